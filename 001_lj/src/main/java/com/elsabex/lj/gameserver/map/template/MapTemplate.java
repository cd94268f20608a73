/*
 * Excel row describing one map: name, type, level, open level, encounter settings, and PvP and
 * treasure flags. The stored type number is turned into a MapDef.MapType on each getMapType call.
 */
package com.elsabex.lj.gameserver.map.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.map.MapDef;

/**
 * 地图配置表
 */
@ExcelRowBinding
public class MapTemplate extends TemplateObject {

	/** 地图名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 地图类型 */
	@ExcelCellBinding(offset = 2)
	protected int mapTypeId;

	/** 地图等级，决定随机遇怪概率 */
	@ExcelCellBinding(offset = 3)
	protected int mapLevel;

	/** 开放等级 */
	@ExcelCellBinding(offset = 4)
	protected int openLevel;

	/** 遇怪方案id，0为安全地图 */
	@ExcelCellBinding(offset = 5)
	protected int meetMonsterPlanId;

	/** 附加遇怪概率（万分比） */
	@ExcelCellBinding(offset = 6)
	protected int meetMonsterAddProb;

	/** 是否可pvp */
	@ExcelCellBinding(offset = 7)
	protected boolean pvp;

	/** 是否可寻宝 */
	@ExcelCellBinding(offset = 8)
	protected boolean treasureMap;

	public String getName() {
		return name;
	}

	public MapDef.MapType getMapType() {
		// check treats a null result here as an unknown type, so a row that passed check returns
		// non-null.
		return MapDef.MapType.valueOf(mapTypeId);
	}

	public int getMapLevel() {
		return mapLevel;
	}

	public int getOpenLevel() {
		return openLevel;
	}

	public int getMeetMonsterPlanId() {
		return meetMonsterPlanId;
	}

	public int getMeetMonsterAddProb() {
		return meetMonsterAddProb;
	}

	public boolean canPvp() {
		return pvp;
	}

	public boolean cantreasureMap() {
		return treasureMap;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getMapType() == null) {
			throw new TemplateConfigException(sheetName, id, "地图类型不存在！" + mapTypeId);
		}
		// Zero is allowed for both: plan 0 is the safe-map case, and an added probability of 0
		// adds nothing. Read as ten-thousandths, a value of 250 would be 2.5%.
		if (meetMonsterPlanId < 0 || meetMonsterAddProb < 0) {
			throw new TemplateConfigException(sheetName, id, "遇怪方案或附加概率不得小于0");
		}
	}
}
