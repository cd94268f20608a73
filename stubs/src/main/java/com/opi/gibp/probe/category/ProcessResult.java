// Stand-in for the probe reporting library's process-result category (com.opi.gibp.probe): the
// outcomes a processing-time probe is split by.
package com.opi.gibp.probe.category;

/**
 * 处理结果的统计项
 */
public enum ProcessResult {
	/** 成功 */
	SUCCESS,
	/** 失败 */
	FAIL;
}
