/*
 * Client request to delete several mails at once. The payload is an unsigned-short count followed
 * by each mail uuid as a string. execute passes the message and the session's player to the mail
 * handler.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 批量删除邮件
 */
public class CGDelAllMail extends CGMessage {

	/** 邮件uuid列表 */
	private String[] uuidlist;

	public CGDelAllMail() {
	}

	public CGDelAllMail(String[] uuidlist) {
		this.uuidlist = uuidlist;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so up to 65535 uuids. A count of 0 gives an empty array
		// rather than null.
		int uuidlistSize = readUnsignedShort();
		String[] _uuidlist = new String[uuidlistSize];
		for (int i = 0; i < uuidlistSize; i++) {
			_uuidlist[i] = readString();
		}
		this.uuidlist = _uuidlist;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(uuidlist.length);
		for (String value : uuidlist) {
			writeString(value);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_DEL_ALL_MAIL;
	}

	@Override
	public String getTypeName() {
		return "CG_DEL_ALL_MAIL";
	}

	public String[] getUuidlist() {
		return uuidlist;
	}

	public void setUuidlist(String[] uuidlist) {
		this.uuidlist = uuidlist;
	}

	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleDelAllMail(getSession().getPlayer(), this);
	}
}
