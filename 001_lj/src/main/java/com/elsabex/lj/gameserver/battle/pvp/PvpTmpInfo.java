/*
 * Immutable record of a pending one-on-one challenge: the challenger's id, the challenged player's
 * id and the time it was issued, all fixed at construction.
 */
package com.elsabex.lj.gameserver.battle.pvp;

/**
 * 切磋邀请：发起者、被邀请者、发起时间
 */
public class PvpTmpInfo {
	private final long attackerId;
	private final long defenderId;
	private final long startTime;

	public PvpTmpInfo(long attackerId, long defenderId, long startTime) {
		this.attackerId = attackerId;
		this.defenderId = defenderId;
		this.startTime = startTime;
	}

	public long getAttackerId() {
		return attackerId;
	}

	public long getDefenderId() {
		return defenderId;
	}

	public long getStartTime() {
		return startTime;
	}
}
