/*
 * Tracks one player's siege demon quests as at most one current task plus a set of finished quest
 * ids. load rebuilds both from the player's stored task rows, turning each row into a
 * SiegeDemonTask built from its QuestTemplate. The other methods read this state to list doing
 * tasks, answer finished checks and compute enemy army rewards. Acceptance rules are handed to the
 * siege demon task service. The JSON prop and role check hooks do nothing, so none of this state
 * is saved or restored through them.
 */
package com.elsabex.lj.gameserver.siegedemontask;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.SiegeDemonTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractiegeDemonTaskManager extends AbstractTaskManager<Human> implements RoleDataHolder,
		JsonPropDataHolder {

	/**
	 * 当前正在做的讨伐任务
	 */
	private SiegeDemonTask curTask;

	/**
	 * 讨伐魔族任务完成列表
	 */
	private Set<Integer> finishedTaskSet = new HashSet<Integer>();

	public AbstractiegeDemonTaskManager(Human owner) {
		super(owner);
	}

	/** 获得已完成列表 */
	public Set<Integer> getFinishedSet() {
		return finishedTaskSet;
	}

	@Override
	public boolean isFinished(int questId) {
		return finishedTaskSet.contains(questId);
	}

	/**
	 * 加入已完成列表
	 */
	public void addFinishedTask(int questId) {
		if (!finishedTaskSet.contains(questId)) {
			finishedTaskSet.add(questId);
		}
	}

	/**
	 * 加载任务
	 */
	public void load() {
		// The owner's UUID keys the DAO query for this player's task rows.
		long charId = owner.getUUID();
		List<SiegeDemonTaskEntity> entityList = Globals.getDaoService().getSiegeDemonTaskDao()
				.loadEntityByCharId(charId);
		for (SiegeDemonTaskEntity entity : entityList) {
			QuestTemplate template = Globals.getTemplateCacheService().get(entity.getQuestId(), QuestTemplate.class);
			// Rows whose quest template is missing are logged and skipped, so they count neither
			// as finished nor as current.
			if (template == null) {
				Loggers.questLogger.error("#SiegeDemonTaskManager#load#ERROR!questTpl is null!questId="
						+ entity.getQuestId());
				continue;
			}
			// 生成任务
			SiegeDemonTask task = new SiegeDemonTask(owner, template);
			// The row's stored state is copied in before the finished and doing checks below read
			// it.
			task.fromEntity(entity);

			// 已完成的任务放到完成列表
			if (task.hasFinished()) {
				addFinishedTask(task.getQuestId());
			}

			// 正在做的任务设为当前任务
			if (task.isDoing() && this.curTask == null) {
				updateCurTask(task);
				// Only the first task in doing state becomes current; rows after it are still read,
				// so their finished ids are collected.
				continue;
			}
		}
	}

	private void updateCurTask(SiegeDemonTask task) {
		this.curTask = task;
	}

	@Override
	public String toJsonProp() {
		return "";
	}

	@Override
	public void loadJsonProp(String value) {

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
		// isDoing needs both a current task and a doing status, so a current task that has already
		// finished is left out; the list holds zero or one entry.
		if (isDoing()) {
			ret.add(getCurTask());
		}
		return ret;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		// The owner and quest id are passed to the service, which decides any siege-specific
		// acceptance rule.
		boolean flag = Globals.getSiegeDemonTaskService().canAcceptTask(getOwner(), questId);
		return flag;
	}

	/**
	 * 是否有正在进行中的讨伐任务
	 */
	public boolean isDoing() {
		if (this.curTask != null && this.curTask.isDoing()) {
			return true;
		}
		return false;
	}

	/**
	 * 获取当前任务
	 */
	public SiegeDemonTask getCurTask() {
		return curTask;
	}

	/**
	 * 设置当前讨伐任务
	 */
	public void setCurTask(SiegeDemonTask curTask) {
		// Stores the task as given without checking its status; isDoing still filters on the
		// status.
		this.curTask = curTask;
	}

	/**
	 * 清除当前任务
	 */
	public void clearCurTask() {
		// Only the current task is dropped; the finished set is kept.
		this.curTask = null;
	}

	/**
	 * 清除任务
	 */
	public void clearTask() {
		// Has the same effect as clearCurTask; finished ids survive.
		this.curTask = null;
	}

	/**
	 * 获取指定敌军获得的讨伐任务奖励
	 */
	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = Maps.newHashMap();
		if (this.curTask != null) {
			// A reward is given only while the current task is ACCEPTED and its template lists the
			// army. For example, current quest 5001 with drop reward 300 gives {5001=300}; with no
			// current task the map stays empty.
			if (this.curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED && this.curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
				map.put(this.curTask.getQuestId(), this.curTask.getTemplate().getTaskDropRewardId());
			}
		}
		return map;
	}
}
