/*
 * On a player level-up, first updates the player's own task listener with the new level, then
 * notifies a fixed sequence of services covering common tasks, functions, offline data,
 * activities, team, equipment, skills, overman, promote, guide, battle speed-up and pub task
 * stars.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.LeaderLevelUpEvent;
import com.elsabex.lj.gameserver.human.Human;

public class LeaderLevelUpListener implements IEventListener<LeaderLevelUpEvent> {
	@Override
	public void fireEvent(LeaderLevelUpEvent e) {
		Human human = (Human) e.getInfo();
		// The level is cast to Integer and unboxed, so a null level throws NullPointerException
		// before any service is told.
		int level = (Integer) e.getLevel();
		human.getTaskListener().onUpdateLevel(human, level);
		Globals.getCommonTaskService().onUpdateLevel(human);
		Globals.getFuncService().onLevelUp(human);
		Globals.getOfflineDataService().onBaseInfoChange(human);
		Globals.getGoodActivityService().onPlayerDoSth(human, e);
		Globals.getTeamService().onTeamMemberInfoChanged(human);
		Globals.getEquipService().onLevelUp(human);
		Globals.getHumanSkillService().onLevelUp(human);
		Globals.getOvermanService().onLevelUp(human);
		Globals.getPromoteService().noticePromoteInfo(human);
		Globals.getGuideService().onLevelUp(human);
		Globals.getBattleService().noticeBattleSpeedup(human);
		Globals.getPubTaskService().noticePubTaskMaxStar(human);
	}
}
