/*
 * Gives every caller one shared message handler, created when the class loads; the class cannot be
 * instantiated.
 */
package com.elsabex.lj.gameserver.wizardraid.handler;

public class WizardraidHandlerFactory {

	private static WizardraidMessageHandler handler = new WizardraidMessageHandler();

	private WizardraidHandlerFactory() {
	}

	public static WizardraidMessageHandler getHandler() {
		return handler;
	}

}
