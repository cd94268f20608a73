/*
 * Config holder for a debug flag and a version string, exposed through the Config getters;
 * validate performs no checks, so any values, including a null version, pass validation.
 */
package com.elsabex.lj.gameserver.otherplatform;

import com.elsabex.lj.core.config.Config;

/**
 * 其他平台的常量配置，从类路径中的otherplatformConstants.cfg.js读取
 */
public class OtherplatformConstants implements Config {

	/** 是否调试模式 */
	private boolean isDebug;
	/** 版本 */
	private String version;

	@Override
	public boolean getIsDebug() {
		return isDebug;
	}

	public void setIsDebug(boolean isDebug) {
		this.isDebug = isDebug;
	}

	@Override
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public void validate() {
	}
}
