/*
 * Test message from a game server to the world server. It carries one string content, read and
 * written with one matching readString/writeString pair, and execute hands it to the test handler
 * together with the sending ServerClient.
 */
package com.elsabex.lj.gameserver.acrossserver.test.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.acrossserver.msg.GWMessage;
import com.elsabex.lj.gameserver.acrossserver.test.handler.TestAcrossServerHandlerFactory;

/**
 * 测试消息（game到世界）
 */
public class GWTest extends GWMessage {

	/** 测试内容 */
	private String content;

	public GWTest() {
	}

	public GWTest(String content) {
		this.content = content;
	}

	@Override
	protected boolean readImpl() {
		content = readString();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(content);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GW_TEST;
	}

	@Override
	public String getTypeName() {
		return "GW_TEST";
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void execute() {
		// Relies on the session attached by GameServerIoHandler to know which server sent the
		// message.
		TestAcrossServerHandlerFactory.getHandler().handleTest(getSession().getServerClient(), this);
	}
}
