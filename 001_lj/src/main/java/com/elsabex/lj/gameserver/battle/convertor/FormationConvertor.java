/*
 * Builds one player's side from an online Human. The leader pet from the pet manager goes at
 * position 1 with the player's fight horse. If the player has a fight pet, that pet goes at
 * position 6 with the horse tied to its UUID. Both units take the battle type's template and its
 * auto-select-skill flag, and no side effects are produced.
 */
package com.elsabex.lj.gameserver.battle.convertor;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.template.BattleTypeTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 布阵对象转换器.
 */
public class FormationConvertor extends UnitConvertor {

    @Override
    public List<FightUnit> convert(Object param, boolean isAttacker, BattleDef.BattleType type) {

        // A null or non-Human argument is logged and yields null instead of an empty list.
        if (param == null || !(param instanceof Human)) {
            Loggers.battleLogger.error("FormationConvertor : human does not exist!!!");
            return null;
        }
        List<FightUnit> list = new ArrayList<FightUnit>();
        Human human = (Human) param;
        BattleTypeTemplate battleTypeTpl = Globals.getTemplateCacheService().get(type.getIndex(),
                BattleTypeTemplate.class);
        boolean isAutoSelSkill = type.isAutoSelSkill();

        int leaderPos = 1;
        // The pet slot is the leader slot plus five, the same layout TeamConvertor gives its first
        // member.
        int petPos = 6;
        PetHorse petHorse = null;

        //获得军神
        Pet leader = human.getPetManager().getLeader();
        String id = genFighterId(leaderPos, isAttacker);
        //获得战马
        petHorse = Globals.getPetService().getFightPetHorse(human);

        FightUnit unit = Globals.getFightUnitService().createFightUnit(leader, leaderPos, id, battleTypeTpl, isAttacker,
                petHorse);
        unit.setAutoSelSkill(isAutoSelSkill);
        list.add(unit);
        leaderPos++;
        //获得副将
        Pet pet = Globals.getPetService().getFightPet(human);
        if (pet != null) {
            String petId = genFighterId(petPos, isAttacker);
            //获得战马
            petHorse = Globals.getPetService().getSoulPetHorseByPetId(human, pet.getUUID());
            FightUnit petUnit = Globals.getFightUnitService().createFightUnit(pet, petPos, petId, battleTypeTpl,
                    isAttacker, petHorse);
            petUnit.setAutoSelSkill(isAutoSelSkill);
            list.add(petUnit);
        }
        return list;
    }

    @Override
    public BattleDef.FighterType getType() {
        return BattleDef.FighterType.FORMATION;
    }

    @Override
    public List<IEffect> getEffects(Object param, boolean attacker) {
        // Returns a new mutable empty list on each call, unlike the shared empty list returned by
        // the other convertors.
        return new ArrayList<IEffect>();
    }

}
