/*
 * Convertor for the TEST fighter type that builds no units: convert always returns null, which
 * UnitService.transform passes back unchanged, and getEffects returns the shared empty list.
 */
package com.elsabex.lj.gameserver.battle.convertor;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;

import java.util.Collections;
import java.util.List;

public class TestConvertor extends UnitConvertor {

    @Override
    public List<FightUnit> convert(Object object, boolean isAttacker, BattleDef.BattleType type) {
        return null;
    }

    @Override
    public BattleDef.FighterType getType() {
        return BattleDef.FighterType.TEST;
    }

    @Override
    public List<IEffect> getEffects(Object object, boolean attacker) {

        return Collections.emptyList();
    }
}
