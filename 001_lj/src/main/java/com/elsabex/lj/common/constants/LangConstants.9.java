package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

// Constants for the player-facing messages of equipment, gems, land, passtask,
// lucky draw, VIP, prizes and the mystery shop.
public class LangConstants {

	/**
	 * Each constant is a message key, and its annotation carries the default text for that key.
	 * Placeholders such as {0} are positional, so callers pass arguments in index order.
	 */
	@SysI18nString(content = "您的材料不够重铸这件装备!")
	public static final Integer MATERIAL_DEFICIT_RECAST_EQUIP;
	@SysI18nString(content = "这个颜色的装备不能被重铸!")
	public static final Integer EQUIP_COLOR_RECAST_NOT_AVAILABLE;
	@SysI18nString(content = "这个物品无法分解")
	public static final Integer IS_NOT_AVAILABLE_TO_DECOMPOSE;
	@SysI18nString(content = "装备属性获取出错")
	public static final Integer EQUIP_PROP_WRONG;
	@SysI18nString(content = "货币不足，无法分解")
	public static final Integer CURRENCY_IS_NOT_ENOUGH_TO_DECOMPSE;
	@SysI18nString(content = "分解获取物品失败")
	public static final Integer DECOMPOSE_FAIL_TO_GAIN;
	@SysI18nString(content = "装备属性被全部锁定不能重铸!")
	public static final Integer EQUIP_LOCK_MAX_RECAST_NOT_AVAILABLE;

	@SysI18nString(content = "这件装备已经满阶")
	public static final Integer REFINERY_EQUIP_TALLEST;
	@SysI18nString(content = "这件装备是固定装备")
	public static final Integer REFINERY_EQUIP_TTRIBUTE_FIXED;
	/**
	 * The text names a different currency from LAND_REFRESH_FAIL_NOT_ENOUGH_BOND. Use the constant
	 * whose wording matches the currency the check actually deducts.
	 */
	@SysI18nString(content = "银票不足,无法洗练")
	public static final Integer GOLD_DEFICIT_REFINERY_EQUIP;
	@SysI18nString(content = "洗炼石不足,无法洗练")
	public static final Integer MATERIAL_DEFICIT_REFINERY_EQUIP;
	@SysI18nString(content = "材料数量不足，不能模拟打造！")
	public static final Integer CRAFT_EQUIP_SIMULATE_FAIL;
	@SysI18nString(content = "装备孔数已达上限！")
	public static final Integer EQUIP_HOLE_MAX;
	@SysI18nString(content = "银票不足，不能打孔！")
	public static final Integer EQUIP_HOLE_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "打孔材料不足，不能打孔！")
	public static final Integer EQUIP_HOLE_NOT_ENOUGH_ITEM;
	@SysI18nString(content = "银票不足，不能洗孔！")
	public static final Integer EQUIP_HOLE_REFRESH_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "洗孔材料不足，不能洗孔！")
	public static final Integer EQUIP_HOLE_REFRESH_NOT_ENOUGH_ITEM;
	/**
	 * The FAIL1 to FAIL4 suffixes only tell these keys apart. The content text is the sole record
	 * of which failure each one reports.
	 */
	@SysI18nString(content = "该孔有宝石，请先摘除再镶嵌！")
	public static final Integer GEM_UP_FAIL1;
	@SysI18nString(content = "宝石颜色与孔颜色不匹配！")
	public static final Integer GEM_UP_FAIL2;
	@SysI18nString(content = "银票不足，不能镶嵌宝石！")
	public static final Integer GEM_UP_FAIL3;
	@SysI18nString(content = "该宝石不能镶嵌在此装备上！")
	public static final Integer GEM_UP_FAIL4;
	/**
	 * Removal failures are numbered separately from the inlay failures above, so GEM_DOWN_FAIL1
	 * and GEM_UP_FAIL1 report unrelated conditions.
	 */
	@SysI18nString(content = "该孔没有宝石，无法摘除！")
	public static final Integer GEM_DOWN_FAIL1;
	@SysI18nString(content = "银票不足，无法摘除宝石！")
	public static final Integer GEM_DOWN_FAIL2;
	@SysI18nString(content = "背包没有空格子，无法摘除！")
	public static final Integer GEM_DOWN_FAIL3;
	@SysI18nString(content = "宝石摘除符与宝石不匹配，无法摘除！")
	public static final Integer GEM_DOWN_FAIL4;
	@SysI18nString(content = "非绑定装备不能进行此操作，装备后绑定！")
	public static final Integer EQUIP_OP_FAIL;
	@SysI18nString(content = "宝石升级成功!")
	public static final Integer GEM_SYNTHESIS_OK;
	@SysI18nString(content = "宝石升级失败!")
	public static final Integer GEM_SYNTHESIS_FAIL;

	private static Integer MIND_BASE;

	/**
	 * {0} is the name of the opened item. It sits inside the 【】 brackets, so the caller passes the
	 * bare name without brackets.
	 */
	@SysI18nString(content = "成功开启心法【{0}】！")
	public static final Integer MIND_OPEN_OK;
	@SysI18nString(content = "心法升级成功！")
	public static final Integer MIND_UP_LEVEL;
	@SysI18nString(content = "心法研习完毕！")
	public static final Integer MIND_UP_FINISH;

	private static Integer LAND_BASE;

	@SysI18nString(content = "生产中，不能再生产！")
	public static final Integer LAND_RPDUCT_FAIL_IN_PRODUCING;
	@SysI18nString(content = "有未领取的奖励，不能进行生产！")
	public static final Integer LAND_RPDUCT_FAIL_HAS_UNGOT_PRODUCT;
	@SysI18nString(content = "当前没有可领取的奖励！")
	public static final Integer LAND_GIVE_PRODUCT_FAIL_NO_PRODUCT;
	@SysI18nString(content = "生产中，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_IN_PRODUCING;
	@SysI18nString(content = "有未领取的奖励，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_HAS_UNGOT_PRODUCT;
	@SysI18nString(content = "当前已经是最高品阶，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_MAX_STEP;
	@SysI18nString(content = "金子不足，不能刷新！")
	public static final Integer LAND_REFRESH_FAIL_NOT_ENOUGH_BOND;
	@SysI18nString(content = "领地刷新")
	public static final Integer LAND_REFRESH;
	@SysI18nString(content = "领地立即完成")
	public static final Integer LAND_FINISH_INSTANT;
	/**
	 * {0} is the gold cost. The amount shown must be the one actually charged by the refresh that
	 * follows the confirmation.
	 */
	@SysI18nString(content = "您确定花费{0}金子进行刷新？")
	public static final Integer LAND_REFRESH_CONFIRM;
	@SysI18nString(content = "您确定花费{0}金子立即完成生产？")
	public static final Integer LAND_FINISH_INSTANT_CONFIRM;
	@SysI18nString(content = "没在生产，不能加速！")
	public static final Integer LAND_SPEEDUP_FAIL_NOT_PRODUCING;
	@SysI18nString(content = "加速次数已用完！")
	public static final Integer LAND_SPEEDUP_FAIL_NO_TIMES;
	@SysI18nString(content = "加速冷却中，请稍后再试！")
	public static final Integer LAND_SPEEDUP_FAIL_IN_CD;
	@SysI18nString(content = "金子不足，不能立即完成！")
	public static final Integer LAND_FINISH_INSTANT_FAIL_NOT_ENOUGH_BOND;
	/**
	 * Three ordered arguments: the subject, the stage number it reached, and what it became.
	 * Reordering the placeholders in the text means reordering the caller's arguments too.
	 */
	@SysI18nString(content = "{0}在进入生产的第{1}阶段变成了{2}")
	public static final Integer LAND_LOG_CONTENT;
	@SysI18nString(content = "未找到好友信息")
	public static final Integer LAND_OFFER_ADIVE_OPEN_NO_FRIEND_INFO;
	@SysI18nString(content = "不是好友关系，不能查看领地信息")
	public static final Integer LAND_OFFER_ADIVE_OPEN_NO_FRIEND_RELATION;
	@SysI18nString(content = "献计次数已用完，不能再获得奖励")
	public static final Integer LAND_OFFER_ADIVE_OPERATE_NO_COUNT;
	@SysI18nString(content = "给该好友献计次数已用完，请明天再来")
	public static final Integer LAND_OFFER_ADIVE_OPERATE_FRIEND_NO_COUNT;
	/**
	 * Two arguments: the player name first, then what was offered.
	 */
	@SysI18nString(content = "{0}玩家，献出{1}")
	public static final Integer LAND_OFFER_ADVICE_LOG_CONTENT;
	@SysI18nString(content = "今天已经领过献计宝箱，请明天再来")
	public static final Integer LAND_OFFER_ADVICE_GET_OWNER_REWARD;
	@SysI18nString(content = "献计次数未到最大值，请耐心等待")
	public static final Integer LAND_OFFER_ADVICE_ACCEPT_NOT_MAX;
	@SysI18nString(content = "恭喜您获得了{0}")
	public static final Integer LAND_PRODUCE_TIP;

	@SysI18nString(content = "献计回访已经完成，不可以再次献计")
	public static final Integer LAND_OFFER_ADIVE_BACK_FINISH;

	@SysI18nString(content = "献计回访已过期")
	public static final Integer LAND_OFFER_ADIVE_BACK_OVER_TIME;

	private static Integer PASSTASK_BASE;

	@SysI18nString(content = "金子不足，不能直接完成！")
	public static final Integer PASSTASK_FINISH_INSTANT_FAIL_NOT_ENOUGH_MONEY;
	@SysI18nString(content = "内政立即完成")
	public static final Integer PASSTASK_FINISH_INSTANT;
	@SysI18nString(content = "内政放弃任务")
	public static final Integer PASSTASK_GIVEUP;
	@SysI18nString(content = "确定花费{0}金子立即完成任务？")
	public static final Integer PASSTASK_FINISH_INSTANT_CONFIRM;
	/**
	 * This confirmation promises the attempt count is not refunded. Keep it in step with how
	 * giving up really treats the count.
	 */
	@SysI18nString(content = "放弃后不会返还次数，确定放弃任务？")
	public static final Integer PASSTASK_GIVEUP_CONFIRM;

	private static Integer LUCKYDRAW_BASE;

	@SysI18nString(content = "等级不足，不能使用该宝藏！")
	public static final Integer LUCKYDRAW_NOT_ENOUGH_LEVEL;
	@SysI18nString(content = "金子不足，不能使用该宝藏！")
	public static final Integer LUCKYDRAW_NOT_ENOUGH_BOND;
	/**
	 * Three arguments in order: where the draw happened, the item, and the count shown after the
	 * asterisk.
	 */
	@SysI18nString(content = "恭喜您在{0}获得{1}*{2}")
	public static final Integer LUCKYDRAW_SELF_LOG;
	/**
	 * Unlike LUCKYDRAW_SELF_LOG, this broadcast form takes the player name as {0}, so every later
	 * argument shifts one place right and it needs four arguments rather than three.
	 */
	@SysI18nString(content = "{0}在{1}获得{2}*{3}")
	public static final Integer LUCKYDRAW_ALL_LOG;
	@SysI18nString(content = "碎片不足，不能兑换！")
	public static final Integer LUCKYDRAW_EXCHANGE_FAIL_NOT_ENOUGH_CHIP;
	@SysI18nString(content = "已达到该道具的兑换次数上限，不能兑换！")
	public static final Integer LUCKYDRAW_EXCHANGE_FAIL_MAX_TIMES;

	/**
	 * VIP
	 */
	private static Integer VIP_BASE;
	
	@SysI18nString(content = "您当前未开启VIP")
	public static final Integer VIP_FUNC_NOT_OPEN;
	@SysI18nString(content = "今日奖励已领取")
	public static final Integer REWARD_HAS_RECEIVED;
	@SysI18nString(content = "每日工资已领取")
	public static final Integer ONCE_DAY_REWARD_HAS_RECEIVED;
	@SysI18nString(content = "每日工资已刷新")
	public static final Integer ONCE_DAY_REWARD_HAS_FLUSH;
	@SysI18nString(content = "{0}使用成功")
	public static final Integer USE_SUCC;
	/**
	 * Two arguments: the card name bought and the resulting VIP level, in that order.
	 */
	@SysI18nString(content = "您已购买{0}，当前VIP等级为{1}")
	public static final Integer BUY_VIP_CARD_SUCC;
	
	@SysI18nString(content = "您的VIP等级不足，不能进行此操作！")
	public static final Integer VIP_NOT_ENOUGH;
	
	
	/**
	 * 奖励
	 */
	private static Integer PRIZE_BASE;
	
	@SysI18nString(content = "系统暂时查询不到您的奖励，请稍候再试")
	public static final Integer PRIZE_GET_FAIL;
	
	@SysI18nString(content = "您没有奖品可以领取")
	public static final Integer PRIZE_USER_NOT_EXIST;
	@SysI18nString(content = "该奖励补偿已经领取过了")
	public static final Integer PRIZE_USER_ALREADY_FETCHED;
	@SysI18nString(content = "奖励补偿领取成功")
	public static final Integer PRIZE_USER_FETCH_SUCCESS;
	@SysI18nString(content = "系统奖励领取成功")
	public static final Integer PRIZE_PLATFORM_FETCH_SUCCESS;
	

	@SysI18nString(content = "超过领取连续登陆奖励时限")
	public static final Integer PRIZE_CONTINUOUS_LOGIN_PRIZE_OUTTIME;
	@SysI18nString(content = "已经领取连续登陆奖励")
	public static final Integer PRIZE_CONTINUOUS_LOGIN_PRIZE_GETED;
	
	@SysI18nString(content = "系统暂时查询不到您的激活码，请稍候再试")
	public static final Integer PRIZE_ACTICATION_USE_CODE_VALADATE_FAIL;
	@SysI18nString(content = "您的激活码已经使用或者激活码无效")
	public static final Integer PRIZE_ACTICATION_USE_CODE_NOT_EXIST;
	/**
	 * This success text tells the player the reward goes to the mail box. It is only accurate if
	 * the redemption delivers by mail.
	 */
	@SysI18nString(content = "兑换成功，请到【好友】-【邮件】中领取奖励！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_SUCCESS;
	@SysI18nString(content = "通讯录提交成功,请留意我们稍后给您颁发的奖励")
	public static final Integer VIP_ADDRESS_BOOK_COMMIT_SUCCESS;
	
	@SysI18nString(content = "兑换失败！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_FAILED;
	@SysI18nString(content = "兑换失败，礼包不存在！")
	public static final Integer PRIZE_ACTICATION_USE_CODE_OP_FAILED1;
	
	/**
	 * Title and body currently share the same text but have separate keys, so either can be
	 * reworded without touching the other.
	 */
	@SysI18nString(content = "兑换码奖励")
	public static final Integer PRIZE_USE_CODE_MAIL_TITLE;
	
	/**
	 * Body text of the code-redemption mail. It is identical to PRIZE_USE_CODE_MAIL_TITLE for now.
	 */
	@SysI18nString(content = "兑换码奖励")
	public static final Integer PRIZE_USE_CODE_MAIL_CONTENT;
	
	/** 神秘商店 */
	private static Integer MYSTERY_SHOP_BASE;
	
	@SysI18nString(content = "当前有推荐珍宝未被购买，是否刷新？")
	public static final Integer MS_HAS_RECOMMEND_ITEM;

	/**
	 * Three arguments: the gold cost, the note count, and the note item name. The text offers both
	 * ways of paying, so it should change whenever either cost option changes.
	 */
	@SysI18nString(content = "您确定要花费{0}或{1}张{2}刷新吗")
	public static final Integer MS_BOND_OR_NOTE_FLUSH;
}
