/*
 * Unit stored in GameUnitList, which sets each unit's id to its index.
 */
package com.elsabex.lj.gameserver.common.unit;

/**
 * 放在GameUnitList中的游戏单元，id为其在列表中的位置
 */
public interface GameUnit {

	public int getId();

	public void setId(int id);
}
