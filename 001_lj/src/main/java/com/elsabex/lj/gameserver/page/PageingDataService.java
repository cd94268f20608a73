/*
 * Initialization hook for the paging query service; init does nothing.
 */
package com.elsabex.lj.gameserver.page;

import com.elsabex.lj.common.InitializeRequired;

/**
 * 分页查询服务
 */
public class PageingDataService implements InitializeRequired {

	@Override
	public void init() {
	}
}
