/*
 * Companion pet type that adds a gene type and a growth color to the shared pet state. init gives
 * a new pet the default skill bar and adds, as a talent at default level, each positive skill id
 * from its template. init and level-ups recompute properties. Both extra fields are stored in the
 * pet JSON under "gene" and "growthColor".
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

import net.sf.json.JSONObject;

/**
 * 宠物（副将）；另有基因类型和成长颜色
 */
public class PetPet extends Pet {

	/** 基因类型 */
	private int geneTypeId = PetDef.GeneType.NORMAL.getIndex();
	/** 成长颜色 */
	private int growthColor = PetDef.PetGrowthColor.ORDINARY.getIndex();

	public PetPet() {
		setPetType(PetDef.PetType.PET);
	}

	/**
	 * 天赋技能取自模板，默认技能栏格数
	 */
	@Override
	public void init() {
		setSkillBarNum(Globals.getGameConstants().getPetDefaultSkillBarNum());
		PetTemplate tpl = getTemplate();
		if (tpl != null) {
			for (Integer skillId : tpl.getTalentSkillList()) {
				if (skillId != null && skillId > 0) {
					PetSkillInfo info = new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL,
							Globals.getTimeService().now(), true);
					addSkill(info);
				}
			}
		}
		getPropertyManager().updateProperty(0);
	}

	@Override
	public void onUpgradeLevel(int levels) {
		getPropertyManager().updateProperty(0);
	}

	public int getGeneTypeId() {
		return geneTypeId;
	}

	public void setGeneTypeId(int geneTypeId) {
		this.geneTypeId = geneTypeId;
	}

	public int getGrowthColor() {
		return growthColor;
	}

	public void setGrowthColor(int growthColor) {
		this.growthColor = growthColor;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = super.toJson();
		json.put("gene", geneTypeId);
		json.put("growthColor", growthColor);
		return json;
	}

	@Override
	public void loadJson(JSONObject json) {
		super.loadJson(json);
		// A missing "gene" key reads as 0, while a missing "growthColor" falls back to the
		// ordinary color index.
		geneTypeId = json.optInt("gene");
		growthColor = json.optInt("growthColor", PetDef.PetGrowthColor.ORDINARY.getIndex());
	}
}
