/*
 * Sends the client a battle speed and a flag saying whether speeding up is allowed, written as two
 * integers, speed first and then the flag, and read back in that same order.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCBattleSpeedup extends GCMessage {

	private int speed;
	private int canSpeedup;			//是否能加速  1=true  0=false
	
	public GCBattleSpeedup(){
		
	}
	
	public GCBattleSpeedup(int speed, int canSpeedup){
		this.speed = speed;
		this.canSpeedup = canSpeedup;
	}
	
	/**
	 * Both values are taken as they arrive, so the flag is not checked against 1 or 0, and any
	 * other integer passes through.
	 */
	@Override
	protected boolean readImpl() {
		int _speed = this.readInteger();
		int _canSpeedup = this.readInteger();
		this.speed = _speed;
		this.canSpeedup = _canSpeedup;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		this.writeInteger(this.speed);
		this.writeInteger(this.canSpeedup);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BATTLE_SPEEDUP;
	}

	@Override
	public String getTypeName() {
		return "GC_BATTLE_SPEEDUP";
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getCanSpeedup() {
		return canSpeedup;
	}

	public void setCanSpeedup(int canSpeedup) {
		this.canSpeedup = canSpeedup;
	}
	
}
