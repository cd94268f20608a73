/*
 * Holds a human's single current corps task and saves it as a JSON property. The service sets the
 * task with setCurTask when one is accepted. clearTask is called when the task finishes or is
 * given up. toJsonProp writes the task only while it is in progress, and loadJsonProp rebuilds a
 * CorpsTask from that JSON through the quest template cache.
 */
package com.elsabex.lj.gameserver.corpstask;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 军团任务管理, 同时只有一个任务
 */
public class CorpsTaskManager extends AbstractTaskManager<Human> implements JsonPropDataHolder {

	/** 当前任务 */
	private CorpsTask curTask;

	public CorpsTaskManager(Human owner) {
		super(owner);
	}

	public CorpsTask getCurTask() {
		return curTask;
	}

	public void setCurTask(CorpsTask curTask) {
		this.curTask = curTask;
	}

	public void clearTask() {
		curTask = null;
	}

	public boolean isDoing() {
		// This is true only when a task exists and the task itself reports doing. Both the doing
		// list and saving depend on it.
		return curTask != null && curTask.isDoing();
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> list = new ArrayList<AbstractTask>();
		if (isDoing()) {
			list.add(curTask);
		}
		return list;
	}

	@Override
	public boolean isFinished(int questId) {
		// Corps tasks are not tracked as finished, so this is false for every quest id.
		return false;
	}

	/** 当前任务中打这支部队的掉落奖励, key为任务id */
	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		// A map is filled only when the current task is ACCEPTED and its template lists this enemy
		// army. Otherwise the map is empty, so a fight with another army adds no task drop.
		if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED
				&& curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
			map.put(curTask.getQuestId(), curTask.getTemplate().getTaskDropRewardId());
		}
		return map;
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		// A task that is not doing is not saved, and the result is "{}". On reload, loadJsonProp
		// finds no questId and leaves no current task.
		if (isDoing()) {
			obj.put("id", curTask.getId());
			obj.put("questId", curTask.getQuestId());
			obj.put("status", curTask.getStatus().getIndex());
			obj.put("startTime", curTask.getStartTime());
			obj.put("lastUpdateTime", curTask.getLastUpdateTime());
			obj.put("record", curTask.recordMapToJsonStr());
		}
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// A null or empty value leaves curTask unchanged.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		if (!obj.has("questId")) {
			return;
		}
		QuestTemplate tpl = Globals.getTemplateCacheService().get(obj.getInt("questId"), QuestTemplate.class);
		// If the quest template no longer exists, the saved task is dropped quietly and curTask
		// stays as it was.
		if (tpl == null) {
			return;
		}
		CorpsTask task = new CorpsTask(owner, tpl);
		// The status index is turned back into an enum with indexOf. Every key written by
		// toJsonProp must be present here, because getString, getInt and getLong are used rather
		// than the opt forms.
		task.load(obj.getString("id"), TaskDef.TaskStatus.indexOf(obj.getInt("status")), obj.getLong("startTime"),
				obj.getLong("lastUpdateTime"), obj.getString("record"));
		curTask = task;
	}
}
