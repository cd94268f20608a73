package com.elsabex.lj.gameserver.item;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.item.operation.UseItemOperPool;

/**
 * 道具服务
 */
public class ItemService {

	/** 启动时建立道具使用算法池，尽早暴露算法的构造错误 */
	public void init() {
		Loggers.itemLogger.info("ItemService init, use operation pool=" + UseItemOperPool.instance);
	}
}
