/*
 * Queues changed persistent objects and writes them to the database on a later update call.
 * Objects whose PO class has a registered POUpdater are saved through it. The rest are updated if
 * already stored, or else inserted and then marked as stored. The queue is a set, so an object
 * changed several times before update is written once, in first-change order.
 */
package com.elsabex.lj.gameserver.player.persistance;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.orm.CacheEntity;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.POUpdater;
import com.elsabex.lj.gameserver.corps.CorpsMemberUpdater;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.day7target.Day7Task;
import com.elsabex.lj.gameserver.day7target.persistance.Day7TaskUpdater;
import com.elsabex.lj.gameserver.foragetask.ForageTask;
import com.elsabex.lj.gameserver.foragetask.persistance.ForageTaskUpdater;
import com.elsabex.lj.gameserver.trade.Trade;
import com.elsabex.lj.gameserver.trade.persistens.TradeUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 玩家数据的更新器：收集有变化的对象，update时写库。
 * 有专门POUpdater的对象交给它，其余的直接插入或更新实体
 */
public class PlayerDataUpdater {

	/** 对象类 -> 更新器 */
	private static final Map<Class<?>, POUpdater> UPDATERS = new HashMap<Class<?>, POUpdater>();
	static {
		// Lookup uses the PO's exact runtime class, so a subclass of one of these classes does not
		// match and falls through to the generic path.
		UPDATERS.put(ForageTask.class, new ForageTaskUpdater());
		UPDATERS.put(Day7Task.class, new Day7TaskUpdater());
		UPDATERS.put(CorpsMember.class, new CorpsMemberUpdater());
		UPDATERS.put(Trade.class, new TradeUpdater());
	}

	/** 有变化的对象 */
	private final Set<LifeCycle> changed = new LinkedHashSet<LifeCycle>();

	/** 对象有变化，等待写库 */
	public synchronized void addUpdate(LifeCycle lifeCycle) {
		changed.add(lifeCycle);
	}

	/**
	 * 把有变化的对象写库，单个对象失败不影响其它对象
	 */
	public void update() {
		List<LifeCycle> toSave;
		synchronized (this) {
			// Snapshot and clear under the lock, so objects queued during the slow database writes
			// wait for the next update and are not touched by this loop.
			toSave = new ArrayList<LifeCycle>(changed);
			changed.clear();
		}
		DBService dbService = Globals.getDaoService().getDBService();
		for (LifeCycle lifeCycle : toSave) {
			// 入队后已销毁（删除）的对象不再写库
			if (!lifeCycle.isActive()) {
				continue;
			}
			PersistanceObject<?, ?> po = lifeCycle.getPO();
			try {
				POUpdater updater = UPDATERS.get(po.getClass());
				if (updater != null) {
					updater.save(po);
				} else if (po.isInDb()) {
					dbService.update((CacheEntity<?>) po.toEntity());
				} else {
					dbService.save((CacheEntity<?>) po.toEntity());
					// Marked only after save returns, so a failed insert leaves isInDb false and
					// is retried as an insert if the object is queued again.
					po.setInDb(true);
				}
			} catch (Exception e) {
				// A failure is logged with the object's GUID and the loop moves on; the failed
				// object is not put back in the queue.
				Loggers.updateLogger.error("#PlayerDataUpdater#update#fail!guid=" + po.getGUID(), e);
			}
		}
	}
}
