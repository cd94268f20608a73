/*
 * Keeps one TestAcrossServerMessageHandler, made at class load, and returns that same instance
 * from every getHandler call; the class itself cannot be instantiated.
 */
package com.elsabex.lj.gameserver.acrossserver.test.handler;

public class TestAcrossServerHandlerFactory {

    private static TestAcrossServerMessageHandler handler;

    static {
        handler = new TestAcrossServerMessageHandler();
    }

    private TestAcrossServerHandlerFactory() {
    }

    public static TestAcrossServerMessageHandler getHandler() {
        return handler;
    }

}
