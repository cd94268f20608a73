/*
 * Batches saves and deletes of shared, non-player objects and writes them to the database from the
 * message processor. addUpdate and addDelete put a LifeCycle in an insertion-ordered map under the
 * lock, where a true flag means delete. Only the first addition to an empty map posts an internal
 * message. That message runs update, which snapshots and clears the map and then writes each entry
 * outside the lock.
 */
package com.elsabex.lj.gameserver.scene;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.orm.CacheEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 公共数据（不属于某个玩家）的更新器：收集要保存、删除的对象，在主线程中批量写库
 */
public class CommonDataUpdater {

	/** 待处理的对象，值为true表示删除 */
	private final Map<LifeCycle, Boolean> pending = new LinkedHashMap<LifeCycle, Boolean>();

	/** 加入待保存 */
	public synchronized void addUpdate(LifeCycle lifeCycle) {
		// A queued delete is never turned back into a save, and a repeated save keeps its first
		// queue position.
		if (!pending.containsKey(lifeCycle)) {
			add(lifeCycle, false);
		}
	}

	/** 加入待删除 */
	public synchronized void addDelete(LifeCycle lifeCycle) {
		add(lifeCycle, true);
	}

	private void add(LifeCycle lifeCycle, boolean delete) {
		// Only the change from empty to non-empty posts a flush; later additions are picked up by
		// that same message.
		boolean first = pending.isEmpty();
		pending.put(lifeCycle, delete);
		if (first) {
			Globals.getMessageProcessor().put(new SysInternalMessage() {
				@Override
				public void execute() {
					update();
				}
			});
		}
	}

	/**
	 * 将待处理的对象写库
	 */
	public void update() {
		Map<LifeCycle, Boolean> toDo;
		// Copying and clearing under the lock lets slow database writes run without blocking
		// adders; anything added meanwhile posts a new message.
		synchronized (this) {
			toDo = new LinkedHashMap<LifeCycle, Boolean>(pending);
			pending.clear();
		}
		for (Map.Entry<LifeCycle, Boolean> e : toDo.entrySet()) {
			// 入队后已销毁（删除）的对象不再更新
			if (!e.getValue() && !e.getKey().isActive()) {
				continue;
			}
			PersistanceObject<?, ?> po = e.getKey().getPO();
			try {
				CacheEntity<?> entity = (CacheEntity<?>) po.toEntity();
				if (e.getValue()) {
					// An object never written to the database needs no delete.
					if (po.isInDb()) {
						Globals.getDaoService().getDBService().delete(entity);
					}
				} else if (po.isInDb()) {
					Globals.getDaoService().getDBService().update(entity);
				} else {
					Globals.getDaoService().getDBService().save(entity);
					// Marked as stored so the next flush updates the row instead of inserting it
					// again.
					po.setInDb(true);
				}
			} catch (Exception ex) {
				// A failing object is logged and skipped; the rest of the batch is still written.
				Loggers.updateLogger.error("#CommonDataUpdater#update#fail!guid=" + po.getGUID(), ex);
			}
		}
	}
}
