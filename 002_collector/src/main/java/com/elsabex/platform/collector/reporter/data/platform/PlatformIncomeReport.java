/*
 * Carries one platform recharge record: platform domain, client IP, account and character, device,
 * pay channel and sub-channel, order ids, currency, the amount paid, the points gained and the
 * points left afterwards. Three filled constructors chain from a form without device data, to one
 * taking a DeviceInfo, to the widest, which assigns each field. Every constructor marks the report
 * for local log storage. Unlike the credit-income report, this class declares no game server
 * fields.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 平台充值上报日志
 */
public class PlatformIncomeReport extends AbstractPlatformDataReport {

    private String platformDomain;// 平台域名	如： com.talkingdata
    private String accountId; // 玩家账号ID
    private String accountName; // 玩家账号名
    private String charId; // 角色ID
    private String charName; // 角色名

    private String device; // 设备ID
    private String deviceType;// 设备类型
    private String deviceVersion; // 设备系统版本	如： android v-1.6.7
    private String deviceGUID;// 设备唯一标识符

    private String payChannel;// 支付渠道ID
    private String payChannelName;// 渠道名称
    private String subChannel;// 子渠道/游戏Id
    private String subChannelname;// 子渠道/游戏名称
    private String payId;// 支付订单号
    private String thirdPayId;// 第三方支付订单号
    private String currency;// 货币单位
    private double amount;// 充值金额
    /**
     * points and pointsLeft are stored as doubles although the constructors take long, so a value
     * such as 1200 is kept and returned as 1200.0. Long values above 2^53 cannot all be held
     * exactly.
     */
    private double points;// 本次获得飞币数量
    private double pointsLeft; // 飞币当前剩余总数
    /**
     * Declared last, but assigned second in the widest constructor, right after platformDomain, to
     * match that constructor's parameter order.
     */
    private String logClientIp;

    /**
     * Leaves every record field null or 0. Only the inherited header and isStoreToLocalLog are
     * set, so the setters must fill the rest.
     */
    @Deprecated
    public PlatformIncomeReport() {
        this.isStoreToLocalLog = true;
    }

    /**
     * Supplies a new DeviceInfo, so the device fields get whatever defaults that class gives.
     */
    public PlatformIncomeReport(String platformDomain, String logClientIp, String accountId, String accountName, String charId,
                                String charName, String payChannel, String payChannelName, String subChannel, String subChannelname,
                                String payId, String thirdPayId, String currency, double amount, long points, long pointsLeft) {
        this(platformDomain, logClientIp, accountId, accountName, charId, charName, payChannel, payChannelName, subChannel, subChannelname,
                payId, thirdPayId, currency, amount, points, pointsLeft, new DeviceInfo());
    }

    /**
     * deviceInfo is dereferenced at once, so a null value throws NullPointerException. Its four
     * strings are inserted after charName, ahead of payChannel.
     */
    public PlatformIncomeReport(String platformDomain, String logClientIp, String accountId, String accountName, String charId,
                                String charName, String payChannel, String payChannelName, String subChannel, String subChannelname,
                                String payId, String thirdPayId, String currency, double amount, long points, long pointsLeft, DeviceInfo deviceInfo) {
        this(platformDomain, logClientIp, accountId, accountName, charId, charName, deviceInfo.getDevice(), deviceInfo.getDeviceType(),
                deviceInfo.getDeviceVersion(), deviceInfo.getDeviceGUID(), payChannel, payChannelName, subChannel, subChannelname, payId,
                thirdPayId, currency, amount, points, pointsLeft);
    }

    /**
     * platformDomain comes before logClientIp here, the reverse of PlatformCreditIncomeReport.
     * Swapping two String arguments compiles without error, so call sites must follow this order.
     */
    public PlatformIncomeReport(String platformDomain, String logClientIp, String accountId, String accountName, String charId,
                                String charName, String device, String deviceType, String deviceVersion, String deviceGUID, String payChannel,
                                String payChannelName, String subChannel, String subChannelname, String payId, String thirdPayId,
                                String currency, double amount, long points, long pointsLeft) {
        this.platformDomain = platformDomain;
        this.logClientIp = logClientIp;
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
        this.subChannelname = subChannelname;
        this.payId = payId;
        this.thirdPayId = thirdPayId;
        this.currency = currency;
        this.amount = amount;
        this.points = points;
        this.pointsLeft = pointsLeft;
        // Set last, and set in every constructor, so each income report is flagged for local log
        // storage.
        this.isStoreToLocalLog = true;
    }

    @Override
    public String getCategory() {
        // The parent reads this during construction, for logType and the serial number, before
        // this class's fields are set, so it must not depend on them.
        return DataReportCategoryName.PLATFORM_INCOME.name;
    }

    @Override
    public String getVersion() {
        return ReportVersion.PLATFORM_INCOME.version;
    }

    public String getPlatformDomain() {
        return platformDomain;
    }

    public void setPlatformDomain(String platformDomain) {
        this.platformDomain = platformDomain;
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

    /**
     * The accessor names keep the field's lower-case "name" suffix, so they are spelled
     * differently from getSubChannelName in the credit-income report.
     */
    public String getSubChannelname() {
        return subChannelname;
    }

    public void setSubChannelname(String subChannelname) {
        this.subChannelname = subChannelname;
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPoints() {
        return points;
    }

    /**
     * Accepts a double even though the constructors take long, so a fractional value such as 2.5
     * can be stored only through this setter.
     */
    public void setPoints(double points) {
        this.points = points;
    }

    public double getPointsLeft() {
        return pointsLeft;
    }

    /**
     * Takes a long while getPointsLeft returns a double, so 50 set here reads back as 50.0.
     */
    public void setPointsLeft(long pointsLeft) {
        this.pointsLeft = pointsLeft;
    }

    public String getLogClientIp() {
        return logClientIp;
    }

    public void setLogClientIp(String logClientIp) {
        this.logClientIp = logClientIp;
    }

}
