/*
 * Listener for newly opened cooldown queues whose handler does nothing.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.gameserver.human.Human;

/**
 * CD引导监听器
 * 
 * 
 */
public class CdGuideListener extends CdListenerAdapter {

	@Override
	public void afterAddCdQueueMax(Human human, CdQueue addedCdQueue) {
	}

}
