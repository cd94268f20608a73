/*
 * Runs the time-limited npc quest pushed to a character, in the same steps as the monster kind.
 * acceptTask builds the quest and calls its onAcceptTask, which comes back to onAcceptTaskImpl to
 * store it in the npc manager. The finish and give-up hooks of TimeLimitNpc likewise come back to
 * onFinishTaskImpl and onGiveupTaskImpl. onNpcBattleEnd adds a rule of its own: losing a team
 * battle against the quest's target npc ends the quest and the whole push.
 */
package com.elsabex.lj.gameserver.timelimit.npc;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.task.dest.IQuestDestination;
import com.elsabex.lj.gameserver.task.dest.NumRecordDest;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.team.TeamBattleProcess;
import com.elsabex.lj.gameserver.timelimit.TimeLimitManager;
import com.elsabex.lj.gameserver.timelimit.msg.GCOpenTlNpcPanel;
import com.elsabex.lj.gameserver.timelimit.msg.GCTlNpcUpdate;

/**
 * 限时挑战npc任务：接取推送给玩家的限时挑战npc任务，完成或放弃后结束本次推送
 */
public class TimeLimitNpcTaskService {

	/**
	 * 须有进行中的限时挑战npc推送，且任务为推送的任务
	 */
	public boolean canAcceptTask(Human human, int questId) {
		TimeLimitManager tlm = human.getTimeLimitManager();
		// Requires the current push to be of the npc type and for this very quest, and no npc
		// quest already in progress. The npc manager's canAcceptSpecialCheck calls this method.
		return tlm.getPushType() == ActivityDef.TimeLimitType.NPC.getIndex() && tlm.getPushQuestId() == questId
				&& !human.getTimeLimitNpcManager().isDoing();
	}

	/**
	 * 接取推送的任务
	 */
	public void acceptTask(Human human) {
		int questId = human.getTimeLimitManager().getPushQuestId();
		// Returns without any message to the client when the manager refuses the quest.
		if (!human.getTimeLimitNpcManager().canAcceptTask(questId)) {
			return;
		}
		QuestTemplate questTpl = Globals.getTemplateCacheService().get(questId, QuestTemplate.class);
		long now = Globals.getTimeService().now();
		TimeLimitNpc task = new TimeLimitNpc(human, questTpl);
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

	public boolean onAcceptTaskImpl(Human human, TimeLimitNpc task) {
		// Refuses a second task while one is in progress, so the manager holds at most one.
		if (human.getTimeLimitNpcManager().isDoing()) {
			return false;
		}
		human.getTimeLimitNpcManager().setCurTask(task);
		human.sendMessage(new GCOpenTlNpcPanel(human.getTimeLimitManager().getFinishTaskNum(),
				Globals.getGameConstants().getTimeLimitPushTaskNum()));
		human.sendMessage(new GCTlNpcUpdate(task.buildQuestInfo()));
		human.setModified();
		return true;
	}

	/**
	 * 提交可完成的任务
	 */
	public void finishTask(Human human) {
		TimeLimitNpc curTask = human.getTimeLimitNpcManager().getCurTask();
		if (curTask == null || !curTask.canFinishTask()) {
			return;
		}
		if (!curTask.onFinishTask()) {
			Loggers.timeLimitLogger.error("#TimeLimitNpcTaskService#finishTask#fail!humanId=" + human.getCharId()
					+ ";questId=" + curTask.getQuestId());
		}
	}

	/**
	 * 完成后计入本次推送的完成数，推送的任务数都完成后本次推送结束
	 */
	public boolean onFinishTaskImpl(Human human) {
		TimeLimitNpc curTask = human.getTimeLimitNpcManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		TimeLimitManager tlm = human.getTimeLimitManager();
		// Counts this finish toward the push. With a push task count of 3, finishes 1 and 2 keep
		// the push open and the third resets it and refreshes the activity UI.
		tlm.setFinishTaskNum(tlm.getFinishTaskNum() + 1);
		human.sendMessage(new GCOpenTlNpcPanel(tlm.getFinishTaskNum(), Globals.getGameConstants().getTimeLimitPushTaskNum()));
		human.sendMessage(new GCTlNpcUpdate(curTask.buildQuestInfo()));
		// Clearing the task lets the next pushed quest pass the isDoing test in canAcceptTask.
		human.getTimeLimitNpcManager().clearCurTask();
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
		TimeLimitNpc curTask = human.getTimeLimitNpcManager().getCurTask();
		// Only a task that allows giving up is passed on. A normal give-up leaves the finish count
		// unchanged and keeps the push.
		if (curTask != null && curTask.canGiveUpTask()) {
			curTask.onGiveUpTask();
		}
	}

	public boolean onGiveupTaskImpl(Human human) {
		TimeLimitNpc curTask = human.getTimeLimitNpcManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		human.sendMessage(new GCTlNpcUpdate(curTask.buildQuestInfo()));
		human.getTimeLimitNpcManager().clearCurTask();
		human.setModified();
		return true;
	}

	/**
	 * 组队挑战npc战斗结束：胜利由任务监听计数，战败（非强制结束）则参战者针对该npc的限时挑战失败
	 */
	public void onNpcBattleEnd(TeamBattleProcess bp, NpcInfo npcInfo, boolean isAttackerWin, boolean isForceEnd) {
		// Returns at once on a win or on a forced end, so only a plain defeat goes on.
		if (isAttackerWin || isForceEnd) {
			return;
		}
		// Checks every role in the battle info and skips roles that are now offline or have no
		// character.
		for (Long roleId : bp.getBattleInfoMap().keySet()) {
			Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
			if (player == null || player.getHuman() == null) {
				continue;
			}
			Human human = player.getHuman();
			TimeLimitNpc curTask = human.getTimeLimitNpcManager().getCurTask();
			if (curTask == null || !curTask.isDoing()) {
				continue;
			}
			for (IQuestDestination dest : curTask.getTemplate().getQuestDestList()) {
				// Only a quest with a map-npc-win goal on this very npc fails. A loss to another
				// npc leaves the quest running.
				if (dest instanceof NumRecordDest && ((NumRecordDest) dest).getType() == NumRecordType.MAP_NPC_WIN
						&& ((NumRecordDest) dest).getTargetId() == npcInfo.getNpcId()) {
					giveUpTask(human);
					// The push is reset even when the give-up above was refused, so a lost
					// challenge always ends the whole push, unlike a normal give-up.
					human.getTimeLimitManager().resetTimeLimit(human);
					Globals.getActivityUIService().freshActivityUI(human);
					// Stops after the first matching goal, so the reset runs once per player.
					break;
				}
			}
		}
	}
}
