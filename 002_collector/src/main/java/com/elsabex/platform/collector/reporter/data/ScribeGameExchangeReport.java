/*
 * Records one item exchange between two players for the GAME_PROP_EXCHANGE category at the
 * DATA_GAME_EXCHANGE version. The long constructor stores every field as given. The shorter one
 * takes the account, character and device details from two ScribeConstantUser objects and forwards
 * them to the long one. The object is read-only after construction, with one getter per field.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;

/**
 * 玩家间道具交易统计
 */
public class ScribeGameExchangeReport extends AbstractGameDataReport {
	private String accountId; // 账号id
	private String accountName; // 账号名称
	private String charId; // 角色id
	private String charName; // 角色名称
	private long charLevel; // 角色等级
	private long charVip; // vip
	private String recAccountId; // 接收者账号id
	private String recAccountName; // 接收者账号名称
	private String recCharId; // 接收者角色id
	private String recCharName; // 接收者角色名称
	private long recCharLevel; // 接收者角色等级
	private long recCharVip; // 接收者vip
	private String device; // 用户使用设备
	private String deviceType; // 用户设备类型
	private String deviceVersion; // 设备操作系统版本
	private String deviceGUID; // 设备GUID
	/**
	 * reasonId is an int here, while the consume report stores it as a long.
	 */
	private int reasonId; // 原因id
	private String reasonName; // 原因名称
	/**
	 * exchangeId is a long, while the account, character, category and item ids are all strings.
	 */
	private long exchangeId; // 交易id
	private String categoryId; // 道具分类id
	private String categoryName; // 道具分类名称
	private String itemId; // 道具id
	private String itemName; // 道具名称
	private long quantity; // 道具数量
	private long price; // 道具单价
	private long actualCost; // 实际消耗金币
	private long totalCost; // 计入道具的金币

	/**
	 * Parameters follow the field order one to one: the sender's details, then the receiver's,
	 * then device, reason, exchange and item data. None of them is checked or converted.
	 */
	public ScribeGameExchangeReport(String accountId, String accountName, String charId, String charName, long charLevel,
			long charVip, String recAccountId, String recAccountName, String recCharId,
			String recCharName, long recCharLevel, long recCharVip, String device, String deviceType,
			String deviceVersion, String deviceGUID, int reasonId, String reasonName, long exchangeId,
			String categoryId, String categoryName, String itemId, String itemName, long quantity,
			long price, long actualCost, long totalCost) {
		super("");
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.charLevel = charLevel;
		this.charVip = charVip;
		this.recAccountId = recAccountId;
		this.recAccountName = recAccountName;
		this.recCharId = recCharId;
		this.recCharName = recCharName;
		this.recCharLevel = recCharLevel;
		this.recCharVip = recCharVip;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
		this.reasonId = reasonId;
		this.reasonName = reasonName;
		this.exchangeId = exchangeId;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.itemId = itemId;
		this.itemName = itemName;
		this.quantity = quantity;
		this.price = price;
		this.actualCost = actualCost;
		this.totalCost = totalCost;
	}

	/**
	 * @param actor 操作者, receiver 接收者:账号、角色及设备信息取自这两个对象
	 */
	public ScribeGameExchangeReport(ScribeConstantUser actor, long charLevel, long charVip, ScribeConstantUser receiver,
			long recCharLevel, long recCharVip, int reasonId, String reasonName, long exchangeId, String categoryId,
			String categoryName, String itemId, String itemName, long quantity, long price, long actualCost,
			long totalCost) {
		// Device name, type, OS version and GUID come only from the actor, and the receiver
		// supplies just its account and character ids and names. Levels and VIP are passed
		// separately for both sides. A null actor or receiver throws NullPointerException here.
		this(actor.getAccountId(), actor.getAccountName(), actor.getCharId(), actor.getCharName(), charLevel, charVip,
				receiver.getAccountId(), receiver.getAccountName(), receiver.getCharId(), receiver.getCharName(),
				recCharLevel, recCharVip, actor.getDevice(), actor.getDeviceType(), actor.getDeviceVersion(),
				actor.getDeviceGUID(), reasonId, reasonName, exchangeId, categoryId, categoryName, itemId, itemName,
				quantity, price, actualCost, totalCost);
	}

	@Override
	public String getCategory() {
		return DataReportCategoryName.GAME_PROP_EXCHANGE.name;
	}

	@Override
	public String getVersion() {
		return ReportVersion.DATA_GAME_EXCHANGE.version;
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

	public String getRecAccountId() {
		return recAccountId;
	}

	public String getRecAccountName() {
		return recAccountName;
	}

	public String getRecCharId() {
		return recCharId;
	}

	public String getRecCharName() {
		return recCharName;
	}

	public long getRecCharLevel() {
		return recCharLevel;
	}

	public long getRecCharVip() {
		return recCharVip;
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

	public int getReasonId() {
		return reasonId;
	}

	public String getReasonName() {
		return reasonName;
	}

	public long getExchangeId() {
		return exchangeId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getCategoryName() {
		return categoryName;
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
}
