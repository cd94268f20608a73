/*
 * Holds one points-transfer record for the reporting pipeline, tagged with the
 * PLATFORM_TRANSFER_PVC category and version. Construction runs through a three-step chain. The
 * eleven-argument form supplies a new GameServerConfig and a new DeviceInfo. The thirteen-argument
 * form pulls game, region, server ID and server name from the config and four device strings from
 * the DeviceInfo. The nineteen-argument form assigns every field, including the inherited gameId,
 * regionId, serverId, serverName and serverDomain. Apart from those two constants, the class
 * matches PlatformTransferReport field for field.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * The points, pointsLeft and gold amounts are stored as double, although every non-deprecated
 * constructor takes them as long.
 */
public class PlatformPVCTransferReport extends AbstractPlatformDataReport {

	// 日志发送方ip
	private String logClientIp;
	// 平台域名
	private String platformDomain;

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

	// 转入的点数
	private double points;
	// 转入游戏前剩余的点数
	private double pointsLeft;
	// 直接送到游戏服务器的钱或代币数量
	private double gold;

	// 交易ID
	private String transactionId;

	/**
	 * Leaves all fields at their defaults, meaning null strings and 0.0 amounts; only the
	 * isStoreToLocalLog flag is set.
	 */
	@Deprecated
	public PlatformPVCTransferReport() {
		this.isStoreToLocalLog = true;
	}

	/**
	 * 构造函数
	 * 
	 * @param logClientIp
	 * @param platformDomain
	 * @param serverDomain
	 * @param accountId
	 * @param accountName
	 * @param charId
	 * @param charName
	 * @param points
	 * @param pointsLeft
	 * @param gold
	 * @param transactionId
	 */
	public PlatformPVCTransferReport(String logClientIp, String platformDomain,
			String serverDomain, String accountId, String accountName,
			String charId, String charName, long points, long pointsLeft,
			long gold, String transactionId) {
		// GameServerConfig and DeviceInfo are built fresh here, so the game, server and device
		// fields take those objects' default getter results, not values from the caller.
		this(logClientIp, platformDomain, serverDomain, accountId, accountName,
				charId, charName, points, pointsLeft, gold, transactionId, new GameServerConfig(), new DeviceInfo());
	}

	/**
	 * 构造函数
	 * 
	 * @param logClientIp
	 * @param platformDomain
	 * @param serverDomain
	 * @param accountId
	 * @param accountName
	 * @param charId
	 * @param charName
	 * @param points
	 * @param pointsLeft
	 * @param gold
	 * @param transactionId
	 * @param serverConfig
	 * @param deviceInfo
	 */
	public PlatformPVCTransferReport(String logClientIp, String platformDomain,
			String serverDomain, String accountId, String accountName,
			String charId, String charName, long points, long pointsLeft,
			long gold, String transactionId, GameServerConfig serverConfig,
			DeviceInfo deviceInfo) {
		// serverConfig and deviceInfo are both dereferenced while this argument list is built, so
		// null for either throws NullPointerException. The config values go after platformDomain
		// and before serverDomain to match the target's parameter order. Many parameters are
		// adjacent Strings, so a reordering mistake would still compile.
		this(logClientIp, platformDomain, serverConfig.getGameId(), serverConfig.getRegionId(), serverConfig.getServerId(), serverConfig.getServerName(), 
				serverDomain, accountId, accountName,charId,
				charName, deviceInfo.getDevice(), deviceInfo.getDeviceType(),
				deviceInfo.getDeviceVersion(), deviceInfo.getDeviceGUID(),
				points, pointsLeft, gold, transactionId);
	}

	/**
	 * 构造函数
	 * @param logClientIp
	 * @param platformDomain
	 * @param gameId
	 * @param regionId
	 * @param serverId
	 * @param serverName
	 * @param serverDomain
	 * @param accountId
	 * @param accountName
	 * @param charId
	 * @param charName
	 * @param device
	 * @param deviceType
	 * @param deviceVersion
	 * @param deviceGUID
	 * @param points
	 * @param pointsLeft
	 * @param gold
	 * @param transactionId
	 */
	public PlatformPVCTransferReport(String logClientIp, String platformDomain,
			String gameId, String regionId, String serverId,
			String serverName, String serverDomain, String accountId,
			String accountName, String charId, String charName, String device,
			String deviceType, String deviceVersion, String deviceGUID,
			long points, long pointsLeft, long gold, String transactionId) {
		// No validation is done, so every value is stored as passed, including nulls and zero or
		// negative amounts.
		this.logClientIp = logClientIp;
		this.platformDomain = platformDomain;
		// These five names have no declaration in this class, so the assignments write fields
		// inherited from the parent.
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
		// The long arguments widen implicitly to double; for example, points 150 is stored as
		// 150.0.
		this.points = points;
		this.pointsLeft = pointsLeft;
		this.gold = gold;
		this.transactionId = transactionId;

		// Set after all fields, so every constructor path, including the two delegating ones,
		// finishes with the flag true.
		this.isStoreToLocalLog = true;
	}

	@Override
	public String getCategory() {
		// Returns the name field of the PLATFORM_TRANSFER_PVC category constant; this is the only
		// category difference from PlatformTransferReport.
		return DataReportCategoryName.PLATFORM_TRANSFER_PVC.name;
	}

	@Override
	public String getVersion() {
		// The version is likewise taken from the PLATFORM_TRANSFER_PVC version constant, so it is
		// fixed per class.
		return ReportVersion.PLATFORM_TRANSFER_PVC.version;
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
	 * The overrides from here through setServerDomain read and write the inherited fields that the
	 * nineteen-argument constructor fills.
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

	/**
	 * The setters take double while the constructors take long, so only a setter can store a
	 * fractional amount such as 12.5.
	 */
	public double getPoints() {
		return points;
	}

	public void setPoints(double points) {
		this.points = points;
	}

	/**
	 * pointsLeft is stored independently of points; nothing here checks that the two are
	 * consistent.
	 */
	public double getPointsLeft() {
		return pointsLeft;
	}

	public void setPointsLeft(double pointsLeft) {
		this.pointsLeft = pointsLeft;
	}

	public double getGold() {
		return gold;
	}

	public void setGold(double gold) {
		this.gold = gold;
	}

	/**
	 * transactionId is kept as an opaque string, and nothing in this class checks its format or
	 * uniqueness.
	 */
	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
