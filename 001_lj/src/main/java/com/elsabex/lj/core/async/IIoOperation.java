package com.elsabex.lj.core.async;

/**
 * 异步IO操作，依次执行doStart、doIo、doStop，返回值为完成的阶段（1、2、3）
 */
public interface IIoOperation {

	/** IO前的准备 */
	int doStart();

	/** 执行IO */
	int doIo();

	/** IO完成后的处理 */
	int doStop();
}
