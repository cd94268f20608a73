package com.elsabex.lj.gameserver.common.db;

/**
 * 持有角色数据的管理器，角色加载和进入场景时依次调用
 */
public interface RoleDataHolder {

	/** 加载数据 */
	public void load();

	/** 角色数据全部加载后的检查 */
	public void checkAfterRoleLoad();

	/** 进入场景前的检查 */
	public void checkBeforeRoleEnter();
}
