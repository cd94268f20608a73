package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

// Integer message-key constants for marriage, NvN matches, wings, corps tasks, tower floors,
// corps bosses, demon sealing, time-limited tasks and corps cultivation, each annotated with its text.
public class LangConstants {
	
	/**
	 * Each constant is a message key; the annotation's content is the text shown for it, and {0},
	 * {1}, {2} are positional arguments filled in by the caller in that order.
	 */
	@SysI18nString(content="请与伴侣组队前来！")
	public static final Integer MARRY_BEFORE_SET_UP_TEAM;
	
	/**
	 * This text states a fixed cost of 3,000,000 game currency; if the forced-divorce charge is
	 * changed, this text must be changed with it, since nothing ties the two together.
	 */
	@SysI18nString(content="强制离婚需要扣除300万游戏币，玩家银票不足，无法离婚！")
	public static final Integer FORCE_FIRE_MARRY;
	
	@SysI18nString(content="结婚需要双方在线！")
	public static final Integer MARRY_NEED_ON_LINE;
	
	@SysI18nString(content="结婚双方都必须是单身！")
	public static final Integer MARRY_NEED_TWO_PEOPLE_SINGLEHOOD;
	
	@SysI18nString(content="您还未结婚，不能离婚！")
	public static final Integer MARRY_SINGLEHOOD_NOT_DIVORCE;
	
	@SysI18nString(content="必须是夫妻关系才可离婚！")
	public static final Integer NOT_MAIN_AND_WIFE;
	
	@SysI18nString(content="强制解除夫妻关系")
	public static final Integer FORCE_MARRY_MAIL_TITLE;
	
	/**
	 * {0} is filled with the name of the player who forced the split; used as mail body under
	 * FORCE_MARRY_MAIL_TITLE.
	 */
	@SysI18nString(content="{0}强制解除夫妻关系")
	public static final Integer MARRY_FORCE_MARRY_MAIL_CONTENT;
	
	@SysI18nString(content="不同意结婚")
	public static final Integer MARRY_NOT_AGREE_MARRY;
	
	@SysI18nString(content="不同意离婚")
	public static final Integer MARRY_TEAM_FORCE_FIRE_NOT_AGREE;
	
	@SysI18nString(content="婚姻解除,CD中！")
	public static final Integer MARRY_HUMAN_IN_CD;
	
	/**
	 * Takes three arguments: the two spouses' names, then the ordinal of this couple on the
	 * server.
	 */
	@SysI18nString(content="恭喜{0}和{1}喜结连理，成为本服第{2}对夫妻！！！")
	public static final Integer MARRY_SERVER_NOTICE;
	
	@SysI18nString(content="您与{0}已经离婚！")
	public static final Integer MARRY_HAD_FORCE_MARRY;
	
	// ====================结婚相关以及离婚相关END==================== //

	// ====================nvn相关==================== //
	private static Integer NVN;
	
	@SysI18nString(content="组队人数至少{0}人，才可参与该活动")
	public static final Integer NVN_ENTER_FAIL_TEAM_MEMBER_LESS;
	
	@SysI18nString(content="您的队伍本轮轮空，获得{0}积分")
	public static final Integer NVN_NO_MATCH_LOG;
	
	/**
	 * The color tags are passed through to the client as markup, so the quotes inside must stay
	 * escaped; arguments are opponent name, points gained, then win streak.
	 */
	@SysI18nString(content="您的队伍与<color=\"#00FF31\">{0}</color>的队伍战斗胜利，获得<color=\"#00FCFF\">{1}</color>积分，获得<color=\"#00FF31\">{2}</color>连胜")
	public static final Integer NVN_FIGHT_WIN_LOG;
	
	/**
	 * Arguments are opponent name, then points lost; the value is shown as a reduction, so the
	 * caller passes it without a minus sign.
	 */
	@SysI18nString(content="您的队伍与<color=\"#00FF31\">{0}</color>的队伍战斗失败，减少<color=\"#FF4242\">{1}</color>积分")
	public static final Integer NVN_FIGHT_LOSS_LOG;
	
	@SysI18nString(content="队伍当前状态不允许此操作！")
	public static final Integer NVN_OP_FAILED;
	
	@SysI18nString(content="NvN联赛尚未开启！")
	public static final Integer NVN_NOT_OPENED;
	
	@SysI18nString(content="只有队长可以取消匹配！")
	public static final Integer NVN_ONLY_LEADER_CAN_OP;

	// ====================翅膀相关==================== //
	private static Integer WING;
	
	@SysI18nString(content="装备{0}成功")
	public static final Integer WING_EQUIP_SUCCESS;
	
	@SysI18nString(content="升阶道具或货币不足，无法升阶")
	public static final Integer WING_UPGRADE_NOT_ENOUGH;
	
	@SysI18nString(content="很遗憾，升阶失败，请再接再厉")
	public static final Integer WING_UPGRADE_FAILED;
	
	@SysI18nString(content="恭喜您成功将翅膀升级到{0}阶")
	public static final Integer WING_UPGRADE_SUCCESS;
	
	@SysI18nString(content="您已拥有该翅膀!")
	public static final Integer WING_REPEAT;
	
	// ====================公会日常相关==================== //
	private static Integer CORPSTASK;
	
	@SysI18nString(content="本周您已经完成{0}个帮派任务")
	public static final Integer CORPSTASK_FINISH_ALL;
	
	@SysI18nString(content="本周已经完成{0}个帮派任务，不能继续领取")
	public static final Integer CORPSTASK_MAX_NUM;
	
	// ====================通天塔相关==================== //
	private static Integer TOWER;
	
	@SysI18nString(content="双倍经验点不足,无法开启!")
	public static final Integer DOUBLE_POINT_NOT_ENOUGH;
	
	@SysI18nString(content="挑战成功!可以在该层挂机")
	public static final Integer NPC_BATTLE_OK;
	
	@SysI18nString(content="挑战失败!无法在该层挂机")
	public static final Integer NPC_BATTLE_FAIL;
	
	@SysI18nString(content="未打败看守NPC,无法挂机,快去打败他吧")
	public static final Integer NPC_LEADER_NOT_PASS;
	
	@SysI18nString(content="队长{0}未打败看守NPC,无法挂机,快去打败他吧")
	public static final Integer NPC_TEAM_LEADER_NOT_PASS;
	
	@SysI18nString(content="切换为新队长{0},点击挂机开始")
	public static final Integer TOWER_NEW_TEAM_LEADER;
	
	@SysI18nString(content="当前不是组队状态,无法战斗")
	public static final Integer TOWER_BATTLE_NOT_TEAM;
	
	@SysI18nString(content="该层NPC已经打败,无法获得奖励!")
	public static final Integer TOWER_NPC_ALREADY_PASS;
	
	@SysI18nString(content="当前已开启双倍状态,不能重复开启!")
	public static final Integer ALREADY_OPEN_DOUBLE_STATUS;
	
	@SysI18nString(content="双倍点已用完,请及时补充!")
	public static final Integer DOUBLE_POINT_IS_EMPTY;
	
	@SysI18nString(content="当前已关闭双倍状态,不能重复关闭!")
	public static final Integer ALREADY_CLOSE_DOUBLE_STATUS;
	
	@SysI18nString(content="{0}层通天塔的最先击杀者还没有出现,快去占领它吧!")
	public static final Integer FIRST_KILLER_NOT_EXIST;
	
	@SysI18nString(content="{0}层通天塔的最优击杀者还没有出现,快去占领它吧!")
	public static final Integer BEST_KILLER_NOT_EXIST;
	
	@SysI18nString(content="当前地图不支持挂机!")
	public static final Integer MAP_NOT_SUPPORT_GUAJI;
	
	/**
	 * {0} is the highest floor already cleared and {1} the floor that must be cleared next.
	 */
	@SysI18nString(content="当前已通关层数是{0}层,请通关第{1}层数再来吧!")
	public static final Integer TOWER_LEVEL_LIMIT;
	
	@SysI18nString(content="恭喜获得助战奖励!")
	public static final Integer TOWER_ASSIST_REWARD;
	
	@SysI18nString(content="由于{0}层NPC未通过,请回到该层重新挑战!")
	public static final Integer CAN_NOT_JUMP_TOWER_LEVEL;
	
	/**
	 * {0} is the cap on double-experience points.
	 */
	@SysI18nString(content="当前双倍点数已达上限{0}点,无法继续累加!")
	public static final Integer DOUBLE_POINT_IS_FULL;
	
	@SysI18nString(content="恭喜您获得{0}双倍点")
	public static final Integer USE_GIVE_DOUBLE_POINT_OK;
	
	// ====================帮派boss相关==================== //
	private static Integer CORPSBOSS;
	
	@SysI18nString(content="只有队长可以请求挑战副本！")
	public static final Integer CORPS_BOSS_NOT_LEADER;
	
	@SysI18nString(content="挑战帮派boss,帮派等级需要{0}级以上!")
	public static final Integer CORPS_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="队伍成员{0}等级不足{1}级!")
	public static final Integer MEMBER_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="挑战帮派boss,玩家人数需要{0}人以上!")
	public static final Integer MEMBER_NUM_NOT_ENOUGH;
	
	/**
	 * Arguments are member name, chapter, then stage of the boss not yet beaten.
	 */
	@SysI18nString(content="队伍成员{0}未完成第{1}章,{2}关的boss的挑战!")
	public static final Integer MEMBER_CORPS_LEVEL_NOT_ENOUGH;
	
	/**
	 * The seven-day figure is fixed in the text; if the join-time rule changes, the text must
	 * change as well.
	 */
	@SysI18nString(content="队伍成员{0}加入帮派不足7天")
	public static final Integer MEMBER_JOIN_DATE_IN_WEEK;
	
	@SysI18nString(content="【{0}】当前不在线，无法挑战副本！")
	public static final Integer CORPS_BOSS_NOT_ONLINE_NOW;
	
	@SysI18nString(content="【{0}】当前暂离，无法挑战副本！")
	public static final Integer CORPS_BOSS_NOT_VALID_STATUS;
	
	@SysI18nString(content="【{0}】拒绝挑战副本！")
	public static final Integer CORPS_BOSS_NOT_AGREE;
	
	@SysI18nString(content="帮派boss排行榜暂无数据！")
	public static final Integer CORPSBOSS_RANK_ISEMPTY;
	
	@SysI18nString(content="帮派boss挑战次数排行榜暂无数据！")
	public static final Integer CORPSBOSS_COUNT_RANK_ISEMPTY;
	
	/**
	 * Arguments are chapter, stage, then the round count of the best replay.
	 */
	@SysI18nString(content="第{0}章,{1}关,回合数是{2}！")
	public static final Integer CORPSBOSS_BEST_REPLAY;
	
	@SysI18nString(content="帮派boss最高纪录还没有出现,快去占领它吧!！")
	public static final Integer CORPSBOSS_BEST_REPLAY_NOT_EXIST;
	
	@SysI18nString(content="当前处于排行榜刷新阶段，无法挑战副本！")
	public static final Integer CORPS_BOSS_FIGHT_CD;

	// ====================封印大妖魔王相关==================== //
	private static Integer SEALDEMON;
	
	@SysI18nString(content="今日封印妖魔已完成,无法再获得奖励!")
	public static final Integer DEMON_COUNT_IN_FULL;
	
	@SysI18nString(content="今日封印魔王已完成,无法再获得奖励!")
	public static final Integer DEMON_KING_COUNT_IN_FULL;
	
	@SysI18nString(content="今日混世魔王已完成,无法再获得奖励!")
	public static final Integer DEVIL_COUNT_IN_FULL;
	
	@SysI18nString(content="队长{0}等级不足,无法封印妖魔!")
	public static final Integer DEMON_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队长{0}等级不足,无法封印魔王!")
	public static final Integer DEMON_KING_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队伍小于{0}人,无法封印魔王!")
	public static final Integer DEMON_KING_MEMBER_NUM_FAIL;
	
	@SysI18nString(content="队长{0}等级不足,无法挑战混世魔王!")
	public static final Integer DEVIL_MIN_LEVEL_FAIL;
	
	@SysI18nString(content="队伍小于{0}人,无法挑战混世魔王!")
	public static final Integer DEVIL_MEMBER_NUM_FAIL;
	
	@SysI18nString(content="只有队长可以请求封印魔王！")
	public static final Integer SEAL_DEMON_KING_NOT_LEADER;
	
	@SysI18nString(content="只有队长可以请求挑战混世魔王！")
	public static final Integer DEVIL_NOT_LEADER;
	
	/**
	 * Same text as DEVIL_NPC_IN_BATTLE, but a separate key, so the two features can be reworded on
	 * their own.
	 */
	@SysI18nString(content="目标怪物正在进行战斗，请稍后！")
	public static final Integer DEMON_NPC_IN_BATTLE;
	
	/**
	 * Same text as DEVIL_TEAM_IN_BATTLE, kept separate for the same reason.
	 */
	@SysI18nString(content="队伍正在进行战斗，请稍后！")
	public static final Integer DEMON_TEAM_IN_BATTLE;
	
	@SysI18nString(content="目标怪物正在进行战斗，请稍后！")
	public static final Integer DEVIL_NPC_IN_BATTLE;
	
	@SysI18nString(content="队伍正在进行战斗，请稍后！")
	public static final Integer DEVIL_TEAM_IN_BATTLE;
	
	@SysI18nString(content="玩家正在进行战斗，请稍后！")
	public static final Integer DEMON_PLAYER_IN_BATTLE;

	// ====================限时任务相关==================== //
	private static Integer TIMELIMIT;
	
	/**
	 * Daily counts, unlike the corps-task keys, which count per week.
	 */
	@SysI18nString(content="今日您已经完成{0}个限时杀怪任务")
	public static final Integer TIMELIMIT_MONSTER_FINISH_ALL;
	
	@SysI18nString(content="今日已经完成{0}个限时杀怪任务，不能继续领取")
	public static final Integer TIMELIMIT_MONSTER_MAX_NUM;
	
	@SysI18nString(content="今日您已经完成{0}个限时挑战Npc任务")
	public static final Integer TIMELIMIT_NPC_FINISH_ALL;
	
	@SysI18nString(content="今日已经完成{0}个限时挑战Npc任务，不能继续领取")
	public static final Integer TIMELIMIT_NPC_MAX_NUM;
	
	@SysI18nString(content="领取限时任务成功,快去完成吧")
	public static final Integer TIMELIMIT_ACCEPT_OK;
	
	@SysI18nString(content="很遗憾,您没有按时完成活动,下次再接再厉吧")
	public static final Integer TIMELIMIT_TIME_OUT;
	
	// ====================帮派修炼相关==================== //
	private static Integer CORPSCULTIVATE;
	
	@SysI18nString(content="已达修炼上限")
	public static final Integer CORPSCULTIVATE_MAX_LEVEL;
	
	@SysI18nString(content="玩家等级不足{0}级,无法修炼")
	public static final Integer CORPSCULTIVATE_PLAYER_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content="帮派等级不足{0}级,无法修炼")
	public static final Integer CORPSCULTIVATE_CORPS_LEVEL_NOT_ENOUGH;
}
