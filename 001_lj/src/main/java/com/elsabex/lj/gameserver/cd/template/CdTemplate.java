/*
 * Holds one row of the cd queue sheet, where the row id is the cd type and the ExcelCellBinding
 * annotations fill the fields from cells at offsets 1 to 8: name, icon, maximum and default queue
 * counts, time threshold, time removed per payment, and the two gold costs. check validates the
 * filled values and throws TemplateConfigException for the first rule broken: a negative count,
 * time or cost, or a default queue count above the maximum.
 */
package com.elsabex.lj.gameserver.cd.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * cd队列模板，id为cd类型
 */
@ExcelRowBinding
public class CdTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String cdTypeName;

	/** 图标 */
	@ExcelCellBinding(offset = 2)
	protected String icon;

	/** 最大队列数 */
	@ExcelCellBinding(offset = 3)
	protected int cdQueueMax;

	/** 默认开启队列数 */
	@ExcelCellBinding(offset = 4)
	protected int cdQueueDefault;

	/** cd阈值，超过则不能再加时间（毫秒） */
	@ExcelCellBinding(offset = 5)
	protected long cdTimeThreshold;

	/** 每花费一次可消除的时间（毫秒） */
	@ExcelCellBinding(offset = 6)
	protected int killCdSpaceTime;

	/** 每次消除的花费 */
	@ExcelCellBinding(offset = 7)
	protected int killCdNeedGold;

	/** 开启队列的花费 */
	@ExcelCellBinding(offset = 8)
	protected int addQueueNeedGold;

	public String getCdTypeName() {
		return cdTypeName;
	}

	public void setCdTypeName(String cdTypeName) {
		this.cdTypeName = cdTypeName;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getCdQueueMax() {
		return cdQueueMax;
	}

	public void setCdQueueMax(int cdQueueMax) {
		this.cdQueueMax = cdQueueMax;
	}

	public int getCdQueueDefault() {
		return cdQueueDefault;
	}

	public void setCdQueueDefault(int cdQueueDefault) {
		this.cdQueueDefault = cdQueueDefault;
	}

	public long getCdTimeThreshold() {
		return cdTimeThreshold;
	}

	public void setCdTimeThreshold(long cdTimeThreshold) {
		this.cdTimeThreshold = cdTimeThreshold;
	}

	public int getKillCdSpaceTime() {
		return killCdSpaceTime;
	}

	public void setKillCdSpaceTime(int killCdSpaceTime) {
		this.killCdSpaceTime = killCdSpaceTime;
	}

	public int getKillCdNeedGold() {
		return killCdNeedGold;
	}

	public void setKillCdNeedGold(int killCdNeedGold) {
		this.killCdNeedGold = killCdNeedGold;
	}

	public int getAddQueueNeedGold() {
		return addQueueNeedGold;
	}

	public void setAddQueueNeedGold(int addQueueNeedGold) {
		this.addQueueNeedGold = addQueueNeedGold;
	}

	@Override
	public void check() throws TemplateConfigException {
		// The checks run in a fixed order and the first failure throws, so a row with several bad
		// cells reports only the first of them.
		if (cdQueueMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "cdQueueMax不得小于0");
		}
		if (cdQueueDefault < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "cdQueueDefault不得小于0");
		}
		if (killCdSpaceTime < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "killCdSpaceTime不得小于0");
		}
		if (killCdNeedGold < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "killCdNeedGold不得小于0");
		}
		if (addQueueNeedGold < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), "addQueueNeedGold不得小于0");
		}
		// This runs after the sign checks, so both values are already known to be non-negative.
		// For example, cdQueueMax 3 with cdQueueDefault 4 fails, while 3 and 3 passes.
		if (cdQueueDefault > cdQueueMax) {
			throw new TemplateConfigException(getSheetName(), getId(), "默认开启数大于最大队列数");
		}
	}
}
