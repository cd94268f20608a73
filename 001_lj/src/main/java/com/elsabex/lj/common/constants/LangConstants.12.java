package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

public class LangConstants {
	
	@SysI18nString(content = "该摊位已经有商品了")
	public static final Integer BOOTH_INDEX_IS_ALREADY_IN_USE;
	
	@SysI18nString(content = "这件商品不允许交易")
	public static final Integer COMMODITY_CAN_NOT_BE_SALE;
	
	@SysI18nString(content = "这件商品不属于你")
	public static final Integer COMMODITY_IS_NOT_YOURS;

	@SysI18nString(content = "商品移除失败!")
	public static final Integer COMMODITY_REMOVE_FAIL;

	@SysI18nString(content = "无法找到这件商品")
	public static final Integer COMMODITY_CAN_NOT_BE_FOUND;

	@SysI18nString(content = "这件商品不允许交易")
	public static final Integer COMMODITY_IS_NOT_ENOUGH;

	@SysI18nString(content = "商品已经被卖出")
	public static final Integer COMMODITY_IS_ALREADY_SOLD_OUT;
	
	@SysI18nString(content = "您的货币不足")
	public static final Integer COMMODITY_CURRENCY_IS_NOT_ENOUGH;
	
	@SysI18nString(content = "货币扣除失败")
	public static final Integer COST_COMMODITY_CURRENCY_IS_FAIL;
	
	@SysI18nString(content = "发货失败,请联系管理员")
	public static final Integer SEND_COMMODITY_FAIL;
	
	@SysI18nString(content = "商品下架失败")
	public static final Integer COMMODITY_SET_DOWN_FAIL;
	
	@SysI18nString(content = "没有多余的位置放置商品")
	public static final Integer NOT_ENOUGH_SPACE_TO_PUT_COMMODITY;
	
	@SysI18nString(content = "售价不合法")
	public static final Integer COMMODITY_PRICE_IS_ILLEGLE;
	
	@SysI18nString(content = "该页商品已经售完")
	public static final Integer ALL_COMMODITY_IS_SOLD_OUT_IN_PAGE;
	
	/**
	 * Paired with TRADE_OVERDUE_MAIL_CONTENT as the title of the same expiry mail, so the two are
	 * used together.
	 */
	@SysI18nString(content = "拍卖行商品寄售已过期")
	public static final Integer TRADE_OVERDUE_MAIL_TITLE;
	
	/**
	 * Placeholders are positional: {0} takes the item name and {1} the count, so callers must pass
	 * arguments in that order, e.g. a name and 5 render as that name followed by *5.
	 */
	@SysI18nString(content = "亲，您在拍卖行寄售的商品【{0}*{1}】已过期，请及时下架")
	public static final Integer TRADE_OVERDUE_MAIL_CONTENT;
	
	//---------活动ui start-----------//
	private static Integer ACTIVITYUI;
	
	@SysI18nString(content = "这个奖励不存在")
	public static final Integer REWARD_IS_NOT_EXTIS;
	@SysI18nString(content = "活跃度不足")
	public static final Integer VITALITY_IS_NOT_ENOUGH;
	@SysI18nString(content = "这个奖励已经领取过了")
	public static final Integer REWARD_IS_ALREADY_GAIN;
	
	//---------活动ui end-----------//
	
	//---------礼包ui start----------//
	private static Integer GIFT;
	
	@SysI18nString(content = "今天已经签到过了")
	public static final Integer TODAY_IS_ALREADY_SIGN;
	@SysI18nString(content = "补签次数已经用尽")
	public static final Integer CAN_NOT_RETROACTIVE;
	
	//---------礼包ui end----------//

	
	//---------生活技能ui start----//
	private static Integer LIFESKILL;
	
	@SysI18nString(content = "这个矿点还未开启")
	public static final Integer THIS_PIT_IS_NOT_OPEN_YET;
	@SysI18nString(content = "这个矿点正在使用中")
	public static final Integer THIS_PIT_IS_ALREADY_USING;
	@SysI18nString(content = "这种矿石不存在")
	public static final Integer THIS_MINE_IS_NOT_EXTIS;
	@SysI18nString(content = "采矿等级不足以采集这种矿石")
	public static final Integer MINE_LEVEL_IS_NOT_ENOUGH;
	@SysI18nString(content = "活力不足,无法采矿!")
	public static final Integer VITALITY_DEFICIENT_TO_MINING;
	@SysI18nString(content = "银票不足,无法采矿!")
	public static final Integer GOLD_DEFICIENT_TO_MINING;
	@SysI18nString(content = "这个矿工正在工作，请换一位!")
	public static final Integer MINER_IS_ALREADY_WORKING;
	@SysI18nString(content = "无法找到对应的矿工!")
	public static final Integer MINER_IS_NOT_BASE_OR_FRIEND;
	@SysI18nString(content = "这个矿点还未投入生产")
	public static final Integer THIS_PIT_IS_NOT_PRODUCTING;
	@SysI18nString(content = "这个矿点还未采矿结束")
	public static final Integer THIS_PIT_IS_NOT_FINISHED;
	//---------生活技能ui end------//
	
	//---------wizard raid ui start------//
	private static Integer WIZARD_RAID;
	
	@SysI18nString(content="只有队长可以请求挑战副本！")
	public static final Integer WIZARD_RAID_NOT_LEADER;
	
	/**
	 * {0} is the required member count, so a caller passing 3 shows a party size of three.
	 */
	@SysI18nString(content="队伍人数不足{0}人，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_MEMBER;
	
	/**
	 * {0} names the teammate who blocks the challenge. The same single-argument shape applies to
	 * the other raid checks that name a member.
	 */
	@SysI18nString(content="【{0}】当前不在线，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ONLINE_NOW;
	
	@SysI18nString(content="【{0}】当前暂离，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_VALID_STATUS;
	
	@SysI18nString(content="【{0}】等级不符合副本要求，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_VALID_LEVEL;
	
	@SysI18nString(content="【{0}】今日参加活动次数已用完，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_TIMES;
	
	@SysI18nString(content="【{0}】拒绝挑战副本！")
	public static final Integer WIZARD_RAID_NOT_AGREE;
	
	@SysI18nString(content="只有队长可进行此操作！")
	public static final Integer WIZARD_RAID_NOT_PERMIT;
	
	@SysI18nString(content="恭喜你完成绿野仙踪活动副本！")
	public static final Integer WIZARD_RAID_SUCCESS_FINISH;
	
	@SysI18nString(content="很遗憾，您未在规定时间内击杀全部怪物，活动结束！")
	public static final Integer WIZARD_RAID_FAIL_FINISH;
	
	/**
	 * Self-facing variant of WIZARD_RAID_NOT_ENOUGH_TIMES. It takes no argument, where the team
	 * variant needs the member's name in {0}.
	 */
	@SysI18nString(content="您今日参加活动次数已用完，无法挑战副本！")
	public static final Integer WIZARD_RAID_NOT_ENOUGH_TIMES1;
	
	@SysI18nString(content="仙踪林副本中刷新出一只【{0}】！")
	public static final Integer WIZARD_RAID_GEN_MONSTER;
	
	/**
	 * {0} is the monster the raid spawn turns into. The three-minute limit is written into the
	 * text, so a change to that timer must also change this string.
	 */
	@SysI18nString(content="仙踪林副本中一只怪物未在三分钟内击杀，变为【{0}】！")
	public static final Integer WIZARD_RAID_GEN_MONSTER_PUMPKIN;
	
	@SysI18nString(content="【{0}】仙踪林功能未开启，无法挑战副本！")
	public static final Integer WIZARD_RAID_FUNC_NOT_OPEN;
	
	//---------wizard raid ui end------//
	
	//---------称号ui start----------//
	public static Integer TITLE; 
	
	@SysI18nString(content = "称号已使用！")
	public static final Integer TITLE_HAD_USE;
	@SysI18nString(content = "已有此称号!")
	public static final Integer TITLE_HAVE;
	@SysI18nString(content = "没有这个称号!")
	public static Integer TITLE_NOT_HAVE;
	//---------称号ui end----------//
	
	//---------运粮ui start----------//
	public static Integer FORAGE; 
	
	@SysI18nString(content = "开始运粮,押金{0},运粮成功后,押金全部返还！")
	public static final Integer FORAGE_TASK_ACTION_WITH_YP;
	@SysI18nString(content = "拥有银票{0},是否拿出{1}银子作为押金一部分？")
	public static final Integer CONFIRM_DEPOSIT_WITH_YZ;
	
	/**
	 * Three ordered arguments: {0} is the deposit, {1} the notes returned and {2} the silver
	 * returned.
	 */
	@SysI18nString(content = "开始运粮,押金{0},运粮成功后,返还{1}银票与{2}银子")
	public static final Integer FORAGE_TASK_ACTION_WITH_YP_AND_YZ;
	@SysI18nString(content = "押金不足,无法运粮哦~")
	public static final Integer FORAGE_TASK_DEPOSIT_NOT_ENOUGH;
	
	@SysI18nString(content = "粮车保护成功,继续运粮")
	public static final Integer FORAGE_TASK_BATTLE_WIN;
	/**
	 * {0} is a bare number, and the text appends the percent sign itself, so pass 20 for a twenty
	 * percent loss.
	 */
	@SysI18nString(content = "粮车保护失败,共损失了{0}%,记得保护好粮车喔")
	public static final Integer FORAGE_TASK_BATTLE_FAIL;
	
	@SysI18nString(content = "本次运粮结束,押金{0}返还,额外获得银票{1}，今日还可运粮{2}次")
	public static final Integer FORAGE_TASK_END_REWARD_YP;
	/**
	 * Four ordered arguments: deposit, bonus notes, bonus silver, then remaining runs today.
	 * Swapping any of them misplaces values in the text.
	 */
	@SysI18nString(content = "本次运粮结束,押金{0}返还,额外获得银票{1}银子{2}，今日还可运粮{3}次")
	public static final Integer FORAGE_TASK_END_REWARD_YP_AND_YZ;

	
	@SysI18nString(content = "今日护送粮草已全部完成，明日再来吧！")
	public static final Integer FORAGE_TASK_MAX_NUM;
	
	@SysI18nString(content = "粮草令不足，不能刷新护送粮草任务！")
	public static final Integer FORAGE_TASK_REFRESH_FAILED;
	//---------运粮ui end----------//
	
	//---------师徒关系UI START----------//
	
	private static Integer OVERMAN;
	
	@SysI18nString(content = "徒弟级别太高！")
	public static final Integer LOWER_LEVEL_MAX;
	@SysI18nString(content = "两人不是师徒关系")
	public static final Integer NOT_OVERMAN_INFO;
	@SysI18nString(content = "师傅当前徒弟人数太多，不能再收徒了")
	public static final Integer OVERMAN_MAX_LOWERMAN_COUNT;
	/**
	 * The level limits in these texts (65, 20-50 and 60) are fixed in the strings. If the level
	 * checks change, these texts must be edited to match.
	 */
	@SysI18nString(content = "师傅>=65级才可组队拜师")
	public static final Integer OVERMAN_MIN_OVERMAN_LEVEL;
	@SysI18nString(content = "未出师的徒弟不允许收徒")
	public static final Integer OVERMAN_IS_LOWERMAN;
	@SysI18nString(content = "徒弟20-50级才可组队拜师")
	public static final Integer OVERMAN_LOWERMAN_LEVEL_NOT_IN_RANGE;
	/**
	 * The 24-hour cooldown here and in OVERMAN_IN_FORCE_FIRE is written into the text, not read
	 * from a setting.
	 */
	@SysI18nString(content = "徒弟当前有师傅,或者强制解除关系未满24小时")
	public static final Integer OVERMAN_LOWERMAN_HAD_OVERMAN;
	@SysI18nString(content = "两人不是师徒关系")
	public static final Integer OVERMAN_NOT_OVERMAN;
	@SysI18nString(content = "徒弟等级>=60级才能出师")
	public static final Integer OVERMAN_OVER_LOWERMAN;
	@SysI18nString(content = "强制解除时您必须是徒弟")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_NOT_LOWERMAN;
	/**
	 * The 5000 cost is fixed in the text, so it must be kept in step with the amount actually
	 * charged.
	 */
	@SysI18nString(content = "强制解除需要5000银票")
	public static final Integer OVERMAN_NOT_ENOUGH_CURRENT;
	@SysI18nString(content = "已经领取奖励,不能在领取")
	public static final Integer OVERMAN_HAD_GET_REWARD;
	@SysI18nString(content = "徒弟级别太低")
	public static final Integer OVERMAN_LOWERMAN_LEVEL_IS_LOWER;
	@SysI18nString(content="没有拜师")
	public static final Integer OVERMAN_NOT_LOVERMAN;
	@SysI18nString(content="强制解除师徒关系")
	public static final Integer OVERMAN_FORCE_OVERMAN_MAIL_TITLE;
	/**
	 * {0} is the player who ended the relationship. The title for the same mail is
	 * OVERMAN_FORCE_OVERMAN_MAIL_TITLE.
	 */
	@SysI18nString(content="{0}强制解除师徒关系")
	public static final Integer OVERMAN_FORCE_OVERMAN_MAIL_CONTENT;
	@SysI18nString(content="请组队前来拜师")
	public static final Integer OVERMAN_NOT_TEAM;
	@SysI18nString(content="拜师需要2人同时在线")
	public static final Integer OVERMAN_ONLINE;
	@SysI18nString(content="出师需要2人组队")
	public static final Integer OVERMAN_FIRE_NOT_TEAM;
	@SysI18nString(content="出师需要2人同时在线")
	public static final Integer OVERMAN_FIRE_ONLINE;
	@SysI18nString(content="解除师傅关系24小时后才可继续拜师")
	public static final Integer OVERMAN_IN_FORCE_FIRE;
	
	@SysI18nString(content = "{0}拒绝成为你的徒弟")
	public static final Integer OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN;
	@SysI18nString(content = "{0}拒绝出师")
	public static final Integer OVERMAN_LOWERNAM_NOT_APPLY_FIRE_OVERMAN;
	@SysI18nString(content="不同意解除关系")
	public static final Integer OVERMAN_OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN;
	@SysI18nString(content="收徒成功")
	public static final Integer OVERMAN_OVERMAN_SUCCESS;
	@SysI18nString(content="拜师成功")
	public static final Integer OVERMAN_LOWERMAN_SUCCESS;
	@SysI18nString(content="出师成功")
	public static final Integer OVERMAN_FIRE_OVERMAN_SUCCESS;
	@SysI18nString(content="解除师徒关系成功")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS;
	@SysI18nString(content="师徒关系解除,处于CD期")
	public static final Integer OVERMAN_FORCE_FIRE_OVERMAN_INCD;
	

	//---------师徒关系UI END----------//
	
	//---------结婚START----------//
	
	private static Integer MARRY;
	
	@SysI18nString(content = "结婚双方性别必须是一男一女才能结婚！")
	public static final Integer MARRY_SEX_DIFFERENT;
	@SysI18nString(content = "结婚的两个人必须是对方的好友！")
	public static final Integer MARRY_IS_MATEY;
	@SysI18nString(content = "结婚双方等级不符合”！")
	public static final Integer MARRY_GRADE_FALL_SHORT_OF;
	/**
	 * The 13140 threshold is fixed in the text, so it must be kept in step with the amount the
	 * marriage check requires.
	 */
	@SysI18nString(content = "队长银票不足13140，无法结婚！")
	public static final Integer LEADER_MARRY_GOLD_LACKING;
	


	//---------结婚END----------//
}
