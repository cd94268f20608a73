/*
 * Turns a WG type code read from the world server connection into a new, empty message instance
 * for the framework to fill.
 */
package com.elsabex.lj.gameserver.across.msg;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.msg.MessageParseException;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.core.msg.recognizer.BaseMessageRecognizer;
import com.elsabex.lj.gameserver.across.cdkeyworld.msg.WGCdkeyCheckResultMsg;
import com.elsabex.lj.gameserver.across.test.msg.WGTest;

/**
 * 游戏服务器识别跨服服务器发来的WG消息
 */
public class WGMessageRecognizer extends BaseMessageRecognizer {

	@Override
	protected IMessage createMessageImpl(short type) throws MessageParseException {
		switch (type) {
		case MessageType.WG_TEST:
			return new WGTest();
		case MessageType.WG_CDKEY_CHECK_RESULT_MSG:
			return new WGCdkeyCheckResultMsg();
		default:
			// An unknown code fails the parse instead of returning null, so each new WG message
			// type needs its own case here.
			throw new MessageParseException("Unrecognized WG message :" + type);
		}
	}
}
