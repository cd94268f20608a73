package com.elsabex.lj.common.constants;

/**
 * 防沉迷常量
 */
public interface WallowConstants {

	/** 防沉迷标识：需要防沉迷 */
	int WALLOW_FLAG_ON = 1;

	/** 防沉迷状态 */
	enum WallowStatus {
		/** 正常 */
		NORMAL;
	}
}
