/*
 * Snapshot of the current gold and prop-gold totals, stamped with a local-time string and flagged
 * for local log storage.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.util.data.DataUtil;

/**
 * 金币剩余统计类
 */
public class ScribeGameGoldRemainReport extends AbstractGameDataReport{

	private String statTime; // 统计时间
	private long goldCurrent; // 金币当前
	private long propGoldCurrent; // 道具金币当前

	@Deprecated
	public ScribeGameGoldRemainReport() {
		// On this path statTime stays null and both totals stay 0.
		super();
		this.isStoreToLocalLog = true;
	}

	public ScribeGameGoldRemainReport(long goldCurrent,
			long propGoldCurrent) {
		super("");
		// Formats the current time through DataUtil's local-time helper, separate from the base
		// logLocalTime.
		this.statTime = DataUtil.getLocalTimeStrAsDate(System.currentTimeMillis());
		this.goldCurrent = goldCurrent;
		this.propGoldCurrent = propGoldCurrent;
		// Set after super returns, so it overrides the base default of false.
		this.isStoreToLocalLog = true;
	}

	@Override
	public String getCategory() {
		return DataReportCategoryName.GAME_PROP_GOLD_REMAIN.name;
	}

	@Override
	public String getVersion() {
		return ReportVersion.DATA_GOLD_REMAIN.version;
	}

	public String getStatTime() {
		return statTime;
	}

	public void setStatTime(String statTime) {
		this.statTime = statTime;
	}

	public long getGoldCurrent() {
		return goldCurrent;
	}

	public void setGoldCurrent(long goldCurrent) {
		this.goldCurrent = goldCurrent;
	}

	public long getPropGoldCurrent() {
		return propGoldCurrent;
	}

	public void setPropGoldCurrent(long propGoldCurrent) {
		this.propGoldCurrent = propGoldCurrent;
	}

}
