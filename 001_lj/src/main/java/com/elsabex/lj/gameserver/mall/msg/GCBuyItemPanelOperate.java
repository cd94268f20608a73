/*
 * Message holding one int operation code. writeImpl sends it as a single integer and readImpl
 * restores it, so sender and receiver must agree on the code values listed on the field.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 购买面板操作
 */
public class GCBuyItemPanelOperate extends GCMessage {

	/** 1关闭购买面板, 2刷新商城面板 */
	private int operate;

	public GCBuyItemPanelOperate() {
	}

	/**
	 * Codes other than 1 or 2 are not rejected here; the value goes out exactly as given.
	 */
	public GCBuyItemPanelOperate(int operate) {
		this.operate = operate;
	}

	@Override
	protected boolean readImpl() {
		int _operate = readInteger();
		this.operate = _operate;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(operate);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BUY_ITEM_PANEL_OPERATE;
	}

	@Override
	public String getTypeName() {
		return "GC_BUY_ITEM_PANEL_OPERATE";
	}

	public int getOperate() {
		return operate;
	}

	public void setOperate(int operate) {
		this.operate = operate;
	}
}
