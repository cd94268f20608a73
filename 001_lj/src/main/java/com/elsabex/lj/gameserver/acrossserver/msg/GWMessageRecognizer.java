/*
 * World-server counterpart of the WG recognizer. It maps each GW type code sent by a game server
 * to a new, empty message, covering registration, the test message and the cdkey check.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.gameserver.acrossserver.cdkeyworld.msg.GWCdkeyCheckMsg;
import com.elsabex.lj.gameserver.acrossserver.test.msg.GWTest;

/**
 * 跨服服务器识别游戏服务器发来的GW消息
 */
public class GWMessageRecognizer extends BaseMessageRecognizer {

	@Override
	protected IMessage createMessageImpl(short type) throws MessageParseException {
		switch (type) {
		case MessageType.GW_SERVER_REGISTER:
			return new GWServerRegister();
		case MessageType.GW_TEST:
			return new GWTest();
		case MessageType.GW_CDKEY_CHECK_MSG:
			return new GWCdkeyCheckMsg();
		default:
			// An unknown code throws, so a bad or unregistered type fails the parse.
			throw new MessageParseException("Unrecognized GW message :" + type);
		}
	}
}
