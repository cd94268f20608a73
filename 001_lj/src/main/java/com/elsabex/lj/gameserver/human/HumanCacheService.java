/*
 * Keeps humans in a concurrent map keyed by their UUID, so a role can still be found by id after
 * logout. The online lookup prefers the live player's human and falls back to this map only when
 * the player or its human is absent.
 */
package com.elsabex.lj.gameserver.human;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 人物缓存：登录过的人物在下线后仍留在缓存中
 */
public class HumanCacheService {

	/** 角色id -> 人物 */
	private final Map<Long, Human> humanMap = new ConcurrentHashMap<Long, Human>();

	/** 放入缓存 */
	public void addHuman(Human human) {
		// Adding a human whose UUID is already cached replaces the earlier entry.
		humanMap.put(human.getUUID(), human);
	}

	/** 缓存中的人物 */
	public Human getHuman(long roleId) {
		return humanMap.get(roleId);
	}

	/**
	 * 在线玩家的人物，不在线时取缓存
	 */
	public Human getHumanOnlineOrCache(long roleId) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null && player.getHuman() != null) {
			return player.getHuman();
		}
		return getHuman(roleId);
	}
}
