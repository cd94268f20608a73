/*
 * Binds a treasure map quest to the owner's TreasureMapManager. Accepting makes it the manager's
 * current task, and finishing or giving up clears that. Record updates mark the task modified and
 * push the quest state to the client. The task converts to and from TreasureMapEntity for storage.
 */
package com.elsabex.lj.gameserver.treasuremap;

import com.elsabex.lj.db.model.TreasureMapEntity;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.task.AbstractHumanTask;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 藏宝图任务
 */
public class TreasureMapTask extends AbstractHumanTask<TreasureMapEntity> {

	public TreasureMapTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		// Accepting is refused while a different task is doing, but accepting this same task again
		// passes.
		if (getOwner().getTreasureMapManager().isDoing() && getOwner().getTreasureMapManager().getCurTask() != this) {
			return false;
		}
		getOwner().getTreasureMapManager().setCurTask(this);
		return true;
	}

	@Override
	protected boolean onFinishTaskImpl() {
		getOwner().sendMessage(new GCQuestUpdate(buildQuestInfo()));
		// The current task is cleared after the update message is built and sent, and then the
		// finish count rises by 1.
		getOwner().getTreasureMapManager().setCurTask(null);
		getOwner().getTaskListener().onNumRecordDest(NumRecordType.FINISH_TREASURE_MAP, 0, 1);
		return true;
	}

	@Override
	protected boolean onGiveupTaskImpl() {
		getOwner().getTreasureMapManager().setCurTask(null);
		return true;
	}

	@Override
	protected void onUpdateRecordMap() {
		// The task is marked modified before the client update is sent, so the pushed state and
		// the pending save reflect the same record map.
		setModified();
		getOwner().sendMessage(new GCQuestUpdate(buildQuestInfo()));
	}

	@Override
	public TreasureMapEntity toEntity() {
		// A new entity is built on each call from the task's current fields and its serialized
		// record map.
		TreasureMapEntity entity = new TreasureMapEntity();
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
	public void fromEntity(TreasureMapEntity entity) {
		// The entity's quest id and char id are not passed to loadFields, so they come from the
		// template and owner given to the constructor.
		loadFields(entity.getId(), entity.getStatus(), entity.getStartTime(), entity.getLastUpdateTime(),
				entity.getProps());
	}
}
