/*
 * Stores battle key-value data in two layers: a global map reached through the standard Map
 * methods, and one map per fight unit reached through the overloads that take a FightUnit.
 * Per-unit maps are keyed by the unit's identifier, so two units with the same identifier share
 * one map. Writes create a unit's map on first use; reads and removals never create one. Every Map
 * interface method, clear included, acts only on the global layer and leaves the per-unit maps
 * untouched.
 */
package com.elsabex.lj.gameserver.battle.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 上下文对象，用于key-value的存取，它里面有全局的部分和每个战斗对象自己的部分<br>
 * 
 * <pre>
 * 1. 全局的部分，可以通过Map接口操作的就是它。
 * 2. 每个战斗对象自己的部分，需要传入一个FightUnit对象来操作它，该对象有一个标识，用于区分每个对象
 * 3. 上下文对战斗中的系统层、动作层、效果层都是可见的。
 * </pre>
 * 
 * 
 */
public class Context implements Map<String, Object> {

	/**
	 * Global layer; every Map interface method delegates to it.
	 */
	private HashMap<String, Object> contents = new HashMap<String, Object>();

	/**
	 * Per-unit layer: unit identifier to that unit's own key-value map.
	 */
	private HashMap<String, HashMap<String, Object>> units = new HashMap<String, HashMap<String, Object>>();

	public Object put(FightUnit unit, String key, Object value) {
		HashMap<String, Object> contents = loadUnitResult(unit);
		return contents.put(key, value);
	}

	/**
	 * Copies entries one by one into the unit's map, so keys already there are overwritten and
	 * other keys are kept.
	 */
	public void put(FightUnit unit, Map<String, Object> map) {
		HashMap<String, Object> contents = loadUnitResult(unit);
		for (Entry<String, Object> entry : map.entrySet()) {
			contents.put(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * 增加指定key的值
	 * 
	 * @param unit
	 * @param key
	 * @param value
	 */
	public void increaseValue(FightUnit unit, String key, int value) {
		// An absent key counts as 0: increasing a missing key by 5 stores 5, and a later
		// decreaseValue of 2 leaves 3. The stored value must be an Integer or the unboxing throws
		// ClassCastException, and the sum wraps on int overflow.
		int current = getWithDefault(unit, key, Integer.valueOf(0), Integer.class);
		current += value;
		put(unit, key, Integer.valueOf(current));
	}

	/**
	 * 减少指定key的值
	 * 
	 * @param unit
	 * @param key
	 * @param value
	 */
	public void decreaseValue(FightUnit unit, String key, int value) {
		int current = getWithDefault(unit, key, Integer.valueOf(0), Integer.class);
		current -= value;
		put(unit, key, Integer.valueOf(current));
	}

	/**
	 * Uses the lookup that does not create a map, so a unit that has never been written to yields
	 * null instead of gaining an empty entry.
	 */
	public Object get(FightUnit unit, String key) {
		String id = unit.getIdentifier();
		Map<String, Object> result = getUnitResult(id);
		return result == null ? null : result.get(key);
	}

	private Map<String, Object> getUnitResult(String id) {
		return units.get(id);
	}

	/**
	 * 获取全局上下文信息
	 * 
	 * @param <E>
	 * @param key
	 * @param defaultValue
	 * @param clz
	 * @return
	 */
	public <E> E getWithDefault(String key, E defaultValue, Class<E> clz) {
		// A key mapped to null is treated like a missing key and yields defaultValue; clz is never
		// read, so the cast is unchecked and a wrong type only fails where the caller uses the
		// result.
		Object result = get(key);
		if (result == null) {
			return defaultValue;
		}
		return (E) result;
	}

	/**
	 * 获取战斗单位的上下文信息
	 * 
	 * @param <E>
	 * @param unit
	 * @param key
	 * @param defaultValue
	 * @param clz
	 * @return
	 */
	public <E> E getWithDefault(FightUnit unit, String key, E defaultValue, Class<E> clz) {
		Object result = get(unit, key);
		if (result == null) {
			return defaultValue;
		}
		return (E) result;
	}

	/**
	 * 从战斗单位的上下文中移除相关数据
	 * 
	 * @param unit
	 * @param key
	 */
	public void remove(FightUnit unit, String key) {
		// Does nothing when the unit has no map yet, and leaves an empty map in place after its
		// last key is removed.
		String id = unit.getIdentifier();
		Map<String, Object> result = getUnitResult(id);
		if (result == null) {
			return;
		}
		result.remove(key);
	}

	/**
	 * Finds or creates the unit's map and registers it in units, so later get and remove calls on
	 * that unit see the data.
	 */
	private HashMap<String, Object> loadUnitResult(FightUnit unit) {
		String id = unit.getIdentifier();
		if (units.containsKey(id)) {
			return units.get(id);
		}
		HashMap<String, Object> result = new HashMap<String, Object>();
		units.put(id, result);
		return result;
	}

	public void clear() {
		contents.clear();
	}

	public boolean containsKey(Object key) {
		return contents.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return contents.containsValue(value);
	}

	public Set<Entry<String, Object>> entrySet() {
		return contents.entrySet();
	}

	public boolean equals(Object o) {
		return contents.equals(o);
	}

	public Object get(Object key) {
		return contents.get(key);
	}

	public int hashCode() {
		return contents.hashCode();
	}

	public boolean isEmpty() {
		return contents.isEmpty();
	}

	public Set<String> keySet() {
		return contents.keySet();
	}

	public Object put(String key, Object value) {
		return contents.put(key, value);
	}

	public void putAll(Map<? extends String, ? extends Object> m) {
		contents.putAll(m);
	}

	public Object remove(Object key) {
		return contents.remove(key);
	}

	public int size() {
		return contents.size();
	}

	public Collection<Object> values() {
		return contents.values();
	}

}
