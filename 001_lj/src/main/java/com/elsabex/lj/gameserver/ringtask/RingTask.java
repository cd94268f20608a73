/*
 * Represents a ring task bound to a human. The accept, finish and give-up hooks delegate to the
 * ring task service, which returns whether the step succeeded. A change to the record map marks
 * the task modified and pushes the current quest info to the owner. toEntity and fromEntity map
 * the task to and from RingTaskEntity, with the record map stored as JSON in props.
 */
package com.elsabex.lj.gameserver.ringtask;

import com.elsabex.lj.db.model.RingTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.ringtask.msg.GCRingtaskUpdate;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 环任务
 */
public class RingTask extends AbstractHumanTask<RingTaskEntity> {

	public RingTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		return Globals.getRingTaskService().onAcceptTaskImpl(getOwner(), this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		return Globals.getRingTaskService().onFinishTaskImpl(getOwner());
	}

	@Override
	protected boolean onGiveupTaskImpl() {
		return Globals.getRingTaskService().onGiveupTaskImpl(getOwner());
	}

	@Override
	protected void onUpdateRecordMap() {
		setModified();
		getOwner().sendMessage(new GCRingtaskUpdate(buildQuestInfo()));
	}

	@Override
	public RingTaskEntity toEntity() {
		RingTaskEntity entity = new RingTaskEntity();
		entity.setId(getId());
		entity.setCharId(getCharId());
		entity.setQuestId(getQuestId());
		entity.setStatus(getStatus().getIndex());
		entity.setStartTime(getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(RingTaskEntity entity) {
		// Only id, status, start time, last update time and props are passed to loadFields. The
		// entity's charId and questId are not read here.
		loadFields(entity.getId(), entity.getStatus(), entity.getStartTime(), entity.getLastUpdateTime(),
				entity.getProps());
	}
}
