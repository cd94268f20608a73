/*
 * Client request to challenge one arena opponent, carrying a single int that readImpl and
 * writeImpl move as one integer; execute hands the session's player and this message to the arena
 * handler.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.arena.handler.ArenaHandlerFactory;

/**
 * CG : 竞技场挑战对手，targetNum为对手列表中的序号（从1开始）
 */
public class CGArenaAttackOpponent extends CGMessage {

	private int targetNum;

	public CGArenaAttackOpponent() {
	}

	public CGArenaAttackOpponent(int targetNum) {
		this.targetNum = targetNum;
	}

	@Override
	protected boolean readImpl() {
		// No range check happens here, so the handler receives the index exactly as read,
		// including zero or negative values.
		this.targetNum = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(this.targetNum);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ARENA_ATTACK_OPPONENT;
	}

	@Override
	public String getTypeName() {
		return "CG_ARENA_ATTACK_OPPONENT";
	}

	public int getTargetNum() {
		return this.targetNum;
	}

	public void setTargetNum(int targetNum) {
		this.targetNum = targetNum;
	}

	@Override
	public void execute() {
		ArenaHandlerFactory.getHandler().handleArenaAttackOpponent(getSession().getPlayer(), this);
	}
}
