/*
 * Hands every caller the one MailMessageHandler created when the class loads.
 */
package com.elsabex.lj.gameserver.mail.handler;

public class MailHandlerFactory {
	private static final MailMessageHandler handler = new MailMessageHandler();

	public static MailMessageHandler getHandler() {
		return handler;
	}
}
