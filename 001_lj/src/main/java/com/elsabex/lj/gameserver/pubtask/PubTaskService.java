/*
 * Runs a player's pub task feature: the pub level and exp, a list of backup tasks drawn at random
 * from the template cache, one current task taken from that list, and paid manual rerolls. The
 * list is drawn by refreshTask. It picks templates by pub level and player level, then one quest
 * per template group, and stores each quest as a CAN_ACCEPT BackupPubTask keyed by quest id in the
 * player's PubTaskManager. acceptTask, finishTask and giveupTask hand off to the PubTask's own
 * methods, and the onAcceptTask, onFinishTask and onGiveupTask methods here update the manager,
 * send client messages and write logs. A pub level of zero or less means the feature is not open,
 * and almost every entry point returns early in that case. The PUB_TASK_NUM behavior count limits
 * how many tasks can be accepted, finished or rerolled.
 */
package com.elsabex.lj.gameserver.pubtask;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.BackupPubTaskInfo;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.pubtask.msg.GCOpenPubtaskPanel;
import com.elsabex.lj.gameserver.pubtask.msg.GCPubtaskDone;
import com.elsabex.lj.gameserver.pubtask.msg.GCPubtaskMaxStar;
import com.elsabex.lj.gameserver.pubtask.msg.GCPubtaskUpdate;
import com.elsabex.lj.gameserver.pubtask.template.PubTaskGroupTemplate;
import com.elsabex.lj.gameserver.pubtask.template.PubTaskTemplate;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 讨伐任务功能Service
 */
public class PubTaskService {

	/**
	 * 增加讨伐经验
	 * 
	 * @param human
	 * @param addExp
	 * @param reason
	 * @param detailReason
	 * @param needNotify
	 * @return
	 */
	public boolean addPubExp(
			Human human,
			long addExp,
			LogReasons.PubExpLogReason reason,
			String detailReason,
			boolean needNotify) {
		// onOpenFunc is what sets a positive level, so a level of zero or less means the feature
		// is closed, no exp is added and false is returned.
		int level = human.getPubLevel();
		if (level <= 0) {
			return false;
		}
		long currExp = human.getPubExp();
		int maxLevel = Globals.getGameConstants().getPubMaxLevel();
		ExpConfigInfo info = Globals.getTemplateCacheService().getPubTaskTemplateCache().getPubExpConfigInfo();
		// The shared exp service handles level-ups against the pub exp table, capped at the pub
		// max level. The result holds the new level and the exp left over within that level.
		ExpResultInfo result = Globals.getExpService().addExp(info, level, currExp, addExp, maxLevel);
		human.setPubLevel(result.getLevel());
		human.setPubExp(result.getCurrencyExp());
		human.snapChangedProperty(true);
		Globals.getLogService().sendPubExpLog(
				human,
				reason,
				"",
				addExp,
				human.getPubLevel(),
				human.getPubExp());
		// The max star is re-sent only when a level was gained, because getGroupRandMaxStar
		// depends on the pub level.
		if (result.getLevel() > level) {
			noticePubTaskMaxStar(human);
		}
		return true;
	}

	/**
	 * 开启功能
	 * 
	 * @param human
	 * @param funcType
	 */
	public void onOpenFunc(Human human, FuncDef.FuncTypeEnum funcType) {
		// Opening any other function is ignored.
		if (funcType != FuncDef.FuncTypeEnum.PUB) {
			return;
		}
		// Opening starts at the configured initial level with zero exp, then draws the first list
		// with a NORMAL refresh and sends the max star.
		human.setPubLevel(Globals.getGameConstants().getPubInitLevel());
		human.setPubExp(0L);
		human.snapChangedProperty(true);
		refreshTask(human, "onOpenFunc", PubTaskDef.RefreshType.NORMAL.getIndex());
		noticePubTaskMaxStar(human);
	}

	/**
	 * gm命令刷任务
	 * 
	 * @param human
	 */
	public void gmRefreshTask(Human human, int refreshType) {
		// This refresh skips the count checks that refreshTaskManual makes, then calls gmClear on
		// the PUB_TASK_NUM behavior.
		refreshTask(human, "gmRefreshTask", refreshType);
		human.getBehaviorManager().gmClear(BehaviorTypeEnum.PUB_TASK_NUM);
	}

	/**
	 * 是否可以自动刷新任务
	 * 
	 */
	public boolean canRefreshTaskAuto(Human human) {
		if (human.getPubTaskManager() == null) {
			return false;
		}
		// No auto refresh happens while a task is in progress, since refreshTask would give that
		// task up.
		if (human.getPubTaskManager().isDoing()) {
			return false;
		}
		if (human.getPubLevel() <= 0) {
			return false;
		}
		// If there is no PUB_TASK_NUM record yet but a backup list already exists, the list is
		// kept instead of rerolled. Otherwise isCanRefreshBehavior decides.
		if (!human.getBehaviorManager().hasBehaviorRecord(BehaviorTypeEnum.PUB_TASK_NUM)) {
			if (!human.getPubTaskManager().getBackupMap().isEmpty()) {// 逻辑补丁
				return false;
			}
		}
		boolean bFlag = human.getBehaviorManager().isCanRefreshBehavior(BehaviorTypeEnum.PUB_TASK_NUM);
		if (bFlag) {
			return true;
		}
		return false;
	}

	/**
	 * 自动刷新任务
	 * 
	 * @param human
	 */
	public void refreshTaskAuto(Human human) {
		if (!canRefreshTaskAuto(human)) {
			return;
		}
		refreshTask(human, "refreshTaskAuto", PubTaskDef.RefreshType.NORMAL.getIndex());
	}

	/**
	 * 刷新讨伐任务
	 */
	protected void refreshTask(Human human, String source, int refreshType) {
		// An in-progress task is given up first. giveupTask returns early if nothing is in
		// progress or the task can't be given up. Then clearTask empties the manager before the
		// new draw.
		giveupTask(human);
		human.getPubTaskManager().clearTask();
		List<PubTaskTemplate> randList = randTaskList(human.getPubLevel(), human.getLevel());
		// clearTask has already run, so an empty draw leaves the player with no backup tasks until
		// the next refresh.
		if (randList == null || randList.isEmpty()) {
			Loggers.humanLogger.error("#PubTaskService#refreshTask#ERROR!randList is null!humanId="
					+ human.getCharId());
			return;
		}
		// Entries are keyed by quest id, so if two groups yield the same quest the later one
		// replaces the earlier. The map can then hold fewer entries than randList.
		Map<Integer, BackupPubTask> backupMap = new HashMap<>();
		for (PubTaskTemplate tpl : randList) {
			PubTaskGroupTemplate targetTpl = null;
			// NORMAL draws from the group's normal weights. BOND draws from the bond weight and
			// candidate lists of the same group id.
			if (PubTaskDef.RefreshType.NORMAL.getIndex() == refreshType) {
				targetTpl = randTask(tpl.getQuestGroupId());
			} else if (PubTaskDef.RefreshType.BOND.getIndex() == refreshType) {
				targetTpl = randBondTask(tpl.getQuestGroupId());
			}

			BackupPubTask task = new BackupPubTask(targetTpl.getQuestId(), targetTpl.getQuestStar(),
					TaskDef.TaskStatus.CAN_ACCEPT);
			backupMap.put(task.getQuestId(), task);
		}
		// The whole list is replaced. The log records the caller's source string and the new map.
		human.getPubTaskManager().setBackupMap(backupMap);
		human.setModified();
		Globals.getLogService().sendPubTaskLog(
				human,
				LogReasons.PubTaskLogReason.REFRESH_TASK,
				source,
				backupMap.toString(),
				0,
				0);
	}

	public void noticePubTaskMaxStar(Human human) {
		int star = Globals.getTemplateCacheService().getPubTaskTemplateCache()
				.getGroupRandMaxStar(human.getPubLevel(), human.getLevel());
		// A zero star is only logged as a warning and is still sent to the client.
		if (star == 0) {
			Loggers.humanLogger
					.warn("#PubTaskService#refreshTask#ERROR!getGroupRandMaxStar is zero!humanId="
							+ human.getCharId() + "pubLevel = " + human.getPubLevel() + "playerLevel = " + human.getLevel());
		}
		human.sendMessage(new GCPubtaskMaxStar(star));
	}

	/**
	 * 随机讨伐任务数组
	 * 
	 * @param pubLevel
	 * @return
	 */
	protected List<PubTaskTemplate> randTaskList(int pubLevel, int level) {
		List<PubTaskTemplate> result = null;
		// The weight list and the candidate list both come from the cache for the same pub level
		// and player level pair. The number requested is the pubTaskRefreshNum constant.
		result = RandomUtils.hitObjectsWithWeightNum(Globals.getTemplateCacheService()
				.getPubTaskTemplateCache().getLevelWeightList(pubLevel, level), Globals
				.getTemplateCacheService().getPubTaskTemplateCache().getLevelRandList(pubLevel, level), Globals
				.getGameConstants().getPubTaskRefreshNum());
		return result;
	}

	/**
	 * 在任务组中随机一个任务
	 * 
	 * @param groupId
	 * @return
	 */
	protected PubTaskGroupTemplate randTask(int groupId) {
		// The group's weight list, candidate list and weight total are all looked up by the same
		// group id.
		return RandomUtils.hitObject(
				Globals.getTemplateCacheService().getPubTaskTemplateCache().getGroupWeightList(groupId), Globals
						.getTemplateCacheService().getPubTaskTemplateCache().getGroupRandList(groupId), Globals
						.getTemplateCacheService().getPubTaskTemplateCache().getGroupWeightTotal(groupId));
	}

	/**
	 * 在任务组中随机一个任务
	 * 
	 * @param groupId
	 * @return
	 */
	protected PubTaskGroupTemplate randBondTask(int groupId) {
		return RandomUtils.hitObject(Globals.getTemplateCacheService().getPubTaskTemplateCache()
				.getBondGroupWeightList(groupId), Globals
				.getTemplateCacheService().getPubTaskTemplateCache().getBondGroupRandList(groupId), Globals
				.getTemplateCacheService().getPubTaskTemplateCache().getBondGroupWeightTotal(groupId));
	}

	/**
	 * 是否能接任务
	 * 
	 * @param human
	 * @return
	 */
	public boolean canAcceptTask(Human human, int questId) {
		if (human.getPubTaskManager() == null) {
			return false;
		}
		if (human.getPubLevel() <= 0) {
			return false;
		}
		if (human.getPubTaskManager().isDoing()) {
			return false;
		}
		// canDo on PUB_TASK_NUM is the remaining-attempts check shared by accepting, opening the
		// panel and manual refresh.
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.PUB_TASK_NUM);
		if (!bFlag) {
			return false;
		}
		Map<Integer, BackupPubTask> backupMap = human.getPubTaskManager().getBackupMap();
		// Returns true as soon as any backup entry still has CAN_ACCEPT status. Entries that were
		// taken or given up carry the status copied from their task.
		for (BackupPubTask task : backupMap.values()) {
			if (task.getStatus() != TaskDef.TaskStatus.CAN_ACCEPT) {
				continue;
			}
			return true;
		}
		return false;
	}

	/**
	 * 发送讨伐任务消息
	 * 
	 * @param human
	 */
	public void sendCurPubTaskMsg(Human human) {
		if (human == null || human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		// Nothing is sent unless a task is in progress, because only then does getCurTask have a
		// task to describe.
		if (!human.getPubTaskManager().isDoing()) {
			return;
		}
		PubTask curTask = human.getPubTaskManager().getCurTask();
		human.sendMessage(new GCPubtaskUpdate(curTask.buildQuestInfo()));
	}

	/**
	 * 打开讨伐面板
	 * 
	 * @param human
	 */
	public void openPubTaskPanel(Human human) {
		if (human == null || human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		// When no attempts remain, GCPubtaskDone is sent and the panel is not opened.
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.PUB_TASK_NUM);
		if (!bFlag) {
			human.sendMessage(new GCPubtaskDone());
			return;
		}
		// The auto refresh runs before the panel is built, so the panel lists any newly drawn
		// tasks.
		refreshTaskAuto(human);
		human.sendMessage(buildGCOpenPubtaskPanel(human));
	}

	public GCOpenPubtaskPanel buildGCOpenPubtaskPanel(Human human) {
		// finishTimes and totalTimes are the current and maximum PUB_TASK_NUM counts, so the
		// client can show something like 3 of 10.
		int finishTimes = human.getBehaviorManager().getCount(BehaviorTypeEnum.PUB_TASK_NUM);
		int totalTimes = human.getBehaviorManager().getMaxCount(BehaviorTypeEnum.PUB_TASK_NUM);
		GCOpenPubtaskPanel msg = new GCOpenPubtaskPanel();
		msg.setBackupPubTaskInfos(buildBackupTaskInfoList(human).toArray(new BackupPubTaskInfo[0]));
		msg.setFinishTimes(finishTimes);
		msg.setTotalTimes(totalTimes);
		return msg;
	}

	protected BackupPubTaskInfo buildBackupPubTaskInfo(Human human, BackupPubTask bpt) {
		BackupPubTaskInfo info = new BackupPubTaskInfo();
		info.setQuestId(bpt.getQuestId());
		info.setStar(bpt.getStar());
		// The client gets the status enum's order, while the logs use getIndex.
		info.setStatus(bpt.getStatus().getOrder());
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(bpt.getQuestId(),
				QuestTemplate.class);
		// If the quest template is missing, the entry is still sent, just without reward info.
		if (questTpl != null) {
			// The preview reward uses the entry's star and the quest's own reward id.
			RewardInfo rewardInfo = getPubCalculateReward(human, bpt.getStar(), questTpl.getRewardId()).toRewardInfo();
			info.setRewardInfo(rewardInfo);
		}
		return info;
	}

	protected List<BackupPubTaskInfo> buildBackupTaskInfoList(Human human) {
		List<BackupPubTaskInfo> infoList = new ArrayList<>();
		Map<Integer, BackupPubTask> backupMap = human.getPubTaskManager().getBackupMap();
		for (BackupPubTask bpt : backupMap.values()) {
			infoList.add(buildBackupPubTaskInfo(human, bpt));
		}
		return infoList;
	}

	/**
	 * 接取任务
	 * 
	 * @param human
	 * @param questId
	 */
	public void acceptTask(Human human, int questId) {
		if (human == null || human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.PUB_TASK_NUM);
		if (!bFlag) {
			human.sendErrorMessage(LangConstants.PUB_TASK_MAX_NUM);
			return;
		}
		BackupPubTask bpt = human.getPubTaskManager().getBackupPubTask(questId);
		// Only a quest id that is in the backup list with CAN_ACCEPT status can be accepted.
		if (bpt == null || bpt.getStatus() != TaskDef.TaskStatus.CAN_ACCEPT) {
			Loggers.humanLogger.warn("#PubTaskService#acceptTask#BackupPubTask is invalid!humanId="
					+ human.getCharId());
			return;
		}
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(bpt.getQuestId(),
				QuestTemplate.class);
		if (questTpl == null) {
			Loggers.humanLogger.error("#PubTaskService#acceptTask#ERROR!quest not exist!humanId="
					+ human.getCharId());
			return;
		}
		// The task is built here but not stored here. onAcceptTask below is what sets it as
		// current.
		PubTask pubTask = buildInitTask(human, questTpl, bpt.getStar());
		pubTask.onAcceptTask();
	}

	/**
	 * 构建一个初始化讨伐任务（接取任务）
	 * 
	 * @param human
	 * @param questTpl
	 * @param star
	 * @return
	 */
	protected PubTask buildInitTask(Human human, QuestTemplate questTpl, int star) {
		// The task gets a new UUID key, with its start and last-update times both set to now, and
		// keeps the star of the backup entry.
		long now = Globals.getTimeService().now();
		PubTask task = new PubTask(human, questTpl);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(now);
		task.setLastUpdateTime(now);
		task.setStar(star);
		task.active();
		task.setModified();
		return task;
	}

	/**
	 * 接取任务后设置当前任务
	 * 
	 * @param human
	 * @param task
	 */
	public boolean onAcceptTask(Human human, PubTask task) {
		if (human.getPubTaskManager() == null || task == null) {
			return false;
		}
		if (human.getPubLevel() <= 0) {
			return false;
		}
		// Being refused while a task is in progress keeps the player to one current task at a
		// time.
		if (human.getPubTaskManager().isDoing()) {
			return false;
		}
		human.getPubTaskManager().setCurTask(task);
		BackupPubTask bpt = human.getPubTaskManager().getBackupPubTask(task.getQuestId());
		// The backup entry copies the task's status, so the panel no longer shows it as CAN_ACCEPT
		// and canAcceptTask skips it.
		bpt.setStatus(task.getStatus());
		human.setModified();
		human.sendMessage(new GCPubtaskUpdate(task.buildQuestInfo()));
		Globals.getLogService().sendPubTaskLog(
				human,
				LogReasons.PubTaskLogReason.ACCEPT_TASK,
				"",
				human.getPubTaskManager().getBackupMap().toString(),
				task.getQuestId(),
				task.getStatus().getIndex());
		return true;
	}

	/**
	 * 完成讨伐任务
	 * 
	 * @param human
	 */
	public void finishTask(Human human) {
		if (human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		if (!human.getPubTaskManager().isDoing()) {
			return;
		}
		PubTask curTask = human.getPubTaskManager().getCurTask();
		if (!curTask.canFinishTask()) {
			return;
		}
		// questId, status and the backup snapshot are read before onFinishTask runs, so the log
		// shows the state from before finishing.
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		String backupLog = human.getPubTaskManager().getBackupMap().toString();

		boolean flag = curTask.onFinishTask();
		// A false result is logged as an attempt to finish a task that can't be finished, and no
		// finish log is written.
		if (!flag) {
			Loggers.questLogger.error("玩家试图完成一个不可完成的任务！humanId=" + human.getCharId() + ";questId="
					+ questId);
			return;
		}
		Globals.getLogService().sendPubTaskLog(
				human,
				LogReasons.PubTaskLogReason.FINISH_TASK,
				"",
				backupLog,
				questId,
				status);

	}

	/**
	 * 完成任务修改属性
	 * 
	 * @param human
	 * @return
	 */
	public boolean onFinishTask(Human human) {
		if (human.getPubTaskManager() == null) {
			return false;
		}
		if (human.getPubLevel() <= 0) {
			return false;
		}
		// 扣除次数,删除任务,重新随机任务列表
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.PUB_TASK_NUM);
		// 加经验
		Reward baseRewad = getPubCalculateReward(
				human,
				human.getPubTaskManager().getCurTask().getStar(),
				Globals.getGameConstants().getCalculateExpPubRewardId());
		Globals.getRewardService().giveReward(human, baseRewad, true);
		// The current task is read for this update before refreshTask gives it up and runs
		// clearTask.
		human.sendMessage(new GCPubtaskUpdate(human.getPubTaskManager().getCurTask().buildQuestInfo()));
		refreshTask(human, "onFinishTask", PubTaskDef.RefreshType.NORMAL.getIndex());

		// The check runs after this finish used an attempt. If that was the last one, an error is
		// sent instead of a new panel.
		boolean canDo = human.getBehaviorManager().canDo(BehaviorTypeEnum.PUB_TASK_NUM);
		if (!canDo) {
			human.sendErrorMessage(LangConstants.PUB_TASK_MAX_NUM);
		} else {
			human.sendMessage(buildGCOpenPubtaskPanel(human));
		}
		// Adds one FINISH_PUB count to the task-number records.
		human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.FINISH_PUB, 0, 1);
		return true;
	}

	private Reward getPubCalculateReward(Human human, int star, int rewardId) {
		// The reward formula gets two parameters: level, read from the offline data service by
		// UUID, and star. For example, a star-3 task yields a reward built from star=3 and that
		// level.
		Map<String, Object> baseParams = new HashMap<>();
		baseParams.put("level", Globals.getOfflineDataService().getUserLevel(human.getUUID()));
		baseParams.put("star", star);
		Reward baseRewad = Globals.getRewardService().createReward(
				human.getUUID(),
				rewardId,
				"pet gain reward!  petId=" + human.getUUID(),
				baseParams);
		return baseRewad;
	}

	/**
	 * 放弃任务
	 */
	public void giveupTask(Human human) {
		if (human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		if (!human.getPubTaskManager().isDoing()) {
			return;
		}
		PubTask curTask = human.getPubTaskManager().getCurTask();
		// Returns quietly if the current task refuses to be given up.
		if (!curTask.canGiveUpTask()) {
			return;
		}
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		// The backup map is captured before onGiveUpTask and again when logging, so the log holds
		// the state both before and after giving up.
		String backupLog = human.getPubTaskManager().getBackupMap().toString();
		curTask.onGiveUpTask();

		Globals.getLogService().sendPubTaskLog(
				human,
				LogReasons.PubTaskLogReason.GIVEUP_TASK,
				human.getPubTaskManager().getBackupMap().toString(),
				backupLog,
				questId,
				status);
	}

	/**
	 * 放弃任务修改数据
	 * 
	 * @param human
	 */
	public boolean onGiveupTask(Human human) {
		if (human.getPubTaskManager() == null) {
			return false;
		}
		if (human.getPubLevel() <= 0) {
			return false;
		}
		PubTask curTask = human.getPubTaskManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		// The current task must still be in the backup list so its entry can take the task's
		// status.
		BackupPubTask bpt = human.getPubTaskManager().getBackupPubTask(curTask.getQuestId());
		if (bpt == null) {
			Loggers.humanLogger.error("#PubTaskService#onGiveupTask#ERROR!BackupPubTask is null!humanId="
					+ human.getCharId());
			return false;
		}
		// The status is copied and the update is sent before clearCurTask, which ends the
		// in-progress state.
		bpt.setStatus(curTask.getStatus());
		human.sendMessage(new GCPubtaskUpdate(curTask.buildQuestInfo()));
		human.getPubTaskManager().clearCurTask();
		human.setModified();
		return true;
	}

	/**
	 * 手动刷新
	 * 
	 * @param human
	 */
	public void refreshTaskManual(Human human, int refreshType) {
		if (human.getPubTaskManager() == null) {
			return;
		}
		if (human.getPubLevel() <= 0) {
			return;
		}
		if (human.getPubTaskManager().isDoing()) {
			return;
		}
		boolean bFlag = human.getBehaviorManager().canDo(BehaviorTypeEnum.PUB_TASK_NUM);
		if (!bFlag) {
			return;
		}
		// Only NORMAL and BOND refresh types are accepted.
		if (refreshType != PubTaskDef.RefreshType.NORMAL.getIndex()
				&& refreshType != PubTaskDef.RefreshType.BOND.getIndex()) {
			return;
		}
		// One refresh item is tried first, whatever the refresh type. Without one, BOND costs the
		// configured bond amount in the configured currency and NORMAL costs gold.
		int itemId = Globals.getGameConstants().getPubTaskRefreshManulItemId();
		int count = 1;
		boolean isBond = refreshType == PubTaskDef.RefreshType.BOND.getIndex();
		int costNum = isBond ? Globals.getGameConstants().getPubTaskRefreshManulBond()
				: Globals.getGameConstants().getPubTaskRefreshManulGold();
		Currency costCurrency = isBond ? Currency.valueOf(Globals.getGameConstants()
				.getPubTaskRefreshManulBondTypeId()) : Currency.GOLD;

		boolean itemFlag = human.getInventory().hasItemByTmplId(itemId, count);
		boolean moneyFlag = human.hasEnoughMoney(costNum, costCurrency, false);
		// The failure message names the currency, since paying with money is the fallback to the
		// item.
		if (!itemFlag && !moneyFlag) {
			human.sendErrorMessage(
					LangConstants.PUB_TASK_REFRESH_FAILED,
					Globals.getLangService().readSysLang(costCurrency.getNameKey()));
			return;
		}
		// When the player holds the item it is used, even if they also have enough money.
		if (itemFlag) {
			Collection<Item> ci = human.getInventory().removeItem(
					itemId,
					count,
					LogReasons.ItemLogReason.PUBTASK_REFRESH_COST,
					LogReasons.ItemLogReason.PUBTASK_REFRESH_COST.getReasonText(),
					true);
			// If the removal returns no items, the refresh is abandoned and no money is charged.
			if (ci == null || ci.isEmpty()) {
				return;
			}
		} else {
			boolean mf = human.costMoney(
					costNum,
					costCurrency,
					true,
					0,
					LogReasons.MoneyLogReason.PUBTASK_REFRESH_COST,
					LogReasons.MoneyLogReason.PUBTASK_REFRESH_COST.getReasonText(),
					0);
			// If the charge fails, nothing is refreshed.
			if (!mf) {
				return;
			}

		}
		// The panel is re-sent after the refresh so the client shows the new list.
		refreshTask(human, "refreshTaskManual", refreshType);
		human.sendMessage(buildGCOpenPubtaskPanel(human));
	}

	public void onPlayerLogin(Human human) {
		// The panel is sent on login without the pub level check or the auto refresh used by
		// openPubTaskPanel.
		human.sendMessage(buildGCOpenPubtaskPanel(human));
	}
}
