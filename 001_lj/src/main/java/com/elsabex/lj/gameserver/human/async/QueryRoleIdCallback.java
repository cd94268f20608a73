package com.elsabex.lj.gameserver.human.async;

/**
 * 角色ID查询完成后的回调接口, <b>异步方法</b>
 * 
 *
 */
public interface QueryRoleIdCallback {

	/**
	 * 在角色ID查询完成后进行回调
	 * 
	 * @param userName 用户名
	 * @param roleId 角色ID
	 */
	void afterQueryComplete(String userName, Long roleId);
}
