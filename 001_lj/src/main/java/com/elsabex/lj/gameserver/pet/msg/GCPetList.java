/*
 * Server-to-client list of pets: a count, then one record per pet. Each record nests a skill list,
 * where every skill carries its own embedded-effect list, followed by several int arrays, scalar
 * values and a shortcut list. readPetInfo and writePetInfo walk the same field sequence, and
 * readIntArray and writeIntArray encode every int array as a count followed by its values. A field
 * added to PetInfo must be added at the same point in both methods; otherwise every field after it
 * is misread.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.common.model.pet.ShortcutInfo;
import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.common.model.pet.SkillInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 宠物列表：个数后逐个写宠物信息，每个宠物的字段顺序同GCPetInfo
 */
public class GCPetList extends GCMessage {

	private PetInfo[] petInfoList;

	public GCPetList() {
	}

	@Override
	protected boolean readImpl() {
		// An empty list arrives as a zero count and gives a zero-length array rather than null.
		int size = readUnsignedShort();
		PetInfo[] _petInfoList = new PetInfo[size];
		for (int i = 0; i < size; i++) {
			_petInfoList[i] = readPetInfo();
		}
		this.petInfoList = _petInfoList;
		return true;
	}

	/**
	 * Builds one PetInfo from the stream in the order fixed by writePetInfo. Every nested count
	 * comes before the items it counts.
	 */
	private PetInfo readPetInfo() {
		PetInfo info = new PetInfo();
		info.setPetId(readLong());
		info.setTplId(readInteger());
		info.setColorId(readInteger());
		info.setStar(readInteger());
		info.setLevel(readInteger());
		info.setExp(readLong());
		info.setPetType(readInteger());
		// Array lengths come straight from the stream. For example, a skill count of 2 allocates
		// two SkillInfo slots, and the loop then reads two full skill records.
		SkillInfo[] skills = new SkillInfo[readUnsignedShort()];
		for (int i = 0; i < skills.length; i++) {
			skills[i] = new SkillInfo();
			skills[i].setSkillId(readInteger());
			skills[i].setLevel(readInteger());
			skills[i].setSkillCost(readInteger());
			// Each skill's effect list sits between skillCost and layer, so layer and proficiency
			// are read only after all of that skill's effects.
			SkillEffectInfo[] effects = new SkillEffectInfo[readUnsignedShort()];
			for (int j = 0; j < effects.length; j++) {
				effects[j] = new SkillEffectInfo();
				effects[j].setEffectItemId(readInteger());
				effects[j].setLevel(readInteger());
				effects[j].setExp(readInteger());
			}
			skills[i].setEmbedSkillEffectList(effects);
			skills[i].setLayer(readInteger());
			skills[i].setProficiency(readLong());
		}
		info.setSkillList(skills);
		info.setAPropAddArr(readIntArray());
		info.setAEquipStar(readIntArray());
		info.setTrainPropArr(readIntArray());
		info.setTrainTmpPropArr(readIntArray());
		info.setTrainMax(readInteger());
		info.setPetScore(readInteger());
		info.setPetSkillBarNum(readInteger());
		info.setPropItemIndex(readIntArray());
		ShortcutInfo[] shortcuts = new ShortcutInfo[readUnsignedShort()];
		for (int i = 0; i < shortcuts.length; i++) {
			shortcuts[i] = new ShortcutInfo();
			shortcuts[i].setShortcutIndex(readInteger());
			shortcuts[i].setSkillId(readInteger());
		}
		info.setShortcutList(shortcuts);
		info.setSoulLinkPetHorseId(readLong());
		return info;
	}

	/**
	 * Shared decoder for the five int arrays in a record. For example, count 2 followed by 3 and 7
	 * becomes the array [3, 7].
	 */
	private int[] readIntArray() {
		int[] arr = new int[readUnsignedShort()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = readInteger();
		}
		return arr;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(petInfoList.length);
		for (PetInfo info : petInfoList) {
			writePetInfo(info);
		}
		return true;
	}

	private void writePetInfo(PetInfo info) {
		writeLong(info.getPetId());
		writeInteger(info.getTplId());
		writeInteger(info.getColorId());
		writeInteger(info.getStar());
		writeInteger(info.getLevel());
		writeLong(info.getExp());
		writeInteger(info.getPetType());
		// Every array is dereferenced here: the skills, each skill's effects, the int arrays and
		// the shortcuts. None of them may be null when the list is written.
		writeShort(info.getSkillList().length);
		for (SkillInfo skill : info.getSkillList()) {
			writeInteger(skill.getSkillId());
			writeInteger(skill.getLevel());
			writeInteger(skill.getSkillCost());
			writeShort(skill.getEmbedSkillEffectList().length);
			for (SkillEffectInfo effect : skill.getEmbedSkillEffectList()) {
				writeInteger(effect.getEffectItemId());
				writeInteger(effect.getLevel());
				writeInteger(effect.getExp());
			}
			writeInteger(skill.getLayer());
			writeLong(skill.getProficiency());
		}
		writeIntArray(info.getAPropAddArr());
		writeIntArray(info.getAEquipStar());
		writeIntArray(info.getTrainPropArr());
		writeIntArray(info.getTrainTmpPropArr());
		writeInteger(info.getTrainMax());
		writeInteger(info.getPetScore());
		writeInteger(info.getPetSkillBarNum());
		writeIntArray(info.getPropItemIndex());
		writeShort(info.getShortcutList().length);
		for (ShortcutInfo shortcut : info.getShortcutList()) {
			writeInteger(shortcut.getShortcutIndex());
			writeInteger(shortcut.getSkillId());
		}
		writeLong(info.getSoulLinkPetHorseId());
	}

	private void writeIntArray(int[] arr) {
		writeShort(arr.length);
		for (int v : arr) {
			writeInteger(v);
		}
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_LIST";
	}

	public PetInfo[] getPetInfoList() {
		return petInfoList;
	}

	public void setPetInfoList(PetInfo[] petInfoList) {
		this.petInfoList = petInfoList;
	}
}
