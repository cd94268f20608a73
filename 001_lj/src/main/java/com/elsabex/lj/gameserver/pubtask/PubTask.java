/*
 * A bounty task owned by a Human that hands its accept, finish and give-up hooks to the global pub
 * task service and saves itself as a PubTaskEntity. Status changes and record map updates both
 * call setModified, which queues the lifecycle with the owner's player data updater only after
 * activation. fromEntity activates the task after loading it. Record map updates also push a
 * GCPubtaskUpdate to the owner.
 */
package com.elsabex.lj.gameserver.pubtask;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.PubTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pubtask.msg.GCPubtaskUpdate;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

public class PubTask extends AbstractTask<Human> implements PersistanceObject<String,PubTaskEntity> {
	
	/**
	 * Tells the persistence layer whether a row already exists; fromEntity sets it to true.
	 */
	private boolean isInDb;

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	
	private int star;
	
	public PubTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public void updateStatusImpl(TaskDef.TaskStatus taskStatus) {
		setModified();
	}

	@Override
	public boolean onAcceptTaskImpl() {
		return Globals.getPubTaskService().onAcceptTask(getOwner(),this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		return Globals.getPubTaskService().onFinishTask(getOwner());
	}

	@Override
	public boolean onGiveupTaskImpl() {
		return Globals.getPubTaskService().onGiveupTask(getOwner());
	}

	@Override
	protected void onUpdateRecordMap() {
		setModified();
		//发送悬赏任务的数据更新
		getOwner().sendMessage(new GCPubtaskUpdate(buildQuestInfo()));
	}

	@Override
	public void setDbId(String id) {
		this.setId(id);
	}

	@Override
	public String getDbId() {
		return this.getId();
	}

	@Override
	public String getGUID() {
		// An id of "abc" yields "PubTask#abc".
		return new StringBuilder("PubTask#").append(getDbId()).toString();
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
		if(getOwner()!=null){
			return getOwner().getUUID();
		}else{
			// With no owner, 0 is stored as the character id.
			return 0l;
		}
	}

	@Override
	public PubTaskEntity toEntity() {
		PubTaskEntity entity = new PubTaskEntity();
		entity.setId(this.getId());
		entity.setCharId(this.getCharId());
		entity.setQuestId(this.getQuestId());
		entity.setQuestStar(this.getStar());
		// The status is stored as its enum index, and the record map is stored as a JSON string in
		// props.
		entity.setStatus(this.getStatus().getIndex());
		entity.setStartTime(this.getStartTime());
		entity.setLastUpdateTime(this.getLastUpdateTime());
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(PubTaskEntity entity) {
		// charId and questId are not read back here; the quest comes from the template given to
		// the constructor.
		this.setId(entity.getId());
		this.setStar(entity.getQuestStar());
		this.setStatus(TaskDef.TaskStatus.indexOf(entity.getStatus()));
		this.setStartTime(entity.getStartTime());
		this.setLastUpdateTime(entity.getLastUpdateTime());
		this.recordMapFromJsonStr(entity.getProps());
		this.setInDb(true);
		// Activation is the last step, so setModified queues nothing until every loaded field is
		// set.
		this.active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// checkModifiable runs even while inactive, but the update is only queued once the
		// lifecycle is active.
		if(getOwner()==null)return;
		lifeCycle.checkModifiable();
		if (lifeCycle.isActive()) {
			getOwner().getPlayer().getDataUpdater().addUpdate(lifeCycle);
		}
	}
	
	//激活
	public void active() {
		this.getLifeCycle().activate();
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

}
