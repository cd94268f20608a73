/*
 * Checks that AsyncServiceImpl calls doStop even when doStart throws, on both the asynchronous and
 * the synchronous execute-at-once paths. The handler it is given runs each message right away.
 */
package com.elsabex.lj.gameserver.common.db;

import static org.junit.Assert.assertEquals;

import com.elsabex.lj.core.async.IIoOperation;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * doStart出错时仍做结束处理（如退出保存失败时把玩家移出在线列表）
 */
public class AsyncServiceImplTest {

	@Test
	public void stopRunsWhenStartThrows() {
		AsyncServiceImpl service = new AsyncServiceImpl(1, 1, 1, 1, 1, 1, msg -> msg.execute());
		AtomicInteger stops = new AtomicInteger();
		IIoOperation failedSave = new IIoOperation() {
			@Override
			public int doStart() {
				throw new IllegalStateException("save failed");
			}

			@Override
			public int doIo() {
				return 2;
			}

			@Override
			public int doStop() {
				stops.incrementAndGet();
				return 3;
			}
		};
		// The exception thrown by doStart must not escape either call, or the assert would never
		// run.
		service.createOperationAndExecuteAtOnce(failedSave);
		service.createSyncOperationAndExecuteAtOnce(failedSave);
		// One doStop per path, so two calls in total.
		assertEquals(2, stops.get());
	}
}
