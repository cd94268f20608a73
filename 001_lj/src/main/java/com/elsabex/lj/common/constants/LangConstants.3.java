package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Holds the message keys for player-facing text. Each annotated Integer pairs with the Chinese
 * text in its SysI18nString content, and that text is what gets shown. Placeholders such as {0}
 * and {1} are filled by position from the arguments given at use time, so a caller must pass
 * arguments in placeholder index order, not in the order they appear in the sentence.
 */
public class LangConstants {
	
	@SysI18nString(content = "拾取临时包裹物品失败，主包裹放不下")
	public static final Integer TEMP_BAG_2_PRIM_BAG_FAIL;
	
	/**
	 * Takes two arguments: {0} is the count and {1} is the item, matching the order they appear in
	 * the text.
	 */
	@SysI18nString(content = "拾取{0}个{1}成功")
	public static final Integer TEMP_BAG_2_PRIM_BAG_SUCCESS;
	
	@SysI18nString(content = "使用道具非法")
	public static final Integer INVAILD_USE_ITEM;
	
	@SysI18nString(content = "穿装备非法")
	public static final Integer INVAILD_PUT_ON_ITEM;
	
	@SysI18nString(content = "扩容道具不足")
	public static final Integer NOT_ENOUGH_ITEM_CAN_OPEN_BAG;
	
	@SysI18nString(content = "是否要卖掉这些物品获得{0}")
	public static final Integer CONFIRM_SELL_ITEM_SELECT;
	
	/**
	 * Takes three arguments in the order item, quantity, then slot count, e.g. ({1}=5, {2}=10)
	 * reads as using the item x5 to open 10 slots.
	 */
	@SysI18nString(content = "是否要使用{0}x{1}打开{2}个格子")
	public static final Integer CONFIRM_OPEN_SELECT;
	
	@SysI18nString(content = "扩充")
	public static final Integer OPEN_BAG_OK_TEXT;
	
	@SysI18nString(content = "职业不符合穿戴条件")
	public static final Integer JOB_CAN_NOT_PUT_ON;
	
	/**
	 * This text is the same as ITEM_CAN_NOT_SHOW below, so changing the wording of one does not
	 * change the other.
	 */
	@SysI18nString(content = "展示间隔太快")
	public static final Integer SHOW_ITEM_TOO_FAST;

	@SysI18nString(content = "展示间隔太快")
	public static final Integer ITEM_CAN_NOT_SHOW;

	@SysI18nString(content = "不能穿戴此品质神器")
	public static final Integer RARITY_CAN_NOT_PUTON;
	
	@SysI18nString(content = "只有主将可以使用")
	public static final Integer CAN_USE_FOR_MAIN_PET;
	
	@SysI18nString(content = "不可给主将使用")
	public static final Integer CAN_NOT_USE_FOR_MAIN_PET;
	
	@SysI18nString(content = "主将经验已满，无法继续使用")
	public static final Integer MAIN_PET_EXP_IS_ENOUGH;
	
	@SysI18nString(content = "不可超过主将级别")
	public static final Integer OTHER_PET_EXP_IS_ENOUGH;
	
	@SysI18nString(content = "成功招募武将{0}")
	public static final Integer HIRE_PET_SUCC;
	
	@SysI18nString(content = "包裹空间不足，整理包裹后再试")
	public static final Integer PRIM_BAG_IS_NOT_ENOUGH;
	
	@SysI18nString(content = "战骑身上装备")
	public static final Integer BAG_NAME_HORSE_EQUIP;
	
	@SysI18nString(content = "神将装备包")
	public static final Integer BAG_NAME_GOD_HERO;
	
	@SysI18nString(content = "等级不足{0}级，不能使用该道具")
	public static final Integer USE_ITEM_FAIL_NOT_ENOUGH_LEVEL;
	
	@SysI18nString(content = "您没有穿戴装备，无需卸载。")
	public static final Integer HAS_NOT_EQUIP_CAN_NOT_TAKE_OFF;
	
	@SysI18nString(content = "背包空间已满")
	public static final Integer PRIM_BAG_NOT_ENOUGH_SPACE;
	
	@SysI18nString(content = "临时包裹没有东西可以拾取")
	public static final Integer TEMP_BAG_IS_EMPTY;
	
	@SysI18nString(content = "一键入包完成，物品已经全部放入包裹。")
	public static final Integer AOTU_PICKUP_ALL_SUCC;
	
	@SysI18nString(content = "包裹已满，请确认包裹有剩余空间后再进行此操作。")
	public static final Integer AOTU_PICKUP_All_ERROR;
	
	@SysI18nString(content = "仓库格子数量已达上限，不能再开启新的格子！")
	public static final Integer OPEN_BAG_FAIL_REACH_MAX;
	
	@SysI18nString(content = "成功开启{0}个格子！")
	public static final Integer OPEN_BAG_OK;
	
	@SysI18nString(content = "物品进入临时包裹，2天后清除，请尽快整理！")
	public static final Integer ITEM_INOT_TEMP_BAG;
	
	@SysI18nString(content = "临时包裹已满，物品不幸遗失。")
	public static final Integer TEMP_BAG_IS_ENOUGH;
	
	@SysI18nString(content = "{0}已达上限，不能使用该道具！")
	public static final Integer USE_GIVE_MONEY_ITEM_FAIL;
	
	@SysI18nString(content = "卡牌包")
	public static final Integer BAG_NAME_CARD;
	
	@SysI18nString(content = "您的背包和临时背包都已满，请整理后再进行此操作！")
	public static final Integer PRIM_AND_TEMP_BAG_BOTH_FULL;
	
	@SysI18nString(content = "英雄当前不可穿戴此装备！")
	public static final Integer PUTON_EQUIP_FAIL_NO_FIXED_ITEM;
	
	@SysI18nString(content = "请前往指定地点使用此道具！")
	public static final Integer ITEM_NOT_AVAILABLE_IN_WRONG_PLACE;
	
	@SysI18nString(content = "道具使用成功！")
	public static final Integer ITEM_USE_OK;
	
	@SysI18nString(content = "道具使用失败！")
	public static final Integer ITEM_USE_FAILED;
	
	@SysI18nString(content = "{0}增加{1}")
	public static final Integer ITEM_POOL_ADD_USE_OK;
	
	@SysI18nString(content = "仓库")
	public static final Integer BAG_NAME_STORE;
	
	@SysI18nString(content = "背包已满，不能取出该物品！")
	public static final Integer STORE_BAG_2_PRIM_BAG_FAIL;
	
	/**
	 * Placeholders appear reversed in the text: {1} is printed first and {0} second. Callers still
	 * pass {0} before {1}, so argument 0 ends up after the asterisk.
	 */
	@SysI18nString(content = "取出{1}*{0}成功")
	public static final Integer STORE_BAG_2_PRIM_BAG_SUCCESS;
	
	@SysI18nString(content = "仓库已满，不能放入该物品！")
	public static final Integer PRIM_BAG_2_STORE_BAG_FAIL;
	
	/**
	 * Uses the same reversed {1}*{0} order as STORE_BAG_2_PRIM_BAG_SUCCESS, so both store messages
	 * take their arguments in the same order.
	 */
	@SysI18nString(content = "放入仓库{1}*{0}成功")
	public static final Integer PRIM_BAG_2_STORE_BAG_SUCCESS;
	
	@SysI18nString(content = "此道具已不存在！")
	public static final Integer SHOW_ITEM_NOT_EXIST;
	
	@SysI18nString(content = "仓库中不能存放有时效的道具！")
	public static final Integer PRIM_BAG_2_STORE_BAG_FAIL_NO_TIMELIMIT_ITEM;
	
	@SysI18nString(content = "仙符背包")
	public static final Integer SKILL_EFFECT_BAG;
	
	@SysI18nString(content = "您的背包已满")
	public static final Integer BAG_FULL_ITEM_SEND_MAIL_TITLE;
	
	@SysI18nString(content = "您的背包已满，道具发放到邮件中，请尽快领取！")
	public static final Integer BAG_FULL_ITEM_SEND_MAIL_CONTENT;
	
	@SysI18nString(content = "属性不符合穿戴条件")
	public static final Integer ATTR_CAN_NOT_PUT_ON;
	
	@SysI18nString(content = "道具不足，无法合成！")
	public static final Integer ITEM_COMPOSE_FAIL1;
	
	@SysI18nString(content = "银票不足，无法合成！")
	public static final Integer ITEM_COMPOSE_FAIL2;

	/**
	 * Unlike the keys around it, this field has no annotation and is not final. It marks the start
	 * of the currency group, and the CURRENCY_NAME_* keys after it are the display names for
	 * currency amounts.
	 */
	public static Integer CURRENCY_BASE;
	
	/**
	 * Takes two arguments that are joined with no separator between them.
	 */
	@SysI18nString(content = "{0}{1}")
	public static final Integer CURRENCY_INFO;
	
	@SysI18nString(content = "银票")
	public static final Integer CURRENCY_NAME_GOLD;
	
	@SysI18nString(content = "金子")
	public static final Integer CURRENCY_NAME_BOND;
	
	@SysI18nString(content = "绑定金子")
	public static final Integer CURRENCY_NAME_SYS_BOND;
	
	@SysI18nString(content = "体力")
	public static final Integer CURRENCY_NAME_POWER;
	
	@SysI18nString(content = "金票")
	public static final Integer CURRENCY_NAME_GIFT_BOND;
	
	@SysI18nString(content = "声望")
	public static final Integer CURRENCY_NAME_HONOR;
	
	@SysI18nString(content = "技能经验")
	public static final Integer CURRENCY_NAME_SKILL_POINT;
	
	@SysI18nString(content = "银子")
	public static final Integer CURRENCY_NAME_GOLD2;
	
	@SysI18nString(content = "活力值")
	public static final Integer CURRENCY_NAME_ENERGY;
	
	@SysI18nString(content = "红包钱")
	public static final Integer RED_ENVELOPE;
	
	@SysI18nString(content = "免费挂机点")
	public static final Integer CURRENCY_NAME_GUA_JI_POINT;
	
	@SysI18nString(content = "充值挂机点")
	public static final Integer CURRENCY_NAME_GUA_JI_POINT2;
	
	@SysI18nString(content = "您花费了{0}{1}")
	public static final Integer CURRENCY_COST_NOTICE;
	
	/**
	 * Group marker for the time strings below, with no annotation, like CURRENCY_BASE.
	 */
	public static Integer TIME_UTIL_BASE;
	
	@SysI18nString(content = "当前")
	public static final Integer TIME_CURRENT_DIR_STR;
	
	@SysI18nString(content = "半小时前")
	public static final Integer TIME_HALFHOUR_DIR_STR;
	
	@SysI18nString(content = "小于1小时")
	public static final Integer TIME_ONHOUR_DIR_STR;
	
	@SysI18nString(content = "小于3小时")
	public static final Integer TIME_THREEHOUR_DIR_STR;
	
	@SysI18nString(content = "半天前")
	public static final Integer TIME_HALFDAY_DIR_STR;
	
	@SysI18nString(content = "今天")
	public static final Integer TIME_ONEDAY_DIR_STR;
	
	@SysI18nString(content = "昨天")
	public static final Integer TIME_TWODAY_DIR_STR;
	
	@SysI18nString(content = "前天")
	public static final Integer TIME_THREEDAY_DIR_STR;
	
	@SysI18nString(content = "大于三天")
	public static final Integer TIME_OUTTHREEDAY_DIR_STR;
	
	@SysI18nString(content = "超过七天")
	public static final Integer TIME_UTSEVENDAY_DIR_STR;
	
	@SysI18nString(content = "小时")
	public static final Integer HOUR_TIME_STR;
	
	@SysI18nString(content = "分钟")
	public static final Integer MINUTE_TIME_STR;
	
	@SysI18nString(content = "秒钟")
	public static final Integer SECOND_TIME_STR;
	
	/**
	 * Group marker for the human/VIP strings below.
	 */
	public static Integer HUMAN_BASE;
	
	@SysI18nString(content = "")
	public static final Integer VIP0;
	
	@SysI18nString(content = "VIP1级")
	public static final Integer VIP1;
	
	@SysI18nString(content = "VIP2级")
	public static final Integer VIP2;
	
	@SysI18nString(content = "VIP3级")
	public static final Integer VIP3;
	
	@SysI18nString(content = "VIP4级")
	public static final Integer VIP4;
	
	@SysI18nString(content = "VIP5级")
	public static final Integer VIP5;
	
	@SysI18nString(content = "VIP6级")
	public static final Integer VIP6;
	
	@SysI18nString(content = "VIP7级")
	public static final Integer VIP7;
	
	@SysI18nString(content = "VIP8级")
	public static final Integer VIP8;
	
	@SysI18nString(content = "VIP9级")
	public static final Integer VIP9;
	
	@SysI18nString(content = "VIP10级")
	public static final Integer VIP10;
	
	@SysI18nString(content = "VIP11级")
	public static final Integer VIP11;
	
	@SysI18nString(content = "VIP12级")
	public static final Integer VIP12;
	
	@SysI18nString(content = "VIP13级")
	public static final Integer VIP13;
	
	@SysI18nString(content = "VIP14级")
	public static final Integer VIP14;
	
	@SysI18nString(content = "VIP15级")
	public static final Integer VIP15;
	
	/**
	 * VIP90 sits outside the VIP0 to VIP15 run and has its own label.
	 */
	@SysI18nString(content = "体验VIP")
	public static final Integer VIP90;
	
	@SysI18nString(content = "再充值{0}金子，可获得{1}金子奖励")
	public static final Integer TODAY_TRANSFER_PRIZE_INFO;
	
	@SysI18nString(content = "购买体力")
	public static final Integer BUY_POWER_NUM;
	
	@SysI18nString(content = "今日购买体力次数已用完，提升VIP等级可购买更多体力")
	public static final Integer BUY_POWER_FAIL_NOT_ENOUGH_TIMES;
	
	/**
	 * Arguments are used in reverse order in this text: {2} is the amount bought, {1} is the gold
	 * cost and {0} is the purchases left today. The same {0}, {1}, {2} argument list must also
	 * suit BUY_POWER_TIPS, which omits {0}.
	 */
	@SysI18nString(content = "购买{2}体力，花费{1}金子。<br/>今日还可购买体力{0}次。")
	public static final Integer BUY_POWER_NUM_CONFIRM;
	
	@SysI18nString(content = "体力已达最大上限，无须购买")
	public static final Integer BUY_POWER_FAIL_REACH_MAX;
	
	@SysI18nString(content = "金子不足，不能购买")
	public static final Integer BUY_POWER_FAIL_NOT_ENOUGH_MONEY;
	
	@SysI18nString(content = "购买体力成功！增加{0}点体力")
	public static final Integer BUY_POWER_OK;
	
	/**
	 * Omits {0}, so an argument list built for BUY_POWER_NUM_CONFIRM also fits here.
	 */
	@SysI18nString(content = "购买{2}体力，花费{1}金子")
	public static final Integer BUY_POWER_TIPS;
	
	@SysI18nString(content = "购买技能点")
	public static final Integer BUY_SKILL_POINT;

	@SysI18nString(content = "今日购买技能点次数已用完，提升VIP等级可购买更多技能点")
	public static final Integer BUY_SKILL_POINT_FAIL_NOT_ENOUGH_TIMES;
	
	@SysI18nString(content = "技能点已达最大上限，无须购买")
	public static final Integer BUY_SKILL_POINT_FAIL_REACH_MAX;

	@SysI18nString(content = "货币不足，不能兑换！")
	public static final Integer CURRENCY_EXCHANGE_FAIL;

	/**
	 * Group marker for the battle strings below.
	 */
	public static Integer BATTLE_BASE;
	
	@SysI18nString(content = "没有武将不能战斗")
	public static final Integer BATTLE_ERR_ARRAY_IS_EMPTY;
	
	@SysI18nString(content = "战报读取失败")
	public static final Integer BATTLE_REPORT_ERR_LOAD_FAIL;
	
	@SysI18nString(content = "你打败了{0}")
	public static final Integer BATTLE_RESULT_DESC_BATTLE_WIN;
	
	@SysI18nString(content = "你没能打败{0}")
	public static final Integer BATTLE_RESULT_DESC_BATTLE_LOSS;
	
	@SysI18nString(content = "对方不在线，无法攻击！")
	public static final Integer BATTLE_PVP_TARGET_NOT_ONLINE;
	
	@SysI18nString(content = "对方正在进行战斗，无法攻击！")
	public static final Integer BATTLE_PVP_TARGET_IN_BATTLE;
	
	@SysI18nString(content = "该地图不能进行PVP战斗！")
	public static final Integer BATTLE_PVP_MAP_NOT_ALLOW;
	
	@SysI18nString(content = "战斗中不能进行此操作！")
	public static final Integer BATTLE_NOT_ALLOW_OP;
	
	@SysI18nString(content = "正在等待对方响应，请稍后！")
	public static final Integer BATTLE_PVP_WAIT;
	
	/**
	 * BATTLE_PVP_FAIL1 below covers this same cancel case and also an invalid-state case, so the
	 * two keys produce different wording for a cancel.
	 */
	@SysI18nString(content = "对方已取消切磋！")
	public static final Integer BATTLE_PVP_FAIL;
	
	@SysI18nString(content = "对方决绝与您切磋！")
	public static final Integer BATTLE_PVP_DENY;
	
	@SysI18nString(content = "对方已取消切磋或当前状态不能切磋！")
	public static final Integer BATTLE_PVP_FAIL1;
}
