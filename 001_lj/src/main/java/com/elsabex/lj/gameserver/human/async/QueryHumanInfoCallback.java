package com.elsabex.lj.gameserver.human.async;

import com.elsabex.lj.common.model.human.HumanInfo;

/**
 * 角色信息查询完成后的回调接口, <b>异步方法</b>
 * 
 *
 */
public interface QueryHumanInfoCallback {

	/**
	 * 在角色信息查询完成后进行回调
	 * 
	 * @param result 查询到的角色信息
	 */
	void afterQueryComplete(HumanInfo result);
}
