package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.gameserver.human.Human;

/**
 * Callback for CdManager; implementations are notified only after a paid queue opening has
 * succeeded.
 */
public interface CdListener {

	/**
	 * 监听开启队列事件
	 * 
	 * @param human
	 * @param addedCdQueue
	 *            新开启的cd
	 */
	public void afterAddCdQueueMax(Human human, CdQueue addedCdQueue);

}
