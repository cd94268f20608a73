/*
 * Quest owned by a whole Team and held only in memory. On acceptance it records itself as the team
 * task manager's current task. Progress changes are broadcast to team members, and acceptance and
 * completion are delegated to the team service. When rewards are given, only members whose status
 * is NORMAL receive the base and condition rewards.
 */
package com.elsabex.lj.gameserver.team.task;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.quest.msg.GCQuestUpdate;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

/**
 * 组队任务，只在内存中，奖励发给正常状态的队员
 */
public class TeamTask extends AbstractTask<Team> {

	public TeamTask(Team owner, QuestTemplate template) {
		super(owner, template);
	}

	@Override
	public void updateStatusImpl(TaskDef.TaskStatus taskStatus) {
		// The last-update time is stamped for every status change, not just acceptance.
		setLastUpdateTime(Globals.getTimeService().now());
		// 接受时即成为当前任务，接受时就自动完成的任务也能找到它
		if (taskStatus == TaskDef.TaskStatus.ACCEPTED) {
			getOwner().getTaskManager().setCurTask(this);
		}
	}

	@Override
	protected void onUpdateRecordMap() {
		// Each record change is pushed to the team as a GCQuestUpdate built from the current quest
		// info.
		getOwner().noticeTeamMember(new GCQuestUpdate(buildQuestInfo()), true, true);
	}

	@Override
	public boolean onAcceptTaskImpl() {
		// The team service decides whether acceptance succeeds; its boolean is returned unchanged.
		return Globals.getTeamService().onAcceptTask(getOwner(), this);
	}

	@Override
	protected boolean onFinishTaskImpl() {
		// Always returns true; the team service runs its post-finish checks using the quest id.
		Globals.getTeamService().checkAfterFinishTask(getOwner(), getQuestId());
		return true;
	}

	@Override
	protected void giveTaskReward() {
		for (TeamMember tm : getOwner().getMemberList()) {
			// Members in any other status, such as away, are skipped and get neither reward.
			if (tm.getStatus() == TeamDef.MemberStatus.NORMAL) {
				giveBaseReward(tm.getRoleId());
				giveConditionReward(tm.getRoleId());
			}
		}
	}
}
