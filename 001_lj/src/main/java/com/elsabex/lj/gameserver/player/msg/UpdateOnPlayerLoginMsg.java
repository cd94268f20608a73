/*
 * Internal message run after a human enters the scene that tells each game module about the login,
 * one after another in a fixed sequence. Many calls push a module's current state to the client,
 * such as the function list, life skills, pet list, task lists, marriage info and day-7 tasks.
 * Others let modules such as the time queue, items, VIP, battle, PvP, team, corps war and mall
 * react to the login. The last step passes the owning player to a login report.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetMessageBuilder;

/**
 * 玩家进入场景后，通知各模块玩家已登录
 */
public class UpdateOnPlayerLoginMsg extends SysInternalMessage {

	private final Human human;

	public UpdateOnPlayerLoginMsg(Human human) {
		this.human = human;
	}

	@Override
	public void execute() {
		Globals.getTimeQueueService().onPlayerLogin(human);
		Globals.getFuncService().sendFuncListOnLogin(human);
		Globals.getItemService().onPlayerLogin(human);
		Globals.getLifeSkillService().sendLifeSkillInfo(human);
		human.sendMessage(PetMessageBuilder.getGCPetList(human));
		Globals.getOfflineDataService().onBaseInfoChange(human);
		Globals.getVipService().onLogin(human);
		Globals.getBattleService().onPlayerLogin(human);
		Globals.getPvpService().onPlayerLogin(human);
		Globals.getTeamService().onPlayerLogin(human);
		Globals.getPubTaskService().onPlayerLogin(human);
		// The pub task login hook runs before the current pub task is sent; keep that order if the
		// hook can change the current task.
		Globals.getPubTaskService().sendCurPubTaskMsg(human);
		Globals.getCommonTaskService().sendCommonTaskList(human);
		Globals.getRingTaskService().sendCurRingTaskMsg(human);
		Globals.getTheSweeneyTaskService().sendCurTheSweeneyTaskMsg(human);
		Globals.getSiegeDemonTaskService().sendCurSiegeDemonNormalTaskMsg(human);
		Globals.getSiegeDemonTaskService().sendCurSiegeDemonHardTaskMsg(human);
		Globals.getTimeLimitService().onPlayerLogin(human);
		// Corps tracking takes the human's UUID rather than the Human, with true marking the
		// member as online.
		Globals.getCorpsService().onPlayerOnOrOffline(human.getUUID(), true);
		Globals.getCorpsWarService().onPlayerLogin(human);
		Globals.getNvnService().onPlayerLogin(human);
		Globals.getGoodActivityService().onPlayerLogin(human);
		Globals.getMarryService().sendCurMarryInfo(human);
		Globals.getMallService().onPlayerLogin(human.getUUID());
		Globals.getDay7TargetService().sendDay7TaskList(human);
		// Runs after the day-7 task list has been sent and before the login panel pop-up.
		Globals.getDay7TargetService().acceptTaskNextDay(human);
		Globals.getDay7TargetService().loginPopPanel(human);
		Globals.getReyunService().reportLogin(human.getPlayer());
	}
}
