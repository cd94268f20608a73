/*
 * Carries a cdkey check request built from an open id, a character id, the cdkey and the id of the
 * server where the redemption happens. readImpl and writeImpl move the four fields in one fixed
 * order: string, long, string, string. When executed, the message passes itself and its session's
 * ServerClient to the shared handler from CdkeyworldAcrossServerHandlerFactory. That handler
 * validates the fields and calls the world cdkey service.
 */
package com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.acrossserver.cdkeyworld.handler.CdkeyworldAcrossServerHandlerFactory;
import com.elsabex.lj.gameserver.acrossserver.msg.GWMessage;

/**
 * GW_CDKEY_CHECK_MSG
 */
public class GWCdkeyCheckMsg extends GWMessage {
	
	/** 用户在平台上的唯一id */
	private String openId;
	/** 用户的角色id*/
	private long charUUId;
	/** 兑换码 */
	private String cdKeyStr;
	/**在哪个服务器上准备兑换 */
	private String onServerId;

	public GWCdkeyCheckMsg() {
		
	}

	public GWCdkeyCheckMsg(String openId, long charUUId, String cdKeyStr, String onServerId) {
		this.openId = openId;
		this.charUUId = charUUId;
		this.cdKeyStr = cdKeyStr;
		this.onServerId = onServerId;
	}

	@Override
	protected boolean readImpl() {
		// Reads must follow the order that writeImpl writes, or every later field is decoded from
		// the wrong bytes.
		String _openId = readString();
		long _charUUId = readLong();
		String _cdKeyStr = readString();
		String _onServerId = readString();
		
		this.openId = _openId;
		this.charUUId = _charUUId;
		this.cdKeyStr = _cdKeyStr;
		this.onServerId = _onServerId;
		
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(openId);
		writeLong(charUUId);
		writeString(cdKeyStr);
		writeString(onServerId);
		
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GW_CDKEY_CHECK_MSG;
	}

	@Override
	public String getTypeName() {
		return "GW_CDKEY_CHECK_MSG";
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public long getCharUUId() {
		return charUUId;
	}

	public void setCharUUId(long charUUId) {
		this.charUUId = charUUId;
	}

	public String getCdKeyStr() {
		return cdKeyStr;
	}

	public void setCdKeyStr(String cdKeyStr) {
		this.cdKeyStr = cdKeyStr;
	}

	public String getOnServerId() {
		return onServerId;
	}

	public void setOnServerId(String onServerId) {
		this.onServerId = onServerId;
	}
	
	@Override
	public void execute() {
		// The ServerClient attached to this message's session is passed on unchanged to the
		// handler along with this message.
		CdkeyworldAcrossServerHandlerFactory.getHandler().handleCdkeyCheckMsg(getSession().getServerClient(), this);
	}

}
