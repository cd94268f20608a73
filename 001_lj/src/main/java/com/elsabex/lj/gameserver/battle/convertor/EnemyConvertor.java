/*
 * Builds an enemy side from EnemyParamContent. The army template's fixed enemy ids come first,
 * followed by extra ids drawn by weight from the army's unfixed list. Each positive id then
 * becomes a FightUnit at its slot, at the given level. The number of extra draws comes from the
 * enemy-number template keyed by the human count, or in guaji mode from the guaji-number
 * template's maximum. Enemies contribute no effects.
 */
package com.elsabex.lj.gameserver.battle.convertor;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.FightUnitHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.enemy.EnemyParamContent;
import com.elsabex.lj.gameserver.enemy.template.EnemyArmyTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyGuaJiNumTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyNumTemplate;
import com.elsabex.lj.gameserver.enemy.template.EnemyTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnemyConvertor extends UnitConvertor {

    @Override
    public List<FightUnit> convert(Object object, boolean isAttacker, BattleDef.BattleType type) {
        EnemyParamContent epc = (EnemyParamContent) object;
        Integer enemyArmyId = epc.getEnemyArmyId();
        Integer humanNum = epc.getHumanNum();
        int level = epc.getLevel();
        boolean isGuaJi = epc.isGuaji();
        EnemyArmyTemplate enemyArmyTpl = Globals.getTemplateCacheService().get(enemyArmyId, EnemyArmyTemplate.class);
        EnemyNumTemplate enemyNumTpl = Globals.getTemplateCacheService().get(humanNum, EnemyNumTemplate.class);
        EnemyGuaJiNumTemplate enemyGuaJiNumTpl = Globals.getTemplateCacheService().get(humanNum, EnemyGuaJiNumTemplate.class);
        // If any of the three templates is missing, an error is logged and null is returned, which
        // UnitService.transform passes back unchanged.
        if (enemyArmyTpl == null || enemyNumTpl == null || enemyGuaJiNumTpl == null) {
            Loggers.battleLogger.error("enemyArmyTpl or enemyNumTpl or enemyGuaJiNumTpl is null!");
            return null;
        }
        List<Integer> targetList = new ArrayList<Integer>();
        List<FightUnit> result = new ArrayList<FightUnit>();
        // The draw range tops the fixed list up to the template bounds. For example, 2 fixed ids
        // with min 3 and max 5 give a range of 1 to 3 extra, while 5 or more fixed ids give 0 to
        // 0.
        Integer minRandomNum = 0;
        Integer maxRandomNum = 0;
        List<Integer> fixedList = enemyArmyTpl.getFixedEnemyIdList();
        targetList.addAll(fixedList);
        // 计算人数范围。
        if (fixedList.size() >= enemyNumTpl.getMaxNum()) {
            minRandomNum = 0;
            maxRandomNum = 0;
        } else if (fixedList.size() >= enemyNumTpl.getMinNum()) {
            minRandomNum = 0;
            maxRandomNum = enemyNumTpl.getMaxNum() - fixedList.size();
        } else {
            minRandomNum = enemyNumTpl.getMinNum() - fixedList.size();
            maxRandomNum = enemyNumTpl.getMaxNum() - fixedList.size();
        }

        // 计算出随机数
        int resNum = isGuaJi ? enemyGuaJiNumTpl.getMaxNum() : RandomUtils.betweenInt(minRandomNum, maxRandomNum, true);
        // 按权重随机抽取非固定的敌人
        List<Integer> randomList = RandomUtils.hitObjectsWithWeightNum(enemyArmyTpl.getUnFixedEnemyProbList(),
                enemyArmyTpl.getUnFixedEnemyIdList(), resNum);
        // Drawn ids are appended after the fixed ones, so fixed enemies take the first positions.
        if (randomList != null && randomList.size() != 0) {
            targetList.addAll(randomList);
        }
        // Positions count every entry, including non-positive ids that are skipped, so [101, 0,
        // 102] yields units at positions 1 and 3.
        int pos = 0;
        for (Integer enemyId : targetList) {
            pos++;
            if (enemyId > 0) {
                EnemyTemplate enemyTpl = Globals.getTemplateCacheService().get(enemyId, EnemyTemplate.class);
                String id = genFighterId(pos, isAttacker);
                result.add(FightUnitHelper.toFightUnit(id, pos, enemyTpl, level));
            }
        }
        return result;
    }

    @Override
    public BattleDef.FighterType getType() {
        return BattleDef.FighterType.ENEMY;
    }

    @Override
    public List<IEffect> getEffects(Object object, boolean attacker) {
        return Collections.emptyList();
    }

}
