/*
 * Recharge income record with the player's IP, account, character, device, reason, order, amount,
 * gold gained and held, and the charge channel, sub-channel and currency. Deprecated constructors
 * with fewer arguments pass "" for the order, channel and currency and end at the 20-argument
 * constructor, which leaves chargeSubChannel null. The non-deprecated 21-argument constructor sets
 * every field, and every constructor sets the local-log flag.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;

/**
 * 充值收入统计
 */
public class ScribeGameIncomeReport extends AbstractGameDataReport {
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
	private int reasonId; // 原因id
	private String reasonName; // 原因名称
	private String chargeType; // 充值类型
	private String orderId; // 订单号
	private double chargeAmount; // 充值金额
	private long goldGet; // 充值获得金币数量
	private long goldCurrent; // 当前金币数量
	private String chargeChannel; // 充值来源渠道
	private String chargeSubChannel; // 充值二级渠道
	private String chargeCurrency; // 货币类型

	@Deprecated
	public ScribeGameIncomeReport() {
		// Every report field keeps its default (null or 0); only the base metadata and the
		// local-log flag are set.
		super("");
		this.isStoreToLocalLog = true;
	}

	@Deprecated
	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName,
			String charId, String charName, long charLevel, long charVip,
			String device, String deviceType, String deviceVersion,
			String deviceGUID, int reasonId, String reasonName, String chargeType, double chargeAmount,
			long goldGet, long goldCurrent) {
		// orderId becomes "".
		this(logClientIp, accountId, accountName, charId, charName, charLevel, charVip, device,
				deviceType, deviceVersion, deviceGUID, reasonId, reasonName, chargeType, "",
				chargeAmount, goldGet, goldCurrent);
	}

	@Deprecated
	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName,
			String charId, String charName, long charLevel, long charVip,
			String device, String deviceType, String deviceVersion,
			String deviceGUID, int reasonId, String reasonName, String chargeType,String orderId,
			double chargeAmount, long goldGet, long goldCurrent) {
		// chargeChannel and chargeCurrency become ""; chargeSubChannel stays null because the
		// target constructor never sets it.
		this(logClientIp, accountId, accountName, charId, charName, charLevel, 
				charVip,device, deviceType, deviceVersion,
				deviceGUID, reasonId, reasonName, chargeType, orderId,
				chargeAmount, goldGet, goldCurrent, "", "");
	}

	@Deprecated
	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName,
			String charId, String charName, long charLevel, long charVip,
			String device, String deviceType, String deviceVersion,
			String deviceGUID, int reasonId, String reasonName, String chargeType,String orderId,
			double chargeAmount, long goldGet, long goldCurrent,String chargeChannel,String chargeCurrency) {
		// Sets the same fields as the 21-argument constructor except chargeSubChannel.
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
		this.chargeType = chargeType;
		this.orderId = orderId;
		this.chargeAmount = chargeAmount;
		this.goldGet = goldGet;
		this.goldCurrent = goldCurrent;
		this.isStoreToLocalLog = true;
		this.chargeChannel = chargeChannel;
		this.chargeCurrency = chargeCurrency;
	}

	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName,
			String charId, String charName, long charLevel, long charVip,
			String device, String deviceType, String deviceVersion,
			String deviceGUID, int reasonId, String reasonName, String chargeType,String orderId,
			double chargeAmount, long goldGet, long goldCurrent,String chargeChannel,
			String chargeSubChannel,String chargeCurrency) {
		// Only constructor that sets chargeSubChannel.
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
		this.chargeType = chargeType;
		this.orderId = orderId;
		this.chargeAmount = chargeAmount;
		this.goldGet = goldGet;
		this.goldCurrent = goldCurrent;
		// Flags every income record for local log storage.
		this.isStoreToLocalLog = true;
		this.chargeChannel = chargeChannel;
		this.chargeSubChannel = chargeSubChannel;
		this.chargeCurrency = chargeCurrency;
	}

	/**
	 * @param actorData 操作者数据，提供ip、账号、角色及设备信息
	 */
	@Deprecated
	public ScribeGameIncomeReport(ScribeConstantUser actorData,
			long charLevel, long charVip, int reasonId,
			String reasonName, String chargeType, long chargeAmount,
			long goldGet, long goldCurrent) {
		// actorData must be non-null. The long chargeAmount widens to double, and this path ends
		// with orderId, chargeChannel and chargeCurrency as "" and chargeSubChannel null.
		this(
				actorData.getClientIp(),
				actorData.getAccountId(), 
				actorData.getAccountName(), 
				actorData.getCharId(), 
				actorData.getCharName(),
				charLevel, 
				charVip,
				actorData.getDevice(), 
				actorData.getDeviceType(), 
				actorData.getDeviceVersion(),
				actorData.getDeviceGUID(), 
				reasonId, 
				reasonName, 
				chargeType, 
				chargeAmount, 
				goldGet, 
				goldCurrent);
	}
	
	@Override
	public String getCategory() {
		// Also decides logType and the serial-number key during base construction.
		return DataReportCategoryName.GAME_INCOME.name;
	}

	
	@Override
	public String getVersion() {
		return ReportVersion.DATA_GAME_INCOME.version;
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

	public long getCharLevel() {
		return charLevel;
	}

	public void setCharLevel(long charLevel) {
		this.charLevel = charLevel;
	}

	public long getCharVip() {
		return charVip;
	}

	public void setCharVip(long charVip) {
		this.charVip = charVip;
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

	public int getReasonId() {
		return reasonId;
	}

	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}

	public String getReasonName() {
		return reasonName;
	}

	public void setReasonName(String reasonName) {
		this.reasonName = reasonName;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	/**
	 * Stored as double, so fractional amounts are kept; the ScribeConstantUser constructor only
	 * passes whole values.
	 */
	public double getChargeAmount() {
		return chargeAmount;
	}

	public void setChargeAmount(double chargeAmount) {
		this.chargeAmount = chargeAmount;
	}

	public long getGoldGet() {
		return goldGet;
	}

	public void setGoldGet(long goldGet) {
		this.goldGet = goldGet;
	}

	public long getGoldCurrent() {
		return goldCurrent;
	}

	public void setGoldCurrent(long goldCurrent) {
		this.goldCurrent = goldCurrent;
	}

	public String getLogClientIp() {
		return logClientIp;
	}

	public void setLogClientIp(String logClientIp) {
		this.logClientIp = logClientIp;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getChargeChannel() {
		return chargeChannel;
	}

	public void setChargeChannel(String chargeChannel) {
		this.chargeChannel = chargeChannel;
	}

	/**
	 * This lower-case pair reads and writes the same field as getChargeCurrency/setChargeCurrency
	 * further down.
	 */
	public String getchargeCurrency() {
		return chargeCurrency;
	}

	public void setchargeCurrency(String chargeCurrency) {
		this.chargeCurrency = chargeCurrency;
	}

	public String getChargeSubChannel() {
		return chargeSubChannel;
	}

	public void setChargeSubChannel(String chargeSubChannel) {
		this.chargeSubChannel = chargeSubChannel;
	}

	/**
	 * Reads the same field as getchargeCurrency above.
	 */
	public String getChargeCurrency() {
		return chargeCurrency;
	}

	public void setChargeCurrency(String chargeCurrency) {
		this.chargeCurrency = chargeCurrency;
	}
	
	
}
