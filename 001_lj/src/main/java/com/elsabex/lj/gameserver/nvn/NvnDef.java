/*
 * Defines the NVN team status enum, whose index values 1 to 5 are sent to the client, as in the
 * team status of GCNvnMyInfo.
 */
package com.elsabex.lj.gameserver.nvn;

import com.elsabex.lj.core.enums.IndexedEnum;

/**
 * 讨伐（多对多车轮战）定义
 */
public interface NvnDef {

	/**
	 * 队伍状态，索引发给客户端
	 */
	enum NvnTeamStatus implements IndexedEnum {
		/** 闲置 */
		IDLE(1),
		/** 匹配中 */
		MATCHING(2),
		/** 已匹配到对手 */
		MATCHED(3),
		/** 未匹配到对手（轮空） */
		NO_MATCHED(4),
		/** 战斗中 */
		FIGHTING(5);
		private final int index;

		private NvnTeamStatus(int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}
}
