/*
 * Keeps one character's single current bandit-suppression task and answers the generic
 * task-manager queries from it. load rebuilds the character's saved task rows against their
 * QuestTemplate and installs the first one still in progress. After that, the service layer
 * replaces or drops the task through setCurTask and clearCurTask. isDoing, getDoingTaskList and
 * getTaskRewardByEmemyArmy all read that one field, so they report nothing once it is null or no
 * longer in progress.
 */
package com.elsabex.lj.gameserver.thesweeneytask;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.TheSweeneyTaskEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.AbstractTaskManager;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *      管理和处理剿匪TheSweeneyManager相关的逻辑
 */
public class TheSweeneyTaskManager extends AbstractTaskManager<Human> implements
		RoleDataHolder {

	/** 当前任务 */
	private TheSweeneyTask curTask;
	
	public TheSweeneyTaskManager(Human owner) {
		super(owner);

	}

	public void load() {
		long charId = owner.getUUID();
		List<TheSweeneyTaskEntity> entityList = Globals.getDaoService().getTheSweeneyTaskDao().loadEntityByCharId(charId);
		for (TheSweeneyTaskEntity entity : entityList) {
			// A row whose questId has no template is logged and skipped, so a removed quest config
			// does not stop the rest from loading.
			QuestTemplate template = Globals.getTemplateCacheService().get(entity.getQuestId(), QuestTemplate.class);
			if (template == null) {
	            Loggers.questLogger.error("#TheSweeneyTaskManager#load#ERROR!questTpl is null!questId="+entity.getQuestId());
	            continue;
	        }
			TheSweeneyTask task = new TheSweeneyTask(owner, template);
			task.fromEntity(entity);
			// Only the first in-progress row becomes current; the break leaves any later
			// in-progress rows unloaded, and finished rows are never kept.
			if(task.isDoing()){
				updateCurTask(task);
				break;
			}
		}
	}
	/**
     * 更新剿匪任务
     * @param task
     */
    private void updateCurTask(TheSweeneyTask task) {
        curTask = task;
    }
	@Override
	public void checkAfterRoleLoad() {
	}

	@Override
	public void checkBeforeRoleEnter() {
		
	}

	@Override
	public List<AbstractTask> getDoingTaskList() {
		// Builds a fresh list holding zero or one task, since a character has at most one current
		// task here.
		List<AbstractTask> ret=new ArrayList<AbstractTask>();
		if(isDoing()){
			ret.add(getCurTask());
		}
		return ret;
	}
	@Override
	public boolean canAcceptSpecialCheck(int questId) {
		// Acceptance rules are delegated to the service, which rejects while a task is in progress
		// or the daily behavior cap is reached.
		boolean flag = Globals.getTheSweeneyTaskService().canAcceptTask(getOwner(), questId);
		return flag;
	}


	@Override
	public boolean isFinished(int questId) {
		// Always false, so the generic task layer never treats a quest of this kind as already
		// finished.
		return false;
	}
	
	/**
     * 是否正在做一个任务
     */
    public boolean isDoing() {
        if (curTask != null && curTask.isDoing()) {
            return true;
        } else {
            return false;
        }
    }
    
    public TheSweeneyTask getCurTask() {
        return curTask;
    }
    /**
     * 设置当前的剿匪任务
     * @param curTask
     */
    public void setCurTask(TheSweeneyTask curTask) {
        this.curTask = curTask;
    }
    /**
     * 清理当前正在做的剿匪任务
     */
    public void clearCurTask() {
        this.curTask = null;
    }
    /**
     * 清除当前任务
     */
    public void clearTask(){
        clearCurTask();
    }

    @Override
	public Map<Integer, Integer> getTaskRewardByEmemyArmy(int ememyArmyId) {
		Map<Integer,Integer> map=Maps.newHashMap();
		// Only an ACCEPTED task yields drops; for example, if the current quest's template lists
		// enemy army 5 and 5 is passed in, the map holds questId to the template's drop reward id,
		// otherwise it is empty.
		if(curTask!=null&&curTask.getStatus()==TaskDef.TaskStatus.ACCEPTED){
			if(curTask.getTemplate().hasTaskEnemyArmy(ememyArmyId)){
				map.put(curTask.getQuestId(), curTask.getTemplate().getTaskDropRewardId());
			}
		}
		return map;
	}


}
