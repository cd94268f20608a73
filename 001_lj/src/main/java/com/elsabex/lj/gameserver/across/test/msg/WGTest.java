/*
 * Test message sent from the world server to the game server. readImpl reads a single string into
 * content, and execute passes the message to the test across handler.
 */
package com.elsabex.lj.gameserver.across.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.across.msg.WGMessage;
import com.elsabex.lj.gameserver.across.test.handler.TestAcrossHandlerFactory;

/**
 * 测试消息（世界到game）
 */
public class WGTest extends WGMessage {

	/** 测试内容 */
	private String content;

	public WGTest() {
	}

	public WGTest(String content) {
		this.content = content;
	}

	@Override
	protected boolean readImpl() {
		content = readString();
		return true;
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

	@Override
	public void execute() {
		TestAcrossHandlerFactory.getHandler().handleTest(this);
	}
}
