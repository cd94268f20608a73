/*
 * Base listener with an empty handler, so subclasses override only what they need.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.gameserver.human.Human;

/**
 * Cd管理适配器
 * 
 * 
 */
public class CdListenerAdapter implements CdListener {

	@Override
	public void afterAddCdQueueMax(Human human, CdQueue addedCdQueue) {
	}

}
