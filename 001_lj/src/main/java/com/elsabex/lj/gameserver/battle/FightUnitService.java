/*
 * Builds FightUnit objects from a live Pet or an offline PetBattleSnap, and both paths run the
 * same steps in the same order: newUnit sets identity and base skills, attrIndexMap copies
 * secondary properties into named attributes, fillCur derives attack type and current values, and
 * fillSkills adds learned skills with passive effects. init must run before either create method,
 * since the map starts empty and no property would be copied without it.
 */
package com.elsabex.lj.gameserver.battle;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectFactory;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.offlinedata.PetBattleSnap;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinedata.UserPetData;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.BattleTypeTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 由在线宠物或离线快照生成战斗单位
 */
public class FightUnitService {

	/** 主将的基础技能：普攻、捕捉、防御、换位、使用物品、召唤 */
	private static final int[] LEADER_BASE_SKILLS = { 1, 2, 3, 4, 5, 6 };
	/** 宠物的基础技能：普攻、防御、使用物品 */
	private static final int[] PET_BASE_SKILLS = { 1, 3, 5 };

	/** 单位属性key -> 二级属性索引 */
	private final Map<String, Integer> attrIndexMap = new LinkedHashMap<String, Integer>();

	/** 建立属性对照 */
	public void init() {
		// Several keys share one property: ph and mh both read HIT, pdo and mdo DODGE, pc and mc
		// CRIT, so physical and magical variants get equal values; LinkedHashMap keeps this
		// insertion order when attributes are set.
		attrIndexMap.put("hp_max", PetBProperty.HP);
		attrIndexMap.put("mp_max", PetBProperty.MP);
		attrIndexMap.put("lf_max", PetBProperty.LIFE);
		attrIndexMap.put("pa", PetBProperty.PHYSICAL_ATTACK);
		attrIndexMap.put("pd", PetBProperty.PHYSICAL_ARMOR);
		attrIndexMap.put("ma", PetBProperty.MAGIC_ATTACK);
		attrIndexMap.put("md", PetBProperty.MAGIC_ARMOR);
		attrIndexMap.put("speed", PetBProperty.SPEED);
		attrIndexMap.put("ph", PetBProperty.HIT);
		attrIndexMap.put("mh", PetBProperty.HIT);
		attrIndexMap.put("pdo", PetBProperty.DODGE);
		attrIndexMap.put("mdo", PetBProperty.DODGE);
		attrIndexMap.put("pc", PetBProperty.CRIT);
		attrIndexMap.put("mc", PetBProperty.CRIT);
	}

	/** 在线宠物生成战斗单位 */
	public FightUnit createFightUnit(Pet pet, int position, String id, BattleTypeTemplate battleTypeTpl, boolean isAttacker,
			PetHorse petHorse) {
		FightUnit unit = newUnit(id, position, isAttacker, pet.getPetType(), pet.getCharId(), pet.getUUID(), pet.getTemplateId(),
				pet.getName(), pet.getLevel());
		for (Map.Entry<String, Integer> e : attrIndexMap.entrySet()) {
			unit.setAttr(e.getKey(), pet.getPropertyManager().getBProperty(e.getValue()));
		}
		// fillCur must follow the attribute copy because it reads ma, pa and the max values to
		// derive the current ones.
		fillCur(unit);
		fillSkills(unit, pet.getSkillList());
		// Only the mount's level is used, as the horse skill level; a null mount leaves that level
		// unset.
		if (petHorse != null) {
			unit.setPetHorseSkillLevel(petHorse.getLevel());
		}
		return unit;
	}

	/** 离线快照生成战斗单位 */
	public FightUnit createFightUnitByPetSnap(UserSnap userSnap, PetBattleSnap petSnap, int position, String id,
			BattleTypeTemplate battleTypeTpl, boolean isAttacker, PetBattleSnap petHorse) {
		FightUnit unit = newUnit(id, position, isAttacker, petSnap.getPetType(), petSnap.getHumanId(), petSnap.getPetId(),
				petSnap.getTempId(), petSnap.getName(), petSnap.getLevel());
		for (Map.Entry<String, Integer> e : attrIndexMap.entrySet()) {
			unit.setAttr(e.getKey(), petSnap.getBProperty(e.getValue()));
		}
		fillCur(unit);
		fillSkills(unit, petSnap.getSkillMap().values());
		if (petHorse != null) {
			unit.setPetHorseSkillLevel(petHorse.getLevel());
		}
		return unit;
	}

	private FightUnit newUnit(String id, int position, boolean isAttacker, PetDef.PetType type, long ownerId, long petId,
			int tplId, String name, int level) {
		FightUnit unit = new FightUnit();
		unit.setId(id);
		unit.setPosition(position);
		unit.setAttacker(isAttacker);
		unit.setUnitType(type);
		unit.setOwnerId(ownerId);
		unit.setPetUUId(petId);
		unit.setTemplateId(tplId);
		unit.setName(name);
		unit.setLevel(level);
		// Leaders get six base skills and every other unit type three, all at level 1, before any
		// learned skill is added.
		for (int skillId : type == PetDef.PetType.LEADER ? LEADER_BASE_SKILLS : PET_BASE_SKILLS) {
			unit.addSkill(skillId, 1);
		}
		return unit;
	}

	/** 当前hp/mp/寿命/怒气取离线数据，攻击类型取攻击高的一种 */
	private void fillCur(FightUnit unit) {
		// Ties go to STRENGTH: with ma 120 and pa 120 the comparison is false, so only a strictly
		// higher magic attack selects INTELLECT.
		unit.setNormalAttackTypeId(unit.getAttr("ma") > unit.getAttr("pa") ? PetDef.PetAttackType.INTELLECT.getIndex()
				: PetDef.PetAttackType.STRENGTH.getIndex());
		unit.setAttr("sp_max", Globals.getGameConstants().getBattleSpMax());
		// When the owner has no offline record or none for this pet, hp, mp and lf start at their
		// maxima and sp at 0; otherwise all four come from the stored pet data.
		UserOfflineData offline = Globals.getOfflineDataService().getUserOfflineData(unit.getOwnerId());
		UserPetData data = offline == null ? null : offline.getPetData(unit.getPetUUId());
		unit.setAttr("hp", data == null ? unit.getAttr("hp_max") : data.getHp());
		unit.setAttr("mp", data == null ? unit.getAttr("mp_max") : data.getMp());
		unit.setAttr("lf", data == null ? unit.getAttr("lf_max") : data.getLife());
		unit.setAttr("sp", data == null ? 0 : data.getSp());
	}

	/** 学会的技能，被动技能的效果常驻 */
	private void fillSkills(FightUnit unit, Collection<PetSkillInfo> skills) {
		for (PetSkillInfo si : skills) {
			unit.addSkill(si.getSkillId(), si.getLevel());
			SkillTemplate skillTpl = Globals.getTemplateCacheService().get(si.getSkillId(), SkillTemplate.class);
			// Skills lacking a template or not passive are still added above; only passive skills
			// go on to get an effect.
			if (skillTpl == null || !skillTpl.isPassive()) {
				continue;
			}
			// Fetches the main effect template for this skill and level with 0 for the last two
			// arguments; no effect is added when either the template or the built effect is null.
			SkillEffectTemplate tpl = Globals.getTemplateCacheService().getBattleTemplateCache().getSkillMainEffectTpl(
					si.getSkillId(), si.getLevel(), 0, 0);
			AbstractEffect e = tpl == null ? null : EffectFactory.buildEffect(tpl.getId(), unit, si.getSkillId(), si.getLevel(),
					tpl.getEffectLevel(), false);
			if (e != null) {
				unit.addEffect(e);
			}
		}
	}
}
