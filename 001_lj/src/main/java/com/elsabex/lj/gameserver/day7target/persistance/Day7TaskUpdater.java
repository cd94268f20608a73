/*
 * Persistence adapter that casts each object to Day7Task and forwards delete and save to the
 * Day7TaskDbManager singleton, passing true. Any other object type fails the cast.
 */
package com.elsabex.lj.gameserver.day7target.persistance;

import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.common.db.POUpdater;
import com.elsabex.lj.gameserver.day7target.Day7Task;

/**
 * 七日目标持久化	
 *
 */
public class Day7TaskUpdater implements POUpdater{
	@Override
	public void delete(PersistanceObject<?, ?> obj) {
		Day7Task task = (Day7Task) obj;
		Day7TaskDbManager.getInstance().delTaskEntity(task, true);

	}

	@Override
	public void save(PersistanceObject<?, ?> obj) {
		Day7Task task = (Day7Task) obj;
		Day7TaskDbManager.getInstance().saveTaskEntity(task, true);
	}

}
