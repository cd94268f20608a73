/*
 * Models one owner's forage quest and handles its saving. Accept, finish and give-up hooks are
 * passed to the forage task service, and that service's boolean becomes the hook's result. Status
 * changes and record-map changes mark the task modified, which queues its life cycle on the
 * player's data updater. toEntity and fromEntity copy id, star, battle fail count, status, times
 * and the record map to and from the database entity. Loading also marks the task as stored and
 * activates it.
 */
package com.elsabex.lj.gameserver.foragetask;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.ForageTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.foragetask.msg.GCForagetaskUpdate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

public class ForageTask extends AbstractTask<Human> implements PersistanceObject<String, ForageTaskEntity> {
	/**
	 * 是否入库数据库
	 */
	private boolean isInDb;
	/**
	 * 周期对象
	 */
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	
	/**
	 * Star level of the quest, saved as the entity's quest star.
	 */
	private int star;
	
	/**
	 * Count of battles lost on this task; raised only by addBattleFailCount and saved with the
	 * entity.
	 */
	private int battleFailCount;

	public ForageTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	

	@Override
	public void updateStatusImpl(TaskDef.TaskStatus taskStatus) {
		// Each status change marks the task modified, whatever the new status is.
		setModified();
	}



	@Override
	public boolean onAcceptTaskImpl() {
		boolean flag = Globals.getForageTaskService().onAcceptTask(getOwner(), this);
		return flag;
	}



	@Override
	protected boolean onFinishTaskImpl() {
		boolean flag = Globals.getForageTaskService().onFinishTask(getOwner());
		return flag;
	}



	@Override
	public boolean onGiveupTaskImpl() {
		boolean flag = Globals.getForageTaskService().onGiveupTask(getOwner());
		return flag;
	}



	@Override
	protected void onUpdateRecordMap() {
		// The task is marked modified before the rebuilt quest info is sent, so the saved state
		// and the client update come from the same change.
		setModified();
		// 发送消息到客户端
		getOwner().sendMessage(new GCForagetaskUpdate(buildQuestInfo()));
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
		// For a database id of "abc" this gives "ForageTask#abc".
		return new StringBuilder("ForageTask#").append(getDbId()).toString();
	}

	@Override
	public boolean isInDb() {
		return isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		if (getOwner() != null) {
			return getOwner().getUUID();
		} else {
			// Without an owner the char id is 0, and toEntity then writes 0 as the entity's char
			// id.
			return 0;
		}
	}

	@Override
	public ForageTaskEntity toEntity() {
		ForageTaskEntity entity = new ForageTaskEntity();
		entity.setId(this.getId());
		entity.setCharId(this.getCharId());
		entity.setQuestId(this.getQuestId());
		entity.setQuestStar(this.getStar());
		entity.setBattleFailCount(this.getBattleFailCount());
		
		// Status is stored as its index, and fromEntity turns it back with TaskStatus.indexOf.
		entity.setStatus(this.getStatus().getIndex());
		entity.setStartTime(this.getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());		
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(ForageTaskEntity entity) {
		this.setId(entity.getId());
		
		// The quest id is not read back here; the caller builds the task with the template looked
		// up from the entity's quest id.
		this.setStar(entity.getQuestStar());
		this.setBattleFailCount(entity.getBattleFailCount());
		
		this.setStatus(TaskDef.TaskStatus.indexOf(entity.getStatus()));
		this.setStartTime(entity.getStartTime());
		this.setLastUpdateTime(entity.getLastUpdateTime());

		// The props column holds the record map as a JSON string, as written by toEntity.
		recordMapFromJsonStr( entity.getProps());

		
		// Activation comes last, after every field is restored; setModified queues updates only
		// while the life cycle is active.
		setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		if (getOwner() != null) {
			// checkModifiable runs before the active check, and a task with no owner is never
			// queued.
			lifeCycle.checkModifiable();
			if (lifeCycle.isActive()) {
				getOwner().getPlayer().getDataUpdater().addUpdate(lifeCycle);
			}
		}
	}
	
	public void active() {
		this.getLifeCycle().activate();
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}
	public int getBattleFailCount() {
		return battleFailCount;
	}
	
	public void setBattleFailCount(int battleFailCount) {
		this.battleFailCount = battleFailCount;
	}
	public void addBattleFailCount(){
		// Unbounded increment, with no reset here.
		this.battleFailCount++;
	}

}
