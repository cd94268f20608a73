/*
 * A per-character siege-demon quest that hands its accept, finish and give-up logic to the
 * siege-demon task service, passing its owner and itself. When its record map changes, it marks
 * itself modified and pushes a GCSiegedemontaskUpdate to the owner. toEntity and fromEntity
 * convert to and from SiegeDemonTaskEntity, with the record map stored as a JSON string in props.
 */
package com.elsabex.lj.gameserver.siegedemontask;

import com.elsabex.lj.db.model.SiegeDemonTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 讨伐魔族任务
 */
public class SiegeDemonTask extends AbstractHumanTask<SiegeDemonTaskEntity> {

	public SiegeDemonTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		return Globals.getSiegeDemonTaskService().onAcceptTask(getOwner(), this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		return Globals.getSiegeDemonTaskService().onFinishTask(getOwner(), this);
	}

	@Override
	protected boolean onGiveupTaskImpl() {
		return Globals.getSiegeDemonTaskService().onGiveupTask(getOwner(), this);
	}

	@Override
	protected void onUpdateRecordMap() {
		// Flagged before sending, so each client-visible change also leaves the task marked for
		// saving.
		setModified();
		getOwner().sendMessage(Globals.getSiegeDemonTaskService().buildGCSiegedemontaskUpdate(this));
	}

	@Override
	public SiegeDemonTaskEntity toEntity() {
		SiegeDemonTaskEntity entity = new SiegeDemonTaskEntity();
		entity.setId(getId());
		entity.setCharId(getCharId());
		entity.setQuestId(getQuestId());
		entity.setQuestTypeId(getQuestType().getIndex());
		entity.setStatus(getStatus().getIndex());
		entity.setStartTime(getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(SiegeDemonTaskEntity entity) {
		// Only the id, status, the two times and props are restored; the char id, quest id and
		// quest type are not read from the entity.
		loadFields(entity.getId(), entity.getStatus(), entity.getStartTime(), entity.getLastUpdateTime(),
				entity.getProps());
	}
}
