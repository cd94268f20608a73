/*
 * Per-player "sweeney" quest that hands its accept, finish and give-up hooks to the sweeney task
 * service. On every record change it marks itself modified and sends the owner a
 * GCThesweeneytaskUpdate. toEntity and fromEntity convert between the task and its database
 * entity, with progress records stored as a JSON string in props.
 */
package com.elsabex.lj.gameserver.thesweeneytask;

import com.elsabex.lj.db.model.TheSweeneyTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.thesweeneytask.msg.GCThesweeneytaskUpdate;

/**
 * 除暴安良任务
 */
public class TheSweeneyTask extends AbstractHumanTask<TheSweeneyTaskEntity> {

	public TheSweeneyTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		// The service's boolean decides whether acceptance succeeds.
		return Globals.getTheSweeneyTaskService().onAcceptTask(getOwner(), this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		return Globals.getTheSweeneyTaskService().onFinishTask(getOwner());
	}

	@Override
	protected boolean onGiveupTaskImpl() {
		return Globals.getTheSweeneyTaskService().onGiveupTask(getOwner());
	}

	@Override
	protected void onUpdateRecordMap() {
		// The task is marked modified before the client update is sent, so the change is saved
		// even if sending is skipped.
		setModified();
		getOwner().sendMessage(new GCThesweeneytaskUpdate(buildQuestInfo()));
	}

	@Override
	public TheSweeneyTaskEntity toEntity() {
		TheSweeneyTaskEntity entity = new TheSweeneyTaskEntity();
		entity.setId(getId());
		entity.setCharId(getCharId());
		entity.setQuestId(getQuestId());
		// Quest type and status are stored as their index values.
		entity.setQuestTypeId(getQuestType().getIndex());
		entity.setStatus(getStatus().getIndex());
		entity.setStartTime(getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(TheSweeneyTaskEntity entity) {
		// Only id, status, the two times and props are loaded; the quest id, type and char id
		// written by toEntity are not passed here.
		loadFields(entity.getId(), entity.getStatus(), entity.getStartTime(), entity.getLastUpdateTime(),
				entity.getProps());
	}
}
