package com.elsabex.lj.probe.config;

import com.elsabex.lj.probe.PIProbeConstants;

/**
 * 探针配置
 */
public class ProbeConfig {
	// reporter ip 默认的ip端口
	private String reporterIp = "127.0.0.1";
	// reporter 绑定的端口
	private int reporterPort = 1463;
	// 多长时间收集到server的间隔(毫秒),默认5分钟
	private int reportInterval = 5 * 60 * 1000;
	// 是否打开标记，默认为true
	private boolean turnOn = true;

	// 掩码
	private int probeReporterMask = PIProbeConstants.ProbeReporter.PREFORMANCE.mark;

	public String getReporterIp() {
		return reporterIp;
	}

	public void setReporterIp(String reporterIp) {
		this.reporterIp = reporterIp;
	}

	public int getReporterPort() {
		return reporterPort;
	}

	public void setReporterPort(int reporterPort) {
		this.reporterPort = reporterPort;
	}

	public boolean isTurnOn() {
		return turnOn;
	}

	public void setTurnOn(boolean turnOn) {
		this.turnOn = turnOn;
	}

	public int getReportInterval() {
		return reportInterval;
	}

	/**
	 * Milliseconds, held in an int; 60000 means one minute.
	 */
	public void setReportInterval(int reportInterval) {
		this.reportInterval = reportInterval;
	}

	public int getProbeReporterMask() {
		return probeReporterMask;
	}

	/**
	 * Replaces the default PREFORMANCE mark with whatever int the caller passes.
	 */
	public void setProbeReporterMask(int probeReporterMask) {
		this.probeReporterMask = probeReporterMask;
	}

}
