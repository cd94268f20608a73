/*
 * Holds the two indexed enums for the raid feature: the raid kind (single or team) and the monster
 * kind, each turning a numeric index into a constant through valueOf, with monster kinds also
 * carrying a language id.
 */
package com.elsabex.lj.gameserver.wizardraid;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

public class WizardRaidDef {

	/**
	 * 乱斗场类型
	 * 
	 */
	public enum WizardRaidType implements IndexedEnum {
		SINGLE(1), TEAM(2);
		public final int index;

		WizardRaidType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static WizardRaidType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		/**
		 * Built from values() during class initialization, after the constants exist; valueOf
		 * reads this list.
		 */
		private static final List<WizardRaidType> values = IndexedEnum.IndexedEnumUtil
				.toIndexes(values());
	}

	/**
	 * 乱斗场怪物类型
	 * 
	 */
	public enum WRMonsterType implements IndexedEnum {
		NORMAL(1, LangConstants.WIZARD_RAID_GEN_MONSTER), 
		PUMPKIN(2,LangConstants.WIZARD_RAID_GEN_MONSTER_PUMPKIN),
		/**
		 * NORMAL and BOSS share one language id; only PUMPKIN has its own.
		 */
		BOSS(3,LangConstants.WIZARD_RAID_GEN_MONSTER);

		public final int index;
		private int langId;

		WRMonsterType(int index,int langId) {
			this.index = index;
			this.langId = langId;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static WRMonsterType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
		
		public int getLangId(){
			return this.langId;
		}

		private static final List<WRMonsterType> values = IndexedEnum.IndexedEnumUtil
				.toIndexes(values());
	}

}
