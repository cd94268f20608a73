/*
 * Server-to-client panel message describing the master and the apprentice list. The body is the
 * master's id, name, template id and online flag, then an unsigned-short count and, for each
 * apprentice, id, name, level, template id, fight power, online flag and removal deadline.
 * Apprentices reuse LowermanInfo but carry only these display fields on the wire; claimed reward
 * tiers are not sent.
 */
package com.elsabex.lj.gameserver.overman.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.overman.LowermanInfo;

/**
 * 师徒界面信息, 师傅id为0表示没有师徒关系
 */
public class GCOvermanInfo extends GCMessage {
	/** 师傅角色id */
	private long overmanCharId;
	/** 师傅名字 */
	private String overmanName;
	/** 师傅模板id */
	private int overmanTplId;
	/** 师傅是否在线 */
	private boolean isOnline;
	/** 徒弟 */
	private LowermanInfo[] lowermans;

	public GCOvermanInfo() {
	}

	public GCOvermanInfo(long overmanCharId, String overmanName, int overmanTplId, boolean isOnline,
			LowermanInfo[] lowermans) {
		this.overmanCharId = overmanCharId;
		this.overmanName = overmanName;
		this.overmanTplId = overmanTplId;
		this.isOnline = isOnline;
		this.lowermans = lowermans;
	}

	@Override
	protected boolean readImpl() {
		long _overmanCharId = readLong();
		String _overmanName = readString();
		int _overmanTplId = readInteger();
		boolean _isOnline = readBoolean();
		// Count is read unsigned, giving a range of 0 to 65535 entries.
		int size = readUnsignedShort();
		LowermanInfo[] _lowermans = new LowermanInfo[size];
		for (int i = 0; i < size; i++) {
			// Each entry is rebuilt in the exact field order writeImpl uses; its reward sets stay
			// empty.
			LowermanInfo info = new LowermanInfo(readLong());
			info.setHumanName(readString());
			info.setLevel(readInteger());
			info.setTemplateId(readInteger());
			info.setFightPower(readInteger());
			info.setIsOnline(readBoolean());
			info.setDeleteTime(readLong());
			_lowermans[i] = info;
		}
		this.overmanCharId = _overmanCharId;
		this.overmanName = _overmanName;
		this.overmanTplId = _overmanTplId;
		this.isOnline = _isOnline;
		this.lowermans = _lowermans;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(overmanCharId);
		writeString(overmanName);
		writeInteger(overmanTplId);
		writeBoolean(isOnline);
		// lowermans must not be null here; its length goes out as a short that readImpl reads back
		// unsigned.
		writeShort(lowermans.length);
		for (LowermanInfo info : lowermans) {
			writeLong(info.getUuid());
			writeString(info.getHumanName());
			writeInteger(info.getLevel());
			writeInteger(info.getTemplateId());
			writeInteger(info.getFightPower());
			writeBoolean(info.getIsOnline());
			writeLong(info.getDeleteTime());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OVERMAN_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_OVERMAN_INFO";
	}

	public long getOvermanCharId() {
		return overmanCharId;
	}

	public String getOvermanName() {
		return overmanName;
	}

	public int getOvermanTplId() {
		return overmanTplId;
	}

	public boolean getIsOnline() {
		return isOnline;
	}

	public LowermanInfo[] getLowermans() {
		return lowermans;
	}
}
