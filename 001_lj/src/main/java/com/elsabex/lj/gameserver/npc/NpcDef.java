/*
 * Holds two indexed enums of NPC kinds: NpcType, whose index from a config row is turned back into
 * a constant through valueOf, and ActivityNpcType for NPCs added by activities, which only exposes
 * its index.
 */
package com.elsabex.lj.gameserver.npc;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * npc定义
 */
public interface NpcDef {

	/** npc类型 */
	public static enum NpcType implements IndexedEnum {
		/** 普通（对话）npc */
		NORMAL(1),
		/** 可点击战斗的npc */
		FIGHT(2),
		/** 演戏npc */
		SHOW_EFFECT(3),
		/** 活动战斗目标 */
		RAID_FIGHT_TARGET(4),
		;

		private final int index;

		NpcType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<NpcType> indexes = IndexedEnumUtil.toIndexes(NpcType.values());

		/**
		 * Maps a configured index back to its constant; NpcTemplate.check treats a null result as
		 * an unknown type.
		 */
		public static NpcType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 活动动态添加的npc类型 */
	public static enum ActivityNpcType implements IndexedEnum {
		/** 封妖 */
		SEAL_DEMON(1),
		/** 封妖魔王 */
		SEAL_DEMON_KING(2),
		/** 魔王化身 */
		DEVIL_INCARNATE(3),
		;

		private final int index;

		ActivityNpcType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}
}
