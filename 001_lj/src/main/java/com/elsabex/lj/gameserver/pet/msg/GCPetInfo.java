/*
 * Writes a whole PetInfo into a server-to-client message and rebuilds one from the stream.
 * writeImpl walks the PetInfo getters in a fixed order, writing scalars directly and each array as
 * a short count followed by its elements. readImpl reads the same sequence, creating new PetInfo,
 * SkillInfo, SkillEffectInfo and ShortcutInfo objects and filling them through their setters. The
 * format carries no field tags, so the two methods must change together: a field added, removed or
 * moved in one must be changed the same way in the other.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.common.model.pet.ShortcutInfo;
import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.common.model.pet.SkillInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPetInfo extends GCMessage {

	/**
	 * The single payload; writeImpl dereferences it and every array it returns, so it and all its
	 * arrays must be non-null before the message is written.
	 */
	private PetInfo petInfo;

	public GCPetInfo() {
		super();
	}

	public GCPetInfo(PetInfo petInfo) {
		super();
		// Only the reference is stored, so changes made to this PetInfo before the message is
		// written appear in the output.
		this.petInfo = petInfo;
	}

	@Override
	protected boolean readImpl() {
		
		// A new PetInfo is always built here, so reading replaces any object held before rather
		// than updating it; the scalars come first as petId (long), tplId, colorId, star, level
		// (ints), exp (long) and petType (int).
		PetInfo _petInfo = new PetInfo();
		long _petInfo_petId = readLong();
		_petInfo.setPetId(_petInfo_petId);
		int _petInfo_tplId = readInteger();
		_petInfo.setTplId(_petInfo_tplId);
		int _petInfo_colorId = readInteger();
		_petInfo.setColorId(_petInfo_colorId);
		int _petInfo_star = readInteger();
		_petInfo.setStar(_petInfo_star);
		int _petInfo_level = readInteger();
		_petInfo.setLevel(_petInfo_level);
		long _petInfo_exp = readLong();
		_petInfo.setExp(_petInfo_exp);
		int _petInfo_petType = readInteger();
		_petInfo.setPetType(_petInfo_petType);
		
		// Each list count is read as an unsigned short, so a count of 0 produces an empty array
		// rather than null.
		int petInfo_skillListSize = readUnsignedShort();
		SkillInfo[] _petInfo_skillList = new SkillInfo[petInfo_skillListSize];
		for (int petInfo_skillListIndex = 0; petInfo_skillListIndex < petInfo_skillListSize; petInfo_skillListIndex++) {

			// Each SkillInfo is laid out as skillId, level, skillCost, then its nested effect
			// list, then layer and proficiency; the nested entries must be consumed before layer
			// is read.
			_petInfo_skillList[petInfo_skillListIndex] = new SkillInfo();
			int _petInfo_skillList_skillId = readInteger();
			_petInfo_skillList[petInfo_skillListIndex].setSkillId(_petInfo_skillList_skillId);
			int _petInfo_skillList_level = readInteger();
			_petInfo_skillList[petInfo_skillListIndex].setLevel(_petInfo_skillList_level);
			int _petInfo_skillList_skillCost = readInteger();
			_petInfo_skillList[petInfo_skillListIndex].setSkillCost(_petInfo_skillList_skillCost);
			
			// Inner count for this skill's embedded effects; for example, a skill with two effects
			// contributes the count 2 followed by 2 × 3 ints (effectItemId, level, exp).
			int petInfo_skillList_embedSkillEffectListSize = readUnsignedShort();
			SkillEffectInfo[] _petInfo_skillList_embedSkillEffectList = new SkillEffectInfo[petInfo_skillList_embedSkillEffectListSize];
			for (int petInfo_skillList_embedSkillEffectListIndex = 0; petInfo_skillList_embedSkillEffectListIndex < petInfo_skillList_embedSkillEffectListSize; petInfo_skillList_embedSkillEffectListIndex++) {

				_petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex] = new SkillEffectInfo();
				int _petInfo_skillList_embedSkillEffectList_effectItemId = readInteger();
				_petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setEffectItemId(_petInfo_skillList_embedSkillEffectList_effectItemId);
				int _petInfo_skillList_embedSkillEffectList_level = readInteger();
				_petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setLevel(_petInfo_skillList_embedSkillEffectList_level);
				int _petInfo_skillList_embedSkillEffectList_exp = readInteger();
				_petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setExp(_petInfo_skillList_embedSkillEffectList_exp);
				
			}
			_petInfo_skillList[petInfo_skillListIndex].setEmbedSkillEffectList(_petInfo_skillList_embedSkillEffectList);
			// layer (int) and proficiency (long) follow the effect entries, not the other skill
			// scalars, matching writeImpl.
			int _petInfo_skillList_layer = readInteger();
			_petInfo_skillList[petInfo_skillListIndex].setLayer(_petInfo_skillList_layer);
			long _petInfo_skillList_proficiency = readLong();
			_petInfo_skillList[petInfo_skillListIndex].setProficiency(_petInfo_skillList_proficiency);
			
		}
		_petInfo.setSkillList(_petInfo_skillList);
		
		// Four plain int arrays follow in fixed order (aPropAddArr, aEquipStar, trainPropArr,
		// trainTmpPropArr), each as a count and then that many ints.
		int petInfo_aPropAddArrSize = readUnsignedShort();
		int[] _petInfo_aPropAddArr = new int[petInfo_aPropAddArrSize];
		for (int petInfo_aPropAddArrIndex = 0; petInfo_aPropAddArrIndex < petInfo_aPropAddArrSize; petInfo_aPropAddArrIndex++) {

			int _petInfo_aPropAddArr_element = readInteger();
			_petInfo_aPropAddArr[petInfo_aPropAddArrIndex] = _petInfo_aPropAddArr_element;
		}
		_petInfo.setAPropAddArr(_petInfo_aPropAddArr);
		
		int petInfo_aEquipStarSize = readUnsignedShort();
		int[] _petInfo_aEquipStar = new int[petInfo_aEquipStarSize];
		for (int petInfo_aEquipStarIndex = 0; petInfo_aEquipStarIndex < petInfo_aEquipStarSize; petInfo_aEquipStarIndex++) {

			int _petInfo_aEquipStar_element = readInteger();
			_petInfo_aEquipStar[petInfo_aEquipStarIndex] = _petInfo_aEquipStar_element;
		}
		_petInfo.setAEquipStar(_petInfo_aEquipStar);
		
		int petInfo_trainPropArrSize = readUnsignedShort();
		int[] _petInfo_trainPropArr = new int[petInfo_trainPropArrSize];
		for (int petInfo_trainPropArrIndex = 0; petInfo_trainPropArrIndex < petInfo_trainPropArrSize; petInfo_trainPropArrIndex++) {

			int _petInfo_trainPropArr_element = readInteger();
			_petInfo_trainPropArr[petInfo_trainPropArrIndex] = _petInfo_trainPropArr_element;
		}
		_petInfo.setTrainPropArr(_petInfo_trainPropArr);
		
		int petInfo_trainTmpPropArrSize = readUnsignedShort();
		int[] _petInfo_trainTmpPropArr = new int[petInfo_trainTmpPropArrSize];
		for (int petInfo_trainTmpPropArrIndex = 0; petInfo_trainTmpPropArrIndex < petInfo_trainTmpPropArrSize; petInfo_trainTmpPropArrIndex++) {

			int _petInfo_trainTmpPropArr_element = readInteger();
			_petInfo_trainTmpPropArr[petInfo_trainTmpPropArrIndex] = _petInfo_trainTmpPropArr_element;
		}
		_petInfo.setTrainTmpPropArr(_petInfo_trainTmpPropArr);
		
		// These three scalar ints sit between trainTmpPropArr and the propItemIndex count, so they
		// must be read here and not taken as another count.
		int _petInfo_trainMax = readInteger();
		_petInfo.setTrainMax(_petInfo_trainMax);
		int _petInfo_petScore = readInteger();
		_petInfo.setPetScore(_petInfo_petScore);
		int _petInfo_petSkillBarNum = readInteger();
		_petInfo.setPetSkillBarNum(_petInfo_petSkillBarNum);
		
		int petInfo_propItemIndexSize = readUnsignedShort();
		int[] _petInfo_propItemIndex = new int[petInfo_propItemIndexSize];
		for (int petInfo_propItemIndexIndex = 0; petInfo_propItemIndexIndex < petInfo_propItemIndexSize; petInfo_propItemIndexIndex++) {

			int _petInfo_propItemIndex_element = readInteger();
			_petInfo_propItemIndex[petInfo_propItemIndexIndex] = _petInfo_propItemIndex_element;
		}
		_petInfo.setPropItemIndex(_petInfo_propItemIndex);
		
		// Each ShortcutInfo is two ints, shortcutIndex then skillId; a list of 3 shortcuts
		// therefore takes the count plus 6 ints.
		int petInfo_shortcutListSize = readUnsignedShort();
		ShortcutInfo[] _petInfo_shortcutList = new ShortcutInfo[petInfo_shortcutListSize];
		for (int petInfo_shortcutListIndex = 0; petInfo_shortcutListIndex < petInfo_shortcutListSize; petInfo_shortcutListIndex++) {

			_petInfo_shortcutList[petInfo_shortcutListIndex] = new ShortcutInfo();
			int _petInfo_shortcutList_shortcutIndex = readInteger();
			_petInfo_shortcutList[petInfo_shortcutListIndex].setShortcutIndex(_petInfo_shortcutList_shortcutIndex);
			int _petInfo_shortcutList_skillId = readInteger();
			_petInfo_shortcutList[petInfo_shortcutListIndex].setSkillId(_petInfo_shortcutList_skillId);
			
		}
		_petInfo.setShortcutList(_petInfo_shortcutList);
		
		// soulLinkPetHorseId is the last value in the layout; a new field added after it must also
		// be written after it in writeImpl.
		long _petInfo_soulLinkPetHorseId = readLong();
		_petInfo.setSoulLinkPetHorseId(_petInfo_soulLinkPetHorseId);
		
		// The field is assigned only once every read in the sequence has run, so a read that
		// throws leaves the previous payload in place.
		this.petInfo = _petInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		
		// Fields are written in exactly the order readImpl reads them, and each getter value is
		// written as it is, with no range check.
		long petInfo_petId = petInfo.getPetId();
		writeLong(petInfo_petId);
		int petInfo_tplId = petInfo.getTplId();
		writeInteger(petInfo_tplId);
		int petInfo_colorId = petInfo.getColorId();
		writeInteger(petInfo_colorId);
		int petInfo_star = petInfo.getStar();
		writeInteger(petInfo_star);
		int petInfo_level = petInfo.getLevel();
		writeInteger(petInfo_level);
		long petInfo_exp = petInfo.getExp();
		writeLong(petInfo_exp);
		int petInfo_petType = petInfo.getPetType();
		writeInteger(petInfo_petType);
		
		SkillInfo[] petInfo_skillList = petInfo.getSkillList();
		// The count goes through writeShort while readImpl reads it with readUnsignedShort, so a
		// list must hold at most 65535 entries for its count to read back unchanged.
		writeShort(petInfo_skillList.length);
		for (int petInfo_skillListIndex = 0, petInfo_skillListSize = petInfo_skillList.length; petInfo_skillListIndex < petInfo_skillListSize; petInfo_skillListIndex++) {

			int petInfo_skillList_skillId = petInfo_skillList[petInfo_skillListIndex].getSkillId();
			writeInteger(petInfo_skillList_skillId);
			int petInfo_skillList_level = petInfo_skillList[petInfo_skillListIndex].getLevel();
			writeInteger(petInfo_skillList_level);
			int petInfo_skillList_skillCost = petInfo_skillList[petInfo_skillListIndex].getSkillCost();
			writeInteger(petInfo_skillList_skillCost);
			
			SkillEffectInfo[] petInfo_skillList_embedSkillEffectList = petInfo_skillList[petInfo_skillListIndex].getEmbedSkillEffectList();
			// A per-skill count is written before that skill's effects, matching readImpl's inner
			// loop; a skill with no effects still writes a zero count.
			writeShort(petInfo_skillList_embedSkillEffectList.length);
			for (int petInfo_skillList_embedSkillEffectListIndex = 0, petInfo_skillList_embedSkillEffectListSize = petInfo_skillList_embedSkillEffectList.length; petInfo_skillList_embedSkillEffectListIndex < petInfo_skillList_embedSkillEffectListSize; petInfo_skillList_embedSkillEffectListIndex++) {

				int petInfo_skillList_embedSkillEffectList_effectItemId = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getEffectItemId();
				writeInteger(petInfo_skillList_embedSkillEffectList_effectItemId);
				int petInfo_skillList_embedSkillEffectList_level = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getLevel();
				writeInteger(petInfo_skillList_embedSkillEffectList_level);
				int petInfo_skillList_embedSkillEffectList_exp = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getExp();
				writeInteger(petInfo_skillList_embedSkillEffectList_exp);
				
			}
			// layer and proficiency come after the effect loop, mirroring where readImpl expects
			// them.
			int petInfo_skillList_layer = petInfo_skillList[petInfo_skillListIndex].getLayer();
			writeInteger(petInfo_skillList_layer);
			long petInfo_skillList_proficiency = petInfo_skillList[petInfo_skillListIndex].getProficiency();
			writeLong(petInfo_skillList_proficiency);
			
		}
		
		// Each plain int array is written as its length and then its raw elements; the four arrays
		// here and propItemIndex all use this layout.
		int[] petInfo_aPropAddArr = petInfo.getAPropAddArr();
		writeShort(petInfo_aPropAddArr.length);
		for (int petInfo_aPropAddArrIndex = 0, petInfo_aPropAddArrSize = petInfo_aPropAddArr.length; petInfo_aPropAddArrIndex < petInfo_aPropAddArrSize; petInfo_aPropAddArrIndex++) {

			writeInteger(petInfo_aPropAddArr[petInfo_aPropAddArrIndex]);
		}
		
		int[] petInfo_aEquipStar = petInfo.getAEquipStar();
		writeShort(petInfo_aEquipStar.length);
		for (int petInfo_aEquipStarIndex = 0, petInfo_aEquipStarSize = petInfo_aEquipStar.length; petInfo_aEquipStarIndex < petInfo_aEquipStarSize; petInfo_aEquipStarIndex++) {

			writeInteger(petInfo_aEquipStar[petInfo_aEquipStarIndex]);
		}
		
		int[] petInfo_trainPropArr = petInfo.getTrainPropArr();
		writeShort(petInfo_trainPropArr.length);
		for (int petInfo_trainPropArrIndex = 0, petInfo_trainPropArrSize = petInfo_trainPropArr.length; petInfo_trainPropArrIndex < petInfo_trainPropArrSize; petInfo_trainPropArrIndex++) {

			writeInteger(petInfo_trainPropArr[petInfo_trainPropArrIndex]);
		}
		
		int[] petInfo_trainTmpPropArr = petInfo.getTrainTmpPropArr();
		writeShort(petInfo_trainTmpPropArr.length);
		for (int petInfo_trainTmpPropArrIndex = 0, petInfo_trainTmpPropArrSize = petInfo_trainTmpPropArr.length; petInfo_trainTmpPropArrIndex < petInfo_trainTmpPropArrSize; petInfo_trainTmpPropArrIndex++) {

			writeInteger(petInfo_trainTmpPropArr[petInfo_trainTmpPropArrIndex]);
		}
		
		// These three ints must stay between trainTmpPropArr and propItemIndex to match the read
		// order.
		int petInfo_trainMax = petInfo.getTrainMax();
		writeInteger(petInfo_trainMax);
		int petInfo_petScore = petInfo.getPetScore();
		writeInteger(petInfo_petScore);
		int petInfo_petSkillBarNum = petInfo.getPetSkillBarNum();
		writeInteger(petInfo_petSkillBarNum);
		
		int[] petInfo_propItemIndex = petInfo.getPropItemIndex();
		writeShort(petInfo_propItemIndex.length);
		for (int petInfo_propItemIndexIndex = 0, petInfo_propItemIndexSize = petInfo_propItemIndex.length; petInfo_propItemIndexIndex < petInfo_propItemIndexSize; petInfo_propItemIndexIndex++) {

			writeInteger(petInfo_propItemIndex[petInfo_propItemIndexIndex]);
		}
		
		ShortcutInfo[] petInfo_shortcutList = petInfo.getShortcutList();
		// Shortcut entries are written as shortcutIndex then skillId, two ints per entry, after
		// the count.
		writeShort(petInfo_shortcutList.length);
		for (int petInfo_shortcutListIndex = 0, petInfo_shortcutListSize = petInfo_shortcutList.length; petInfo_shortcutListIndex < petInfo_shortcutListSize; petInfo_shortcutListIndex++) {

			int petInfo_shortcutList_shortcutIndex = petInfo_shortcutList[petInfo_shortcutListIndex].getShortcutIndex();
			writeInteger(petInfo_shortcutList_shortcutIndex);
			int petInfo_shortcutList_skillId = petInfo_shortcutList[petInfo_shortcutListIndex].getSkillId();
			writeInteger(petInfo_shortcutList_skillId);
			
		}
		
		// This is the final value written; readImpl stops at the same point.
		long petInfo_soulLinkPetHorseId = petInfo.getSoulLinkPetHorseId();
		writeLong(petInfo_soulLinkPetHorseId);
		
		// Returns true in every case; a null payload or a null array shows up only as an exception
		// thrown earlier in the method.
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_PET_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_PET_INFO";
	}

	public PetInfo getPetInfo() {
		return petInfo;
	}

	public void setPetInfo(PetInfo petInfo) {
		this.petInfo = petInfo;
	}

}
