/*
 * Handles each player's siege-demon quests at two difficulties, normal and hard, by branching on a
 * quest type index. Each difficulty has its own per-player task manager, which holds the current
 * task and the set of finished quest ids. The behavior manager's counts limit how many tasks the
 * player may do. The public acceptTask, giveTask and finishTask methods check state and then hand
 * off to the task object. The onAcceptTask, onGiveupTask and onFinishTask methods update the
 * manager, spend counts and send panel and update messages to the client. onFinishTask chains into
 * acceptTask, so finishing one task takes the next while counts remain.
 */
package com.elsabex.lj.gameserver.siegedemontask;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.quest.QuestPanelInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.func.template.FuncOpenTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.siegedemon.SiegeDemonDef;
import com.elsabex.lj.gameserver.siegedemon.msg.GCOpenSiegedemontaskPanel;
import com.elsabex.lj.gameserver.siegedemon.msg.GCSiegedemontaskUpdate;
import com.elsabex.lj.gameserver.siegedemon.template.SiegeDemonTemplate;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 围剿魔王服务类
 * 
 */
public class SiegeDemonTaskService implements InitializeRequired {

	/**
	 * Nothing to prepare; the method exists only to satisfy InitializeRequired.
	 */
	public void init() {
	}

	/**
	 * 判断当前玩家是否可接围剿魔王任务
	 * 
	 * @param human
	 * @param questId 查询请求来源的任务id
	 * @return
	 */
	public boolean canAcceptTask(Human human, int questId) {
		// An unknown quest id gives false. A quest type that is neither normal nor hard skips the
		// running-task check and, through the ternary below, is checked against the hard count.
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		if (questTpl == null) {
			return false;
		}
		// Only one running task is allowed per difficulty, so a running task blocks accepting
		// another.
		if (isNormalSiege(questTpl.getQuestType())) {
			if (human.getSiegeDemonNormalTaskManager().isDoing()) {
				return false;
			}
		} else if (isHardSiege(questTpl.getQuestType())) {
			if (human.getSiegeDemonHardTaskManager().isDoing()) {
				return false;
			}
		}

		boolean canDoFlag =
				isNormalSiege(questTpl.getQuestType()) ? human.getBehaviorManager().canDo(BehaviorTypeEnum.SIEGE_DEMON_NORMAL) : human.getBehaviorManager().canDo(
						BehaviorTypeEnum.SIEGE_DEMON_HARD);
		if (!canDoFlag) {
			return false;
		}
		return true;
	}

	/**
	 * 接任务
	 * 
	 * @param human
	 * @param siegeType 围剿魔王任务类型
	 */
	public void acceptTask(Human human, int siegeType) {
		if (human == null) {
			return;
		}
		SiegeDemonTemplate siegeTpl = null;
		SiegeDemonTask curTask = null;
		if (isNormalSiege(siegeType)) {

			if (human.getSiegeDemonNormalTaskManager() == null) {
				return;
			}
			// 次数用完不能继续领取
			if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.SIEGE_DEMON_NORMAL)) {
				human.sendErrorMessage(LangConstants.SIEGEDEMONTASK_NORMAL_MAX_NUM,
						human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.SIEGE_DEMON_NORMAL));
				return;
			}
			// 查询出当前玩家的任务
			curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
			// A current task still in CAN_ACCEPT was already built but not yet taken, so no second
			// one is built.
			if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.CAN_ACCEPT) {
				return;
			}
			// 查询出所有任务列表
			List<SiegeDemonTemplate> monsterTplList = Globals.getTemplateCacheService().getSiegeDemonTemplateCache().getMonsterTplList(siegeType);
			if (monsterTplList == null || monsterTplList.isEmpty()) {
				return;
			}
			// With no finished quests the first template is taken; otherwise the first one whose
			// taskId is not in the finished set is taken. Example: taskIds [101, 102, 103] with
			// {101} finished gives 102. If all are finished, siegeTpl stays null and the method
			// returns at the null check below.
			if (!human.getSiegeDemonNormalTaskManager().getFinishedSet().isEmpty()) {
				for (SiegeDemonTemplate tpl : monsterTplList) {
					if (!human.getSiegeDemonNormalTaskManager().isFinished(tpl.getTaskId())) {
						siegeTpl = tpl;
						break;
					}
				}
			} else {
				siegeTpl = monsterTplList.get(0);
			}
		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return;
			}
			// 次数用完不能继续领取
			if (!human.getBehaviorManager().canDo(BehaviorTypeEnum.SIEGE_DEMON_HARD)) {
				human.sendErrorMessage(LangConstants.SIEGEDEMONTASK_HARD_MAX_NUM,
						human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.SIEGE_DEMON_HARD));
				return;
			}
			curTask = human.getSiegeDemonHardTaskManager().getCurTask();
			if (curTask != null && curTask.getStatus() == TaskDef.TaskStatus.CAN_ACCEPT) {
				return;
			}
			List<SiegeDemonTemplate> monsterTplList = Globals.getTemplateCacheService().getSiegeDemonTemplateCache().getMonsterTplList(siegeType);
			if (monsterTplList == null || monsterTplList.isEmpty()) {
				return;
			}
			if (!human.getSiegeDemonHardTaskManager().getFinishedSet().isEmpty()) {
				for (SiegeDemonTemplate tpl : monsterTplList) {
					if (!human.getSiegeDemonHardTaskManager().isFinished(tpl.getTaskId())) {
						siegeTpl = tpl;
						break;
					}
				}
			} else {
				siegeTpl = monsterTplList.get(0);
			}
		}
		// Also reached when siegeType matches neither difficulty, since neither branch sets
		// siegeTpl.
		if (siegeTpl == null) {
			return;
		}
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(siegeTpl.getTaskId(), QuestTemplate.class);
		if (questTpl == null) {
			Loggers.siegeDemonLogger.error("#SiegeDemonTaskService#acceptTask get QuestTemplate is null!questId=" + siegeTpl.getTaskId());
			return;
		}
		// The new task is handed to its own onAcceptTask; the service does not store it here.
		SiegeDemonTask task = buildInitTask(human, questTpl);
		task.onAcceptTask();
	}

	/**
	 * 
	 * @param human
	 * @param siegeDemonTask 围剿任务
	 * @return
	 */
	public boolean onAcceptTask(final Human human, final SiegeDemonTask siegeDemonTask) {
		// Stores the given task as the manager's current task for its difficulty. Returns false
		// when the manager is missing or a task is already running, so an existing task is never
		// overwritten.
		if (human == null) {
			return false;
		}
		int siegeType = siegeDemonTask.getQuestType().getIndex();
		if (isNormalSiege(siegeType)) {
			if (human.getSiegeDemonNormalTaskManager() == null) {
				return false;
			}
			if (human.getSiegeDemonNormalTaskManager().isDoing()) {
				return false;
			}
			human.getSiegeDemonNormalTaskManager().setCurTask(siegeDemonTask);
			human.setModified();
		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return false;
			}
			if (human.getSiegeDemonHardTaskManager().isDoing()) {
				return false;
			}
			human.getSiegeDemonHardTaskManager().setCurTask(siegeDemonTask);
			human.setModified();
		}
		// The panel, with counts for both difficulties, is sent first, then the details of this
		// one task. The accept log records the task's status at this point.
		human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
		human.sendMessage(buildGCSiegedemontaskUpdate(siegeDemonTask));
		// --------------------------------------加日志Begin---------------------------------------
		// 加任务日志
		Globals.getLogService().sendSiegeDemonTaskLog(human, LogReasons.SiegeDemonTaskLogReason.ACCEPT_TASK, "", siegeDemonTask.getQuestId(),
				siegeDemonTask.getStatus().getIndex());
		// --------------------------------------加日志End---------------------------------------
		return true;
	}

	protected GCSiegedemontaskUpdate buildGCSiegedemontaskUpdate(SiegeDemonTask siegeDemonTask) {
		GCSiegedemontaskUpdate msg = new GCSiegedemontaskUpdate();
		// The quest info is built from the task itself, and the type index tells the client which
		// difficulty panel to update.
		msg.setQuestInfo(siegeDemonTask.buildQuestInfo());
		msg.setQuestType(siegeDemonTask.getQuestType().getIndex());
		return msg;
	}

	protected GCOpenSiegedemontaskPanel buildGCOpenSiegedemontaskPanel(Human human) {
		GCOpenSiegedemontaskPanel msg = new GCOpenSiegedemontaskPanel();
		List<QuestPanelInfo> lst = new ArrayList<QuestPanelInfo>();
		// Builds one entry per SiegeDemonType. An index equal to the normal quest type reads the
		// normal counts and func template; any other index reads the hard ones. This holds only
		// while the SiegeDemonType indices match the TaskDef.QuestType indices.
		for (int i = 0, values = SiegeDemonDef.SiegeDemonType.values().length; i < values; i++) {
			QuestPanelInfo info = new QuestPanelInfo();
			int questType = SiegeDemonDef.SiegeDemonType.values()[i].getIndex();
			int finishTimes =
					isNormalSiege(questType) ? human.getBehaviorManager().getCount(BehaviorTypeEnum.SIEGE_DEMON_NORMAL) : human.getBehaviorManager().getCount(
							BehaviorTypeEnum.SIEGE_DEMON_HARD);
			int totalTimes =
					isNormalSiege(questType) ? human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.SIEGE_DEMON_NORMAL) : human.getBehaviorManager()
							.getMaxCount(BehaviorTypeEnum.SIEGE_DEMON_HARD);
			int funcIndex = isNormalSiege(questType) ? FuncDef.FuncTypeEnum.SIEGE_DEMON_NORMAL.getIndex() : FuncDef.FuncTypeEnum.SIEGE_DEMON_HARD.getIndex();
			FuncOpenTemplate funcOpenTpl = Globals.getTemplateCacheService().get(funcIndex, FuncOpenTemplate.class);
			// A type whose function-open template is missing is left out, so the array can be
			// shorter than the number of types.
			if(funcOpenTpl==null){
				continue;
			}
			info.setQuestType(questType);
			// The minimum level shown is the function-open template's limit level, not a value
			// from the quest template.
			info.setQuestMinLevel(funcOpenTpl.getLimitLevel());
			info.setFinishTimes(finishTimes);
			info.setTotalTimes(totalTimes);
			lst.add(info);
		}
		msg.setQuestPanelInfo(lst.toArray(new QuestPanelInfo[0]));
		return msg;
	}

	protected SiegeDemonTask buildInitTask(Human human, QuestTemplate questTpl) {
		// A new task starts in CAN_ACCEPT with a fresh UUID key, and its start and last-update
		// times are both set to the current server time. It is then activated and flagged modified
		// before being returned.
		SiegeDemonTask task = new SiegeDemonTask(human, questTpl);
		task.setStatus(TaskDef.TaskStatus.CAN_ACCEPT);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(Globals.getTimeService().now());
		task.setLastUpdateTime(Globals.getTimeService().now());
		task.active();
		task.setModified();
		return task;
	}

	/**
	 * 判断是否是普通围剿魔王
	 * 
	 * @param siegeType 围剿魔王任务类型
	 * @return
	 */
	protected boolean isNormalSiege(int siegeType) {
		// Compares only with the normal quest type's index; any other value, valid or not, gives
		// false.
		if (siegeType == TaskDef.QuestType.SIEGE_DEMON_NOMAL.getIndex()) {
			return true;
		}
		return false;
	}

	/**
	 * 判断是否是困难围剿魔王
	 * 
	 * @param siegeType 围剿魔王任务类型
	 * @return
	 */
	protected boolean isHardSiege(int siegeType) {
		if (siegeType == TaskDef.QuestType.SIEGE_DEMON_HARD.getIndex()) {
			return true;
		}
		return false;
	}

	/**
	 * 放弃围剿
	 * 
	 * @param human
	 * @param siegeType 围剿魔王任务类型
	 */
	public void giveTask(Human human, int siegeType) {
		// Nothing happens unless a task is running for that difficulty and the task itself allows
		// giving up.
		if (human == null) {
			return;
		}
		SiegeDemonTask curTask = null;
		if (isNormalSiege(siegeType)) {
			if (human.getSiegeDemonNormalTaskManager() == null) {
				return;
			}
			if (!human.getSiegeDemonNormalTaskManager().isDoing()) {
				return;
			}
			curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
			if (curTask == null) {
				return;
			}
			if (!curTask.canGiveUpTask()) {
				return;
			}

		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return;
			}
			if (!human.getSiegeDemonHardTaskManager().isDoing()) {
				return;
			}
			curTask = human.getSiegeDemonHardTaskManager().getCurTask();
			if (curTask == null) {
				return;
			}
			if (!curTask.canGiveUpTask()) {
				return;
			}
		}
		// --------------------------------------加日志Begin---------------------------------------
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		// --------------------------------------加日志End---------------------------------------
		curTask.onGiveUpTask();
		// --------------------------------------加日志Begin---------------------------------------
		// 加任务日志
		Globals.getLogService().sendSiegeDemonTaskLog(human, LogReasons.SiegeDemonTaskLogReason.GIVEUP_TASK, "", questId, status);
		// --------------------------------------加日志End---------------------------------------

	}

	/**
	 * 
	 * @param human
	 * @param siegeDemonTask 围剿任务
	 * @return
	 */
	public boolean onGiveupTask(final Human human, final SiegeDemonTask siegeDemonTask) {
		// Acts on the manager's current task, not on the task passed in; the parameter only gives
		// the difficulty. Giving up spends one behavior count, just as finishing does.
		if (human == null) {
			return false;
		}
		SiegeDemonTask curTask = null;
		int siegeType = siegeDemonTask.getQuestType().getIndex();
		if (isNormalSiege(siegeType)) {
			if (human.getSiegeDemonNormalTaskManager() == null) {
				return false;
			}
			// The count is spent before the current task is read, so it stays spent even when the
			// method then returns false on a null task.
			human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SIEGE_DEMON_NORMAL);
			curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
			if (curTask == null) {
				return false;
			}
			// The panel is built after doBehavior, so its finish count already includes this
			// give-up. The current task is cleared only after its update message has been built
			// from it.
			human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
			human.sendMessage(buildGCSiegedemontaskUpdate(curTask));
			human.getSiegeDemonNormalTaskManager().clearCurTask();
			human.setModified();
		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return false;
			}
			human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SIEGE_DEMON_HARD);
			curTask = human.getSiegeDemonHardTaskManager().getCurTask();
			if (curTask == null) {
				return false;
			}
			human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
			human.sendMessage(buildGCSiegedemontaskUpdate(curTask));
			human.getSiegeDemonHardTaskManager().clearCurTask();
			human.setModified();
		}
		return true;
	}

	/**
	 * 完成任务
	 * 
	 * @param human
	 * @param siegeType 围剿魔王任务类型
	 */
	public void finishTask(Human human, int siegeType) {
		// Checks match giveTask: a running task for that difficulty that the task itself says can
		// be finished.
		if (human == null) {
			return;
		}
		SiegeDemonTask curTask = null;
		if (isNormalSiege(siegeType)) {
			if (human.getSiegeDemonNormalTaskManager() == null) {
				return;
			}
			if (!human.getSiegeDemonNormalTaskManager().isDoing()) {
				return;
			}
			curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
			if (curTask == null) {
				return;
			}
			if (!curTask.canFinishTask()) {
				return;
			}
		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return;
			}
			if (!human.getSiegeDemonHardTaskManager().isDoing()) {
				return;
			}
			curTask = human.getSiegeDemonHardTaskManager().getCurTask();
			if (curTask == null) {
				return;
			}
			if (!curTask.canFinishTask()) {
				return;
			}
		}
		// --------------------------------------加日志Begin---------------------------------------
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		// --------------------------------------加日志End---------------------------------------
		boolean flag = curTask.onFinishTask();
		if (!flag) {
			Loggers.questLogger.error("玩家试图完成一个不可完成的任务！humanId=" + human.getCharId() + ";questId=" + questId);
			return;
		}
		// --------------------------------------加日志Begin---------------------------------------
		// 加任务日志
		Globals.getLogService().sendSiegeDemonTaskLog(human, LogReasons.SiegeDemonTaskLogReason.FINISH_TASK, "", questId, status);
		// --------------------------------------加日志End---------------------------------------

	}

	/**
	 * 
	 * @param human
	 * @param siegeDemonTask 围剿任务
	 * @return
	 */
	public boolean onFinishTask(final Human human, final SiegeDemonTask siegeDemonTask) {
		// Records the finish, spends a count, refreshes the client, and then either reports that
		// all attempts are used or takes the next task.
		if (human == null) {
			return false;
		}
		SiegeDemonTask curTask = null;
		int siegeType = siegeDemonTask.getQuestType().getIndex();
		if (isNormalSiege(siegeType)) {
			if (human.getSiegeDemonNormalTaskManager() == null) {
				return false;
			}
			// The id is added to the finished set before acceptTask runs below, so the template
			// just done is skipped when the next one is picked.
			human.getSiegeDemonNormalTaskManager().addFinishedTask(siegeDemonTask.getQuestId());
			// Spent before the canDo check below. Example: if the limit is 10, this tenth call
			// makes canDo report no attempts left, and the message below carries 10.
			human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SIEGE_DEMON_NORMAL);
			curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
			if (curTask == null) {
				return false;
			}
		} else if (isHardSiege(siegeType)) {
			if (human.getSiegeDemonHardTaskManager() == null) {
				return false;
			}
			human.getSiegeDemonHardTaskManager().addFinishedTask(siegeDemonTask.getQuestId());
			human.getBehaviorManager().doBehavior(BehaviorTypeEnum.SIEGE_DEMON_HARD);
			curTask = human.getSiegeDemonHardTaskManager().getCurTask();
			if (curTask == null) {
				return false;
			}

		}
		human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
		human.sendMessage(buildGCSiegedemontaskUpdate(curTask));
		// A type that is not normal is checked against the hard count, as in canAcceptTask.
		boolean canDoFlag =
				isNormalSiege(siegeType) ? human.getBehaviorManager().canDo(BehaviorTypeEnum.SIEGE_DEMON_NORMAL) : human.getBehaviorManager().canDo(
						BehaviorTypeEnum.SIEGE_DEMON_HARD);
		if (!canDoFlag) {
			if (isNormalSiege(siegeType)) {
				human.sendErrorMessage(LangConstants.SIEGEDEMONTASK_NORMAL_FINISH_ALL, human.getBehaviorManager().getMaxCount(
						BehaviorTypeEnum.SIEGE_DEMON_NORMAL));
			} else {
				human.sendErrorMessage(LangConstants.SIEGEDEMONTASK_HARD_FINISH_ALL, human.getBehaviorManager().getMaxCount(
						BehaviorTypeEnum.SIEGE_DEMON_HARD));
			}

		} else {
			// acceptTask checks canDo again and picks the next unfinished template, or does
			// nothing when every template is finished.
			this.acceptTask(human, siegeType);
		}
		return true;
	}

	/**
	 * 发当前围剿魔王普通难度任务信息
	 * 
	 * @param human
	 */
	public void sendCurSiegeDemonNormalTaskMsg(Human human) {
		// Sends nothing unless a normal-difficulty task is running. When one is, it resends the
		// panel and that task's details.
		if (human == null) {
			return;
		}
		if (human.getSiegeDemonNormalTaskManager() == null) {
			return;
		}
		if (!human.getSiegeDemonNormalTaskManager().isDoing()) {
			return;
		}
		SiegeDemonTask curTask = human.getSiegeDemonNormalTaskManager().getCurTask();
		if (curTask == null) {
			return;
		}
		human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
		human.sendMessage(buildGCSiegedemontaskUpdate(curTask));
	}

	/**
	 * 发当前围剿魔王困难难度任务信息
	 * 
	 * @param human
	 */
	public void sendCurSiegeDemonHardTaskMsg(Human human) {
		// Hard-difficulty counterpart of the normal resend: the same checks and the same two
		// messages, read from the hard manager.
		if (human == null) {
			return;
		}
		if (human.getSiegeDemonHardTaskManager() == null) {
			return;
		}
		if (!human.getSiegeDemonHardTaskManager().isDoing()) {
			return;
		}
		SiegeDemonTask curTask = human.getSiegeDemonHardTaskManager().getCurTask();
		if (curTask == null) {
			return;
		}
		human.sendMessage(buildGCOpenSiegedemontaskPanel(human));
		human.sendMessage(buildGCSiegedemontaskUpdate(curTask));
	}

}
