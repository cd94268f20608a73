/*
 * Holds one income record for the reporting pipeline. The record covers the log sender, the
 * platform and server domains, account and character identity, device details, payment IDs, a
 * currency and two amounts. Three constructors chain together. The twelve-argument form supplies a
 * new DeviceInfo, the thirteen-argument form unpacks that DeviceInfo into four device strings, and
 * the sixteen-argument form assigns every field. getCategory and getVersion tie each instance to
 * the PLATFORM_IOS_INCOME constants. The remaining methods are plain accessors.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * Unlike the transfer reports, this class declares its own private serverDomain field and never
 * assigns the inherited gameId, regionId, serverId or serverName.
 */
public class PlatformIosIncomeReport extends AbstractPlatformDataReport {

	// 日志发送方ip
	private String logClientIp;
	// 平台域名
	private String platformDomain;
	// 服务器域名
	private String serverDomain;

	// 账号ID
	private String accountId;
	// 账号名
	private String accountName;
	// 角色ID
	private String charId;
	// 角色名
	private String charName;

	// 设备
	private String device;
	// 设备型号
	private String deviceType;
	// 操作系统版本
	private String deviceVersion;
	// 设备GUID
	private String deviceGUID;

	// 充值方ID
	private String payId;
	// 第三方订单ID
	private String thirdPayId;
	// 金钱（如RMB、美金、台币、欧元等）
	private String currency;

	// 充值的钱币数量
	private double moneyOnline;
	// 充值的团币数量
	private double gold;

	/**
	 * Leaves every field at its Java default, meaning null strings and 0.0 amounts, and only sets
	 * isStoreToLocalLog, which every other constructor path also ends up setting.
	 */
	@Deprecated
	public PlatformIosIncomeReport() {
		this.isStoreToLocalLog = true;
	}

	public PlatformIosIncomeReport(String logClientIp, String platformDomain,
			String serverDomain, String accountId, String accountName,
			String charId, String charName, String payId, String thirdPayId,
			String currency, double moneyOnline, double gold) {
		// Passes a freshly constructed DeviceInfo, so the four device fields receive whatever that
		// object's getters return for a default instance rather than caller data.
		this(logClientIp, platformDomain, serverDomain, accountId, accountName,
				charId, charName, payId, thirdPayId, currency, moneyOnline,
				gold, new DeviceInfo());
	}

	public PlatformIosIncomeReport(String logClientIp, String platformDomain,
			String serverDomain, String accountId, String accountName,
			String charId, String charName, String payId, String thirdPayId,
			String currency, double moneyOnline, double gold,
			DeviceInfo deviceInfo) {
		// deviceInfo must not be null, because its four getters are called while this delegated
		// call is built; a null throws NullPointerException before any field is assigned. The
		// device strings are placed between charName and payId to match the target's parameter
		// order.
		this(logClientIp, platformDomain, serverDomain, accountId, accountName,
				charId, charName, deviceInfo.getDevice(),
				deviceInfo.getDeviceType(), deviceInfo.getDeviceVersion(),
				deviceInfo.getDeviceGUID(), payId, thirdPayId, currency,
				moneyOnline, gold);
	}

	public PlatformIosIncomeReport(String logClientIp, String platformDomain,
			String serverDomain, String accountId, String accountName,
			String charId, String charName, String device, String deviceType,
			String deviceVersion, String deviceGUID, String payId,
			String thirdPayId, String currency, double moneyOnline, double gold) {
		// Plain assignment with no validation, so null strings and zero or negative amounts are
		// stored exactly as given.
		this.logClientIp = logClientIp;
		this.platformDomain = platformDomain;
		this.serverDomain = serverDomain;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
		this.payId = payId;
		this.thirdPayId = thirdPayId;
		this.currency = currency;
		this.moneyOnline = moneyOnline;
		this.gold = gold;

		// Set after the field assignments; the twelve- and thirteen-argument constructors reach
		// this line only through delegation.
		this.isStoreToLocalLog = true;
	}

	@Override
	public String getCategory() {
		// Reads the public name field declared on the DataReportCategoryName constant, not
		// Enum.name(), so the string returned is whatever that field holds.
		return DataReportCategoryName.PLATFORM_IOS_INCOME.name;
	}

	@Override
	public String getVersion() {
		// The version string comes from the matching ReportVersion constant's version field, so it
		// is fixed per class and does not vary per instance.
		return ReportVersion.PLATFORM_IOS_INCOME.version;
	}

	public String getLogClientIp() {
		return logClientIp;
	}

	public void setLogClientIp(String logClientIp) {
		this.logClientIp = logClientIp;
	}

	public String getPlatformDomain() {
		return platformDomain;
	}

	public void setPlatformDomain(String platformDomain) {
		this.platformDomain = platformDomain;
	}

	/**
	 * Overrides the parent accessor but returns this class's own private serverDomain, which is
	 * the field the constructors fill.
	 */
	@Override
	public String getServerDomain() {
		return serverDomain;
	}

	/**
	 * Writes the local field only, so the value later read through getServerDomain matches what
	 * the constructor or this setter stored.
	 */
	@Override
	public void setServerDomain(String serverDomain) {
		this.serverDomain = serverDomain;
	}

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getCharId() {
		return charId;
	}

	public void setCharId(String charId) {
		this.charId = charId;
	}

	public String getCharName() {
		return charName;
	}

	public void setCharName(String charName) {
		this.charName = charName;
	}

	public String getDevice() {
		return device;
	}

	public void setDevice(String device) {
		this.device = device;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getDeviceVersion() {
		return deviceVersion;
	}

	public void setDeviceVersion(String deviceVersion) {
		this.deviceVersion = deviceVersion;
	}

	public String getDeviceGUID() {
		return deviceGUID;
	}

	public void setDeviceGUID(String deviceGUID) {
		this.deviceGUID = deviceGUID;
	}

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public String getThirdPayId() {
		return thirdPayId;
	}

	public void setThirdPayId(String thirdPayId) {
		this.thirdPayId = thirdPayId;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Amounts are doubles throughout, in the constructors, fields and setters, so a fractional
	 * value such as 9.99 passes through unchanged.
	 */
	public double getMoneyOnline() {
		return moneyOnline;
	}

	public void setMoneyOnline(double moneyOnline) {
		this.moneyOnline = moneyOnline;
	}

	/**
	 * gold is kept separately from moneyOnline; nothing here derives one from the other or checks
	 * that they agree.
	 */
	public double getGold() {
		return gold;
	}

	public void setGold(double gold) {
		this.gold = gold;
	}

}
