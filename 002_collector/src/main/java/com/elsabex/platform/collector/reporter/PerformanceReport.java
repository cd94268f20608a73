/*
 * Carries one performance item as a name string and a value string, reported under the PROBE_PERF
 * category with the PERFORMANCE_REPORT version.
 */
package com.elsabex.platform.collector.reporter;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * 性能数据上报类
 */
public class PerformanceReport extends AbstractGameDataReport {

	/**
	 * Both fields are set only by the constructor and are read through getters.
	 */
	private String name; // 性能项名称
	private String value; // 性能数据

	public PerformanceReport(String name, String value) {
		super("");
		this.name = name;
		this.value = value;
	}

	@Override
	public String getCategory() {
		return DataReportCategoryName.PROBE_PERF.name;
	}

	@Override
	public String getVersion() {
		return ReportVersion.PERFORMANCE_REPORT.version;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
