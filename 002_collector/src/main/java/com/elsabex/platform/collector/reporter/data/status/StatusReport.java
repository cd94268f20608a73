/*
 * Heartbeat report that carries a status string and takes its category name and version from the
 * DATA_IS_ALIVE entries of the category and version enums, on top of the shared game report base.
 */
package com.elsabex.platform.collector.reporter.data.status;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.data.enums.StatusEnum;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * 心跳数据上报类。
 */
public class StatusReport extends AbstractGameDataReport {

    private String status;

    public StatusReport(){ 
        // The no-argument form reports the name of StatusEnum.ALIVE, so a bare instance already
        // reads as a live heartbeat.
        this.status = StatusEnum.ALIVE.name();
    }
    
    public StatusReport(String status) {
        // The value is stored as given, with no check against StatusEnum, so any string or null
        // passes through.
        this.status = status;
    }

    @Override
    public String getCategory() {
        return DataReportCategoryName.DATA_IS_ALIVE.name;
    }

    @Override
    public String getVersion() {
        return ReportVersion.DATA_IS_ALIVE.version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
