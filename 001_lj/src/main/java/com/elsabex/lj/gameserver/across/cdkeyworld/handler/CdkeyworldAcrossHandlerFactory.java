/*
 * Hands out one CdkeyworldAcrossMessageHandler, created when the class loads. The private
 * constructor blocks instances, so all callers share it.
 */
package com.elsabex.lj.gameserver.across.cdkeyworld.handler;

/**
 * cdkey跨服功能消息处理器工厂 <br/>
 */
public class CdkeyworldAcrossHandlerFactory {

    private static CdkeyworldAcrossMessageHandler handler = new CdkeyworldAcrossMessageHandler();

    private CdkeyworldAcrossHandlerFactory() {

    }

    public static CdkeyworldAcrossMessageHandler getHandler() {
        return handler;
    }
}
