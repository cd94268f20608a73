/*
 * A pub task offered as a choice, holding a quest id, star and status through the base backup
 * task.
 */
package com.elsabex.lj.gameserver.pubtask;

import com.elsabex.lj.gameserver.task.BackupTask;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;

/**
 * 酒馆备选任务
 */
public class BackupPubTask extends BackupTask {

	public BackupPubTask() {
	}

	public BackupPubTask(int questId, int star, TaskStatus status) {
		super(questId, star, status);
	}
}
