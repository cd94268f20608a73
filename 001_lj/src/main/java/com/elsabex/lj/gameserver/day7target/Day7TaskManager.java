/*
 * Keeps one character's accepted seven-day quests, saved in the character data as a JSON array of
 * per-quest JSON strings. loadJsonProp rebuilds tasks from that array and registers each one
 * through addTask, which also records the quest's day in daySet. toJsonProp writes the tasks back
 * in the order they were added. A checker submitted at construction runs only when the owner's
 * heartbeat calls onHeartBeat.
 */
package com.elsabex.lj.gameserver.day7target;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutor;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutorImpl;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;

/**
 * 七日目标任务管理器：已接取的各天任务，以json存于角色数据
 */
public class Day7TaskManager extends AbstractTaskManager<Human> implements JsonPropDataHolder {
	/** 任务id -> 任务 */
	private final Map<Integer, Day7Task> taskMap = new LinkedHashMap<Integer, Day7Task>();
	/** 已接取任务的天 */
	private final Set<Integer> daySet = new HashSet<Integer>();
	/** 定时接取下一天的任务 */
	private final HeartbeatTaskExecutor hbTaskExecutor = new HeartbeatTaskExecutorImpl();

	public Day7TaskManager(Human owner) {
		super(owner);
		// The checker is queued once per manager and only advances through onHeartBeat.
		hbTaskExecutor.submit(new Day7TaskChecker(owner));
	}

	@Override
	public String toJsonProp() {
		JSONArray arr = new JSONArray();
		for (Day7Task task : taskMap.values()) {
			arr.add(task.toEntity());
		}
		return arr.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty stored data leaves the manager with no tasks.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONArray arr = JSONArray.fromObject(value);
		for (int i = 0; i < arr.size(); i++) {
			String str = arr.getString(i);
			// Each element is a whole task JSON string; the quest id is read from it before the
			// template lookup.
			int questId = AbstractHumanTask.getJsonQuestId(str);
			QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
			if (questTpl == null) {
				Loggers.questLogger.error("#Day7TaskManager#loadJsonProp#ERROR!questTpl is null!questId=" + questId);
				// A quest whose template is gone is logged and skipped, so it is absent from the
				// next toJsonProp and drops out of the saved data.
				continue;
			}
			Day7Task task = new Day7Task(owner, questTpl);
			// State must be loaded before addTask so the map holds the restored task.
			task.fromEntity(str);
			addTask(task);
		}
	}

	/** 心跳，由角色心跳驱动 */
	public void onHeartBeat() {
		hbTaskExecutor.onHeartBeat();
	}

	public void addTask(Day7Task task) {
		taskMap.put(task.getQuestId(), task);
		// The day is looked up from the quest id through the template cache, so two quests of the
		// same day leave one entry in the set.
		daySet.add(Globals.getTemplateCacheService().getQuestTemplateCache().getDayOfDay7Task(task.getQuestId()));
	}

	public Day7Task getTask(int questId) {
		return taskMap.get(questId);
	}

	public Set<Integer> getDaySet() {
		// Returns the live set, not a copy.
		return daySet;
	}

	public boolean hasDay(int day) {
		return daySet.contains(day);
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		for (Day7Task task : taskMap.values()) {
			if (task.isDoing()) {
				ret.add(task);
			}
		}
		return ret;
	}

	@Override
	public boolean isFinished(int questId) {
		Day7Task task = taskMap.get(questId);
		// An unknown quest id counts as not finished.
		return task != null && task.hasFinished();
	}
}
