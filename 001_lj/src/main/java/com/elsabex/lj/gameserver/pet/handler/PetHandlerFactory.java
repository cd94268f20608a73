/*
 * Hands every caller the same PetMessageHandler, created once when the class loads.
 */
package com.elsabex.lj.gameserver.pet.handler;

public class PetHandlerFactory {
	private static PetMessageHandler handler = new PetMessageHandler();

	private PetHandlerFactory() {
	}

	public static PetMessageHandler getHandler() {
		return handler;
	}
}
