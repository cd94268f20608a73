/*
 * Holds the character's single current npc-challenge time-limit quest and saves it as one JSON
 * property. toJsonProp writes the task, or an empty string when there is none, and loadJsonProp
 * rebuilds the task when the character loads. The base task manager asks it for the tasks in
 * progress, the extra accept check and the drop rewards for an enemy army.
 */
package com.elsabex.lj.gameserver.timelimit.npc;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 限时挑战npc任务管理器，只有一个当前任务，以json存于角色数据
 */
public class TimeLimitNpcManager extends AbstractTaskManager<Human> implements JsonPropDataHolder {
	private TimeLimitNpc curTask;

	public TimeLimitNpcManager(Human owner) {
		super(owner);
	}

	@Override
	public String toJsonProp() {
		// Writes an empty string when no task is in progress, which loadJsonProp reads back as no
		// task.
		return isDoing() ? curTask.toEntity() : "";
	}

	@Override
	public void loadJsonProp(String value) {
		if (value == null || value.isEmpty()) {
			return;
		}
		// Reads the quest id out of the JSON first, because the template is needed to build the
		// task before the rest of the data is loaded.
		int questId = AbstractHumanTask.getJsonQuestId(value);
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		// A quest id that is no longer in the templates drops the saved task with an error log
		// instead of failing the load.
		if (questTpl == null) {
			Loggers.questLogger.error("#TimeLimitNpcManager#loadJsonProp#ERROR!questTpl is null!questId=" + questId);
			return;
		}
		TimeLimitNpc task = new TimeLimitNpc(owner, questTpl);
		task.fromEntity(value);
		// A saved task that is no longer in progress is discarded, so curTask stays null.
		if (task.isDoing()) {
			curTask = task;
		}
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		if (isDoing()) {
			ret.add(curTask);
		}
		return ret;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		// The push-type, pushed-quest and not-in-progress test is in the npc task service.
		return Globals.getTimeLimitNpcTaskService().canAcceptTask(getOwner(), questId);
	}

	@Override
	public boolean isFinished(int questId) {
		// Always false: these quests are never recorded as finished here.
		return false;
	}

	public boolean isDoing() {
		return curTask != null && curTask.isDoing();
	}

	public TimeLimitNpc getCurTask() {
		return curTask;
	}

	public void setCurTask(TimeLimitNpc curTask) {
		this.curTask = curTask;
	}

	public void clearCurTask() {
		curTask = null;
	}

	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		// Only an accepted task whose template lists this enemy army gives an entry, mapping its
		// quest id to the template's drop reward id. In every other case the map is empty.
		if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED
				&& curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
			map.put(curTask.getQuestId(), curTask.getTemplate().getTaskDropRewardId());
		}
		return map;
	}
}
