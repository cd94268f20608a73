/*
 * Handles a WGTest message from the world server by logging its content at debug level. The log
 * text is built even when debug logging is off.
 */
package com.elsabex.lj.gameserver.across.test.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.across.test.msg.WGTest;

/**
 * 跨服功能消息处理者
 */
public class TestAcrossMessageHandler {
    /**
     * 处理test消息
     *
     * @param wgTest
     */
    public void handleTest(WGTest wgTest) {
        Loggers.gameLogger.debug(new StringBuilder().append("receive worldserver content is ").append(wgTest.getContent())
                .toString());
    }
}
