/*
 * One-on-one battle process that adds one PvpPlayerInfo per side; both are set after construction
 * through the setters. A player lookup matches a role id against the attacker first and then the
 * defender, and the readiness checks require both sides.
 */
package com.elsabex.lj.gameserver.battle.pvp;

import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.BattleProcess;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Fighter;

/**
 * 切磋战斗进程，记录双方玩家的操作信息
 */
public class PvpBattleProcess extends BattleProcess {

	private PvpPlayerInfo attackerInfo;
	private PvpPlayerInfo defenderInfo;

	public PvpBattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender)
			throws BattleCreateException {
		super(attackerId, type, attacker, defender);
	}

	@Override
	public PvpPlayerInfo getPlayerInfo(long roleId) {
		// Returns null for an id that matches neither side, and for a side whose info is not yet
		// set.
		if (attackerInfo != null && attackerInfo.getHumanId() == roleId) {
			return attackerInfo;
		}
		if (defenderInfo != null && defenderInfo.getHumanId() == roleId) {
			return defenderInfo;
		}
		return null;
	}

	@Override
	public boolean isAllSet() {
		// Both infos must be set before this method or isAllReadLast is called, because neither
		// method checks for null.
		return attackerInfo.isLastSetFlag() && defenderInfo.isLastSetFlag();
	}

	@Override
	public boolean isAllReadLast() {
		return attackerInfo.isReadLast() && defenderInfo.isReadLast();
	}

	public PvpPlayerInfo getAttackerInfo() {
		return attackerInfo;
	}

	public void setAttackerInfo(PvpPlayerInfo attackerInfo) {
		this.attackerInfo = attackerInfo;
	}

	public PvpPlayerInfo getDefenderInfo() {
		return defenderInfo;
	}

	public void setDefenderInfo(PvpPlayerInfo defenderInfo) {
		this.defenderInfo = defenderInfo;
	}
}
