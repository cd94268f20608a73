/*
 * Holds one primary and one secondary stat array per owner. Both are created once and returned by
 * reference, so callers change them in place. The pair getters expose each array as index/value
 * pairs.
 */
package com.elsabex.lj.gameserver.pet.prop;

import com.elsabex.lj.core.util.KeyValuePair;

/**
 * 宠物的一级和二级属性
 */
public class PetBattleProperty {

	private final PetAProperty aProp = new PetAProperty();
	private final PetBProperty bProp = new PetBProperty();

	public PetAProperty getAProp() {
		return aProp;
	}

	public PetBProperty getBProp() {
		return bProp;
	}

	public KeyValuePair<Integer, Float>[] getAPropValuePairs() {
		return aProp.getValuePairs();
	}

	public KeyValuePair<Integer, Float>[] getBPropValuePairs() {
		return bProp.getValuePairs();
	}
}
