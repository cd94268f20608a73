/*
 * Sends a pet id, an item template id and a result code from server to client. The fields come
 * from the three-argument constructor or the setters. writeImpl writes them as a long and then two
 * ints, and readImpl reads them back in that same order.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetHorseStudyNormalSkill extends GCMessage {

	private long petId;
	private int itemTplId;
	private int result;

	public GCPetHorseStudyNormalSkill() {
		super();
	}

	public GCPetHorseStudyNormalSkill(long petId, int itemTplId, int result) {
		super();
		this.petId = petId;
		this.itemTplId = itemTplId;
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		// The read order (long, int, int) must match writeImpl exactly, because the fields are
		// positional with no tags; reading them in a different order would shift every later
		// value.
		long _petId = readLong();
		int _itemTplId = readInteger();
		int _result = readInteger();
		this.petId = _petId;
		this.itemTplId = _itemTplId;
		this.result = _result;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(petId);
		writeInteger(itemTplId);
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_HORSE_STUDY_NORMAL_SKILL;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_HORSE_STUDY_NORMAL_SKILL";
	}

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getItemTplId() {
		return itemTplId;
	}

	public void setItemTplId(int itemTplId) {
		this.itemTplId = itemTplId;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

}
