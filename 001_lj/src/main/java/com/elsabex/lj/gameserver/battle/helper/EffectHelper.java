/*
 * Converts template values stored as parts per ten thousand, and maps effect value types to
 * attribute and report keys, with HP as the default.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;

/**
 * 效果数值相关的帮助方法
 */
public abstract class EffectHelper {

	/** 万分比基数 */
	public static final double BASE = 10000.0;

	/** 万分比整数转小数，如 2500 -> 0.25 */
	public static double int2Double(int value) {
		// Example: 10000 gives 1.0, 150 gives 0.015.
		return value / BASE;
	}

	/** 效果数值类型对应的单位属性key */
	public static String getAttrKey(FightUnit unit, BattleDef.EffectValueType evType) {
		// A null value type falls back to the HP attribute key.
		return evType == null ? BattleDef.EffectValueType.HP.getAttrKey() : evType.getAttrKey();
	}

	/** 效果数值类型对应的战报key */
	public static int getReportAttrKey(FightUnit unit, BattleDef.EffectValueType evType) {
		return evType == null ? BattleDef.EffectValueType.HP.getReportKey() : evType.getReportKey();
	}

	/** 单位在此效果数值类型上的当前值 */
	public static double getAttrByEffectValueType(FightUnit unit, BattleDef.EffectValueType evType) {
		// Reads the unit attribute under the key chosen by getAttrKey.
		return unit.getAttr(getAttrKey(unit, evType));
	}
}
