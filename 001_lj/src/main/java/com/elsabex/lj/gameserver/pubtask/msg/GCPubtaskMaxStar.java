/*
 * Server-to-client message carrying, as one integer, the highest star a pub task can currently be
 * rolled at.
 */
package com.elsabex.lj.gameserver.pubtask.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 当前可随机到的酒馆任务最大星级
 */
public class GCPubtaskMaxStar extends GCMessage {

	/** 最大星级 */
	private int star;

	/**
	 * The no-arg constructor leaves star at 0 until readImpl fills it from the stream.
	 */
	public GCPubtaskMaxStar() {
	}

	public GCPubtaskMaxStar(int star) {
		this.star = star;
	}

	@Override
	protected boolean readImpl() {
		// Read and write each handle exactly one integer, so the two stay symmetric.
		star = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(star);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PUBTASK_MAX_STAR;
	}

	@Override
	public String getTypeName() {
		return "GC_PUBTASK_MAX_STAR";
	}

	public int getStar() {
		return star;
	}
}
