/*
 * Bounded list in which each member's id equals its index. add appends and assigns the index, and
 * remove fills the gap with the last member.
 */
package com.elsabex.lj.gameserver.common.unit;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * 有容量上限的游戏单元列表：单元的id即其位置，移除时由最后一个单元补位并更新其id
 */
public class GameUnitList<T extends GameUnit> extends AbstractList<T> {

	/** 最大数量 */
	private final int maxSize;

	private final ArrayList<T> units;

	public GameUnitList(int maxSize) {
		this.maxSize = maxSize;
		this.units = new ArrayList<T>(maxSize);
	}

	/**
	 * @return id对应的单元，没有时为null
	 */
	@Override
	public T get(int id) {
		// Out-of-range ids give null instead of an exception.
		return id >= 0 && id < units.size() ? units.get(id) : null;
	}

	@Override
	public int size() {
		return units.size();
	}

	/**
	 * 加入单元并分配id；已满或已在列表中时返回false
	 */
	@Override
	public boolean add(T unit) {
		if (unit == null || units.size() >= maxSize || contains(unit)) {
			return false;
		}
		unit.setId(units.size());
		units.add(unit);
		return true;
	}

	@Override
	public boolean contains(Object o) {
		// Membership is checked by identity at the unit's own id slot, not by equals.
		return o instanceof GameUnit && get(((GameUnit) o).getId()) == o;
	}

	@Override
	public boolean remove(Object o) {
		if (!contains(o)) {
			return false;
		}
		int id = ((GameUnit) o).getId();
		// For example, with A, B and C at 0, 1 and 2, removing A moves C to slot 0 and sets its id
		// to 0. The removed unit keeps its old id.
		T last = units.remove(units.size() - 1);
		if (last != o) {
			units.set(id, last);
			last.setId(id);
		}
		return true;
	}
}
