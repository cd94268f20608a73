/*
 * Hands out one TestAcrossMessageHandler, created at class load. The private constructor blocks
 * instances, so all callers share it.
 */
package com.elsabex.lj.gameserver.across.test.handler;

/**
 * 跨服功能消息处理器工厂
 */
public class TestAcrossHandlerFactory {

    private static TestAcrossMessageHandler handler = new TestAcrossMessageHandler();

    private TestAcrossHandlerFactory() {

    }

    public static TestAcrossMessageHandler getHandler() {
        return handler;
    }
}
