/*
 * Indexes sub-skill level templates by skill id and level packed into one long. For each template
 * it also builds an experience config from the per-layer proficiency list through the exp service.
 * init fills both maps once, and both use the same key.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.humanskill.template.HumanSubSkillLevelTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主将心法（副技能）模板缓存
 */
public class HumanSkillTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 技能id和等级 -> 副技能等级模板 */
	private final Map<Long, HumanSubSkillLevelTemplate> subSkillMap = new HashMap<Long, HumanSubSkillLevelTemplate>();
	/** 技能id和等级 -> 各层熟练度的经验配置 */
	private final Map<Long, ExpConfigInfo> proficiencyMap = new HashMap<Long, ExpConfigInfo>();

	public HumanSkillTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (HumanSubSkillLevelTemplate tpl : templateService.getAll(HumanSubSkillLevelTemplate.class).values()) {
			long key = key(tpl.getSkillId(), tpl.getLevel());
			subSkillMap.put(key, tpl);
			List<Integer> layerExps = tpl.getLayerProficiencyList();
			Map<Integer, Long> config = new HashMap<Integer, Long>();
			// Layer i in the list becomes key i + 1, so layers run 1..n. A list of 30, 60, 90
			// gives {1:30, 2:60, 3:90}.
			for (int i = 0; i < layerExps.size(); i++) {
				config.put(i + 1, (long) layerExps.get(i));
			}
			proficiencyMap.put(key, Globals.getExpService().createExpConfig(config, false, layerExps.size()));
		}
	}

	private static long key(int skillId, int level) {
		// The skill id fills the high 32 bits and the level the low 32: skill 3, level 5 gives 3 *
		// 2^32 + 5. For non-negative levels, each pair gets its own key.
		return ((long) skillId << 32) | level;
	}

	/** 副技能某等级的模板，没有时为null */
	public HumanSubSkillLevelTemplate getSubSkillTplByIdAndLevel(int skillId, int level) {
		return subSkillMap.get(key(skillId, level));
	}

	/** 副技能某等级各层熟练度的经验配置，没有时为null */
	public ExpConfigInfo getSkillProficiencyConfigInfo(int skillId, int level) {
		return proficiencyMap.get(key(skillId, level));
	}
}
