package com.elsabex.lj.core.uuid;

/**
 * UUID服务
 */
public interface UUIDService {

	/** 取该类型的下一个UUID */
	long getNextUUID(UUIDType type);
}
