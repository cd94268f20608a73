/*
 * Called by SceneService after a player has fully entered the scene.
 */
package com.elsabex.lj.gameserver.scene;

import com.elsabex.lj.gameserver.player.Player;

/**
 * 玩家进入场景完成后的回调
 */
public interface PlayerEnterSceneCallback {

	void afterEnterScene(Player player);
}
