/*
 * Runs one-on-one player-versus-player battles on top of PlayerBattleLogic. A player sends an
 * invite and the target replies; if the target agrees, a battle process is built with the inviter
 * as attacker and the replier as defender. Two maps hold the shared state: pending invites keyed
 * by the inviter's id, and a player-to-battle index. buildBattleProcess fills that index, and
 * onBattleStartFailed, onBattleEnd and the stale-lookup paths clear it. During a fight, client
 * actions (ready, skill choice, cancel auto) go through the index to find the process before
 * handing off to inherited handlers, and reports and notices go only to participants who are
 * online.
 */
package com.elsabex.lj.gameserver.battle.pvp;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.HeartBeatAble;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.msg.GCBattleEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleForceEnd;
import com.elsabex.lj.gameserver.battle.msg.GCBattleReadyChangedPvp;
import com.elsabex.lj.gameserver.battle.msg.GCBattleStartPvpInvite;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.map.template.MapTemplate;
import com.elsabex.lj.gameserver.player.Player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 玩家对玩家的战斗服务
 */
public class PvpService extends PlayerBattleLogic<PvpBattleProcess> implements HeartBeatAble {

	/**
	 * Maps a character id to a battle id for every player currently in a PvP battle. Both sides of
	 * one fight map to the same id, so a lookup from either player finds the same process.
	 */
	protected Map<Long, Integer> playerMap = new HashMap<Long, Integer>();

	protected void addPlayer(long playerId, int battleId) {
		this.playerMap.put(playerId, battleId);
	}

	@Override
	public int getPlayerBattleId(long playerId) {
		// Returns 0 when the player has no entry, and onPlayerLogin treats 0 as no battle.
		int battleId = 0;
		if (this.playerMap.containsKey(playerId)) {
			battleId = this.playerMap.get(playerId);
		}
		return battleId;
	}

	protected void removePlayer(long playerId) {
		this.playerMap.remove(playerId);
	}

	public boolean isPlayerInPvp(long uuid) {
		// Being in PvP means only having an entry in playerMap; that entry exists from battle
		// creation until one of the remove paths runs.
		return this.playerMap.containsKey(uuid);
	}

	/**
	 * Pending invites keyed by the inviter's id, so each inviter has at most one outstanding
	 * invite; adding another for the same inviter overwrites the earlier one.
	 */
	protected Map<Long, PvpTmpInfo> requestMap = Maps.newHashMap();

	protected PvpTmpInfo getPvpTmpInfo(long attackerId) {
		return this.requestMap.get(attackerId);
	}

	protected void removePvpTmpInfo(long attackerId) {
		this.requestMap.remove(attackerId);
	}

	protected void addPvpTmpInfo(PvpTmpInfo info) {
		this.requestMap.put(info.getAttackerId(), info);
	}

	/**
	 * 是否能进入战斗
	 * 
	 * @param human
	 * @param targetHumanId
	 * @param notice 是否给玩家发送提示
	 * @return
	 */
	public boolean canStartPvpBattle(Human human, long targetHumanId, boolean notice) {
		// Checks run in a fixed order and stop at the first failure: map allows PvP, self not in
		// battle, not gathering, not in a normal team, target online and in scene, same map,
		// target not in battle, target not in a normal team. Some failures are only logged; the
		// others message the player only when notice is true, and an unknown map template fails
		// silently.
		int mapId = human.getMapId();
		MapTemplate mapTpl = Globals.getTemplateCacheService().get(mapId, MapTemplate.class);
		if (mapTpl == null) {
			return false;
		}
		if (mapTpl.canPvp() == false) {
			if (notice) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_MAP_NOT_ALLOW);
			}
			return false;
		}
		
		// 自己在战斗中
		if (human.isInAnyBattle()) {
			Loggers.battleLogger.warn(new StringBuilder("human is in battle,can not start pvp battle!")
					.append("humanId=").append(human.getUUID()).append(";targetHumanId=")
					.append(targetHumanId).toString());
			return false;
		}

		if (human.isInGather()) {
			// This error is sent whatever notice is set to.
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_DOING);
			return false;
		}
		
		// 自己在队伍中
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			Loggers.battleLogger.warn(new StringBuilder("human is in team normal,can not start pvp battle!")
					.append("humanId=").append(human.getUUID()).append(";targetHumanId=")
					.append(targetHumanId).toString());
			if (notice) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_FAIL_IN_TEAM);
			}
			return false;
		}
		// 目标是否在线
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetHumanId);
		// The target must be online, have a loaded human and be in the scene; the checks after
		// this call targetPlayer.getHuman() without a null test.
		if (targetPlayer == null || targetPlayer.getHuman() == null || targetPlayer.isInScene() == false) {
			Loggers.battleLogger.warn(new StringBuilder("target player is not online!").append("humanId=")
					.append(human.getUUID()).append(";targetHumanId=").append(targetHumanId).toString());
			if (notice) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_TARGET_NOT_ONLINE);
			}
			return false;
		}
		// 目标是否在同一个地图
		int targetMapId = targetPlayer.getHuman().getMapId();
		if (targetMapId != mapId) {
			Loggers.battleLogger.warn(new StringBuilder("human and target not in same map!").append("humanId=")
					.append(human.getUUID()).append(";targetHumanId=").append(targetHumanId).append(";mapId=")
					.append(mapId).append(";targetMapId=").append(targetMapId).toString());
			// A map mismatch is only logged and never shown to the player.
			return false;
		}
		
		// 目标在战斗中
		if (targetPlayer.getHuman().isInAnyBattle()) {
			Loggers.battleLogger.warn(new StringBuilder("targetHuman is in battle,can not start pvp battle!")
					.append("humanId=").append(human.getUUID()).append(";targetHumanId=").append(targetHumanId)
					.toString());
			if (notice) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_TARGET_IN_BATTLE);
			}
			return false;
		}
		// 目标在组队中
		if (Globals.getTeamService().isInTeamNormal(targetHumanId)) {
			Loggers.battleLogger.warn(new StringBuilder("targetHuman is in team normal,can not start pvp battle!")
					.append("humanId=").append(human.getUUID()).append(";targetHumanId=").append(targetHumanId)
					.toString());
			if (notice) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_FAIL_TARGET_IN_TEAM);
			}
			return false;
		}
		return true;
	}

	/**
	 * 玩家发起攻击友好角色玩家
	 * 
	 * @param human
	 * @param targetHumanId
	 */
	public void requestStartPvpBattle(Human human, long targetHumanId) {
		if (canStartPvpBattle(human, targetHumanId, true) == false) {
			return;
		}
		// 认为邀请发起了
		long now = Globals.getTimeService().now();
		long roleId = human.getUUID();
		PvpTmpInfo pvpTmpInfo = getPvpTmpInfo(roleId);
		if (pvpTmpInfo != null) {
			if (targetHumanId == pvpTmpInfo.getDefenderId()) {
				// 等待间隔期
				if (pvpTmpInfo.getStartTime() + Globals.getGameConstants().getBattlePvpWaitTime() > now) {
					human.sendErrorMessage(LangConstants.BATTLE_PVP_WAIT);
					return;
				}
			} else {
				// 删除旧的等待
				removePvpTmpInfo(roleId);
			}
		}
		// 建立新的等待
		PvpTmpInfo info = new PvpTmpInfo(roleId, targetHumanId, now);
		addPvpTmpInfo(info);

		// 提示玩家是否跟他战斗
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetHumanId);
		// canStartPvpBattle has just confirmed this player is online with a human, so the lookup
		// is used without a null check.
		targetPlayer.sendMessage(new GCBattleStartPvpInvite(roleId, human.getName()));

	}

	/**
	 * 玩家reply 开始战斗
	 * 
	 * @param human
	 * @param sourcePlayerId
	 * @param agree
	 */
	public void startPvpBattleConfirm(Human human, long sourcePlayerId, boolean agree) {
		// The invite is looked up by the inviter's id and counts only if the replier is its
		// recorded defender. A reply to a replaced or foreign invite fails, and the error is shown
		// only if the replier agreed.
		PvpTmpInfo pvpTmpInfo = getPvpTmpInfo(sourcePlayerId);
		// 可能已被删除
		if (pvpTmpInfo == null || human.getUUID() != pvpTmpInfo.getDefenderId()) {
			if (agree) {
				human.sendErrorMessage(LangConstants.BATTLE_PVP_FAIL);
			}
		} else {
			// A matching invite is consumed on any reply (accept, decline or late), so it cannot
			// be answered twice.
			removePvpTmpInfo(sourcePlayerId);
			
			// Expiry uses a strict less-than: with start 100 and wait 30, a reply at 130 is still
			// accepted and one at 131 is too late.
			if (pvpTmpInfo.getStartTime() + Globals.getGameConstants().getBattlePvpWaitTime() < Globals
					.getTimeService().now()) {
				if (agree) {
					human.sendErrorMessage(LangConstants.BATTLE_PVP_FAIL);
				}
			} else {
				Player sourcePlayer = Globals.getOnlinePlayerService().getPlayer(sourcePlayerId);
				// A refusal only notifies the inviter, if online, and nothing else changes.
				if (agree == false) {
					if(sourcePlayer != null && sourcePlayer.getHuman() != null) {
						sourcePlayer.sendErrorMessage(LangConstants.BATTLE_PVP_DENY);
					}
					return;
				}
				// If the inviter has gone offline, the accept is dropped without any message.
				if(sourcePlayer != null && sourcePlayer.getHuman() != null) {
					// This check runs from the replier's side without notices, and startPvpBattle
					// then checks again from the inviter's side. The inviter's human becomes the
					// attacker and the replier the defender.
					if (canStartPvpBattle(human, sourcePlayerId, false) == false) {
						human.sendErrorMessage(LangConstants.BATTLE_PVP_FAIL1);
					} else {
						startPvpBattle(sourcePlayer.getHuman(), human.getUUID());
					}
				}
			}
		}
	}

	/**
	 * 开始战斗
	 */
	protected void startPvpBattle(Human human, long targetHumanId) {
		// On failure nothing is created and no message is sent.
		if (canStartPvpBattle(human, targetHumanId, false) == false) {
			return;
		}
		long roleId = human.getUUID();
		Player targetPlayer = Globals.getOnlinePlayerService().getPlayer(targetHumanId);
		// 敌方信息
		Human targetHuman = targetPlayer.getHuman();
		// 构造战斗单位
		Fighter<?> attacker = new Fighter<Human>(BattleDef.FighterType.FORMATION, human, true);
		Fighter<?> defender = new Fighter<Human>(BattleDef.FighterType.FORMATION, targetHuman, false);
		// 开启战斗
		startBattle(roleId, BattleDef.BattleType.PVP, attacker, defender, human, targetHuman);

		// 要通知周围玩家有人已经处于战斗了
		if (isPlayerInPvp(roleId)) {
			// playerMap gains entries only in buildBattleProcess and loses them in
			// onBattleStartFailed, so an entry for the attacker here shows the battle was created.
			// Nearby players are then told of the state change.
			noticeNearMapInfoChange(getBattle(getPlayerBattleId(roleId)));
		}
	}

	@Override
	protected PvpBattleProcess buildBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker,
			Fighter<?> defender, Object... params) throws BattleCreateException {

		// params must carry the attacker's Human then the defender's, the order startPvpBattle
		// passes them in; otherwise no process is built and null is returned.
		if (params == null || params.length < 2) {
			return null;
		}
		if (!(params[0] instanceof Human && params[1] instanceof Human)) {
			return null;
		}
		Human human = (Human) params[0];
		Human targetHuman = (Human) params[1];
		// Each side's info records its character id and its own and pet auto-fight actions, which
		// setFightUnitAutoSkill reads each round.
		PvpPlayerInfo attackerInfo = buildPvpPlayerInfo(human.getCharId(), human.getAutoFightAction(),
				human.getPetAutoFightAction(), true);
		PvpPlayerInfo defenderInfo = buildPvpPlayerInfo(targetHuman.getCharId(), targetHuman.getAutoFightAction(),
				targetHuman.getPetAutoFightAction(), false);

		PvpBattleProcess bp = new PvpBattleProcess(attackerId, type, attacker, defender);
		bp.setAttackerInfo(attackerInfo);
		bp.setDefenderInfo(defenderInfo);
		int hash = bp.getBattleId();
		// Both players are indexed under the new battle id as soon as the process exists, before
		// the start is known to succeed; onBattleStartFailed undoes this.
		addPlayer(human.getCharId(), hash);
		addPlayer(targetHuman.getCharId(), hash);
		return bp;
	}

	@Override
	protected void onBattleStartFailed(PvpBattleProcess bp) {
		// Clears the two index entries added in buildBattleProcess, so neither player stays marked
		// as in PvP.
		removePlayer(bp.getAttackerInfo().getHumanId());
		removePlayer(bp.getDefenderInfo().getHumanId());
	}

	@Override
	protected void sendBattleStartReport(PvpBattleProcess bp, String startReport, Object... params) {
		// Uses the same params contract as buildBattleProcess; each player receives the start
		// report with their own side's auto flag.
		if (params == null || params.length < 2) {
			return;
		}
		if (!(params[0] instanceof Human && params[1] instanceof Human)) {
			return;
		}
		Human human = (Human) params[0];
		Human targetHuman = (Human) params[1];
		// 发送报告
		Globals.getBattleReportService().sendPvpBattleReport(human, BattleDef.ReportMsgType.START, startReport,
				human.getCharId(), targetHuman.getCharId(), bp.getLastRoundStartTime(),
				bp.getAttackerInfo().isAuto());
		Globals.getBattleReportService().sendPvpBattleReport(targetHuman, BattleDef.ReportMsgType.START, startReport,
				human.getCharId(), targetHuman.getCharId(), bp.getLastRoundStartTime(),
				bp.getDefenderInfo().isAuto());
	}
	
	@Override
	public void cancelAuto(Human human) {
		long humanId = human.getUUID();
		// cancelAuto, onLeaderReady and chooseSkillRound share one lookup pattern. A player who is
		// not indexed only triggers a warning. A player who is indexed but has no battle process
		// has a stale entry, which is removed so later calls see the player as out of PvP.
		if (isPlayerInPvp(humanId) == false) {
			Loggers.battleLogger.warn(new StringBuilder("human not in pvp battle now!").append("humanId=")
					.append(humanId).toString());
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		PvpBattleProcess bp = getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger.error(new StringBuilder("battle is null!").append("humanId=")
					.append(humanId).toString());
			removePlayer(humanId);
			return;
		}
		onCancelAuto(bp, humanId);
	}

	@Override
	public void onLeaderReady(Human human) {
		long humanId = human.getUUID();
		// pvp战斗中
		if (isPlayerInPvp(humanId) == false) {
			Loggers.battleLogger.warn(new StringBuilder("human not in pvp battle now!").append("humanId=")
					.append(humanId).toString());
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		PvpBattleProcess bp = getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger.error(new StringBuilder("battle is null!").append("humanId=")
					.append(humanId).toString());
			removePlayer(humanId);
			return;
		}
		onChooseSkillNotice(bp, human, false);
	}

	/**
	 * 玩家选择技能
	 * 
	 * @param human
	 * @param isAuto
	 * @param selSkillId
	 * @param selTarget
	 * @param selItemId
	 * @param petSelSkillId
	 * @param petSelTarget
	 * @param petSelItemId
	 * @param summonPetId
	 */
	@Override
	public void chooseSkillRound(Human human, boolean isAuto, int selSkillId, int selTarget, int selItemId,
			int petSelSkillId, int petSelTarget, int petSelItemId, long summonPetId) {
		long humanId = human.getUUID();

		// pvp战斗中
		if (isPlayerInPvp(humanId) == false) {
			Loggers.battleLogger.warn(new StringBuilder("human not in pvp battle now!").append("humanId=")
					.append(humanId).toString());
			return;
		}
		int battleId = getPlayerBattleId(humanId);
		PvpBattleProcess bp = getBattle(battleId);
		if (bp == null) {
			Loggers.battleLogger.error(new StringBuilder("battle is null!").append("humanId=")
					.append(humanId).toString());
			removePlayer(humanId);
			return;
		}
		onChooseSkillRound(bp, human, isAuto, selSkillId, selTarget, selItemId, petSelSkillId, petSelTarget,
				petSelItemId, summonPetId);
	}

	/**
	 * 有人准备好了
	 */
	@Override
	protected void onChooseSkillNotice(PvpBattleProcess bp, Human human, boolean petpetFlag) {
		// 是否选择好了
		List<Long> readyList = genReadyPetIdList(bp, human, petpetFlag);
		// 没有准备好就返回
		if (readyList == null || readyList.isEmpty()) {
			return;
		}
		// The first id is the ready leader and a second id, if present, is the pet; otherwise 0 is
		// sent. A null or empty list means nobody is ready yet, so nothing is broadcast.
		long leaderId = readyList.get(0);
		long petpetId = readyList.size() > 1 ? readyList.get(1) : 0;
		// 发送给双方准备好了消息
		sendBothPlayerMsg(bp, new GCBattleReadyChangedPvp(leaderId, petpetId));
	}

	@Override
	protected void setFightUnitAutoSkill(PvpBattleProcess bp) {
		// 如果玩家是托管状态，则计算托管信息
		PvpPlayerInfo atkInfo = bp.getAttackerInfo();
		// For each side on auto, the live leader and pet units get the stored auto action ids and
		// target 0. A side not on auto keeps what the player chose, and a unit that is not
		// returned is skipped.
		if (atkInfo.isAuto()) {
			FightUnit leaderFu = bp.getAttackerFULive(true, atkInfo.getHumanId());
			if (leaderFu != null) {
				leaderFu.setSelSkillId(atkInfo.getAutoActionId());
				leaderFu.setSelTarget(0);
			}
			FightUnit petFu = bp.getAttackerFULive(false, atkInfo.getHumanId());
			if (petFu != null) {
				petFu.setSelSkillId(atkInfo.getPetAutoActionId());
				petFu.setSelTarget(0);
			}
		}
		PvpPlayerInfo defInfo = bp.getDefenderInfo();
		if (defInfo.isAuto()) {
			FightUnit leaderFu = bp.getDefenderFULive(true, defInfo.getHumanId());
			if (leaderFu != null) {
				leaderFu.setSelSkillId(defInfo.getAutoActionId());
				leaderFu.setSelTarget(0);
			}
			FightUnit petFu = bp.getDefenderFULive(false, defInfo.getHumanId());
			if (petFu != null) {
				petFu.setSelSkillId(defInfo.getPetAutoActionId());
				petFu.setSelTarget(0);
			}
		}
	}

	@Override
	protected void setLastSetFlag(PvpBattleProcess bp) {
		bp.getAttackerInfo().setLastSetFlag(false);
		bp.getDefenderInfo().setLastSetFlag(false);
	}

	@Override
	protected void sendRoundReport(PvpBattleProcess bp, String roundReport) {
		// 回合结束报告
		BattleDef.ReportMsgType playType = BattleDef.ReportMsgType.ROUND;
		long roundStartTime = bp.getLastRoundStartTime();
		long attackerId = bp.getAttackerInfo().getHumanId();
		long defenderId = bp.getDefenderInfo().getHumanId();
		// Each side is looked up again and reported to only if online, so an offline player misses
		// this round report; onPlayerLogin can send the last one later.
		Player atkPlayer = Globals.getOnlinePlayerService().getPlayer(attackerId);
		if (atkPlayer != null && atkPlayer.getHuman() != null) {
			Globals.getBattleReportService().sendPvpBattleReport(atkPlayer.getHuman(), playType,
					roundReport, attackerId, defenderId, roundStartTime, bp.getAttackerInfo().isAuto());
		}
		Player defPlayer = Globals.getOnlinePlayerService().getPlayer(defenderId);
		if (defPlayer != null && defPlayer.getHuman() != null) {
			Globals.getBattleReportService().sendPvpBattleReport(defPlayer.getHuman(), playType,
					roundReport, attackerId, defenderId, roundStartTime, bp.getDefenderInfo().isAuto());
		}
	}

	@Override
	protected void onBattleEnd(PvpBattleProcess bp) {
		// Base handling runs first. Then the index entries are removed, the report is saved,
		// fighter properties are written back and pet and horse properties are updated per side,
		// and finally both players and their neighbours are told the battle ended.
		super.onBattleEnd(bp);
		//删除缓存
		long attackerRoleId = bp.getAttackerInfo().getHumanId();
		long defenderRoleId = bp.getDefenderInfo().getHumanId();
		removePlayer(attackerRoleId);
		removePlayer(defenderRoleId);
		
		// 战斗数据保存
		Globals.getBattleService().saveReport(bp);
		
		// 玩家相关信息刷新
		Globals.getBattleService().onBattleEndPropUpdate(attackerRoleId, bp.getBattleFU(true, true, attackerRoleId),
				bp.getBattleFU(true, false, attackerRoleId));
		Globals.getBattleService().onBattleEndPropUpdate(defenderRoleId, bp.getBattleFU(false, true, defenderRoleId),
				bp.getBattleFU(false, false, defenderRoleId));
		
		Human attackerHuman = Globals.getHumanCacheService().getHumanOnlineOrCache(attackerRoleId);
		// The win flag is true only for the side named by the battle result; any other result
		// gives that side false.
		Globals.getBattleService().onBattleEndPetHorsePropUpdate(attackerHuman,
				bp.getBattleResult() == BattleDef.BattleResult.ATTACKER);
		Human defenderHuman = Globals.getHumanCacheService().getHumanOnlineOrCache(defenderRoleId);
		Globals.getBattleService().onBattleEndPetHorsePropUpdate(defenderHuman,
				bp.getBattleResult() == BattleDef.BattleResult.DEFENDER);
		
		// 战斗结束通知
		noticeNearMapInfoChange(bp);
	}

	
	/**
	 * 通知周围人pvp状态
	 * 
	 * @param bp
	 */
	public void noticeNearMapInfoChange(PvpBattleProcess bp) {
		if (bp == null) {
			return;
		}
		// Called both when a battle starts and when it ends. The map-change notice always goes out
		// to online participants, but GCBattleEnd is added only when the process reports the
		// battle has ended.
		boolean isEnd = bp.isBattleEnd();
		long attackerId = bp.getAttackerInfo().getHumanId();
		Player atkPlayer = Globals.getOnlinePlayerService().getPlayer(attackerId);
		if (atkPlayer != null && atkPlayer.getHuman() != null) {
			Globals.getMapService().noticeNearMapInfoChanged(atkPlayer.getHuman());
			if (isEnd) {
				atkPlayer.sendMessage(new GCBattleEnd());
			}
		}
		long defenderId = bp.getDefenderInfo().getHumanId();
		Player defPlayer = Globals.getOnlinePlayerService().getPlayer(defenderId);

		if (defPlayer != null && defPlayer.getHuman() != null) {
			Globals.getMapService().noticeNearMapInfoChanged(defPlayer.getHuman());
			if (isEnd) {
				defPlayer.sendMessage(new GCBattleEnd());
			}
		}
	}

	/**
	 * 发送双方角色的消息
	 * @param bp
	 * @param gcMsg
	 */
	public void sendBothPlayerMsg(PvpBattleProcess bp, GCMessage gcMsg) {
		if (bp == null) {
			return;
		}
		// The same message object is sent to both players, and an offline side is skipped.
		long attackerId = bp.getAttackerInfo().getHumanId();
		long defenderId = bp.getDefenderInfo().getHumanId();
		Player atkPlayer = Globals.getOnlinePlayerService().getPlayer(attackerId);
		if (atkPlayer != null && atkPlayer.getHuman() != null) {
			atkPlayer.sendMessage(gcMsg);
		}

		Player defPlayer = Globals.getOnlinePlayerService().getPlayer(defenderId);
		if (defPlayer != null && defPlayer.getHuman() != null) {
			defPlayer.sendMessage(gcMsg);
		}
	}
	
	@Override
	protected void onCheckPlayerOvertime(PvpBattleProcess bp, long performEndTime) {
		// Both sides are checked against the same perform end time.
		checkPlayerOvertime(bp.getAttackerInfo(), performEndTime);
		checkPlayerOvertime(bp.getDefenderInfo(), performEndTime);
	}

	@Override
	public void onPlayerLogin(Human human) {
		long charId = human.getUUID();
		// A reconnecting player who is indexed in PvP gets the report needed to resume. A battle
		// id of 0 sends nothing, and a missing process is only logged.
		if (isPlayerInPvp(charId) == false) {
			return;
		}
		int battleId = getPlayerBattleId(charId);
		if(battleId == 0){
			return;
		}
		PvpBattleProcess bp = getBattle(battleId);
		if (bp != null) {
			// 战斗未结束且已过上回合结束时间,就发送战斗开始信息,否则发送最后一回合信息
			if (bp.isBattleEnd() == false && Globals.getTimeService().now() > bp.getLastRoundEndTime()) {
				String startReport = bp.getBeforeRoundReport();
				// 发送报告
				Globals.getBattleReportService().sendPvpBattleReport(human, BattleDef.ReportMsgType.START, startReport,
						bp.getAttackerInfo().getHumanId(), bp.getDefenderInfo().getHumanId(),
						bp.getLastRoundStartTime(), bp.getAttackerInfo().isAuto());
			} else {
				String lastReport = bp.getLastReport();
				Globals.getBattleReportService().sendPvpBattleReport(human, BattleDef.ReportMsgType.ROUND, lastReport,
						bp.getAttackerInfo().getHumanId(), bp.getDefenderInfo().getHumanId(),
						bp.getLastRoundStartTime(), bp.getDefenderInfo().isAuto());
			}
		} else {
			Loggers.battleLogger.error(new StringBuilder("battleId not exist!").append("humanId=")
					.append(human.getCharId()).append(";battleId=").append(battleId).toString());
		}
	}

	@Override
	public void forceEndBattle(PvpBattleProcess bp, String source) {
		// Writes fighter properties back for both sides and sends each online side a force-end
		// message plus a pet and horse update with no win. It then logs the battle ids and the
		// given source.
		int battleId = bp.getBattleId();
		long attackerId = bp.getAttackerInfo().getHumanId();
		long defenderId = bp.getDefenderInfo().getHumanId();
		
		Globals.getBattleService().onBattleEndPropUpdate(attackerId, bp.getBattleFU(true, true, attackerId), bp.getBattleFU(true, false, attackerId));
		Globals.getBattleService().onBattleEndPropUpdate(defenderId, bp.getBattleFU(false, true, defenderId), bp.getBattleFU(false, false, defenderId));
		Player atkPlayer = Globals.getOnlinePlayerService().getPlayer(attackerId);
		if(atkPlayer != null && atkPlayer.getHuman() != null) {
			atkPlayer.sendMessage(new GCBattleForceEnd());
			Globals.getBattleService().onBattleEndPetHorsePropUpdate(atkPlayer.getHuman(), false);
		}
		
		Player defPlayer = Globals.getOnlinePlayerService().getPlayer(defenderId);
		if(defPlayer != null && defPlayer.getHuman() != null) {
			defPlayer.sendMessage(new GCBattleForceEnd());
			Globals.getBattleService().onBattleEndPetHorsePropUpdate(defPlayer.getHuman(), false);
		}
		
		Loggers.battleLogger.warn(new StringBuilder("battel end abnormal deleted!").append("battleId=")
				.append(battleId).append(";attackerId=").append(attackerId).append(";defenderId=")
				.append(defenderId).append(";source=").append(source).toString());
	}

}
