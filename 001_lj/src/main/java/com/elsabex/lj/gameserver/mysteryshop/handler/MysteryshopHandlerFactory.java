/*
 * Gives every caller the same MysteryshopMessageHandler, built once when the class loads; the
 * private constructor blocks other instances.
 */
package com.elsabex.lj.gameserver.mysteryshop.handler;

public class MysteryshopHandlerFactory {

    private MysteryshopHandlerFactory() {
    }

    private static MysteryshopMessageHandler handler = new MysteryshopMessageHandler();

    public static MysteryshopMessageHandler getHandler() {
        return handler;
    }
}
