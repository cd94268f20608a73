package com.elsabex.lj.gameserver.player;

/**
 * 玩家的状态
 */
public enum PlayerState {
	/** 已连接 */
	connected,
	/** 已通过验证 */
	auth,
	/** 加载角色列表中 */
	loadingrolelist,
	/** 等待选择角色 */
	waitingselectrole,
	/** 创建角色中 */
	creatingrole,
	/** 加载角色数据中 */
	loading,
	/** 进入场景中 */
	entering,
	/** 游戏中 */
	gaming,
	/** 离开场景中 */
	leaving,
	/** 退出中 */
	logouting,
	/** 已退出 */
	logouted;
}
