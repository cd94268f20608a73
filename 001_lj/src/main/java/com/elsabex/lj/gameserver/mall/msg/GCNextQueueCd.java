/*
 * Message with one long, the milliseconds left until the time-limited queue opens, sent and read
 * back as a single long.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 距限时队列开放的时间
 */
public class GCNextQueueCd extends GCMessage {

	/** 剩余毫秒 */
	private long cd;

	public GCNextQueueCd() {
	}

	/**
	 * The value is sent as given; nothing here keeps it non-negative.
	 */
	public GCNextQueueCd(long cd) {
		this.cd = cd;
	}

	@Override
	protected boolean readImpl() {
		long _cd = readLong();
		this.cd = _cd;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(cd);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NEXT_QUEUE_CD;
	}

	@Override
	public String getTypeName() {
		return "GC_NEXT_QUEUE_CD";
	}

	public long getCd() {
		return cd;
	}

	public void setCd(long cd) {
		this.cd = cd;
	}
}
