package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

public class LangConstants {

	@SysI18nString(content = "材料不足，无法还童！")
	public static final Integer PET_AFFINATION_ITEM_DEFICI;

	@SysI18nString(content = "洗炼银票扣除失败！")
	public static final Integer PET_AFFINATION_GOLD_COST_FAIL;

	@SysI18nString(content = "洗炼材料扣除失败！")
	public static final Integer PET_AFFINATION_ITEM_COST_FAIL;

	@SysI18nString(content = "资质丹不足!")
	public static final Integer PET_PUTON_PROP_ITEM_NOT_ENOUGH;

	@SysI18nString(content = "请使用正确的资质丹!")
	public static final Integer PET_PUTON_PROP_ITEM_INVALID;

	@SysI18nString(content = "道具不足,无法扩展!")
	public static final Integer PET_ADD_SKILL_BAR_NOT_ENOUGH;

	@SysI18nString(content = "技能栏已达上限,无法扩展!")
	public static final Integer PET_ADD_SKILL_BAR_IS_MAX;

	/**
	 * This key and PET_VARIATION_OK below give the two outcomes of the same action, so their texts
	 * should stay parallel.
	 */
	@SysI18nString(content = "还童成功，重置了各项属性；很遗憾未变异。")
	public static final Integer PET_VARIATION_NOT_OK;

	@SysI18nString(content = "还童成功，重置了各项属性；恭喜变异成功。")
	public static final Integer PET_VARIATION_OK;

	@SysI18nString(content = "该类骑宠无法操作!")
	public static final Integer EXPER_PET_HORSE_NOT_OK;

	@SysI18nString(content = "忠诚已满,无法操作!")
	public static final Integer LOY_PET_HORSE_FULL;

	@SysI18nString(content = "亲密度已满,无法操作!")
	public static final Integer CLO_PET_HORSE_FULL;

	/**
	 * {0} is the only argument here, the number of points gained. The same holds for the next two
	 * keys, where {0} is a point count or a number of hours.
	 */
	@SysI18nString(content = "恭喜忠诚提升{0}点")
	public static final Integer LOY_PET_HORSE_ADD;

	@SysI18nString(content = "恭喜亲密度提升{0}点")
	public static final Integer CLO_PET_HORSE_ADD;

	@SysI18nString(content = "恭喜续租期重置为{0}小时")
	public static final Integer EXPER_PET_HORSE_ADD;

	@SysI18nString(content = "租借期已过,请续租后操作!")
	public static final Integer EXPER_PET_HORSE_TIME_NOT_ENOUGH;

	/**
	 * {0} is filled with a number of hours. The "以上" wording reads it as a lower bound.
	 */
	@SysI18nString(content = "离到期还有{0}小时以上呢,暂时不用续租!")
	public static final Integer RELET_EXPER_PET_HORSE_NOT_OK;

	@SysI18nString(content = "天赋技能都学会了，无需再次领悟!")
	public static final Integer FULL_TALENT_SKILL_NUM;

	@SysI18nString(content = "忠诚过低,无法进行灵魂链接操作!")
	public static final Integer SOUL_LINK_NOT_OK_LOY;

	@SysI18nString(content = "亲密度过低,无法进行灵魂链接操作!")
	public static final Integer SOUL_LINK_NOT_OK_CLO;

	public static Integer CONFIRM_BASE;

	@SysI18nString(content = "确定")
	public static final Integer CONFIRM_OK_TEXT;

	@SysI18nString(content = "取消")
	public static final Integer CONFIRM_CANCEL_TEXT;

	@SysI18nString(content = "不再提示")
	public static final Integer CONFIRM_CONFIRM_TEXT;

	@SysI18nString(content = "卖出物品")
	public static final Integer CONFIRM_SELL_ITEM;

	@SysI18nString(content = "包裹开格")
	public static final Integer CONFIRM_OPEN_BAG;

	@SysI18nString(content = "开除会员")
	public static final Integer COMMERCE_DEL_MEMBER;

	/**
	 * Same text as EXIT_CORPS. They are separate keys, so editing one text does not change the
	 * other.
	 */
	@SysI18nString(content = "退出帮派")
	public static final Integer COMMERCE_QUIT;

	/**
	 * Same text as TRANSFER_PRESIDENT, kept as a separate key.
	 */
	@SysI18nString(content = "转让团长")
	public static final Integer COMMERCE_ASSIGNMENT;

	@SysI18nString(content = "加入国家")
	public static final Integer CHOOSE_COUNTRY;

	public static Integer LINK_BASE;

	/**
	 * The placeholders are not in argument order. {2} is the colour, {0} goes into the "event:2-"
	 * link target and {1} is the underlined label. A caller must pass the arguments in index
	 * order, not in the order they appear. Changing the "event:2-" prefix changes the link the
	 * text produces.
	 */
	@SysI18nString(content = "<color=\"{2}\"><a href=\"event:2-{0}\"><u>{1}</u></a></color>")
	public static final Integer ITEM_LINK;

	public static Integer QUEST_BASE;

	@SysI18nString(content = "对不起，您暂时还不满足领取任务的条件")
	public static final Integer QUEST_CANNOT_ACCEPT;

	@SysI18nString(content = "对不起，您还没有完成任务的要求")
	public static final Integer QUEST_CANNOT_FINISH;

	@SysI18nString(content = "您的阵营不符合要求")
	public static final Integer QUEST_ALLIANCE_NOT_SUIT;

	@SysI18nString(content = "任务完成", comment = "任务完成")
	public static final Integer QUEST_FINISH_A_QUEST;

	@SysI18nString(content = "您还没有达到接任务的最小等级")
	public static final Integer QUEST_LEVEL_NOT_REACH;

	@SysI18nString(content = "你没有足够的金子进行日常任务刷新,需要充值")
	public static final Integer DAILY_QUEST_REFRESH_DIAMOND_COST_NOT_ENOUGH;

	@SysI18nString(content = "你没有足够的金子立即完成日常任务,需要充值")
	public static final Integer DAILY_QUEST_FINISHNOW_DIAMOND_COST_NOT_ENOUGH;

	@SysI18nString(content = "每日任务完成数超过了最大上限")
	public static final Integer DAILY_QUEST_ACCEPT_ERR_TODAY_FULL;

	@SysI18nString(content = "只能同时进行一项每日任务")
	public static final Integer DAILY_QUEST_ACCEPT_ERR_ACCEPTED_BEFORE;

	@SysI18nString(content = "今日酒馆兼职已全部完成，明日再来吧！")
	public static final Integer PUB_TASK_MAX_NUM;

	/**
	 * {0} names the currency or item that ran short. It is not a number.
	 */
	@SysI18nString(content = "{0}不足，不能刷新酒馆任务！")
	public static final Integer PUB_TASK_REFRESH_FAILED;

	@SysI18nString(content = "今日除暴安良任务已全部完成，明日再来吧！")
	public static final Integer THE_SWEENEY_TASK_MAX_NUM;

	@SysI18nString(content = "今日除暴安良任务已全部完成，获得特殊奖励！")
	public static final Integer THE_SWEENEY_TASK_MAX_SPECIAL;

	@SysI18nString(content = "今日挖宝活动已全部完成，明日再来吧！")
	public static final Integer TREASURE_MAP_MAX_NUM;

	@SysI18nString(content = "恭喜你获得奖励！")
	public static final Integer TREASURE_MAP_REWARD;

	@SysI18nString(content = "任务道具不足，不能完成该任务！")
	public static final Integer QUEST_CAN_NOT_FINISH_NO_ITEM;

	@SysI18nString(content = "未到达登录天数，不能领取该奖励！")
	public static final Integer QUEST_DAY7_FINISH_FAIL;

	// //// 帮派 //////

	private static Integer CORPS_BASE;
	@SysI18nString(content = "非成员")
	public static final Integer CORPS_NONE_MEMBER;

	@SysI18nString(content = "普通成员")
	public static final Integer CORPS_MEMBER;

	@SysI18nString(content = "精英")
	public static final Integer CORPS_ELITE;

	@SysI18nString(content = "副帮主")
	public static final Integer CORPS_VICE_CHAIRMAN;

	@SysI18nString(content = "帮主")
	public static final Integer CORPS_PRESIDENT;

	@SysI18nString(content = "您不能执行此操作")
	public static final Integer CAN_NOT_EXEC;

	@SysI18nString(content = "该帮派已解散")
	public static final Integer CORPS_DISBAND;

	@SysI18nString(content = "已经达到最大同时申请数量，不能继续申请")
	public static final Integer REACH_MAX_APPLY_NUM;

	@SysI18nString(content = "帮派成员数量达到上限")
	public static final Integer CORPS_MEM_NUM_REACH_UPPER;

	@SysI18nString(content = "您已经向该帮派发送了申请")
	public static final Integer SEND_APPLY_ALREADY;

	@SysI18nString(content = "申请")
	public static final Integer CORPS_APPLY;

	@SysI18nString(content = "撤销")
	public static final Integer CACEL_CORPS_APPLY;

	@SysI18nString(content = "创建帮派")
	public static final Integer CREATE_CORPS;

	@SysI18nString(content = "帮派邮件")
	public static final Integer CORPS_MAIL;

	@SysI18nString(content = "修改")
	public static final Integer CORPS_NOTICE_UPDATE;

	@SysI18nString(content = "退出帮派")
	public static final Integer EXIT_CORPS;

	@SysI18nString(content = "申请帮主")
	public static final Integer APPLY_PRESIDENT;

	@SysI18nString(content = "通过")
	public static final Integer APPLY_PASS;

	@SysI18nString(content = "拒绝")
	public static final Integer APPLY_REFUSE;

	@SysI18nString(content = "已是帮派成员")
	public static final Integer JOINED_CORPS_ALREADY;

	// ///////////帮派邮件/////////////
	@SysI18nString(content = "{0}拒绝了你加入帮派的申请")
	public static final Integer APPLY_REFUSE_TIPS;

	@SysI18nString(content = "{0}通过了你加入帮派的请求")
	public static final Integer APPLY_PASS_TIPS;

	@SysI18nString(content = "帮派名称为空")
	public static final Integer CORPS_NAME_EMPTY;

	@SysI18nString(content = "帮派名称已存在")
	public static final Integer CORPS_NAME_EXIST;

	/**
	 * The 6 in this text is a literal. It does not follow any length limit defined in code, so it
	 * has to be edited by hand whenever that limit changes.
	 */
	@SysI18nString(content = "帮派名称不得超过6个字！")
	public static final Integer CORPS_NAME_TOO_LONG;

	@SysI18nString(content = "你输入的帮派名称含有屏蔽字！")
	public static final Integer CORPS_NAME_HAS_DIRT_WORD;

	@SysI18nString(content = "您银票不足，不能创建帮派！")
	public static final Integer CREATE_NOT_ENOUGH_GOLD;

	@SysI18nString(content = "请输入帮派公告内容！")
	public static final Integer CORPS_NOTICE_EMPTY;

	@SysI18nString(content = "输入信息含有屏蔽字！")
	public static final Integer CORPS_NOTICE_HAS_DIRT_WORD;

	@SysI18nString(content = "请任命另一位玩家成为帮主，再退出帮派！")
	public static final Integer CORPS_PRESIDENT_CAN_NOT_EXIT;

	@SysI18nString(content = "确认退出帮派")
	public static final Integer CONFIRM_CORPS_EXIT;

	@SysI18nString(content = "确认解散帮派")
	public static final Integer CONFIRM_CORPS_DISBAND;

	@SysI18nString(content = "确认开除帮派成员")
	public static final Integer CONFIRM_FIRE_CORPS_MEMBER;

	@SysI18nString(content = "确认退出帮派？退出后帮派将解散！")
	public static final Integer CORPS_DISBAND_TIPS;

	/**
	 * The 24 hours is literal text and must be kept in step with the actual disband delay by hand.
	 */
	@SysI18nString(content = "确认解散帮派？帮派解散将在24小时后生效,期间可以撤销操作")
	public static final Integer CORPS_READY_DISBAND_TIPS;

	@SysI18nString(content = "是否确认退出?")
	public static final Integer CORPS_EXIT_TIPS;

	// 一行内容
	@SysI18nString(content = "【{0}】为帮派捐献了{1}金子")
	public static final Integer EVENT_DONATE_PATTERN;

	@SysI18nString(content = "恭喜【{0}】加入了帮派，成为帮派新成员")
	public static final Integer EVENT_NEW_MEMBER_JOIN_PATTERN;

	@SysI18nString(content = "很遗憾，【{0}】离开了帮派")
	public static final Integer EVENT_MEMBER_EXIT_PATTERN;

	/**
	 * {0} and {1} come before the bracketed member name {2}. This pattern and the job-change
	 * pattern take their arguments in the same leading order.
	 */
	@SysI18nString(content = "{0}{1}将【{2}】剔除了帮派")
	public static final Integer EVENT_DECAPITATE_MEMBER_PATTERN;

	/**
	 * This pattern takes four arguments. {3} is the new job title, shown in brackets.
	 */
	@SysI18nString(content = "{0}{1}将【{2}】职位变更为【{3}】")
	public static final Integer EVENT_JOB_CHANGE_PATTERN;

	@SysI18nString(content = "{0}将【{1}】分配给【{2}】")
	public static final Integer EVENT_DISTRIBUTE_ITEM_PATTERN;

	@SysI18nString(content = "帮派升级")
	public static final Integer EVENT_UPGRADE_CORPS_PATTERN;

	@SysI18nString(content = "帮派降级")
	public static final Integer EVENT_DEGRADE_CORPS_PATTERN;

	@SysI18nString(content = "清除超过一周的帮派礼包")
	public static final Integer EVENT_RED_ENVELOPE_OVER_DUE;

	/**
	 * The leading "$4|72|" and the closing "$" are part of the stored text and are kept as-is. {0}
	 * is the only argument.
	 */
	@SysI18nString(content = "$4|72|{0}发放了帮派礼包，大家快去抢礼包吧$")
	public static final Integer BROADCAST_RED_ENVELOPE;

	/**
	 * Line breaks are written as <br/>, so the text depends on the client rendering HTML-style
	 * breaks.
	 */
	@SysI18nString(content = "帮派经验获得途径：1.成员关卡打怪<br/>2.成员召唤心魔<br/>3.帮派捐献<br/>4.帮派战获得前10名")
	public static final Integer CORPS_EXP_TIPS;

	@SysI18nString(content = "查看信息")
	public static final Integer SEE_DETAIL_CORPS_MEMBER_INFO;

	@SysI18nString(content = "加为好友")
	public static final Integer ADD_FRIEND;

	@SysI18nString(content = "发起私聊")
	public static final Integer PRIVATE_CHAT;

	@SysI18nString(content = "发送邮件")
	public static final Integer SEND_MAIL;

	@SysI18nString(content = "开除成员")
	public static final Integer FIRE_MEMBER;

	@SysI18nString(content = "转让团长")
	public static final Integer TRANSFER_PRESIDENT;

	/**
	 * The 3 days and 10% are literal text and must be kept in step by hand with the rules that are
	 * actually checked.
	 */
	@SysI18nString(content = "团长离线超过3天且总贡献需要超过团长10%方可申请")
	public static final Integer APPLY_PRESIDENT_TIPS;

	/**
	 * {0} is the member's name, placed directly before "该成员".
	 */
	@SysI18nString(content = "确定要开除{0}该成员为帮派提供的经验和贡献会一同被清空！")
	public static final Integer FIRE_MEMBER_TIPS;

}
