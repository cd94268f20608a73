/*
 * Called by SceneService after a player has finished leaving the scene.
 */
package com.elsabex.lj.gameserver.scene;

import com.elsabex.lj.gameserver.player.Player;

/**
 * 玩家离开场景完成后的回调
 */
public interface PlayerLeaveSceneCallback {

	void afterLeaveScene(Player player);
}
