/*
 * Unchecked exception that DBService throws for any failed operation, keeping the original
 * exception as the cause.
 */
package com.elsabex.lj.core.orm;

/**
 * 数据库访问失败
 */
public class DataAccessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
