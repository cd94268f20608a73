/*
 * A seven-day-target quest whose state is saved as a JSON string in the character data. When its
 * records change, it marks itself modified and sends the owner a task list that holds only this
 * quest. Finishing sends the same one-quest list.
 */
package com.elsabex.lj.gameserver.day7target;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.GCDay7TaskList;
import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 七日目标任务，以json存于角色数据中
 */
public class Day7Task extends AbstractHumanTask<String> {

	public Day7Task(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	protected void onUpdateRecordMap() {
		setModified();
		getOwner().sendMessage(new GCDay7TaskList(new QuestInfo[] { buildQuestInfo() }));
	}

	@Override
	protected boolean onFinishTaskImpl() {
		// Returning true lets the finish go ahead; no condition here can block it.
		getOwner().sendMessage(new GCDay7TaskList(new QuestInfo[] { buildQuestInfo() }));
		return true;
	}

	@Override
	public String toEntity() {
		return toJsonEntity();
	}

	@Override
	public void fromEntity(String entity) {
		fromJsonEntity(entity);
	}
}
