/*
 * Player report request. It names the reported role by charId and charName, and includes the chat
 * text, the channel scope and a chat token. The five fields are decoded as long, string, string,
 * int, string, and writeImpl emits the same sequence. execute forwards the message, with the
 * session's player, to handleReportPlayer.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;

/**
 * 举报玩家
 */
public class CGReportPlayer extends CGMessage {

	/** 被举报的角色id */
	private long charId;

	/** 被举报的角色名 */
	private String charName;

	/** 聊天内容 */
	private String chatText;

	/** 聊天频道 */
	private int scope;

	/** 聊天的token */
	private String token;

	public CGReportPlayer() {
	}

	public CGReportPlayer(long charId, String charName, String chatText, int scope, String token) {
		this.charId = charId;
		this.charName = charName;
		this.chatText = chatText;
		this.scope = scope;
		this.token = token;
	}

	@Override
	protected boolean readImpl() {
		// Mixed field widths make the order critical: charId takes 8 bytes and scope takes 4.
		// Swapping any two fields in only one of readImpl or writeImpl would misalign every field
		// after them. For example, reading scope before chatText would take the first bytes of the
		// text as the channel number.
		charId = readLong();
		charName = readString();
		chatText = readString();
		scope = readInteger();
		token = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeLong(charId);
		writeString(charName);
		writeString(chatText);
		writeInteger(scope);
		writeString(token);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_REPORT_PLAYER;
	}

	@Override
	public String getTypeName() {
		return "CG_REPORT_PLAYER";
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handleReportPlayer(getSession().getPlayer(), this);
	}

	public long getCharId() {
		return charId;
	}

	public void setCharId(long charId) {
		this.charId = charId;
	}

	public String getCharName() {
		return charName;
	}

	public void setCharName(String charName) {
		this.charName = charName;
	}

	public String getChatText() {
		return chatText;
	}

	public void setChatText(String chatText) {
		this.chatText = chatText;
	}

	public int getScope() {
		return scope;
	}

	public void setScope(int scope) {
		this.scope = scope;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
