/*
 * Runs the seven-day target quests for a player. At startup it stores a display reward string on
 * each quest template that names a show reward. At run time it hands out the next day's quests,
 * resends the player's in-progress list, and completes a quest once login days and task state
 * allow it. acceptTaskNextDay builds tasks through buildInitTask, registers them with the player's
 * Day7TaskManager and sends only the new ones, while finishTask writes a task log for each
 * completion. loginPopPanel sends a popup only while the static LOGIN_POP_OPEN flag is true.
 */
package com.elsabex.lj.gameserver.day7target;

import com.google.common.collect.Lists;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.msg.GCDay7TaskList;
import com.elsabex.lj.gameserver.player.msg.GCLoginPopPanel;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.List;

/**
 * 七日目标功能，暂时包含前台显示和任务（包含接取和完成）
 *
 */
public class Day7TargetService implements InitializeRequired {
	// 是否开启登录弹窗
	public static boolean LOGIN_POP_OPEN = true;

	@Override
	public void init() {
		// Walks every quest template once; those whose showRewardId is 0 or less keep whatever
		// reward string they already had.
		for (QuestTemplate tpl : Globals.getTemplateCacheService().getAll(QuestTemplate.class).values()) {
			if (tpl.getShowRewardId() > 0) {
				tpl.setRewardStr(
						Globals.getRewardService().createShowRewardInfo(tpl.getShowRewardId()).getRewardStr());
			}
		}
	}

	/**
	 * 按照上线天数（日常用户登录方式）接取新七日目标
	 * 
	 * @param human
	 */
	public void acceptTaskNextDay(Human human) {
		// maxDay is the highest day number configured for seven-day quests, read from the quest
		// template cache.
		int maxDay = Globals.getTemplateCacheService().getQuestTemplateCache().getMaxDayOfDay7Task();
		if (human.getDay7TaskManager().getDaySet().size() >= maxDay) {
			// 如果身上已经含有或已经接取了最后一天的任务，返回
			return;
		}
		int day = 0;
		// Picks the lowest day from 1 up that the manager does not yet hold. Days are therefore
		// filled in order, one per call, up to the total login days.
		for (int i = 1; i <= maxDay && i <= human.getTotalLoginDays(); i++) {
			if (human.getDay7TaskManager().hasDay(i)) {
				continue;
			}
			day = i;
			break;
		}
		// day stays 0 when every day up to the cap is already held, or when total login days is
		// below 1; then nothing is accepted or sent. Example: maxDay 7, 3 login days and days
		// {1,2} held gives day 3, while days {1,2,3} held gives 0.
		if (day <= 0) {
			return;
		}
		List<QuestInfo> questInfos = Lists.newArrayList();
		for (Integer questId : Globals.getTemplateCacheService().getQuestTemplateCache().getDay7QuestIdSet(day)) {
			// Each task is built fresh, accepted without its own notice and registered with the
			// manager; its QuestInfo is collected so all of that day's quests go out in one
			// GCDay7TaskList.
			Day7Task task = buildInitTask(human, Globals.getTemplateCacheService().get(questId, QuestTemplate.class));
			task.onAcceptTaskNotNotice();
			human.getDay7TaskManager().addTask(task);
			questInfos.add(task.buildQuestInfo());
		}
		// 发送列表
		if (!questInfos.isEmpty()) {
			GCDay7TaskList msg = new GCDay7TaskList();
			msg.setQuestInfo(questInfos.toArray(new QuestInfo[0]));
			human.sendMessage(msg);
		}
	}

	/**
	 * 发送七日目标列表
	 * 
	 * @param human
	 */
	public void sendDay7TaskList(Human human) {
		if (human == null || human.getDay7TaskManager() == null) {
			return;
		}
		List<QuestInfo> questInfos = Lists.newArrayList();
		List<AbstractTask> doingList = human.getDay7TaskManager().getDoingTaskList();
		if (doingList != null && !doingList.isEmpty()) {
			for (AbstractTask t : doingList) {
				questInfos.add(t.buildQuestInfo());
			}
		}
		// The message goes out even when nothing is in progress, carrying an empty array.
		GCDay7TaskList msg = new GCDay7TaskList();
		msg.setQuestInfo(questInfos.toArray(new QuestInfo[0]));
		human.sendMessage(msg);
	}

	/**
	 * 完成任务
	 * 
	 * @param human
	 * @param questId
	 */
	public void finishTask(Human human, int questId) {
		if (human == null || human.getDay7TaskManager() == null) {
			return;
		}
		// Checks run in order: an already finished quest or one with no seven-day day is dropped
		// silently, and only too few login days sends an error. Example: questDay 4 with 3 total
		// login days fails with QUEST_DAY7_FINISH_FAIL.
		if (human.getDay7TaskManager().isFinished(questId)) {
			return;
		}
		int questDay = Globals.getTemplateCacheService().getQuestTemplateCache().getDayOfDay7Task(questId);
		if (questDay <= 0) {
			// 不是七日目标任务
			return;
		}
		if (human.getTotalLoginDays() < questDay) {
			// 没有达到任务所要求的天数，不能完成
			human.sendErrorMessage(LangConstants.QUEST_DAY7_FINISH_FAIL);
			return;
		}
		Day7Task task = human.getDay7TaskManager().getTask(questId);
		if (task == null) {
			return;
		}
		if (!task.canFinishTask()) {
			return;
		}
		task.onFinishTask();
		// The status index is read after onFinishTask has run, so the log gets the task's state
		// after completion.
		Globals.getLogService().sendPubTaskLog(human, LogReasons.PubTaskLogReason.FINISH_DAY7_TASK, "day7target", "", questId,
				task.getStatus().getIndex());
	}

	/**
	 * 创建初始任务
	 * 
	 * @param human
	 * @param questTpl
	 * @return
	 */
	protected Day7Task buildInitTask(Human human, QuestTemplate questTpl) {
		long now = Globals.getTimeService().now();
		Day7Task task = new Day7Task(human, questTpl);
		// Each task gets a new UUID key, and start and last-update times come from one clock read,
		// so they are equal.
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(now);
		task.setLastUpdateTime(now);
		task.active();
		// 设置需要持久化
		task.setModified();
		return task;
	}

	/**
	 * 登录弹窗
	 * 
	 * @param human
	 */
	public void loginPopPanel(Human human) {
		if (!LOGIN_POP_OPEN) {
			return;
		}
		// The popup carries the daily sign function's index and an empty second argument.
		human.sendMessage(new GCLoginPopPanel(FuncDef.FuncTypeEnum.DAILY_SIGN.getIndex(), ""));
	}
}
