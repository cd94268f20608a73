/*
 * Runs battles between two teams, starting from one member of each. startTeamPVPBattle resolves
 * both teams and builds team fighters, then calls startBattle. startBattle calls back into
 * buildBattleProcess, which links both teams to the new battle id and fills battle info for every
 * member. On a normal end, properties are written back and online players are notified, then
 * corps-war and nvn scoring run, and both teams' statuses are restored. The failure and force-end
 * paths mostly leave the attacking team to the parent logic and reset the defending team here.
 */
package com.elsabex.lj.gameserver.teampvp;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleForceEnd;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.team.TeamBattleLogic;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.team.model.TeamPlayerBattleInfo;

import java.util.Set;

/**
 * 队伍对队伍的战斗服务（军团战、讨伐），两队的当前战斗id都指向同一场战斗
 */
public class TeamPvpService extends TeamBattleLogic<TeamPvpBattleProcess> implements InitializeRequired {

	@Override
	public void init() {
	}

	/**
	 * 两个玩家所在的队伍开战，返回战斗id，失败返回0
	 * 
	 * @param roleId 攻方队伍的成员
	 * @param targetRoleId 守方队伍的成员
	 */
	public int startTeamPVPBattle(long roleId, long targetRoleId, BattleDef.BattleType type) {
		// Either role may have no team; the null checks below turn that into a return of 0.
		Team aTeam = Globals.getTeamService().getHumanTeam(roleId);
		Team dTeam = Globals.getTeamService().getHumanTeam(targetRoleId);
		// A role cannot fight its own team, and neither team may already be in a battle.
		if (aTeam == null || dTeam == null || aTeam == dTeam || aTeam.isInBattle() || dTeam.isInBattle()) {
			return 0;
		}
		Fighter<?> attacker = new Fighter<Team>(BattleDef.FighterType.TEAM, aTeam, true);
		Fighter<?> defender = new Fighter<Team>(BattleDef.FighterType.TEAM, dTeam, false);
		// The attacking leader's role id is the battle's attacker id; the two teams travel as the
		// varargs that buildBattleProcess expects in that order.
		int battleId = startBattle(aTeam.getLeader().getRoleId(), type, attacker, defender, aTeam, dTeam);
		// Any id above 0 means the battle started; nearby map info is refreshed only then.
		if (battleId > 0) {
			Globals.getTeamService().noticeNearMapInfoChanged(getBattle(battleId));
		}
		return battleId;
	}

	@Override
	protected TeamPvpBattleProcess buildBattleProcess(long attackerId, BattleDef.BattleType type,
			Fighter<?> attacker, Fighter<?> defender, Object... params) throws BattleCreateException {
		// params为[攻方队伍, 守方队伍]
		if (params == null || params.length < 2 || !(params[0] instanceof Team) || !(params[1] instanceof Team)) {
			return null;
		}
		Team aTeam = (Team) params[0];
		Team dTeam = (Team) params[1];
		TeamPvpBattleProcess bp = new TeamPvpBattleProcess(attackerId, type, attacker, defender);
		bp.setTeam(aTeam);
		bp.setDefenderTeam(dTeam);
		// Both teams store the same battle id before the info map is filled.
		aTeam.setCurBattleId(bp.getBattleId());
		dTeam.setCurBattleId(bp.getBattleId());
		// Attacker entries are added first, then defender entries, each flagged by side.
		bp.getBattleInfoMap().putAll(buildBattleInfoMap(aTeam, true));
		bp.getBattleInfoMap().putAll(buildBattleInfoMap(dTeam, false));
		return bp;
	}

	@Override
	protected void onBattleStartFailed(TeamPvpBattleProcess bp) {
		// The parent resets what it owns; the defending team's battle id is cleared here so it is
		// not left pointing at a battle that never started.
		super.onBattleStartFailed(bp);
		bp.getDefenderTeam().setCurBattleId(0);
	}

	/** 是否在队伍PVP战斗中 */
	public boolean isInTeamPvpBattle(long roleId) {
		int battleId = getPlayerBattleId(roleId);
		// A positive id alone is not enough; the battle must still be in battleMap.
		return battleId > 0 && battleMap.containsKey(battleId);
	}

	/** 进行中的所有战斗id */
	public Set<Integer> getAllBattleIdSet() {
		// Map.keySet returns a view backed by battleMap, so it changes as battles are added and
		// removed.
		return battleMap.keySet();
	}

	/**
	 * 正常结束：双方成员属性回写并通知，再交给军团战、讨伐计分，最后恢复两队队员状态
	 */
	@Override
	public void onTeamBattleEnd(TeamPvpBattleProcess bp) {
		// Any result other than ATTACKER counts as a defender win here.
		boolean isAttackerWin = (bp.getBattleResult() == BattleDef.BattleResult.ATTACKER);
		bp.getDefenderTeam().setCurBattleId(0);
		long now = Globals.getTimeService().now();
		// Every participant gets a property write-back, online or not; only online players get pet
		// and horse updates, messages and a battle-end time.
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			long roleId = info.getHumanId();
			boolean isAttacker = info.isAttacker();
			Globals.getBattleService().onBattleEndPropUpdate(roleId, bp.getBattleFU(isAttacker, true, roleId),
					bp.getBattleFU(isAttacker, false, roleId));
			if (Globals.getTeamService().isPlayerOnline(roleId)) {
				Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
				// Winner flag is isAttacker == isAttackerWin. For example, a defender (false) in a
				// battle the attacker lost (false) gets true.
				Globals.getBattleService().onBattleEndPetHorsePropUpdate(human, isAttacker == isAttackerWin);
				human.sendMessage(new GCBattleEnd());
				Globals.getMapService().noticeNearMapInfoChanged(human);
				human.setLastBattleEndTime(now);
			}
		}
		// Both scoring services are told about every team PvP battle, and both run before team
		// statuses are restored.
		Globals.getCorpsWarService().onBattleEnd(bp, isAttackerWin);
		Globals.getNvnService().onBattleEnd(bp, isAttackerWin);
		updateTeamStatus(bp.getAttackerTeam());
		updateTeamStatus(bp.getDefenderTeam());
	}

	/**
	 * 强制结束：攻方队伍按组队战斗处理，守方队伍在此处理
	 */
	@Override
	public void forceEndBattle(TeamPvpBattleProcess bp, String source) {
		if (bp == null) {
			return;
		}
		// The parent handles the attacking side first; the defending team is then handled below.
		super.forceEndBattle(bp, source);
		Team dTeam = bp.getDefenderTeam();
		if (dTeam == null) {
			return;
		}
		dTeam.setCurBattleId(0);
		for (TeamMember member : dTeam.getMemberMap().values()) {
			long memberId = member.getRoleId();
			// Defending members with no battle info in this process are skipped entirely.
			if (bp.getPlayerInfo(memberId) == null) {
				continue;
			}
			// The defending side is addressed with isAttacker false for both property snapshots.
			Globals.getBattleService().onBattleEndPropUpdate(memberId, bp.getBattleFU(false, true, memberId),
					bp.getBattleFU(false, false, memberId));
			Player memPlayer = Globals.getOnlinePlayerService().getPlayer(memberId);
			if (memPlayer != null && memPlayer.getHuman() != null) {
				// A forced end passes false as the winner flag for every defending member.
				Globals.getBattleService().onBattleEndPetHorsePropUpdate(memPlayer.getHuman(), false);
				memPlayer.sendMessage(new GCBattleForceEnd());
				Globals.getMapService().noticeNearMapInfoChanged(memPlayer.getHuman());
			}
		}
		updateTeamStatus(dTeam);
		Loggers.battleLogger.warn("force end team pvp battle!battleId=" + bp.getBattleId() + ";defenderTeamId="
				+ dTeam.getId());
	}

	/**
	 * Both the team service and the corps service restore status after a battle.
	 */
	protected void updateTeamStatus(Team team) {
		Globals.getTeamService().battleEndUpdateStatus(team);
		Globals.getCorpsService().battleEndUpdateStatus(team);
	}
}
