/*
 * One row per pet template, shared by leaders, pets, companions and horses: identity, grade,
 * starting values and growths of five primary attributes, talent skills, and capture and
 * trade-listing settings. Raw ids from the sheet are turned into PetDef enums on each getter call,
 * and check treats a null valueOf result as an invalid id. check validates only the pet type and
 * the grade; the job, sex, quality and item ids are read as they are.
 */
package com.elsabex.lj.gameserver.pet.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.List;

/**
 * 宠物模板：主将、宠物、伙伴、骑宠共用
 */
@ExcelRowBinding
public class PetTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 宠物类别 */
	@ExcelCellBinding(offset = 2)
	protected int petTypeId;

	/** 职业，0为无 */
	@ExcelCellBinding(offset = 3)
	protected int jobTypeId;

	/** 性别 */
	@ExcelCellBinding(offset = 4)
	protected int sexId;

	/** 模型 */
	@ExcelCellBinding(offset = 5)
	protected String modelId;

	/** 初始品质 */
	@ExcelCellBinding(offset = 6)
	protected int qualityId;

	/** 品级：普通、优秀、极品 */
	@ExcelCellBinding(offset = 7)
	protected int petPetTypeId;

	/** 力量、敏捷、智力、信仰、耐力的初始值 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "8;9;10;11;12")
	protected List<Integer> aPropList;

	/** 力量、敏捷、智力、信仰、耐力的成长（每级增加的百分之一） */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "13;14;15;16;17")
	protected List<Integer> growthList;

	/** 天赋技能，0为空 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "18;19;20")
	protected List<Integer> talentSkillList;

	/** 出战所需人物等级 */
	@ExcelCellBinding(offset = 21)
	protected int fightLevel;

	/** 捕捉道具 */
	@ExcelCellBinding(offset = 22)
	protected int catchItemId;

	/** 捕捉道具数量 */
	@ExcelCellBinding(offset = 23)
	protected int catchItemNum;

	/** 捕捉概率，基数为随机基数 */
	@ExcelCellBinding(offset = 24)
	protected int catchProb;

	/** 交易上架费货币类型 */
	@ExcelCellBinding(offset = 25)
	protected int listingFeeType;

	/** 交易上架费 */
	@ExcelCellBinding(offset = 26)
	protected int listingFee;

	public String getName() {
		return name;
	}

	public PetDef.PetType getPetType() {
		return PetDef.PetType.valueOf(petTypeId);
	}

	public PetDef.JobType getJobType() {
		// A jobTypeId of 0 or below means no job and returns null without asking JobType.
		return jobTypeId > 0 ? PetDef.JobType.valueOf(jobTypeId) : null;
	}

	/** 战斗力计算类型，无职业的为通用 */
	public PetDef.FightPowerType getFightPowerType() {
		PetDef.JobType job = getJobType();
		// A jobless template uses GENERAL; otherwise the job supplies its own fight power type.
		return job == null ? PetDef.FightPowerType.GENERAL : job.getFightPowerType();
	}

	public PetDef.Sex getSex() {
		return PetDef.Sex.valueOf(sexId);
	}

	public String getModelId() {
		return modelId;
	}

	public int getQualityId() {
		return qualityId;
	}

	public PetDef.PetPetType getPetPetType() {
		return PetDef.PetPetType.valueOf(petPetTypeId);
	}

	/** 是否为优秀以上的宠物 */
	public boolean isGoodPet() {
		// Compares the raw id with NORMAL's index, so every grade id other than normal counts as
		// good, e.g. excellent or superior.
		return petPetTypeId != PetDef.PetPetType.NORMAL.getIndex();
	}

	/** 一级属性初始值，index为1到5 */
	public int getAProp(int index) {
		// index is 1-based: getAProp(1) reads list element 0, the strength column, and getAProp(5)
		// reads element 4, stamina; 0 or 6 throws IndexOutOfBoundsException.
		return aPropList.get(index - 1);
	}

	/** 一级属性成长，index为1到5 */
	public int getGrowth(int index) {
		// Uses the same 1-based mapping as getAProp; values are hundredths per level, so 150 adds
		// 1.5 each level.
		return growthList.get(index - 1);
	}

	public List<Integer> getTalentSkillList() {
		// Entries of 0 mark empty slots, so callers must skip them; the field itself is returned,
		// not a copy.
		return talentSkillList;
	}

	public int getFightLevel() {
		return fightLevel;
	}

	public int getCatchItemId() {
		return catchItemId;
	}

	public int getCatchItemNum() {
		return catchItemNum;
	}

	public int getCatchProb() {
		return catchProb;
	}

	public int getListingFeeType() {
		// A raw currency type id; unlike the perception and train templates, it is neither
		// converted nor checked here.
		return listingFeeType;
	}

	public int getListingFee() {
		return listingFee;
	}

	@Override
	public void check() throws TemplateConfigException {
		// NULL is a real constant and is refused as well as an unknown id, so every template that
		// loads has a usable pet type.
		if (getPetType() == null || getPetType() == PetDef.PetType.NULL) {
			throw new TemplateConfigException(sheetName, id, "宠物类别不正确 " + petTypeId);
		}
		if (getPetPetType() == null) {
			throw new TemplateConfigException(sheetName, id, "宠物品级不正确 " + petPetTypeId);
		}
	}
}
