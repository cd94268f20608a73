/*
 * Carries one pet's full record as a single message and converts it to and from the message
 * stream. writeImpl walks the PetInfo held in the field and emits its scalars in a fixed order,
 * writing each array as a count followed by its elements. readImpl consumes the same sequence into
 * fresh PetInfo, SkillInfo, SkillEffectInfo and ShortcutInfo objects and only then stores the
 * result. The two methods share only the petInfo field. Their reads and writes must stay in
 * identical order, since the stream carries no field names or tags to realign a mismatch.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.common.model.pet.ShortcutInfo;
import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.common.model.pet.SkillInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCAddPet extends GCMessage {

    /**
    * 宠物信息
    */
    
    private PetInfo petInfo;

    /**
     * Leaves petInfo null. Either readImpl must fill it, or setPetInfo must be called before
     * writeImpl, which uses the field without a null check.
     */
    public GCAddPet() {
        
    }
    
    /**
     * Stores the caller's PetInfo reference itself, not a copy, so changes made to that object
     * before writeImpl runs appear in the output.
     */
    public GCAddPet(PetInfo petInfo) {
        this.petInfo = petInfo;
    }

    /**
     * Rebuilds the pet in exactly the order writeImpl emits it. Every array is preceded by a count
     * read as an unsigned 16-bit value, so a list holds 0 to 65535 entries, and a count of 0
     * yields an empty array rather than null.
     */
    @Override
    protected boolean readImpl() {
        
        //message.GCAddPet
		PetInfo _petInfo = new PetInfo();
		{
            //玩家宠物唯一ID
			long _petInfo_petId;
            // Scalars are read back to back with no separators, so each read's width must match
            // the write at the same position in writeImpl; for example, this readLong pairs with
            // the writeLong of the pet ID.
            _petInfo_petId = this.readLong();
            _petInfo.setPetId(_petInfo_petId);
			//int  对应宠物模板ID
			int _petInfo_tplId;
            _petInfo_tplId = this.readInteger();
            _petInfo.setTplId(_petInfo_tplId);
			//颜色id
			int _petInfo_colorId;
            _petInfo_colorId = this.readInteger();
            _petInfo.setColorId(_petInfo_colorId);
			//星级
			int _petInfo_star;
            _petInfo_star = this.readInteger();
            _petInfo.setStar(_petInfo_star);
			//等级
			int _petInfo_level;
            _petInfo_level = this.readInteger();
            _petInfo.setLevel(_petInfo_level);
			//经验
			long _petInfo_exp;
            // Experience travels as a long, unlike star and level just before it, which are ints;
            // reading it as an int would shift every later field.
            _petInfo_exp = this.readLong();
            _petInfo.setExp(_petInfo_exp);
			//宠物类型
			int _petInfo_petType;
            _petInfo_petType = this.readInteger();
            _petInfo.setPetType(_petInfo_petType);
			//SkillInfo[] 技能列表
			int petInfo_skillListSize = this.readUnsignedShort();
			// Allocates the skill array from the count just read. Each pass creates a SkillInfo
			// before setting fields on it, because the slots of a new object array start out null.
			SkillInfo[] _petInfo_skillList = new SkillInfo[petInfo_skillListSize];
			int petInfo_skillListIndex = 0;
			for (petInfo_skillListIndex = 0; petInfo_skillListIndex < petInfo_skillListSize; petInfo_skillListIndex++) {
		    	_petInfo_skillList[petInfo_skillListIndex] = new SkillInfo();
			//int  技能的ID
			int _petInfo_skillList_skillId;
            _petInfo_skillList_skillId = this.readInteger();
            _petInfo_skillList[petInfo_skillListIndex].setSkillId(_petInfo_skillList_skillId);
			//int  技能等级
			int _petInfo_skillList_level;
            _petInfo_skillList_level = this.readInteger();
            _petInfo_skillList[petInfo_skillListIndex].setLevel(_petInfo_skillList_level);
			//int  技能耗魔
			int _petInfo_skillList_skillCost;
            _petInfo_skillList_skillCost = this.readInteger();
            _petInfo_skillList[petInfo_skillListIndex].setSkillCost(_petInfo_skillList_skillCost);
			//SkillEffectInfo[]   镶嵌信息
			int petInfo_skillList_embedSkillEffectListSize = this.readUnsignedShort();
			// Each skill carries its own nested count and effect list, placed between skillCost
			// and layer, so it must be read here, mid-record. For one skill with two effects the
			// sequence is: count 1, skillId, level, skillCost, count 2, three ints for the first
			// effect, three ints for the second, layer, proficiency.
			SkillEffectInfo[] _petInfo_skillList_embedSkillEffectList = new SkillEffectInfo[petInfo_skillList_embedSkillEffectListSize];
			int petInfo_skillList_embedSkillEffectListIndex = 0;
			for (petInfo_skillList_embedSkillEffectListIndex = 0; petInfo_skillList_embedSkillEffectListIndex < petInfo_skillList_embedSkillEffectListSize; petInfo_skillList_embedSkillEffectListIndex++) {
		    	_petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex] = new SkillEffectInfo();
			//int  效果ID，物品ID
			int _petInfo_skillList_embedSkillEffectList_effectItemId;
            _petInfo_skillList_embedSkillEffectList_effectItemId = this.readInteger();
            _petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setEffectItemId(_petInfo_skillList_embedSkillEffectList_effectItemId);
			//int 物品当前等级
			int _petInfo_skillList_embedSkillEffectList_level;
            _petInfo_skillList_embedSkillEffectList_level = this.readInteger();
            _petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setLevel(_petInfo_skillList_embedSkillEffectList_level);
			//int 物品当前的熟练度（升级所用）
			int _petInfo_skillList_embedSkillEffectList_exp;
            _petInfo_skillList_embedSkillEffectList_exp = this.readInteger();
            _petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].setExp(_petInfo_skillList_embedSkillEffectList_exp);
			}
            // The effect array is attached to the skill only after its loop finishes, and the
            // skill's layer and proficiency are read after that.
            _petInfo_skillList[petInfo_skillListIndex].setEmbedSkillEffectList(_petInfo_skillList_embedSkillEffectList);
			//int  技能当前等级上限,server  giveMax
			int _petInfo_skillList_layer;
            _petInfo_skillList_layer = this.readInteger();
            _petInfo_skillList[petInfo_skillListIndex].setLayer(_petInfo_skillList_layer);
			//long  技能熟练度
			long _petInfo_skillList_proficiency;
            _petInfo_skillList_proficiency = this.readLong();
            _petInfo_skillList[petInfo_skillListIndex].setProficiency(_petInfo_skillList_proficiency);
			}
            _petInfo.setSkillList(_petInfo_skillList);
			//int[]   加点
			int petInfo_aPropAddArrSize = this.readUnsignedShort();
			// The int arrays below share one layout: a count, then that many ints copied straight
			// into the array, with no per-element object.
			int[] _petInfo_aPropAddArr = new int[petInfo_aPropAddArrSize];
			int petInfo_aPropAddArrIndex = 0;
			for (petInfo_aPropAddArrIndex = 0; petInfo_aPropAddArrIndex < petInfo_aPropAddArrSize; petInfo_aPropAddArrIndex++) {
			//int  某项加点的值
			int _petInfo_aPropAddArrValue;
            _petInfo_aPropAddArrValue = this.readInteger();
            _petInfo_aPropAddArr[petInfo_aPropAddArrIndex] = _petInfo_aPropAddArrValue;
			}
            _petInfo.setAPropAddArr(_petInfo_aPropAddArr);
			//int[]   进阶数组
			int petInfo_aEquipStarSize = this.readUnsignedShort();
			int[] _petInfo_aEquipStar = new int[petInfo_aEquipStarSize];
			int petInfo_aEquipStarIndex = 0;
			for (petInfo_aEquipStarIndex = 0; petInfo_aEquipStarIndex < petInfo_aEquipStarSize; petInfo_aEquipStarIndex++) {
			//int  某项进阶的值
			int _petInfo_aEquipStarValue;
            _petInfo_aEquipStarValue = this.readInteger();
            _petInfo_aEquipStar[petInfo_aEquipStarIndex] = _petInfo_aEquipStarValue;
			}
            _petInfo.setAEquipStar(_petInfo_aEquipStar);
			//int[]   培养属性  缓存已培养的属性
			int petInfo_trainPropArrSize = this.readUnsignedShort();
			int[] _petInfo_trainPropArr = new int[petInfo_trainPropArrSize];
			int petInfo_trainPropArrIndex = 0;
			for (petInfo_trainPropArrIndex = 0; petInfo_trainPropArrIndex < petInfo_trainPropArrSize; petInfo_trainPropArrIndex++) {
			//int  某项培养属性的值
			int _petInfo_trainPropArrValue;
            _petInfo_trainPropArrValue = this.readInteger();
            _petInfo_trainPropArr[petInfo_trainPropArrIndex] = _petInfo_trainPropArrValue;
			}
            _petInfo.setTrainPropArr(_petInfo_trainPropArr);
			//int[]   培养 临时属性  缓存新培养的属性
			int petInfo_trainTmpPropArrSize = this.readUnsignedShort();
			int[] _petInfo_trainTmpPropArr = new int[petInfo_trainTmpPropArrSize];
			int petInfo_trainTmpPropArrIndex = 0;
			for (petInfo_trainTmpPropArrIndex = 0; petInfo_trainTmpPropArrIndex < petInfo_trainTmpPropArrSize; petInfo_trainTmpPropArrIndex++) {
			//int  某项临时培养属性的值
			int _petInfo_trainTmpPropArrValue;
            _petInfo_trainTmpPropArrValue = this.readInteger();
            _petInfo_trainTmpPropArr[petInfo_trainTmpPropArrIndex] = _petInfo_trainTmpPropArrValue;
			}
            _petInfo.setTrainTmpPropArr(_petInfo_trainTmpPropArr);
			//int   培养 最大属性值  
			int _petInfo_trainMax;
            // Three plain ints follow the two training arrays and precede the appearance array;
            // their position is fixed by the matching writes in writeImpl.
            _petInfo_trainMax = this.readInteger();
            _petInfo.setTrainMax(_petInfo_trainMax);
			//int   宠物评分
			int _petInfo_petScore;
            _petInfo_petScore = this.readInteger();
            _petInfo.setPetScore(_petInfo_petScore);
			//int  宠物技能栏个数
			int _petInfo_petSkillBarNum;
            _petInfo_petSkillBarNum = this.readInteger();
            _petInfo.setPetSkillBarNum(_petInfo_petSkillBarNum);
			//int[]   appearance 属性id数组
			int petInfo_propItemIndexSize = this.readUnsignedShort();
			int[] _petInfo_propItemIndex = new int[petInfo_propItemIndexSize];
			int petInfo_propItemIndexIndex = 0;
			for (petInfo_propItemIndexIndex = 0; petInfo_propItemIndexIndex < petInfo_propItemIndexSize; petInfo_propItemIndexIndex++) {
			//int   每种属性的值
			int _petInfo_propItemIndexValue;
            _petInfo_propItemIndexValue = this.readInteger();
            _petInfo_propItemIndex[petInfo_propItemIndexIndex] = _petInfo_propItemIndexValue;
			}
            _petInfo.setPropItemIndex(_petInfo_propItemIndex);
			//ShortcutInfo[]  快捷位列表
			int petInfo_shortcutListSize = this.readUnsignedShort();
			// Shortcut entries are objects, so each slot gets a new ShortcutInfo before its index
			// and skill ID are read into it.
			ShortcutInfo[] _petInfo_shortcutList = new ShortcutInfo[petInfo_shortcutListSize];
			int petInfo_shortcutListIndex = 0;
			for (petInfo_shortcutListIndex = 0; petInfo_shortcutListIndex < petInfo_shortcutListSize; petInfo_shortcutListIndex++) {
		    	_petInfo_shortcutList[petInfo_shortcutListIndex] = new ShortcutInfo();
			//int  快捷位索引
			int _petInfo_shortcutList_shortcutIndex;
            _petInfo_shortcutList_shortcutIndex = this.readInteger();
            _petInfo_shortcutList[petInfo_shortcutListIndex].setShortcutIndex(_petInfo_shortcutList_shortcutIndex);
			//int  技能ID
			int _petInfo_shortcutList_skillId;
            _petInfo_shortcutList_skillId = this.readInteger();
            _petInfo_shortcutList[petInfo_shortcutListIndex].setSkillId(_petInfo_shortcutList_skillId);
			}
            _petInfo.setShortcutList(_petInfo_shortcutList);
			//long 灵契宠物的坐骑的ID(指自己的坐骑ID)
			long _petInfo_soulLinkPetHorseId;
            // The mount ID is the last field; anything left in the stream after it is not consumed
            // by this method.
            _petInfo_soulLinkPetHorseId = this.readLong();
            _petInfo.setSoulLinkPetHorseId(_petInfo_soulLinkPetHorseId);
		}
        // The field is assigned only after the last read, so if a read throws partway, petInfo
        // keeps whatever it held before.
        this.petInfo = _petInfo;
        // Always returns true; none of the values read are checked here.
        return true;
    }

    /**
     * Writes the sequence readImpl expects. petInfo and every array it returns must be non-null,
     * including each skill's effect list and each element object, because the code takes .length
     * and calls getters without checks.
     */
    @Override
    protected boolean writeImpl() {
        
        //message.GCAddPet
		{
            //玩家宠物唯一ID
			long petInfo_petId = petInfo.getPetId();
			this.writeLong(petInfo_petId);
			//int  对应宠物模板ID
			int petInfo_tplId = petInfo.getTplId();
			this.writeInteger(petInfo_tplId);
			//颜色id
			int petInfo_colorId = petInfo.getColorId();
			this.writeInteger(petInfo_colorId);
			//星级
			int petInfo_star = petInfo.getStar();
			this.writeInteger(petInfo_star);
			//等级
			int petInfo_level = petInfo.getLevel();
			this.writeInteger(petInfo_level);
			//经验
			long petInfo_exp = petInfo.getExp();
			this.writeLong(petInfo_exp);
			//宠物类型
			int petInfo_petType = petInfo.getPetType();
			this.writeInteger(petInfo_petType);
			//SkillInfo[] 技能列表
			SkillInfo[] petInfo_skillList = petInfo.getSkillList();
			// The length is sent with writeShort and read back unsigned, so the receiver recovers
			// counts from 0 to 65535. The loop below uses the same length, so the count always
			// matches the number of entries written.
			int petInfo_skillListLength = petInfo_skillList.length;
			this.writeShort(petInfo_skillListLength);
			int petInfo_skillListIndex = 0;
			int petInfo_skillListSize = petInfo_skillList.length;
			for (petInfo_skillListIndex = 0; petInfo_skillListIndex < petInfo_skillListSize; petInfo_skillListIndex++) {
			//int  技能的ID
			int petInfo_skillList_skillId = petInfo_skillList[petInfo_skillListIndex].getSkillId();
			this.writeInteger(petInfo_skillList_skillId);
			//int  技能等级
			int petInfo_skillList_level = petInfo_skillList[petInfo_skillListIndex].getLevel();
			this.writeInteger(petInfo_skillList_level);
			//int  技能耗魔
			int petInfo_skillList_skillCost = petInfo_skillList[petInfo_skillListIndex].getSkillCost();
			this.writeInteger(petInfo_skillList_skillCost);
			//SkillEffectInfo[]   镶嵌信息
			SkillEffectInfo[] petInfo_skillList_embedSkillEffectList = petInfo_skillList[petInfo_skillListIndex].getEmbedSkillEffectList();
			// Each skill's effect count and entries go out before its layer and proficiency,
			// matching the nested read in readImpl.
			int petInfo_skillList_embedSkillEffectListLength = petInfo_skillList_embedSkillEffectList.length;
			this.writeShort(petInfo_skillList_embedSkillEffectListLength);
			int petInfo_skillList_embedSkillEffectListIndex = 0;
			int petInfo_skillList_embedSkillEffectListSize = petInfo_skillList_embedSkillEffectList.length;
			for (petInfo_skillList_embedSkillEffectListIndex = 0; petInfo_skillList_embedSkillEffectListIndex < petInfo_skillList_embedSkillEffectListSize; petInfo_skillList_embedSkillEffectListIndex++) {
			//int  效果ID，物品ID
			int petInfo_skillList_embedSkillEffectList_effectItemId = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getEffectItemId();
			this.writeInteger(petInfo_skillList_embedSkillEffectList_effectItemId);
			//int 物品当前等级
			int petInfo_skillList_embedSkillEffectList_level = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getLevel();
			this.writeInteger(petInfo_skillList_embedSkillEffectList_level);
			//int 物品当前的熟练度（升级所用）
			int petInfo_skillList_embedSkillEffectList_exp = petInfo_skillList_embedSkillEffectList[petInfo_skillList_embedSkillEffectListIndex].getExp();
			this.writeInteger(petInfo_skillList_embedSkillEffectList_exp);
			}
			//int  技能当前等级上限,server  giveMax
			int petInfo_skillList_layer = petInfo_skillList[petInfo_skillListIndex].getLayer();
			this.writeInteger(petInfo_skillList_layer);
			//long  技能熟练度
			long petInfo_skillList_proficiency = petInfo_skillList[petInfo_skillListIndex].getProficiency();
			this.writeLong(petInfo_skillList_proficiency);
			}
			//int[]   加点
			int[] petInfo_aPropAddArr = petInfo.getAPropAddArr();
			// From here the pattern of a count followed by elements repeats in a fixed order:
			// aPropAddArr, aEquipStar, trainPropArr and trainTmpPropArr, then the three scalars,
			// then propItemIndex and shortcutList.
			int petInfo_aPropAddArrLength = petInfo_aPropAddArr.length;
			this.writeShort(petInfo_aPropAddArrLength);
			int petInfo_aPropAddArrIndex = 0;
			int petInfo_aPropAddArrSize = petInfo_aPropAddArr.length;
			for (petInfo_aPropAddArrIndex = 0; petInfo_aPropAddArrIndex < petInfo_aPropAddArrSize; petInfo_aPropAddArrIndex++) {
			//int  某项加点的值
			int petInfo_aPropAddArrValue = petInfo_aPropAddArr[petInfo_aPropAddArrIndex];
			this.writeInteger(petInfo_aPropAddArrValue);
			}
			//int[]   进阶数组
			int[] petInfo_aEquipStar = petInfo.getAEquipStar();
			int petInfo_aEquipStarLength = petInfo_aEquipStar.length;
			this.writeShort(petInfo_aEquipStarLength);
			int petInfo_aEquipStarIndex = 0;
			int petInfo_aEquipStarSize = petInfo_aEquipStar.length;
			for (petInfo_aEquipStarIndex = 0; petInfo_aEquipStarIndex < petInfo_aEquipStarSize; petInfo_aEquipStarIndex++) {
			//int  某项进阶的值
			int petInfo_aEquipStarValue = petInfo_aEquipStar[petInfo_aEquipStarIndex];
			this.writeInteger(petInfo_aEquipStarValue);
			}
			//int[]   培养属性  缓存已培养的属性
			int[] petInfo_trainPropArr = petInfo.getTrainPropArr();
			int petInfo_trainPropArrLength = petInfo_trainPropArr.length;
			this.writeShort(petInfo_trainPropArrLength);
			int petInfo_trainPropArrIndex = 0;
			int petInfo_trainPropArrSize = petInfo_trainPropArr.length;
			for (petInfo_trainPropArrIndex = 0; petInfo_trainPropArrIndex < petInfo_trainPropArrSize; petInfo_trainPropArrIndex++) {
			//int  某项培养属性的值
			int petInfo_trainPropArrValue = petInfo_trainPropArr[petInfo_trainPropArrIndex];
			this.writeInteger(petInfo_trainPropArrValue);
			}
			//int[]   培养 临时属性  缓存新培养的属性
			int[] petInfo_trainTmpPropArr = petInfo.getTrainTmpPropArr();
			int petInfo_trainTmpPropArrLength = petInfo_trainTmpPropArr.length;
			this.writeShort(petInfo_trainTmpPropArrLength);
			int petInfo_trainTmpPropArrIndex = 0;
			int petInfo_trainTmpPropArrSize = petInfo_trainTmpPropArr.length;
			for (petInfo_trainTmpPropArrIndex = 0; petInfo_trainTmpPropArrIndex < petInfo_trainTmpPropArrSize; petInfo_trainTmpPropArrIndex++) {
			//int  某项临时培养属性的值
			int petInfo_trainTmpPropArrValue = petInfo_trainTmpPropArr[petInfo_trainTmpPropArrIndex];
			this.writeInteger(petInfo_trainTmpPropArrValue);
			}
			//int   培养 最大属性值  
			int petInfo_trainMax = petInfo.getTrainMax();
			this.writeInteger(petInfo_trainMax);
			//int   宠物评分
			int petInfo_petScore = petInfo.getPetScore();
			this.writeInteger(petInfo_petScore);
			//int  宠物技能栏个数
			int petInfo_petSkillBarNum = petInfo.getPetSkillBarNum();
			this.writeInteger(petInfo_petSkillBarNum);
			//int[]   appearance 属性id数组
			int[] petInfo_propItemIndex = petInfo.getPropItemIndex();
			int petInfo_propItemIndexLength = petInfo_propItemIndex.length;
			this.writeShort(petInfo_propItemIndexLength);
			int petInfo_propItemIndexIndex = 0;
			int petInfo_propItemIndexSize = petInfo_propItemIndex.length;
			for (petInfo_propItemIndexIndex = 0; petInfo_propItemIndexIndex < petInfo_propItemIndexSize; petInfo_propItemIndexIndex++) {
			//int   每种属性的值
			int petInfo_propItemIndexValue = petInfo_propItemIndex[petInfo_propItemIndexIndex];
			this.writeInteger(petInfo_propItemIndexValue);
			}
			//ShortcutInfo[]  快捷位列表
			ShortcutInfo[] petInfo_shortcutList = petInfo.getShortcutList();
			int petInfo_shortcutListLength = petInfo_shortcutList.length;
			this.writeShort(petInfo_shortcutListLength);
			int petInfo_shortcutListIndex = 0;
			int petInfo_shortcutListSize = petInfo_shortcutList.length;
			for (petInfo_shortcutListIndex = 0; petInfo_shortcutListIndex < petInfo_shortcutListSize; petInfo_shortcutListIndex++) {
			//int  快捷位索引
			int petInfo_shortcutList_shortcutIndex = petInfo_shortcutList[petInfo_shortcutListIndex].getShortcutIndex();
			this.writeInteger(petInfo_shortcutList_shortcutIndex);
			//int  技能ID
			int petInfo_shortcutList_skillId = petInfo_shortcutList[petInfo_shortcutListIndex].getSkillId();
			this.writeInteger(petInfo_shortcutList_skillId);
			}
			//long 灵契宠物的坐骑的ID(指自己的坐骑ID)
			long petInfo_soulLinkPetHorseId = petInfo.getSoulLinkPetHorseId();
			// This is the final value written; readImpl ends with the matching readLong.
			this.writeLong(petInfo_soulLinkPetHorseId);
			}
        
        // Always reports success; no value is validated before it is written.
        return true;
    }

    @Override
    public short getType() {
        // Returns the MessageType constant for this message; getTypeName repeats the same name as
        // a string.
        return MessageType.GC_ADD_PET;
    }

    @Override
    public String getTypeName() {
        return "GC_ADD_PET";
    }

	/**
	 * 获取宠物信息
	 * @return PetInfo
	 */
	public PetInfo getPetInfo() {
		// Returns the held reference itself, so edits made through it change what a later
		// writeImpl sends.
		return petInfo;
	}

	/**  
	 * 设置宠物信息
	 * @param petInfo
	 */
	public void setPetInfo(PetInfo petInfo) {
		this.petInfo = petInfo;
	}
	

}
