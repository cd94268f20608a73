/*
 * Backup forage-run task that adds nothing to BackupTask; both constructors only delegate to it.
 */
package com.elsabex.lj.gameserver.foragetask;

import com.elsabex.lj.gameserver.task.BackupTask;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

/**
 * 运粮备选任务
 */
public class BackupForageTask extends BackupTask {

	public BackupForageTask() {
	}

	public BackupForageTask(int questId, int star, TaskStatus status) {
		super(questId, star, status);
	}
}
