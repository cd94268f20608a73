/*
 * Groups siege demon templates by siege type at init and sorts each group by template id,
 * ascending. Callers therefore get a fixed order no matter how getAll iterates.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.siegedemon.template.SiegeDemonTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 围剿魔王模板缓存
 */
public class SiegeDemonTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	/** 围剿类型 -> 魔王列表，按模板id排列 */
	private final Map<Integer, List<SiegeDemonTemplate>> typeMap = new HashMap<Integer, List<SiegeDemonTemplate>>();

	public SiegeDemonTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		for (SiegeDemonTemplate tpl : templateService.getAll(SiegeDemonTemplate.class).values()) {
			List<SiegeDemonTemplate> list = typeMap.get(tpl.getSiegeTypeId());
			if (list == null) {
				list = new ArrayList<SiegeDemonTemplate>();
				typeMap.put(tpl.getSiegeTypeId(), list);
			}
			list.add(tpl);
		}
		for (List<SiegeDemonTemplate> list : typeMap.values()) {
			list.sort((a, b) -> Integer.compare(a.getId(), b.getId()));
		}
	}

	/** 此围剿类型的魔王，没有时为null */
	public List<SiegeDemonTemplate> getMonsterTplList(int siegeType) {
		// Returns the cached list itself. An unknown type gives null, not an empty list.
		return typeMap.get(siegeType);
	}
}
