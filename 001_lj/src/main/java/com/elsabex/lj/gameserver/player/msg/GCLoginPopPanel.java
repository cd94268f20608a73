/*
 * Server message telling the client which panel to pop up at login. An int funcType selects the
 * function and a string param carries its argument. writeImpl encodes them in that order and
 * readImpl decodes them in the same order.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 登录时弹出的面板
 */
public class GCLoginPopPanel extends GCMessage {

	/** 功能类型 */
	private int funcType;

	/** 参数 */
	private String param;

	public GCLoginPopPanel() {
	}

	public GCLoginPopPanel(int funcType, String param) {
		this.funcType = funcType;
		this.param = param;
	}

	@Override
	protected boolean readImpl() {
		// funcType is read before param. What param holds depends on funcType, and this class does
		// not interpret it.
		funcType = readInteger();
		param = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(funcType);
		writeString(param);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_LOGIN_POP_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_LOGIN_POP_PANEL";
	}

	public int getFuncType() {
		return funcType;
	}

	public void setFuncType(int funcType) {
		this.funcType = funcType;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
