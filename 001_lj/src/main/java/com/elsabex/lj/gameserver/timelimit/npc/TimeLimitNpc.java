/*
 * A time-limited npc-challenge quest. Its accept, finish and give-up hooks are forwarded to the
 * npc task service, and its state is written to and read from a JSON string kept with the
 * character.
 */
package com.elsabex.lj.gameserver.timelimit.npc;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.timelimit.msg.GCTlNpcUpdate;

/**
 * 限时挑战npc任务，以json存于角色数据中
 */
public class TimeLimitNpc extends AbstractHumanTask<String> {

	public TimeLimitNpc(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		return Globals.getTimeLimitNpcTaskService().onAcceptTaskImpl(getOwner(), this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		return Globals.getTimeLimitNpcTaskService().onFinishTaskImpl(getOwner());
	}

	@Override
	protected boolean onGiveupTaskImpl() {
		return Globals.getTimeLimitNpcTaskService().onGiveupTaskImpl(getOwner());
	}

	@Override
	protected void onUpdateRecordMap() {
		// A change in recorded progress marks the character for saving and resends the quest info
		// to the client.
		setModified();
		getOwner().sendMessage(new GCTlNpcUpdate(buildQuestInfo()));
	}

	/** 数据存于角色，修改时保存角色 */
	@Override
	public void setModified() {
		// Marks the owner because the task is saved only as part of the character. Nothing is
		// marked while the task is not active.
		if (getOwner() != null && getLifeCycle().isActive()) {
			getOwner().setModified();
		}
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
