/*
 * Holds the ids a human can currently promote; this set isn't persisted.
 */
package com.elsabex.lj.gameserver.promote;

import com.elsabex.lj.gameserver.human.Human;

import java.util.Set;
import java.util.TreeSet;

/**
 * 人物当前可进阶的项目，不存库，登录和相关变化时重算
 */
public class PromoteManager {

	private final Human owner;
	/** 可进阶的项目id */
	private final Set<Integer> canPromoteSet = new TreeSet<Integer>();

	public PromoteManager(Human owner) {
		this.owner = owner;
	}

	public Set<Integer> getCanPromoteSet() {
		return canPromoteSet;
	}
}
