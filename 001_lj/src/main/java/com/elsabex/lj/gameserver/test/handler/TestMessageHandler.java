/*
 * Test echo: builds a GCTest from every field of the incoming CGTest, in constructor order, and
 * sends it back to the same player.
 */
package com.elsabex.lj.gameserver.test.handler;

import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.test.msg.CGTest;
import com.elsabex.lj.gameserver.test.msg.GCTest;

/**
 * 测试消息处理器：把收到的内容原样发回客户端
 */
public class TestMessageHandler {

	public void handleTest(Player player, CGTest msg) {
		// Nothing is sent when the session has no player.
		if (player == null) {
			return;
		}
		// The arrays and nested models are handed over as the same references the request holds.
		player.sendMessage(new GCTest(msg.getTestLong(), msg.getTestInteger(), msg.getTestShort(), msg.getTestByte(),
				msg.getTestBoolean(), msg.getTestString(), msg.getTestLongs(), msg.getTestIntegers(),
				msg.getTestShorts(), msg.getTestBytes(), msg.getTestBooleans(), msg.getTestStrings(),
				msg.getTest1Model(), msg.getTest3Models()));
	}
}
