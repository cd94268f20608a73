/*
 * Server-to-client notice with the same payload as the PvP one: two long ids, leaderPetUUId then
 * petPetUUId, written and read in that order. It defines no execute and is not listed in
 * BattleMsgMappingProvider.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 通知更新队伍中队长和玩家的战斗准备状态
 * 
 */

public class GCBattleReadyChangedTeam extends GCMessage {

	private long leaderPetUUId;
	private long petPetUUId;

	// 默认构造器
	public GCBattleReadyChangedTeam() {
	}

	// 可设置参数构造器
	public GCBattleReadyChangedTeam(long leaderPetUUId, long petPetUUId) {
		this.leaderPetUUId = leaderPetUUId;
		this.petPetUUId = petPetUUId;
	}

	protected boolean readImpl() {
		long _leaderPetUUId = readLong();
		long _petPetUUId = readLong();
		this.leaderPetUUId = _leaderPetUUId;
		this.petPetUUId = _petPetUUId;
		return true;
	}

	/**
	 * Keep this order in step with readImpl. Because the payload matches GCBattleReadyChangedPvp
	 * byte for byte, GC_BATTLE_READY_CHANGED_TEAM is the only difference.
	 */
	protected boolean writeImpl() {
		writeLong(leaderPetUUId);
		writeLong(petPetUUId);
		return true;
	}

	public short getType() {
		return MessageType.GC_BATTLE_READY_CHANGED_TEAM;
	}

	public String getTypeName() {
		return "GC_BATTLE_READY_CHANGED_TEAM";
	}

	public long getLeaderPetUUId() {
		return leaderPetUUId;
	}

	public void setLeaderPetUUId(long leaderPetUUId) {
		this.leaderPetUUId = leaderPetUUId;
	}

	public long getPetPetUUId() {
		return petPetUUId;
	}

	public void setPetPetUUId(long petPetUUId) {
		this.petPetUUId = petPetUUId;
	}

}
