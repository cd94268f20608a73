/*
 * Mutable settings for the Scribe sender: host, port, an interval and a debug switch. The
 * no-argument constructor keeps the field defaults, and each shorter constructor delegates to the
 * four-argument one, filling in 10000 ms and debug off.
 */
package com.elsabex.platform.collector.config;

public class DataReportConfig
{

    /**
     * Resolved by the report worker through InetAddress.getByName, so either a hostname or a
     * literal IP works.
     */
    private String reportIp = "127.0.0.1";
    private int reportPort = 1463;
    private long reportInterval = 10000L;
    /**
     * When true, the report worker echoes each outgoing message to the data logger and standard
     * output before sending it.
     */
    private boolean debugEnabled = false;
    
    public DataReportConfig()
    { }

    public DataReportConfig( String reportIp, int reportPort)
    {
        this(reportIp, reportPort, 10000L);
    }

    public DataReportConfig( String reportIp, int reportPort, long reportInterval)
    {
        this(reportIp, reportPort, reportInterval, false);
    }
    
    public DataReportConfig( String reportIp, int reportPort, long reportInterval, boolean debugEnabled)
    {
        this.reportIp = reportIp;
        this.reportPort = reportPort;
        this.reportInterval = reportInterval;
        this.debugEnabled = debugEnabled;
    }

    public String getReportIp()
    {
        return reportIp;
    }

    public void setReportIp( String reportIp)
    {
        this.reportIp = reportIp;
    }

    public int getReportPort()
    {
        return reportPort;
    }

    public void setReportPort( int reportPort)
    {
        this.reportPort = reportPort;
    }

    public long getReportInterval()
    {
        return reportInterval;
    }

    public void setReportInterval( long reportInterval)
    {
        this.reportInterval = reportInterval;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean isDebug) {
        this.debugEnabled = isDebug;
    }
    
}
