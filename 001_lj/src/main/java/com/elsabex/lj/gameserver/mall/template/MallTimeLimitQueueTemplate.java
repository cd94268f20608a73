/*
 * Spreadsheet-bound row configuring a time-limited queue: on/off and loop flags, a start delay,
 * broadcast ids and a broadcast interval. Its item map and total period are not read from the
 * sheet. They are filled in through the setters. check only rejects negative delay or interval
 * values.
 */
package com.elsabex.lj.gameserver.mall.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 商城限时队列: 开始延时后开放其中的限时物品, 总时长为延时加最长的物品有效期
 */
@ExcelRowBinding
public class MallTimeLimitQueueTemplate extends TemplateObject {

	/** 是否生效, 1为生效 */
	@ExcelCellBinding(offset = 1)
	protected int effective;
	/** 是否循环, 1为循环 */
	@ExcelCellBinding(offset = 2)
	protected int loop;
	/** 开始后的延时(毫秒) */
	@ExcelCellBinding(offset = 3)
	protected long delayTime;
	/** 开始播报的广播id, 0为不播报 */
	@ExcelCellBinding(offset = 4)
	protected int startBroadcastId;
	/** 结束播报的广播id, 0为不播报 */
	@ExcelCellBinding(offset = 5)
	protected int endBroadCastId;
	/** 开始播报的间隔(毫秒) */
	@ExcelCellBinding(offset = 6)
	protected long intervalTime;

	/** 队列中的物品, 由模板缓存设置 */
	private Map<Integer, MallTimeLimitItemTemplate> itemMap = new LinkedHashMap<Integer, MallTimeLimitItemTemplate>();
	/** 总时长, 由模板缓存设置 */
	private long totalPeriodTime;

	public boolean isEffective() {
		// Only 1 means effective; any other column value, including 2, leaves the queue off.
		return effective == 1;
	}

	public boolean isLoop() {
		// Likewise only the value 1 enables looping.
		return loop == 1;
	}

	public long getDelayTime() {
		return delayTime;
	}

	public int getStartBroadcastId() {
		return startBroadcastId;
	}

	public int getEndBroadCastId() {
		return endBroadCastId;
	}

	public long getIntervalTime() {
		return intervalTime;
	}

	public Map<Integer, MallTimeLimitItemTemplate> getItemMap() {
		return itemMap;
	}

	public void setItemMap(Map<Integer, MallTimeLimitItemTemplate> itemMap) {
		// The default LinkedHashMap keeps items in insertion order; a map set here keeps whatever
		// order its own type gives.
		this.itemMap = itemMap;
	}

	public long getTotalPeriodTime() {
		return totalPeriodTime;
	}

	public void setTotalPeriodTime(long totalPeriodTime) {
		this.totalPeriodTime = totalPeriodTime;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Zero passes for both values; only negatives are rejected.
		if (delayTime < 0 || intervalTime < 0) {
			throw new TemplateConfigException(sheetName, id, "延时或播报间隔不能为负");
		}
	}
}
