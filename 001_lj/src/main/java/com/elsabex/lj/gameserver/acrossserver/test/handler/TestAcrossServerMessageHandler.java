/*
 * Answers a test message from a game server by logging its content and sending a WGTest reply back
 * over the same ServerClient.
 */
package com.elsabex.lj.gameserver.acrossserver.test.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;
import com.elsabex.lj.gameserver.acrossserver.msg.WGMessage;
import com.elsabex.lj.gameserver.acrossserver.test.msg.GWTest;
import com.elsabex.lj.gameserver.acrossserver.test.msg.WGTest;

/**
 * 测试用的GW和WG消息handler
 * 
 */
public class TestAcrossServerMessageHandler {
    // 当World接收到game测试消息时
    public void handleTest(ServerClient serverClient, GWTest triggerTestGWMsg) {
        Loggers.gameLogger.debug("receive gameserver content is " + triggerTestGWMsg.getContent());
        // The reply text is fixed and does not depend on the received content.
        WGMessage msg = new WGTest("I am World Server ,It's test");
        serverClient.sendMessage(msg);
        Loggers.gameLogger.debug("send game Server :" + msg);
    }

}
