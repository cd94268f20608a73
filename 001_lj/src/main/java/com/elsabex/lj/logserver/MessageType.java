/*
 * Holds the two-byte type codes that identify log packets: LogMessageRecognizer.recognize reads
 * the type as a short, and createMessage switches on these constants to choose the model class.
 * The codes run from 500 to 550 with 528 absent, and each code from 501 on has exactly one case in
 * createMessage.
 */
package com.elsabex.lj.logserver;

/**
 * 收到LogServer的消息
 */
public interface MessageType {

	/**
	 * LOG_RECORD has no case in createMessage, so a packet carrying type 500 is rejected with
	 * MessageParseException.
	 */
	public static final short LOG_RECORD = 500; // 日志记录

	/**
	 * The codes are shorts so they compare directly with the value from buf.getShort(). They must
	 * stay within 0 to 32767 to match a signed read, and they must stay distinct, because equal
	 * values would make the switch in createMessage fail to compile.
	 */
	public static final short LOG_ARENA_RECORD = 501; // 竞技场留存

	public static final short LOG_BEHAVIOR_RECORD = 502; // 通用行为留存

	public static final short LOG_CHARGE_RECORD = 503; // 充值留存

	public static final short LOG_CHAT_RECORD = 504; // 聊天留存

	public static final short LOG_DROPITEM_RECORD = 505; // 掉落数留存

	public static final short LOG_GMCOMMAND_RECORD = 506; // GM行为

	public static final short LOG_ITEMGEN_RECORD = 507; // 物品产生

	public static final short LOG_ITEM_RECORD = 508; // 物品流失

	public static final short LOG_MAIL_RECORD = 509; // 邮件

	public static final short LOG_MONEY_RECORD = 510; // 金钱

	public static final short LOG_ONLINETIME_RECORD = 511; // 在线时长

	public static final short LOG_PLAYERLOGIN_RECORD = 512; // 用户登陆表

	public static final short LOG_VIP_RECORD = 513; // VIP

	public static final short LOG_TASK_RECORD = 514; // 任务

	public static final short LOG_FORMATION_RECORD = 515; // 阵型

	public static final short LOG_MISSION_RECORD = 516; // 副本

	public static final short LOG_REWARD_RECORD = 517; // 悬赏任务

	public static final short LOG_EQUIP_RECORD = 518; // 装备

	public static final short LOG_PET_RECORD = 519; // 宠物

	public static final short LOG_PRIZE_RECORD = 520; // 奖品发放

	public static final short LOG_MYSTERYSHOP_RECORD = 521; // 神秘商店

	public static final short LOG_PETEXP_RECORD = 522; // 宠物经验

	public static final short LOG_HORSE_RECORD = 523; // 坐骑

	public static final short LOG_MALL_RECORD = 524; // 商城

	public static final short LOG_ITEMCOSTRECORD_RECORD = 525; // 物品消耗记录

	public static final short LOG_POPTIPS_RECORD = 526; // 弹出提示

	public static final short LOG_GOODACTIVITY_RECORD = 527; // 运营活动

	/**
	 * 528 is skipped between LOG_GOODACTIVITY_RECORD and this code, so a packet of type 528 is
	 * unrecognized.
	 */
	public static final short LOG_BATTLERESULT_RECORD = 529; // 争霸赛

	public static final short LOG_PUBTASK_RECORD = 530; // 酒馆

	public static final short LOG_PUBEXP_RECORD = 531; // 经验产出

	public static final short LOG_EXAM_RECORD = 532; // 科举
	
	public static final short LOG_CORPS_RECORD = 533; // 帮派
	
	public static final short LOG_THESWEENEYTASK_RECORD = 534; // 飞龙
	
	public static final short LOG_TREASUREMAP_RECORD = 535; // 藏宝图
	
	public static final short LOG_TITLE_RECORD = 536; // 称号
	
	public static final short LOG_FORAGETASK_RECORD = 537; // 外出历练
	
	public static final short LOG_OVERMAN_RECORD = 538; // 统领
	
	public static final short LOG_WING_RECORD = 539; // 光环
	
	public static final short LOG_COMMODITYSELL_RECORD = 540; // 兜售
	
	public static final short LOG_COMMODITYBUY_RECORD = 541; // 抢购
	
	public static final short LOG_CORPSTASK_RECORD = 542; // 帮派任务
	
	public static final short LOG_CORPSBUILD_RECORD = 543; // 帮派建设
	
	public static final short LOG_CORPSBENEFIT_RECORD = 544; // 帮派福利
	
	public static final short LOG_TOWER_RECORD = 545; // 武林大会
	
	public static final short LOG_CORPSBOSS_RECORD = 546; // 帮派boss
	
	public static final short LOG_TIMELIMITMONSTER_RECORD = 547; // 限时妖不袭人，血月大作
	
	public static final short LOG_TIMELIMITNPC_RECORD = 548; // 限时NPC攻城
	
	public static final short LOG_SIEGEDEMONTASK_RECORD = 549; // 攻城
	
	/**
	 * Any code added after this one also needs a matching case in
	 * LogMessageRecognizer.createMessage.
	 */
	public static final short LOG_RINGTASK_RECORD = 550; // 剿匪
}
