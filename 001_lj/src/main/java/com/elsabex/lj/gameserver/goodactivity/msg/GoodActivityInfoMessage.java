/*
 * Shared encoding of a GoodActivityInfo for server messages. readActivityInfo and
 * writeActivityInfo walk the same fixed sequence of longs, ints and strings, so the two must
 * change together and stay in step with the client. The log list is the only variable part: an
 * unsigned-short count followed by that many strings.
 */
package com.elsabex.lj.gameserver.goodactivity.msg;

import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 带精彩活动信息的消息，读写GoodActivityInfo的各字段
 */
public abstract class GoodActivityInfoMessage extends GCMessage {

	protected GoodActivityInfo readActivityInfo() {
		GoodActivityInfo info = new GoodActivityInfo();
		info.setActivityId(readLong());
		info.setTypeId(readInteger());
		info.setIcon(readString());
		info.setName(readString());
		info.setDesc(readString());
		// The length is read unsigned, so a count of zero yields an empty array and the info never
		// gets a null log list from here.
		String[] logList = new String[readUnsignedShort()];
		for (int i = 0; i < logList.length; i++) {
			logList[i] = readString();
		}
		info.setLogList(logList);
		info.setNameIcon(readInteger());
		info.setTitleIcon(readInteger());
		info.setStartTime(readLong());
		info.setEndTime(readLong());
		// Flags such as isNew and hasUnGotBonus travel as plain ints, matching their int getters,
		// not as booleans.
		info.setIsNew(readInteger());
		info.setHasUnGotBonus(readInteger());
		info.setCountDownTime(readLong());
		info.setCountDownTimeDesc(readString());
		info.setSelfInfo(readString());
		info.setTargetInfo(readString());
		info.setShowTargetType(readInteger());
		info.setIsRecentOpen(readInteger());
		info.setIsRecentClose(readInteger());
		info.setNeedHide(readInteger());
		return info;
	}

	protected void writeActivityInfo(GoodActivityInfo info) {
		writeLong(info.getActivityId());
		writeInteger(info.getTypeId());
		writeString(info.getIcon());
		writeString(info.getName());
		writeString(info.getDesc());
		// A null log list is sent as zero entries, so the reader gets an empty array back; the
		// count field is present in every message either way.
		String[] logList = info.getLogList() == null ? new String[0] : info.getLogList();
		writeShort(logList.length);
		for (String log : logList) {
			writeString(log);
		}
		writeInteger(info.getNameIcon());
		writeInteger(info.getTitleIcon());
		writeLong(info.getStartTime());
		writeLong(info.getEndTime());
		writeInteger(info.getIsNew());
		writeInteger(info.getHasUnGotBonus());
		writeLong(info.getCountDownTime());
		writeString(info.getCountDownTimeDesc());
		writeString(info.getSelfInfo());
		writeString(info.getTargetInfo());
		writeInteger(info.getShowTargetType());
		writeInteger(info.getIsRecentOpen());
		writeInteger(info.getIsRecentClose());
		writeInteger(info.getNeedHide());
	}
}
