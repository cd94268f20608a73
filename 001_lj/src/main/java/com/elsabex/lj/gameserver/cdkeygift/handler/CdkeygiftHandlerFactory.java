/*
 * Holds one shared message handler, created when the class loads, and hands it out; the private
 * constructor blocks instances.
 */
package com.elsabex.lj.gameserver.cdkeygift.handler;

//handler 工厂类
public class CdkeygiftHandlerFactory {

    private static CdkeygiftMessageHandler handler = new CdkeygiftMessageHandler();

    private CdkeygiftHandlerFactory() {
    }

    public static CdkeygiftMessageHandler getHandler() {
        return handler;
    }
}
