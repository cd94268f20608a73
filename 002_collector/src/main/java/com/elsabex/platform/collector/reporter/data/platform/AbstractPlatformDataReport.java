/*
 * Base for platform-side reports that fills a common log header when the object is created. The
 * header holds a millisecond timestamp, UTC and local time strings, host name, LAN IP, a serial
 * number and an empty note, taken from DataUtil, SerialUtil and the system clock. Subclasses
 * supply getCategory and getVersion, and the category is read twice during construction: once for
 * logType and once for the serial number.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.util.data.DataUtil;
import com.elsabex.platform.collector.util.data.SerialUtil;

public abstract class AbstractPlatformDataReport extends AbstractDataReport {

    //header
    private long logTimestamp;
    private String logUTCTime;
    private String logLocalTime;
    private String logHostName;
    private String logServerIp;
    /**
     * This initialiser runs before the constructor body and before any subclass constructor, so a
     * subclass's getCategory must return a constant and must not read its own fields, which are
     * still unset at this point.
     */
    private String logType = getCategory();
    protected String logSerialNo;
    protected String logNote;

    public AbstractPlatformDataReport() {
        // Every header value is fixed at creation time; after that the setters below are the only
        // way to change it.
        this.logTimestamp = System.currentTimeMillis();
        this.logUTCTime = DataUtil.getUTCTimeStrAsDate();
        this.logLocalTime = DataUtil.getLocalTimeStrAsDate();
        this.logHostName = DataUtil.getHostName();
        this.logServerIp = DataUtil.getLanIp();
        this.logSerialNo = SerialUtil.getSerialNoByLogType(getCategory());
        this.logNote = "";
    }

    @Override
    public abstract String getCategory();

    @Override
    public abstract String getVersion();

    public long getLogTimestamp() {
        return logTimestamp;
    }

    public void setLogTimestamp(long logTimestamp) {
        this.logTimestamp = logTimestamp;
    }

    public String getLogUTCTime() {
        return logUTCTime;
    }

    public void setLogUTCTime(String logUTCTime) {
        this.logUTCTime = logUTCTime;
    }

    public String getLogLocalTime() {
        return logLocalTime;
    }

    public void setLogLocalTime(String logLocalTime) {
        this.logLocalTime = logLocalTime;
    }

    @Override
    public String getLogHostName() {
        return logHostName;
    }

    @Override
    public void setLogHostName(String logHostName) {
        this.logHostName = logHostName;
    }

    @Override
    public String getLogServerIp() {
        return logServerIp;
    }

    @Override
    public void setLogServerIp(String logServerIp) {
        this.logServerIp = logServerIp;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }


}
