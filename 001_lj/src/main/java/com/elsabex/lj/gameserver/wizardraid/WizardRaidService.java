/*
 * Runs wizard raid instances for single players and for teams. Single runs are kept by char id in
 * singleMap and team runs by team id in teamMap, and getRecord checks the single map first, then
 * falls back to the player's team. Team entry works as a handshake: askEnterTeam validates every
 * member and stores the raid id and an agreed set, answerEnterTeam adds an agreement or cancels,
 * and tryEnterTeam starts the run once all members agree. The heartbeat executor drives the team
 * checker and one checker per single run, which lead into checkRecord. endRaid is the one path
 * that removes a record.
 */
package com.elsabex.lj.gameserver.wizardraid;

import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutor;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutorImpl;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.model.AbstractGameMap;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WizardRaidType;
import com.elsabex.lj.gameserver.wizardraid.model.WizardRaidMonster;
import com.elsabex.lj.gameserver.wizardraid.model.WizardRaidRecord;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidAskEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidEnterSingle;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidEnterTeam;
import com.elsabex.lj.gameserver.wizardraid.msg.GCWizardraidLeftTimes;
import com.elsabex.lj.gameserver.wizardraid.template.WizardRaidTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 仙踪林副本：单人或队伍进入副本地图，逐波击杀怪物，超时或通关后结束
 */
public class WizardRaidService {
	/** 角色id -> 单人副本 */
	private final Map<Long, WizardRaidRecord> singleMap = new HashMap<Long, WizardRaidRecord>();
	/** 队伍id -> 队伍副本 */
	private final Map<Integer, WizardRaidRecord> teamMap = new HashMap<Integer, WizardRaidRecord>();
	/** 队伍id -> 请求进入的副本id */
	private final Map<Integer, Integer> askRaidMap = new HashMap<Integer, Integer>();
	/** 队伍id -> 已同意进入的队员 */
	private final Map<Integer, Set<Long>> agreeMap = new HashMap<Integer, Set<Long>>();
	/** 副本检测任务 */
	private final HeartbeatTaskExecutor hbTaskExecutor = new HeartbeatTaskExecutorImpl();

	public WizardRaidService() {
		// The team checker is submitted once for the service's lifetime, while single checkers are
		// added per run in enterSingle.
		hbTaskExecutor.submit(new WizardRaidTeamChecker());
	}

	/** 心跳，驱动副本的检测任务 */
	public void heartBeat() {
		hbTaskExecutor.onHeartBeat();
	}

	public boolean isPlayerInSingle(long roleId) {
		return singleMap.containsKey(roleId);
	}

	/**
	 * 玩家所在副本的地图，不在副本中为null
	 */
	public AbstractGameMap getGameMap(long roleId) {
		WizardRaidRecord record = getRecord(roleId);
		return record == null ? null : record.getMap();
	}

	/**
	 * Single runs take precedence; a player with no single run and either no team or a team
	 * without a run gets null.
	 */
	private WizardRaidRecord getRecord(long roleId) {
		WizardRaidRecord record = singleMap.get(roleId);
		if (record == null) {
			Team team = Globals.getTeamService().getHumanTeam(roleId);
			if (team != null) {
				record = teamMap.get(team.getId());
			}
		}
		return record;
	}

	/**
	 * 能否进入：次数（免费次数或进入道具）；等级由调用者先行检查并提示
	 */
	private boolean canEnter(Human human) {
		// A remaining free entry or enough entry items is sufficient; costEnter later spends the
		// free entry first.
		return human.getBehaviorManager().canDo(BehaviorTypeEnum.WIZARDRAID_ENTER_TIMES)
				|| human.getInventory().hasItemByTmplId(Globals.getGameConstants().getWizardRaidEnterItemId(),
						Globals.getGameConstants().getWizardRaidEnterItemNum());
	}

	/** 扣除一次进入次数，免费次数用完则扣进入道具 */
	private void costEnter(Human human) {
		// doBehavior returning false means no free entry was left, so the item cost is taken
		// instead; the caller must have passed canEnter first, since the removal result is not
		// checked. The remaining free count is sent in both cases.
		if (!human.getBehaviorManager().doBehavior(BehaviorTypeEnum.WIZARDRAID_ENTER_TIMES)) {
			human.getInventory().removeItem(Globals.getGameConstants().getWizardRaidEnterItemId(),
					Globals.getGameConstants().getWizardRaidEnterItemNum(), ItemLogReason.USE_ITEM_COST,
					"enter wizard raid", true);
		}
		human.sendMessage(new GCWizardraidLeftTimes(human.getBehaviorManager().getLeftCount(BehaviorTypeEnum.WIZARDRAID_ENTER_TIMES)));
	}

	/**
	 * 单人进入副本
	 */
	public void enterSingle(Human human, int raidId) {
		WizardRaidTemplate tpl = Globals.getTemplateCacheService().get(raidId, WizardRaidTemplate.class);
		long roleId = human.getCharId();
		// An unknown raid, an existing run or normal team membership ends the request silently, so
		// a player who is in a team has to use the team path.
		if (tpl == null || getRecord(roleId) != null || Globals.getTeamService().isInTeamNormal(roleId)) {
			return;
		}
		if (human.getLevel() < tpl.getLevelLimit()) {
			human.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_VALID_LEVEL, human.getName());
			return;
		}
		if (!canEnter(human)) {
			human.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_ENOUGH_TIMES1);
			return;
		}
		// The entry is paid, then the record is registered and its checker attached and submitted
		// so the heartbeat can time the run out; only after that does the player enter the run's
		// map and the first wave spawn.
		costEnter(human);
		WizardRaidRecord record = new WizardRaidRecord(WizardRaidType.SINGLE, raidId, 0, Collections.singletonList(roleId));
		singleMap.put(roleId, record);
		WizardRaidSingleChecker checker = new WizardRaidSingleChecker(human);
		record.setChecker(checker);
		hbTaskExecutor.submit(checker);
		Globals.getMapService().enterMap(human, record.getMap().getId());
		record.genWave();
		human.sendMessage(new GCWizardraidEnterSingle(raidId));
	}

	/**
	 * 队长请求队伍进入副本，询问各队员
	 */
	public void askEnterTeam(Human leader, int raidId) {
		long roleId = leader.getCharId();
		Team team = Globals.getTeamService().getHumanTeam(roleId);
		WizardRaidTemplate tpl = Globals.getTemplateCacheService().get(raidId, WizardRaidTemplate.class);
		if (tpl == null || team == null || teamMap.containsKey(team.getId())) {
			return;
		}
		if (!Globals.getTeamService().isTeamLeader(roleId)) {
			leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_LEADER);
			return;
		}
		// The member count is checked first, then each member in list order; the first failure
		// tells the leader that member's name and cancels the whole request.
		if (team.getTeamMemberNum() < Globals.getGameConstants().getWizardRaidMinMemNum()) {
			leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_ENOUGH_MEMBER, Globals.getGameConstants().getWizardRaidMinMemNum());
			return;
		}
		for (TeamMember tm : team.getMemberList()) {
			Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(tm.getRoleId());
			if (Globals.getOnlinePlayerService().getPlayer(tm.getRoleId()) == null) {
				leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_ONLINE_NOW, tm.getName());
				return;
			}
			if (!Globals.getTeamService().isInTeamNormal(tm.getRoleId())) {
				leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_VALID_STATUS, tm.getName());
				return;
			}
			if (human.getLevel() < tpl.getLevelLimit()) {
				leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_VALID_LEVEL, tm.getName());
				return;
			}
			if (!canEnter(human)) {
				leader.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_ENOUGH_TIMES, tm.getName());
				return;
			}
		}
		// Pending state starts with the leader already agreed and replaces any earlier pending
		// request from the same team.
		askRaidMap.put(team.getId(), raidId);
		Set<Long> agreed = new HashSet<Long>();
		agreed.add(roleId);
		agreeMap.put(team.getId(), agreed);
		team.noticeTeamMember(new GCWizardraidAskEnterTeam(raidId), false, false);
		// Called right away so that a team whose only member is the leader enters without waiting
		// for answers.
		tryEnterTeam(team);
	}

	/**
	 * 队员回答是否同意进入，全部同意后队伍进入副本
	 */
	public void answerEnterTeam(Human human, boolean agree) {
		Team team = Globals.getTeamService().getHumanTeam(human.getCharId());
		if (team == null || !askRaidMap.containsKey(team.getId())) {
			return;
		}
		// One refusal cancels the request for the whole team and tells every member.
		if (!agree) {
			askRaidMap.remove(team.getId());
			agreeMap.remove(team.getId());
			team.noticeTeamMemberErrorMsg(LangConstants.WIZARD_RAID_NOT_AGREE);
			return;
		}
		// Agreeing twice changes nothing, since the agreed ids are kept in a set.
		agreeMap.get(team.getId()).add(human.getCharId());
		tryEnterTeam(team);
	}

	private void tryEnterTeam(Team team) {
		Set<Long> agreed = agreeMap.get(team.getId());
		List<Long> members = new ArrayList<Long>(team.getMemberMap().keySet());
		// Members are read fresh from the team, so anyone who joined after the ask must also
		// agree; agreements from members who have left are ignored.
		if (!agreed.containsAll(members)) {
			return;
		}
		// Pending state is cleared before the final recheck, so if a member fails it, the leader
		// is told and has to ask again.
		int raidId = askRaidMap.remove(team.getId());
		agreeMap.remove(team.getId());
		for (Long memberId : members) {
			// Offline members are skipped here and left out of the cost through getOnlineHumans,
			// but they are still listed in the record's members.
			if (Globals.getOnlinePlayerService().getPlayer(memberId) == null) {
				continue;
			}
			Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(memberId);
			if (!canEnter(human)) {
				Globals.getTeamService().getTeamLeaderHuman(team).sendErrorMessage(LangConstants.WIZARD_RAID_NOT_ENOUGH_TIMES, human.getName());
				return;
			}
		}
		WizardRaidRecord record = new WizardRaidRecord(WizardRaidType.TEAM, raidId, team.getId(), members);
		teamMap.put(team.getId(), record);
		for (Human human : record.getOnlineHumans()) {
			costEnter(human);
		}
		Human leader = Globals.getTeamService().getTeamLeaderHuman(team);
		// Only the leader is moved into the map here; the first wave and the team notice follow.
		Globals.getMapService().enterMap(leader, record.getMap().getId());
		record.genWave();
		team.noticeTeamMember(new GCWizardraidEnterTeam(raidId), false, true);
	}

	/**
	 * 离开副本：单人副本或队长带队离开时结束副本
	 */
	public void leave(Human human) {
		long roleId = human.getCharId();
		WizardRaidRecord record = getRecord(roleId);
		if (record == null) {
			return;
		}
		// In a team run only the leader may leave, and leaving ends the run for everyone.
		if (record.getType() == WizardRaidType.TEAM && !Globals.getTeamService().isTeamLeader(roleId)) {
			human.sendErrorMessage(LangConstants.WIZARD_RAID_NOT_PERMIT);
			return;
		}
		endRaid(record);
	}

	/**
	 * Members are notified and moved out before the record is removed; a single run is keyed by
	 * its one member, so members.get(0) is the owner's char id.
	 */
	private void endRaid(WizardRaidRecord record) {
		record.onEndRaidNotice();
		record.exitRaid();
		if (record.getType() == WizardRaidType.SINGLE) {
			singleMap.remove(record.getMembers().get(0));
		} else {
			teamMap.remove(record.getTeamId());
		}
		Loggers.mapLogger.info("wizard raid end!" + record);
	}

	/**
	 * 与副本中怪物的战斗结束：胜利则移除怪物，本波击杀完后进入下一波或通关
	 */
	public void onBattleEnd(BattleProcess bp, String npcUuid, boolean isAttackerWin, boolean isForceEnd) {
		// The run is found through the attacker, so a battle in a team run resolves to the team's
		// record.
		WizardRaidRecord record = getRecord(bp.getAttackerId());
		if (record == null) {
			return;
		}
		WizardRaidMonster monster = record.getMonster(npcUuid);
		if (monster == null) {
			return;
		}
		// The battle id is cleared whatever the outcome, so a monster that survived a lost or
		// forced battle can be fought again.
		monster.getNpcInfo().setBattleId(0);
		if (!isAttackerWin || isForceEnd) {
			return;
		}
		// A false result from onMonsterKilled leaves the wave running; once the wave is cleared, a
		// finished run pays its final reward and ends, and otherwise the wave index goes up by one
		// and the next wave spawns.
		if (!record.onMonsterKilled(monster)) {
			return;
		}
		if (record.isFinished()) {
			record.giveFinalReward();
			endRaid(record);
		} else {
			record.setCurWave(record.getCurWave() + 1);
			record.genWave();
		}
	}

	/** 单人副本定时检测：超时结束，否则刷宫灯 */
	public void checkSingleRaidHeartbeat(Human human) {
		WizardRaidRecord record = singleMap.get(human.getCharId());
		if (record != null) {
			checkRecord(record);
		}
	}

	/** 队伍副本定时检测 */
	public void checkTeamRaidHeartbeat() {
		// The loop runs over a copy because endRaid removes entries from teamMap, which would
		// otherwise throw ConcurrentModificationException.
		for (WizardRaidRecord record : new ArrayList<WizardRaidRecord>(teamMap.values())) {
			checkRecord(record);
		}
	}

	/**
	 * The timeout check comes first, so a timed-out run ends without a final reward; otherwise
	 * checkPumpkin runs.
	 */
	private void checkRecord(WizardRaidRecord record) {
		if (record.isTimeout()) {
			endRaid(record);
		} else {
			record.checkPumpkin();
		}
	}

	/**
	 * 队员离队，队伍全部离开后结束副本
	 */
	public void onTeamMemberLeave(long roleId, int teamId, boolean isLast) {
		WizardRaidRecord record = teamMap.get(teamId);
		if (record == null) {
			return;
		}
		// Passing the long boxes it to a Long, so the member is removed by value and not by index;
		// unless isLast is set, the run goes on for the rest of the team.
		record.getMembers().remove(roleId);
		if (isLast) {
			endRaid(record);
		}
	}
}
