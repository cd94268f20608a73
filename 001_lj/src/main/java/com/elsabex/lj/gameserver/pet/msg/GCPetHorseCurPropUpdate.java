/*
 * Server-to-client message carrying the current loy, clo, life and deadline of a mount pet, keyed
 * by the pet id. The body is a long id, three ints (loy, clo, life) and a long deadline. The
 * decoder and encoder mirror each other, and the setters fill the fields before sending.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 骑宠当前忠诚、亲密、寿命和到期时间
 */
public class GCPetHorseCurPropUpdate extends GCMessage {

	private long petId;
	private int loy;
	private int clo;
	private int life;
	private long deadline;

	public GCPetHorseCurPropUpdate() {
	}

	@Override
	protected boolean readImpl() {
		long _petId = readLong();
		int _loy = readInteger();
		int _clo = readInteger();
		int _life = readInteger();
		// deadline is the only long besides petId and comes after life, so the two longs sit at
		// either end of the body.
		long _deadline = readLong();
		this.petId = _petId;
		this.loy = _loy;
		this.clo = _clo;
		this.life = _life;
		this.deadline = _deadline;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(loy);
		writeInteger(clo);
		writeInteger(life);
		// Writing deadline last matches readImpl, which expects it after the three ints.
		writeLong(deadline);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_HORSE_CUR_PROP_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_HORSE_CUR_PROP_UPDATE";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getLoy() {
		return loy;
	}

	public void setLoy(int loy) {
		this.loy = loy;
	}

	public int getClo() {
		return clo;
	}

	public void setClo(int clo) {
		this.clo = clo;
	}

	public int getLife() {
		return life;
	}

	public void setLife(int life) {
		this.life = life;
	}

	public long getDeadline() {
		return deadline;
	}

	public void setDeadline(long deadline) {
		this.deadline = deadline;
	}
}
