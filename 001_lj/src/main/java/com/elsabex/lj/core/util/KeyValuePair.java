/*
 * Immutable two-field holder; either reference may be null and is returned as given.
 */
package com.elsabex.lj.core.util;

/**
 * 键值对
 */
public class KeyValuePair<K, V> {
	private final K key;
	private final V value;

	public KeyValuePair(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
