/*
 * Records one item consumption for the GAME_PROP_CONSUME category at the DATA_GAME_PROP_CONSUME
 * version. It is built entirely by one constructor and read through getters. Its fields match the
 * purchase report, except that it carries no goldCurrent and stores reasonId as a long.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 道具消耗统计
 */
public class ScribeGamePropConsumeReport extends AbstractGameDataReport {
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
	/**
	 * reasonId is a long here, unlike the int used by the purchase and exchange reports.
	 */
	private long reasonId; // 原因id
	private String reasonName; // 原因名称
	private String categoryId; // 道具分类id
	private String categoryName; // 道具分类名称
	private String itemType; // 道具类型
	private String itemId; // 道具id
	private String itemName; // 道具名称
	private long quantity; // 道具数量
	private long price; // 道具单价
	private long actualCost; // 实际消耗金币
	private long totalCost; // 计入道具的金币
	private long propGoldCurrent; // 当前道具金币数量

	/**
	 * Arguments are stored unchanged in declaration order, with no checks.
	 */
	public ScribeGamePropConsumeReport(String logClientIp, String accountId, String accountName, String charId, String charName,
			long charLevel, long charVip, String device, String deviceType, String deviceVersion,
			String deviceGUID, long reasonId, String reasonName, String categoryId,
			String categoryName, String itemType, String itemId, String itemName, long quantity,
			long price, long actualCost, long totalCost, long propGoldCurrent) {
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
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.itemType = itemType;
		this.itemId = itemId;
		this.itemName = itemName;
		this.quantity = quantity;
		this.price = price;
		this.actualCost = actualCost;
		this.totalCost = totalCost;
		this.propGoldCurrent = propGoldCurrent;
		// Like the purchase report, it sets the inherited isStoreToLocalLog flag to true.
		this.isStoreToLocalLog = true;
	}

	@Override
	public String getCategory() {
		return DataReportCategoryName.GAME_PROP_CONSUME.name;
	}

	@Override
	public String getVersion() {
		return ReportVersion.DATA_GAME_PROP_CONSUME.version;
	}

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

	/**
	 * Returns the reason id as a long, matching the constructor parameter.
	 */
	public long getReasonId() {
		return reasonId;
	}

	public String getReasonName() {
		return reasonName;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getItemType() {
		return itemType;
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

	public long getPrice() {
		return price;
	}

	public long getActualCost() {
		return actualCost;
	}

	public long getTotalCost() {
		return totalCost;
	}

	public long getPropGoldCurrent() {
		return propGoldCurrent;
	}
}
