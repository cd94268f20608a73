/*
 * Unchecked exception that carries only a message and is raised for a rejected property value.
 */
package com.elsabex.lj.core.msg.property;

/**
 * 非法的属性值
 */
public class IllegalValueException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public IllegalValueException(String message) {
		super(message);
	}
}
