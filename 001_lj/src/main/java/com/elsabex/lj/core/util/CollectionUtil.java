/*
 * Factory for an empty HashMap whose key and value types are inferred.
 */
package com.elsabex.lj.core.util;

import java.util.HashMap;

/**
 * 集合工具
 */
public class CollectionUtil {

	public static <K, V> HashMap<K, V> buildHashMap() {
		return new HashMap<K, V>();
	}
}
