/*
 * Carries the name and notice for a new corps as two strings, read and written in that order.
 * execute passes the message, with the session's player, to handleCreateCorps on the corps
 * handler.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

public class CGCreateCorps extends CGMessage {

	/** 军团名字 */
	private String name;
	/** 军团宣言 */
	private String notice;

	public CGCreateCorps() {
	}

	public CGCreateCorps(String name, String notice) {
		super();
		this.name = name;
		this.notice = notice;
	}

	@Override
	protected boolean readImpl() {
		// The name comes before the notice in the stream. Neither string is checked for length or
		// emptiness at this point.
		String _name = readString();
		String _notice = readString();
		this.name = _name;
		this.notice = _notice;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(name);
		writeString(notice);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CREATE_CORPS;
	}

	@Override
	public String getTypeName() {
		return "CG_CREATE_CORPS";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCreateCorps(
				getSession().getPlayer(), this);
	}

}
