/*
 * Server-to-client message reporting the current hp, mp, life and sp of one pet alongside the
 * pet's id. The body is a long id followed by four ints in the order hp, mp, life, sp. readImpl
 * and writeImpl mirror each other field for field, and the sender fills the values through the
 * setters before writing.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 宠物当前血、蓝、寿命、怒气
 */
public class GCPetCurPropUpdate extends GCMessage {

	private long petId;
	private int hp;
	private int mp;
	private int life;
	private int sp;

	public GCPetCurPropUpdate() {
	}

	@Override
	protected boolean readImpl() {
		// Values go into locals first, and the fields are assigned only after all five have been
		// decoded.
		long _petId = readLong();
		int _hp = readInteger();
		int _mp = readInteger();
		int _life = readInteger();
		int _sp = readInteger();
		this.petId = _petId;
		this.hp = _hp;
		this.mp = _mp;
		this.life = _life;
		this.sp = _sp;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// This order must match readImpl exactly; otherwise the receiver would take hp for mp, and
		// so on down the list.
		writeLong(petId);
		writeInteger(hp);
		writeInteger(mp);
		writeInteger(life);
		writeInteger(sp);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_CUR_PROP_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_CUR_PROP_UPDATE";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getHp() {
		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	public int getMp() {
		return mp;
	}

	public void setMp(int mp) {
		this.mp = mp;
	}

	public int getLife() {
		return life;
	}

	public void setLife(int life) {
		this.life = life;
	}

	public int getSp() {
		return sp;
	}

	public void setSp(int sp) {
		this.sp = sp;
	}
}
