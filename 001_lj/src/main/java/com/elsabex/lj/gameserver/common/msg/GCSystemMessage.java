/*
 * Text message for the client. The content is written as a string and then the showType as an int,
 * and readImpl reads them back in that same order. The setters let one instance be changed after
 * construction.
 */
package com.elsabex.lj.gameserver.common.msg;

import com.elsabex.lj.core.msg.MessageType;

/**
 * 系统提示消息，showType决定客户端的显示方式，见SysMsgShowTypes
 */
public class GCSystemMessage extends GCMessage {

	/** 内容 */
	private String content;
	/** 显示方式 */
	private int showType;

	public GCSystemMessage() {
	}

	public GCSystemMessage(String content, int showType) {
		this.content = content;
		this.showType = showType;
	}

	@Override
	protected boolean readImpl() {
		content = readString();
		showType = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(content);
		writeInteger(showType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_SYSTEM_MESSAGE;
	}

	@Override
	public String getTypeName() {
		return "GC_SYSTEM_MESSAGE";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}
}
