/*
 * Persists corps member rows through the DAO service's DBService. Loading runs a query directly,
 * while saving and deleting wrap the member in a MemberOperation and hand it to the global async
 * service: on its IO thread when async is true, synchronously otherwise. The operation needs
 * doStart, doIo and doStop called in that order. doStart snapshots the member into an entity, doIo
 * chooses delete, update or insert from the member's in-db flag, and doStop marks a newly inserted
 * member as stored so that its next save becomes an update.
 */
package com.elsabex.lj.gameserver.corps;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.model.CorpsMemberEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;

import java.util.List;

/**
 * 军团成员的数据库读写
 */
public class CorpsDbManager {

	private static final CorpsDbManager instance = new CorpsDbManager();

	private CorpsDbManager() {
	}

	public static CorpsDbManager getInstance() {
		return instance;
	}

	/** 加载某军团的全部成员和申请者 */
	public List<CorpsMemberEntity> loadCorpsMembers(long corpsId) {
		// Returns every row with this corps id, both members and applicants; Corps.loadCorpsMember
		// separates them by state.
		return getDBService().find("from CorpsMemberEntity where corpsId = ?1", corpsId);
	}

	/**
	 * 保存成员, async为true时在IO线程执行
	 */
	public void saveCorpsMember(CorpsMember mem, boolean async) {
		execute(new MemberOperation(mem, false), async);
	}

	/**
	 * 删除成员记录
	 */
	public void delCorpsMember(CorpsMember mem, boolean async) {
		execute(new MemberOperation(mem, true), async);
	}

	private void execute(IIoOperation oper, boolean async) {
		if (async) {
			Globals.getAsyncService().createOperationAndExecuteAtOnce(oper);
		} else {
			Globals.getAsyncService().createSyncOperationAndExecuteAtOnce(oper);
		}
	}

	private static DBService getDBService() {
		return Globals.getDaoService().getDBService();
	}

	/** 插入、更新或删除一条成员记录 */
	private static class MemberOperation implements IIoOperation {
		private final CorpsMember mem;
		private final boolean delete;
		private CorpsMemberEntity entity;
		private boolean inserted;

		MemberOperation(CorpsMember mem, boolean delete) {
			this.mem = mem;
			this.delete = delete;
		}

		@Override
		public int doStart() {
			entity = mem.toEntity();
			return 1;
		}

		@Override
		public int doIo() {
			try {
				if (delete) {
					if (mem.isInDb()) {
						getDBService().delete(entity);
					}
				} else if (mem.isInDb()) {
					getDBService().update(entity);
				} else {
					getDBService().save(entity);
					// Stays false when save throws, so the member is still not in the database and
					// a later save tries the insert again.
					inserted = true;
				}
			} catch (Exception e) {
				Loggers.dbLogger.error("#CorpsDbManager#doIo#fail!guid=" + mem.getGUID(), e);
			}
			return 2;
		}

		@Override
		public int doStop() {
			if (inserted) {
				mem.setInDb(true);
			}
			return 3;
		}
	}
}
