/*
 * Server-to-client list of NPCs added at run time to one map. The map id is sent once, and each
 * NPC is sent as uuid, template id, x, y and battle id.
 */
package com.elsabex.lj.gameserver.map.msg;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 地图上动态添加的npc列表
 */
public class GCMapAddNpcList extends GCMessage {

	/** 地图id */
	private int mapId;
	/** npc列表：uuid、npc模板id、坐标、所在战斗id(0为不在战斗中) */
	private NpcInfo[] npcs;

	public GCMapAddNpcList() {
	}

	public GCMapAddNpcList(int mapId, NpcInfo[] npcs) {
		this.mapId = mapId;
		this.npcs = npcs;
	}

	@Override
	protected boolean readImpl() {
		mapId = readInteger();
		// The count is an unsigned short, so it round-trips only for 0 to 65535 entries. npcs must
		// be non-null before writing, because writeImpl reads its length.
		int size = readUnsignedShort();
		NpcInfo[] _npcs = new NpcInfo[size];
		for (int i = 0; i < size; i++) {
			_npcs[i] = new NpcInfo();
			// mapId is not repeated per NPC on the wire, so each decoded NpcInfo is given the
			// message-level id.
			_npcs[i].setMapId(mapId);
			_npcs[i].setUuid(readString());
			_npcs[i].setNpcId(readInteger());
			_npcs[i].setX(readInteger());
			_npcs[i].setY(readInteger());
			_npcs[i].setBattleId(readInteger());
		}
		npcs = _npcs;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(mapId);
		writeShort(npcs.length);
		for (NpcInfo npc : npcs) {
			writeString(npc.getUuid());
			writeInteger(npc.getNpcId());
			writeInteger(npc.getX());
			writeInteger(npc.getY());
			writeInteger(npc.getBattleId());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MAP_ADD_NPC_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_MAP_ADD_NPC_LIST";
	}

	public int getMapId() {
		return mapId;
	}

	public NpcInfo[] getNpcs() {
		return npcs;
	}
}
