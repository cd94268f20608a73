/*
 * Holds the game server settings, each with a default that a loaded configuration can override
 * through its setter, plus three nested groups for the log server, the world server link and
 * feature switches. validate checks that server id, ports and script directory are set, that the
 * server id parses as an integer, and that the sampling modulus is positive when sampled save
 * logging is on. The nested groups have getters only at this level, so they are changed through
 * their own setters rather than replaced.
 */
package com.elsabex.lj.gameserver.common.config;

import com.elsabex.lj.core.config.ServerConfig;

/**
 * 游戏服务器配置，由ConfigUtil从game_server.cfg.js构建
 */
public class GameServerConfig extends ServerConfig {
	/** 是否调试模式 */
	private boolean isDebug = false;
	/** 版本 */
	private String version = "1.0";
	/** 服务器id */
	private String serverId = "1";
	/** 服务器名 */
	private String serverName = "lj";
	/** 监听的地址 */
	private String serverHost = "0.0.0.0";
	/** 监听的端口，多个以逗号分隔 */
	private String ports = "8001";
	/** 最大在线人数 */
	private int maxOnlineUsers = 5000;
	/** 没有玩家的会话的过期时间（毫秒） */
	private long sessionExpireTime = 300000;
	/** 脚本、模板数据所在目录 */
	private String scriptDirFullPath = "scripts";
	/** 地图文件所在目录 */
	private String mapDirFullPath = "maps";
	/** 资源文件是否加密 */
	private boolean encryptResource = false;
	/** 数据库配置（类路径中的文件） */
	private String dbConfig = "db.properties";
	/** 登录验证方式：1本地（平台）验证，其它为数据库验证 */
	private int authType = 0;
	/** 与充值平台约定的签名密钥 */
	private String localKey = "";
	/** 是否开启充值平台接口 */
	private boolean turnOnLocalInterface = false;
	/** 是否开启直充 */
	private boolean zhichongFlag = false;
	/** 1元人民币兑换的钻石数 */
	private int chargeMM2DiamondRate = 10;
	/** 是否检查帐号激活 */
	private boolean accountActivityOpen = false;
	/** 是否开启防沉迷 */
	private boolean wallowControlled = false;
	/** 是否开启scribe上报 */
	private boolean scribeOnTurn = false;
	/** 是否启动本服的日志服务 */
	private boolean selfLogServer = false;
	/** 平台web接口的域名 */
	private String apiRequestDomain = "";
	/** 热云appid */
	private String reyunAppid = "";
	/** 热云ios appid */
	private String reyunAppidIOS = "";
	/** 战报存储方式，0文件，1数据库 */
	private int battleReportServiceType = 0;
	/** 战报文件的根目录 */
	private String battleReportRootPath = "battlereport";
	/** 是否按间隔保存玩家数据 */
	private boolean upgradeDbStrategy = true;
	/** 保存玩家数据的间隔（毫秒） */
	private int dbUpdateInterval = 300000;
	/** 是否只对部分玩家打存库日志 */
	private boolean collectStrategy = false;
	/** 打存库日志的角色id的模 */
	private int collectSimpling = 100;
	/** 是否限制会话的待写出数据量 */
	private boolean writeTrafficControl = true;
	/** 日志服务器 */
	private LogConfig logConfig = new LogConfig();
	/** 跨服 */
	private WorldServerConfig worldServerConfig = new WorldServerConfig();
	/** 功能开关 */
	private FuncSwitches funcSwitches = new FuncSwitches();

	@Override
	public void validate() {
		// Only these three strings are checked for null; other string settings can still end up
		// null if set that way.
		if (serverId == null || ports == null || scriptDirFullPath == null) {
			throw new IllegalArgumentException("serverId, ports and scriptDirFullPath must be set");
		}
		// Called only for its parse: a non-numeric id such as "s1" throws NumberFormatException
		// here at startup rather than at first use.
		getServerIdInt();
		// collectSimpling is checked only while collectStrategy is on, so a non-positive value is
		// accepted while sampling is off.
		if (collectStrategy && collectSimpling <= 0) {
			throw new IllegalArgumentException("collectSimpling must be positive");
		}
	}

	public int getServerIdInt() {
		// Parses on every call; the default "1" gives 1.
		return Integer.parseInt(serverId);
	}

	/**
	 * The getter is named getIsDebug, after the field, rather than the isXxx form used by most
	 * other boolean getters.
	 */
	public boolean getIsDebug() {
		return isDebug;
	}

	public void setIsDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getServerHost() {
		return serverHost;
	}

	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	public String getPorts() {
		// Returns the raw comma-separated string, for example "8001,8002"; this class does not
		// split it.
		return ports;
	}

	public void setPorts(String ports) {
		this.ports = ports;
	}

	public int getMaxOnlineUsers() {
		return maxOnlineUsers;
	}

	public void setMaxOnlineUsers(int maxOnlineUsers) {
		this.maxOnlineUsers = maxOnlineUsers;
	}

	/**
	 * The default of 300000 ms is five minutes.
	 */
	public long getSessionExpireTime() {
		return sessionExpireTime;
	}

	public void setSessionExpireTime(long sessionExpireTime) {
		this.sessionExpireTime = sessionExpireTime;
	}

	public String getScriptDirFullPath() {
		return scriptDirFullPath;
	}

	public void setScriptDirFullPath(String scriptDirFullPath) {
		this.scriptDirFullPath = scriptDirFullPath;
	}

	public String getMapDirFullPath() {
		return mapDirFullPath;
	}

	public void setMapDirFullPath(String mapDirFullPath) {
		this.mapDirFullPath = mapDirFullPath;
	}

	public boolean isEncryptResource() {
		return encryptResource;
	}

	public void setEncryptResource(boolean encryptResource) {
		this.encryptResource = encryptResource;
	}

	public String getDbConfig() {
		return dbConfig;
	}

	public void setDbConfig(String dbConfig) {
		this.dbConfig = dbConfig;
	}

	/**
	 * The default 0 selects database authentication, since only 1 selects local checking.
	 */
	public int getAuthType() {
		return authType;
	}

	public void setAuthType(int authType) {
		this.authType = authType;
	}

	public String getLocalKey() {
		return localKey;
	}

	public void setLocalKey(String localKey) {
		this.localKey = localKey;
	}

	public boolean isTurnOnLocalInterface() {
		return turnOnLocalInterface;
	}

	public void setTurnOnLocalInterface(boolean turnOnLocalInterface) {
		this.turnOnLocalInterface = turnOnLocalInterface;
	}

	public boolean isZhichongFlag() {
		return zhichongFlag;
	}

	public void setZhichongFlag(boolean zhichongFlag) {
		this.zhichongFlag = zhichongFlag;
	}

	/**
	 * With the default rate of 10, a charge of 6 yuan maps to 60 diamonds.
	 */
	public int getChargeMM2DiamondRate() {
		return chargeMM2DiamondRate;
	}

	public void setChargeMM2DiamondRate(int chargeMM2DiamondRate) {
		this.chargeMM2DiamondRate = chargeMM2DiamondRate;
	}

	public boolean isAccountActivityOpen() {
		return accountActivityOpen;
	}

	public void setAccountActivityOpen(boolean accountActivityOpen) {
		this.accountActivityOpen = accountActivityOpen;
	}

	public boolean isWallowControlled() {
		return wallowControlled;
	}

	public void setWallowControlled(boolean wallowControlled) {
		this.wallowControlled = wallowControlled;
	}

	public boolean isScribeOnTurn() {
		return scribeOnTurn;
	}

	public void setScribeOnTurn(boolean scribeOnTurn) {
		this.scribeOnTurn = scribeOnTurn;
	}

	/**
	 * Named getSelfLogServer rather than isSelfLogServer.
	 */
	public boolean getSelfLogServer() {
		return selfLogServer;
	}

	public void setSelfLogServer(boolean selfLogServer) {
		this.selfLogServer = selfLogServer;
	}

	public String getApiRequestDomain() {
		return apiRequestDomain;
	}

	public void setApiRequestDomain(String apiRequestDomain) {
		this.apiRequestDomain = apiRequestDomain;
	}

	public String getReyunAppid() {
		return reyunAppid;
	}

	public void setReyunAppid(String reyunAppid) {
		this.reyunAppid = reyunAppid;
	}

	public String getReyunAppidIOS() {
		return reyunAppidIOS;
	}

	public void setReyunAppidIOS(String reyunAppidIOS) {
		this.reyunAppidIOS = reyunAppidIOS;
	}

	/**
	 * The default 0 selects file storage under battleReportRootPath.
	 */
	public int getBattleReportServiceType() {
		return battleReportServiceType;
	}

	public void setBattleReportServiceType(int battleReportServiceType) {
		this.battleReportServiceType = battleReportServiceType;
	}

	public String getBattleReportRootPath() {
		return battleReportRootPath;
	}

	public void setBattleReportRootPath(String battleReportRootPath) {
		this.battleReportRootPath = battleReportRootPath;
	}

	public boolean isUpgradeDbStrategy() {
		return upgradeDbStrategy;
	}

	public void setUpgradeDbStrategy(boolean upgradeDbStrategy) {
		this.upgradeDbStrategy = upgradeDbStrategy;
	}

	/**
	 * The default of 300000 ms is five minutes. As an int, the interval can hold at most about 24
	 * days in milliseconds.
	 */
	public int getDbUpdateInterval() {
		return dbUpdateInterval;
	}

	public void setDbUpdateInterval(int dbUpdateInterval) {
		this.dbUpdateInterval = dbUpdateInterval;
	}

	public boolean isCollectStrategy() {
		return collectStrategy;
	}

	public void setCollectStrategy(boolean collectStrategy) {
		this.collectStrategy = collectStrategy;
	}

	/**
	 * Must be positive when collectStrategy is on, as validate enforces; the default is 100.
	 */
	public int getCollectSimpling() {
		return collectSimpling;
	}

	public void setCollectSimpling(int collectSimpling) {
		this.collectSimpling = collectSimpling;
	}

	public boolean isWriteTrafficControl() {
		return writeTrafficControl;
	}

	public void setWriteTrafficControl(boolean writeTrafficControl) {
		this.writeTrafficControl = writeTrafficControl;
	}

	/**
	 * Returns the same LogConfig object on each call, so changes made through its setters are seen
	 * by everyone who holds it.
	 */
	public LogConfig getLogConfig() {
		return logConfig;
	}

	public WorldServerConfig getWorldServerConfig() {
		return worldServerConfig;
	}

	public FuncSwitches getFuncSwitches() {
		return funcSwitches;
	}

	/**
	 * 日志服务器的地址
	 */
	public static class LogConfig {
		/**
		 * By default the log server is on the local host at port 8010.
		 */
		private String logServerIp = "127.0.0.1";
		private int logServerPort = 8010;

		public String getLogServerIp() {
			return logServerIp;
		}

		public void setLogServerIp(String logServerIp) {
			this.logServerIp = logServerIp;
		}

		public int getLogServerPort() {
			return logServerPort;
		}

		public void setLogServerPort(int logServerPort) {
			this.logServerPort = logServerPort;
		}
	}

	/**
	 * 跨服世界服务器
	 */
	public static class WorldServerConfig {
		/** 是否开启跨服 */
		private boolean turnOn;
		/** 0游戏服，1跨服世界服务器 */
		private int serverType;
		private String ip = "127.0.0.1";
		/**
		 * There is no default, so the port stays 0 until set.
		 */
		private int port;

		public boolean isTurnOn() {
			return turnOn;
		}

		public void setTurnOn(boolean turnOn) {
			this.turnOn = turnOn;
		}

		/**
		 * 0 marks a game server and 1 the world server; other values are not rejected here.
		 */
		public int getServerType() {
			return serverType;
		}

		public void setServerType(int serverType) {
			this.serverType = serverType;
		}

		public String getIp() {
			return ip;
		}

		public void setIp(String ip) {
			this.ip = ip;
		}

		public int getPort() {
			return port;
		}

		public void setPort(int port) {
			this.port = port;
		}
	}

	/**
	 * 功能开关
	 */
	public static class FuncSwitches {
		/** 是否开放充值 */
		private boolean chargeEnabled;

		/**
		 * Defaults to false, so charging stays off unless the configuration enables it.
		 */
		public boolean isChargeEnabled() {
			return chargeEnabled;
		}

		public void setChargeEnabled(boolean chargeEnabled) {
			this.chargeEnabled = chargeEnabled;
		}
	}
}
