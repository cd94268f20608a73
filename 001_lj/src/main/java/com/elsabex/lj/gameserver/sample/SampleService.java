/*
 * Implements the InitializeRequired hook, but init performs no work.
 */
package com.elsabex.lj.gameserver.sample;

import com.elsabex.lj.common.InitializeRequired;

/**
 * 采样服务
 */
public class SampleService implements InitializeRequired {

	@Override
	public void init() {
	}
}
