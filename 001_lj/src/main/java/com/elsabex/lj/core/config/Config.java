package com.elsabex.lj.core.config;

/**
 * 配置，由ConfigUtil从.js配置脚本构建
 */
public interface Config {

	/** 是否调试模式 */
	boolean getIsDebug();

	/** 版本 */
	String getVersion();

	/** 校验配置，不合法时抛异常 */
	void validate();
}
