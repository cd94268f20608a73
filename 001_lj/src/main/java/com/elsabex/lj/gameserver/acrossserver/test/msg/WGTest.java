/*
 * A message with one string payload: readImpl reads a single string into content and writeImpl
 * writes content back, so both sides must agree on that one field, and getType reports
 * MessageType.WG_TEST.
 */
package com.elsabex.lj.gameserver.acrossserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.acrossserver.msg.WGMessage;

public class WGTest extends WGMessage {

	private String content;

	@Override
	protected boolean readImpl() {
		final String _content = readString();
		this.content = _content;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(this.content);
		return true;
	}

	public WGTest() {

	}

	public WGTest(String content) {
		super();
		this.content = content;
	}

	@Override
	public short getType() {
		return MessageType.WG_TEST;
	}

	@Override
	public String getTypeName() {
		return "WG_TEST";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
