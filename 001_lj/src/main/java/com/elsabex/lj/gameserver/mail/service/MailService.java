/*
 * Keeps every character's mailbox in memory as a list ordered oldest first, keyed by character id
 * and loaded from the database at init. Every operation reaches a mailbox through getInbox, which
 * first drops expired unsaved mail, so callers always work on a pruned list. Every send goes
 * through sendMail and addSaveMail, which store the mail, trim the inbox to its limit and push an
 * update to an online recipient. Changes to an individual mail are marked with setModified on that
 * MailInstance, and removals call its delete.
 */
package com.elsabex.lj.gameserver.mail.service;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.mail.MailEntity;
import com.elsabex.lj.gameserver.mail.MailInstance;
import com.elsabex.lj.gameserver.mail.confirmhandler.DelMailStaticHandler;
import com.elsabex.lj.gameserver.mail.msg.GCDelMail;
import com.elsabex.lj.gameserver.mail.msg.GCGetMailAttachment;
import com.elsabex.lj.gameserver.mail.msg.GCMailUpdate;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.reward.Reward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 邮件服务: 所有玩家的收件箱, 按创建时间先后排列
 */
public class MailService implements InitializeRequired {

	/** 角色id -> 收件箱 */
	private final Map<Long, List<MailInstance>> mailMap = new HashMap<Long, List<MailInstance>>();

	/**
	 * 从库中加载全部邮件
	 */
	@Override
	public void init() {
		// Sorting by createTime means each append keeps an inbox oldest first. addSaveMail trims
		// from the front of that order and showMailList reverses it.
		List<MailEntity> list = Globals.getDaoService().getDBService()
				.find("from MailEntity order by createTime");
		for (MailEntity entity : list) {
			MailInstance mail = new MailInstance();
			mail.fromEntity(entity);
			// The mail is activated before it joins an inbox, because getInbox only expires mail
			// whose lifecycle is active.
			mail.getLifeCycle().activate();
			// Going through getInbox creates the list on first use. A mail that was already
			// expired when loaded is removed by the next getInbox call for that character, not by
			// this one.
			getInbox(mail.getCharId()).add(mail);
		}
	}

	/**
	 * 收件箱, 过期邮件在取出时删除; 保存的邮件不过期
	 */
	private List<MailInstance> getInbox(long charId) {
		// The empty list is registered on first access, so callers never receive null and may add
		// to the returned list directly.
		List<MailInstance> inbox = mailMap.get(charId);
		if (inbox == null) {
			inbox = new ArrayList<MailInstance>();
			mailMap.put(charId, inbox);
		}
		long now = Globals.getTimeService().now();
		for (Iterator<MailInstance> it = inbox.iterator(); it.hasNext();) {
			MailInstance mail = it.next();
			// Only active, unsaved mail with expireTime at or before now is removed; expireTime
			// equal to now already counts as expired. It is removed through the iterator, which
			// keeps the loop valid, and then delete is called on it.
			if (mail.getLifeCycle().isActive() && mail.getMailStatus() != MailDef.MailStatus.SAVED
					&& mail.getExpireTime() <= now) {
				it.remove();
				mail.delete();
			}
		}
		return inbox;
	}

	private MailInstance getMail(Human human, String uuid) {
		// Linear search by uuid over the pruned inbox. It returns null when the uuid is unknown or
		// the mail has just expired, and callers check for that null.
		for (MailInstance mail : getInbox(human.getCharId())) {
			if (mail.getUuid().equals(uuid)) {
				return mail;
			}
		}
		return null;
	}

	/**
	 * 发送系统邮件
	 * 
	 * @param reward 附件, 可为null
	 */
	public void sendSysMail(long roleId, MailDef.MailType mailType, String title, String content, Reward reward) {
		// A null recipient name makes sendMail look the name up in offline data. The sender shown
		// is the localized system-sender text.
		sendMail(roleId, null, Globals.getLangService().readSysLang(LangConstants.SYSTEM_MAIL_SENDER_NAME), mailType,
				title, content, reward);
	}

	/**
	 * 以帮派名义给一个成员发邮件
	 * 
	 * @param title 为空时用帮派邮件的默认标题
	 */
	public void sendSingleCorpsMail(long roleId, String roleName, String title, String content, Reward reward) {
		// A null or empty title is replaced by the localized guild-mail title. Content and reward
		// pass through unchanged.
		sendMail(roleId, roleName, Globals.getLangService().readSysLang(LangConstants.GUILD_MAIL_SENDER_NAME),
				MailDef.MailType.GUILD, title == null || title.isEmpty() ? Globals.getLangService().readSysLang(
						LangConstants.MAIL_TYPE_GUILD) : title, content, reward);
	}

	/**
	 * 玩家给所在帮派的全体成员发邮件, 计入每日发送次数
	 */
	public void sendCorpsMail(Human human, Corps corps, String title, String content) {
		// Each member gets a separate mail through addSaveMail, so each is held to that member's
		// own inbox limit. The send behavior is recorded once per call, not once per member.
		for (CorpsMember member : corps.getCorpsMemberManager().getCorpsMemberList()) {
			sendMail(member.getRoleId(), member.getName(), human.getName(), MailDef.MailType.GUILD, title, content, null);
		}
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.MAIL_SEND);
	}

	/**
	 * 玩家给另一玩家发邮件, 计入每日发送次数
	 */
	public void sendPrivateMail(Human human, long roleId, String recName, String title, String content) {
		// The mail is created before the behavior is recorded, so the count rises only after
		// sendMail returns without throwing.
		sendMail(roleId, recName, human.getName(), MailDef.MailType.PRIVATE, title, content, null);
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.MAIL_SEND);
	}

	/**
	 * @param recName 收件人名字, 为空时从离线数据取
	 */
	private void sendMail(long roleId, String recName, String senderName, MailDef.MailType mailType, String title,
			String content, Reward reward) {
		MailInstance mail = new MailInstance();
		mail.setDbId(KeyUtil.UUIDKey());
		mail.setCharId(roleId);
		mail.setSenderName(senderName);
		// With null or "" as recName, the stored name comes from offline data for roleId; any
		// other value is stored as given.
		mail.setRecName(recName == null || recName.isEmpty() ? Globals.getOfflineDataService().getUserName(roleId)
				: recName);
		mail.setMailType(mailType);
		// Null title and content become empty strings, so a stored mail never holds null text.
		mail.setTitle(title == null ? "" : title);
		mail.setContent(content == null ? "" : content);
		// A reward whose isNull is true is stored as null, so the mail then carries no reward
		// object at all.
		mail.setReward(reward == null || reward.isNull() ? null : reward);
		mail.setCreateTime(Globals.getTimeService().now());
		addSaveMail(mail);
	}

	/**
	 * 邮件放入收件箱并存库, 收件箱满时删除最早的未保存邮件; 收件人在线时推送
	 */
	public void addSaveMail(MailInstance mail) {
		// getInbox prunes expired mail before the new mail is added and counted.
		List<MailInstance> inbox = getInbox(mail.getCharId());
		inbox.add(mail);
		// Activation and setModified happen before trimming, in the same activate-then-use order
		// init follows for loaded mail.
		mail.getLifeCycle().activate();
		mail.setModified();
		// Saved mail does not count toward the limit. Example: 52 mails with 5 saved and a limit
		// of 45 gives over = 2, so the two oldest unsaved mails are deleted.
		int over = inbox.size() - getSavedCount(inbox) - Globals.getGameConstants().getMailInBoxMaxCount();
		// Walks from the oldest mail and skips saved ones until over reaches zero. A zero or
		// negative over skips the loop entirely.
		for (Iterator<MailInstance> it = inbox.iterator(); over > 0 && it.hasNext();) {
			MailInstance old = it.next();
			if (old.getMailStatus() != MailDef.MailStatus.SAVED) {
				it.remove();
				old.delete();
				over--;
			}
		}
		// Only an online recipient gets an immediate push. Everyone else sees the mail through a
		// later list request or the unread push on login.
		Player player = Globals.getOnlinePlayerService().getPlayer(mail.getCharId());
		if (player != null) {
			player.sendMessage(new GCMailUpdate(mail.toMailInfo()));
		}
	}

	/**
	 * 发送一页邮件, 最新的在前
	 * 
	 * @param queryIndex 页码, 从1开始
	 */
	public void showMailList(Human human, int queryIndex, int boxType) {
		// Only the inbox box type is served; a request for any other box gets no reply.
		if (boxType != MailDef.BOX_TYPE_INBOX) {
			return;
		}
		List<MailInstance> inbox = getInbox(human.getCharId());
		int perPage = Globals.getGameConstants().getMailNumPerPage();
		// Pages count from the newest mail. Example: perPage 10 and queryIndex 2 give i from 10 to
		// 19, which reads positions size-11 down to size-20. A page past the end sends nothing.
		int from = (queryIndex - 1) * perPage;
		for (int i = from; i < from + perPage && i < inbox.size(); i++) {
			human.sendMessage(new GCMailUpdate(inbox.get(inbox.size() - 1 - i).toMailInfo()));
		}
	}

	/**
	 * 阅读邮件
	 */
	public void readMail(Human human, String uuid) {
		MailInstance mail = getMail(human, uuid);
		if (mail == null) {
			return;
		}
		// Only UNREAD moves to READED and gets marked modified. Reading the mail again still
		// resends it.
		if (mail.getMailStatus() == MailDef.MailStatus.UNREAD) {
			mail.setMailStatus(MailDef.MailStatus.READED);
			mail.setModified();
		}
		human.sendMessage(new GCMailUpdate(mail.toMailInfo()));
	}

	/**
	 * 领取附件
	 */
	public void getMailAttachment(Human human, String uuid) {
		MailInstance mail = getMail(human, uuid);
		// A missing mail and a mail with no attachment both get the error text and a FAIL result.
		if (mail == null || !mail.hasAttachment()) {
			human.sendErrorMessage(LangConstants.GET_MAIL_ATTACHMENT_ERROR);
			human.sendMessage(new GCGetMailAttachment(ResultTypes.FAIL.val));
			return;
		}
		// The reward is granted first. If the grant fails, the mail is left untouched, so the
		// attachment can still be claimed later.
		if (!Globals.getRewardService().giveReward(human, mail.getReward(), true)) {
			human.sendMessage(new GCGetMailAttachment(ResultTypes.FAIL.val));
			return;
		}
		// Clearing the reward after a successful grant stops the same attachment from being
		// claimed twice.
		mail.setReward(null);
		mail.setMailStatus(MailDef.MailStatus.READED);
		mail.setModified();
		human.sendMessage(new GCGetMailAttachment(ResultTypes.SUCCESS.val));
		human.sendMessage(new GCMailUpdate(mail.toMailInfo()));
		human.sendErrorMessage(LangConstants.GET_MAIL_ATTACHMENT_SUCCESS);
	}

	/**
	 * 保存邮件: 保存的邮件不过期, 总数以保存箱容量为限; 有附件的邮件须先领取附件
	 */
	public void saveMailBatch(Human human, String[] uuids) {
		List<MailInstance> mails = new ArrayList<MailInstance>();
		for (String uuid : uuids) {
			MailInstance mail = getMail(human, uuid);
			// Unknown uuids, already saved mail and uuids repeated in the request are skipped.
			// Repeats are caught by contains against the list collected so far.
			if (mail == null || mail.getMailStatus() == MailDef.MailStatus.SAVED || mails.contains(mail)) {
				continue;
			}
			// A single mail with an attachment aborts the whole batch before any status has
			// changed.
			if (mail.hasAttachment()) {
				human.sendErrorMessage(LangConstants.MAIL_SAVE_FAILED_HAS_ATTACHMENT);
				return;
			}
			mails.add(mail);
		}
		if (mails.isEmpty()) {
			human.sendErrorMessage(LangConstants.MAIL_SAVE_FAIL_NO_VALIDE);
			return;
		}
		// The capacity check is all or nothing. Example: 18 saved, 3 chosen and a capacity of 20
		// give 21 > 20, so none of the three is saved.
		if (getSavedCount(getInbox(human.getCharId())) + mails.size() > Globals.getGameConstants().getMailSaveBoxMaxCount()) {
			human.sendErrorMessage(LangConstants.SAVE_MAIL_BOX_IS_FULL);
			return;
		}
		for (MailInstance mail : mails) {
			mail.setMailStatus(MailDef.MailStatus.SAVED);
			mail.setModified();
			human.sendMessage(new GCMailUpdate(mail.toMailInfo()));
		}
		human.sendSystemMessage(LangConstants.MAIL_SAVE_OK);
	}

	/** 收件箱中已保存的邮件数 */
	private int getSavedCount(List<MailInstance> inbox) {
		int count = 0;
		for (MailInstance mail : inbox) {
			if (mail.getMailStatus() == MailDef.MailStatus.SAVED) {
				count++;
			}
		}
		return count;
	}

	/**
	 * 删除邮件, 有未领取的附件时先请玩家确认
	 */
	public void delMailBatch(Human human, String[] uuids) {
		// If any listed mail still has an attachment and the player has not set the matching
		// confirm option, the full uuid array is kept in a DelMailStaticHandler and a dialog is
		// sent. Nothing is deleted on that path.
		for (String uuid : uuids) {
			MailInstance mail = getMail(human, uuid);
			if (mail != null && mail.hasAttachment()
					&& !human.getConsumeConfirm(ConsumeConfirm.MAIL_DEL_HAS_ATTACHMENT)) {
				human.getStaticHandlelHolder().setHandler(new DelMailStaticHandler(uuids));
				human.sendOptionDialogMessage(human.getStaticHandlelHolder().getTag(), true,
						LangConstants.MAIL_DEL_HAS_ATTACHMENT_CONFIRM);
				return;
			}
		}
		delMailConfirm(human, uuids);
	}

	/**
	 * 确认后删除邮件
	 */
	public void delMailConfirm(Human human, String[] uuids) {
		// Each getMail call fetches the same inbox list that this loop removes from. Unknown uuids
		// are ignored, and SUCCESS is still sent.
		List<MailInstance> inbox = getInbox(human.getCharId());
		for (String uuid : uuids) {
			MailInstance mail = getMail(human, uuid);
			if (mail != null) {
				inbox.remove(mail);
				mail.delete();
			}
		}
		human.sendMessage(new GCDelMail(ResultTypes.SUCCESS.val));
	}

	/**
	 * 未读的邮件
	 */
	public List<MailInstance> getUnreadMails(long charId) {
		// The caller gets a new list, so it may iterate the result while the inbox itself changes.
		List<MailInstance> list = new ArrayList<MailInstance>();
		for (MailInstance mail : getInbox(charId)) {
			if (mail.getMailStatus() == MailDef.MailStatus.UNREAD) {
				list.add(mail);
			}
		}
		return list;
	}
}
