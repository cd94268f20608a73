/*
 * Holds a character's single current treasure map task. load reads the character's treasure map
 * rows, and TreasureMapTask sets or clears curTask as tasks are accepted, finished or given up.
 * Through getDoingTaskList, the task system sees at most one doing task.
 */
package com.elsabex.lj.gameserver.treasuremap;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.TreasureMapEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 藏宝图任务管理器，只有一个当前任务
 */
public class TreasureMapManager extends AbstractTaskManager<Human> implements RoleDataHolder {
	private TreasureMapTask curTask;

	public TreasureMapManager(Human owner) {
		super(owner);
	}

	/** 只取第一个进行中的任务 */
	@Override
	public void load() {
		// Rows are matched on the owner's UUID, and a row whose quest template is missing is
		// logged and skipped.
		List<TreasureMapEntity> entityList = Globals.getDaoService().getDBService()
				.find("from TreasureMapEntity where charId = ?1", owner.getUUID());
		for (TreasureMapEntity entity : entityList) {
			QuestTemplate template = Globals.getTemplateCacheService().get(entity.getQuestId(), QuestTemplate.class);
			if (template == null) {
				Loggers.questLogger.error("#TreasureMapManager#load#ERROR!questTpl is null!questId=" + entity.getQuestId());
				continue;
			}
			TreasureMapTask task = new TreasureMapTask(owner, template);
			task.fromEntity(entity);
			// The first row whose task is doing becomes current and loading stops. Rows that are
			// not doing, and any later rows, are not kept.
			if (task.isDoing()) {
				curTask = task;
				break;
			}
		}
	}

	@Override
	public void checkAfterRoleLoad() {
	}

	@Override
	public void checkBeforeRoleEnter() {
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		// The result is empty or holds exactly the current task, never more.
		if (isDoing()) {
			ret.add(curTask);
		}
		return ret;
	}

	@Override
	public boolean isFinished(int questId) {
		// Always false, so no quest id counts as finished through this manager.
		return false;
	}

	public boolean isDoing() {
		return curTask != null && curTask.isDoing();
	}

	public TreasureMapTask getCurTask() {
		return curTask;
	}

	public void setCurTask(TreasureMapTask curTask) {
		this.curTask = curTask;
	}
}
