/*
 * Client request to send a guild mail. The payload is two strings, title then content, decoded and
 * encoded in that order. execute passes the message and the session's player to the mail handler.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 发送帮派邮件
 */
public class CGSendGuildMail extends CGMessage {

	/** 标题 */
	private String title;
	/** 内容 */
	private String content;

	public CGSendGuildMail() {
	}

	public CGSendGuildMail(String title, String content) {
		this.title = title;
		this.content = content;
	}

	@Override
	protected boolean readImpl() {
		// The title must be read before the content to match writeImpl. Swapping the order on
		// either side would put the body into the title field.
		String _title = readString();
		String _content = readString();
		this.title = _title;
		this.content = _content;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(title);
		writeString(content);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_SEND_GUILD_MAIL;
	}

	@Override
	public String getTypeName() {
		return "CG_SEND_GUILD_MAIL";
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleSendGuildMail(getSession().getPlayer(), this);
	}
}
