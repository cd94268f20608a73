package com.elsabex.lj.gameserver.common.db.operation;

/**
 * 调用充值平台（local）接口的绑定uuid的操作，在平台接口线程中执行
 */
public interface LocalBindUUIDIoOperation extends BindUUIDIoOperation {
}
