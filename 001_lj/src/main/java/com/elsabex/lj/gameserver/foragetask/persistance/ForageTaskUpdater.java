/*
 * Links the generic persistence updater to ForageTaskDbManager: each object is cast to ForageTask
 * and passed on for delete or save with a true flag.
 */
package com.elsabex.lj.gameserver.foragetask.persistance;

import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.common.db.POUpdater;
import com.elsabex.lj.gameserver.foragetask.ForageTask;

/**
 * 粮草任务数据更新接口
 */
public class ForageTaskUpdater implements POUpdater {

	@Override
	public void delete(PersistanceObject<?, ?> obj) {
		ForageTask task = (ForageTask) obj;
		ForageTaskDbManager.getInstance().delTaskEntity(task, true);

	}

	@Override
	public void save(PersistanceObject<?, ?> obj) {
		ForageTask task = (ForageTask) obj;
		ForageTaskDbManager.getInstance().saveTaskEntity(task, true);

	}

}
