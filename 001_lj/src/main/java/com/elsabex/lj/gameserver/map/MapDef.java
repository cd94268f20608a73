/*
 * Defines the map kinds, each tied to a fixed integer index that valueOf maps back to its
 * constant.
 */
package com.elsabex.lj.gameserver.map;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 地图定义
 */
public interface MapDef {

	/** 地图类型 */
	public static enum MapType implements IndexedEnum {
		/** 普通地图 */
		NORMAL(1),
		/** 宠物岛 */
		PET_ISLAND(2),
		/** 帮派主城 */
		CORPS_MAIN(3),
		/** 绿野仙踪 */
		WIZARD_RAID(4),
		/** 帮派战 */
		CORPS_WAR(5),
		/** nvn战 */
		NVN_WAR(6),
		/** 锁妖塔 */
		TOWER(7),
		/** 封妖 */
		SIEGE_DEMON(8),
		;

		private final int index;

		MapType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from values() when the enum loads; valueOf(7) searches this list through
		 * EnumUtil and yields TOWER.
		 */
		private static final List<MapType> indexes = IndexedEnumUtil.toIndexes(MapType.values());

		public static MapType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
