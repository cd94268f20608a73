/*
 * Server notice of an error, with an int code and a display text, written code first and text
 * second. Neither value is interpreted in this class: readImpl and writeImpl only move them, and
 * their order must match on both sides. The plain setters let a message be built empty and filled
 * in before sending.
 */
package com.elsabex.lj.gameserver.player.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 通知客户端异常，客户端随后断开
 */
public class GCNotifyException extends GCMessage {

	/** 原因，见DisconnectReason */
	private int code;

	/** 提示 */
	private String text;

	public GCNotifyException() {
	}

	public GCNotifyException(int code, String text) {
		this.code = code;
		this.text = text;
	}

	@Override
	protected boolean readImpl() {
		code = readInteger();
		text = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(code);
		writeString(text);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_NOTIFY_EXCEPTION;
	}

	@Override
	public String getTypeName() {
		return "GC_NOTIFY_EXCEPTION";
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
