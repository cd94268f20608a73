/*
 * Keeps one character's main or branch quest as a record that can be saved as a CommonTaskEntity,
 * and reacts to the hooks that AbstractTask calls on it. Accepting passes the task to the common
 * task service, which puts it in the owner's manager. Finishing moves the quest id into the
 * finished set, pushes a GCQuestUpdate and tells the func and guide services. Every change goes
 * through setModified. That queues the task's LifeCycle on the player's data updater, but only
 * after active() has run, which fromEntity or the service's task builder must call first.
 */
package com.elsabex.lj.gameserver.quest;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.CommonTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 主线和支线任务记录
 */
public class CommonTask extends AbstractTask<Human> implements
		PersistanceObject<String, CommonTaskEntity> {
	/**
	 * True once the record has been loaded from the database, set by fromEntity. It is otherwise
	 * false until someone calls setInDb.
	 */
	private boolean isInDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public CommonTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public void updateStatusImpl(TaskDef.TaskStatus taskStatus) {
		setModified();
	}

	@Override
	public boolean onAcceptTaskImpl() {
		Globals.getCommonTaskService().checkAfterAcceptTask(getOwner(), this);
		return true;
	}

	@Override
	protected boolean onFinishTaskImpl() {
		getOwner().getCommonTaskManager().addFinishedTask(getQuestId());
		getOwner().sendMessage(new GCQuestUpdate(buildQuestInfo()));
		// While the manager is in its role-load check, it runs the follow-up check itself over
		// every finished quest. The call is skipped here so it does not run twice.
		if (!getOwner().getCommonTaskManager().isInit()) {
			Globals.getCommonTaskService().checkAfterFinishTask(getOwner(),
					getQuestId());
		}

		Globals.getFuncService().onFinishQuest(getOwner(), getQuestId());
		Globals.getGuideService().onFinishQuest(getOwner(), getQuestId());
		return true;
	}

	@Override
	protected void onUpdateRecordMap() {
		setModified();
		getOwner().sendMessage(new GCQuestUpdate(buildQuestInfo()));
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
		return new StringBuilder("CommonTask#").append(getDbId()).toString();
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
		// Without an owner the record reports character id 0.
		return getOwner() != null ? getOwner().getUUID() : 0;
	}

	@Override
	public CommonTaskEntity toEntity() {
		CommonTaskEntity entity = new CommonTaskEntity();
		entity.setId(getId());
		entity.setCharId(getCharId());
		entity.setQuestId(getQuestId());
		entity.setQuestTypeId(getQuestType().getIndex());
		entity.setStatus(getStatus().getIndex());
		entity.setStartTime(getStartTime());
		entity.setLastUpdateTime(getLastUpdateTime());
		// The progress record map is stored as a JSON string in props, and fromEntity reads it
		// back with recordMapFromJsonStr.
		entity.setProps(recordMapToJsonStr());
		return entity;
	}

	@Override
	public void fromEntity(CommonTaskEntity entity) {
		// The quest id and type are not read back from the entity. They come from the template
		// given to the constructor, so the caller must look up the matching template first.
		setId(entity.getId());
		setStatus(TaskDef.TaskStatus.indexOf(entity.getStatus()));
		setStartTime(entity.getStartTime());
		setLastUpdateTime(entity.getLastUpdateTime());
		recordMapFromJsonStr(entity.getProps());
		// Marking the record as in the database and activating it means that later setModified
		// calls are queued for saving.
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
			// With no owner, nothing is checked or queued.
			lifeCycle.checkModifiable();
			// An inactive lifecycle is not queued, so changes made before active() are not saved
			// by this call.
			if (lifeCycle.isActive()) {
				getOwner().getPlayer().getDataUpdater().addUpdate(lifeCycle);
			}
		}
	}

	public void active() {
		getLifeCycle().activate();
	}

	public void updateForGM(QuestTemplate tpl, TaskDef.TaskStatus ts) {
		// Replaces the template and status fields directly, without going through the status or
		// finish hooks, and then queues the record for saving.
		template = tpl;
		status = ts;
		setModified();
	}
}
