/*
 * Marks an operation that supplies the uuid AsyncServiceImpl uses to pick a single-thread pool.
 */
package com.elsabex.lj.gameserver.common.db.operation;

import com.elsabex.lj.core.async.IIoOperation;

/**
 * 绑定uuid的操作，同一uuid的操作在同一线程中依次执行
 */
public interface BindUUIDIoOperation extends IIoOperation {

	public long getBindUUID();
}
