// Stand-in for the probe reporting library's user category (com.opi.gibp.probe): the user events
// a users probe counts.
package com.opi.gibp.probe.category.user;

/**
 * 用户探针的统计项
 */
public enum UsersExt {
	/** 登出 */
	LOGOUT;
}
