/*
 * Server-to-client activity list: a length prefix followed by each ActivityInfo's fields. The
 * fields are read back in exactly the order they are written.
 */
package com.elsabex.lj.gameserver.activity.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.activity.ActivityInfo;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 活动列表
 */
public class GCActivityList extends GCMessage {

	private ActivityInfo[] activityInfos;

	public GCActivityList() {
	}

	public GCActivityList(ActivityInfo[] activityInfos) {
		this.activityInfos = activityInfos;
	}

	@Override
	protected boolean readImpl() {
		// The count is read as an unsigned short, so up to 65535 entries decode. Each entry is
		// filled field by field in the same order as writeImpl.
		int size = readUnsignedShort();
		ActivityInfo[] _infos = new ActivityInfo[size];
		for (int i = 0; i < size; i++) {
			_infos[i] = new ActivityInfo();
			_infos[i].setActivityId(readInteger());
			_infos[i].setState(readInteger());
			_infos[i].setName(readString());
			_infos[i].setDesc(readString());
			_infos[i].setTimeDesc(readString());
			_infos[i].setIcon(readInteger());
			_infos[i].setIsVip(readInteger());
		}
		activityInfos = _infos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The length goes out as a short and the reader takes it as unsigned, so the list must
		// hold at most 65535 entries. The array must also be non-null.
		writeShort(activityInfos.length);
		for (ActivityInfo info : activityInfos) {
			writeInteger(info.getActivityId());
			writeInteger(info.getState());
			writeString(info.getName());
			writeString(info.getDesc());
			writeString(info.getTimeDesc());
			writeInteger(info.getIcon());
			writeInteger(info.getIsVip());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_ACTIVITY_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_ACTIVITY_LIST";
	}

	public ActivityInfo[] getActivityInfos() {
		return activityInfos;
	}
}
