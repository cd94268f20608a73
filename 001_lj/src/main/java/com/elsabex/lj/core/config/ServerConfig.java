/*
 * Holds the settings shared by server configs as bean properties that ConfigUtil's script fills
 * through the setters, and leaves getIsDebug, getVersion and validate to concrete subclasses.
 */
package com.elsabex.lj.core.config;

import com.elsabex.lj.probe.config.ProbeConfig;

/**
 * 服务器配置的公共部分
 */
public abstract class ServerConfig implements Config {
	/** 服务器域名 */
	private String serverDomain;
	/** 服务器序号 */
	private int serverIndex;
	/** 大区id */
	private String regionId;
	/** 服务器组id */
	private String serverGroupId;
	/** 探针配置 */
	private ProbeConfig probeConfig = new ProbeConfig();
	/** 充值平台接口地址 */
	private String localUrl;

	public String getServerDomain() {
		return serverDomain;
	}

	public void setServerDomain(String serverDomain) {
		this.serverDomain = serverDomain;
	}

	public int getServerIndex() {
		return serverIndex;
	}

	/**
	 * serverIndex is a primitive int, so a script that never sets it leaves it at 0.
	 */
	public void setServerIndex(int serverIndex) {
		this.serverIndex = serverIndex;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getServerGroupId() {
		return serverGroupId;
	}

	public void setServerGroupId(String serverGroupId) {
		this.serverGroupId = serverGroupId;
	}

	public ProbeConfig getProbeConfig() {
		return probeConfig;
	}

	/**
	 * Replaces the ProbeConfig instance that is created when this object is constructed.
	 */
	public void setProbeConfig(ProbeConfig probeConfig) {
		this.probeConfig = probeConfig;
	}

	public String getLocalUrl() {
		return localUrl;
	}

	/**
	 * LocalService reads this value in its constructor and hands it to LocalClient, so it must be
	 * set before that service is built.
	 */
	public void setLocalUrl(String localUrl) {
		this.localUrl = localUrl;
	}
}
