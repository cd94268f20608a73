package com.elsabex.lj.core.async;

/**
 * 异步操作服务
 */
public interface AsyncService {

	/** 创建并立即执行异步操作 */
	void createOperationAndExecuteAtOnce(IIoOperation operation);

	/** 创建并立即执行异步操作，同一uuid的操作按顺序执行 */
	void createOperationAndExecuteAtOnce(IIoOperation operation, long uuid);

	/** 在当前线程同步执行操作 */
	void createSyncOperationAndExecuteAtOnce(IIoOperation operation);
}
