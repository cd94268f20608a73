/*
 * Client request to delete one mail. Its uuid string is the whole payload, and execute forwards
 * the message with the session's player to the mail handler.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 删除邮件
 */
public class CGDelMail extends CGMessage {

	/** 邮件uuid */
	private String uuid;

	public CGDelMail() {
	}

	public CGDelMail(String uuid) {
		this.uuid = uuid;
	}

	@Override
	protected boolean readImpl() {
		// The string is stored without any check here; the message only carries the uuid.
		String _uuid = readString();
		this.uuid = _uuid;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(uuid);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_DEL_MAIL;
	}

	@Override
	public String getTypeName() {
		return "CG_DEL_MAIL";
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleDelMail(getSession().getPlayer(), this);
	}
}
