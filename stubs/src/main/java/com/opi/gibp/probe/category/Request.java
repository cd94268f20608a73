// Stand-in for the probe reporting library's request category (com.opi.gibp.probe): the items a
// request probe counts.
package com.opi.gibp.probe.category;

/**
 * 请求探针的统计项
 */
public enum Request {
	/** 收到请求 */
	RECEIVE,
	/** 处理成功 */
	SUCCESS,
	/** 处理失败 */
	FAIL;
}
