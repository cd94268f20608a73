/*
 * Holds the quest ids that must be completed first; the list is kept as given, not copied.
 */
package com.elsabex.lj.gameserver.task.cond;

import java.util.List;

/**
 * 前置任务条件：须先完成这些任务
 */
public class PreQuestCondition implements IQuestCondition {
	private final List<Integer> questIds;

	public PreQuestCondition(List<Integer> questIds) {
		this.questIds = questIds;
	}

	public List<Integer> getQuestIds() {
		return questIds;
	}
}
