/*
 * Report of items a character received. It has the same shape as ScribeGameTrackConsumeReport:
 * who, on which device, for what reason, and which item in what quantity. The three constructors
 * form a chain, each filling in more and handing on to the next, and only the last one assigns
 * fields. The extra first overload lets callers with no device data omit it. getCategory and
 * getVersion return the TRACK_OUTPUT and TRACK_GAME_OUTPUT enum values.
 */
package com.elsabex.platform.collector.reporter.data.game.track;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;
import com.elsabex.platform.collector.reporter.data.platform.DeviceInfo;

/**
 * 游戏内物品产出追踪
 */
public class ScribeGameTrackOutputReport extends AbstractGameDataReport {

    private String logClientIp; // 玩家ip
    private String accountId; // 账号id
    private String accountName; // 账号名称
    private String charId; // 角色id
    private String charName; // 角色名称
    private long charLevel; // 角色等级
    private long charVip; // vip
    private String device; // 用户使用设备
    private String deviceType; // 用户设备类型
    private String deviceVersion; // 设备操作系统版本
    private String deviceGUID; // 设备GUID
    private long reasonId; // 原因id
    private String reasonName; // 原因名称
    private String itemId; // 物品id
    private String itemName; // 物品名称
    /**
     * Stored as given: the output quantity is not checked for being positive.
     */
    private long quantity; // 产出数量

    /**
     * For callers without device data. It passes a fresh DeviceInfo whose four fields are all
     * null. For example, a call with level 30 and quantity 5 goes to the DeviceInfo constructor,
     * then to the full one, and ends with device, deviceType, deviceVersion and deviceGUID all
     * null.
     */
    public ScribeGameTrackOutputReport(String logClientIp, String accountId, String accountName, String charId, String charName,
            long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
            long quantity) {
        this(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, reasonId, reasonName, itemId,
                itemName, quantity, new DeviceInfo());
    }

    /**
     * Copies the four strings out of deviceInfo right away, so later setter calls on that
     * DeviceInfo do not change this report. A null deviceInfo throws NullPointerException.
     */
    public ScribeGameTrackOutputReport(String logClientIp, String accountId, String accountName, String charId, String charName,
            long charLevel, long charVip, long reasonId, String reasonName, String itemId, String itemName,
            long quantity, DeviceInfo deviceInfo) {
        this(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, deviceInfo.getDevice(),
                deviceInfo.getDeviceType(), deviceInfo.getDeviceVersion(), deviceInfo.getDeviceGUID(), reasonId, reasonName,
                itemId, itemName, quantity);
    }

    /**
     * Final constructor in the chain and the only one that assigns fields. Any new field must be
     * added here and threaded through both shorter overloads.
     */
    public ScribeGameTrackOutputReport(String logClientIp, String accountId, String accountName, String charId, String charName,
            long charLevel, long charVip, String device, String deviceType, String deviceVersion, String deviceGUID,
            long reasonId, String reasonName, String itemId, String itemName, long quantity) {
        // Same empty argument as the consume report passes to its base class.
        super("");
        this.logClientIp = logClientIp;
        this.accountId = accountId;
        this.accountName = accountName;
        this.charId = charId;
        this.charName = charName;
        this.charLevel = charLevel;
        this.charVip = charVip;
        this.device = device;
        this.deviceType = deviceType;
        this.deviceVersion = deviceVersion;
        this.deviceGUID = deviceGUID;
        this.reasonId = reasonId;
        this.reasonName = reasonName;
        this.itemId = itemId;
        this.itemName = itemName;
        this.quantity = quantity;
    }

    /**
     * Reads the name field of DataReportCategoryName.TRACK_OUTPUT rather than Enum.name().
     */
    @Override
    public String getCategory() {
        return DataReportCategoryName.TRACK_OUTPUT.name;
    }

    /**
     * Fixed for the class. Every output report carries ReportVersion.TRACK_GAME_OUTPUT whatever
     * its fields hold.
     */
    @Override
    public String getVersion() {
        return ReportVersion.TRACK_GAME_OUTPUT.version;
    }

    /**
     * The getters return fields unchanged; a null passed to a constructor comes back as null here.
     */
    public String getLogClientIp() {
        return logClientIp;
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

    public long getCharLevel() {
        return charLevel;
    }

    public long getCharVip() {
        return charVip;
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

    public long getReasonId() {
        return reasonId;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public long getQuantity() {
        return quantity;
    }
}
