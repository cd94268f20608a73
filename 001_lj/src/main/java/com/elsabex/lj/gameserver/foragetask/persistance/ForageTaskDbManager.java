/*
 * Saves and deletes forage tasks through the global async service, either in the background or on
 * the calling thread as the caller chooses. One shared instance is reached through getInstance().
 * Both public methods build an IIoOperation and hand it to execute(), which picks async or sync
 * dispatch. The DAO is fetched from the global DAO service on each use.
 */
package com.elsabex.lj.gameserver.foragetask.persistance;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.db.dao.ForageTaskDao;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.operation.SaveObjectOperation;
import com.elsabex.lj.gameserver.foragetask.ForageTask;

/**
 * 运粮任务存库
 */
public class ForageTaskDbManager {
	private static final ForageTaskDbManager instance = new ForageTaskDbManager();

	private ForageTaskDbManager() {
	}

	public static ForageTaskDbManager getInstance() {
		return instance;
	}

	/** 保存任务，async为true时异步执行 */
	public void saveTaskEntity(ForageTask task, boolean async) {
		execute(new SaveObjectOperation<>(task, getDao()), async);
	}

	/** 删除任务，async为true时异步执行 */
	public void delTaskEntity(final ForageTask task, boolean async) {
		execute(new IIoOperation() {
			@Override
			public int doStart() {
				return 1;
			}

			@Override
			public int doIo() {
				try {
					// Only tasks marked as stored are deleted. A failure is logged with the task's
					// GUID rather than thrown, so the operation still goes on to doStop.
					if (task.isInDb()) {
						getDao().delete(task.toEntity());
					}
				} catch (Exception e) {
					Loggers.dbLogger.error("#ForageTaskDbManager#delTaskEntity#fail!guid=" + task.getGUID(), e);
				}
				return 2;
			}

			@Override
			public int doStop() {
				// The in-db flag is cleared whether the delete ran, was skipped or failed.
				task.setInDb(false);
				return 3;
			}
		}, async);
	}

	private void execute(IIoOperation oper, boolean async) {
		if (async) {
			Globals.getAsyncService().createOperationAndExecuteAtOnce(oper);
		} else {
			Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(oper);
		}
	}

	private ForageTaskDao getDao() {
		return Globals.getDaoService().getForageTaskDao();
	}
}
