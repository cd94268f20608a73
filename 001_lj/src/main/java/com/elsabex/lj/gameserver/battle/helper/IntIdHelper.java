/*
 * Hands out positive int ids per category, continuing from the last id given, skipping ids in use.
 */
package com.elsabex.lj.gameserver.battle.helper;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/**
 * 按类别生成不重复的int id
 */
public abstract class IntIdHelper {

	/** id类别 */
	public enum IntIdType {
		/** 队伍 */
		TEAM,
		/** 帮派战分组 */
		CORPSWAR_GROUP,
	}

	/**
	 * The last id per category, shared across callers and guarded by the synchronized method.
	 */
	private static final Map<IntIdType, Integer> lastIds = new EnumMap<IntIdType, Integer>(IntIdType.class);

	/**
	 * 取下一个未被占用的正整数id，用尽后从1重新开始
	 */
	public static synchronized int genNextIntId(IntIdType type, Set<Integer> usedIds) {
		Integer last = lastIds.get(type);
		int id = last == null ? 0 : last;
		do {
			// Example: last 5 with 6 and 7 in use returns 8. After Integer.MAX_VALUE the count
			// restarts at 1, so 0 and negatives never appear.
			id = id == Integer.MAX_VALUE ? 1 : id + 1;
		} while (usedIds.contains(id));
		lastIds.put(type, id);
		return id;
	}
}
