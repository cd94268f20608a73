/*
 * Base for tasks owned by a Human that persist under a string id. Status changes call setModified,
 * which queues the task's life cycle on the owner's player data updater, but only once that life
 * cycle is active. loadFields restores a task from stored values and activates it, and the JSON
 * helpers serialise tasks that are kept inside the character data rather than in their own table.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import net.sf.json.JSONObject;

/**
 * 属于玩家并需持久化的任务，以字符串id为库键；激活后的修改交给玩家的数据更新器
 */
public abstract class AbstractHumanTask<E> extends AbstractTask<Human> implements PersistanceObject<String, E> {
	private boolean inDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public AbstractHumanTask(Human owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public void updateStatusImpl(TaskStatus taskStatus) {
		setModified();
	}

	/**
	 * 从库中数据恢复任务的公共字段，并激活
	 */
	protected void loadFields(String id, int status, long startTime, long lastUpdateTime, String props) {
		setId(id);
		setStatus(TaskStatus.indexOf(status));
		setStartTime(startTime);
		setLastUpdateTime(lastUpdateTime);
		recordMapFromJsonStr(props);
		// Activation comes last: until then setModified skips addUpdate, so any setter that calls
		// it while restoring adds no update to the data updater.
		setInDb(true);
		active();
	}

	/**
	 * 没有单独库表的任务以json字符串存于角色数据中
	 */
	protected String toJsonEntity() {
		JSONObject obj = new JSONObject();
		obj.put("id", getId());
		// questId is written but fromJsonEntity never reads it back; getJsonQuestId reads it on
		// its own, so the quest can be known before a task is built, since the constructor needs
		// the quest's template.
		obj.put("questId", getQuestId());
		obj.put("status", getStatus().getIndex());
		obj.put("startTime", getStartTime());
		obj.put("lastUpdateTime", getLastUpdateTime());
		obj.put("props", recordMapToJsonStr());
		return obj.toString();
	}

	protected void fromJsonEntity(String value) {
		JSONObject obj = JSONObject.fromObject(value);
		loadFields(obj.optString("id"), obj.optInt("status"), obj.optLong("startTime"), obj.optLong("lastUpdateTime"),
				obj.optString("props"));
	}

	/** json数据中的任务id */
	public static int getJsonQuestId(String value) {
		return JSONObject.fromObject(value).optInt("questId");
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
		// For example, a subclass named X with id "7" gives "X#7".
		return getClass().getSimpleName() + "#" + getDbId();
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		// Returns 0 when the task has no owner.
		return getOwner() != null ? getOwner().getUUID() : 0;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		if (getOwner() != null) {
			// Runs whenever there is an owner, before the check on whether the update will be
			// queued.
			lifeCycle.checkModifiable();
			if (lifeCycle.isActive()) {
				getOwner().getPlayer().getDataUpdater().addUpdate(lifeCycle);
			}
		}
	}

	public void active() {
		lifeCycle.activate();
	}
}
