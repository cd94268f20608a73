/*
 * Base for log records sent to the log server. Every record carries the same account, character,
 * device and client fields. readImpl and writeImpl handle those fields in one fixed order and then
 * hand off to readLogContent or writeLogContent for the subclass's own fields. execute stores the
 * record through LogDao, which takes each non-static field of the concrete class and of this class
 * as a column of the same name. Renaming or adding a field here therefore changes the columns that
 * every log table must have.
 */
package com.elsabex.lj.logserver;

import com.elsabex.lj.core.msg.BaseMessage;
import com.elsabex.lj.logserver.dao.LogDao;

import java.sql.SQLException;

/**
 * 日志消息：所有日志共有的字段在前，各日志自己的字段由readLogContent/writeLogContent读写
 */
public abstract class BaseLogMessage extends BaseMessage {

	/** 日志时间 */
	private long logTime;

	/** 大区id */
	private int regionId;

	/** 服务器id */
	private int serverId;

	/** 账号id */
	private String accountId;

	/** 账号名 */
	private String accountName;

	/** 角色id */
	private long charId;

	/** 角色名 */
	private String charName;

	/** 角色等级 */
	private int level;

	/** 国家id */
	private int countryId;

	/** vip等级 */
	private int vipLevel;

	/** 累计充值 */
	private int totalCharge;

	/** 设备id */
	private String deviceId;

	/** 设备类型 */
	private String deviceType;

	/** 设备系统版本 */
	private String deviceVersion;

	/** 客户端版本 */
	private String clientVersion;

	/** 客户端语言 */
	private String clientLanguage;

	/** 应用id */
	private String appid;

	/** 渠道标识 */
	private String fValue;

	/** 原因 */
	private int reason;

	/** 详细原因 */
	private String param;

	/**
	 * Leaves every field at its default until readImpl or the setters fill it.
	 */
	public BaseLogMessage() {
	}

	/**
	 * @param type 消息类型，与getType()相同
	 */
	public BaseLogMessage(int type, long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param) {
		// Only the common fields are set here; subclass constructors assign their own fields after
		// this call returns.
		this.logTime = logTime;
		this.regionId = regionId;
		this.serverId = serverId;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.level = level;
		this.countryId = countryId;
		this.vipLevel = vipLevel;
		this.totalCharge = totalCharge;
		this.deviceId = deviceId;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.clientVersion = clientVersion;
		this.clientLanguage = clientLanguage;
		this.appid = appid;
		this.fValue = fValue;
		this.reason = reason;
		this.param = param;
	}

	/** 读各日志自己的字段 */
	protected abstract boolean readLogContent();

	/** 写各日志自己的字段 */
	protected abstract boolean writeLogContent();

	@Override
	protected boolean readImpl() {
		// Read order and widths must mirror writeImpl exactly, since the stream has no field tags
		// and one mismatch shifts every later value.
		logTime = readLong();
		regionId = readInt();
		serverId = readInt();
		accountId = readString();
		accountName = readString();
		charId = readLong();
		charName = readString();
		level = readInt();
		countryId = readInt();
		vipLevel = readInt();
		totalCharge = readInt();
		deviceId = readString();
		deviceType = readString();
		deviceVersion = readString();
		clientVersion = readString();
		clientLanguage = readString();
		appid = readString();
		fValue = readString();
		reason = readInt();
		param = readString();
		// The subclass result becomes the result of the whole read, so a false from readLogContent
		// fails the message even though the common part was read correctly.
		return readLogContent();
	}

	@Override
	protected boolean writeImpl() {
		// Common fields always go first; a subclass writes its own fields only after param, which
		// is where readImpl expects them.
		writeLong(logTime);
		writeInt(regionId);
		writeInt(serverId);
		writeString(accountId);
		writeString(accountName);
		writeLong(charId);
		writeString(charName);
		writeInt(level);
		writeInt(countryId);
		writeInt(vipLevel);
		writeInt(totalCharge);
		writeString(deviceId);
		writeString(deviceType);
		writeString(deviceVersion);
		writeString(clientVersion);
		writeString(clientLanguage);
		writeString(appid);
		writeString(fValue);
		writeInt(reason);
		writeString(param);
		return writeLogContent();
	}

	/**
	 * 存入当天的日志表
	 */
	@Override
	public void execute() {
		try {
			// The table name comes from the concrete class name, for example ChatLog gives
			// chat_log, and LogDao appends the current day to it.
			LogDao.insert(LogDao.getLogNameByBeanClass(getClass()), this);
		} catch (SQLException e) {
			// The checked SQLException is rethrown unchecked with the message type name attached,
			// so execute keeps its no-throws signature while the failure still reaches the caller.
			throw new IllegalStateException("Can't store " + getTypeName(), e);
		}
	}

	/**
	 * Each accessor below reads or replaces one field; LogDao.insert reads the fields directly by
	 * reflection rather than through these accessors.
	 */
	public long getLogTime() {
		return logTime;
	}

	public void setLogTime(long logTime) {
		this.logTime = logTime;
	}

	public int getRegionId() {
		return regionId;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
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

	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public String getCharName() {
		return charName;
	}

	public void setCharName(String charName) {
		this.charName = charName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public int getTotalCharge() {
		return totalCharge;
	}

	public void setTotalCharge(int totalCharge) {
		this.totalCharge = totalCharge;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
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

	public String getClientVersion() {
		return clientVersion;
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public String getClientLanguage() {
		return clientLanguage;
	}

	public void setClientLanguage(String clientLanguage) {
		this.clientLanguage = clientLanguage;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getFValue() {
		return fValue;
	}

	public void setFValue(String fValue) {
		this.fValue = fValue;
	}

	/**
	 * reason is an int code and param is a free string, and each is stored in its own column.
	 */
	public int getReason() {
		return reason;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
