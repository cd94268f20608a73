package com.elsabex.platform.collector.reporter;

/**
 * 所有日志报告，都必须实现该接口
 */
public interface IReport {

}
