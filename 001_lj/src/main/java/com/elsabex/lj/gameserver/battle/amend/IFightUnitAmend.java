package com.elsabex.lj.gameserver.battle.amend;

import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.offlinedata.PetBattleSnap;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.template.BattleTypeTemplate;

/**
 * 战斗单位属性调整修正接口
 * 
 */
public interface IFightUnitAmend {
    /**
     * 在线玩家信息的修正
     * @param unit 战斗单位
     * @param pet 宠物
     * @param position 位置
     * @param unitId 战斗单位ID
     * @param battleTypeTpl 战斗类型模板
     * @param isAttacker 是否进攻方
     */
    void onlineAmend(FightUnit unit, Pet pet, int position, String unitId,
            BattleTypeTemplate battleTypeTpl, boolean isAttacker);

    /**
     * 离线信息
     * @param unit 战斗单位
     * @param user 玩家离线数据
     * @param petSnap 宠物离线数据
     * @param position 位置
     * @param unitId 战斗单位ID
     * @param battleTypeTpl 战斗类型模板
     * @param isAttacker 是否进攻方
     */
    void offlineAmend(FightUnit unit, UserSnap user, PetBattleSnap petSnap, int position,
            String unitId, BattleTypeTemplate battleTypeTpl, boolean isAttacker);
}
