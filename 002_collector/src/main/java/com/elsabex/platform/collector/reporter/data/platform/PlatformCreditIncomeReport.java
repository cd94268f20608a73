/*
 * Holds one platform credit-income record: client IP, domains, game server identity, account and
 * character, device, pay channel and sub-channel, order ids, currency, the money paid online and
 * the points granted. The three filled constructors form a chain. The shortest supplies a default
 * GameServerConfig and DeviceInfo, the middle one unpacks both into strings, and the widest
 * assigns every field. Each constructor sets isStoreToLocalLog to true, while the header fields
 * come from the parent constructor, which runs first.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 飞币收入日志
 */
public class PlatformCreditIncomeReport extends AbstractPlatformDataReport {

    private String logClientIp;
    private String platformDomain;
    private String serverDomain;
    private String accountId;
    private String accountName;
    private String charId;
    private String charName;
    private String device;
    private String deviceType;
    private String deviceVersion;
    private String deviceGUID;

    /**
     * Payment block: channel and sub-channel ids with their display names, the platform order id
     * and the third-party order id.
     */
    private String payChannel;
    private String payChannelName;
    private String subChannel;
    private String subChannelName;
    private String payId;
    private String thirdPayId;
    private String currency;
    /**
     * moneyOnline and points are doubles, so fractional values pass through unchanged; for
     * example, 6.5 and 65 are stored as 6.5 and 65.0.
     */
    private double moneyOnline;
    private double points;

    /**
     * Leaves every field of this class null or 0 apart from isStoreToLocalLog. Only the parent's
     * header is filled, so callers must use the setters for the rest.
     */
    @Deprecated
    public PlatformCreditIncomeReport() {
        this.isStoreToLocalLog = true;
    }

    /**
     * The game server and device fields come from a new GameServerConfig and a new DeviceInfo, so
     * they hold whatever defaults those classes give.
     */
    public PlatformCreditIncomeReport(String logClientIp, String platformDomain, String serverDomain, String accountId,
                                      String accountName, String charId, String charName, String payChannel, String payChannelName,
                                      String subChannel, String subChannelName, String payId, String thirdPayId, String currency,
                                      double moneyOnline, double points) {
        this(logClientIp, platformDomain, serverDomain, accountId, accountName, charId, charName, payChannel, payChannelName, subChannel,
                subChannelName, payId, thirdPayId, currency, moneyOnline, points, new GameServerConfig(), new DeviceInfo());
    }

    /**
     * Both server and deviceInfo are dereferenced immediately, so passing null throws
     * NullPointerException before any field is set. serverDomain changes position: here it follows
     * platformDomain, while the widest constructor takes it after serverName.
     */
    public PlatformCreditIncomeReport(String logClientIp, String platformDomain, String serverDomain, String accountId,
                                      String accountName, String charId, String charName, String payChannel, String payChannelName,
                                      String subChannel, String subChannelName, String payId, String thirdPayId, String currency,
                                      double moneyOnline, double points, GameServerConfig server, DeviceInfo deviceInfo) {
        // The argument order must match the widest constructor exactly. The four strings from
        // server are gameId, regionId, serverId and serverName, and the four device strings follow
        // charName.
        this(logClientIp, platformDomain, server.getGameId(), server.getRegionId(), server.getServerId(), server.getServerName(), serverDomain,
                accountId, accountName, charId, charName, deviceInfo.getDevice(), deviceInfo.getDeviceType(), deviceInfo.getDeviceVersion(),
                deviceInfo.getDeviceGUID(), payChannel, payChannelName, subChannel, subChannelName, payId, thirdPayId, currency, moneyOnline,
                points);
    }

    public PlatformCreditIncomeReport(String logClientIp, String platformDomain, String gameId, String regionId, String serverId,
                                      String serverName, String serverDomain, String accountId, String accountName, String charId, String charName,
                                      String device, String deviceType, String deviceVersion, String deviceGUID, String payChannel, String payChannelName,
                                      String subChannel, String subChannelName, String payId, String thirdPayId, String currency, double moneyOnline,
                                      double points) {
        this.logClientIp = logClientIp;
        this.platformDomain = platformDomain;
        // gameId, regionId, serverId and serverName are not declared in this class. They are
        // inherited fields, written directly here and through the overridden accessors below.
        this.gameId = gameId;
        this.regionId = regionId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverDomain = serverDomain;
        this.accountId = accountId;
        this.accountName = accountName;
        this.charId = charId;
        this.charName = charName;
        this.device = device;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.deviceGUID = deviceGUID;
        this.payChannel = payChannel;
        this.payChannelName = payChannelName;
        this.subChannel = subChannel;
        this.subChannelName = subChannelName;
        this.payId = payId;
        this.thirdPayId = thirdPayId;
        this.currency = currency;
        this.moneyOnline = moneyOnline;
        this.points = points;
        // Set after the field assignments; each constructor does this, so every credit-income
        // report is marked for local log storage.
        this.isStoreToLocalLog = true;
    }

    @Override
    public String getCategory() {
        // The parent also reads this during construction, for logType and the serial number,
        // before this class's fields are assigned, so it must stay a constant that ignores
        // instance state.
        return DataReportCategoryName.PLATFORM_CREDIT_INCOME.name;
    }

    @Override
    public String getVersion() {
        return ReportVersion.PLATFORM_CREDIT_INCOME.version;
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
     * The game and server accessors override inherited ones, but they only read and write the
     * inherited fields and add no checks.
     */
    @Override
    public String getGameId() {
        return gameId;
    }

    @Override
    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    @Override
    public String getRegionId() {
        return regionId;
    }

    @Override
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Override
    public String getServerId() {
        return serverId;
    }

    @Override
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String getServerName() {
        return serverName;
    }

    @Override
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    @Override
    public String getServerDomain() {
        return serverDomain;
    }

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

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayChannelName() {
        return payChannelName;
    }

    public void setPayChannelName(String payChannelName) {
        this.payChannelName = payChannelName;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public void setSubChannelName(String subChannelName) {
        this.subChannelName = subChannelName;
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
     * Returns the amount as stored; no conversion is applied, and the unit is carried separately
     * in currency.
     */
    public double getMoneyOnline() {
        return moneyOnline;
    }

    public void setMoneyOnline(double moneyOnline) {
        this.moneyOnline = moneyOnline;
    }

    public double getPoints() {
        return points;
    }

    public void setPoints(double points) {
        this.points = points;
    }
}
