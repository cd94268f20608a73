/*
 * Life skill row keyed by its template id, holding a name and the resource type the skill gathers.
 * check rejects any row whose resource type is 0 or negative.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 生活技能模板，id为技能id
 */
@ExcelRowBinding
public class LifeSkillTemplate extends TemplateObject {

	/** 技能名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 可采集的资源类型 */
	@ExcelCellBinding(offset = 2)
	protected int resourceType;

	public String getName() {
		return name;
	}

	public int getResourceType() {
		return resourceType;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Rejecting 0 along with negatives means a configured type never equals the 0 that
		// GCUseLifeSkill uses for no gathering.
		if (resourceType <= 0) {
			throw new TemplateConfigException(sheetName, id, "资源类型必须大于0");
		}
	}
}
