/*
 * Delivers a PVP invitation to the invited player, written as the inviter's long ID followed by
 * the inviter's name as a string. readImpl reads the same two fields in that order, so the
 * sequence in both methods must stay in step.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * PVP战斗被邀请玩家收到邀请信息
 *
 */
public class GCBattleStartPvpInvite extends GCMessage {
	/**邀请发起者的玩家ID**/
	private long sourcePlayerId;
	/**邀请发起者的名字**/
	private String sourcePlayerName;
	/**
	 * The no-argument constructor leaves the ID at 0 and the name null until readImpl or the
	 * setters fill them.
	 */
	public GCBattleStartPvpInvite(){
		
	}
	
	public GCBattleStartPvpInvite(long sourcePlayerId,String sourcePlayerName){
		this.sourcePlayerId = sourcePlayerId;
		this.sourcePlayerName = sourcePlayerName;
	}
	
	/**
	 * Fields are assigned only after both reads succeed.
	 */
	@Override
	protected boolean readImpl() {
		long _sourcePlayerId = this.readLong();
		String _sourcePlayerName = this.readString();
        this.sourcePlayerId = _sourcePlayerId;
        this.sourcePlayerName = _sourcePlayerName;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		this.writeLong(this.sourcePlayerId);
		this.writeString(this.sourcePlayerName);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BATTLE_START_PVP_INVITE;
	}

	@Override
	public String getTypeName() {
		return "GC_BATTLE_START_PVP_INVITE";
	}

	public long getSourcePlayerId() {
		return sourcePlayerId;
	}

	public void setSourcePlayerId(long sourcePlayerId) {
		this.sourcePlayerId = sourcePlayerId;
	}

	public String getSourcePlayerName() {
		return sourcePlayerName;
	}

	public void setSourcePlayerName(String sourcePlayerName) {
		this.sourcePlayerName = sourcePlayerName;
	}
}
