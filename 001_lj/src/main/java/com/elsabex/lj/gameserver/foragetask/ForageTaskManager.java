/*
 * Holds one human's forage quest state: at most one current task, plus backup tasks keyed by quest
 * id. load() reads the human's task rows and rebuilds each one with its template. It keeps the
 * first task that is still in progress. Backups go to and from a JSON array property through
 * toJsonProp and loadJsonProp. Doing-task lists and enemy-army rewards come only from the current
 * task, and accept checks go to the forage task service.
 */
package com.elsabex.lj.gameserver.foragetask;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.ForageTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

public class ForageTaskManager extends AbstractTaskManager<Human> 
	implements RoleDataHolder,JsonPropDataHolder{
	/**
	 * Null when there is no current task; set by load or setCurTask, and cleared by clearCurTask
	 * or clearTask.
	 */
	private ForageTask curTask;
	/**
	 * Insertion order is kept, so toJsonProp writes backups in the order they were added; a second
	 * backup with the same quest id replaces the first.
	 */
	private Map<Integer, BackupForageTask> backupMap = new LinkedHashMap<Integer, BackupForageTask>();
	public ForageTaskManager(Human owner) {
		super(owner);
	}
	public void load() {
		long charId = owner.getUUID();
		List<ForageTaskEntity> entityList = Globals.getDaoService().getForageTaskDao().loadEntityByCharId(charId);
		for (ForageTaskEntity entity : entityList) {
			QuestTemplate template = Globals.getTemplateCacheService().get(entity.getQuestId(),QuestTemplate.class);
			// Rows whose quest template no longer exists are logged and skipped.
			if(template == null) {
				Loggers.questLogger.error("#ForageTaskManager#load#ERROR!questTpl is null!questId="+entity.getQuestId());
				continue;
			}
			ForageTask task = new ForageTask(owner, template);			
			// fromEntity runs before the in-progress check, so every row read is rebuilt and
			// activated even if it is not kept.
			task.fromEntity(entity);
			// 只取第一个进行中的任务
			if (task.isDoing()) {
				updateCurTask(task);
				// Later rows are not read; if no row is in progress, curTask keeps its earlier
				// value.
				break;
			}
		}
	}
	
	private void updateCurTask(ForageTask task) {
		this.curTask = task;
		
	}
	
	@Override
	public String toJsonProp() {
		JSONArray jsonArr = new JSONArray();
		for(Integer k : this.backupMap.keySet()){
			jsonArr.add(this.backupMap.get(k).toJson());
		}
		return jsonArr.toString();
	}
	@Override
	public void loadJsonProp(String value) {
		// A null or empty value leaves the backup map as it is; loading adds to the map and never
		// clears it.
		if(value==null||value.equalsIgnoreCase("")) return;
		JSONArray jsonArr = JSONArray.fromObject(value);
		if(jsonArr.isEmpty()) return;
		for(int i=0;i<jsonArr.size();i++){
			String strBackup = jsonArr.getString(i);
			if(strBackup==null||strBackup.isEmpty()){
				Loggers.humanLogger.error("#ForageTaskManager#loadJsonProp#task status not exist!humanId="+this.getOwner().getCharId()+";value="+value);
				continue;
			}
			BackupForageTask bpt = new BackupForageTask();
			// Each array element is taken as a string and parsed by BackupForageTask.
			bpt.fromJsonStr(strBackup);
			QuestTemplate temp = Globals.getTemplateCacheService().get(bpt.getQuestId(), QuestTemplate.class);
			// Backups whose quest template is missing are logged and dropped, so they are not
			// saved again by toJsonProp.
			if(temp == null) {
				Loggers.humanLogger.error("#ForageTaskManager#loadJsonProp#BackupForageTask not exist!humanId="+this.getOwner().getCharId()+";value="+value);
				continue;
			}
			addBackupTask(bpt);
		}
	}
	private void addBackupTask(BackupForageTask bpt) {
		this.backupMap.put(bpt.getQuestId(), bpt);
	}
	@Override
	public void checkAfterRoleLoad() {
		
	}
	@Override
	public void checkBeforeRoleEnter() {
		
	}
	@Override
	public List<AbstractTask> getDoingTaskList() {
		List<AbstractTask> ret = new ArrayList<AbstractTask>();
		// The list holds at most one task, the current one, and only while it is in progress.
		if (isDoing()) {
			ret.add(getCurTask());
		}
		return ret;
		
	}
	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		boolean flag = Globals.getForageTaskService().canAcceptTask(getOwner(),questId);
		return flag;
	}
	@Override
	public boolean isFinished(int questId) {
		// Returns false for every quest id.
		return false;
	}
	public boolean isDoing() {
		if (curTask != null && curTask.isDoing()) {
			return true;
		}
		return false;
	}
	public ForageTask getCurTask() {
		return curTask;
	}
	public void setCurTask(ForageTask curTask) {
		this.curTask = curTask;
	}
	public BackupForageTask getBackupForageTask(int questId){
		return this.backupMap.get(questId);
	}
	public Map<Integer, BackupForageTask> getBackupMap() {
		return backupMap;
	}
	public void setBackupMap(Map<Integer, BackupForageTask> backupMap) {
		// The given map is stored as is, not copied, so later changes by the caller show up here.
		this.backupMap = backupMap;
	}
	
	public void clearCurTask(){
		// Only the current task is dropped; backups stay, whereas clearTask empties both.
		curTask = null;
	}
	public void clearTask() {
		this.curTask = null;
		this.backupMap.clear();
	}
	@Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer, Integer> map = Maps.newHashMap();
		// Only an ACCEPTED current task gives a reward. If its template lists the enemy army, the
		// map is {questId: dropRewardId}; otherwise the map is empty.
		if(curTask!=null && curTask.getStatus() == TaskDef.TaskStatus.ACCEPTED){
			if(curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)){
				map.put(curTask.getQuestId(), curTask.getTemplate().getTaskDropRewardId());
			}
		}
		return map;
	}
}
