/*
 * Caches life-skill level templates by packed skill id and level, with a proficiency experience
 * config for each. It also indexes levels by skill-book item id and map resources by resource id;
 * init fills all of these once. The resource type of a skill and the items a level can gather are
 * read from the template service on each call.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillLevelTemplate;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillMapTemplate;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 生活技能模板缓存
 */
public class LifeSkillTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 技能id和等级 -> 技能等级模板 */
	private final Map<Long, LifeSkillLevelTemplate> levelMap = new HashMap<Long, LifeSkillLevelTemplate>();
	/** 技能id和等级 -> 各层熟练度的经验配置 */
	private final Map<Long, ExpConfigInfo> proficiencyMap = new HashMap<Long, ExpConfigInfo>();
	/** 技能书物品id -> 技能等级模板 */
	private final Map<Integer, LifeSkillLevelTemplate> bookMap = new HashMap<Integer, LifeSkillLevelTemplate>();
	/** 资源id -> 地图资源 */
	private final Map<Integer, LifeSkillMapTemplate> resMap = new HashMap<Integer, LifeSkillMapTemplate>();

	public LifeSkillTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (LifeSkillLevelTemplate tpl : templateService.getAll(LifeSkillLevelTemplate.class).values()) {
			long key = key(tpl.getSkillId(), tpl.getLifeSkillLevel());
			levelMap.put(key, tpl);
			// Only positive book ids are indexed. If two levels name the same book, the later one
			// in getAll order stays.
			if (tpl.getLifeSkillBookId() > 0) {
				bookMap.put(tpl.getLifeSkillBookId(), tpl);
			}
			Map<Integer, Long> config = new HashMap<Integer, Long>();
			for (int i = 0; i < tpl.getLayerProficiencyList().size(); i++) {
				// Layer i becomes key i + 1. The count passed below is the map size, which equals
				// the list length because the keys are distinct.
				config.put(i + 1, tpl.getLayerProficiencyList().get(i));
			}
			proficiencyMap.put(key, Globals.getExpService().createExpConfig(config, false, config.size()));
		}
		for (LifeSkillMapTemplate tpl : templateService.getAll(LifeSkillMapTemplate.class).values()) {
			// A later row with the same resource id replaces an earlier one.
			resMap.put(tpl.getResourceId(), tpl);
		}
	}

	private static long key(int skillId, int level) {
		// Skill id in the high 32 bits, level in the low 32: skill 2, level 7 gives 2 * 2^32 + 7.
		return ((long) skillId << 32) | level;
	}

	/** 技能某等级的模板，没有时为null */
	public LifeSkillLevelTemplate getLifeSkillTplByIdAndLevel(int skillId, int level) {
		return levelMap.get(key(skillId, level));
	}

	/** 技能某等级各层熟练度的经验配置，没有时为null */
	public ExpConfigInfo getSkillProficiencyConfigInfo(int skillId, int level) {
		return proficiencyMap.get(key(skillId, level));
	}

	/** 技能书对应的技能等级，没有时为null */
	public LifeSkillLevelTemplate getLifeSkillTplByBookId(int bookId) {
		return bookMap.get(bookId);
	}

	/** 地图资源，没有时为null */
	public LifeSkillMapTemplate getResInfoByResId(int resId) {
		return resMap.get(resId);
	}

	/** 资源是否存在 */
	public boolean isInResSet(int resId) {
		return resMap.containsKey(resId);
	}

	/** 技能采集的资源类型，没有此技能时为0 */
	public int getResTypeBySkillId(int skillId) {
		LifeSkillTemplate tpl = templateService.get(skillId, LifeSkillTemplate.class);
		return tpl != null ? tpl.getResourceType() : 0;
	}

	/** 技能在此等级可采集出的物品id */
	public List<Integer> getGenResLstBySkillIdAndLevel(int skillId, int level) {
		List<Integer> items = new ArrayList<Integer>();
		LifeSkillLevelTemplate tpl = getLifeSkillTplByIdAndLevel(skillId, level);
		if (tpl != null) {
			for (Integer itemId : tpl.getGenResList()) {
				// Null and non-positive ids in the configured list are dropped. A missing level
				// yields an empty list, never null.
				if (itemId != null && itemId > 0) {
					items.add(itemId);
				}
			}
		}
		return items;
	}
}
