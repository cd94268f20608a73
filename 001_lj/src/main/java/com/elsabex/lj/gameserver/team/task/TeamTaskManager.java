/*
 * Holds a team's task state: at most one current task, plus the set of quest ids already finished
 * this round. TeamTask installs itself as current when accepted. isDoing and getDoingTaskList both
 * depend on that task still reporting itself as doing. isFinished answers from finishedSet until
 * clearFinishedSet empties it.
 */
package com.elsabex.lj.gameserver.team.task;

import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.team.model.Team;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 组队任务管理器：队伍同时只做一个任务
 */
public class TeamTaskManager extends AbstractTaskManager<Team> {
	/** 当前任务 */
	private TeamTask curTask;
	/** 本轮已完成的任务 */
	private final Set<Integer> finishedSet = new HashSet<Integer>();

	public TeamTaskManager(Team owner) {
		super(owner);
	}

	public TeamTask getCurTask() {
		return curTask;
	}

	public void setCurTask(TeamTask curTask) {
		this.curTask = curTask;
	}

	/** 是否有进行中的任务 */
	public boolean isDoing() {
		// A finished task may remain in curTask, so both a non-null task and its own isDoing are
		// required.
		return curTask != null && curTask.isDoing();
	}

	public void addFinishedTask(int questId) {
		finishedSet.add(questId);
	}

	public void clearFinishedSet() {
		finishedSet.clear();
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		// The list holds one task while doing and is empty otherwise.
		List<AbstractTask> list = new ArrayList<AbstractTask>();
		if (isDoing()) {
			list.add(curTask);
		}
		return list;
	}

	@Override
	public boolean isFinished(int questId) {
		// Adding the same quest id twice has no effect, because the set keeps one copy.
		return finishedSet.contains(questId);
	}
}
