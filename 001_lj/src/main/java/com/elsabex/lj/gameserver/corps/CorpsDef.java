/*
 * Defines the corps module's shared constants as nested enums, plus arrays that pick which
 * function types each corps list or panel offers. Each enum keeps an int index, and some keep a
 * LangConstants id. Most also offer valueOf(int), which resolves an index through a list built
 * once from values(). CorpsTypeEnum and CorpsMemberTypeEnum each carry a handler object per
 * constant, so getFunc() on a constant yields the code behind that action. The arrays decide, in
 * their own order, which of those constants a given screen exposes.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.common.function.IGameFuncType;
import com.elsabex.lj.gameserver.corps.function.corps.AbstractCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.ApplyCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.ApplyIgnoreCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.ApplyPresidentCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.BatchAddCorpsMemberCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.BatchFireCorpsMemberCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.CancelApplyCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.CancleDisbandCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.ConfirmDisbandCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.CorpsMailFunction;
import com.elsabex.lj.gameserver.corps.function.corps.CorpsNoticeUpdateFunction;
import com.elsabex.lj.gameserver.corps.function.corps.CreateCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.DisbandCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.corps.ExitCorpsFunction;
import com.elsabex.lj.gameserver.corps.function.member.AbstractCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.AddFriendCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.ApplyPassCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.ApplyRefuseCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.FireCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.PrivateChatCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.SeeDetailCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.SendMailCorpsMemberFunction;
import com.elsabex.lj.gameserver.corps.function.member.SetMemberJobElite;
import com.elsabex.lj.gameserver.corps.function.member.SetMemberJobNormal;
import com.elsabex.lj.gameserver.corps.function.member.SetMemberJobViceChairman;
import com.elsabex.lj.gameserver.corps.function.member.TransferPresidentCorpsMemberFunction;

import java.util.List;

/**
 * 军团模块的相关定义
 */
public interface CorpsDef {

	/**
	 * Membership state of a member record, with indexes 0 to 2. CorpsHelper creates members as
	 * WAIT_APPLY and switches the founder to NORMAL.
	 */
	enum CorpsMemberState implements IndexedEnum {

		NONE(0),

		NORMAL(1),

		WAIT_APPLY(2);

		private int index;

		CorpsMemberState(int idx) {
			this.index = idx;
		}


		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Filled from values() when the enum class initializes, after every constant already
		 * exists. valueOf(int) looks indexes up through this list rather than through values()
		 * directly.
		 */
		private static final List<CorpsMemberState> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		/**
		 * Takes the index number stored in a constant. It overloads the built-in valueOf(String)
		 * that every enum has, so callers choose the lookup by argument type.
		 */
		public static CorpsMemberState valueOf(int i) {
			return EnumUtil.valueOf(values, i);
		}
	}

	/**
	 * 军团成员职务
	 */
	enum MemberJob implements IndexedEnum {

		/**
		 * Indexes run 0 to 4 from NONE to PRESIDENT. CorpsHelper gives new members NONE and the
		 * founder PRESIDENT.
		 */
		NONE(0, LangConstants.CORPS_NONE_MEMBER),

		MEMBER(1, LangConstants.CORPS_MEMBER),

		ELITE(2, LangConstants.CORPS_ELITE),

		VICE_CHAIRMAN(3, LangConstants.CORPS_VICE_CHAIRMAN),

		PRESIDENT(4, LangConstants.CORPS_PRESIDENT);

		/**
		 * index and langId share one declaration; the trailing comment applies only to index, and
		 * langId holds the LangConstants id returned by getLangId().
		 */
		private int index, // id
				langId;
		private static final List<MemberJob> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		MemberJob(int idx, int lang) {
			this.index = idx;
			this.langId = lang;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static MemberJob valueOf(int i) {
			return EnumUtil.valueOf(values, i);
		}

		public int getLangId() {
			return langId;
		}

	}

	/**
	 * Panel function arrays: each lists, in display order, the CorpsTypeEnum or
	 * CorpsMemberTypeEnum constants that a given list or panel offers. Fields of an interface are
	 * implicitly public, static and final, so the modifiers here add nothing.
	 */
	public static final CorpsTypeEnum[] corspListFuncList = { CorpsTypeEnum.APPLY_CORPS_FUNCTION,
			CorpsTypeEnum.CANCEL_APPLY_CORPS_FUNCTION };
	/**
	 * Offers only creating a corps.
	 */
	public static final CorpsTypeEnum[] corpsListPanelFuncList = { CorpsTypeEnum.CREATE_CORPS_FUNCTION };
	/**
	 * Actions offered inside one's own corps panel: group mail, notice update, exit and
	 * ignore-application.
	 */
	public static final CorpsTypeEnum[] corpsPanelFuncList = { CorpsTypeEnum.CORPS_MAIL_FUNCTION,
			CorpsTypeEnum.CORPS_NOTICE_UPDATE_FUNCTION, CorpsTypeEnum.EXIT_CORPS_FUNCTION,
			CorpsTypeEnum.APPLY_IGNORE_CORPS_FUNCTION };
	/**
	 * Holds only the apply-for-president action.
	 */
	public static final CorpsTypeEnum[] memListCorpsFuncList = { CorpsTypeEnum.APPLY_PRESIDENT_CORPS_FUNCTION };
	/**
	 * Actions for a pending application: pass or refuse.
	 */
	public static final CorpsMemberTypeEnum[] applyListCorpsMemFuncList = { CorpsMemberTypeEnum.APPLY_PASS_CORPS_MEMBER_FUNCTION,
			CorpsMemberTypeEnum.APPLY_REFUSE_CORPS_MEMBER_FUCNTION };
	/**
	 * SET_MEMBER_JOB_NORMAL (810) comes before SET_MEMBER_JOB_ELITE (809), so this array follows
	 * display order, not index order.
	 */
	public static final CorpsMemberTypeEnum[] memListCorpsMemFuncList = {

			// 军团成员和副军团长可操作
			CorpsMemberTypeEnum.SEE_DETAIL_CORPS_MEMBER_FUNCTION, CorpsMemberTypeEnum.ADD_FRIEND_CORPS_MEMBER_FUNCTION,
			CorpsMemberTypeEnum.PRIVATE_CHAT_CORPS_MEMBER_FUNCTION, CorpsMemberTypeEnum.SEND_MAIL_CORPS_MEMBER_FUNCTION,

			// 只有军团长可操作的功能
			CorpsMemberTypeEnum.FIRE_CORPS_MEMBER_FUNCTION, CorpsMemberTypeEnum.TRANSFER_PRESIDENT_CORPS_MEMBER_FUNCTION,

			CorpsMemberTypeEnum.SET_MEMBER_JOB_NORMAL, CorpsMemberTypeEnum.SET_MEMBER_JOB_ELITE,
			CorpsMemberTypeEnum.SET_MEMBER_JOB_VICE_CHAIRMAN };

	/**
	 * Corps-wide actions with indexes 701 to 713. Each constant holds one AbstractCorpsFunction
	 * created when the enum initializes, so every use of a constant reaches that same object and
	 * any state in it is shared. Unlike most enums here, this one has no valueOf(int). The
	 * disband, confirm, cancel and batch entries (709 to 713) appear in none of the arrays above.
	 */
	public static enum CorpsTypeEnum implements IGameFuncType, IndexedEnum {

		/**
		 * 申请军团
		 */
		APPLY_CORPS_FUNCTION(701, new ApplyCorpsFunction()),

		/**
		 * 取消申请军团
		 */
		CANCEL_APPLY_CORPS_FUNCTION(702, new CancelApplyCorpsFunction()),

		/**
		 * 创建军团
		 */
		CREATE_CORPS_FUNCTION(703, new CreateCorpsFunction()),

		/**
		 * 群发邮件(军团)
		 */
		CORPS_MAIL_FUNCTION(704, new CorpsMailFunction()),

		/**
		 * 设置军团公告
		 */
		CORPS_NOTICE_UPDATE_FUNCTION(705, new CorpsNoticeUpdateFunction()),

		/**
		 * 退出军团
		 */
		EXIT_CORPS_FUNCTION(706, new ExitCorpsFunction()),

		/**
		 * 申请军团军团长
		 */
		APPLY_PRESIDENT_CORPS_FUNCTION(707, new ApplyPresidentCorpsFunction()),

		/**
		 * 申请忽略军团(更换军团)
		 */
		APPLY_IGNORE_CORPS_FUNCTION(708, new ApplyIgnoreCorpsFunction()),

		/**
		 * 解散军团
		 */
		DISBAND_CORPS_FUNCTION(709, new DisbandCorpsFunction()),

		/**
		 * 确认解散军团
		 */
		CONFIRM_DISBAND_CORPS_FUNCTION(710, new ConfirmDisbandCorpsFunction()),

		/**
		 * 取消解散军团
		 */
		CANCLE_DISBAND_CORPS_FUNCTION(711, new CancleDisbandCorpsFunction()),

		/**
		 * 批量踢人
		 */
		BATCH_FIRE_CORPS_MEMBER_CORPS_FUNCTION(712, new BatchFireCorpsMemberCorpsFunction()),

		/**
		 * 批量加人
		 */
		BATCH_ADD_CORPS_MEMBER_CORPS_FUNCTION(713, new BatchAddCorpsMemberCorpsFunction());

		private int index;
		/**
		 * Set once by the constructor and returned as-is by getFunc(); no setter exists.
		 */
		private AbstractCorpsFunction func;

		CorpsTypeEnum(int index, AbstractCorpsFunction func) {
			this.index = index;
			this.func = func;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public AbstractCorpsFunction getFunc() {
			return func;
		}

	}

	/**
	 * Actions aimed at one member, with indexes 801 to 811. Each constant holds a single
	 * AbstractCorpsMemberFunction instance. Every one of the eleven appears in either
	 * applyListCorpsMemFuncList or memListCorpsMemFuncList. There is no valueOf(int) here either.
	 */
	public static enum CorpsMemberTypeEnum implements IGameFuncType, IndexedEnum {

		/**
		 * 通过申请
		 */
		APPLY_PASS_CORPS_MEMBER_FUNCTION(801, new ApplyPassCorpsMemberFunction()),

		/**
		 * 拒绝申请
		 */
		APPLY_REFUSE_CORPS_MEMBER_FUCNTION(802, new ApplyRefuseCorpsMemberFunction()),

		/**
		 * 查察
		 */
		SEE_DETAIL_CORPS_MEMBER_FUNCTION(803, new SeeDetailCorpsMemberFunction()),

		/**
		 * 加为好友
		 */
		ADD_FRIEND_CORPS_MEMBER_FUNCTION(804, new AddFriendCorpsMemberFunction()),

		/**
		 * 军团私聊
		 */
		PRIVATE_CHAT_CORPS_MEMBER_FUNCTION(805, new PrivateChatCorpsMemberFunction()),

		/**
		 * 发送邮件
		 */
		SEND_MAIL_CORPS_MEMBER_FUNCTION(806, new SendMailCorpsMemberFunction()),

		/**
		 * 解雇
		 */
		FIRE_CORPS_MEMBER_FUNCTION(807, new FireCorpsMemberFunction()),

		/**
		 * 转让军团长
		 */
		TRANSFER_PRESIDENT_CORPS_MEMBER_FUNCTION(808, new TransferPresidentCorpsMemberFunction()),

		/**
		 * 设为精英
		 */
		SET_MEMBER_JOB_ELITE(809, new SetMemberJobElite()),

		/**
		 * 还原军团成员
		 */
		SET_MEMBER_JOB_NORMAL(810, new SetMemberJobNormal()),

		/**
		 * 设为副军团长
		 */
		SET_MEMBER_JOB_VICE_CHAIRMAN(811, new SetMemberJobViceChairman());

		private int index;
		private AbstractCorpsMemberFunction func;

		CorpsMemberTypeEnum(int index, AbstractCorpsMemberFunction func) {
			this.index = index;
			this.func = func;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Returns the handler instance created with the constant; all callers share it.
		 */
		public AbstractCorpsMemberFunction getFunc() {
			return func;
		}

	}

	/**
	 * 军团建筑类型
	 */
	enum BuildType implements IndexedEnum {
		/**
		 * 聚义厅(军团) 
		 */
		JUYI(1, LangConstants.JUYI),

		/**
		 * 青龙堂(军团招募) 
		 */
		QINGLONG(2, LangConstants.QINGLONG),

		/**
		 * 白虎堂(军团副本) 
		 */
		BAIHU(3, LangConstants.BAIHU),

		/**
		 * 朱雀堂(军队锻造,强化) 
		 */
		ZHUQUE(4, LangConstants.ZHUQUE),

		/**
		 * 玄武堂(军队护送) 
		 */
		XUANWU(5, LangConstants.XUANWU),

		/**
		 * 养生堂(生命树，角色血量加成)
		 */
		YANGSHENG(6, LangConstants.YANGSHENG),

		/**
		 * 识剑堂(军队争霸) 
		 */
		SHIJIAN(7, LangConstants.SHIJIAN);

		/**
		 * Building indexes run 1 to 7 with no zero entry, unlike MemberJob and CorpsMemberState.
		 */
		private int index, // 建筑id
				langId; // 建筑名称语言id

		private static final List<BuildType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		BuildType(int idx, int lang) {
			this.index = idx;
			this.langId = lang;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Maps a stored building index, 1 to 7, back to its constant through the list built from
		 * values().
		 */
		public static BuildType valueOf(int i) {
			return EnumUtil.valueOf(values, i);
		}

		public int getLangId() {
			return langId;
		}
	}

	/**
	 * Event types with consecutive indexes 1 to 14. Each is paired with a LangConstants id that
	 * getPattern() returns.
	 */
	enum CorpsEventType implements IndexedEnum {
		DONA_GOLD(1, LangConstants.EVENT_DONATE_PATTERN),

		NEW_MEMBER_JOIN(2, LangConstants.EVENT_NEW_MEMBER_JOIN_PATTERN),

		MEMBER_EXIT(3, LangConstants.EVENT_MEMBER_EXIT_PATTERN),

		DECAPITATE_MEMBER(4, LangConstants.EVENT_DECAPITATE_MEMBER_PATTERN),

		MEMBER_JOB_CHANGE(5, LangConstants.EVENT_JOB_CHANGE_PATTERN),

		DISTRIBUTE_ITEM(6, LangConstants.EVENT_DISTRIBUTE_ITEM_PATTERN),

		UPGRADE_CORPS(7, LangConstants.EVENT_UPGRADE_CORPS_PATTERN),

		DEGRADE_CORPS(8, LangConstants.EVENT_DEGRADE_CORPS_PATTERN),

		DELINQUENTNUM(9, LangConstants.CORPS_MAINTENANCE_COST_NOT_ENOUGH),

		BOSS_RANK_REWARD(10, LangConstants.CORPS_BOSS_RANK_REWARD),

		BOSS_COUNT_RANK_REWARD(11, LangConstants.CORPS_BOSS_COUNT_RANK_REWARD),

		RED_ENVELOPE_OVER_DUE(12, LangConstants.EVENT_RED_ENVELOPE_OVER_DUE),

		BROADCAST_RED_ENVELOPE(13, LangConstants.BROADCAST_RED_ENVELOPE),

		WAR_RANK_ALLOCATE_REWARD(14, LangConstants.WAR_RANK_ALLOCATE_REWARD)

		;

		/**
		 * Both fields share one declaration; pattern is the LangConstants id passed to the
		 * constructor.
		 */
		private int index, pattern;

		/**
		 * Built after all fourteen constants exist; valueOf(int) resolves stored event indexes
		 * through it.
		 */
		private static final List<CorpsEventType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		CorpsEventType(int idx, int _pattern) {
			this.index = idx;
			this.pattern = _pattern;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public int getPattern() {
			return pattern;
		}

		public static CorpsEventType valueOf(int i) {
			return EnumUtil.valueOf(values, i);
		}
	}

	/**
	 * 军团组织事件
	 */
	enum CorpsEventNoticeType implements IndexedEnum {
		/** 军队通知可申请 **/
		CREATED(1),

		/** 军团通知玩家退出 **/
		EXIT(2);

		/**
		 * Only CREATED (1) and EXIT (2) exist. This enum defines no valueOf(int), so code refers
		 * to the constants directly.
		 */
		private int index;

		CorpsEventNoticeType(int idx) {
			this.index = idx;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	/**
	 * Cultivation skills 8001 to 8008. By prefix, the first four form the PLAYER_ group and the
	 * last four the PET_ group, the two groups that SkillType names.
	 */
	enum CultivateSkillType implements IndexedEnum {
		/**
		 * 伙伴攻击
		 */
		PLAYER_ATT(8001),

		/**
		 * 伙伴防御
		 */
		PLAYER_DEF(8002),

		/**
		 * 伙伴生命
		 */
		PLAYER_HP(8003),

		/**
		 * 
		 * fabao
		 */
		PLAYER_MP(8004),

		/**
		 * 宠物攻击
		 */
		PET_ATT(8005),

		/**
		 * 宠物防御
		 */
		PET_DEF(8006),

		/**
		 * 宠物生命
		 */
		PET_HP(8007),

		/**
		 * 宠物真气
		 */
		PET_MP(8008);

		private int index;

		/**
		 * IndexedEnumUtil is used here without the IndexedEnum prefix. It resolves as a member
		 * type inherited from the implemented IndexedEnum interface.
		 */
		private static final List<CultivateSkillType> indexes = IndexedEnumUtil.toIndexes(values());

		CultivateSkillType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static CultivateSkillType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * PET is 0 and PLAYER is 1, so the order is the reverse of the PLAYER_ then PET_ order in
	 * CultivateSkillType.
	 */
	enum SkillType implements IndexedEnum {
		/**
		 * 宠物
		 */
		PET(0),
		/**
		 * 伙伴
		 */
		PLAYER(1);

		private int index;

		private static final List<SkillType> indexes = IndexedEnumUtil.toIndexes(values());

		SkillType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static SkillType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 单次修炼还是批量修炼
	 */
	enum CultivateBatchType implements IndexedEnum {
		/**
		 * 1次
		 */
		ONE(0),
		/**
		 * 批量
		 */
		BATCH(1);

		/**
		 * ONE is 0 and BATCH is 1, so a stored 0/1 flag converts through valueOf(int).
		 */
		private int index;

		private static final List<CultivateBatchType> indexes = IndexedEnumUtil.toIndexes(values());

		CultivateBatchType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static CultivateBatchType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 战斗结束后成员状态
	 */
	enum MemberAfterBattleStatus implements IndexedEnum {

		/**
		 * 退出军团 
		 */
		QUIT_CORPS(1);

		/**
		 * The only field here marked final; QUIT_CORPS, index 1, is the sole constant.
		 */
		private final int index;

		private static final List<MemberAfterBattleStatus> indexes = IndexedEnumUtil.toIndexes(values());

		MemberAfterBattleStatus(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static MemberAfterBattleStatus valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/**
	 * 战斗结束后帮贡奖励的显隐性
	 */
	enum AssistGenType implements IndexedEnum {
		/**
		 * UNFIXED is 0 and FIXED is 1; valueOf(int) turns a stored flag into a constant.
		 */
		UNFIXED(0), FIXED(1);

		private int index;

		private static final List<AssistGenType> indexes = IndexedEnumUtil.toIndexes(values());

		AssistGenType(int _index) {
			index = _index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static AssistGenType valueOf(int _index) {
			return EnumUtil.valueOf(indexes, _index);
		}
	}

	/**
	 * 帮贡暴击类型
	 */
	enum AssistCritType implements IndexedEnum {
		/**
		 * UNCRIT is 0 and CRIT is 1, the same 0/1 layout as AssistGenType.
		 */
		UNCRIT(0), CRIT(1);

		private int index;

		private static final List<AssistCritType> indexes = IndexedEnumUtil.toIndexes(values());

		AssistCritType(int _index) {
			index = _index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static AssistCritType valueOf(int _index) {
			return EnumUtil.valueOf(indexes, _index);
		}
	}

	/**
	 * 帮贡奖励对应生活技能类型
	 */
	enum AssistSkillType implements IndexedEnum {
		/**
		 * Life-skill types with consecutive indexes 9001 to 9005, resolved through valueOf(int).
		 */
		COOK(9001), MEDICINE(9002), BUILD(9003), CLOTH(9004), LEATHER(9005);

		private int index;

		private static final List<AssistSkillType> indexes = IndexedEnumUtil.toIndexes(values());

		AssistSkillType(int _index) {
			index = _index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static AssistSkillType valueOf(int _index) {
			return EnumUtil.valueOf(indexes, _index);
		}
	}
}
