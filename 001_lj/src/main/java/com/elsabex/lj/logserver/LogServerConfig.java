/*
 * Holds log server settings that the config script fills in through the setters. validate() checks
 * only the port range, database and dbDir, and leaves the table-keeping fields unchecked.
 */
package com.elsabex.lj.logserver;

import com.elsabex.lj.core.config.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志服务器配置，由log_server.cfg.js赋值
 */
public class LogServerConfig implements Config {

	/** 监听端口 */
	private int port;

	/** 数据库文件所在目录 */
	private String dbDir;

	/** 数据库名 */
	private String database;

	/** 是否删除过期的日志表 */
	private boolean dropLogTables;

	/** 日志表默认保存天数，-1表示永不删除 */
	private int defLiveTime;

	/** 单独指定保存天数的日志，key:日志名，value:天数 */
	private Map<String, Integer> specLogLiveTime = new HashMap<String, Integer>();

	/**
	 * Debug mode and version are fixed values: always false and null.
	 */
	@Override
	public boolean getIsDebug() {
		return false;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public void validate() {
		// Ports 0 to 65535 pass. database must be non-empty, while dbDir only needs to be
		// non-null, so an empty dbDir is accepted.
		if (port < 0 || port > 0xFFFF || database == null || database.isEmpty() || dbDir == null) {
			throw new IllegalArgumentException("Bad log server config: port=" + port + ", dbDir=" + dbDir + ", database=" + database);
		}
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getDbDir() {
		return dbDir;
	}

	public void setDbDir(String dbDir) {
		this.dbDir = dbDir;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public boolean isDropLogTables() {
		return dropLogTables;
	}

	public void setDropLogTables(boolean dropLogTables) {
		this.dropLogTables = dropLogTables;
	}

	public int getDefLiveTime() {
		return defLiveTime;
	}

	public void setDefLiveTime(int defLiveTime) {
		this.defLiveTime = defLiveTime;
	}

	public Map<String, Integer> getSpecLogLiveTime() {
		return specLogLiveTime;
	}

	/**
	 * 脚本中写作 config.specLogLiveTime = {chat_log: 30};
	 */
	public void setSpecLogLiveTime(Map<String, ? extends Number> map) {
		// The map is cleared and refilled rather than replaced, so the instance returned by
		// getSpecLogLiveTime stays the same. Each value is cut to an int, for example 30.0 becomes
		// 30, and a null value throws.
		specLogLiveTime.clear();
		for (Map.Entry<String, ? extends Number> e : map.entrySet()) {
			specLogLiveTime.put(e.getKey(), e.getValue().intValue());
		}
	}
}
