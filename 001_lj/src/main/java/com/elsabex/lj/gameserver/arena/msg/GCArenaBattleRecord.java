/*
 * Server reply carrying arena battle records: writeImpl sends an unsigned-short count and then
 * eight fields per record in a fixed order, and readImpl rebuilds ArenaReportHistoryInfo objects
 * by reading those fields back in exactly that order.
 */
package com.elsabex.lj.gameserver.arena.msg;

import com.elsabex.lj.common.model.arena.ArenaReportHistoryInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC : 竞技场战斗记录，新的在前
 */
public class GCArenaBattleRecord extends GCMessage {

	private ArenaReportHistoryInfo[] records;

	public GCArenaBattleRecord() {
	}

	public GCArenaBattleRecord(ArenaReportHistoryInfo[] records) {
		this.records = records;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so 0 to 65535 records are possible; a count of 0 yields a
		// zero-length array, not null.
		ArenaReportHistoryInfo[] list = new ArenaReportHistoryInfo[readUnsignedShort()];
		for (int i = 0; i < list.length; i++) {
			ArenaReportHistoryInfo info = new ArenaReportHistoryInfo();
			info.setReportId(readString());
			info.setReportTime(readLong());
			info.setTargetRoleId(readLong());
			info.setTargetTplId(readInteger());
			info.setTargetLevel(readInteger());
			info.setTargetName(readString());
			info.setRankDelta(readInteger());
			info.setIsWin(readInteger());
			list[i] = info;
		}
		this.records = list;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// This field order must match readImpl one for one; adding, removing or swapping a field
		// on one side only misaligns every value that follows it.
		writeShort(this.records.length);
		for (ArenaReportHistoryInfo info : this.records) {
			writeString(info.getReportId());
			writeLong(info.getReportTime());
			writeLong(info.getTargetRoleId());
			writeInteger(info.getTargetTplId());
			writeInteger(info.getTargetLevel());
			writeString(info.getTargetName());
			writeInteger(info.getRankDelta());
			writeInteger(info.getIsWin());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ARENA_BATTLE_RECORD;
	}

	@Override
	public String getTypeName() {
		return "GC_ARENA_BATTLE_RECORD";
	}

	public ArenaReportHistoryInfo[] getRecords() {
		return this.records;
	}
}
