/*
 * Client reply to a confirmation dialog. It carries the dialog tag, whether OK was pressed and
 * whether "don't ask again" was ticked, each as an int. Execute forwards the reply with the
 * session's player to the human handler; this message does not check that the flags are 0 or 1.
 */
package com.elsabex.lj.gameserver.human.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.human.handler.HumanHandlerFactory;

/**
 * CG : 回应需确认的对话框
 */
public class CGOptionDialog extends CGMessage {

	/** 对话框的标识 */
	private int tag;
	/** 是否点击了确定 1是 0否 */
	private int isOk;
	/** 是否勾选了不再提示 1是 0否 */
	private int noConfirm;

	public CGOptionDialog() {
	}

	public CGOptionDialog(int tag, int isOk, int noConfirm) {
		this.tag = tag;
		this.isOk = isOk;
		this.noConfirm = noConfirm;
	}

	@Override
	protected boolean readImpl() {
		// The order is tag, OK flag, then no-confirm flag. writeImpl uses the same order, so
		// reordering either side would swap the meaning of the flags.
		tag = readInteger();
		isOk = readInteger();
		noConfirm = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(tag);
		writeInteger(isOk);
		writeInteger(noConfirm);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_OPTION_DIALOG;
	}

	@Override
	public String getTypeName() {
		return "CG_OPTION_DIALOG";
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getIsOk() {
		return isOk;
	}

	public void setIsOk(int isOk) {
		this.isOk = isOk;
	}

	public int getNoConfirm() {
		return noConfirm;
	}

	public void setNoConfirm(int noConfirm) {
		this.noConfirm = noConfirm;
	}

	@Override
	public void execute() {
		HumanHandlerFactory.getHandler().handleOptionDialog(getSession().getPlayer(), this);
	}
}
