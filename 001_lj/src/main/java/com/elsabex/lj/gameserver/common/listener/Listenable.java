package com.elsabex.lj.gameserver.common.listener;

/**
 * 实现该接口的所有类，都可以注册对应的事件监听者
 */
public interface Listenable<T extends Listener> {
	// 注册监听者
	public void registerListener(T listener);

	// 删除监听者
	public void deleteListener(T keepListener);
}
