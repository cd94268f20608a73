/*
 * Caches every PromoteTemplate from the template service in a map keyed by template id. The
 * constructor only stores the service, so the map stays empty until init runs.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;
import com.elsabex.lj.gameserver.promote.template.PromoteTemplate;

import java.util.Map;

public class PromoteTemplateCache implements InitializeRequired {
	protected TemplateService templateService;

	// 升官信息数据,key = 模板id
	private Map<Integer, PromoteTemplate> promoteMap = Maps.newHashMap();

	public PromoteTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}

	@Override
	public void init() {
		initPromoteMap();
	}

	/**
	 * If two templates report the same id, put keeps whichever one getAll's values yields last.
	 */
	private void initPromoteMap() {
		for (PromoteTemplate tpl : templateService.getAll(
				PromoteTemplate.class).values()) {
			promoteMap.put(tpl.getId(), tpl);
		}
	}

}
