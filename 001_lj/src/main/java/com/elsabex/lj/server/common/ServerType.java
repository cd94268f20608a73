/*
 * Game and log server kinds, each carrying a lowercase type name string.
 */
package com.elsabex.lj.server.common;

/**
 * 服务器类型
 */
public enum ServerType {
	GAME("game"), LOG("log");

	public final String typeName;

	private ServerType(String typeName) {
		this.typeName = typeName;
	}
}
