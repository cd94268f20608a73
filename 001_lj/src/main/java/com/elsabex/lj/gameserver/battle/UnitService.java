/*
 * Turns a Fighter's content into positioned FightUnits and side effects by delegating to the
 * UnitConvertor held by the fighter's FighterType. transform runs the conversion, then stamps each
 * unit with the fighter's side and with an id built from that side and the unit's position. The
 * two effect methods ask the same convertor for effects, with the side fixed to attacker or
 * defender.
 */
package com.elsabex.lj.gameserver.battle;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.convertor.UnitConvertor;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.effect.IEffect;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;

public class UnitService {
    
    protected final Logger logger = Loggers.battleLogger;

    /**
     * A null or empty list from the convertor is returned untouched. Otherwise side and id are
     * reset on every unit, so ids already set inside the convertor are overwritten.
     */
    public List<FightUnit> transform(Fighter<?> identifier, BattleDef.BattleType type) {
        UnitConvertor convertor = getUnitConvertor(identifier);
        List<FightUnit> result = convertor.convert(identifier.getContent(), identifier.isAttacker(), type);
        if (result == null || result.isEmpty()) {
            return result;
        }
        for (FightUnit unit : result) {
            unit.setAttacker(identifier.isAttacker());
            String id = genFighterId(unit.getPosition(), unit.isAttacker());
            unit.setId(id);
        }
        return result;
    }

    public String genFighterId(int position, boolean isAttacker) {
        // The side prefix is followed by the position, e.g. position 6 on the defending side gives
        // "d6".
        String id = new StringBuilder(String.valueOf(isAttacker ? "a" : "d")).append(position).toString();
        return id;
    }
    
    /**
     * 生成战马的ky，不含position.
     */
    public String genHorseFighterId(boolean isAttacker) {
        String id = isAttacker ? "ah" : "dh";
        return id;
    }

    public List<IEffect> getAttackerEffects(Fighter<?> attacker) {
        UnitConvertor convertor = getUnitConvertor(attacker);
        return convertor.getEffects(attacker.getContent(), true);
    }

    public List<IEffect> getDefenderEffects(Fighter<?> defender) {
        UnitConvertor convertor = getUnitConvertor(defender);
        return convertor.getEffects(defender.getContent(), false);
    }

    /**
     * A missing convertor is only logged, and null is then returned to the caller.
     */
    protected UnitConvertor getUnitConvertor(Fighter<?> identifier) {
        BattleDef.FighterType type = identifier.getType();
        UnitConvertor convertor = type.getConvertor();
        if (convertor == null) {
            String message = MessageFormat.format("战斗单位类型[{0}]的转换器不存在", type);
            logger.error(message);
        }
        return convertor;
    }

}
