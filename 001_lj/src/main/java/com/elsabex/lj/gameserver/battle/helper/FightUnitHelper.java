/*
 * Builds a monster FightUnit from an enemy template at a given level, scaling each stat as base
 * plus per-level growth and assigning skills.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.enemy.template.EnemyTemplate;
import com.elsabex.lj.gameserver.pet.PetDef;

/**
 * 战斗单位的构造帮助
 */
public abstract class FightUnitHelper {

	/**
	 * 由怪物模板生成指定等级的怪物单位，属性为基础值加每级成长
	 */
	public static FightUnit toFightUnit(String id, int position, EnemyTemplate tpl, int level) {
		FightUnit unit = new FightUnit();
		unit.setId(id);
		unit.setPosition(position);
		unit.setUnitType(PetDef.PetType.MONSTER);
		unit.setTemplateId(tpl.getId());
		unit.setModelId(tpl.getModelId());
		unit.setName(tpl.getName());
		unit.setLevel(level);
		unit.setNormalAttackTypeId(tpl.getAttackTypeId());
		unit.setCatchPetId(tpl.getCatchPetId());
		// Example: hp 1000 and hpAdd 50 at level 10 give 1500 max hp.
		unit.setAttr("hp_max", tpl.getHp() + tpl.getHpAdd() * level);
		// Hp and mp start full.
		unit.setAttr("hp", unit.getAttr("hp_max"));
		unit.setAttr("mp_max", tpl.getMp() + tpl.getMpAdd() * level);
		unit.setAttr("mp", unit.getAttr("mp_max"));
		unit.setAttr("pa", tpl.getPa() + tpl.getPaAdd() * level);
		unit.setAttr("ma", tpl.getMa() + tpl.getMaAdd() * level);
		unit.setAttr("pd", tpl.getPd() + tpl.getPdAdd() * level);
		unit.setAttr("md", tpl.getMd() + tpl.getMdAdd() * level);
		unit.setAttr("speed", tpl.getSpeed() + tpl.getSpeedAdd() * level);
		// Skill 1 is always added at level 1, before the template skills.
		unit.addSkill(1, 1);
		for (Integer skillId : tpl.getSkillIdList()) {
			// Null or non-positive skill ids are skipped; the others use the monster's level.
			if (skillId != null && skillId > 0) {
				unit.addSkill(skillId, level);
			}
		}
		unit.setAutoSelSkill(true);
		return unit;
	}
}
