/*
 * Float storage for stats addressed by index. get, set and add each touch one slot, clear zeroes
 * every slot, and getValuePairs lists the slots from 1 onward.
 */
package com.elsabex.lj.gameserver.pet.prop;

import com.elsabex.lj.core.util.KeyValuePair;

/**
 * 按索引存放的宠物属性值，索引从1开始
 */
public abstract class PetPropArray {

	private final float[] values;

	protected PetPropArray(int size) {
		values = new float[size];
	}

	public float get(int index) {
		return values[index];
	}

	public void set(int index, float value) {
		values[index] = value;
	}

	public void add(int index, float value) {
		values[index] += value;
	}

	public void clear() {
		java.util.Arrays.fill(values, 0);
	}

	/** 所有属性的键值对，键为索引 */
	@SuppressWarnings("unchecked")
	public KeyValuePair<Integer, Float>[] getValuePairs() {
		// Slot 0 is skipped. For example, a size-13 array yields 12 pairs with keys 1 to 12.
		KeyValuePair<Integer, Float>[] pairs = new KeyValuePair[values.length - 1];
		for (int i = 1; i < values.length; i++) {
			pairs[i - 1] = new KeyValuePair<Integer, Float>(i, values[i]);
		}
		return pairs;
	}
}
