/*
 * Server-to-client tip giving the source system, tip type, link and string parameters. The
 * no-argument constructor leaves the fields for readImpl to fill from the wire.
 */
package com.elsabex.lj.gameserver.common.msg;

import com.elsabex.lj.core.msg.MessageType;

/**
 * 系统提示
 */
public class GCNoticeTipsInfo extends GCMessage {

	/** 发出提示的系统 */
	private int sysRoleType;
	/** 提示类型 */
	private int infoType;
	/** 链接 */
	private String link;
	/** 参数 */
	private String[] params;

	public GCNoticeTipsInfo() {
	}

	public GCNoticeTipsInfo(int sysRoleType, int infoType, String link, String[] params) {
		this.sysRoleType = sysRoleType;
		this.infoType = infoType;
		this.link = link;
		this.params = params;
	}

	@Override
	protected boolean readImpl() {
		sysRoleType = readInteger();
		infoType = readInteger();
		link = readString();
		// The count is read as an unsigned short to match writeShort in writeImpl, so lists of up
		// to 65535 params round-trip.
		String[] list = new String[readUnsignedShort()];
		for (int i = 0; i < list.length; i++) {
			list[i] = readString();
		}
		params = list;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(sysRoleType);
		writeInteger(infoType);
		writeString(link);
		// params must be non-null, since its length is written first and then each element in
		// order. This layout is exactly what readImpl expects.
		writeShort(params.length);
		for (String param : params) {
			writeString(param);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NOTICE_TIPS_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_NOTICE_TIPS_INFO";
	}

	public int getSysRoleType() {
		return sysRoleType;
	}

	public int getInfoType() {
		return infoType;
	}

	public String getLink() {
		return link;
	}

	public String[] getParams() {
		return params;
	}
}
