/*
 * Runs the time-limited monster quest pushed to a character. acceptTask builds the quest from the
 * pushed quest id and calls its onAcceptTask. finishTask and giveUpTask call the current task's
 * onFinishTask and onGiveUpTask. The Impl methods update the monster manager's single current task
 * and the client panels. The finish count kept in the time-limit manager ends the push once it
 * reaches the configured task count.
 */
package com.elsabex.lj.gameserver.timelimit.monster;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.timelimit.TimeLimitManager;
import com.elsabex.lj.gameserver.timelimit.msg.GCOpenTlMonsterPanel;
import com.elsabex.lj.gameserver.timelimit.msg.GCTlMonsterUpdate;

/**
 * 限时杀怪任务：接取推送给玩家的限时杀怪任务，完成或放弃后结束本次推送
 */
public class TimeLimitMonsterTaskService {

	/**
	 * 须有进行中的限时杀怪推送，且任务为推送的任务
	 */
	public boolean canAcceptTask(Human human, int questId) {
		TimeLimitManager tlm = human.getTimeLimitManager();
		// Requires the current push to be of the monster type and for this very quest, and no
		// monster quest already in progress.
		return tlm.getPushType() == ActivityDef.TimeLimitType.SG.getIndex() && tlm.getPushQuestId() == questId
				&& !human.getTimeLimitMonsterManager().isDoing();
	}

	/**
	 * 接取推送的任务
	 */
	public void acceptTask(Human human) {
		int questId = human.getTimeLimitManager().getPushQuestId();
		// Returns without any message to the client when the manager refuses the quest.
		if (!human.getTimeLimitMonsterManager().canAcceptTask(questId)) {
			return;
		}
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		long now = Globals.getTimeService().now();
		TimeLimitMonster task = new TimeLimitMonster(human, questTpl);
		// Each accepted task gets a new UUID key, and both its start time and last update time are
		// set to now.
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(now);
		task.setLastUpdateTime(now);
		task.active();
		task.setModified();
		// The success text is sent only when onAcceptTask returns true. A refusal sends nothing.
		if (task.onAcceptTask()) {
			human.sendErrorMessage(LangConstants.TIMELIMIT_ACCEPT_OK);
		}
	}

	public boolean onAcceptTaskImpl(Human human, TimeLimitMonster task) {
		// Refuses a second task while one is in progress, so the manager holds at most one.
		if (human.getTimeLimitMonsterManager().isDoing()) {
			return false;
		}
		human.getTimeLimitMonsterManager().setCurTask(task);
		human.sendMessage(new GCOpenTlMonsterPanel(human.getTimeLimitManager().getFinishTaskNum(),
				Globals.getGameConstants().getTimeLimitPushTaskNum()));
		human.sendMessage(new GCTlMonsterUpdate(task.buildQuestInfo()));
		human.setModified();
		return true;
	}

	/**
	 * 提交可完成的任务
	 */
	public void finishTask(Human human) {
		TimeLimitMonster curTask = human.getTimeLimitMonsterManager().getCurTask();
		if (curTask == null || !curTask.canFinishTask()) {
			return;
		}
		if (!curTask.onFinishTask()) {
			Loggers.timeLimitLogger.error("#TimeLimitMonsterTaskService#finishTask#fail!humanId=" + human.getCharId()
					+ ";questId=" + curTask.getQuestId());
		}
	}

	/**
	 * 完成后计入本次推送的完成数，推送的任务数都完成后本次推送结束
	 */
	public boolean onFinishTaskImpl(Human human) {
		TimeLimitMonster curTask = human.getTimeLimitMonsterManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		TimeLimitManager tlm = human.getTimeLimitManager();
		// Counts this finish toward the push. With a push task count of 3, finishes 1 and 2 keep
		// the push open and the third resets it.
		tlm.setFinishTaskNum(tlm.getFinishTaskNum() + 1);
		human.sendMessage(new GCOpenTlMonsterPanel(tlm.getFinishTaskNum(), Globals.getGameConstants().getTimeLimitPushTaskNum()));
		human.sendMessage(new GCTlMonsterUpdate(curTask.buildQuestInfo()));
		// Clearing the task lets the next pushed quest pass the isDoing test in canAcceptTask.
		human.getTimeLimitMonsterManager().clearCurTask();
		// 推送的任务都完成后本次推送结束
		if (tlm.getFinishTaskNum() >= Globals.getGameConstants().getTimeLimitPushTaskNum()) {
			tlm.resetTimeLimit(human);
			Globals.getActivityUIService().freshActivityUI(human);
		}
		human.setModified();
		return true;
	}

	/**
	 * 放弃当前任务
	 */
	public void giveUpTask(Human human) {
		TimeLimitMonster curTask = human.getTimeLimitMonsterManager().getCurTask();
		// Only a task that allows giving up is passed on. Giving up leaves the finish count
		// unchanged and does not end the push.
		if (curTask != null && curTask.canGiveUpTask()) {
			curTask.onGiveUpTask();
		}
	}

	public boolean onGiveupTaskImpl(Human human) {
		TimeLimitMonster curTask = human.getTimeLimitMonsterManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		human.sendMessage(new GCTlMonsterUpdate(curTask.buildQuestInfo()));
		human.getTimeLimitMonsterManager().clearCurTask();
		human.setModified();
		return true;
	}
}
