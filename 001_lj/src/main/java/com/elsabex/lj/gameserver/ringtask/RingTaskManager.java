/*
 * Keeps one player's ring-task state: the single current RingTask and the ring number. The ring
 * number is persisted as a small JSON property, apart from the task rows. load rebuilds the
 * current task from stored entities, and the service sets, clears and reads it through the setters
 * and isDoing. Task-framework queries such as the doing list, enemy-army drops and acceptance
 * checks are answered from that one task or passed on to the ring-task service.
 */
package com.elsabex.lj.gameserver.ringtask;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.db.model.RingTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 玩家的环任务管理器，只管理当前玩家的环任务。
 */
public class RingTaskManager extends AbstractTaskManager<Human> implements
		RoleDataHolder, JsonPropDataHolder {

	/**
	 * JSON key under which ringNum is written by toJsonProp and read back by loadJsonProp; both
	 * must use the same key.
	 */
	public static final String RING_NUM = "ringNum";
	
	/**
	 * Null when the player holds no ring task; only one is held at a time, so every query here
	 * looks at this field alone.
	 */
	private RingTask curTask;

	/**
	 * 当前的环数，接任务时更新。
	 */
	private int ringNum;

	public RingTaskManager(Human owner) {
		super(owner);
	}

	/**
	 * 从数据库读取环任务，将第一个进行中的任务作为当前任务。
	 */
	public void load() {
		long charId = this.owner.getUUID();
		List<RingTaskEntity> entityList = Globals.getDaoService()
				.getRingTaskDao().loadEntityByCharId(charId);
		// Entities are scanned in the order the DAO returns them. The first one whose task reports
		// doing becomes current and the rest are ignored. If none is doing, curTask keeps its
		// previous value.
		for (RingTaskEntity entity : entityList) {
			QuestTemplate questTpl = Globals.getTemplateCacheService().get(
					entity.getQuestId(), QuestTemplate.class);
			// A row whose quest template is missing from the cache is logged and skipped rather
			// than aborting the load.
			if (questTpl == null) {
				Loggers.questLogger
						.error("#RingTaskManager#load#ERROR!questTpl is null!questId="
								+ entity.getQuestId());
				continue;
			}
			RingTask task = new RingTask(owner, questTpl);
			task.fromEntity(entity);
			if (task.isDoing()) {
				updateCurTask(task);
				break;
			}
		}
	}

	private void updateCurTask(RingTask task) {
		curTask = task;
	}

	@Override
	public void checkAfterRoleLoad() {
	}


	@Override
	public void checkBeforeRoleEnter() {
	}

	/**
	 * 获取任务管理器中当前正处于进行中的任务！
	 * 
	 * @return
	 */
	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		// The list holds zero or one task, since only curTask can be in progress.
		if (isDoing()) {
			ret.add(getCurTask());
		}
		return ret;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		// The service refuses while a task is in progress or while the RING_TASK_NUM counter
		// allows no further ring.
		boolean flag = Globals.getRingTaskService().canAcceptTask(getOwner(),
				questId);
		return flag;
	}

	/**
	 * 注意，这里是返回环任务是否完成，而不是提交的状况，环任务永远没有完成一说。
	 */
	@Override
	public boolean isFinished(int questId) {
		return false;
	}

	public boolean isDoing() {
		if (curTask!=null&&curTask.isDoing()){
			return true;
		}
		return false;
	}

	// ///////////////////////////////////////////////////////////////////////////////////////
	// getter，setter方法
	// //////////////////////////////////////////////////////////////////////////////////////
	public RingTask getCurTask() {
		return curTask;
	}

	public void setCurTask(RingTask curTask) {
		this.curTask = curTask;
	}
	
	public void clearCurTask() {
		this.curTask = null;
	}
	
	
	/**
	 * 清除任务
	 */
	public void clearTask() {
		curTask = null;
	}


	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = Maps.newHashMap();
		// An entry is added only while the current task is ACCEPTED and its template lists this
		// enemy army; otherwise the map is empty. The entry maps the quest id to the template's
		// drop reward id.
		if (curTask != null
				&& curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED
				&& curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
			map.put(curTask.getQuestId(), curTask.getTemplate()
					.getTaskDropRewardId());
		}
		return map;
	}
	
	
	public int getRingNum() {
		return ringNum;
	}
	
	
	public void setRingNum(int ringNum) {
		this.ringNum = ringNum;
	}
	

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put(RING_NUM, ringNum);
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty text, or JSON with no entries, leaves ringNum at its current value.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		if (obj == null || obj.isEmpty()) {
			return;
		}
		ringNum = JsonUtils.getInt(obj, RING_NUM);
	}


}
