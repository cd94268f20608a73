/*
 * Client request to attack an NPC clicked on the map. It carries a fixed NPC id plus a UUID for
 * NPCs added at run time, and execute passes itself with the session's player to the shared map
 * handler.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.map.handler.MapHandlerFactory;

/**
 * CG : 点击攻击地图上的npc
 */
public class CGMapClickFightTarget extends CGMessage {

	/** 固定npc的id */
	private int npcId;
	/** 动态添加的npc的uuid，固定npc为空 */
	private String npcUUID;

	public CGMapClickFightTarget() {
	}

	public CGMapClickFightTarget(int npcId, String npcUUID) {
		this.npcId = npcId;
		this.npcUUID = npcUUID;
	}

	@Override
	protected boolean readImpl() {
		// Wire order is npcId then npcUUID, and writeImpl must keep the same order. The string is
		// read even for fixed NPCs.
		npcId = readInteger();
		npcUUID = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(npcId);
		writeString(npcUUID);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MAP_CLICK_FIGHT_TARGET;
	}

	@Override
	public String getTypeName() {
		return "CG_MAP_CLICK_FIGHT_TARGET";
	}

	public int getNpcId() {
		return npcId;
	}

	public void setNpcId(int npcId) {
		this.npcId = npcId;
	}

	public String getNpcUUID() {
		return npcUUID;
	}

	public void setNpcUUID(String npcUUID) {
		this.npcUUID = npcUUID;
	}

	@Override
	public void execute() {
		MapHandlerFactory.getHandler().handleMapClickFightTarget(getSession().getPlayer(), this);
	}
}
