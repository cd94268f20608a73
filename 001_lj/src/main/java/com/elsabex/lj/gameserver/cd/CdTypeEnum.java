/*
 * Lists the cd queue types, each with a fixed index that also serves as its cd template id, and
 * looks up a type by that index.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * cd队列类型，index即cd模板id
 */
public enum CdTypeEnum implements IndexedEnum {
	/** 副本战斗 */
	battleCd(1),
	/** 晶石PVP */
	ArenaBattle(2),
	/** 刷新世界boss cd */
	WorldBossShu(3),
	/** 摇钱树 */
	MoneyTreeWaterSelf(4),
	/** 装备强化 */
	EQUIP_ENHANCE(5),
	/** 怪兽攻击 */
	MONSTER_ATTACK(6),
	/** 土地加速cd */
	LAND_SPEEDUP(7),
	/** 宝箱cd */
	HORSE_ROLL_SKILL_BOX_CD(8),
	/** 世界Boss cd */
	WorldBossWei(9),
	/** 世界Boss cd */
	WorldBossWu(10),
	/** 领地刷新cd */
	MonsterWarNormalEncourge(11),
	/** 领地征战的cd */
	MonsterWarAttackCd(12),
	/** 运镖cd */
	EscortAttackCd(13),
	;

	private final int index;

	CdTypeEnum(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Built once from values() when the class loads; valueOf searches this list. CdService skips
	 * any index for which valueOf returns null.
	 */
	private static final List<CdTypeEnum> indexes = IndexedEnumUtil.toIndexes(CdTypeEnum.values());

	public static CdTypeEnum valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}
