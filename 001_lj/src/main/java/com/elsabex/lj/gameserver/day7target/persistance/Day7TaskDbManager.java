/*
 * Persists seven-day tasks by marking the owner's character data modified, since the tasks live
 * inside it as JSON. Saving and deleting differ only in the inDb flag they leave on the task. One
 * shared instance is used.
 */
package com.elsabex.lj.gameserver.day7target.persistance;

import com.elsabex.lj.gameserver.day7target.Day7Task;

/**
 * 七日目标任务存库：任务以json存于角色数据，保存或删除时让角色存库
 */
public class Day7TaskDbManager {
	private static final Day7TaskDbManager instance = new Day7TaskDbManager();

	private Day7TaskDbManager() {
	}

	public static Day7TaskDbManager getInstance() {
		return instance;
	}

	/** 保存任务：角色数据随后存库 */
	public void saveTaskEntity(Day7Task task, boolean async) {
		task.getOwner().setModified();
		// The flag records that the task is now part of the saved character data; delTaskEntity
		// clears it.
		task.setInDb(true);
	}

	/** 删除任务：角色数据中已没有该任务，随角色存库 */
	public void delTaskEntity(Day7Task task, boolean async) {
		task.getOwner().setModified();
		task.setInDb(false);
	}
}
