/*
 * Moves players into and out of the one common scene that init creates, so init must run before
 * either call. Entering requires that the player still holds its online slot. It then binds the
 * Human to the scene, activates its life cycle, logs it into the map service, sets the gaming
 * state and fires the callback. Leaving sets the leaving state first and then undoes the map and
 * scene steps.
 */
package com.elsabex.lj.gameserver.scene;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.uuid.UUIDService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.GameDaoService;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.PlayerState;

/**
 * 场景服务：玩家进入、离开公共场景
 */
public class SceneService {

	private final OnlinePlayerService onlinePlayerService;
	/** 生成场景内对象id */
	private final UUIDService uuidService;
	/** 场景数据的存取 */
	private final GameDaoService daoService;
	/** 公共场景 */
	private CommonScene commonScene;

	public SceneService(OnlinePlayerService onlinePlayerService, UUIDService uuidService, GameDaoService daoService) {
		this.onlinePlayerService = onlinePlayerService;
		this.uuidService = uuidService;
		this.daoService = daoService;
	}

	public void init() {
		commonScene = new CommonScene();
		Loggers.gameLogger.info("SceneService init, common scene id=" + commonScene.getId());
	}

	public CommonScene getCommonScene() {
		return commonScene;
	}

	/**
	 * 玩家进入场景：进入公共场景和所在地图，转为游戏中，完成后回调
	 * 
	 * @return false 玩家没有人物数据或已离线
	 */
	public boolean onPlayerEnterScene(Player player, PlayerEnterSceneCallback callback) {
		Human human = player.getHuman();
		// Rejects a player with no Human, or one whose role id in the online service now maps to
		// null or to a different Player object.
		if (human == null || onlinePlayerService.getPlayer(human.getUUID()) != player) {
			return false;
		}
		human.checkBeforeRoleEnter();
		human.setSceneId(commonScene.getId());
		human.setScene(commonScene);
		commonScene.addPlayer(player);
		human.getLifeCycle().activate();
		Globals.getMapService().onPlayerLogin(human);
		player.setState(PlayerState.gaming);
		if (callback != null) {
			callback.afterEnterScene(player);
		}
		return true;
	}

	/**
	 * 玩家离开场景：转为离开中，离开地图和公共场景，完成后回调
	 */
	public void onPlayerLeaveScene(Player player, PlayerLeaveSceneCallback callback) {
		// The state changes to leaving before any cleanup, and the callback runs even when there
		// is no Human or scene.
		player.setState(PlayerState.leaving);
		Human human = player.getHuman();
		// A null scene means the player never entered or has already left, so the map logout and
		// removal are not repeated.
		if (human != null && human.getScene() != null) {
			Globals.getMapService().onPlayerLogout(human);
			commonScene.removePlayer(player);
			human.setScene(null);
		}
		if (callback != null) {
			callback.afterLeaveScene(player);
		}
	}
}
