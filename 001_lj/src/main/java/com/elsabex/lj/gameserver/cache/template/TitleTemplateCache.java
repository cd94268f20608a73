/*
 * Stores the TemplateService given to its constructor; its init() from the InitializeRequired
 * contract does no work, and the class offers no lookups.
 */
package com.elsabex.lj.gameserver.cache.template;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.core.template.TemplateService;

public class TitleTemplateCache implements InitializeRequired {
	protected TemplateService templateService;
	public TitleTemplateCache(TemplateService templateService) {
		this.templateService = templateService;
	}
	@Override
	public void init() {
		
	}

}
