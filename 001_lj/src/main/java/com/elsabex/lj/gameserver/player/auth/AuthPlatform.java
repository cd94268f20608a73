/*
 * Lists joint-operation login platforms, each paired with the source tag string kept in fValue.
 */
package com.elsabex.lj.gameserver.player.auth;

/**
 * 联运的登录平台
 */
public enum AuthPlatform {
	/** 37玩玩 */
	G37WANWAN("37wanwan");

	/** 平台的来源标志 */
	private final String fValue;

	private AuthPlatform(String fValue) {
		this.fValue = fValue;
	}

	public String getfValue() {
		return fValue;
	}
}
