/*
 * Represents a player's time-limited monster-fighting task and lets it be saved and loaded. The
 * accept, finish and give-up hooks pass the owner to the global time-limit monster task service.
 * Status and progress changes call setModified, which queues the life cycle on the owner's data
 * updater once it is active. toEntity and fromEntity convert to and from the database row, storing
 * the progress records as a JSON string. Progress changes also push a GCTlMonsterUpdate to the
 * owner.
 */
package com.elsabex.lj.gameserver.timelimit.monster;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.TimeLimitMonsterEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.timelimit.msg.GCTlMonsterUpdate;

/**
 * 限时打怪任务
 */
public class TimeLimitMonster extends AbstractTask<Human> implements
		PersistanceObject<String, TimeLimitMonsterEntity> {

	/**
	 * Set to true by fromEntity; the persistence layer reads it through isInDb.
	 */
	private boolean isInDb;

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	/**
	 * 构造方法
	 */
	public TimeLimitMonster(Human owner, QuestTemplate template) {
		super(owner, template);

	}

	@Override
	public void updateStatusImpl(TaskDef.TaskStatus taskStatus) {
		setModified();
	}

	@Override
	public boolean onAcceptTaskImpl() {
		boolean flag = Globals.getTimeLimitMonsterTaskService()
				.onAcceptTaskImpl(getOwner(), this);
		return flag;
	}

	@Override
	protected boolean onFinishTaskImpl() {
		boolean flag = Globals.getTimeLimitMonsterTaskService()
				.onFinishTaskImpl(getOwner());
		return flag;
	}

	@Override
	public boolean onGiveupTaskImpl() {
		boolean flag = Globals.getTimeLimitMonsterTaskService()
				.onGiveupTaskImpl(getOwner());
		return flag;
	}

	@Override
	protected void onUpdateRecordMap() {
		setModified();
		// Send Message
		getOwner().sendMessage(new GCTlMonsterUpdate(buildQuestInfo()));
	}

	@Override
	public void setDbId(String id) {
		setId(id);

	}

	@Override
	public String getDbId() {
		return getId();
	}

	@Override
	public String getGUID() {
		return new StringBuilder("CorpsTask#").append(getDbId()).toString();
	}

	@Override
	public boolean isInDb() {
		return this.isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		// Returns 0 when the task has no owner, so toEntity still builds a row.
		if (getOwner() != null) {
			return getOwner().getUUID();
		}
		return 0;
	}

	@Override
	public TimeLimitMonsterEntity toEntity() {
		TimeLimitMonsterEntity entity = new TimeLimitMonsterEntity();
		entity.setId(getId());
		entity.setCharId(getCharId());
		entity.setQuestId(getQuestId());
		entity.setStatus(getStatus().getIndex());
		entity.setStartTime(getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());
		// fromEntity reads the progress records back with recordMapFromJsonStr.
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(TimeLimitMonsterEntity entity) {
		setId(entity.getId());
		setStatus(TaskDef.TaskStatus.indexOf(entity.getStatus()));
		setStartTime(entity.getStartTime());
		setLastUpdateTime(entity.getLastUpdateTime());
		recordMapFromJsonStr(entity.getProps());
		// Activation comes last, so any setModified call made while the fields are restored finds
		// the life cycle inactive and queues nothing.
		setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return this.lifeCycle;
	}

	@Override
	public void setModified() {
		// With no owner nothing is queued. checkModifiable runs before the active check, and only
		// an active life cycle is handed to the data updater.
		if (getOwner() != null) {
			lifeCycle.checkModifiable();
			if (lifeCycle.isActive()) {
				getOwner().getPlayer().getDataUpdater().addUpdate(getLifeCycle());
			}
		}
	}

	public void active() {
		getLifeCycle().activate();
	}

}
