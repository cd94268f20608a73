/*
 * Pushes one mail's full state to the client. writeImpl flattens a MailInfo into a fixed sequence:
 * five strings, three ints, two time strings, a long update time, then the reward string. readImpl
 * rebuilds a new MailInfo and RewardInfo by reading that same sequence. Both methods must list the
 * fields in exactly the same order and types, or every later field is misread.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.common.model.mail.MailInfo;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 邮件更新
 * 
 *
 */
public class GCMailUpdate extends GCMessage {

	private MailInfo mail; //邮件信息

	public GCMailUpdate() {
	}

	public GCMailUpdate(MailInfo mail) {
		this.mail = mail;
	}

	@Override
	protected boolean readImpl() {

		// A fresh MailInfo is built on read, so the decoded message does not reuse any existing
		// mail object.
		MailInfo _mail = new MailInfo();
		String _mail_uuid = this.readString();
		_mail.setUuid(_mail_uuid);
		String _mail_title = this.readString();
		_mail.setTitle(_mail_title);
		String _mail_senderName = this.readString();
		_mail.setSenderName(_mail_senderName);
		String _mail_recName = this.readString();
		_mail.setRecName(_mail_recName);
		String _mail_content = this.readString();
		_mail.setContent(_mail_content);
		int _mail_mailType = this.readInteger();
		_mail.setMailType(_mail_mailType);
		int _mail_mailStatus = this.readInteger();
		_mail.setMailStatus(_mail_mailStatus);
		int _mail_attachmented = this.readInteger();
		_mail.setAttachmented(_mail_attachmented);
		String _mail_createTime = this.readString();
		_mail.setCreateTime(_mail_createTime);
		String _mail_deleteTime = this.readString();
		_mail.setDeleteTime(_mail_deleteTime);
		// The update time travels as a long, while the create and delete times travel as strings.
		long _mail_updateTime = this.readLong();
		_mail.setUpdateTime(_mail_updateTime);

		// The reward part is nested: only its rewardStr goes on the wire, and on read it is
		// wrapped in a new RewardInfo before being attached to the mail.
		RewardInfo _mail_rewardInfo = new RewardInfo();
		String _mail_rewardInfo_rewardStr = this.readString();
		_mail_rewardInfo.setRewardStr(_mail_rewardInfo_rewardStr);
		_mail.setRewardInfo(_mail_rewardInfo);
		this.mail = _mail;
		return true;
	}


	@Override
	protected boolean writeImpl() {
		
		// Field order here must mirror readImpl exactly, uuid first and reward string last.
		String mail_uuid = mail.getUuid();
		this.writeString(mail_uuid);
		String mail_title = mail.getTitle();
		this.writeString(mail_title);
		String mail_senderName = mail.getSenderName();
		this.writeString(mail_senderName);
		String mail_recName = mail.getRecName();
		this.writeString(mail_recName);
		String mail_content = mail.getContent();
		this.writeString(mail_content);
		int mail_mailType = mail.getMailType();
		this.writeInteger(mail_mailType);
		int mail_mailStatus = mail.getMailStatus();
		this.writeInteger(mail_mailStatus);
		int mail_attachmented = mail.getAttachmented();
		this.writeInteger(mail_attachmented);
		String mail_createTime = mail.getCreateTime();
		this.writeString(mail_createTime);
		String mail_deleteTime = mail.getDeleteTime();
		this.writeString(mail_deleteTime);
		long mail_updateTime = mail.getUpdateTime();
		this.writeLong(mail_updateTime);

		// The mail and its RewardInfo must both be non-null before writing, because each is
		// dereferenced here.
		RewardInfo mail_rewardInfo = mail.getRewardInfo();
		String mail_rewardInfo_rewardStr = mail_rewardInfo.getRewardStr();
		this.writeString(mail_rewardInfo_rewardStr);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MAIL_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_MAIL_UPDATE";
	}

	public MailInfo getMail() {
		return mail;
	}

	public void setMail(MailInfo mail) {
		this.mail = mail;
	}

}
