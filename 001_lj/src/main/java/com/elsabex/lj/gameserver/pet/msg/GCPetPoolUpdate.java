/*
 * Server-to-client message carrying three pool totals as longs in the fixed order hp, mp, life.
 * Unlike the per-pet updates, it has no pet id. readImpl and writeImpl mirror that order, and the
 * setters fill the values before sending.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 血池、蓝池、寿命池
 */
public class GCPetPoolUpdate extends GCMessage {

	private long hpPool;
	private long mpPool;
	private long lifePool;

	public GCPetPoolUpdate() {
	}

	@Override
	protected boolean readImpl() {
		// These are three longs in a row. Swapping any two here without doing the same in
		// writeImpl would swap the pools on the receiving side.
		long _hpPool = readLong();
		long _mpPool = readLong();
		long _lifePool = readLong();
		this.hpPool = _hpPool;
		this.mpPool = _mpPool;
		this.lifePool = _lifePool;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(hpPool);
		writeLong(mpPool);
		writeLong(lifePool);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_POOL_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_POOL_UPDATE";
	}

	public long getHpPool() {
		return hpPool;
	}

	public void setHpPool(long hpPool) {
		this.hpPool = hpPool;
	}

	public long getMpPool() {
		return mpPool;
	}

	public void setMpPool(long mpPool) {
		this.mpPool = mpPool;
	}

	public long getLifePool() {
		return lifePool;
	}

	public void setLifePool(long lifePool) {
		this.lifePool = lifePool;
	}
}
