/*
 * Groups the reason codes written into game logs. There is one nested enum per log category, and
 * each implements ILogReason, so logging code can accept a reason from any category through a
 * single type. Every constant pairs an explicit integer code with a Chinese description. The
 * description may hold indexed placeholders such as {0}, and filling them is left to the caller.
 * Codes are scoped to their own enum, so a code read back from a log can only be interpreted
 * together with its category. The enums hold no mutable state and share no data with each other.
 */
package com.elsabex.lj.common;

/**
 * 日志原因，每类日志一个枚举，reason为存入日志的原因码，reasonText为原因说明(可带{0}等参数)
 */
public class LogReasons {

	/** 日志原因 */
	public interface ILogReason {

		/** 原因码 */
		int getReason();

		/** 原因说明 */
		String getReasonText();
	}

	/** 行为日志原因 */
	public enum BehaviorLogReason implements ILogReason {
		/**
		 * Codes start at 1 in every enum and, as declared, equal ordinal()+1. getReason returns
		 * the explicit value rather than the ordinal, so reordering constants leaves the logged
		 * codes unchanged, while ordinal() would shift.
		 */
		ADD_OP_ADD_COUNT(1, "增加行为次数"),
		DO_BEHAVIOR(2, "执行行为");

		/**
		 * These fields are public final so code holding the concrete enum can read them directly.
		 * Callers typed only as ILogReason reach the same values through the two getters.
		 */
		public final int reason;
		public final String reasonText;

		/**
		 * Enum constructors are implicitly private. Each constant's two arguments are stored here
		 * once, during class initialization, and never change afterwards.
		 */
		private BehaviorLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		/**
		 * Returns the stored code, which is exactly the first constructor argument, e.g.
		 * DO_BEHAVIOR yields 2.
		 */
		@Override
		public int getReason() {
			return reason;
		}

		/**
		 * Returns the raw template without formatting; any {n} markers stay in place for the
		 * caller to fill. Neither text in this enum has markers.
		 */
		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 充值日志原因 */
	public enum ChargeLogReason implements ILogReason {
		/**
		 * The only constant here, so code 1 is the single value this category can log. Its text
		 * takes no arguments.
		 */
		CHARGE_DIAMOND_SUCCESS(1, "充值成功");

		public final int reason;
		public final String reasonText;

		private ChargeLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 军团福利日志原因 */
	public enum CorpsBenefitLogReason implements ILogReason {
		/**
		 * The same text 领取军团福利 also appears as MoneyLogReason.GET_BENIFIT with code 45. The two
		 * are separate constants in separate categories, and only this one logs code 1.
		 */
		Get_CORPS_BENEFIT(1, "领取军团福利");

		public final int reason;
		public final String reasonText;

		private CorpsBenefitLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 军团建筑日志原因 */
	public enum CorpsBuildLogReason implements ILogReason {
		/**
		 * The only constant here; code 1 marks a corps level-up and its text has no placeholders.
		 */
		CORPS_UPGRADE(1, "军团升级");

		public final int reason;
		public final String reasonText;

		private CorpsBuildLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 军团日志原因 */
	public enum CorpsLogReason implements ILogReason {
		/**
		 * Many names here also exist in other enums under different codes. For example,
		 * CORPS_BOSS_REWARD is 15 here, 10 in ItemLogReason and 8 in PetExpLogReason, so constants
		 * must be matched by enum and name, not by code across categories.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		ARENA_ATTACK(2, "竞技场挑战奖励"),
		ARENA_RANK(3, "竞技场排名奖励"),
		/**
		 * Each {0} in these texts is a single caller-supplied slot; replacing it in CORPS_ADD_FUND
		 * with 500 gives 增加军团资金500.
		 */
		CORPS_ADD_CONTRIBUTION(4, "增加军团贡献{0}"),
		CORPS_ADD_EXP(5, "增加军团经验{0}"),
		CORPS_ADD_FUND(6, "增加军团资金{0}"),
		/**
		 * CORPS_AFTER_DISTRIBUTION_ITEM (7) and CORPS_PRE_DISTRIBUTION_ITEM (33) record the
		 * storage after and before a distribution. Their codes are far apart because this enum
		 * numbers its names alphabetically, not in the order events happen.
		 */
		CORPS_AFTER_DISTRIBUTION_ITEM(7, "分配后仓库:{0}"),
		CORPS_APPLY_CANCEL(8, "取消申请"),
		CORPS_APPLY_CORPS_ENOUGH(9, "申请的军团数已满"),
		CORPS_APPLY_LIST_ENOUGH(10, "军团申请列表已满"),
		CORPS_APPLY_SUCC(11, "申请成功"),
		CORPS_ASSIST_REWARD(12, "军团辅助技能奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(13, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(14, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(15, "军团boss奖励"),
		CORPS_CLEAR_WEEK_CONTRIBUTION(16, "清除周贡献"),
		CORPS_CREATE_DIRT_NAME(17, "军团名{0}含屏蔽字"),
		CORPS_CREATE_MONEY(18, "创建军团扣钱"),
		CORPS_CREATE_MONEY_FAILER(19, "创建军团扣钱失败"),
		CORPS_CREATE_NAME(20, "军团名{0}已存在"),
		CORPS_CREATE_SUCC(21, "创建军团成功"),
		CORPS_DISBAND(22, "解散军团"),
		CORPS_DISTRIBUTION_ITEM(23, "分配物品:{0}"),
		CORPS_DONATE(24, "军团捐献{0}"),
		CORPS_EXIT(25, "退出军团"),
		CORPS_FIRE_MEMBER(26, "开除成员"),
		CORPS_IMPEACH_DISBAND(27, "弹劾解散"),
		CORPS_INGORE_ALL_APPLY(28, "忽略全部申请"),
		CORPS_MAINTENANCE_COST(29, "扣除维护费{0}"),
		CORPS_MAINTENANCE_COST_NOT_ENOUGH(30, "资金不足以扣除维护费{0}"),
		CORPS_NOTICE_UPDATE(31, "修改公告:{0}"),
		CORPS_PASS_APPLY(32, "通过申请"),
		CORPS_PRE_DISTRIBUTION_ITEM(33, "分配前仓库:{0}"),
		CORPS_RED_ENVELOPE_REWARD(34, "军团红包奖励"),
		CORPS_REFUSE_APPLY(35, "拒绝申请"),
		/**
		 * The startup pair each take one argument and differ only in code: 36 for failure and 37
		 * for success. Filtering on the code alone therefore separates the two outcomes.
		 */
		CORPS_STARTUP_INIT_FAIL(36, "启动加载军团失败:{0}"),
		CORPS_STARTUP_INIT_SUCC(37, "启动加载军团成功:{0}"),
		CORPS_TASK_REWARD(38, "军团任务奖励"),
		CORPS_TRANSFER_PRESIDENT(39, "转让团长"),
		CORPS_WAR_REWARD(40, "军团战奖励"),
		DAY7_TARGET_REWARD(41, "七日目标奖励"),
		DEVIL_INCARNATE_REWARD(42, "魔王化身奖励"),
		EXAM_REWARD(43, "科举奖励"),
		FORAGE_TASK_REWARD(44, "运粮任务奖励"),
		GA_LEVEL_UP_REWARD(45, "精彩活动升级奖励"),
		GIFT_PACK(46, "礼包"),
		GM_CORPS_DISBAND(47, "gm解散军团"),
		GOOD_ACTIVITY_REWARD(48, "精彩活动奖励"),
		MAIL_ATTACHMENT_REWARD(49, "邮件附件"),
		MARRY_REWARD(50, "结婚奖励"),
		MONTH_SIGN_REWARD(51, "每月签到奖励"),
		NVN_RANK(52, "nvn排名奖励"),
		ONLINE_GIFT_REWARD(53, "在线礼包奖励"),
		OVERMAN_REWARD(54, "师徒奖励"),
		PLOT_DUNGEON_REWARD(55, "剧情副本奖励"),
		PUB_TASK_REWARD(56, "酒馆任务奖励"),
		QUEST_REWARD(57, "任务奖励"),
		SEAL_DEMON_KING_REWARD(58, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(59, "封魔奖励"),
		SWEENEY_TASK_REWARD(60, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(61, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(62, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(63, "限时npc奖励"),
		TOWER_REWARD(64, "通天塔奖励"),
		TREASURE_MAP_REWARD(65, "藏宝图奖励"),
		TREASURE_MAP_TASK_REWARD(66, "藏宝图任务奖励"),
		VIP_DAY_REWARD(67, "vip每日奖励"),
		VIP_LEVEL_REWARD(68, "vip等级奖励"),
		WIN_ENEMY_REWARD(69, "战胜敌人奖励"),
		WIZARD_RAID_BOSS_REWARD(70, "绿野仙踪boss奖励"),
		/**
		 * This is the last constant, so 71 is the highest code in this category. A new constant
		 * placed after it with 72 keeps every existing code intact.
		 */
		WIZARD_RAID_REWARD(71, "绿野仙踪奖励");

		/**
		 * The enum carries no per-entry data beyond code and template. Any values meant for {0}
		 * have to travel alongside the reason rather than inside it.
		 */
		public final int reason;
		public final String reasonText;

		private CorpsLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		/**
		 * This getter is what callers typed as ILogReason see; for GM_CORPS_DISBAND it returns 47.
		 */
		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 科举日志原因 */
	public enum ExamLogReason implements ILogReason {
		/**
		 * This single constant covers answering an exam question. It is separate from the
		 * EXAM_REWARD constants, which carry code 43 in CorpsLogReason and other codes in the
		 * item, money and pet-experience enums.
		 */
		EXAM_ANSWER(1, "科举答题");

		public final int reason;
		public final String reasonText;

		private ExamLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 运粮任务日志原因 */
	public enum ForageTaskLogReason implements ILogReason {
		/**
		 * Task life-cycle codes run from 1 to 4. RingTaskLogReason, SiegeDemonTaskLogReason and
		 * TheSweeneyTaskLogReason use 1 to 3 for the same accept, finish and give-up steps, and
		 * only this enum adds REFRESH_TASK as 4.
		 */
		ACCEPT_TASK(1, "接受任务"),
		FINISH_TASK(2, "完成任务"),
		GIVEUP_TASK(3, "放弃任务"),
		REFRESH_TASK(4, "刷新任务");

		public final int reason;
		public final String reasonText;

		private ForageTaskLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** GM命令日志原因 */
	public enum GmCommandLogReason implements ILogReason {
		/**
		 * One code covers every GM command. The text has no placeholder, so which command ran is
		 * not part of it.
		 */
		GM_COMMAND(1, "执行GM命令");

		public final int reason;
		public final String reasonText;

		private GmCommandLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 精彩活动日志原因 */
	public enum GoodActivityLogReason implements ILogReason {
		/**
		 * None of the three texts takes arguments, so any activity or player identifiers have to
		 * be recorded outside this text.
		 */
		ACTIVITY_END(1, "活动结束"),
		GIVE_BONUS(2, "发放奖励"),
		USER_DATE_DEL(3, "删除玩家活动数据");

		public final int reason;
		public final String reasonText;

		private GoodActivityLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 物品消费记录日志原因 */
	public enum ItemCostRecordLogReason implements ILogReason {
		/**
		 * Adding and reducing a cost record are told apart only by the code, 1 or 2.
		 */
		MODIFY_ADD_RECORD(1, "增加消费记录"),
		MODIFY_REDUCE_RECORD(2, "减少消费记录");

		public final int reason;
		public final String reasonText;

		private ItemCostRecordLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 物品产出日志原因 */
	public enum ItemGenLogReason implements ILogReason {
		/**
		 * Codes here match ItemLogReason for the first five names and then diverge. ItemLogReason
		 * puts CATCH_PET_COST at 6, while this enum has CDKEY_REWARD and CHARGE_ITEM_COST at 6 and
		 * 7. As a result, CORPS_ASSIST_REWARD is 8 here but 7 there.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		ARENA_ATTACK(2, "竞技场挑战奖励"),
		ARENA_RANK(3, "竞技场排名奖励"),
		BAG_FULL_SEND_MAIL(4, "背包已满发邮件"),
		BAG_FULL_SEND_MAIL_REWARD(5, "背包已满奖励发邮件"),
		CDKEY_REWARD(6, "激活码奖励"),
		CHARGE_ITEM_COST(7, "充值物品"),
		CORPS_ASSIST_REWARD(8, "军团辅助技能奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(9, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(10, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(11, "军团boss奖励"),
		CORPS_ITEM_ALLOCATION_REWARD(12, "军团仓库分配物品"),
		CORPS_RED_ENVELOPE_REWARD(13, "军团红包奖励"),
		CORPS_TASK_REWARD(14, "军团任务奖励"),
		CORPS_WAR_REWARD(15, "军团战奖励"),
		COST_KEY_USE_ITEM_GIVE(16, "使用钥匙开启物品获得"),
		DAY7_TARGET_REWARD(17, "七日目标奖励"),
		DEVIL_INCARNATE_REWARD(18, "魔王化身奖励"),
		EQUIP_DECOMPOSE_REWARD(19, "装备分解所得"),
		EXAM_REWARD(20, "科举奖励"),
		FORAGE_TASK_REWARD(21, "运粮任务奖励"),
		GA_BUY_MONEY_REWARD(22, "精彩活动购买货币奖励"),
		GA_DAY_TOTAL_CHARGE(23, "精彩活动每日累计充值奖励"),
		GA_LEVEL_MONEY_REWARD(24, "精彩活动等级投资奖励"),
		GA_LEVEL_UP_REWARD(25, "精彩活动升级奖励"),
		GA_NORMAL_TOTAL_CHARGE(26, "精彩活动累计充值奖励"),
		GA_SEVEN_LOGIN_REWARD(27, "精彩活动七日登录奖励"),
		GA_TOTAL_CHARGE_BUY(28, "精彩活动累计充值购买"),
		GEM_SYN_FAIL_REWARD(29, "宝石合成失败返还"),
		GIFT_PACK(30, "礼包"),
		GOOD_ACTIVITY_REWARD(31, "精彩活动奖励"),
		LEVEL_GIFT_PACK_REWARD(32, "等级礼包奖励"),
		/**
		 * This text and SKILL_EFFECT_UNEMBED are the only ones in this enum with a placeholder,
		 * one slot each.
		 */
		LIFE_SKILL_GEN(33, "生活技能产出物品{0}"),
		LOCAL_CODE_REWARD(34, "本地兑换码奖励"),
		MAIL_ATTACHMENT_REWARD(35, "邮件附件"),
		MALL_BUY_ITEM(36, "商城购买物品"),
		MARRY_REWARD(37, "结婚奖励"),
		MINE_REWARD(38, "挖矿奖励"),
		MONTH_SIGN_REWARD(39, "每月签到奖励"),
		MS_BUY_ITEM(40, "神秘商店购买物品"),
		NVN_RANK(41, "nvn排名奖励"),
		ONLINE_GIFT_REWARD(42, "在线礼包奖励"),
		OVERMAN_REWARD(43, "师徒奖励"),
		PLOT_DUNGEON_REWARD(44, "剧情副本奖励"),
		PRIM2STORE(45, "背包移到仓库"),
		PUB_TASK_REWARD(46, "酒馆任务奖励"),
		QUEST_REWARD(47, "任务奖励"),
		RING_TASK_REWARD(48, "跑环任务奖励"),
		SEAL_DEMON_KING_REWARD(49, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(50, "封魔奖励"),
		SIEGE_DEMON_HARD_REWARD(51, "困难守城奖励"),
		SIEGE_DEMON_NORMAL_REWARD(52, "普通守城奖励"),
		SWEENEY_TASK_REWARD(53, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(54, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(55, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(56, "限时npc奖励"),
		TOWER_REWARD(57, "通天塔奖励"),
		TRADE_REWARD(58, "交易所得"),
		TREASURE_MAP_REWARD(59, "藏宝图奖励"),
		TREASURE_MAP_TASK_REWARD(60, "藏宝图任务奖励"),
		VIP_DAY_REWARD(61, "vip每日奖励"),
		VIP_LEVEL_REWARD(62, "vip等级奖励"),
		WIN_ENEMY_REWARD(63, "战胜敌人奖励"),
		WIZARD_RAID_BOSS_REWARD(64, "绿野仙踪boss奖励"),
		WIZARD_RAID_REWARD(65, "绿野仙踪奖励"),
		XIANHU_EXTRA_REWARD(66, "仙葫额外奖励"),
		XIANHU_QIFU_REWARD(67, "仙葫祈福奖励"),
		XIANHU_RANK_REWARD(68, "仙葫排名奖励"),
		XIANHU_ZHUFU_REWARD(69, "仙葫祝福奖励"),
		/**
		 * SKILL_EFFECT_UNEMBED sits at the end with 70 instead of in its alphabetical position.
		 * Because codes are written by hand, putting new constants last with the next free code
		 * leaves every existing code unchanged, whereas inserting them alphabetically and
		 * renumbering would not.
		 */
		SKILL_EFFECT_UNEMBED(70, "卸下技能{0}的仙符");

		/**
		 * These fields are read by the same two getters as in every other category; nothing here
		 * caches or formats the text.
		 */
		public final int reason;
		public final String reasonText;

		private ItemGenLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 物品消耗日志原因 */
	public enum ItemLogReason implements ILogReason {
		/**
		 * This enum mixes costs, such as CATCH_PET_COST and WING_UPGRADE_COST, with reward names
		 * that also appear in ItemGenLogReason. Every placeholder in this enum sits in a cost
		 * text.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		ARENA_ATTACK(2, "竞技场挑战奖励"),
		ARENA_RANK(3, "竞技场排名奖励"),
		BAG_FULL_SEND_MAIL(4, "背包已满发邮件"),
		BAG_FULL_SEND_MAIL_REWARD(5, "背包已满奖励发邮件"),
		/**
		 * Arguments fill slots by index. {0} goes after 捕捉宠物 and {1} after 敌人, so the arguments A
		 * and B produce 捕捉宠物A，敌人B.
		 */
		CATCH_PET_COST(6, "捕捉宠物{0}，敌人{1}"),
		CORPS_ASSIST_REWARD(7, "军团辅助技能奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(8, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(9, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(10, "军团boss奖励"),
		CORPS_ITEM_ALLOCATION_REWARD(11, "军团仓库分配物品"),
		CORPS_RED_ENVELOPE_REWARD(12, "军团红包奖励"),
		CORPS_TASK_REWARD(13, "军团任务奖励"),
		CORPS_WAR_REWARD(14, "军团战奖励"),
		COST_ITEM_FOR_EXAM(15, "科举使用道具{0}"),
		COST_KEY_USE_ITEM(16, "使用钥匙开启物品{0}，数量{1}"),
		/**
		 * Codes 16, 17 and 18 cover opening an item with a key, deleting it afterwards, and what
		 * the opening gives. Only 16 takes arguments.
		 */
		COST_KEY_USE_ITEM_DEL(17, "使用钥匙开启后删除物品"),
		COST_KEY_USE_ITEM_GIVE(18, "使用钥匙开启物品获得"),
		DAY7_TARGET_REWARD(19, "七日目标奖励"),
		DEVIL_INCARNATE_REWARD(20, "魔王化身奖励"),
		EQUIP_DECOMPOSE_REWARD(21, "装备分解所得"),
		EXAM_REWARD(22, "科举奖励"),
		EXCHANGE_MALL_ITEM_COST(23, "商城兑换消耗物品{0}"),
		FIGHT_USE_COST(24, "战斗中使用物品，宠物{0}，单位类型{1}"),
		FORAGETASK_REFRESH_COST(25, "运粮任务刷新消耗"),
		FORAGE_TASK_REWARD(26, "运粮任务奖励"),
		GA_BUY_MONEY_REWARD(27, "精彩活动购买货币奖励"),
		GA_DAY_TOTAL_CHARGE(28, "精彩活动每日累计充值奖励"),
		GA_LEVEL_MONEY_REWARD(29, "精彩活动等级投资奖励"),
		GA_LEVEL_UP_REWARD(30, "精彩活动升级奖励"),
		GA_NORMAL_TOTAL_CHARGE(31, "精彩活动累计充值奖励"),
		GA_SEVEN_LOGIN_REWARD(32, "精彩活动七日登录奖励"),
		GA_TOTAL_CHARGE_BUY(33, "精彩活动累计充值购买"),
		GEM_SYN_FAIL_REWARD(34, "宝石合成失败返还"),
		GIFT_PACK(35, "礼包"),
		GOOD_ACTIVITY_REWARD(36, "精彩活动奖励"),
		LEVEL_GIFT_PACK_REWARD(37, "等级礼包奖励"),
		LIFE_SKILL_UPGRADE_COST(38, "生活技能升级消耗技能书{0}"),
		LOCAL_CODE_REWARD(39, "本地兑换码奖励"),
		MAIL_ATTACHMENT_REWARD(40, "邮件附件"),
		MARRY_REWARD(41, "结婚奖励"),
		MINE_REWARD(42, "挖矿奖励"),
		MONTH_SIGN_REWARD(43, "每月签到奖励"),
		NVN_RANK(44, "nvn排名奖励"),
		ONLINE_GIFT_REWARD(45, "在线礼包奖励"),
		OTHER_PET_EXP_CARD_COST(46, "宠物使用经验卡"),
		OVERMAN_REWARD(47, "师徒奖励"),
		PLOT_DUNGEON_REWARD(48, "剧情副本奖励"),
		/**
		 * Moving items from bag to storage is 49 here and 45 in ItemGenLogReason; the same move
		 * carries a different code in each of the two enums.
		 */
		PRIM2STORE(49, "背包移到仓库"),
		PUBTASK_REFRESH_COST(50, "酒馆任务刷新消耗"),
		PUB_TASK_REWARD(51, "酒馆任务奖励"),
		QUEST_REWARD(52, "任务奖励"),
		RING_TASK_REWARD(53, "跑环任务奖励"),
		SEAL_DEMON_KING_REWARD(54, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(55, "封魔奖励"),
		SIEGE_DEMON_HARD_REWARD(56, "困难守城奖励"),
		SIEGE_DEMON_NORMAL_REWARD(57, "普通守城奖励"),
		SWEENEY_TASK_REWARD(58, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(59, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(60, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(61, "限时npc奖励"),
		TOWER_REWARD(62, "通天塔奖励"),
		TRADE_REWARD(63, "交易所得"),
		TREASURE_MAP_TASK_REWARD(64, "藏宝图任务奖励"),
		USE_ITEM_COST(65, "使用物品"),
		VIP_DAY_REWARD(66, "vip每日奖励"),
		VIP_LEVEL_REWARD(67, "vip等级奖励"),
		WING_UPGRADE_COST(68, "翅膀升级消耗"),
		WIN_ENEMY_REWARD(69, "战胜敌人奖励"),
		WIZARD_RAID_BOSS_REWARD(70, "绿野仙踪boss奖励"),
		WIZARD_RAID_REWARD(71, "绿野仙踪奖励"),
		XIANHU_EXTRA_REWARD(72, "仙葫额外奖励"),
		XIANHU_QIFU_REWARD(73, "仙葫祈福奖励"),
		XIANHU_RANK_REWARD(74, "仙葫排名奖励"),
		XIANHU_ZHUFU_REWARD(75, "仙葫祝福奖励"),
		/**
		 * QUEST_COST closes the list at 76, outside alphabetical order. That makes 76 the highest
		 * code here, and the next constant would take 77.
		 */
		QUEST_COST(76, "任务上交道具");

		public final int reason;
		public final String reasonText;

		private ItemLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 商城日志原因 */
	public enum MallLogReason implements ILogReason {
		/**
		 * This text has six slots, {0} to {5}, in the order currency, price, quantity, goods, item
		 * and amount already bought. BUY_TIME_LIMIT_ITEM adds {6} for the time-limit data, so
		 * callers must pass arguments in exactly this order.
		 */
		BUY_NORMAL_ITEM(1, "购买普通商品，货币{0}，价格{1}，数量{2}，商品{3}，物品{4}，已购{5}"),
		BUY_TIME_LIMIT_ITEM(2, "购买限时商品，货币{0}，价格{1}，数量{2}，商品{3}，物品{4}，已购{5}，限时数据{6}"),
		EXCHANGE_ITEM(3, "兑换商品，消耗物品{0}，消耗数量{1}，数量{2}，商品{3}，物品{4}，已购{5}"),
		/**
		 * The remaining four texts take no arguments. The last three tell apart what triggered a
		 * refresh or initialization: a GM change, or server startup.
		 */
		FLUSH_MALL(4, "刷新商城"),
		GM_CHANGE_AFTER_FLUSH(5, "gm修改后刷新"),
		GM_CHANGE_INIT(6, "gm修改初始化"),
		SERVER_INIT(7, "服务器启动初始化");

		public final int reason;
		public final String reasonText;

		private MallLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 货币日志原因 */
	public enum MoneyLogReason implements ILogReason {
		/**
		 * Several exchanges are logged as two codes. For example, BUY_POWER_NUM (4) and
		 * BUY_POWER_NUM_GIVE (5) share a pattern in which {0} is the purchase count and {1} the
		 * amount added.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		ARENA_ATTACK(2, "竞技场挑战奖励"),
		ARENA_RANK(3, "竞技场排名奖励"),
		BUY_POWER_NUM(4, "购买体力，第{0}次，增加{1}"),
		BUY_POWER_NUM_GIVE(5, "购买体力所得，第{0}次，增加{1}"),
		CDKEY_REWARD(6, "激活码奖励"),
		/**
		 * CD_ADD fills two slots, type and name. CD_KILL also needs {2} for the queue, so it takes
		 * one more argument.
		 */
		CD_ADD(7, "增加冷却队列，类型{0}，名称{1}"),
		CD_KILL(8, "清除冷却，类型{0}，名称{1}，队列{2}"),
		CHARGE_FIRST_GIVE(9, "首次充值赠送"),
		CHARGE_GIFT_GIVE(10, "充值赠送"),
		CHARGE_ITEM_COST(11, "充值物品"),
		CORPS_ASSIST_REWARD(12, "军团辅助技能奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(13, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(14, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(15, "军团boss奖励"),
		CORPS_DONATE(16, "军团捐献"),
		CORPS_RED_ENVELOPE_REWARD(17, "军团红包奖励"),
		CORPS_TASK_REWARD(18, "军团任务奖励"),
		CORPS_WAR_REWARD(19, "军团战奖励"),
		COST_GOLD_BY_CORPS_CULTIVATE(20, "军团修炼技能{0}"),
		COST_KEY_USE_ITEM_COST(21, "使用钥匙开启物品{0}，数量{1}"),
		COST_KEY_USE_ITEM_GIVE(22, "使用钥匙开启物品获得"),
		CREATE_CORPS_COST_GOLD(23, "创建军团"),
		DAY7_TARGET_REWARD(24, "七日目标奖励"),
		DEBUG_CMD_GIVE(25, "调试命令给予"),
		DEVIL_INCARNATE_REWARD(26, "魔王化身奖励"),
		EQUIP_DECOMPOSE_REWARD(27, "装备分解所得"),
		EXAM_REWARD(28, "科举奖励"),
		FORAGETASK_MONEY_REWARD(29, "运粮任务货币奖励"),
		FORAGETASK_REFRESH_COST(30, "运粮任务刷新消耗"),
		FORAGE_TASK_REWARD(31, "运粮任务奖励"),
		/**
		 * FORCE_FIRE_OVERMAN is 33 here but 3 in OvermanLogReason, so the same name is logged
		 * through two categories with unrelated codes.
		 */
		FORCE_FIRE_MARRY_COST(32, "强制离婚"),
		FORCE_FIRE_OVERMAN(33, "强制解除师徒"),
		GA_BUY_MONEY_COST(34, "精彩活动购买货币花费"),
		GA_BUY_MONEY_REWARD(35, "精彩活动购买货币奖励"),
		GA_DAY_TOTAL_CHARGE(36, "精彩活动每日累计充值奖励"),
		GA_LEVEL_MONEY_COST(37, "精彩活动等级投资花费"),
		GA_LEVEL_MONEY_REWARD(38, "精彩活动等级投资奖励"),
		GA_LEVEL_UP_REWARD(39, "精彩活动升级奖励"),
		GA_NORMAL_TOTAL_CHARGE(40, "精彩活动累计充值奖励"),
		GA_SEVEN_LOGIN_REWARD(41, "精彩活动七日登录奖励"),
		GA_TOTAL_CHARGE_BUY(42, "精彩活动累计充值购买"),
		GA_TOTOAL_CHARGE_BUY_COST(43, "精彩活动累计充值购买花费"),
		GEM_SYN_FAIL_REWARD(44, "宝石合成失败返还"),
		GET_BENIFIT(45, "领取军团福利"),
		GIFT_PACK(46, "礼包"),
		/**
		 * The labels in the text place the amount given at {0} and the charge points at {1}.
		 */
		GIVE_RED_MONEY_ON_CHARGE(47, "充值赠送{0}，充值点数{1}"),
		GOOD_ACTIVITY_REWARD(48, "精彩活动奖励"),
		LEVEL_GIFT_PACK_REWARD(49, "等级礼包奖励"),
		LOCAL_CODE_REWARD(50, "本地兑换码奖励"),
		MAIL_ATTACHMENT_REWARD(51, "邮件附件"),
		MALL_BUY_ITEM_COST(52, "商城购买花费"),
		MARRY_COST(53, "结婚"),
		MARRY_REWARD(54, "结婚奖励"),
		MINE_REWARD(55, "挖矿奖励"),
		MONTH_SIGN_REWARD(56, "每月签到奖励"),
		MS_BOND_FLUSH_COST(57, "神秘商店元宝刷新"),
		MS_BUY_ITEM_COST(58, "神秘商店购买花费"),
		MS_HIGH_LEVEL_FLUSH_COST(59, "神秘商店高级刷新"),
		NVN_RANK(60, "nvn排名奖励"),
		ONLINE_GIFT_REWARD(61, "在线礼包奖励"),
		OVERMAN_REWARD(62, "师徒奖励"),
		PLOT_DUNGEON_REWARD(63, "剧情副本奖励"),
		PUBTASK_REFRESH_COST(64, "酒馆任务刷新消耗"),
		PUB_TASK_REWARD(65, "酒馆任务奖励"),
		QUEST_REWARD(66, "任务奖励"),
		/**
		 * Its text 充值 is identical to that of VipLogReason.CHARGE, which has code 1; only the enum
		 * type separates the two.
		 */
		REASON_MONEY_CHARGE_DIAMOND(67, "充值"),
		RING_TASK_REWARD(68, "跑环任务奖励"),
		SEAL_DEMON_KING_REWARD(69, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(70, "封魔奖励"),
		SIEGE_DEMON_HARD_REWARD(71, "困难守城奖励"),
		SIEGE_DEMON_NORMAL_REWARD(72, "普通守城奖励"),
		SWEENEY_TASK_REWARD(73, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(74, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(75, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(76, "限时npc奖励"),
		TOWER_REWARD(77, "通天塔奖励"),
		TRADE_REWARD(78, "交易所得"),
		TREASURE_MAP_REWARD(79, "藏宝图奖励"),
		TREASURE_MAP_TASK_REWARD(80, "藏宝图任务奖励"),
		UPGRADE_WING_COST(81, "翅膀升级花费"),
		VIP_DAY_REWARD(82, "vip每日奖励"),
		VIP_LEVEL_REWARD(83, "vip等级奖励"),
		WIN_ENEMY_REWARD(84, "战胜敌人奖励"),
		WIZARD_RAID_BOSS_REWARD(85, "绿野仙踪boss奖励"),
		WIZARD_RAID_REWARD(86, "绿野仙踪奖励"),
		XIANHU_EXTRA_REWARD(87, "仙葫额外奖励"),
		XIANHU_QIFU_REWARD(88, "仙葫祈福奖励"),
		XIANHU_RANK_REWARD(89, "仙葫排名奖励"),
		XIANHU_ZHUFU_REWARD(90, "仙葫祝福奖励"),
		/**
		 * The constants from XIANHU_QIFU_COST (91) to PET_COST (95) follow the alphabetical run
		 * that ends at 90. That makes 95 the highest code, and new entries belong after it.
		 */
		XIANHU_QIFU_COST(91, "仙葫祈福花费"),
		XIANHU_ZHUFU_COST(92, "仙葫祝福花费"),
		CURRENCY_EXCHANGE_COST(93, "货币兑换花费"),
		CURRENCY_EXCHANGE_GIVE(94, "货币兑换所得"),
		PET_COST(95, "宠物{0}花费");

		public final int reason;
		public final String reasonText;

		private MoneyLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 神秘商店日志原因 */
	public enum MysteryShopLogReason implements ILogReason {
		/**
		 * This text has five slots. Unlike MallLogReason, where quantity is {2}, the quantity here
		 * is the last argument, {4}.
		 */
		BUY_ITEM(1, "购买，货币{0}，价格{1}，商品{2}，物品{3}，数量{4}"),
		FLUSH_CD_OVER(2, "刷新冷却结束"),
		FREE_FLUSH(3, "免费刷新"),
		FUNC_OPEN(4, "功能开启"),
		/**
		 * {0} holds the cost of the vip refresh; FREE_FLUSH and FLUSH_CD_OVER take no arguments.
		 */
		VIP_FLUSH(5, "vip刷新，花费{0}");

		public final int reason;
		public final String reasonText;

		private MysteryShopLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 师徒日志原因 */
	public enum OvermanLogReason implements ILogReason {
		/**
		 * Code 5 records becoming an apprentice, and codes 1 to 4 are the ways the relation ends.
		 * None of these texts takes arguments.
		 */
		FIRE_OVERMAN(1, "解除师徒"),
		FORCE_FIRE_LOWERMAN(2, "师父强制解除"),
		FORCE_FIRE_OVERMAN(3, "强制解除师徒"),
		FORCE_FIRE_TEMA(4, "强制解除"),
		OVERMAN(5, "拜师");

		public final int reason;
		public final String reasonText;

		private OvermanLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 宠物经验日志原因 */
	public enum PetExpLogReason implements ILogReason {
		/**
		 * CDKEY_REWARD is 4 here but 6 in ItemGenLogReason and MoneyLogReason, another case where
		 * a code has meaning only within its own enum.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		ARENA_ATTACK(2, "竞技场挑战奖励"),
		ARENA_RANK(3, "竞技场排名奖励"),
		CDKEY_REWARD(4, "激活码奖励"),
		CORPS_ASSIST_REWARD(5, "军团辅助技能奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(6, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(7, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(8, "军团boss奖励"),
		CORPS_RED_ENVELOPE_REWARD(9, "军团红包奖励"),
		CORPS_TASK_REWARD(10, "军团任务奖励"),
		CORPS_WAR_REWARD(11, "军团战奖励"),
		COST_KEY_USE_ITEM_GIVE(12, "使用钥匙开启物品获得"),
		DAY7_TARGET_REWARD(13, "七日目标奖励"),
		DEVIL_INCARNATE_REWARD(14, "魔王化身奖励"),
		EXAM_REWARD(15, "科举奖励"),
		FORAGE_TASK_REWARD(16, "运粮任务奖励"),
		GA_BUY_MONEY_REWARD(17, "精彩活动购买货币奖励"),
		GA_DAY_TOTAL_CHARGE(18, "精彩活动每日累计充值奖励"),
		GA_LEVEL_MONEY_REWARD(19, "精彩活动等级投资奖励"),
		GA_LEVEL_UP_REWARD(20, "精彩活动升级奖励"),
		GA_NORMAL_TOTAL_CHARGE(21, "精彩活动累计充值奖励"),
		GA_SEVEN_LOGIN_REWARD(22, "精彩活动七日登录奖励"),
		GA_TOTAL_CHARGE_BUY(23, "精彩活动累计充值购买"),
		GEM_SYN_FAIL_REWARD(24, "宝石合成失败返还"),
		GIFT_PACK(25, "礼包"),
		/**
		 * GM_CMD (26) logs experience changed by a GM command under this category.
		 * GmCommandLogReason.GM_COMMAND is a different constant, with code 1.
		 */
		GM_CMD(26, "gm命令"),
		GOOD_ACTIVITY_REWARD(27, "精彩活动奖励"),
		LEVEL_GIFT_PACK_REWARD(28, "等级礼包奖励"),
		MAIL_ATTACHMENT_REWARD(29, "邮件附件"),
		MAIN_PET_EXP_CARD_ADD(30, "主将使用经验卡"),
		MARRY_REWARD(31, "结婚奖励"),
		MINE_REWARD(32, "挖矿奖励"),
		MISSION_EXP_REWARD(33, "任务经验奖励"),
		MONTH_SIGN_REWARD(34, "每月签到奖励"),
		NVN_RANK(35, "nvn排名奖励"),
		ONLINE_GIFT_REWARD(36, "在线礼包奖励"),
		OVERMAN_REWARD(37, "师徒奖励"),
		PLOT_DUNGEON_REWARD(38, "剧情副本奖励"),
		PUB_TASK_REWARD(39, "酒馆任务奖励"),
		QUEST_REWARD(40, "任务奖励"),
		RING_TASK_REWARD(41, "跑环任务奖励"),
		SEAL_DEMON_KING_REWARD(42, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(43, "封魔奖励"),
		SIEGE_DEMON_HARD_REWARD(44, "困难守城奖励"),
		SIEGE_DEMON_NORMAL_REWARD(45, "普通守城奖励"),
		SWEENEY_TASK_REWARD(46, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(47, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(48, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(49, "限时npc奖励"),
		TOWER_REWARD(50, "通天塔奖励"),
		TRADE_REWARD(51, "交易所得"),
		TREASURE_MAP_REWARD(52, "藏宝图奖励"),
		TREASURE_MAP_TASK_REWARD(53, "藏宝图任务奖励"),
		VIP_DAY_REWARD(54, "vip每日奖励"),
		VIP_LEVEL_REWARD(55, "vip等级奖励"),
		WIN_ENEMY_REWARD(56, "战胜敌人奖励"),
		WIZARD_RAID_BOSS_REWARD(57, "绿野仙踪boss奖励"),
		WIZARD_RAID_REWARD(58, "绿野仙踪奖励");

		public final int reason;
		public final String reasonText;

		private PetExpLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 宠物日志原因 */
	public enum PetLogReason implements ILogReason {
		/**
		 * Two codes, both without arguments: catching a pet, and the change of fighting state
		 * after a battle.
		 */
		PET_CATCH_PET(1, "捕捉宠物"),
		PET_CHANGE_FIGHT_STATE_AFTER_BATTLE(2, "战斗后改变出战状态");

		public final int reason;
		public final String reasonText;

		private PetLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 登录日志原因 */
	public enum PlayerLoginLogReason implements ILogReason {
		/**
		 * Code 2 marks being kicked offline. These codes are numbered independently of
		 * DisconnectReason codes.
		 */
		PLAYER_LOGOUT(1, "玩家登出"),
		PLAYER_LOGOUT_TICK(2, "玩家被踢下线");

		public final int reason;
		public final String reasonText;

		private PlayerLoginLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 酒馆经验日志原因 */
	public enum PubExpLogReason implements ILogReason {
		/**
		 * This enum uses a smaller subset of the reward names with its own numbering; for example,
		 * GIFT_PACK is 12 here and 46 in MoneyLogReason.
		 */
		ACTIVITYUI_REWARD(1, "活动界面奖励"),
		CORPS_BOSS_COUNT_RANK_REWARD(2, "军团boss次数排名奖励"),
		CORPS_BOSS_RANK_REWARD(3, "军团boss排名奖励"),
		CORPS_BOSS_REWARD(4, "军团boss奖励"),
		CORPS_TASK_REWARD(5, "军团任务奖励"),
		DAY7_TARGET_REWARD(6, "七日目标奖励"),
		DEVIL_INCARNATE_REWARD(7, "魔王化身奖励"),
		FORAGE_TASK_REWARD(8, "运粮任务奖励"),
		GA_LEVEL_UP_REWARD(9, "精彩活动升级奖励"),
		GA_SEVEN_LOGIN_REWARD(10, "精彩活动七日登录奖励"),
		GEM_SYN_FAIL_REWARD(11, "宝石合成失败返还"),
		GIFT_PACK(12, "礼包"),
		GOOD_ACTIVITY_REWARD(13, "精彩活动奖励"),
		MAIL_ATTACHMENT_REWARD(14, "邮件附件"),
		MARRY_REWARD(15, "结婚奖励"),
		NVN_RANK(16, "nvn排名奖励"),
		OVERMAN_REWARD(17, "师徒奖励"),
		/**
		 * PUBTASK_REWARD (18) and PUB_TASK_REWARD (19) have the same text 酒馆任务奖励, so the logged
		 * text cannot tell them apart and only the code does.
		 */
		PUBTASK_REWARD(18, "酒馆任务奖励"),
		PUB_TASK_REWARD(19, "酒馆任务奖励"),
		QUEST_REWARD(20, "任务奖励"),
		SEAL_DEMON_KING_REWARD(21, "封魔魔王奖励"),
		SEAL_DEMON_REWARD(22, "封魔奖励"),
		SWEENEY_TASK_REWARD(23, "除暴任务奖励"),
		SWEENEY_TASK_SPECIAL(24, "除暴任务特殊奖励"),
		TIME_LIMIT_MONSTER_REWARD(25, "限时杀怪奖励"),
		TIME_LIMIT_NPC_REWARD(26, "限时npc奖励"),
		TOWER_REWARD(27, "通天塔奖励"),
		TREASURE_MAP_REWARD(28, "藏宝图奖励"),
		TREASURE_MAP_TASK_REWARD(29, "藏宝图任务奖励"),
		VIP_DAY_REWARD(30, "vip每日奖励"),
		VIP_LEVEL_REWARD(31, "vip等级奖励"),
		WIN_ENEMY_REWARD(32, "战胜敌人奖励");

		public final int reason;
		public final String reasonText;

		private PubExpLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 酒馆任务日志原因 */
	public enum PubTaskLogReason implements ILogReason {
		/**
		 * Because FINISH_DAY7_TASK takes code 2, FINISH_TASK, GIVEUP_TASK and REFRESH_TASK each
		 * sit one code higher than their namesakes in ForageTaskLogReason.
		 */
		ACCEPT_TASK(1, "接受任务"),
		FINISH_DAY7_TASK(2, "完成七日任务"),
		FINISH_TASK(3, "完成任务"),
		GIVEUP_TASK(4, "放弃任务"),
		REFRESH_TASK(5, "刷新任务");

		public final int reason;
		public final String reasonText;

		private PubTaskLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 奖励日志原因 */
	public enum RewardLogReason implements ILogReason {
		/**
		 * A single code for creating a reward, with no arguments.
		 */
		CREATE_REWARD(1, "创建奖励");

		public final int reason;
		public final String reasonText;

		private RewardLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 跑环任务日志原因 */
	public enum RingTaskLogReason implements ILogReason {
		/**
		 * This enum has the same three steps and codes as SiegeDemonTaskLogReason and
		 * TheSweeneyTaskLogReason. They are kept as separate types so each log category records
		 * its own enum.
		 */
		ACCEPT_TASK(1, "接受任务"),
		FINISH_TASK(2, "完成任务"),
		GIVEUP_TASK(3, "放弃任务");

		public final int reason;
		public final String reasonText;

		private RingTaskLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 守城任务日志原因 */
	public enum SiegeDemonTaskLogReason implements ILogReason {
		ACCEPT_TASK(1, "接受任务"),
		FINISH_TASK(2, "完成任务"),
		GIVEUP_TASK(3, "放弃任务");

		public final int reason;
		public final String reasonText;

		private SiegeDemonTaskLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 除暴任务日志原因 */
	public enum TheSweeneyTaskLogReason implements ILogReason {
		ACCEPT_TASK(1, "接受任务"),
		FINISH_TASK(2, "完成任务"),
		GIVEUP_TASK(3, "放弃任务");

		public final int reason;
		public final String reasonText;

		private TheSweeneyTaskLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** vip日志原因 */
	public enum VipLogReason implements ILogReason {
		/**
		 * Separates player charges (1) from GM charges (2); neither text takes arguments.
		 */
		CHARGE(1, "充值"),
		GM_CHARGE(2, "gm充值");

		public final int reason;
		public final String reasonText;

		private VipLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		@Override
		public String getReasonText() {
			return reasonText;
		}
	}

	/** 翅膀日志原因 */
	public enum WingLogReason implements ILogReason {
		/**
		 * {0} is the wing in all three texts, and UPGRADE_WING adds {1} for the upgrade type.
		 */
		SET_WING(1, "装备翅膀{0}"),
		TAKEDOWN_WING(2, "卸下翅膀{0}"),
		UPGRADE_WING(3, "翅膀{0}升级，类型{1}");

		public final int reason;
		public final String reasonText;

		private WingLogReason(int reason, String reasonText) {
			this.reason = reason;
			this.reasonText = reasonText;
		}

		@Override
		public int getReason() {
			return reason;
		}

		/**
		 * Like every getter in this class, this returns the template unchanged. For UPGRADE_WING,
		 * the caller gets back text still holding {0} and {1}.
		 */
		@Override
		public String getReasonText() {
			return reasonText;
		}
	}
}
