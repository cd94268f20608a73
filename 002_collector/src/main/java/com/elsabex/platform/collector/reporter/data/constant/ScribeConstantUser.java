/*
 * Immutable bundle of the report fields that rarely change for a player: account, character, job,
 * device, terminal and client IP. The constructor sets every field and the class has no setters.
 * ScribeGameExchangeReport can take two of these, an actor and a receiver, instead of each field
 * spelled out. ReportTextTest checks that both forms give the same JSON.
 */
package com.elsabex.platform.collector.reporter.data.constant;

/**
 * 报告中不常变化的用户信息:账号、角色、设备
 */
public class ScribeConstantUser {
	private String accountId; // 账号id
	private String accountName; // 账号名称
	private String charId; // 角色id
	private String charName; // 角色名称
	private String job; // 角色职业
	private String device; // 用户使用设备
	private String deviceType; // 用户设备类型
	private String deviceVersion; // 设备操作系统版本
	private String deviceGUID; // 设备GUID
	private String terminal; // 操作者的终端
	private String clientIp; // 玩家ip

	/**
	 * Arguments are stored as given, with no null or empty checks. Because nothing in the class
	 * reassigns a field, a caller can share one instance across many reports.
	 */
	public ScribeConstantUser(String accountId, String accountName, String charId, String charName, String job,
			String device, String deviceType, String deviceVersion, String deviceGUID, String terminal,
			String clientIp) {
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.job = job;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
		this.terminal = terminal;
		this.clientIp = clientIp;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getCharId() {
		return charId;
	}

	public String getCharName() {
		return charName;
	}

	public String getJob() {
		return job;
	}

	public String getDevice() {
		return device;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getDeviceVersion() {
		return deviceVersion;
	}

	public String getDeviceGUID() {
		return deviceGUID;
	}

	public String getTerminal() {
		return terminal;
	}

	public String getClientIp() {
		return clientIp;
	}
}
