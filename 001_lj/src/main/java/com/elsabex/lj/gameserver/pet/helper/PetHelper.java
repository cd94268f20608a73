/*
 * Static helpers for pets. newPet maps a pet type to its concrete class, and
 * createNewPetFromTemplate fills a new pet's type, uuid, template id, name and color from its
 * PetTemplate before calling init. calcFightPower adds the weighted second-level properties from
 * getBaseFightPower to a per-skill-level bonus. calcPetScore sums growth attributes plus skill
 * count, and createFightUnit delegates to the fight unit service.
 */
package com.elsabex.lj.gameserver.pet.helper;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetFriend;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.PetLeader;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.PetFightPowerTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

/**
 * 宠物工具：按模板建宠物、算战斗力和评分、生成战斗单位
 */
public class PetHelper {

	/**
	 * Private constructor, so the class is used only through its static methods.
	 */
	private PetHelper() {
	}

	/**
	 * 按模板的宠物类别新建宠物并初始化，模板不存在时为null
	 */
	public static Pet createNewPetFromTemplate(int templateId, long uuid) {
		PetTemplate tpl = Globals.getTemplateCacheService().get(templateId, PetTemplate.class);
		if (tpl == null) {
			return null;
		}
		// Returns null when the template's pet type maps to no concrete class.
		Pet pet = newPet(tpl.getPetType());
		if (pet == null) {
			return null;
		}
		pet.setPetType(tpl.getPetType());
		pet.setUUID(uuid);
		pet.setTemplateId(templateId);
		pet.setName(tpl.getName());
		pet.setColor(tpl.getQualityId());
		// init runs last, after type, id, template, name and color are set.
		pet.init();
		return pet;
	}

	/**
	 * 按类别新建空宠物，类别无效时为null
	 */
	public static Pet newPet(PetDef.PetType type) {
		if (type == null) {
			return null;
		}
		switch (type) {
		case LEADER:
			return new PetLeader();
		case PET:
			return new PetPet();
		case FRIEND:
			return new PetFriend();
		case HORSE:
			return new PetHorse();
		default:
			return null;
		}
	}

	/**
	 * 二级属性按战斗力模板系数求和
	 */
	public static double getBaseFightPower(PetBProperty prop, PetFightPowerTemplate template) {
		if (template == null) {
			return 0;
		}
		double power = 0;
		// Index 0 is excluded. Each property i from 1 to _SIZE-1 adds prop.get(i) times
		// template.getCoef(i).
		for (int i = 1; i < PetBProperty._SIZE; i++) {
			power += prop.get(i) * template.getCoef(i);
		}
		return power;
	}

	/**
	 * 宠物战斗力：属性战斗力加上技能等级战斗力
	 */
	public static int calcFightPower(Pet pet) {
		PetTemplate tpl = pet.getTemplate();
		if (tpl == null) {
			return 0;
		}
		// The power template is chosen by the pet template's fight power type index. If it is
		// missing, property power is 0 but skill bonuses are still added.
		PetFightPowerTemplate fpTpl = Globals.getTemplateCacheService().get(tpl.getFightPowerType().getIndex(),
				PetFightPowerTemplate.class);
		double power = getBaseFightPower(pet.getPropertyManager().getBattleProperty().getBProp(), fpTpl);
		for (PetSkillInfo skill : pet.getSkillMap().values()) {
			// Each skill adds its level times the talent or normal coefficient. For example, a
			// level 3 talent skill with coefficient 10 adds 30.
			power += skill.getLevel() * (skill.isTalent() ? Globals.getGameConstants().getFightPowerCoefPetTalentSkillLevel()
					: Globals.getGameConstants().getFightPowerCoefPetNormalSkillLevel());
		}
		// The double sum is truncated toward zero.
		return (int) power;
	}

	/**
	 * 宠物评分：成长之和加技能数，变异基因另加分
	 */
	public static int calcPetScore(PetPet pet) {
		float score = 0;
		// Adds the growth value stored at i + GROWTH_OFFSET for each attribute from STRENGTH
		// through STAMINA.
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			score += pet.getPropertyManager().getAProperty(i + PetAProperty.GROWTH_OFFSET);
		}
		// Each skill is worth 10 points, so 4 skills add 40.
		score += pet.getSkillMap().size() * 10;
		// Only the TRANSFORM gene type earns the extra score.
		if (pet.getGeneTypeId() == PetDef.GeneType.TRANSFORM.getIndex()) {
			score += Globals.getGameConstants().getPetScoreGeneType();
		}
		return (int) score;
	}

	/**
	 * 为战斗中召唤的宠物生成战斗单位，不带战斗类型修正
	 */
	public static FightUnit createFightUnit(PetPet pet, int battleIndex, String id, boolean isAttacker, PetHorse horse) {
		return Globals.getFightUnitService().createFightUnit(pet, battleIndex, id, null, isAttacker, horse);
	}
}
