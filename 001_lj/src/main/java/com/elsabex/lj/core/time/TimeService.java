package com.elsabex.lj.core.time;

/**
 * 时间服务
 */
public interface TimeService {

	/** 当前时间（毫秒） */
	long now();
}
