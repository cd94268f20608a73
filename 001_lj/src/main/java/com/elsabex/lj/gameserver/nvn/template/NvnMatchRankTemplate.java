/*
 * Config row with only an id, the first rank of a matching band; check rejects ids below 1, so
 * every band starts at rank 1 or later.
 */
package com.elsabex.lj.gameserver.nvn.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 讨伐匹配分段，id为分段的起始排名，同段内的队伍互相匹配
 */
@ExcelRowBinding
public class NvnMatchRankTemplate extends TemplateObject {

	@Override
	public void check() throws TemplateConfigException {
		if (getId() < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 0, "起始排名 < 1");
		}
	}
}
