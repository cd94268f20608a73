package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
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
			if (tpl.getLifeSkillBookId() > 0) {
				bookMap.put(tpl.getLifeSkillBookId(), tpl);
			}
		}
		for (LifeSkillMapTemplate tpl : templateService.getAll(LifeSkillMapTemplate.class).values()) {
			resMap.put(tpl.getResourceId(), tpl);
		}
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

	/**
	 * 技能在此等级可采集出的物品id：同类资源中技能等级要求不高于level的
	 */
	public List<Integer> getGenResLstBySkillIdAndLevel(int skillId, int level) {
		int resType = getResTypeBySkillId(skillId);
		List<Integer> items = new ArrayList<Integer>();
		for (LifeSkillMapTemplate tpl : resMap.values()) {
			if (tpl.getResourceType() == resType && tpl.getLifeSkillLevel() <= level && !items.contains(tpl.getItemId())) {
				items.add(tpl.getItemId());
			}
		}
		return items;
	}
}
