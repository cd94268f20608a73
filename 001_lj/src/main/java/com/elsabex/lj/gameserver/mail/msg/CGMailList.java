/*
 * Client request for one page of a mailbox. The payload is two ints, page index then box type,
 * read and written in that order. execute hands the message with the session's player to the mail
 * handler.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 请求邮件列表
 */
public class CGMailList extends CGMessage {

	/** 页码，从1开始 */
	private int queryIndex;
	/** 邮箱类型 */
	private int boxType;

	public CGMailList() {
	}

	public CGMailList(int queryIndex, int boxType) {
		this.queryIndex = queryIndex;
		this.boxType = boxType;
	}

	@Override
	protected boolean readImpl() {
		// The page index comes first on the wire, then the box type; the inbox is type 1 in
		// MailDef.BOX_TYPE_INBOX. Neither value is range-checked here, so a page index of 0 passes
		// through as sent.
		int _queryIndex = readInteger();
		int _boxType = readInteger();
		this.queryIndex = _queryIndex;
		this.boxType = _boxType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(queryIndex);
		writeInteger(boxType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MAIL_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_MAIL_LIST";
	}

	public int getQueryIndex() {
		return queryIndex;
	}

	public void setQueryIndex(int queryIndex) {
		this.queryIndex = queryIndex;
	}

	public int getBoxType() {
		return boxType;
	}

	public void setBoxType(int boxType) {
		this.boxType = boxType;
	}

	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleMailList(getSession().getPlayer(), this);
	}
}
