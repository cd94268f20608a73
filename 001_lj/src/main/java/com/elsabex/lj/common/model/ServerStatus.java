/*
 * Base server status: subclasses set the server type, setters fill in index, id, name, address and
 * version, and getStatusJSON turns all of these into a json-lib JSONObject.
 */
package com.elsabex.lj.common.model;

import net.sf.json.JSONObject;

/**
 * 服务器状态信息
 */
public class ServerStatus {
	/** 服务器类型 */
	protected int serverType;
	/** 服务器序号 */
	protected int serverIndex;
	/** 服务器id */
	protected String serverId;
	/** 服务器名 */
	protected String serverName;
	/** ip */
	protected String ip;
	/** 端口 */
	protected String port;
	/** 版本 */
	protected String version;

	/**
	 * There is no setter for serverType; subclasses assign it directly, as GameServerStatus does
	 * with 1.
	 */
	public void setServerIndex(int serverIndex) {
		this.serverIndex = serverIndex;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * 状态的json表示
	 */
	public JSONObject getStatusJSON() {
		// A fresh object is built on each call, and each field is written under a key equal to its
		// own name.
		JSONObject json = new JSONObject();
		json.put("serverType", serverType);
		json.put("serverIndex", serverIndex);
		json.put("serverId", serverId);
		json.put("serverName", serverName);
		json.put("ip", ip);
		json.put("port", port);
		json.put("version", version);
		return json;
	}
}
