/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.elsabex.lj.common.exception;

/**
 * 创建战斗失败
 */
public class BattleCreateException extends Exception {

	private static final long serialVersionUID = 1L;

	public BattleCreateException(String message) {
		super(message);
	}
}
