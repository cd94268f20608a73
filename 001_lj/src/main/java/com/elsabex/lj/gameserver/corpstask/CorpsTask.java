/*
 * Corps task owned by a Human. Every status or progress change marks the owner modified, so the
 * task is saved with the human's data. When the task finishes, the manager's current task is
 * cleared and the service is asked to hand out a new one. load restores a saved task's id, status,
 * times and progress.
 */
package com.elsabex.lj.gameserver.corpstask;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 军团任务, 随人物数据保存
 */
public class CorpsTask extends AbstractTask<Human> {

	public CorpsTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public void updateStatusImpl(TaskStatus taskStatus) {
		// Marking the owner modified is the only persistence step, because the task is stored
		// inside the human's data.
		getOwner().setModified();
	}

	@Override
	protected void onUpdateRecordMap() {
		getOwner().setModified();
	}

	/** 完成后接下一个军团任务 */
	@Override
	protected boolean onFinishTaskImpl() {
		// This must run before acceptNewTask, because acceptNewTask refuses while the manager
		// still reports a task in progress.
		getOwner().getCorpsTaskManager().clearTask();
		Globals.getCorpsTaskService().acceptNewTask(getOwner());
		return true;
	}

	/** 恢复保存的状态和进度 */
	void load(String id, TaskStatus status, long startTime, long lastUpdateTime, String record) {
		setId(id);
		setStatus(status);
		setStartTime(startTime);
		setLastUpdateTime(lastUpdateTime);
		// Progress is restored from the JSON string that toJsonProp wrote with recordMapToJsonStr.
		recordMapFromJsonStr(record);
	}
}
