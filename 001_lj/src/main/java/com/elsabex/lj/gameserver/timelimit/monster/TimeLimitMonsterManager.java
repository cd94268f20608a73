/*
 * Tracks at most one current time-limited monster task for a player. load reads the player's
 * stored task rows, rebuilds each one as a TimeLimitMonster and keeps the first one in progress as
 * the current task. The doing list, the acceptance check and the enemy-army reward lookup all work
 * from that single current task. Acceptance rules are passed to the global time-limit monster task
 * service.
 */
package com.elsabex.lj.gameserver.timelimit.monster;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.TimeLimitMonsterEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TimeLimitMonsterManager extends AbstractTaskManager<Human>
		implements RoleDataHolder, JsonPropDataHolder {

	/** 当前任务 */
	private TimeLimitMonster curTask;

	/**
	 * 构造方法
	 */
	public TimeLimitMonsterManager(Human owner) {
		super(owner);
	}

	public void load() {
		long charId = owner.getUUID();

		List<TimeLimitMonsterEntity> entityList = Globals.getDaoService()
				.getTimeLimitMonsterDao().loadEntityByCharId(charId);
		for (TimeLimitMonsterEntity entity : entityList) {
			QuestTemplate questTpl = Globals.getTemplateCacheService().get(
					entity.getQuestId(), QuestTemplate.class);
			// A row whose quest template is missing from the template cache is logged and skipped,
			// and the rest of the load goes on.
			if (questTpl == null) {
				Loggers.questLogger
						.error("#TimeLimitMonsterManager#load#ERROR!questTpl is null!questId="
								+ entity.getQuestId());
				continue;
			}
			TimeLimitMonster task = new TimeLimitMonster(owner, questTpl);
			task.fromEntity(entity);

			// 如果当前任务正在进行中，则默认为当前任务
			if (task.isDoing()) {
				// 重新载入当前任务
				updateCurTask(task);
				// Stops at the first task in progress. Later rows are never rebuilt. Earlier rows
				// that were not in progress are rebuilt and then dropped.
				break;
			}

		}

	}

	private void updateCurTask(TimeLimitMonster task) {
		this.curTask = task;
	}

	@Override
	public String toJsonProp() {
		// The manager keeps no JSON properties: it writes an empty string, and loadJsonProp
		// ignores its input.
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
		// Empty unless a current task exists and is in progress, so the list holds at most one
		// task.
		if (this.isDoing()) {
			ret.add(getCurTask());
		}
		return ret;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		boolean flag = Globals.getTimeLimitMonsterTaskService()
				.canAcceptTask(getOwner(), questId);
		return flag;
	}

	@Override
	public boolean isFinished(int questId) {
		// Always false: this manager never reports a quest as finished.
		return false;
	}

	/**
	 * 该任务是否正在做
	 */
	public boolean isDoing() {
		if (curTask != null && curTask.isDoing()) {
			return true;
		}
		return false;
	}

	/**
	 * 当前任务
	 */
	public TimeLimitMonster getCurTask() {
		return curTask;
	}

	/**
	 * 更新当前任务
	 * 
	 * @param curTask
	 */
	public void setCurTask(TimeLimitMonster curTask) {
		this.curTask = curTask;
	}

	/**
	 * 清空当前任务
	 */
	public void clearCurTask() {
		this.curTask = null;
	}

	public void clearTask() {
		this.curTask = null;

	}

	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {

		Map<Integer, Integer> map = Maps.newHashMap();
		// An entry is added only when the current task is accepted and its template lists this
		// enemy army. The entry maps the quest id to the template's drop reward id; otherwise the
		// map stays empty. Example: with quest 5 accepted and army 12 in its template, army 12
		// gives {5: that drop id}, and army 13 gives {}.
		if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED
				&& curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
			map.put(curTask.getQuestId(), curTask.getTemplate()
					.getTaskDropRewardId());
		}

		return map;
	}
}
