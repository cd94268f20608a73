package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 任务目标
 */
public interface IQuestDestination {

	/** 目标类型 */
	public DestType getDestType();

	/** 目标实例key，同一任务内唯一 */
	public Object getInstKey();

	/** 需要完成的数量 */
	public int getRequiredNum();

	/** 完成数是否可能回退（如持有的物品减少） */
	public boolean canStatusBack();

	/** 当前完成数 */
	public int getGotNum(AbstractTask<?> task);

	/** 是否达成目标 */
	public boolean evaluate(AbstractTask<?> task);

	/** 接受任务时的初始化，返回false则不可接受 */
	public boolean init(AbstractTask<?> task);

	/** 完成任务时的操作，返回false则不可完成 */
	public boolean onFinishTask(AbstractTask<?> task);
}
