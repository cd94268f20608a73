/*
 * Holds one character's common quests in three collections: a doing map of full task objects keyed
 * by quest id in insertion order, a set of finished quest ids, and a map of quests offered but not
 * yet accepted with their status. Any mutation that changes a collection sets isChanged.
 * notifyChanged then sends the whole list to the client once and clears the flag, unless isInit is
 * set. The expected order is load() to rebuild the collections from the DAO, then
 * checkAfterRoleLoad. That method runs with isInit set, accepts the first quest for an empty
 * character, auto-finishes tasks and re-offers follow-ups, then clears the flag without sending.
 */
package com.elsabex.lj.gameserver.quest;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.CommonTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 玩家个人任务管理器
 */
public class CommonTaskManager extends AbstractTaskManager<Human> implements
		RoleDataHolder {
	/** 正在接受的任务集（全部任务状态信息量较大，所以建议仅关注正在进行中的任务信息量的内存占用） **/
	private Map<Integer, CommonTask> doingTaskMap = new LinkedHashMap<Integer, CommonTask>();
	/** 已经结束的任务集 **/
	private Set<Integer> finishedTaskSet = new HashSet<Integer>();
	/** 可以接取但是还未接取的任务集，Integer为任务Id，TaskStatus为该任务的当前状态 **/
	private Map<Integer, TaskDef.TaskStatus> notAcceptMap = new HashMap<Integer, TaskDef.TaskStatus>();

	/**
	 * Dirty flag for the client list. It is set by add and remove methods and cleared by
	 * notifyChanged and at the end of checkAfterRoleLoad.
	 */
	private boolean isChanged;

	/**
	 * True only for the duration of checkAfterRoleLoad. It silences notifyChanged and the
	 * follow-up check in CommonTask.onFinishTaskImpl.
	 */
	private boolean isInit;

	public CommonTaskManager(Human owner) {
		super(owner);
	}

	/** 读取任务相关信息 **/
	public void load() {
		long charId = this.owner.getUUID();
		List<CommonTaskEntity> entityList = Globals
				.getDaoService().getCommonTaskDao().loadEntityByCharId(charId);
		QuestTemplate template = null;
		for (CommonTaskEntity entity : entityList) {
			template = Globals.getTemplateCacheService().get(
					entity.getQuestId(), QuestTemplate.class);
			// A record whose template is no longer in the cache is logged and skipped. It is not
			// loaded, but nothing here deletes it.
			if (template == null) {
				Loggers.questLogger.error(""
						+ "#CommonTaskManager#load#ERROR!questTpl is null!"
						+ "questId=" + entity.getQuestId());
				continue;
			}
			CommonTask task = new CommonTask(this.owner, template);
			task.fromEntity(entity);
			// Finished records keep only their quest id. The task object is dropped, so only tasks
			// in progress stay in memory as objects.
			if (task.hasFinished()) {
				this.addFinishedTask(task.getQuestId());
			} else {
				this.addDoingTask(task);
			}
		}
	}

	public void addDoingTask(CommonTask task) {
		// A second task with the same quest id is ignored, the first one is kept, and the change
		// flag is not set.
		if (!doingTaskMap.containsKey(task.getQuestId())) {
			doingTaskMap.put(task.getQuestId(), task);
			setChanged(true);
		}
	}

	public void addFinishedTask(int questId) {
		// Also used to move a quest from doing to finished. Calling it again for the same id
		// changes nothing and sets no flag.
		if (doingTaskMap.containsKey(questId)) {
			doingTaskMap.remove(questId);
			setChanged(true);
		}

		if (!finishedTaskSet.contains(questId)) {
			finishedTaskSet.add(questId);
			setChanged(true);
		}
	}

	public boolean isChanged() {
		return isChanged;
	}

	private void setChanged(boolean isChanged) {
		this.isChanged = isChanged;
	}

	public boolean isInit() {
		return isInit;
	}

	private void setInit(boolean isInit) {
		this.isInit = isInit;
	}

	/** 任务有变动且不在初始化中时，向客户端发送任务列表 **/
	public void notifyChanged() {
		if (isChanged() && !isInit()) {
			Globals.getCommonTaskService().sendCommonTaskList(getOwner());
			setChanged(false);
		}
	}

	@Override
	public void checkAfterRoleLoad() {
		// 暂时认为CommonTaskManager没有在角色进入前的初始化
		// 角色进入后才开始主动检查状态
		this.setInit(true);

		// Nothing doing and nothing finished means a new character, so the first quest id from the
		// template cache is accepted through the service.
		if (finishedTaskSet.isEmpty() && doingTaskMap.isEmpty()) {// 在第1个主线任务的时候作特殊处理
			Globals.getCommonTaskService().acceptTask(
					this.getOwner(),
					Globals.getTemplateCacheService().getQuestTemplateCache()
							.getFirstQuestId());
		}

		// 自动完成已满足条件的自动完成任务
		for (CommonTask ct : new ArrayList<CommonTask>(doingTaskMap.values())) {
			// The loop walks a copy of the doing tasks because finishing a task calls
			// addFinishedTask. That removes it from doingTaskMap, which would break iteration over
			// the live map.
			if (ct.canFinishTask()) {
				if (ct.getTemplate().isAutoFinish()) {
					ct.onFinishTask();
				}
			}
		}

		// 自动检查后续任务
		Set<Integer> finishedSet = this.getFinishedSet();
		if (!finishedSet.isEmpty()) {
			// Walks a snapshot of the finished ids, so changes to the set made while follow-ups
			// are checked do not disturb the loop.
			for (Integer fQuestId : new ArrayList<Integer>(finishedSet)) {
				Globals.getCommonTaskService().checkAfterFinishTask(getOwner(),
						fQuestId);
			}
		}
		// Notifications inside this method were silenced by isInit, and the flag is cleared here,
		// so nothing is sent for the changes made during the check.
		setChanged(false);
		this.setInit(false);
	}

	@Override
	public void checkBeforeRoleEnter() {
		// do nothing
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> taskList = new ArrayList<AbstractTask>();
		// Returns a new list in the doing map's insertion order, so changing the list does not
		// change the manager.
		taskList.addAll(doingTaskMap.values());
		return taskList;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		// A quest already in progress or already finished can't be accepted again through this
		// check.
		if (isDoing(questId) || isFinished(questId)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean isFinished(int questId) {
		return finishedTaskSet.contains(questId);
	}

	public boolean isDoing(int questId) {
		return doingTaskMap.containsKey(questId);
	}

	/**
	 * Returns the live set, not a copy.
	 */
	public Set<Integer> getFinishedSet() {
		return finishedTaskSet;
	}

	public boolean addNotAcceptTask(int questId, TaskDef.TaskStatus status) {
		// Returns false and leaves the flag alone when the quest is already offered with the same
		// status. A different status overwrites the old one: an entry at CAN_NOT_ACCEPT given
		// CAN_ACCEPT is replaced and returns true.
		if (notAcceptMap.containsKey(questId)
				&& notAcceptMap.get(questId) == status) {
			return false;
		}
		notAcceptMap.put(questId, status);
		setChanged(true);
		return true;
	}

	public boolean removeNotAcceptTask(int questId) {
		if (notAcceptMap.containsKey(questId)) {
			notAcceptMap.remove(questId);
			setChanged(true);
			return true;
		}
		return false;
	}

	/**
	 * Returns the live map; the service reads it for the client list and on level up.
	 */
	public Map<Integer, TaskDef.TaskStatus> getNotAcceptMap() {
		return notAcceptMap;
	}

	public CommonTask getDoingTask(int questId) {
		return doingTaskMap.get(questId);
	}

	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = Maps.newHashMap();
		for (Map.Entry<Integer, CommonTask> entry : doingTaskMap.entrySet()) {
			if (entry.getValue().getStatus() == TaskDef.TaskStatus.ACCEPTED) {
				if (entry.getValue().getTemplate()
						.hasTaskEnemyArmy(ememyArmyId)) {
					map.put(entry.getKey(), entry.getValue().getTemplate()
							.getTaskDropRewardId());
				}
			}
		}
		return map;
	}
}
