/*
 * Base for convertors that turn a fighter's source object into one side's FightUnits, name their
 * FighterType and supply that side's effects.
 */
package com.elsabex.lj.gameserver.battle.convertor;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;

import java.util.List;

/**
 * 战斗单位转换器
 * 
 */
public abstract class UnitConvertor {

    public abstract List<FightUnit> convert(Object object, boolean isAttacker, BattleDef.BattleType type);

    public abstract BattleDef.FighterType getType();

    public abstract List<IEffect> getEffects(Object object, boolean attacker);

    public static String genFighterId(int index, boolean isAttacker) {
        // E.g. index 3 on the attacking side gives "a3", the same format as
        // UnitService.genFighterId.
        String id = new StringBuilder(String.valueOf(isAttacker ? "a" : "d")).append(index).toString();
        return id;
    }
}
