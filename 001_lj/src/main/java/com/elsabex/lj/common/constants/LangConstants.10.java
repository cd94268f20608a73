package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Localized message constants for the mall, army titles, good activities,
 * missions, bun service, SMS check codes, bank weeks, monster war, loop tasks,
 * CDKEY and everyday charge.
 */
public class LangConstants {

	/**
	 * Placeholder {0} is filled with the price text at format time, so the caller must pass the
	 * cost as the first argument.
	 */
	@SysI18nString(content = "您确定要花费{0}进行高级刷新吗？高级刷新必出推荐道具！")
	public static final Integer MS_VIP_FLUSH;

	@SysI18nString(content = "没有足够的珍宝票或金子。")
	public static final Integer NOTE_OR_BOND_NOT_ENOUTH;

	@SysI18nString(content = "刷新成功")
	public static final Integer FLUSH_SUCC;

	@SysI18nString(content = "当前等级没有推荐道具，无需使用高级刷新。")
	public static final Integer NOT_HAS_RECOMMEND_ITEM;

	@SysI18nString(content = "包裹空间不足,请整理后再购买!")
	public static final Integer MS_BAG_IS_NOT_ENOUGH;

	@SysI18nString(content = "金子不足，无法刷新!")
	public static final Integer MS_BOND_IS_NOT_ENOUGH;

	@SysI18nString(content = "{0}不足，无法购买!")
	public static final Integer MS_CURRENCY_IS_NOT_ENOUGH;

	@SysI18nString(content = "当日可用刷新次数已用完,请明日再来!")
	public static final Integer MS_FLUSH_NOT_ENOUGH;

	@SysI18nString(content = "确认花费{0}，购买{1}?")
	public static final Integer MS_BUY_ITEM;

	@SysI18nString(content = "物品过期")
	public static final Integer MS_ITEM_EXPIRE;

	@SysI18nString(content = "花费{0}金子进行高级刷新，必出推荐道具。")
	public static final Integer VIP_FLUSH_TIPS;
	
	/**
	 * Unannotated marker that opens the mall group. It carries no text and is private, so it is
	 * never shown to players.
	 */
	private static Integer MALL_BASE;

	@SysI18nString(content = "本轮购买次数已用尽")
	public static final Integer MALL_PURCHASE_REACH_UPPER;

	@SysI18nString(content = "库存不足")
	public static final Integer MALL_STOCK_IS_EMPTY;

	@SysI18nString(content = "{0}不足，是否前往充值？")
	public static final Integer CURRENCY_IS_NOT_ENOUGH;

	/**
	 * Three arguments in order: cost, item name, count. For example, 20 gold, a potion and 5 fill
	 * in as "确认花费20金子，购买药水*5?" when the cost text includes its unit.
	 */
	@SysI18nString(content = "确认花费{0}，购买{1}*{2}?")
	public static final Integer MALL_BUY_ITEM;

	@SysI18nString(content = "该商品已下架。")
	public static final Integer MALL_ITEM_IS_DOWN;

	@SysI18nString(content = "兑换物品数量不足")
	public static final Integer EXCHANGE_ITEM_IS_NOT_ENOUGH;

	/**
	 * Unannotated marker that opens the army title group. It carries no message text.
	 */
	private static Integer ARMY_TITLE_BASE;

	@SysI18nString(content = "官职 俸禄已经领取，请明天再来")
	public static final Integer ARMY_TITLE_SALARY_ALREADY_TAKEN;

	@SysI18nString(content = "官职 数据错误")
	public static final Integer ARMY_TITLE_TEMPLATE_ERROR;

	@SysI18nString(content = "已经到达最后一阶官职 ")
	public static final Integer ARMY_TITLE_TEMPLATE_IS_END;

	@SysI18nString(content = "请先激活官职 ")
	public static final Integer ARMY_TITLE_NO_ACTIVITY;

	@SysI18nString(content = "请先激活上一阶官职 天赋")
	public static final Integer ARMY_TITLE_NO_ACTIVITY_TALENT;

	/**
	 * Unannotated marker that opens the good activity group. It carries no message text.
	 */
	private static Integer GOOD_ACTIVITY_BASE;

	@SysI18nString(content = "活动剩余时间")
	public static final Integer GOOD_ACTIVITY_COUNT_DOWN_TIME_DESC_DEFAULT;

	@SysI18nString(content = "活动开始：")
	public static final Integer GOOD_ACTIVITY_START_DESC;

	@SysI18nString(content = "奖励发放：")
	public static final Integer GOOD_ACTIVITY_END_DESC;

	@SysI18nString(content = "活动进行中")
	public static final Integer GOOD_ACTIVITY_ONGOING_DESC;

	@SysI18nString(content = "我的排名：")
	public static final Integer GOOD_ACTIVITY_MY_RANK;

	@SysI18nString(content = "活动尚未开启")
	public static final Integer GOOD_ACTIVITY_NOT_START;

	@SysI18nString(content = "无排名")
	public static final Integer GOOD_ACTIVITY_NO_RANK;

	@SysI18nString(content = "第{0}名")
	public static final Integer GOOD_ACTIVITY_RANK_NUM;

	@SysI18nString(content = "我的帮派排名：")
	public static final Integer GOOD_ACTIVITY_MY_CORPS_RANK;

	@SysI18nString(content = "我的战骑：")
	public static final Integer GOOD_ACTIVITY_MY_HORSE;

	/**
	 * Two arguments: the first is the stage and the second the star count.
	 */
	@SysI18nString(content = "{0}阶{1}星")
	public static final Integer GOOD_ACTIVITY_MY_HORSE_STAR;

	@SysI18nString(content = "我的战斗力：{0}")
	public static final Integer GOOD_ACTIVITY_MY_FIGHT_POWER;

	@SysI18nString(content = "当前暂无活动")
	public static final Integer GOOD_ACTIVITY_NO_DATA;

	@SysI18nString(content = "还未统计")
	public static final Integer GOOD_ACTIVITY_RANK_NOT_REFRESH;

	@SysI18nString(content = "客官，有投入才有回报，先去弄点本钱吧")
	public static final Integer GOOD_ACTIVITY_LEVEL_MONEY_FAIL1;

	@SysI18nString(content = "充值任意金额后才可获得奖励！")
	public static final Integer GOOD_ACTIVITY_TOTOAL_CHARGE_BUY_FAIL1;

	/**
	 * Unannotated marker that opens the group of messages about entering content while idle
	 * clearing runs. It carries no message text.
	 */
	private static Integer ON_CLEANING;

	/**
	 * The first word names what is being cleared and the target follows "进入". The six entries
	 * cover each pairing of mission, raid and hero trial.
	 */
	@SysI18nString(content = "关卡挂机中，不能进入关卡")
	public static final Integer MISSION_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入关卡")
	public static final Integer MISSION_SERVICE_ON_CLEANING_RAID;

	@SysI18nString(content = "关卡挂机中，不能进入副本")
	public static final Integer RAID_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入副本")
	public static final Integer RAID_SERVICE_ON_CLEANING_RAID;

	@SysI18nString(content = "关卡挂机中，不能进入名将试炼")
	public static final Integer HERO_MISSION_SERVICE_ON_CLEANING_MISSION;

	@SysI18nString(content = "副本挂机中，不能进入名将试炼")
	public static final Integer HERO_MISSION_SERVICE_ON_CLEANING_RAID;

	/**
	 * Unannotated marker that opens the bun service group. It carries no message text.
	 */
	private static Integer BUN;

	@SysI18nString(content = "已经用过餐，不能再次用餐")
	public static final Integer BUN_SERVICE_BUN_HAS_FINISH;

	@SysI18nString(content = "用餐活动尚未开始")
	public static final Integer BUN_SERVICE_BUN_ACTIVITY_UN_START;

	@SysI18nString(content = "尚未用餐，不能进行御射")
	public static final Integer BUN_SERVICE_BUN_UN_EAT;

	@SysI18nString(content = "御射已经完成，不能再进行御射")
	public static final Integer BUN_SERVICE_ROLL_FINISH;

	@SysI18nString(content = "用餐活动已经结束")
	public static final Integer BUN_SERVICE_END;

	/**
	 * Unannotated marker that opens the SMS check code group. It carries no message text.
	 */
	private static Integer SMS_CHECKCODE;

	@SysI18nString(content = "手机号码无效")
	public static final Integer SMS_CHECKCODE_INVALIDE_PHONE_NUM;

	@SysI18nString(content = "QQ号码无效")
	public static final Integer SMS_CHECKCODE_INVALIDE_QQ_NUM;

	@SysI18nString(content = "验证码非法")
	public static final Integer SMS_CHECKCODE_INVALIDE_CHECKCODE;

	@SysI18nString(content = "验证码无效！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_WRONG;

	@SysI18nString(content = "验证码已发送！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_SENDED;

	@SysI18nString(content = "获取验证码失败，请重试！")
	public static final Integer SMS_CHECKCODE_GET_CHECKCODE_FAIL;

	@SysI18nString(content = "验证失败，请重试！")
	public static final Integer SMS_CHECKCODE_CHECK_FAIL;

	@SysI18nString(content = "验证成功！")
	public static final Integer SMS_CHECKCODE_CHECK_OK;

	@SysI18nString(content = "验证请求已发出，请稍后！")
	public static final Integer SMS_CHECKCODE_CHECKCODE_REQUEST_SENDED;

	@SysI18nString(content = "您的请求过于频繁，请稍后再试！")
	public static final Integer SMS_CHECKCODE_TOO_MUCH;

	/**
	 * Unannotated marker that opens the bank group. The week card and level-up investment messages
	 * both sit under it.
	 */
	private static Integer BANK_WEEK;

	@SysI18nString(content = "购买周卡id错误")
	public static final Integer BANK_WEEK_PARAM_ERROR_NO_TEMPLATE;

	@SysI18nString(content = "已经购买周卡， 不能再次购买")
	public static final Integer BANK_WEEK_ALREADY_BUY;

	@SysI18nString(content = "当天没有满足条件的充值记录， 不能购买周卡")
	public static final Integer BANK_WEEK_NO_FIND_CHARGE;

	@SysI18nString(content = " 已经领取过了， 不能再次领取")
	public static final Integer BANK_WEEK_HAS_TAKEN_PAY_BACK;

	/**
	 * The text references only {1} and {2}, so the caller's arguments must line up with those
	 * indices rather than start at {0}.
	 */
	@SysI18nString(content = "[{1}]在我的周卡钱庄里存入了{2}")
	public static final Integer BANK_WEEK_BUY_LOG_BUY;

	@SysI18nString(content = "[{1}]在我的周卡钱庄里取出了{2}")
	public static final Integer BANK_WEEK_BUY_LOG_TAKE;

	@SysI18nString(content = "你还没有达到此投资的条件")
	public static final Integer BANK_LEVLE_UP_NO_ACTIVITY;

	@SysI18nString(content = "你已经投资，不可以再次投资同一项目")
	public static final Integer BANK_LEVLE_UP_ALREADY_BUY;

	@SysI18nString(content = "你追加的投资不可以小于当前的投资")
	public static final Integer BANK_LEVLE_UP_ADDITIONAL_ERROR;

	@SysI18nString(content = "你没有足够的金子无法投资")
	public static final Integer BANK_LEVLE_UP_NO_ENOUGH_MONEY;

	@SysI18nString(content = "尚不可以领取")
	public static final Integer BANK_WEEK_ERROR_DAY;

	@SysI18nString(content = "周卡已经激活，道具不可使用")
	public static final Integer BANK_WEEK_CAN_NOT_USE_ITEM;

	@SysI18nString(content = "升级钱庄已经激活，道具不可使用")
	public static final Integer BANK_LEVLE_CAN_NOT_USE_ITEM;

	/**
	 * Unannotated marker that opens the monster war group. It carries no message text.
	 */
	private static Integer MONSTER_WAR;

	@SysI18nString(content = "玩家{0}看好你哟，将身家性命全部压在你身上了")
	public static final Integer MONSTER_WAR_BET_FEED_BACK;

	@SysI18nString(content = "【{0}】奋勇杀敌，将{1}怪斩于马下，你获得一个南蛮碎片")
	public static final Integer MONSTER_WAR_KILL_FEED_BACK;

	@SysI18nString(content = "激励次数已达上限")
	public static final Integer ENCOURAGE_NUM_REACH_UPPER;

	/**
	 * The text holds an HTML line break, so it displays correctly only where the client renders
	 * markup.
	 */
	@SysI18nString(content = "您的总伤害为：{0},<br/>您的排名为：{1}")
	public static final Integer RANK_REWARD_DESC;

	@SysI18nString(content = "确认花费{0}进行高级鼓舞")
	public static final Integer CONFIRM_BOND_ENCOURAGE;

	@SysI18nString(content = "该玩家不在活动场景中")
	public static final Integer PLAYER_NOT_IN_MONSTER_WAR_SCENE;

	/**
	 * Unannotated marker that opens the loop task group. It carries no message text.
	 */
	private static Integer LOOP_TASK;

	@SysI18nString(content = "确认要花费{0}金子,立即完成任务吗？")
	public static final Integer LOOP_TASK_FINISH_ONE_CONFIRM;

	@SysI18nString(content = "确认要消耗{0}道具,立即完成任务吗？")
	public static final Integer LOOP_TASK_FINISH_ONE_CONFIRM_CONSUME_ITEM;

	/**
	 * Two arguments in order: the gold cost, then the item count.
	 */
	@SysI18nString(content = "全部完成，需要花费{0}金子， 消耗{1}道具？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM;

	@SysI18nString(content = "全部完成，需要消耗{0}道具？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM_ITEM;

	@SysI18nString(content = "全部完成，需要花费{0}金子？")
	public static final Integer LOOP_TASK_FINISH_ALL_CONFIRM_GIFT_BOND;

	@SysI18nString(content = "立即完成没有足够的金子！")
	public static final Integer LOOP_TASK_ONE_FINISH_NO_ENOUGH_BOND;

	@SysI18nString(content = "尚未接取环任务！")
	public static final Integer LOOP_TASK_IS_NULL;

	/**
	 * This message shares its text with LOOP_TASK_IS_NULL. Players see the same words, and only
	 * the constant id tells the two cases apart.
	 */
	@SysI18nString(content = "尚未接取环任务！")
	public static final Integer LOOP_TASK_IS_NOT_MATCH;

	@SysI18nString(content = "全部完成扣除道具失败！")
	public static final Integer LOOP_TASK_FINISH_ALL_REMOVE_ITEM_FAIL;

	@SysI18nString(content = "全部完成没有足够的金子！")
	public static final Integer LOOP_TASK_ALL_FINISH_NO_ENOUGH_BOND;

	/**
	 * Unannotated marker that opens the CDKEY group. It carries no message text.
	 */
	private static Integer CDKEY;

	@SysI18nString(content = "CDKEY已经领取")
	public static final Integer CDKEY_CHECK_FAIL_REASON_ALREADY_TAKEN;

	@SysI18nString(content = "cdkey已经过期")
	public static final Integer CDKEY_CHECK_FAIL_REASON_EFFECTIVE_TIME_OUT;

	@SysI18nString(content = "cdkey输入错误")
	public static final Integer CDKEY_CHECK_FAIL_REASON_NULL;

	@SysI18nString(content = "已经领取过同套餐同奖励的CDKEY")
	public static final Integer CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID;

	/**
	 * Unannotated marker that opens the everyday charge group. It carries no message text.
	 */
	private static Integer EVERYDAYCHARGE;

	@SysI18nString(content = "领取奖励已经过期")
	public static final Integer EVERYDAY_CHARGE_TEMP_ERROR;

	@SysI18nString(content = "已经领取奖励，不能重复领取")
	public static final Integer EVERYDAY_CHARGE_ALREADY_TAKE;

}
