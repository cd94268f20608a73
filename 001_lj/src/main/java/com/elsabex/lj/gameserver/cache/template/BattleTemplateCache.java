/*
 * Derives battle lookups from loaded templates. init finds the normal-attack effect id and indexes
 * skill perform times by a composite string key. The main-effect lookup scans skill-add templates
 * on every call, and pet-horse bonus values come from a passed-in VO.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.skill.SkillPetHorseAddTemplateVO;
import com.elsabex.lj.gameserver.skill.template.SkillAddTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 战斗模板缓存：技能的主效果、技能表现时间、普通攻击的效果
 */
public class BattleTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 普通攻击的效果id */
	private int normalAttackEffectId;
	/** 模型id与技能id拼成的串 -> 技能表现时间 */
	private final Map<String, SkillPerformTimeTemplate> performTimeMap = new HashMap<String, SkillPerformTimeTemplate>();

	public BattleTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (SkillEffectTemplate tpl : templateService.getAll(SkillEffectTemplate.class).values()) {
			// Keeps the smallest id among NormalAttack effects, with 0 meaning none seen yet. For
			// example, ids 105 and 101 leave 101, and with no such effect the value stays 0.
			if (tpl.getEffectTypeId() == BattleDef.EffectType.NormalAttack.getIndex()
					&& (normalAttackEffectId == 0 || tpl.getId() < normalAttackEffectId)) {
				normalAttackEffectId = tpl.getId();
			}
		}
		for (SkillPerformTimeTemplate tpl : templateService.getAll(SkillPerformTimeTemplate.class).values()) {
			// The key is the two ids concatenated as decimal text, e.g. model 12 and skill 3 give
			// "123". Callers must build composeId the same way, and a repeated key keeps the later
			// template.
			performTimeMap.put(tpl.getModelId() + "" + tpl.getSkillId(), tpl);
		}
	}

	/** 普通攻击的效果id（效果类型为NormalAttack的效果中id最小的） */
	public int getNormalAttackEffectId() {
		return normalAttackEffectId;
	}

	/**
	 * 技能在此等级、心法及心法等级下的主效果（效果列表的第一个），没有时为null
	 * 
	 * @param mindId 心法id，0为不带心法
	 */
	public SkillEffectTemplate getSkillMainEffectTpl(int skillId, int skillLevel, int mindId, int mindLevel) {
		// Each call scans linearly. The first template wins whose skill and mind ids match, whose
		// inclusive level ranges contain both levels, and whose effect list is non-empty.
		for (SkillAddTemplate tpl : templateService.getAll(SkillAddTemplate.class).values()) {
			if (tpl.getSkillId() == skillId && tpl.getMindId() == mindId && tpl.getSkillLevelMin() <= skillLevel
					&& skillLevel <= tpl.getSkillLevelMax() && tpl.getMindLevelMin() <= mindLevel
					&& mindLevel <= tpl.getMindLevelMax() && !tpl.getEffectIdList().isEmpty()) {
				// This can still be null when that first effect id has no SkillEffectTemplate.
				return templateService.get(tpl.getEffectIdList().get(0), SkillEffectTemplate.class);
			}
		}
		return null;
	}

	/** 技能表现时间，composeId为模型id加技能id；没有配置时为0 */
	public int getSkillPerformTime(String composeId) {
		SkillPerformTimeTemplate tpl = performTimeMap.get(composeId);
		return tpl != null ? tpl.getPerformTime() : 0;
	}

	/** 技能最短表现时间，没有配置时为0 */
	public int getSkillPerformTimeMin(String composeId) {
		SkillPerformTimeTemplate tpl = performTimeMap.get(composeId);
		return tpl != null ? tpl.getPerformTimeMin() : 0;
	}

	/**
	 * 坐骑技能在此等级对伙伴技能的加成值，等级从1开始，超出配置时取最高一级，没有模板时为0
	 */
	public int getFinalSkillValue(int petHorseSkillLevel, SkillPetHorseAddTemplateVO tpl) {
		if (tpl == null || petHorseSkillLevel <= 0 || tpl.getLevelAddList().isEmpty()) {
			return 0;
		}
		// Example with list [5, 10, 20]: level 2 gives index 1 and value 10, while level 7 is
		// capped at 3, giving index 2 and value 20.
		int index = Math.min(petHorseSkillLevel, tpl.getLevelAddList().size()) - 1;
		return tpl.getLevelAddList().get(index);
	}
}
