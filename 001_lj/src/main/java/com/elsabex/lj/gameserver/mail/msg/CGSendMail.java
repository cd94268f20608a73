/*
 * Carries a player's request to mail another player by name. readImpl and writeImpl handle the
 * same three strings in the same order: recipient name, title, content. execute hands the decoded
 * message, together with the session's player, to the handler from MailHandlerFactory.
 */
package com.elsabex.lj.gameserver.mail.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mail.handler.MailHandlerFactory;

/**
 * 发送玩家邮件
 */
public class CGSendMail extends CGMessage {

	/** 收件人名字 */
	private String recName;
	/** 标题 */
	private String title;
	/** 内容 */
	private String content;

	public CGSendMail() {
	}

	public CGSendMail(String recName, String title, String content) {
		this.recName = recName;
		this.title = title;
		this.content = content;
	}

	/**
	 * Reads the strings in exactly the order writeImpl writes them. Reordering only one side would
	 * put the title into recName and so on for every later field.
	 */
	@Override
	protected boolean readImpl() {
		String _recName = readString();
		String _title = readString();
		String _content = readString();
		this.recName = _recName;
		this.title = _title;
		this.content = _content;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(recName);
		writeString(title);
		writeString(content);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_SEND_MAIL;
	}

	@Override
	public String getTypeName() {
		return "CG_SEND_MAIL";
	}

	public String getRecName() {
		return recName;
	}

	public void setRecName(String recName) {
		this.recName = recName;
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

	/**
	 * Runs once readImpl has filled the fields. It passes the whole message and the player bound
	 * to this session to the shared mail handler.
	 */
	@Override
	public void execute() {
		MailHandlerFactory.getHandler().handleSendMail(getSession().getPlayer(), this);
	}
}
