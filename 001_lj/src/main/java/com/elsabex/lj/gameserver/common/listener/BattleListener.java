/*
 * Callback contract for battle outcomes: implementers react to attacks on enemies, advanced
 * enemies, players and arena members, and to PvP conquests.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.gameserver.human.Human;

/**
 * 战斗事件监听者
 */
public interface BattleListener {
	public void onAttackEnemy(Human human, int monsterTeamId, int difficulty);

	public void onAttackAdvancedEnemy(Human human);

	public void onPvpConquest(Human human);

	public void onAttackPlayer(Human human);

	public void onAttackArenaMember(Human human);
}
