package com.elsabex.lj.gameserver.role;

/**
 * 游戏中的角色（人物、宠物）的基类，道具可作用于角色
 */
public abstract class Role {

	/** 角色的唯一id */
	public abstract long getUUID();

	/** 角色等级 */
	public abstract int getLevel();
}
