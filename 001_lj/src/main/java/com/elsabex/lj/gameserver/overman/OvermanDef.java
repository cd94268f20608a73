/*
 * Constants for the master-apprentice feature: an enum telling master from apprentice, and an
 * indexed enum of four reward tiers numbered 1 to 4.
 */
package com.elsabex.lj.gameserver.overman;

import com.elsabex.lj.core.enums.IndexedEnum;

/**
 * 师徒常量
 */
public interface OvermanDef {

	/**
	 * 师徒身份
	 */
	public enum OVERMANTYPE {
		/** 师傅 */
		OVERMAN,
		/** 徒弟 */
		LOWERMAN;
	}

	/**
	 * 师徒奖励档位, index为OvermanTemplate的id
	 */
	public enum OVERMAN_REWARD implements IndexedEnum {
		REWARD_1(1),
		REWARD_2(2),
		REWARD_3(3),
		REWARD_4(4);

		private final int index;

		private OVERMAN_REWARD(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}
	}
}
