/*
 * Server-to-client notice of a corps event: an int event type and one long parameter, written and
 * read in that order; the parameter is carried as is and not interpreted here.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团事件通知
 */
public class GCCorpsEventNotice extends GCMessage {

	/** 事件类型 */
	private int corpsEventType;
	/** 参数 */
	private long param;

	public GCCorpsEventNotice() {
	}

	public GCCorpsEventNotice(int corpsEventType, long param) {
		this.corpsEventType = corpsEventType;
		this.param = param;
	}

	@Override
	protected boolean readImpl() {
		// Both values are held in locals and stored together after the two reads, keeping the
		// int-then-long order of writeImpl.
		int _corpsEventType = readInteger();
		long _param = readLong();
		this.corpsEventType = _corpsEventType;
		this.param = _param;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(corpsEventType);
		writeLong(param);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPS_EVENT_NOTICE;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_EVENT_NOTICE";
	}

	public int getCorpsEventType() {
		return corpsEventType;
	}

	public void setCorpsEventType(int corpsEventType) {
		this.corpsEventType = corpsEventType;
	}

	public long getParam() {
		return param;
	}

	public void setParam(long param) {
		this.param = param;
	}
}
