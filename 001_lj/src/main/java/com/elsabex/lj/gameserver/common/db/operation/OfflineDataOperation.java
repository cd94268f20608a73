package com.elsabex.lj.gameserver.common.db.operation;

import com.elsabex.lj.core.async.IIoOperation;

/**
 * 读写离线玩家数据的操作，在离线数据线程中执行
 */
public interface OfflineDataOperation extends IIoOperation {
}
