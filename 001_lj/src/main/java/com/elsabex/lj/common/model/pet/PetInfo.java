/*
 * Mutable snapshot of one pet: identity, growth, skills, training data, shortcuts and its
 * soul-link target. The arrays are held by reference and carry no length or content checks, so
 * their meaning per position depends on the code that fills them. Training has two arrays, one for
 * current and one for temporary values, with a cap stored separately; nothing here applies the
 * cap. The soul-link id duplicates the one in PetSoulLinkInfo.
 */
package com.elsabex.lj.common.model.pet;

/**
 * 宠物信息
 */
public class PetInfo {
	/** 宠物id */
	private long petId;
	/** 模板id */
	private int tplId;
	/** 颜色 */
	private int colorId;
	/** 星级 */
	private int star;
	/** 等级 */
	private int level;
	/** 经验 */
	private long exp;
	/** 宠物类型 */
	private int petType;
	/** 技能列表 */
	private SkillInfo[] skillList;
	/** 一级属性加点 */
	private int[] aPropAddArr;
	/** 装备星级 */
	private int[] aEquipStar;
	/** 培养属性 */
	private int[] trainPropArr;
	/** 培养临时属性 */
	private int[] trainTmpPropArr;
	/** 培养上限 */
	private int trainMax;
	/** 评分 */
	private int petScore;
	/** 技能栏数 */
	private int petSkillBarNum;
	/** 属性道具 */
	private int[] propItemIndex;
	/** 技能快捷栏 */
	private ShortcutInfo[] shortcutList;
	/** 灵魂链接的骑宠id */
	private long soulLinkPetHorseId;

	public long getPetId() {
		return petId;
	}

	public void setPetId(long petId) {
		this.petId = petId;
	}

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public int getColorId() {
		return colorId;
	}

	public void setColorId(int colorId) {
		this.colorId = colorId;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getExp() {
		return exp;
	}

	/**
	 * Exp is a long while level is an int; no level-up happens on set, the two move independently.
	 */
	public void setExp(long exp) {
		this.exp = exp;
	}

	public int getPetType() {
		return petType;
	}

	public void setPetType(int petType) {
		this.petType = petType;
	}

	public SkillInfo[] getSkillList() {
		return skillList;
	}

	/**
	 * The given array is kept as is, not copied; callers that reuse it will change this pet's
	 * skill list.
	 */
	public void setSkillList(SkillInfo[] skillList) {
		this.skillList = skillList;
	}

	public int[] getAPropAddArr() {
		return aPropAddArr;
	}

	/**
	 * The accessor pair drops the lower-case "a" into "A", giving getAPropAddArr; renaming the
	 * field without the accessors breaks anything that looks them up by name.
	 */
	public void setAPropAddArr(int[] aPropAddArr) {
		this.aPropAddArr = aPropAddArr;
	}

	public int[] getAEquipStar() {
		return aEquipStar;
	}

	public void setAEquipStar(int[] aEquipStar) {
		this.aEquipStar = aEquipStar;
	}

	public int[] getTrainPropArr() {
		return trainPropArr;
	}

	public void setTrainPropArr(int[] trainPropArr) {
		this.trainPropArr = trainPropArr;
	}

	public int[] getTrainTmpPropArr() {
		return trainTmpPropArr;
	}

	/**
	 * Kept apart from trainPropArr, so a temporary result can be held without touching the current
	 * values until someone copies it over.
	 */
	public void setTrainTmpPropArr(int[] trainTmpPropArr) {
		this.trainTmpPropArr = trainTmpPropArr;
	}

	public int getTrainMax() {
		return trainMax;
	}

	/**
	 * Stored only; neither training array is compared against it here.
	 */
	public void setTrainMax(int trainMax) {
		this.trainMax = trainMax;
	}

	public int getPetScore() {
		return petScore;
	}

	public void setPetScore(int petScore) {
		this.petScore = petScore;
	}

	public int getPetSkillBarNum() {
		return petSkillBarNum;
	}

	/**
	 * Not tied to the length of skillList or shortcutList; the counts can disagree.
	 */
	public void setPetSkillBarNum(int petSkillBarNum) {
		this.petSkillBarNum = petSkillBarNum;
	}

	public int[] getPropItemIndex() {
		return propItemIndex;
	}

	public void setPropItemIndex(int[] propItemIndex) {
		this.propItemIndex = propItemIndex;
	}

	public ShortcutInfo[] getShortcutList() {
		return shortcutList;
	}

	public void setShortcutList(ShortcutInfo[] shortcutList) {
		this.shortcutList = shortcutList;
	}

	public long getSoulLinkPetHorseId() {
		return soulLinkPetHorseId;
	}

	/**
	 * Holds the same kind of value as PetSoulLinkInfo's field; the two are not synchronised by
	 * this class.
	 */
	public void setSoulLinkPetHorseId(long soulLinkPetHorseId) {
		this.soulLinkPetHorseId = soulLinkPetHorseId;
	}
}
