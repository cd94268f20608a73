/*
 * Checked exception that carries only a message string, with no cause constructor.
 */
package com.elsabex.lj.core.msg;

/**
 * 消息解析失败
 */
public class MessageParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public MessageParseException(String message) {
		super(message);
	}
}
