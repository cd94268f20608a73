/*
 * A config row for one good activity, bound column by column from a spreadsheet through
 * ExcelCellBinding offsets. It holds the numeric activity type, the default name, description and
 * icon, and the target display mode. check() rejects the row at load time when the type number
 * resolves to no GoodActivityType.
 */
package com.elsabex.lj.gameserver.goodactivity.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef.GoodActivityType;

/**
 * 精彩活动模板：活动类型及默认的名称、描述、图标
 */
@ExcelRowBinding
public class GoodActivityBaseTemplate extends TemplateObject {
	/** 活动类型，见GoodActivityDef.GoodActivityType */
	@ExcelCellBinding(offset = 1)
	protected int goodActivityType;

	/** 名称 */
	@ExcelCellBinding(offset = 2)
	protected String name;

	/** 描述 */
	@ExcelCellBinding(offset = 3)
	protected String desc;

	/** 图标 */
	@ExcelCellBinding(offset = 4)
	protected String icon;

	/** 目标的显示方式 */
	@ExcelCellBinding(offset = 5)
	protected int showTargetType;

	@Override
	public void check() throws TemplateConfigException {
		// A null lookup means the configured number matches no type. The exception names the
		// sheet, the row id and the bad number; for example, a type of 99 with no matching
		// constant fails here.
		if (getActivityType() == null) {
			throw new TemplateConfigException(sheetName, id, "活动类型不存在：" + goodActivityType);
		}
	}

	public int getGoodActivityType() {
		return goodActivityType;
	}

	/**
	 * Converts the stored int on every call; the enum is not cached.
	 */
	public GoodActivityType getActivityType() {
		return GoodActivityType.valueOf(goodActivityType);
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getIcon() {
		return icon;
	}

	public int getShowTargetType() {
		return showTargetType;
	}
}
