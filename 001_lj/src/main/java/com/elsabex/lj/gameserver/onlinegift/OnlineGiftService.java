package com.elsabex.lj.gameserver.onlinegift;

import com.elsabex.lj.common.InitializeRequired;

/**
 * 在线礼包服务
 */
public class OnlineGiftService implements InitializeRequired {

	/** 在线礼包没有需要预先加载的数据 */
	@Override
	public void init() {
	}
}
