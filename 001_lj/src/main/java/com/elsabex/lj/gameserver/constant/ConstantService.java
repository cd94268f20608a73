/*
 * Initializable service whose init() is empty, so initialization does nothing.
 */
package com.elsabex.lj.gameserver.constant;

import com.elsabex.lj.common.InitializeRequired;

/**
 * 常量服务
 */
public class ConstantService implements InitializeRequired {

	@Override
	public void init() {
	}
}
