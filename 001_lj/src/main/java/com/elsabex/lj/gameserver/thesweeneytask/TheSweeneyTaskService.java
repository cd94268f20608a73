/*
 * Runs the bandit-suppression task cycle for a character: accepting, finishing, giving up and
 * refreshing the client panel. acceptTask picks a quest group from the character's level band,
 * draws a group entry by weight, builds a fresh task and calls the task's own onAcceptTask. The
 * public on* methods do the manager-side work: installing the task, counting a completion and
 * chaining the next accept, or clearing the task. The daily cap comes from the behavior manager's
 * count and max count for THESWEENEY_TASK_NUM, which drive both the panel numbers and every accept
 * check.
 */
package com.elsabex.lj.gameserver.thesweeneytask;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.thesweeneytask.msg.GCOpenThesweeneytaskPanel;
import com.elsabex.lj.gameserver.thesweeneytask.msg.GCThesweeneytaskUpdate;
import com.elsabex.lj.gameserver.thesweeneytask.template.TheSweeneyTaskGroupTemplate;
import com.elsabex.lj.gameserver.thesweeneytask.template.TheSweeneyTaskTemplate;

/**
 *  	提供剿匪任务相关的游戏逻辑service
 */
public class TheSweeneyTaskService {

	 /**
     * 按总权值随机法
     * @param groupId
     * @return 随机到的任务
     */
    protected TheSweeneyTaskGroupTemplate randTask(int groupId) {
        // All three lookups use the same groupId; when acceptTask matched no level band, this is
        // group 0.
        return RandomUtils.hitObject(Globals.getTemplateCacheService().getTheSweeneyTemplateCache().getGroupWeightList(groupId), 
        		Globals.getTemplateCacheService().getTheSweeneyTemplateCache().getGroupRandList(groupId), 
        		Globals.getTemplateCacheService().getTheSweeneyTemplateCache().getGroupWeightTotal(groupId));
    }
	/**
	 * 能否接受该任务
	 */
	public boolean canAcceptTask(Human human,int questId){
		if( human.getTheSweeneyTaskManager() == null) { //防止人物初始化
			return false;
		}
		// One task at a time: a character already in progress cannot accept another.
		if(human.getTheSweeneyTaskManager().isDoing()) {
			return false;
		}
		//行为控制
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
		if(!bFlag){
			return false;
		}
		return true;
	
	}
	
	 /**
     * 发送当前正在进行的剿匪任务信息
     */
    public void sendCurTheSweeneyTaskMsg(Human human) {
        if (human == null || human.getTheSweeneyTaskManager() == null) {
            return;
        }
        // The panel with finished and total counts is sent even when no task is in progress; the
        // task detail follows only if one is.
        human.sendMessage(buildGCOpenTheSweeneytaskPanel(human));
        if(!human.getTheSweeneyTaskManager().isDoing()){
        	return ;
        }
        TheSweeneyTask curTask = human.getTheSweeneyTaskManager().getCurTask();
		human.sendMessage(new GCThesweeneytaskUpdate(curTask.buildQuestInfo()));
    }
	/**
	 * 创建打开剩余剿匪次数界面
	 */
	public GCOpenThesweeneytaskPanel buildGCOpenTheSweeneytaskPanel(Human human){
		 //获取剿匪完成次数
        int finishTimes = human.getBehaviorManager().getCount(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
        //剿匪日常可完成次数
        int totalTimes = human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
        GCOpenThesweeneytaskPanel msg = new GCOpenThesweeneytaskPanel();
        msg.setFinishTimes(finishTimes);
        msg.setTotalTimes(totalTimes);
        return msg;
	}
	
	/**
	 * 接受一个剿匪任务
	 */
	public void acceptTask(Human human) {
		// questGroupId stays 0 if no level band matches. targetTpl stays this blank template when
		// the current task is CAN_ACCEPT, because the random draw below is then skipped.
		int questGroupId=0;
		TheSweeneyTaskGroupTemplate targetTpl= new TheSweeneyTaskGroupTemplate();
		if (human == null || human.getTheSweeneyTaskManager() == null) {
            return;
        }
		//行为控制
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
		if(!bFlag){
			human.sendErrorMessage(LangConstants.THE_SWEENEY_TASK_MAX_NUM);
			return;
		}
		// 获得相应group
		for (TheSweeneyTaskTemplate tpl : Globals.getTemplateCacheService().getAll(TheSweeneyTaskTemplate.class).values()) {
			int minLevel=tpl.getLevelMin();
			int maxLevel=tpl.getLevelMax();
			// Bands are inclusive at both ends, and each match overwrites the last, so overlapping
			// bands (level 30 inside both 20–40 and 25–35) resolve to whichever template is
			// iterated last.
			if(human.getLevel()<=maxLevel&&human.getLevel()>=minLevel){
				questGroupId=tpl.getQuestGroupId();
			}
		}
		//当前任务不是可接状态时随机一个任务
		TheSweeneyTask bpt = human.getTheSweeneyTaskManager().getCurTask();
		if(bpt==null||bpt.getStatus()!=TaskDef.TaskStatus.CAN_ACCEPT){
			targetTpl = randTask(questGroupId);
		}
		
        QuestTemplate questTpl = Globals.getTemplateCacheService().get(targetTpl.getQuestId(), QuestTemplate.class);
        // A missing quest template aborts with only a log line; the player gets no error message
        // and no task is built.
        if (questTpl == null) {
            Loggers.humanLogger.error("#TheSweeneyTaskService#acceptTask#ERROR!quest not exist!humanId="+human.getCharId());
            return;
        }
        TheSweeneyTask theSweeneyTask = buildInitTask(human, questTpl);
        // The new task is not put on the manager here; installing it is the job of
        // onAcceptTask(Human, TheSweeneyTask).
        theSweeneyTask.onAcceptTask();
	}
	/**
     * 创建初始化的剿匪任务
     */
    protected TheSweeneyTask buildInitTask(Human human, QuestTemplate questTpl) {
        long now = Globals.getTimeService().now();
        TheSweeneyTask task = new TheSweeneyTask(human, questTpl);
        // Each built task gets a new unique key, with start and last-update time set to the same
        // instant, and is marked modified so it gets saved.
        task.setId(KeyUtil.UUIDKey());
        task.setStartTime(now);
        task.setLastUpdateTime(now);
        task.active();
        task.setModified();
        return task;
    }
    /**
     * 接受一个任务app层的逻辑
     */
    public boolean onAcceptTask(Human human, TheSweeneyTask task) {
        if (human.getTheSweeneyTaskManager() == null || task == null) {
            return false;
        }
        // Refuses while a task is in progress, so an active task is never overwritten by a second
        // accept.
        if(human.getTheSweeneyTaskManager().isDoing()){
        	return false;
        }
        // The task is installed before the messages are built, so the panel and update reflect the
        // new task.
        human.getTheSweeneyTaskManager().setCurTask(task);
        human.setModified();
        human.sendMessage(buildGCOpenTheSweeneytaskPanel(human));
        human.sendMessage(new GCThesweeneytaskUpdate(task.buildQuestInfo()));
        Globals.getLogService().sendTheSweeneyTaskLog(human, LogReasons.TheSweeneyTaskLogReason.ACCEPT_TASK, "", task.getQuestId(), task.getStatus().getIndex());
        return true;
    }
    
    /**
	 * 完成或失败当前剿匪任务
	 * 
	 * @param human
	 */
	public void finishTask(Human human) {
		
		if(human.getTheSweeneyTaskManager()==null) {
			return ;
		}
		if(!human.getTheSweeneyTaskManager().isDoing()){
			return;
		}
		TheSweeneyTask curTask = human.getTheSweeneyTaskManager().getCurTask();
        // A task that is in progress but whose completion conditions are not met returns silently.
        if(!curTask.canFinishTask()) {
            return;
        }
        boolean flag=curTask.onFinishTask();
        // A false result from the task's own finish step is treated as an invalid finish attempt
        // and only logged.
        if(!flag){
            Loggers.questLogger.error("玩家试图完成一个不可完成的任务！humanId="+human.getCharId()+";questId="+curTask.getQuestId());
            return ;
        }
	}
	
    /**
     * 完成一个剿匪任务app层的逻辑
     */
    public boolean onFinishTask(Human human) {
        if (human.getTheSweeneyTaskManager() == null) {
            return false;
        }
        //行为控制
        doBehavior(human);
        //记录剿匪完成次数
        human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.FINISH_THESWEENEY, 0,1);
        TheSweeneyTask curTask = human.getTheSweeneyTaskManager().getCurTask();
		// Quest id and status are captured now because acceptTask below can replace the current
		// task before the log line is written.
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		//全部剿匪任务完成会给额外奖励
		int finishTimes = human.getBehaviorManager().getCount(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
		 //剿匪日常可完成次数
        int totalTimes = human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
        // The extra reward fires on the completion that reaches the cap, e.g. the 10th of 10. The
        // totalTimes != 0 guard stops a 0-of-0 state from paying out.
        if(finishTimes == totalTimes && totalTimes != 0) {
        	// Every level band containing the character's level grants its special award, so
        	// overlapping bands pay more than once.
        	for(TheSweeneyTaskTemplate tpl : Globals.getTemplateCacheService().getAll(TheSweeneyTaskTemplate.class).values()) {
        		int minLevel=tpl.getLevelMin();
    			int maxLevel=tpl.getLevelMax();
    			if(human.getLevel()<=maxLevel&&human.getLevel()>=minLevel){
    				int SpecialAwards = tpl.getSpecialAwards();
    				//查找奖励
    		        Reward reward = Globals.getRewardService().createReward(human.getCharId(), SpecialAwards, 
    		        		"human thesweeney special reward!  petId=" 
    		                    + human.getUUID() + ",rewardId=" + SpecialAwards);
    		        Globals.getRewardService().giveReward(human, reward, true);
    		        //走参数表有文字提示
    		        human.sendErrorMessage(LangConstants.THE_SWEENEY_TASK_MAX_SPECIAL);
    			}
        	}
        }
        human.sendMessage(buildGCOpenTheSweeneytaskPanel(human));
        human.sendMessage(new GCThesweeneytaskUpdate(curTask.buildQuestInfo()));
        // After a completion, the next task is accepted automatically unless the daily cap is now
        // reached.
        boolean canDo = human.getBehaviorManager().canDo(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
		if(!canDo){
			 human.sendErrorMessage(LangConstants.THE_SWEENEY_TASK_MAX_NUM);
		}else{
			Globals.getTheSweeneyTaskService().acceptTask(human);
		}
        Globals.getLogService().sendTheSweeneyTaskLog(human, LogReasons.TheSweeneyTaskLogReason.FINISH_TASK, "", questId, status);
        return true;
    }
    
    protected void doBehavior(Human human) {
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.THESWEENEY_TASK_NUM);
	}

    /**
	 * 放弃剿匪任务
	 * 
	 * @param human
	 */
	public void giveupTask(Human human) {
		if (human.getTheSweeneyTaskManager() == null) {
            return;
        }
		if(!human.getTheSweeneyTaskManager().isDoing()){
            return;
        }
        TheSweeneyTask curTask = human.getTheSweeneyTaskManager().getCurTask();
        if (!curTask.canGiveUpTask()) {
            return;
        }
        // Id and status are read before onGiveUpTask, so the log records the task as it was before
        // giving up.
        int questId = curTask.getQuestId();
        int status = curTask.getStatus().getIndex();
        curTask.onGiveUpTask();
        Globals.getLogService().sendTheSweeneyTaskLog(human, LogReasons.TheSweeneyTaskLogReason.GIVEUP_TASK, "", questId, status);
	}

	/**
	 * 放弃剿匪任务的逻辑
	 * @param human
	 * @return
	 */
	public boolean onGiveupTask(Human human) {
		if(human.getTheSweeneyTaskManager()==null){
			return false;
		}
		TheSweeneyTask curTask = human.getTheSweeneyTaskManager().getCurTask();
		if(curTask==null){
			return false;
		}
		// Both messages are built while the task is still current; after clearCurTask, getCurTask
		// returns null and isDoing is false.
		human.sendMessage(buildGCOpenTheSweeneytaskPanel(human));
        human.sendMessage(new GCThesweeneytaskUpdate(curTask.buildQuestInfo()));
		human.getTheSweeneyTaskManager().clearCurTask();
		 human.setModified();
		return true;
	}
}
