/*
 * Server-to-client notice that a battle was ended by force. The body is empty, both serializer
 * hooks just report success, and the type id and type name are its only content.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 战斗被强制结束
 */
public class GCBattleForceEnd extends GCMessage {

	public GCBattleForceEnd() {
	}

	@Override
	protected boolean readImpl() {
		return true;
	}

	@Override
	protected boolean writeImpl() {
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_BATTLE_FORCE_END;
	}

	@Override
	public String getTypeName() {
		return "GC_BATTLE_FORCE_END";
	}
}
