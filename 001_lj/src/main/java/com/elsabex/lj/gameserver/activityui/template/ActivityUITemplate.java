/*
 * A configuration row linking an activity UI entry to a function id and, when non-zero, to a
 * time-limited activity id. Its own check validates nothing; ActivityUIService.init validates
 * funcId after loading.
 */
package com.elsabex.lj.gameserver.activityui.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 活动界面配置：对应的功能及限时活动
 */
@ExcelRowBinding
public class ActivityUITemplate extends TemplateObject {
	/** 功能id */
	@ExcelCellBinding(offset = 1)
	protected int funcId;

	/** 限时活动id，0为非限时活动 */
	@ExcelCellBinding(offset = 2)
	protected int timeLimitActivityId;

	@Override
	public void check() throws TemplateConfigException {
	}

	public int getFuncId() {
		return funcId;
	}

	public int getTimeLimitActivityId() {
		return timeLimitActivityId;
	}
}
