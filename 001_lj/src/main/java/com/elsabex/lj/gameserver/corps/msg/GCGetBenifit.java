/*
 * Returns the outcome of a benefit claim as one integer result, written and read as a single int;
 * the field comment gives 1 as meaning success.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 领取福利结果
 */
public class GCGetBenifit extends GCMessage {

	/** 结果 1成功 */
	private int result;

	public GCGetBenifit() {
	}

	public GCGetBenifit(int result) {
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		// This single int is the whole body of the message, so writeImpl and readImpl agree as
		// long as both keep one integer.
		int _result = readInteger();
		this.result = _result;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_GET_BENIFIT;
	}

	@Override
	public String getTypeName() {
		return "GC_GET_BENIFIT";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
