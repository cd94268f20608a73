/*
 * Validates incoming client mail requests and passes each one to the mail service with the acting
 * Human. Every public handler first calls checkCond, which drops the request when the player or
 * its Human is missing or the mail function is not open. Empty ids or bad indexes then end the
 * request with no reply. Single-id save and delete wrap the id in a one-element array so they
 * share the batch service calls. The two send paths add mute, fight-power, behaviour-limit and
 * text checks, and they answer with a GCSendMail followed by a message text.
 */
package com.elsabex.lj.gameserver.mail.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.common.service.DirtFilterService;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.msg.CGDelAllMail;
import com.elsabex.lj.gameserver.mail.msg.CGDelMail;
import com.elsabex.lj.gameserver.mail.msg.CGGetMailAttachment;
import com.elsabex.lj.gameserver.mail.msg.CGMailList;
import com.elsabex.lj.gameserver.mail.msg.CGReadMail;
import com.elsabex.lj.gameserver.mail.msg.CGSaveMail;
import com.elsabex.lj.gameserver.mail.msg.CGSaveMailBatch;
import com.elsabex.lj.gameserver.mail.msg.CGSendGuildMail;
import com.elsabex.lj.gameserver.mail.msg.CGSendMail;
import com.elsabex.lj.gameserver.mail.msg.GCSendMail;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 邮件消息处理类(进入相应service处理)
 * 
 */
public class MailMessageHandler {

	public void handleMailList(Player player, CGMailList msg) {
		if (!this.checkCond(player)) {
			return;
		}
		// The query index and the box type must both be positive; zero or negative values return
		// without any reply to the client.
		if(msg.getQueryIndex()<=0){
			return;
		}
		if(msg.getBoxType()<=0){
			return;
		}
		
		Globals.getMailService().showMailList(player.getHuman(), msg.getQueryIndex(),msg.getBoxType());
	}

	public void handleReadMail(Player player, CGReadMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		// A missing or empty uuid ends the request without telling the client.
		if (msg.getUuid() == null || msg.getUuid().equalsIgnoreCase("")) {
			return;
		}
		Globals.getMailService().readMail(player.getHuman(), msg.getUuid());
	}

	public void handleSaveMail(Player player, CGSaveMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		if (msg.getUuid() == null || msg.getUuid().equalsIgnoreCase("")) {
			return;
		}
		// Wrapping the single id in a one-element array lets a single save reuse the batch save
		// path.
		String[] uuids = {msg.getUuid()};
		Globals.getMailService().saveMailBatch(player.getHuman(), uuids);
	}

	public void handleSaveMailBatch(Player player, CGSaveMailBatch msg) {
		if (!this.checkCond(player)) {
			return;
		}
		String[] uuids = msg.getUuidlist();
		// A null or empty list from the client is dropped before it reaches the service.
		if(uuids == null || uuids.length == 0){
			return;
		}
		Globals.getMailService().saveMailBatch(player.getHuman(), uuids);
	}

	public void handleDelMail(Player player, CGDelMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		if (msg.getUuid() == null || msg.getUuid().equalsIgnoreCase("")) {
			return;
		}
		// A single delete is sent as a one-element batch, the same way single saves are.
		String[] uuids = {msg.getUuid()};
		Globals.getMailService().delMailBatch(player.getHuman(), uuids);
	}

	public void handleDelAllMail(Player player, CGDelAllMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		String[] uuids = msg.getUuidlist();
		// Only the ids the client sends are passed on, so an empty list ends the request rather
		// than clearing the box.
		if(uuids == null || uuids.length == 0){
			return;
		}
		Globals.getMailService().delMailBatch(player.getHuman(), uuids);
		
	}

	/**
	 * 给另一玩家发送邮件
	 * 
	 * @param player
	 * @param msg
	 */
	public void handleSendMail(Player player, CGSendMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		Human human = player.getHuman();
		// A mute expiry later than the current time blocks sending, and the player gets the mute
		// notice as a system message rather than an error code.
		if (player.getForibedTime() > System.currentTimeMillis()) {
			// 禁言属性判断
			Loggers.chatLogger.info("MailMessageHandler.handleSendMail player is foribedTalk playerId="+player.getRoleUUID());
			human.sendSystemMessage(LangConstants.FORIBED_SEND_MAIL);
			return;
		}
		// Fight power below the configured minimum blocks sending, while power equal to the
		// minimum is allowed.
		if (human.getFightPower() < Globals.getGameConstants().getTheMinPowerForSendMail()) {
			human.sendSystemMessage(LangConstants.POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL);
			return;
		}
		// 收件人
		HumanEntity rec = msg.getRecName() == null ? null : Globals.getDaoService().getHumanDao().loadHuman(msg.getRecName());
		if (rec == null) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_ERROR_RECID_NOEXIST);
			return;
		}
		// Sending to oneself is refused by comparing the loaded id with the sender's character id.
		if (rec.getId() == human.getCharId()) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_FAIL_NO_SELF);
			return;
		}
		// Blacklists are checked both ways, first whether the sender blocked the recipient and
		// then whether the recipient blocked the sender, and each case has its own error text.
		if (Globals.getRelationService().isTargetInBlackList(human, rec.getId())) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_FAIL_IN_MY_BLACKLIST);
			return;
		}
		if (Globals.getRelationService().isTargetInBlackList(rec.getId(), human.getCharId())) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_FAIL_IN_BLACKLIST);
			return;
		}
		// A refusal from the behaviour manager for MAIL_SEND is reported as the send-count limit.
		if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.MAIL_SEND)) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_TIMES_LIMIT);
			return;
		}
		// HTML tags are stripped before validation, so the length bounds apply to the stripped
		// text.
		String title = Globals.getWordFilterService().filterHtmlTag(msg.getTitle());
		String content = Globals.getWordFilterService().filterHtmlTag(msg.getContent());
		// The raw title is passed as well so that a failure reply can echo what the client typed.
		if (!this.checkTitleAndContent(human, msg.getTitle(), title, content)) {
			return;
		}

		// The mail is sent only after every check passes; the reply is a GCSendMail with SUCCESS,
		// then the success text.
		Globals.getMailService().sendPrivateMail(human, rec.getId(), rec.getName(), title, content);

		GCSendMail gcSendMail = new GCSendMail();
		gcSendMail.setResult(ResultTypes.SUCCESS.val);
		human.sendMessage(gcSendMail);
		human.sendErrorMessage(LangConstants.MAIL_SEND_SUCCESS_INFO);
	}

	/**
	 * 校验标题(2~20字)和内容(4~400字), 不合法时回复发送失败
	 * 
	 * @param sentTitle 发来的标题
	 * @return 是否合法
	 */
	private boolean checkTitleAndContent(Human human, String sentTitle, String title, String content) {
		// The title is checked with bounds 2 and 20. The content check, with bounds 4 and 400,
		// runs only when the title passed, so at most one error code is reported. A null code from
		// checkInput means the input is accepted.
		String errCode = Globals.getDirtFilterService().checkInput(
				DirtFilterService.WordCheckType.CHAT_ANNOUNCE_DESC, title, LangConstants.GAME_INPUT_TYPE_MAIL_TITLE, 2, 20, false);
		if (errCode == null) {
			errCode = Globals.getDirtFilterService().checkInput(
					DirtFilterService.WordCheckType.CHAT_ANNOUNCE_DESC, content, LangConstants.GAME_INPUT_TYPE_MAIL_CONTENT, 4, 400, false);
		}
		if (errCode == null) {
			return true;
		}
		// The failure reply carries the raw title, the content after filt and the error code,
		// which lets the client restore the input.
		human.sendMessage(new GCSendMail(ResultTypes.FAIL.val, sentTitle, Globals.getDirtFilterService().filt(content), errCode));
		return false;
	}

	/**
	 * 发送军团邮件
	 * 
	 * @param player
	 * @param msg
	 */
	public void handleSendGuildMail(Player player, CGSendGuildMail msg) {
		if (!this.checkCond(player)) {
			return;
		}
		Human human = player.getHuman();
		// The guild path repeats the mute and minimum-power checks of the private path before any
		// corps lookup.
		if (player.getForibedTime() > System.currentTimeMillis()) {
			// 禁言属性判断
			Loggers.chatLogger.info("MailMessageHandler.handleSendGuildMail player is foribedTalk playerId="+player.getRoleUUID());
			human.sendSystemMessage(LangConstants.FORIBED_SEND_MAIL);
			return;
		}
		
		if (human.getFightPower() < Globals.getGameConstants().getTheMinPowerForSendMail()) {
			if(Loggers.chatLogger.isInfoEnabled()) {
				Loggers.chargeLogger
					.info("#MailMessageHandler.handleSendGuildMail player power is not enough!! "
						+ "playerId = " + player.getRoleUUID() + ", power = " + human.getPower());
			}
			human.sendSystemMessage(LangConstants.POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL);
			return;
		}
		// The membership is fetched by the sender's UUID; with no membership or no corps the
		// request ends without any reply.
		CorpsMember member = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(human.getUUID());
		// 如果没有军团，则不能发送.
		if (member == null || member.getCorps() == null) {
			return;
		}
		// checkJob is given only the president and vice chairman jobs, and a member with any other
		// job gets PERMISSION_NOT_ENOUGH.
		CorpsDef.MemberJob jobOrder[] = new CorpsDef.MemberJob[2];
		jobOrder[0] = CorpsDef.MemberJob.PRESIDENT;
		jobOrder[1] = CorpsDef.MemberJob.VICE_CHAIRMAN;// 副会长以上
		if (!Globals.getCorpsService().checkJob(member, jobOrder)) { // 发送军团邮件的等级要求
			human.sendErrorMessage(LangConstants.PERMISSION_NOT_ENOUGH);
			return;
		}
		
		if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.MAIL_SEND)) {
			human.sendErrorMessage(LangConstants.MAIL_SEND_TIMES_LIMIT);
			return;
		}
		//标题预処理
		String title = Globals.getWordFilterService().filterHtmlTag(msg.getTitle());
		String content = Globals.getWordFilterService().filterHtmlTag(msg.getContent());
		
		//标题校验
		String errCode = Globals.getDirtFilterService().checkInput(
				DirtFilterService.WordCheckType.CHAT_ANNOUNCE_DESC, title, LangConstants.GAME_INPUT_TYPE_MAIL_TITLE, 2, 20, false);
		if(errCode!=null){
			GCSendMail gcSendMailMsg = new GCSendMail();
			gcSendMailMsg.setResult(ResultTypes.FAIL.val);
			gcSendMailMsg.setTitle(errCode);
			gcSendMailMsg.setErrorMsg(errCode);
			
			String fromRecall = Globals.getDirtFilterService().filt(content);
			// The title set just above is replaced here, so the reply holds the raw client title,
			// the filtered content and the error code in its error field.
			gcSendMailMsg.setTitle(msg.getTitle());
			gcSendMailMsg.setContent(fromRecall);

			human.sendMessage(gcSendMailMsg);
			return;
		}
		
		// 内容校验
		errCode = Globals.getDirtFilterService().checkInput(
				DirtFilterService.WordCheckType.CHAT_ANNOUNCE_DESC, content, LangConstants.GAME_INPUT_TYPE_MAIL_CONTENT, 4, 400, false);
		if(errCode!=null){
			GCSendMail gcSendMailMsg = new GCSendMail();
			gcSendMailMsg.setResult(ResultTypes.FAIL.val);
			gcSendMailMsg.setTitle(errCode);
			gcSendMailMsg.setErrorMsg(errCode);
			
			String fromRecall = Globals.getDirtFilterService().filt(content);
			gcSendMailMsg.setTitle(msg.getTitle());
			gcSendMailMsg.setContent(fromRecall);

			human.sendMessage(gcSendMailMsg);
			return;
		}

		// The mail is addressed to the sender's whole corps, and success is answered the same way
		// as for private mail.
		Globals.getMailService().sendCorpsMail(human, member.getCorps(), title, content);

		GCSendMail gcSendMail = new GCSendMail();
		gcSendMail.setResult(ResultTypes.SUCCESS.val);
		human.sendMessage(gcSendMail);
		// 成功发送
		human.sendErrorMessage(LangConstants.MAIL_SEND_SUCCESS_INFO);
	}

	public void handleGetMailAttachment(Player player, CGGetMailAttachment msg) {
		if (!this.checkCond(player)) {
			return;
		}
		if (msg.getUuid() == null || msg.getUuid().equalsIgnoreCase("")) {
			return;
		}
		Globals.getMailService().getMailAttachment(player.getHuman(), msg.getUuid());
	}

	/**
	 * 检查玩家是否有效及邮件功能是否开启
	 * @param player
	 */
	protected boolean checkCond(Player player) {
		// A false result makes every handler drop the request silently; only the closed-function
		// case is logged.
		if (player == null || player.getHuman() == null) {
			return false;
		}
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.MAIL)) {
			Loggers.humanLogger.warn("player not open func "+FuncDef.FuncTypeEnum.MAIL);
			return false;
		}
		return true;
	}
}
