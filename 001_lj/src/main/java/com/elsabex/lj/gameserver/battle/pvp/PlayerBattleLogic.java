/*
 * Shared round loop for player-controlled battles, keyed by battle id in battleMap. startBattle
 * builds and starts a battle process, registers it and sends the opening report. Each player then
 * submits a choice through onChooseSkillRound. A round is fought as soon as every player is set,
 * or on a later heartBeat once the overtime hook has marked late players as auto through
 * checkPlayerOvertime. After the final round, either the last read confirmation or a timeout in
 * heartBeat removes the battle. Subclasses supply battle construction, player lookup, messaging
 * and the per-round flag hook.
 */
package com.elsabex.lj.gameserver.battle.pvp;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 玩家操作的战斗（切磋、组队）的公共流程：开始、选技能、所有人选好或超时后打一回合、看完战报后结束
 *
 * @param <T> 战斗进程
 */
public abstract class PlayerBattleLogic<T extends BattleProcess> {

	/** 进行中的战斗，key=battleId */
	protected Map<Integer, T> battleMap = new LinkedHashMap<Integer, T>();

	/**
	 * Returns null when no battle is registered under the id; callers below treat that as the
	 * player not being in a battle.
	 */
	public T getBattle(int battleId) {
		return battleMap.get(battleId);
	}

	/**
	 * 开始战斗，返回战斗id，失败返回0
	 */
	public int startBattle(long roleId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender, Object... params) {
		// Every failure path returns 0, so callers must treat 0 as meaning no battle. The failures
		// are a null process, a start that throws or returns null, and a BattleCreateException.
		try {
			T bp = buildBattleProcess(roleId, type, attacker, defender, params);
			if (bp == null) {
				return 0;
			}
			String startReport = null;
			try {
				// A RuntimeException from start is logged and leaves startReport null, so it goes
				// through the same cleanup as a null report.
				startReport = bp.start();
			} catch (RuntimeException e) {
				Loggers.battleLogger.error("player battle start failed!roleId=" + roleId, e);
			}
			if (startReport == null) {
				// The failed battle was never put in battleMap, so this subclass hook is the only
				// undo of what building it registered.
				onBattleStartFailed(bp);
				return 0;
			}
			// The battle is registered before the flag hook and the start report, so getBattle
			// already finds it by the time players learn of it.
			battleMap.put(bp.getBattleId(), bp);
			setLastSetFlag(bp);
			sendBattleStartReport(bp, startReport, params);
			return bp.getBattleId();
		} catch (BattleCreateException e) {
			Loggers.battleLogger.error("player battle create failed!roleId=" + roleId, e);
			return 0;
		}
	}

	protected abstract T buildBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker,
			Fighter<?> defender, Object... params) throws BattleCreateException;

	protected abstract void sendBattleStartReport(T bp, String startReport, Object... params);

	/** 战斗开始失败，撤销建立战斗时对玩家的登记 */
	protected abstract void onBattleStartFailed(T bp);

	public abstract int getPlayerBattleId(long playerId);

	public abstract void cancelAuto(Human human);

	public abstract void onLeaderReady(Human human);

	public abstract void chooseSkillRound(Human human, boolean isAuto, int selSkillId, int selTarget, int selItemId,
			int petSelSkillId, int petSelTarget, int petSelItemId, long summonPetId);

	protected abstract void onChooseSkillNotice(T bp, Human human, boolean petpetFlag);

	protected abstract void setFightUnitAutoSkill(T bp);

	protected abstract void setLastSetFlag(T bp);

	protected abstract void sendRoundReport(T bp, String roundReport);

	protected abstract void onCheckPlayerOvertime(T bp, long performEndTime);

	public abstract void onPlayerLogin(Human human);

	public abstract void forceEndBattle(T bp, String source);

	/** 战斗结束，移出 */
	protected void onBattleEnd(T bp) {
		// This method only unregisters the battle. An override must still call it, or the battle
		// stays in battleMap and heartBeat keeps visiting it.
		battleMap.remove(bp.getBattleId());
	}

	protected PvpPlayerInfo buildPvpPlayerInfo(long humanId, int autoActionId, int petAutoActionId, boolean isAttacker) {
		PvpPlayerInfo info = new PvpPlayerInfo(humanId, isAttacker);
		info.setAutoActionId(autoActionId);
		info.setPetAutoActionId(petAutoActionId);
		return info;
	}

	/**
	 * 玩家已准备好的单位：主将的宠物uuid，petpetFlag时再加宠物的
	 */
	protected List<Long> genReadyPetIdList(T bp, Human human, boolean petpetFlag) {
		// The list stays empty when the player has no info in this battle or has no leader unit.
		// Otherwise the leader's pet uuid comes first.
		List<Long> list = new ArrayList<Long>();
		PvpPlayerInfo info = bp.getPlayerInfo(human.getCharId());
		if (info == null) {
			return list;
		}
		FightUnit leader = bp.getBattleFU(info.isAttacker(), true, human.getCharId());
		if (leader == null) {
			return list;
		}
		list.add(leader.getPetUUId());
		// The second lookup passes false where the first passed true. Its unit is added only when
		// petpetFlag is set and the unit exists.
		FightUnit pet = bp.getBattleFU(info.isAttacker(), false, human.getCharId());
		if (petpetFlag && pet != null) {
			list.add(pet.getPetUUId());
		}
		return list;
	}

	protected void onCancelAuto(T bp, long humanId) {
		PvpPlayerInfo info = bp.getPlayerInfo(humanId);
		if (info != null) {
			info.setAuto(false);
		}
	}

	/**
	 * 玩家选择本回合操作，所有人选好后立即打一回合
	 */
	protected void onChooseSkillRound(T bp, Human human, boolean isAuto, int selSkillId, int selTarget, int selItemId,
			int petSelSkillId, int petSelTarget, int petSelItemId, long summonPetId) {
		PvpPlayerInfo info = bp.getPlayerInfo(human.getCharId());
		// Choices are dropped for unknown players, for a player who already chose this round, and
		// once the battle has ended, so duplicate submissions within one round have no effect.
		if (info == null || info.isLastSetFlag() || bp.isBattleEnd()) {
			return;
		}
		info.setAuto(isAuto);
		// When auto is chosen, no manual skill is forwarded; setFightUnitAutoSkill fills one in
		// just before the round.
		if (!isAuto) {
			Globals.getBattleService().onChooseSkill(human, bp, info.isAttacker(), selSkillId, selTarget, selItemId,
					petSelSkillId, petSelTarget, petSelItemId, summonPetId);
		}
		// The flag is set only after the choice is applied, so isAllSet counts this player as
		// ready only once the choice is in place.
		info.setLastSetFlag(true);
		onChooseSkillNotice(bp, human, true);
		// Fighting here instead of waiting for heartBeat starts the round the moment the last
		// player submits.
		if (bp.isAllSet()) {
			doRound(bp);
		}
	}

	/** 打一回合并发送战报 */
	protected void doRound(T bp) {
		// Auto skills are assigned first so that auto players have an action when the round
		// resolves. The flag hook then runs before the report is sent, the same order startBattle
		// uses after start.
		setFightUnitAutoSkill(bp);
		String roundReport = bp.round();
		setLastSetFlag(bp);
		sendRoundReport(bp, roundReport);
	}

	/** 超过等待时间还没选好的玩家改为自动 */
	protected void checkPlayerOvertime(PvpPlayerInfo info, long performEndTime) {
		long now = Globals.getTimeService().now();
		// Players who have already chosen are skipped. Example: with performEndTime 10000 and a
		// battle cooldown of 3000, a player is untouched until now exceeds 13000, and is then
		// switched to auto and counted as set.
		if (!info.isLastSetFlag() && now > performEndTime + Globals.getGameConstants().getBattleCd()) {
			info.setAuto(true);
			info.setLastSetFlag(true);
		}
	}

	/** 玩家改了自动战斗技能 */
	public void onUpdateAutoAction(Human human) {
		// bp is null when the player's id maps to no registered battle, and then nothing changes.
		// The ids are copied from the player, so a later change needs another call.
		T bp = getBattle(getPlayerBattleId(human.getCharId()));
		PvpPlayerInfo info = bp == null ? null : bp.getPlayerInfo(human.getCharId());
		if (info != null) {
			info.setAutoActionId(human.getAutoFightAction());
			info.setPetAutoActionId(human.getPetAutoFightAction());
		}
	}

	/** 玩家看完了最后一回合战报，全部看完则结束战斗 */
	public void readLastRoundReportEnd(Human human) {
		T bp = getBattle(getPlayerBattleId(human.getCharId()));
		PvpPlayerInfo info = bp == null ? null : bp.getPlayerInfo(human.getCharId());
		// Confirmations sent before the battle has ended are ignored, so reading an intermediate
		// round report cannot end the battle.
		if (info == null || !bp.isBattleEnd()) {
			return;
		}
		info.setReadLast(true);
		// The last player to confirm triggers removal. Until then the battle waits, although
		// heartBeat may still remove it after the timeout.
		if (bp.isAllReadLast()) {
			onBattleEnd(bp);
		}
	}

	/**
	 * 心跳：已结束且播完的战斗做结束处理；进行中的检查超时，都选好后打下一回合
	 */
	public void heartBeat() {
		long now = Globals.getTimeService().now();
		// Iterates over a copy because onBattleEnd removes entries from battleMap, which would
		// otherwise break iteration over its live values.
		for (T bp : new ArrayList<T>(battleMap.values())) {
			long performEndTime = bp.getLastRoundEndTime();
			if (bp.isBattleEnd()) {
				// An ended battle is removed once the cooldown after its last round has passed,
				// even if some players never confirmed reading it.
				if (now > performEndTime + Globals.getGameConstants().getBattleCd()) {
					onBattleEnd(bp);
				}
				continue;
			}
			// The overtime hook runs first so that players it turns to auto count as set in the
			// isAllSet check below.
			onCheckPlayerOvertime(bp, performEndTime);
			if (bp.isAllSet()) {
				doRound(bp);
			}
		}
	}
}
