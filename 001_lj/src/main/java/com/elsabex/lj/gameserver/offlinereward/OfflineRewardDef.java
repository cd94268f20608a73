/*
 * Enumerates the offline reward types, each with a stored index and two flags. Among the entries
 * here, only CORPS_BOSS has autoSend false and showPanel true; every other type has the reverse.
 * valueOf turns a stored index back into its type through a list built once from values(), and
 * OfflineReward.fromEntity uses it to read the type column.
 */
package com.elsabex.lj.gameserver.offlinereward;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 离线奖励常量
 */
public interface OfflineRewardDef {

	/**
	 * 离线奖励类别
	 */
	public static enum OfflineRewardType implements IndexedEnum {
		/** 战胜怪物 */
		WIN_ENEMY(1, true, false),
		/** 挂机 */
		GUAJI(2, true, false),
		/** 魔王降世 */
		DEVIL_INCARNATE(3, true, false),
		/** 封妖魔王 */
		SEAL_DEMON_KING(4, true, false),
		/** 封妖 */
		SEAL_DEMON(5, true, false),
		/** 任务 */
		TASK(6, true, false),
		/** 帮派boss，在帮派boss功能中领取 */
		CORPS_BOSS(7, false, true), ;

		private final int index;
		/** 是否上线时自动发放 */
		private final boolean autoSend;
		/** 领取时是否弹出面板 */
		private final boolean showPanel;

		private OfflineRewardType(int index, boolean autoSend, boolean showPanel) {
			this.index = index;
			this.autoSend = autoSend;
			this.showPanel = showPanel;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public boolean isAutoSend() {
			return autoSend;
		}

		public boolean isShowPanel() {
			return showPanel;
		}

		/**
		 * Built once when the enum class initialises and shared by every valueOf call.
		 */
		private static final List<OfflineRewardType> indexes = IndexedEnumUtil.toIndexes(OfflineRewardType.values());

		public static OfflineRewardType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
