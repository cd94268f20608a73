/*
 * Static precondition checks that throw IllegalArgumentException with a fixed message, so the
 * message never says which argument failed.
 */
package com.elsabex.lj.core.util;

/**
 * 断言，不满足时抛IllegalArgumentException
 */
public class Assert {

	public static void notNull(Object obj) {
		if (obj == null) {
			throw new IllegalArgumentException("The object must not be null");
		}
	}

	public static void isTrue(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException("The expression must be true");
		}
	}
}
