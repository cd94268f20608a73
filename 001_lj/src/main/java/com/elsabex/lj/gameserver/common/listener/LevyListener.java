/*
 * Callback invoked with the player when a levy happens.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.gameserver.human.Human;

/**
 * 征收事件监听者
 */
public interface LevyListener {
	public void onLevy(Human human);
}
