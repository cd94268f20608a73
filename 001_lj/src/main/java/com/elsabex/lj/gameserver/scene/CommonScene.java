/*
 * Holds the single shared scene that players join, keyed by role id in a concurrent map, together
 * with its CommonDataUpdater. SceneService adds and removes players through the package-private
 * methods. Messages posted here go straight to the global message processor.
 */
package com.elsabex.lj.gameserver.scene;

import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 公共场景：所有进入游戏的玩家所在的场景，其消息在主消息处理器中执行
 */
public class CommonScene {

	/** 场景id */
	public static final int COMMON_SCENE_ID = 1;

	/** 场景中的玩家，key为角色id */
	private final Map<Long, Player> players = new ConcurrentHashMap<Long, Player>();
	/** 公共数据更新器 */
	private final CommonDataUpdater commonDataUpdater = new CommonDataUpdater();

	public int getId() {
		return COMMON_SCENE_ID;
	}

	/** 投递一个在场景中执行的消息 */
	public void putMessage(IMessage msg) {
		Globals.getMessageProcessor().put(msg);
	}

	public CommonDataUpdater getCommonDataUpdater() {
		return commonDataUpdater;
	}

	void addPlayer(Player player) {
		players.put(player.getRoleUUID(), player);
	}

	void removePlayer(Player player) {
		players.remove(player.getRoleUUID());
	}

	public Collection<Player> getPlayers() {
		// Returns the map's live values view, so later adds and removals show through it.
		return players.values();
	}

	/**
	 * 玩家的场景信息有变化，刷新该玩家的地图信息
	 */
	public void onPlayerInfoChanged(Player player) {
		// Players without a Human, or not currently in this scene, trigger no map notice.
		if (player.getHuman() == null || !players.containsKey(player.getRoleUUID())) {
			return;
		}
		Globals.getMapService().noticeNearMapInfoChanged(player.getHuman());
	}
}
