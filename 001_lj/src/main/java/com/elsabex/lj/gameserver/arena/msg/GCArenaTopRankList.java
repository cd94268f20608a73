/*
 * Server reply with the arena ranking list: after an unsigned-short count, each ArenaOpponent is
 * written as role id, rank, name, level and template id, and readImpl builds new ArenaOpponent
 * objects from that same sequence.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.arena.model.ArenaOpponent;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 竞技场排行榜，每项的字段顺序与面板的对手列表相同
 */
public class GCArenaTopRankList extends GCMessage {

	private ArenaOpponent[] rankList;

	public GCArenaTopRankList() {
	}

	public GCArenaTopRankList(ArenaOpponent[] rankList) {
		this.rankList = rankList;
	}

	@Override
	protected boolean readImpl() {
		ArenaOpponent[] list = new ArenaOpponent[readUnsignedShort()];
		for (int i = 0; i < list.length; i++) {
			// Java evaluates constructor arguments left to right, so these reads consume the
			// stream in the order writeImpl produced it; each read's position must match the
			// matching ArenaOpponent constructor parameter.
			list[i] = new ArenaOpponent(readLong(), readInteger(), readString(), readInteger(), readInteger());
		}
		this.rankList = list;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeShort(this.rankList.length);
		for (ArenaOpponent op : this.rankList) {
			writeLong(op.getRoleId());
			writeInteger(op.getRank());
			writeString(op.getName());
			writeInteger(op.getLevel());
			writeInteger(op.getTplId());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ARENA_TOP_RANK_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_ARENA_TOP_RANK_LIST";
	}

	public ArenaOpponent[] getRankList() {
		return this.rankList;
	}
}
