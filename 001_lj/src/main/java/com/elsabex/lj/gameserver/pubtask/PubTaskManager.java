/*
 * Manages one human's pub tasks: a single current task loaded from pub task rows in the database,
 * and an ordered map of backup tasks keyed by quest id, saved as a JSON array in the role's
 * properties. Other task code asks it for the doing task list, accept checks and quest drop
 * rewards for an enemy army. Stored rows and backups whose quest template no longer exists are
 * skipped on load.
 */
package com.elsabex.lj.gameserver.pubtask;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.PubTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

/**
 * 酒馆任务管理器：当前任务存库，备选任务列表以json存于角色
 */
public class PubTaskManager extends AbstractTaskManager<Human> implements RoleDataHolder, JsonPropDataHolder {
	private PubTask curTask;
	/**
	 * LinkedHashMap keeps backups in insertion order, and toJsonProp saves them in that order.
	 * Putting an existing quest id keeps its position but stores the newer value.
	 */
	private Map<Integer, BackupPubTask> backupMap = new LinkedHashMap<Integer, BackupPubTask>();

	public PubTaskManager(Human owner) {
		super(owner);
	}

	/** 只取第一个进行中的任务 */
	@Override
	public void load() {
		// Rows are read in query order and the first one still doing becomes curTask. Later rows
		// are ignored, and if none is doing, curTask stays null.
		List<PubTaskEntity> entityList = Globals.getDaoService().getDBService()
				.find("from PubTaskEntity where charId = ?1", owner.getUUID());
		for (PubTaskEntity entity : entityList) {
			QuestTemplate template = Globals.getTemplateCacheService().get(entity.getQuestId(), QuestTemplate.class);
			if (template == null) {
				Loggers.questLogger.error("#PubTaskManager#load#ERROR!questTpl is null!questId=" + entity.getQuestId());
				continue;
			}
			PubTask task = new PubTask(owner, template);
			task.fromEntity(entity);
			if (task.isDoing()) {
				curTask = task;
				break;
			}
		}
	}

	@Override
	public void checkAfterRoleLoad() {
	}

	@Override
	public void checkBeforeRoleEnter() {
	}

	@Override
	public String toJsonProp() {
		JSONArray arr = new JSONArray();
		for (BackupPubTask bpt : backupMap.values()) {
			arr.add(bpt.toJson());
		}
		return arr.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONArray arr = JSONArray.fromObject(value);
		for (int i = 0; i < arr.size(); i++) {
			BackupPubTask bpt = new BackupPubTask();
			bpt.fromJsonStr(arr.getString(i));
			// A backup whose quest template is missing is logged and skipped, so it is absent from
			// the JSON written by the next toJsonProp.
			if (Globals.getTemplateCacheService().get(bpt.getQuestId(), QuestTemplate.class) == null) {
				Loggers.humanLogger.error("#PubTaskManager#loadJsonProp#quest not exist!humanId=" + owner.getCharId()
						+ ";questId=" + bpt.getQuestId());
				continue;
			}
			backupMap.put(bpt.getQuestId(), bpt);
		}
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		// Returns a new list holding at most curTask, and only while it is doing.
		if (isDoing()) {
			ret.add(curTask);
		}
		return ret;
	}

	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		return Globals.getPubTaskService().canAcceptTask(getOwner(), questId);
	}

	@Override
	public boolean isFinished(int questId) {
		// Reports no quest as finished, whatever its id.
		return false;
	}

	public boolean isDoing() {
		return curTask != null && curTask.isDoing();
	}

	public PubTask getCurTask() {
		return curTask;
	}

	public void setCurTask(PubTask curTask) {
		this.curTask = curTask;
	}

	public void clearCurTask() {
		curTask = null;
	}

	/**
	 * Unlike clearCurTask, this also drops every backup, so the next toJsonProp writes an empty
	 * array.
	 */
	public void clearTask() {
		curTask = null;
		backupMap.clear();
	}

	public BackupPubTask getBackupPubTask(int questId) {
		return backupMap.get(questId);
	}

	public Map<Integer, BackupPubTask> getBackupMap() {
		return backupMap;
	}

	/**
	 * Replaces the map reference rather than copying entries, so the caller's map is shared from
	 * then on and its iteration order is what gets saved.
	 */
	public void setBackupMap(Map<Integer, BackupPubTask> backupMap) {
		this.backupMap = backupMap;
	}

	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = new HashMap<Integer, Integer>();
		// Only an accepted current task whose template lists the enemy army yields an entry,
		// mapping quest id to drop reward id; otherwise the map is empty.
		if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED
				&& curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)) {
			map.put(curTask.getQuestId(), curTask.getTemplate().getTaskDropRewardId());
		}
		return map;
	}
}
