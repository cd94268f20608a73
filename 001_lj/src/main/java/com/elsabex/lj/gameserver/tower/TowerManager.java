/*
 * Keeps a character's highest cleared tower level and stores it as a bare decimal string in the
 * character's JSON property data. Changing the level flags the owner as modified.
 */
package com.elsabex.lj.gameserver.tower;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

/**
 * 锁妖塔进度：已打败看守npc的最高层，以json存于角色数据
 */
public class TowerManager implements JsonPropDataHolder {
	private final Human owner;
	/** 已通过的最高层 */
	private int curTowerLevel;

	public TowerManager(Human owner) {
		this.owner = owner;
	}

	@Override
	public String toJsonProp() {
		return String.valueOf(curTowerLevel);
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty text keeps the default of 0, and non-numeric text makes parseInt throw.
		if (value != null && !value.isEmpty()) {
			curTowerLevel = Integer.parseInt(value);
		}
	}

	public int getCurTowerLevel() {
		return curTowerLevel;
	}

	public void setCurTowerLevel(int curTowerLevel) {
		this.curTowerLevel = curTowerLevel;
		owner.setModified();
	}
}
