/*
 * Drives one character's common quests through its CommonTaskManager: it accepts and finishes
 * tasks, offers follow-up quests after a finish, re-checks offers on level up, and sends the full
 * quest list to the client. Accepting builds a new task with buildInitTask and calls onAcceptTask
 * on it. CommonTask.onAcceptTaskImpl then calls back into checkAfterAcceptTask, which moves the
 * quest into the doing map and out of the offered map. Each public entry point ends with
 * notifyChanged, so the client gets at most one full list per action, and none while the manager
 * is in its role-load check.
 */
package com.elsabex.lj.gameserver.quest;

import com.google.common.collect.Lists;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.quest.msg.GCCommonQuestList;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonTaskService {
	/**
	 * Builds a single message: quest info for every task in progress first, then an entry for each
	 * offered quest with its stored status.
	 */
	public void sendCommonTaskList(Human human) {
		if (human == null || human.getCommonTaskManager() == null) {
			return;
		}
		List<QuestInfo> questInfos = Lists.newArrayList();
		// 正在进行的任务
		List<AbstractTask> doingList = human
				.getCommonTaskManager().getDoingTaskList();
		if (doingList != null && !doingList.isEmpty()) {
			for (AbstractTask t : doingList) {
				questInfos.add(t.buildQuestInfo());
			}
		}
		// 可以接取但未接取的任务
		Map<Integer, TaskDef.TaskStatus> notAcceptMap = human.getCommonTaskManager()
				.getNotAcceptMap();
		if (notAcceptMap != null && !notAcceptMap.isEmpty()) {
			for (Map.Entry<Integer, TaskDef.TaskStatus> entry : notAcceptMap.entrySet()) {
				questInfos.add(AbstractTask.buildNotAcceptQuestInfo(
						entry.getKey(), entry.getValue()));
			}
		}
		GCCommonQuestList gcCommonQuestList = new GCCommonQuestList();
		gcCommonQuestList.setQuestInfos(questInfos.toArray(new QuestInfo[0]));
		human.sendMessage(gcCommonQuestList);
	}

	public void acceptTask(Human human, int questId) {
		if (human == null || human.getCommonTaskManager() == null) {
			return;
		}
		QuestTemplate pTpl = Globals.getTemplateCacheService().get(questId,
				QuestTemplate.class);
		if (pTpl == null) {
			return;
		}

		// Auto-accept quests are only logged here, not refused; the accept carries on.
		if (pTpl.isAutoAccept()) {
			Loggers.questLogger
					.warn("玩家试图接受一个自动接受的任务." + "humanId=" + human.getCharId()
							+ ";questId=" + questId);
		}

		if (!human.getCommonTaskManager().canAcceptTask(questId)) {
			// Picks the error text: if the level check passes, the refusal had another cause and
			// QUEST_CANNOT_ACCEPT is sent, otherwise QUEST_LEVEL_NOT_REACH.
			human.sendErrorMessage(human.getCommonTaskManager().levelCheckOnAccept(pTpl, human.getLevel())
					? LangConstants.QUEST_CANNOT_ACCEPT : LangConstants.QUEST_LEVEL_NOT_REACH);
			Loggers.questLogger.error("玩家试图接受一个不可接的任务！" + "humanId="
					+ human.getCharId() + ";questId=" + questId);
			return;
		}

		// buildInitTask activates the task; it is queued for saving only when onAcceptTask changes
		// its status and adds it to the doing map.
		CommonTask ct = buildInitTask(human, pTpl);
		// On failure the new task never reaches the doing map and is simply dropped.
		if (!ct.onAcceptTask()) {
			human.sendErrorMessage(LangConstants.QUEST_CANNOT_ACCEPT);
		}
		human.getCommonTaskManager().notifyChanged();
	}

	public void finishTask(Human human, int questId) {
		if (human == null || human.getCommonTaskManager() == null) {
			return;
		}
		QuestTemplate pTpl = Globals.getTemplateCacheService().get(questId,
				QuestTemplate.class);
		if (pTpl == null) {
			return;
		}

		if (pTpl.isAutoFinish()) {
			Loggers.questLogger
					.warn("玩家试图完成一个自动完成的任务." + "humanId=" + human.getCharId()
							+ ";questId=" + questId);
		}

		// Only quests in the doing map can be finished, so finished or unknown ids are refused
		// here.
		if (!human.getCommonTaskManager().isDoing(questId)) {
			human.sendErrorMessage(LangConstants.QUEST_CANNOT_FINISH);
			Loggers.questLogger.error("玩家试图完成一个未在进行中的任务！" + "humanId="
					+ human.getCharId() + ";questId=" + questId);
			return;
		}

		CommonTask ct = human.getCommonTaskManager().getDoingTask(questId);
		// On success CommonTask.onFinishTaskImpl has already moved the quest to the finished set,
		// pushed its update, and run checkAfterFinishTask when not in the role-load check.
		boolean flag = ct.onFinishTask();
		if (!flag) {
			human.sendErrorMessage(LangConstants.QUEST_CANNOT_FINISH);
			Loggers.questLogger.error("玩家试图完成一个不可完成的任务！" + "humanId="
					+ human.getCharId() + ";questId=" + questId);
			return;
		}
		human.getCommonTaskManager().notifyChanged();
	}

	public void checkAfterAcceptTask(Human human, CommonTask ct) {
		// Adding to the doing map and removing from the offered map means an offered quest stops
		// being listed as offered once it is accepted.
		human.getCommonTaskManager().addDoingTask(ct);
		human.getCommonTaskManager().removeNotAcceptTask(ct.getQuestId());
	}

	public void checkAfterFinishTask(Human human, int finishedQuestId) {
		// 主动检测后续任务
		Set<Integer> pIdSet = Globals.getTemplateCacheService()
				.getQuestTemplateCache().getPostQuestIdSet(finishedQuestId);
		// A null or empty follow-up set from the template cache means there is nothing to offer.
		if (pIdSet != null && !pIdSet.isEmpty()) {
			for (Integer pId : pIdSet) {
				if (human.getCommonTaskManager().isFinished(pId)) {
					continue;
				}
				QuestTemplate pTpl = Globals.getTemplateCacheService().get(
						pId, QuestTemplate.class);
				// A follow-up that passes the full accept check and is auto-accept is accepted at
				// once. Otherwise a COMMON follow-up that is neither doing nor finished and whose
				// prerequisite quests are met is recorded as offered. Its status comes from the
				// level check: a quest needing level 20 seen by a level-15 character is stored as
				// CAN_NOT_ACCEPT until onUpdateLevel re-checks it.
				if (human.getCommonTaskManager().canAcceptTask(pId)
						&& pTpl.isAutoAccept()) {
					CommonTask ct = buildInitTask(human, pTpl);
					ct.onAcceptTask();
				} else {
					if (pTpl.getQuestTypeEnum() == TaskDef.QuestType.COMMON) {
						if (human.getCommonTaskManager()
								.canAcceptSpecialCheck(pId)) {
							if (human.getCommonTaskManager()
									.preQuestCheckOnAccept(pTpl)) {
								TaskDef.TaskStatus ts = human.getCommonTaskManager()
										.levelCheckOnAccept(pTpl,
												human.getLevel()) ? TaskDef.TaskStatus.CAN_ACCEPT
										: TaskDef.TaskStatus.CAN_NOT_ACCEPT;
								human.getCommonTaskManager().addNotAcceptTask(
										pId, ts);
							}
						}
					}
				}
			}
		}
		// During the role-load check this call sends nothing, because the manager is in init.
		human.getCommonTaskManager().notifyChanged();
	}

	public void onUpdateLevel(Human human) {
		if (human == null || human.getCommonTaskManager() == null) {
			return;
		}
		Map<Integer, TaskDef.TaskStatus> nMap = human.getCommonTaskManager()
				.getNotAcceptMap();
		if (nMap != null && !nMap.isEmpty()) {
			// Iterates a copy because accepting removes entries from the offered map through
			// checkAfterAcceptTask, and addNotAcceptTask writes to it, both during the loop.
			Map<Integer, TaskDef.TaskStatus> tMap = new HashMap<Integer, TaskDef.TaskStatus>();
			tMap.putAll(nMap);
			for (Map.Entry<Integer, TaskDef.TaskStatus> entry : tMap.entrySet()) {
				TaskDef.TaskStatus ts = entry.getValue();
				if (ts == TaskDef.TaskStatus.CAN_NOT_ACCEPT) {
					int tId = entry.getKey();
					// Only CAN_NOT_ACCEPT entries are re-checked. Those now acceptable are
					// accepted if they are auto-accept, and otherwise changed to CAN_ACCEPT.
					if (human.getCommonTaskManager().canAcceptTask(tId)) {
						QuestTemplate tTpl = Globals.getTemplateCacheService()
								.get(tId, QuestTemplate.class);
						if (tTpl.isAutoAccept()) {
							CommonTask ct = buildInitTask(human, tTpl);
							ct.onAcceptTask();
						} else {
							human.getCommonTaskManager().addNotAcceptTask(tId,
									TaskDef.TaskStatus.CAN_ACCEPT);
						}
					}
				}
			}
		}

		// 检查并强制接收可自动接取的支线任务
		Set<Integer> bSet = Globals.getTemplateCacheService()
				.getQuestTemplateCache()
				.getBranchLevelQuestIdSet(human.getLevel());
		if (bSet != null && !bSet.isEmpty()) {
			// Branch quests listed for the character's current level are accepted only when
			// unfinished, acceptable and auto-accept; others are not offered here.
			for (Integer tId : bSet) {
				if (human.getCommonTaskManager().isFinished(tId)) {
					continue;
				}
				if (human.getCommonTaskManager().canAcceptTask(tId)) {
					QuestTemplate tTpl = Globals.getTemplateCacheService().get(
							tId, QuestTemplate.class);
					if (tTpl.isAutoAccept()) {
						CommonTask ct = buildInitTask(human, tTpl);
						ct.onAcceptTask();
					}
				}
			}
		}
		human.getCommonTaskManager().notifyChanged();
	}

	protected CommonTask buildInitTask(Human human, QuestTemplate questTpl) {
		// A new task gets a fresh key from KeyUtil and the same current time as both its start
		// time and its last update time.
		long now = Globals.getTimeService().now();
		CommonTask task = new CommonTask(human, questTpl);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(now);
		task.setLastUpdateTime(now);
		// 接受成功改变状态时才存库，未接成的任务不留记录
		task.active();
		return task;
	}
}
