package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Each annotated Integer is a key for a system string. The annotation's content is the default
 * text, and {n} marks a positional argument. Callers must supply as many arguments as the highest
 * index, plus one. The fields are grouped by feature.
 */
public class LangConstants {

	@SysI18nString(content = "关卡挂机加速")
	public static final Integer CLEAN_MISSION_SPEEDUP;

	/**
	 * This field has no SysI18nString annotation, unlike its neighbours. It carries no text and
	 * only starts the raid message group.
	 */
	public static Integer RAID;

	/**
	 * {0} is the gold cost. This is the confirm prompt shown before CLEAN_RAID_SPEEDUP is charged.
	 */
	@SysI18nString(content = "您是否花费{0}金子完成副本挂机？")
	public static final Integer CLEAN_RAID_SPEEDUP_CONFIRM;

	@SysI18nString(content = "副本挂机加速")
	public static final Integer CLEAN_RAID_SPEEDUP;

	/**
	 * Argument order is the player name first, then the reward text.
	 */
	@SysI18nString(content = "{0}打开了通关宝箱，幸运的获得了{1}")
	public static final Integer RAID_OPEN_BOX_LOG;

	@SysI18nString(content = "通过vip特权，您免费查看了宝箱奖励！")
	public static final Integer SEE_BOX_DETAIL_SUCC;

	@SysI18nString(content = "副本重置")
	public static final Integer RAID_RESET;

	/**
	 * {0} is the gold cost of the reset named by RAID_RESET.
	 */
	@SysI18nString(content = "您是否花费{0}金子重置副本？")
	public static final Integer RAID_RESET_CONFIRM;

	/**
	 * This is an unannotated group marker for the corps war messages.
	 */
	public static Integer CORPSWAR;

	/**
	 * {0} is a team member's name. The message blocks the whole team, not just that member.
	 */
	@SysI18nString(content = "【{0}】当前暂离，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_NOT_VALID_STATUS;

	@SysI18nString(content = "【{0}】未达到帮派竞赛成员要求，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_MEMBER_NOT_JOIN;

	@SysI18nString(content = "您的帮派未达到要求，无法进入帮派竞赛！")
	public static final Integer CORPSWAR_CORPS_NOT_JOIN;

	@SysI18nString(content = "帮派竞赛当前为准备中，不能开战！")
	public static final Integer CORPSWAR_CAN_NOT_FIGHT;

	@SysI18nString(content = "帮派竞赛活动尚未开启，不能进入！")
	public static final Integer CORPSWAR_NOT_OPEN;

	@SysI18nString(content = "帮派竞赛进行中，无法【离开】，需【退出队伍】！")
	public static final Integer CORPSWAR_CAN_NOT_LEAVE;

	@SysI18nString(content = "帮派竞赛排行榜暂无数据！")
	public static final Integer CORPSWAR_RANK_ISEMPTY;

	@SysI18nString(content = "目标队伍正在战斗中，无法开战！")
	public static final Integer CORPSWAR_GO_FIGHT_FAIL;

	@SysI18nString(content = "帮派赛正在进行中，不能进入场景，请在帮派赛准备阶段进入！")
	public static final Integer CORPSWAR_CANNOT_ENTER;

	/**
	 * This is an unannotated group marker for the mail messages. It is public, unlike the arena
	 * and team markers.
	 */
	public static Integer MAIL_BASE;

	/**
	 * Each mail type and status has its own display key, so adding a mail type needs a new key
	 * here.
	 */
	@SysI18nString(content = "未知类型邮件", comment = "未知类型邮件")
	public static final Integer MAIL_TYPE_NONE;

	@SysI18nString(content = "玩家邮件", comment = "玩家邮件")
	public static final Integer MAIL_TYPE_PRIVATE;

	@SysI18nString(content = "帮派邮件", comment = "帮派邮件")
	public static final Integer MAIL_TYPE_GUILD;

	@SysI18nString(content = "系统邮件", comment = "系统邮件")
	public static final Integer MAIL_TYPE_SYSTEM;

	@SysI18nString(content = "战报邮件", comment = "战报邮件")
	public static final Integer MAIL_TYPE_BATTLE;

	@SysI18nString(content = "史实邮件", comment = "史实邮件")
	public static final Integer MAIL_TYPE_STORY;

	@SysI18nString(content = "未读", comment = "未读状态")
	public static final Integer MAIL_STATUS_UNREAD;

	@SysI18nString(content = "已读", comment = "已读状态")
	public static final Integer MAIL_STATUS_READED;

	@SysI18nString(content = "已保存", comment = "已保存状态")
	public static final Integer MAIL_STATUS_SAVED;

	@SysI18nString(content = "发件箱", comment = "已发送状态")
	public static final Integer MAIL_STATUS_SENDED;

	@SysI18nString(content = "收件人不存在", comment = "收件人不存在")
	public static final Integer MAIL_SEND_ERROR_RECID_NOEXIST;

	@SysI18nString(content = "收件人阵营不同,不能通讯", comment = "收件人阵营不同")
	public static final Integer MAIL_SEND_ERROR_ALLIANCE;

	@SysI18nString(content = "保存邮件箱已满", comment = "保存邮件箱已满")
	public static final Integer SAVE_MAIL_BOX_IS_FULL;

	@SysI18nString(content = "成功发送了一封邮件", comment = "发送成功")
	public static final Integer MAIL_SEND_SUCCESS_INFO;

	@SysI18nString(content = "邮件标题")
	public static final Integer GAME_INPUT_TYPE_MAIL_TITLE;

	@SysI18nString(content = "邮件内容")
	public static final Integer GAME_INPUT_TYPE_MAIL_CONTENT;

	@SysI18nString(content = "领取邮件附件成功")
	public static final Integer GET_MAIL_ATTACHMENT_SUCCESS;

	@SysI18nString(content = "此邮件没有附件")
	public static final Integer GET_MAIL_ATTACHMENT_ERROR;

	/**
	 * This value is a date pattern rather than display text. The quoted parts are literal text in
	 * SimpleDateFormat syntax, so the Chinese unit characters must stay inside single quotes, or
	 * the formatter will read them as pattern letters. The result reads like year, month, day,
	 * then a 24-hour time.
	 */
	@SysI18nString(content = "yyyy'年'MM'月'dd'日' HH:mm")
	public static final Integer MAIL_DATE_SEND_FORMAT;

	/**
	 * This is a date-only pattern with the same quoting rule as the send-time format above. If the
	 * quotes are dropped, the literal characters stop being literal.
	 */
	@SysI18nString(content = "yyyy'年'MM'月'dd'日'")
	public static final Integer MAIL_DATE_DEL_TIME_FORMAT;

	@SysI18nString(content = "您发送的目标已将您拉入黑名单。")
	public static final Integer MAIL_SEND_FAIL_IN_BLACKLIST;

	@SysI18nString(content = "含有附件的邮件无法保存，请先提取附件！")
	public static final Integer MAIL_SAVE_FAILED_HAS_ATTACHMENT;

	@SysI18nString(content = "删除带附件的邮件")
	public static final Integer MAIL_DEL_HAS_ATTACHMENT;

	@SysI18nString(content = "删除的邮件中包含附件，是否确认删除？")
	public static final Integer MAIL_DEL_HAS_ATTACHMENT_CONFIRM;

	@SysI18nString(content = "今日发送邮件数量已达上限，请明日再发！")
	public static final Integer MAIL_SEND_TIMES_LIMIT;

	@SysI18nString(content = "不能给自己发邮件！")
	public static final Integer MAIL_SEND_FAIL_NO_SELF;

	@SysI18nString(content = "您发送的目标已被您拉入黑名单。")
	public static final Integer MAIL_SEND_FAIL_IN_MY_BLACKLIST;

	@SysI18nString(content = "保存邮件失败，没有需要保存的邮件")
	public static final Integer MAIL_SAVE_FAIL_NO_VALIDE;

	@SysI18nString(content = "保存邮件成功")
	public static final Integer MAIL_SAVE_OK;

	@SysI18nString(content = "您已经被禁言，无法发送邮件")
	public static final Integer FORIBED_SEND_MAIL;

	@SysI18nString(content = "您的实力不足，不能发送邮件")
	public static final Integer POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL;
	
	@SysI18nString(content = "您的背包没有足够的空间！")
	public static final Integer GET_MAIL_ATTACHMENT_FAIL_FULL_BAG;
	
	/**
	 * This is a private, unannotated group marker for the arena messages.
	 */
	private static Integer ARENA_BASE;

	@SysI18nString(content = "下次发起挑战的冷却时间未到，请稍候挑战")
	public static final Integer ARENA_BATTLE_HAVE_CD_TIME;

	@SysI18nString(content = "竞技场挑战次数已用完，不能挑战")
	public static final Integer ARENA_CHALLENGE_TIME_IS_EMPTY;

	@SysI18nString(content = "今日购买挑战次数已达上限！")
	public static final Integer ARENA_ERR_BATTLE_TIME_CANNOT_BUY;

	@SysI18nString(content = "购买竞技场挑战次数")
	public static final Integer ARENA_BUY_CHALLENGE_TIMES;

	/**
	 * {0} is the gold price, and the prompt always buys exactly one attempt.
	 */
	@SysI18nString(content = "您是否花费{0}金子购买1次挑战次数？")
	public static final Integer ARENA_BUY_CHALLENGE_TIMES_CONFIRM;

	/**
	 * {0} is the opponent, and {1} is the new rank number after the win.
	 */
	@SysI18nString(content = "你挑战了{0}，你胜利了，排名升至第{1}名")
	public static final Integer ARENA_CHALLENGE_REPORT_WIN_UP;

	@SysI18nString(content = "你挑战了{0}，你胜利了，排名不变")
	public static final Integer ARENA_CHALLENGE_REPORT_WIN;

	@SysI18nString(content = "你挑战了{0}，你失败了，排名不变")
	public static final Integer ARENA_CHALLENGE_REPORT_LOSS;
	
	@SysI18nString(content = "{0}挑战了你，你胜利了，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_WIN;
	
	/**
	 * This is the chat-channel version of ARENA_BE_CHALLENGED_REPORT_WIN and takes the same single
	 * argument. The other _CHATMSG keys pair with their report keys the same way.
	 */
	@SysI18nString(content = "{0}向你发起了挑战，你轻而易举的将其击败，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_WIN_CHATMSG;

	/**
	 * {0} is the challenger, and {1} is the rank the player fell to.
	 */
	@SysI18nString(content = "{0}挑战了你，你失败了，排名降至第{1}名")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN;
	
	@SysI18nString(content = "{0}向你发起了挑战，虽然你艰苦奋战，但还是败于其手，排名降至第{1}名")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN_CHATMSG;

	@SysI18nString(content = "{0}挑战了你，你失败了，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS;
	
	@SysI18nString(content = "{0}向你发起了挑战，虽然你艰苦奋战，但还是败于其手，排名不变")
	public static final Integer ARENA_BE_CHALLENGED_REPORT_LOSS_CHATMSG;

	/**
	 * The arguments are winner, loser, then the rank gained, in that order.
	 */
	@SysI18nString(content = "{0}战胜了{1}，夺得了第{2}名")
	public static final Integer ARENA_LOG_TOP_CHANGED;

	@SysI18nString(content = "您是否花费{0}金子清除竞技场挑战冷却时间？")
	public static final Integer ARENA_KILL_CHALLENGE_TIME;

	/**
	 * The title and the content share the same default text, but they remain separate keys so each
	 * can be translated on its own.
	 */
	@SysI18nString(content = "竞技场排名礼包")
	public static final Integer ARENA_RANK_REWARD_MAIL_TITLE;

	@SysI18nString(content = "竞技场排名礼包")
	public static final Integer ARENA_RANK_REWARD_MAIL_CONTENT;

	@SysI18nString(content = "该玩家正在战斗中，请稍后")
	public static final Integer ARENA_ATTACK_FAIL_INBATTLE;

	@SysI18nString(content = "竞技场战斗胜利！")
	public static final Integer ARENA_BATTLE_END_NOTICE_WIN;

	@SysI18nString(content = "竞技场战斗失败！")
	public static final Integer ARENA_BATTLE_END_NOTICE_LOSS;

	/**
	 * This is a private, unannotated group marker for the team messages.
	 */
	private static Integer TEAM_BASE;

	@SysI18nString(content = "当前状态不能创建队伍！")
	public static final Integer TEAM_CREATE_TEAM_FAIL;

	@SysI18nString(content = "非队长不能进行此操作！")
	public static final Integer TEAM_OP_FAIL;

	/**
	 * The numbered JOIN_FAIL keys each stand for a distinct join check, from 1 to 6. Keep the
	 * suffixes stable, because callers pick a key per failed check.
	 */
	@SysI18nString(content = "玩家当前状态不能加入队伍！")
	public static final Integer TEAM_JOIN_FAIL1;

	@SysI18nString(content = "队伍人数已满！")
	public static final Integer TEAM_JOIN_FAIL2;

	@SysI18nString(content = "等级不满足队伍要求！")
	public static final Integer TEAM_JOIN_FAIL3;

	@SysI18nString(content = "队伍当前为锁定状态！")
	public static final Integer TEAM_JOIN_FAIL4;

	@SysI18nString(content = "无法进入当前地图！")
	public static final Integer TEAM_JOIN_FAIL5;

	@SysI18nString(content = "无法接取队伍任务！")
	public static final Integer TEAM_JOIN_FAIL6;

	@SysI18nString(content = "队伍不存在！")
	public static final Integer TEAM_NOT_EXIST;

	@SysI18nString(content = "{0}的队伍已满员")
	public static final Integer TEAM_IS_FULL;

	@SysI18nString(content = "{0}已有队伍")
	public static final Integer TEAM_INVITE_FAIL1;

	@SysI18nString(content = "对方当前不能受邀！")
	public static final Integer TEAM_INVITE_FAIL2;

	@SysI18nString(content = "{0}拒绝了您的邀请！")
	public static final Integer TEAM_INVITE_TARGET_DENY;

	@SysI18nString(content = "{0}已经有队伍了！")
	public static final Integer TEAM_INVITE_TARGET_HAD_JOIN;

	@SysI18nString(content = "{0}不满足入队条件，无法加入队伍！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_FAIL;

	@SysI18nString(content = "队长目前在帮派地图，无法加入队伍！")
	public static final Integer TEAM_LEADER_IN_CORPS_MAP_JOIN_FAIL;

	@SysI18nString(content = "{0}加入队伍！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_OK;

	/**
	 * Unlike TEAM_INVITE_TARGET_JOIN_FAIL, this message goes to the invitee and takes no
	 * arguments.
	 */
	@SysI18nString(content = "您已不是目标队伍的受邀者！")
	public static final Integer TEAM_INVITE_TARGET_JOIN_FAIL1;

	@SysI18nString(content = "您正在战斗，暂时不能归队！")
	public static final Integer TEAM_RETURN_FAIL1;

}
