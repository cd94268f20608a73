// Stand-in for the platform API library's request helper (com.renren.games.qqapi): holds the
// domain of the platform's web API that requests go to.
package com.renren.games.qqapi;

/**
 * 平台接口请求助手
 */
public class ApiRequestHelper {

	/** 平台接口域名 */
	private final String domain;

	public ApiRequestHelper(String domain) {
		this.domain = domain;
	}
}
