package com.elsabex.lj.common.constants;

/**
 * 登录方式
 */
public enum LoginTypeEnum {
	/** 用户名密码 */
	USERPWD,
	/** cookie */
	COOKIE,
	/** token */
	TOKEN;
}
