/*
 * Holds one dated balance record for the PLATFORM_REMAIN category, made up of a platform domain, a
 * statistics time string and remaining points. The timestamp constructor converts its long with
 * DataUtil.getLocalTimeStrAsDate and then delegates to the string constructor. That constructor
 * assigns the three fields and sets isStoreToLocalLog.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.util.data.DataUtil;

public class PlatformRemainReport extends AbstractPlatformDataReport {

	// 平台域名
	private String platformDomain;
	// 精确到日期的统计时间字符串
	private String statTime;

	private double pointsLeft;

	@Deprecated
	public PlatformRemainReport() {
		this.isStoreToLocalLog = true;
	}

	/**
	 * 构造函数
	 * 
	 * @param platformDomain
	 * @param statTimestamp
	 * @param pointsLeft
	 */
	public PlatformRemainReport(String platformDomain, long statTimestamp,
			long pointsLeft) {
		// The conversion runs before delegation, so only the formatted string is stored and the
		// raw timestamp is not kept.
		this(platformDomain, DataUtil.getLocalTimeStrAsDate(statTimestamp),
				pointsLeft);
	}

	/**
	 * 构造函数
	 * 
	 * @param platformDomain
	 * @param statTime
	 * @param pointsLeft
	 */
	public PlatformRemainReport(String platformDomain, String statTime,
			long pointsLeft) {
		this.platformDomain = platformDomain;
		this.statTime = statTime;
		// pointsLeft arrives as a long and widens to double; for example, 300 becomes 300.0.
		this.pointsLeft = pointsLeft;

		this.isStoreToLocalLog = true;
	}

	@Override
	public String getCategory() {
		return DataReportCategoryName.PLATFORM_REMAIN.name;
	}

	@Override
	public String getVersion() {
		return ReportVersion.PLATFORM_REMAIN.version;
	}

	public String getPlatformDomain() {
		return platformDomain;
	}

	public void setPlatformDomain(String platformDomain) {
		this.platformDomain = platformDomain;
	}

	public String getStatTime() {
		return statTime;
	}

	public void setStatTime(String statTime) {
		this.statTime = statTime;
	}

	public double getPointsLeft() {
		return pointsLeft;
	}

	public void setPointsLeft(double pointsLeft) {
		this.pointsLeft = pointsLeft;
	}

}
