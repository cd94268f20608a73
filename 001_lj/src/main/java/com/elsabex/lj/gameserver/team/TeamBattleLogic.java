/*
 * Runs team PVE battles on top of the player battle base class. startTeamPVEBattle checks the
 * initiator, then hands the team and extra param to startBattle, and buildBattleProcess turns them
 * into a TeamBattleProcess. That process holds a per-member info map keyed by role id, and almost
 * every later hook walks it: reports go to each online member, auto members get their skills set,
 * and overtime is checked per member. A player's battle is found only through the team's current
 * battle id. That id is set when the process is built and reset to 0 on failed start, normal end
 * and forced end. Ending a battle runs per-member property updates and rewards, then the NPC map
 * hooks, then restores team and corps member status.
 */
package com.elsabex.lj.gameserver.team;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleForceEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReadyChangedTeam;
import com.elsabex.lj.gameserver.battle.pvp.PlayerBattleLogic;
import com.elsabex.lj.gameserver.battle.report.BattleReportAddition;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;
import com.elsabex.lj.gameserver.team.model.TeamPlayerBattleInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 组队战斗的逻辑控制核心类
 * 
 * 
 * @param <T>
 */
public class TeamBattleLogic<T extends TeamBattleProcess> extends
		PlayerBattleLogic<T> {

	/**
	 * 开始组队PVE战斗
	 * 
	 * @param human
	 *            发起者
	 * @param team
	 * @param type
	 *            战斗类型
	 * @param attacker
	 * @param defender
	 * @param param
	 * @return
	 */
	public int startTeamPVEBattle(Human human, Team team, BattleDef.BattleType type,
			Fighter<?> attacker, Fighter<?> defender, Object param) {
		// 已经处于战斗中
		if (human.isInAnyBattle()) {
			// 0 means no battle was started; callers tell success by a positive id, as the check
			// after startBattle does.
			return 0;
		}
		long roleId = human.getCharId();
		// 不能触发队伍战斗
		if (!Globals.getTeamService().canTriggerTeamBattle(roleId)) {
			return 0;
		}
		// 不是本队成员
		Team humanTeam = Globals.getTeamService().getTeamMember(roleId)
				.getTeam();
		// Compared by reference: the team passed in must be the very instance the initiator's
		// member record points to, not just an equal one.
		if (humanTeam != team) {
			return 0;
		}
		// The team goes first and the extra param second, which is the order buildBattleProcess
		// reads from params[0] and params[1].
		int battleId = this.startBattle(roleId, type, attacker, defender, team,
				param);
		if (battleId > 0) {
			// 通知玩家信息发生变化
			Globals.getTeamService().noticeNearMapInfoChanged(
					(TeamBattleProcess) this.getBattle(battleId));
		}
		return battleId;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T buildBattleProcess(long attackerId, BattleDef.BattleType type,
			Fighter<?> attacker, Fighter<?> defender, Object... params)
			throws BattleCreateException {
		// Needs at least two params with a Team first; otherwise nothing is built and the team's
		// battle id is left untouched.
		if (params == null || params.length < 2
				|| !(params[0] instanceof Team)) {
			return null;
		}
		Team team = (Team) params[0];
		TeamBattleProcess bp = new TeamBattleProcess(attackerId, type,
				attacker, defender);
		bp.setParam(params[1]);
		// Setting the id here lets getPlayerBattleId resolve members to this battle at once;
		// onBattleStartFailed clears it again if the start does not go through.
		team.setCurBattleId(bp.getBattleId());
		bp.setTeam(team);
		// Every member entry is built with isAttacker = true, so on this path the team always
		// fights on the attacker side.
		bp.setBattleInfoMap(buildBattleInfoMap(team, true));
		return (T) bp;
	}

	@Override
	protected void onBattleStartFailed(T bp) {
		// Undoes the id set in buildBattleProcess, so the team does not keep pointing at a battle
		// that never began.
		bp.getTeam().setCurBattleId(0);
	}

	@Override
	protected void sendBattleStartReport(T bp, String startReport,
			Object... params) {
		// Without a Team as the first param, no start report is sent to anyone.
		if (params == null || params.length < 1
				|| !(params[0] instanceof Team)) {
			return;
		}
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			long roleId = info.getHumanId();
			// Stays 0 if the member no longer belongs to a team when the report goes out.
			int teamId = 0;
			if (Globals.getTeamService().getHumanTeam(roleId) != null) {
				teamId = Globals.getTeamService().getHumanTeam(roleId).getId();
			}
			// Offline members are skipped here; onPlayerLogin resends the current report when they
			// come back.
			if (Globals.getTeamService().isPlayerOnline(roleId)) {
				Globals.getBattleReportService().sendTeamBattleReport(
						Globals.getOnlinePlayerService().getPlayer(roleId)
								.getHuman(), BattleDef.ReportMsgType.START, startReport,
						teamId, bp.getLastRoundStartTime(), info.isAuto(),
						info.isAttacker(), bp.buildAdditionPack());
			}
		}

	}

	/**
	 * 缓存队伍的成员战斗信息
	 * 
	 * @param team
	 * @param isAttacker
	 *            是否为进攻方
	 * @return
	 */
	protected Map<Long, TeamPlayerBattleInfo> buildBattleInfoMap(Team team,
			boolean isAttacker) {
		Map<Long, TeamPlayerBattleInfo> m = new HashMap<Long, TeamPlayerBattleInfo>();
		for (TeamMember tm : team.getMemberMap().values()) {
			// AWAY members get no entry, so they receive no reports, get no auto skills and are
			// not counted by isAllSet or isAllReadLast.
			if (tm.getStatus() != TeamDef.MemberStatus.NORMAL) {
				continue;
			}
			long roleId = tm.getRoleId();
			int autoActionId = 0;
			int petAutoActionId = 0;
			// Online members use their live Human settings; offline members fall back to the
			// offline snapshot of their auto actions.
			if (Globals.getTeamService().isOnlineNow(tm)) {
				autoActionId = Globals.getOnlinePlayerService()
						.getPlayer(roleId).getHuman().getAutoFightAction();
				petAutoActionId = Globals.getOnlinePlayerService()
						.getPlayer(roleId).getHuman().getPetAutoFightAction();
			} else {
				autoActionId = Globals.getOfflineDataService()
						.getUserSnap(roleId).getAutoActionId();
				petAutoActionId = Globals.getOfflineDataService()
						.getUserSnap(roleId).getPetAutoActionId();
			}
			TeamPlayerBattleInfo info = buildPlayerBattleInfo(roleId,
					autoActionId, petAutoActionId, isAttacker);
			m.put(roleId, info);
		}
		return m;
	}

	/**
	 * 生成玩家战斗信息
	 * 
	 * @param roleId
	 * @param autoActionId
	 * @param petAutoActionId
	 * @param isAttacker
	 * @return
	 */
	protected TeamPlayerBattleInfo buildPlayerBattleInfo(long roleId,
			int autoActionId, int petAutoActionId, boolean isAttacker) {
		// Every member starts in auto mode, so setFightUnitAutoSkill applies these action ids
		// until the member cancels auto.
		TeamPlayerBattleInfo info = new TeamPlayerBattleInfo(roleId, isAttacker);
		info.setAuto(true);
		info.setAutoActionId(autoActionId);
		info.setPetAutoActionId(petAutoActionId);
		return info;
	}

	@Override
	public int getPlayerBattleId(long roleId) {
		// Returns 0 when the role is not in a team battle; otherwise it returns the team's current
		// battle id, which is 0 once the battle has ended.
		if (Globals.getTeamService().isInTeamBattle(roleId)) {
			return Globals.getTeamService().getTeamMember(roleId).getTeam()
					.getCurBattleId();
		}
		return 0;
	}

	@Override
	public void cancelAuto(Human human) {
		long humanId = human.getCharId();
		if (!Globals.getTeamService().isInTeamBattle(humanId)) {
			Loggers.battleLogger.warn("human not in team battle now!humanId="
					+ humanId);
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		// A non-positive id means the team has no current battle, so there is nothing to cancel.
		if (battleId <= 0) {
			return;
		}
		T bp = this.getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger
					.error("battle is null!humanId=" + humanId);
			return;
		}
		this.onCancelAuto(bp, humanId);
	}

	@Override
	public void onLeaderReady(Human human) {
		long humanId = human.getUUID();
		if (!Globals.getTeamService().isInTeamBattle(humanId)) {
			Loggers.battleLogger.warn("human not in team battle now!humanId="
					+ humanId);
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		T bp = this.getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger
					.error("battle is null!humanId=" + humanId);
			return;
		}
		// Broadcasts the ready change to the members, with petpetFlag false.
		this.onChooseSkillNotice(bp, human, false);
	}

	@Override
	public void chooseSkillRound(Human human, boolean isAuto, int selSkillId,
			int selTarget, int selItemId, int petSelSkillId, int petSelTarget,
			int petSelItemId, long summonPetId) {
		long humanId = human.getUUID();
		if (!Globals.getTeamService().isInTeamBattle(humanId)) {
			Loggers.battleLogger.warn("human not in team battle now!humanId="
					+ humanId);
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		T bp = this.getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger
					.error("battle is null!humanId=" + humanId);
			return;
		}
		// Runs the battle service's invalid-battle check for this human before the choice is
		// recorded.
		Globals.getBattleService().checkHumanInvalidBattle(human, bp);
		this.onChooseSkillRound(bp, human, isAuto, selSkillId, selTarget,
				selItemId, petSelSkillId, petSelTarget, petSelItemId,
				summonPetId);
	}

	@Override
	protected void onChooseSkillNotice(T bp, Human human, boolean petpetFlag) {
		// 通知战斗中所有在线队员准备状态的变化
		List<Long> readyList = genReadyPetIdList(bp, human, petpetFlag);
		// When no ready ids come back, no one is notified.
		if (readyList == null || readyList.isEmpty()) {
			return;
		}
		// The first id is the leader; the second, if present, is the petpet id, else 0 is sent.
		long leaderId = readyList.get(0);
		long petpetId = readyList.size() > 1 ? readyList.get(1) : 0l;
		// Sent to every online participant, including the one whose state changed.
		for (Long uuid : bp.getBattleInfoMap().keySet()) {
			if (Globals.getTeamService().isPlayerOnline(uuid)) {
				Player player = Globals.getOnlinePlayerService().getPlayer(
						uuid);
				player.sendMessage(new GCBattleReadyChangedTeam(leaderId,
						petpetId));
			}
		}
	}

	@Override
	protected void setFightUnitAutoSkill(T bp) {
		// 设置所有是自动的单元的技能
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			// Only auto members are touched, so manual choices made this round are kept.
			if (info.isAuto()) {
				// The boolean chooses the unit: true gets the auto action id and false gets the
				// pet auto action id. The side comes from the member's attacker flag.
				FightUnit leaderFu = info.isAttacker() ? bp
						.getAttackerFULive(true, info.getHumanId()) : bp
						.getDefenderFULive(true, info.getHumanId());
				if (leaderFu != null) {
					leaderFu.setSelSkillId(info.getAutoActionId());
					// Target 0 is set together with the auto skill.
					leaderFu.setSelTarget(0);
				}
				FightUnit petFu = info.isAttacker() ? bp.getAttackerFULive(
						false, info.getHumanId()) : bp.getDefenderFULive(false,
						info.getHumanId());
				if (petFu != null) {
					petFu.setSelSkillId(info.getPetAutoActionId());
					petFu.setSelTarget(0);
				}
			}
		}
	}

	@Override
	protected void setLastSetFlag(T bp) {
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			// Clears every member's flag, so isAllSet returns false until each member has set
			// again.
			info.setLastSetFlag(false);
		}
	}

	@Override
	protected void sendRoundReport(T bp, String roundReport) {
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			long roleId = info.getHumanId();
			int teamId = 0;
			// Looks the team up once and reuses it, where sendBattleStartReport calls getHumanTeam
			// twice.
			Team team =Globals.getTeamService().getHumanTeam(roleId);
			if (team != null) {
				teamId =team.getId();
			}
			if (Globals.getTeamService().isPlayerOnline(roleId)) {
				Globals.getBattleReportService().sendTeamBattleReport(
						Globals.getOnlinePlayerService().getPlayer(roleId)
								.getHuman(), BattleDef.ReportMsgType.ROUND, roundReport,
						teamId, bp.getLastRoundStartTime(), info.isAuto(),
						info.isAttacker(), bp.buildAdditionPack());
			}
		}
	}

	/**
	 * 组队战斗结束时调用.<br/>
	 * 注意：在此方法之后，战斗后的状态就被清除了，applyBattleResult应该所有修改属性的更新都在此方法调用之前
	 * 
	 * @param bp
	 */
	public void onTeamBattleEnd(T bp) {
		Team team = bp.getTeam();
		boolean isAttackerWin = (bp.getBattleResult() == BattleDef.BattleResult.ATTACKER);
		// 获得守方的敌军信息
		EnemyParamContent epc = (EnemyParamContent) bp.getDefenderContent();
		int enemyArmyId = epc.getEnemyArmyId();
		int mapId = epc.getMapId();
		EnemyArmyTemplate eaTpl = Globals.getTemplateCacheService().get(
				enemyArmyId, EnemyArmyTemplate.class);
		// 处理参与战斗的成员的战斗结束逻辑
		for (Long roleId : bp.getBattleInfoMap().keySet()) {
			// Property updates run for every participant, online or not, before any reward is
			// handed out.
			Globals.getBattleService()
					.onBattleEndPropUpdate(roleId,
							bp.getBattleFU(true, true, roleId),
							bp.getBattleFU(true, false, roleId));
			Human human = null;
			if (Globals.getTeamService().isPlayerOnline(roleId)) {
				human = Globals.getOnlinePlayerService().getPlayer(roleId)
						.getHuman();
				Globals.getBattleService().onBattleEndPetHorsePropUpdate(human,
						isAttackerWin);
				BattleReportAddition bra = new BattleReportAddition();
				// Collects this member's catch and reward results, then gets attached to their
				// battle info below.
				if (isAttackerWin) {
					// 战斗结束时，捕捉相关逻辑
					Globals.getBattleService().onBattleEndCatchPet(human, bp,
							enemyArmyId, bra);
					// 战斗结束时，敌方奖励
					Globals.getBattleService().onBattleEndEnemyReward(roleId,
							eaTpl, bra, mapId, bp);
					// 战斗结束时，任务奖励
					Globals.getBattleService().onBattleEndTaskReward(human,
							eaTpl, bra);
					// 战斗结束时,任务监听器相关逻辑
					Globals.getBattleService().onBattleEndTaskListener(
							human.getTaskListener(), bp);
				}
				bp.getPlayerInfo(roleId).setBra(bra);
				// 发送战斗结束消息
				human.sendMessage(new GCBattleEnd());
				Globals.getMapService().noticeNearMapInfoChanged(human);
				human.setLastBattleEndTime(Globals.getTimeService().now());
			} else {
				// Offline members still get the enemy reward on a win, but with no addition object
				// to record it.
				if (isAttackerWin) {
					// 战斗结束时，敌方奖励
					Globals.getBattleService().onBattleEndEnemyReward(roleId,
							eaTpl, null, mapId, bp);
				}
			}
		}
		// 触发战斗后续逻辑处理
		onNpcBattleEnd(bp, isAttackerWin, false);
		// 队长任务监听器相关逻辑处理
		if (isAttackerWin && team.getTaskManager().isDoing()) {
			// Besides each member's own listener, the team's task listener also fires on a win
			// while the team task is in progress.
			Globals.getBattleService().onBattleEndTaskListener(
					team.getTaskListener(), bp);
		}
		// 恢复队员的状态
		Globals.getTeamService().battleEndUpdateStatus(team);
		// 恢复军团成员状态
		Globals.getCorpsService().battleEndUpdateStatus(team);
	}

	/**
	 * 当NPC战斗结束时<br />
	 * 注意：所有和组队NPC相关的逻辑都应在此方法中添加
	 * 
	 * @param bp
	 * @param isAttackerWin
	 * @param isForceEnd
	 */
	protected void onNpcBattleEnd(T bp, boolean isAttackerWin, boolean isForceEnd) {
		// 只有NPC战斗才会触发
		if (!Globals.getBattleService().isNpcBattle(bp)) {
			return;
		}
		// Assumes an NPC battle's param is an NpcInfo; it is the second param passed in at start.
		NpcInfo npcInfo = (NpcInfo) bp.getParam();
		// 三界虚空
		if (Globals.getMapService().isWizardRaidMap(npcInfo.getMapId())) {
			// The map checks are not exclusive, so an NPC battle runs every hook whose condition
			// matches.
			Globals.getWizardRaidService().onBattleEnd(bp, npcInfo.getUuid(),
					isAttackerWin, isForceEnd);
		}
		// 诛仙塔
		if (Globals.getMapService().isTower(npcInfo.getMapId())
				&& Globals.getTemplateCacheService().getMapTemplateCache()
						.isNpcInMap(npcInfo.getMapId(), npcInfo.getNpcId())) {
			Globals.getTowerService().onNpcBattleEnd(bp, isAttackerWin,
					isForceEnd, npcInfo);
		}
		// 封妖地图战斗结束后，逻辑处理
		if (Globals.getMapService().isSealDemonMap(npcInfo.getMapId())) {
			Globals.getSealDemonService().onNpcBattleEnd(bp, npcInfo,
					isAttackerWin, isForceEnd);
		}
		// 恶魔化身副本
		if (Globals.getMapService().isDevilIncarnateMap(npcInfo.getMapId())) {
			Globals.getDevilIncarnateService().onNpcBattleEnd(bp, npcInfo,
					isAttackerWin, isForceEnd);
		}
		// 限时任务副本个次战斗结束
		if (Globals.getTemplateCacheService().getMapTemplateCache()
				.isNpcInMap(npcInfo.getMapId(), npcInfo.getNpcId())) {
			// Only needs the NPC to belong to the map, so it can fire together with the tower hook
			// above.
			Globals.getTimeLimitNpcTaskService().onNpcBattleEnd(bp, npcInfo,
					isAttackerWin, isForceEnd);
		}
		// 讨伐战战斗结束后，逻辑处理
		if (Globals.getMapService().isSiegeDemonMap(npcInfo.getMapId())) {
			Globals.getSiegeDemonService().onBattleEnd(bp, npcInfo.getUuid(),
					isAttackerWin, isForceEnd);
		}
	}

	@Override
	public void forceEndBattle(T bp, String source) {
		if (bp == null) {
			return;
		}
		Team team = bp.getTeam();
		if (team == null) {
			return;
		}
		// Kept for the final log line.
		int battleId = bp.getBattleId();
		// 刷新数据状态（技能CD，BUFF）
		super.onBattleEnd(bp);
		// 设置队伍的当前战斗ID为0
		bp.getTeam().setCurBattleId(0);
		// 处理参与战斗的成员的战斗结束逻辑
		for (TeamMember member : team.getMemberMap().values()) {
			long memberId = member.getRoleId();
			// Only members who have battle info get end processing, so those who were AWAY at
			// start are skipped.
			if (bp.getPlayerInfo(memberId) == null) {
				continue;
			}
			Globals.getBattleService()
					.onBattleEndPropUpdate(memberId,
							bp.getBattleFU(true, true, memberId),
							bp.getBattleFU(true, false, memberId));
			Player memPlayer = Globals.getOnlinePlayerService().getPlayer(
					memberId);
			if (memPlayer != null) {
				// A forced end counts as a loss for the pet and horse property update.
				Globals.getBattleService().onBattleEndPetHorsePropUpdate(
						memPlayer.getHuman(), false);
			}
			if (memPlayer != null && memPlayer.getHuman() != null) {
				// Only members with a loaded Human get the force-end message and the nearby map
				// refresh.
				memPlayer.sendMessage(new GCBattleForceEnd());
				Globals.getMapService().noticeNearMapInfoChanged(
						memPlayer.getHuman());
			}
		}
		// 触发战斗后续逻辑处理
		onNpcBattleEnd(bp, false, true);
		// 恢复队员的状态
		Globals.getTeamService().battleEndUpdateStatus(team);
		// 恢复军团成员状态
		Globals.getCorpsService().battleEndUpdateStatus(team);
		// The team and corps statuses above are restored with no rewards given, unlike
		// onTeamBattleEnd.
		Loggers.battleLogger.warn("force end team battle!battleId=" + battleId
				+ ";teamId=" + team.getId());
	}

	@Override
	protected void onBattleEnd(T bp) {
		// Base end processing runs first, then the battle id is cleared, the report saved, and
		// onTeamBattleEnd runs last.
		super.onBattleEnd(bp);
		// 刷新队伍状态
		bp.getTeam().setCurBattleId(0);
		// 保存战报数据
		Globals.getBattleService().saveReport(bp);
		// 组队战斗结束后的逻辑
		onTeamBattleEnd(bp);
	}

	@Override
	protected void onCheckPlayerOvertime(T bp, long performEndTime) {
		// Every entry in the map is checked against the same perform end time.
		for (TeamPlayerBattleInfo info : bp.getBattleInfoMap().values()) {
			checkPlayerOvertime(info, performEndTime);
		}

	}

	@Override
	public void onPlayerLogin(Human human) {
		long roleId = human.getUUID();
		if (!Globals.getTeamService().isInTeamBattle(roleId)) {
			return;
		}
		int battleId = getPlayerBattleId(roleId);
		// A 0 id means no current battle, so nothing is resent.
		if (battleId == 0) {
			return;
		}
		T bp = getBattle(battleId);
		if (bp != null) {
			// 已经在战斗中，转发消息
			if (!bp.isBattleEnd()
					&& Globals.getTimeService().now() > bp.getLastRoundEndTime()) {
				String startReport = bp.getBeforeRoundReport();
				Globals.getBattleReportService().sendTeamBattleReport(
						human,
						BattleDef.ReportMsgType.START,
						startReport,
						bp.getTeamId(roleId),
						bp.getLastRoundStartTime(),
						bp.getPlayerInfo(roleId).isAuto(),
						bp.getPlayerInfo(roleId).isAttacker(),
						bp.buildAdditionPack());
			} else {
				String lastReport = bp.getLastReport();
				Globals.getBattleReportService().sendTeamBattleReport(
						human,
						BattleDef.ReportMsgType.ROUND,
						lastReport,
						bp.getTeamId(roleId),
						bp.getLastRoundStartTime(),
						bp.getPlayerInfo(roleId).isAuto(),
						bp.getPlayerInfo(roleId).isAttacker(),
						bp.buildAdditionPack());
			}
		} else {
			// The team still points at a battle id that cannot be found; this is only logged.
			Loggers.battleLogger
					.error("battleId not exist!humanId=" + human.getCharId()
							+ ";battleId=" + battleId);
			return;
		}
	}
}
