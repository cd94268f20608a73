/*
 * Client GM command sent as a single raw command line. Execute hands it with the session's player
 * to the human handler; this message keeps the line exactly as received and does no splitting.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : GM命令
 */
public class CGGmCommand extends CGMessage {

	/** 命令行："命令名 参数1 参数2 ..." */
	private String command;

	public CGGmCommand() {
	}

	public CGGmCommand(String command) {
		this.command = command;
	}

	@Override
	protected boolean readImpl() {
		// The whole line, with its name and arguments together, arrives as one string.
		command = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(command);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_GM_COMMAND;
	}

	@Override
	public String getTypeName() {
		return "CG_GM_COMMAND";
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleGmCommand(getSession().getPlayer(), this);
	}
}
