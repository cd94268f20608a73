package com.elsabex.lj.gameserver.task.cond;

/**
 * 任务接取条件
 */
public interface IQuestCondition {
}
