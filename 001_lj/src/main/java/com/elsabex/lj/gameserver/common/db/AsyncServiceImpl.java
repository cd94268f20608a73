/*
 * Runs IIoOperation objects in up to three steps: doStart on the calling thread, doIo on a pool
 * picked from the operation's type and uuid, and then doStop. On the async path doStop runs on the
 * message processor, and on the sync path it runs inline. Each step returns the last stage it
 * finished, so doStart returning 3 skips both doIo and doStop. A failing doStart or doIo is logged
 * and doStop still runs.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.AsyncService;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.server.IMessageProcessor;
import com.elsabex.lj.gameserver.common.db.operation.BattleIIoOperation;
import com.elsabex.lj.gameserver.common.db.operation.BindUUIDIoOperation;
import com.elsabex.lj.gameserver.common.db.operation.LocalBindUUIDIoOperation;
import com.elsabex.lj.gameserver.common.db.operation.OfflineDataOperation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步服务：doStart在调用线程执行，doIo在按操作类型选出的线程池中执行，doStop放回主消息处理器执行。
 * 每个阶段返回已完成的阶段，返回2或3时跳过后面的阶段。
 */
public class AsyncServiceImpl implements AsyncService {

	/**
	 * Both constants are tested with <=, so any value of 1 or less still needs doIo and any value
	 * of 2 or less still needs doStop.
	 */
	private static final int STAGE_START = 1;
	private static final int STAGE_IO = 2;

	/** 一般的IO */
	private final ExecutorService ioPool;
	/** 绑定uuid的IO，同一uuid总在同一线程 */
	private final ExecutorService[] bindUUIDPools;
	/** 不绑定uuid的平台接口调用 */
	private final ExecutorService localPool;
	/** 绑定uuid的平台接口调用 */
	private final ExecutorService[] localBindUUIDPools;
	/** 战斗计算 */
	private final ExecutorService battlePool;
	/** 离线数据 */
	private final ExecutorService offlineDataPool;

	/** doStop在此执行 */
	private final IMessageProcessor messageProcessor;

	/**
	 * Executors.newFixedThreadPool rejects zero or negative sizes, so each fixed pool count must
	 * be positive. The two uuid counts set how many single-thread executors the bound uuids are
	 * spread over.
	 */
	public AsyncServiceImpl(int ioNum, int bindUUIDNum, int localNum, int localBindUUIDNum, int battleNum,
			int offlineDataNum, IMessageProcessor messageProcessor) {
		this.ioPool = Executors.newFixedThreadPool(ioNum);
		this.bindUUIDPools = singleThreadPools(bindUUIDNum);
		this.localPool = Executors.newFixedThreadPool(localNum);
		this.localBindUUIDPools = singleThreadPools(localBindUUIDNum);
		this.battlePool = Executors.newFixedThreadPool(battleNum);
		this.offlineDataPool = Executors.newFixedThreadPool(offlineDataNum);
		this.messageProcessor = messageProcessor;
	}

	private static ExecutorService[] singleThreadPools(int num) {
		ExecutorService[] pools = new ExecutorService[num];
		for (int i = 0; i < num; i++) {
			pools[i] = Executors.newSingleThreadExecutor();
		}
		return pools;
	}

	@Override
	public void createOperationAndExecuteAtOnce(IIoOperation operation) {
		// Only a BindUUIDIoOperation supplies a uuid; any other operation gets 0, which select
		// routes to an unbound pool.
		long uuid = operation instanceof BindUUIDIoOperation ? ((BindUUIDIoOperation) operation).getBindUUID() : 0;
		execute(operation, uuid);
	}

	@Override
	public void createOperationAndExecuteAtOnce(IIoOperation operation, long uuid) {
		execute(operation, uuid);
	}

	@Override
	public void createSyncOperationAndExecuteAtOnce(IIoOperation operation) {
		int stage = STAGE_START;
		try {
			stage = operation.doStart();
			// doIo blocks the calling thread here; if it throws, stage keeps doStart's value of 1
			// or less, so the cleanup below still runs.
			if (stage <= STAGE_START) {
				stage = operation.doIo();
			}
		} catch (Exception e) {
			Loggers.gameLogger.error("Sync operation error " + operation, e);
		}
		// 出错也要做结束处理（如退出时移出在线列表）
		if (stage <= STAGE_IO) {
			stop(operation);
		}
	}

	private void execute(final IIoOperation operation, long uuid) {
		final int startStage;
		try {
			startStage = operation.doStart();
		} catch (Exception e) {
			Loggers.gameLogger.error("Operation doStart error " + operation, e);
			// On a doStart failure, cleanup runs inline on the caller's thread and doIo is never
			// scheduled.
			stop(operation);
			return;
		}
		select(operation, uuid).execute(new Runnable() {
			@Override
			public void run() {
				int stage = startStage;
				try {
					if (stage <= STAGE_START) {
						stage = operation.doIo();
					}
				} catch (Exception e) {
					Loggers.gameLogger.error("Operation doIo error " + operation, e);
				}
				if (stage <= STAGE_IO) {
					// doStop is queued back to the message processor so it changes state on that
					// thread, not on the IO pool thread.
					messageProcessor.put(new SysInternalMessage() {
						@Override
						public void execute() {
							operation.doStop();
						}
					});
				}
			}
		});
	}

	/** 结束处理，出错只记日志 */
	private static void stop(IIoOperation operation) {
		try {
			operation.doStop();
		} catch (Exception e) {
			Loggers.gameLogger.error("Operation doStop error " + operation, e);
		}
	}

	/** 按操作类型选择执行doIo的线程池 */
	private ExecutorService select(IIoOperation operation, long uuid) {
		if (operation instanceof BattleIIoOperation) {
			return battlePool;
		}
		if (operation instanceof OfflineDataOperation) {
			return offlineDataPool;
		}
		if (operation instanceof LocalBindUUIDIoOperation) {
			// This test comes before the general uuid rule because LocalBindUUIDIoOperation is
			// also a BindUUIDIoOperation; otherwise its uuid would send it to bindUUIDPools.
			return uuid > 0 ? localBindUUIDPools[(int) (uuid % localBindUUIDPools.length)] : localPool;
		}
		if (uuid > 0) {
			// The same uuid always maps to the same single-thread executor, so its operations run
			// one at a time in submit order; for example, uuid 10 with 4 pools uses index 2.
			return bindUUIDPools[(int) (uuid % bindUUIDPools.length)];
		}
		return ioPool;
	}
}
