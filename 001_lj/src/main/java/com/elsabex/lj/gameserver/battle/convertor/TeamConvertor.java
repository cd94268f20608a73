/*
 * Converts a Team into FightUnits member by member. Each NORMAL member gets a leader unit and, if
 * they have a fight pet, a pet unit five positions higher. Online members are built from their
 * Human via createFightUnit. Others are built from their UserSnap via createFightUnitByPetSnap,
 * with horse and fight pet ids looked up by role id and resolved in the snapshot's pet manager.
 * All units share the battle type's template and auto-select-skill flag; the reported FighterType
 * is OFFLINE and no effects are produced.
 */
package com.elsabex.lj.gameserver.battle.convertor;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.PetBattleSnap;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetHorse;
import com.elsabex.lj.gameserver.pet.template.BattleTypeTemplate;
import com.elsabex.lj.gameserver.team.TeamDef;
import com.elsabex.lj.gameserver.team.model.Team;
import com.elsabex.lj.gameserver.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 队伍转换为战斗单元的转换器，在线成员用在线数据，离线成员用离线快照.
 * 
 */
public class TeamConvertor extends UnitConvertor {

    @Override
    public List<FightUnit> convert(Object param, boolean isAttacker, BattleDef.BattleType type) {
        // Anything that is not a Team, including null, yields null.
        if (!(param instanceof Team)) {
            return null;
        }
        List<FightUnit> list = new ArrayList<FightUnit>();
        BattleTypeTemplate battleTypeTpl = Globals.getTemplateCacheService().get(type.getIndex(),
                BattleTypeTemplate.class);
        boolean isAutoSelSkill = type.isAutoSelSkill();

        int leaderPos = 1;
        int petPos = 6;
        Team team = (Team) param;
        for (TeamMember tm : team.getMemberList()) {
            // Skipped members do not advance leaderPos, because the increment sits at the loop
            // end. So with members normal, non-normal, normal, the two normal ones get positions 1
            // and 2.
            if (tm.getStatus() != TeamDef.MemberStatus.NORMAL) {
                continue;
            }
            // The pet slot tracks the current leader slot: a member at 1 puts their pet at 6, and
            // a member at 2 puts theirs at 7.
            petPos = leaderPos + 5;
            long roleId = tm.getRoleId();

            if (Globals.getTeamService().isOnlineNow(tm)) {
                Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
                // 获取在线玩家的战马
                PetHorse petHorse = null;

                // Leader and horse come from the live Human, in the same sequence
                // FormationConvertor uses.
                Pet leader = human.getPetManager().getLeader();
                String id = genFighterId(leaderPos, isAttacker);
                
                //获得战马
                petHorse = Globals.getPetService().getFightPetHorse(human);

                FightUnit unit = Globals.getFightUnitService().createFightUnit(leader, leaderPos, id, battleTypeTpl,
                        isAttacker, petHorse);
                unit.setAutoSelSkill(isAutoSelSkill);
                list.add(unit);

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
            } else {

                // 获取玩家离线数据
                UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
                // The pet service supplies only ids here; the PetBattleSnap objects themselves are
                // looked up in the snapshot's pet manager.
                long petHorseId = 0l;
                PetBattleSnap petHorse = null;

                PetBattleSnap leader = userSnap.getPsManager().getLeader();
                String id = genFighterId(leaderPos, isAttacker);
                
                //获得战马
                petHorseId = Globals.getPetService().getFightPetHorseId(roleId);
                petHorse = userSnap.getPsManager().getPetById(petHorseId);

                //获得战斗单位
                FightUnit unit = Globals.getFightUnitService().createFightUnitByPetSnap(userSnap, leader, leaderPos,
                        id, battleTypeTpl, isAttacker, petHorse);
                unit.setAutoSelSkill(isAutoSelSkill);
                list.add(unit);

                long fightPetId = Globals.getPetService().getFightPetId(roleId);
                PetBattleSnap pet = userSnap.getPsManager().getPetById(fightPetId);
                // No pet unit is added when the snapshot lookup returns null.
                if (pet != null) {
                    String petId = genFighterId(petPos, isAttacker);
                    
                    //获得离线战马
                    petHorseId = Globals.getPetService().getSoulPetHorseByPetId(roleId, pet.getPetId());
                    petHorse = userSnap.getPsManager().getPetById(petHorseId);
                    
                    //获得离线战斗单位
                    FightUnit petUnit = Globals.getFightUnitService().createFightUnitByPetSnap(userSnap, pet, petPos,
                            petId, battleTypeTpl, isAttacker, petHorse);
                    petUnit.setAutoSelSkill(isAutoSelSkill);
                    list.add(petUnit);

                }

            }

            // Reached only by NORMAL members, whether online or offline.
            leaderPos++;
        }

        // Empty when the team has no NORMAL member.
        return list;
    }

    @Override
    public BattleDef.FighterType getType() {
        return BattleDef.FighterType.OFFLINE;
    }

    @Override
    public List<IEffect> getEffects(Object param, boolean attacker) {
        return Collections.emptyList();
    }

}
