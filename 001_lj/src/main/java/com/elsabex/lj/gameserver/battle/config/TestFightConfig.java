/*
 * Fight settings for the TEST battle type: at most 20 rounds and 20 actions per round, with units
 * ordered by the shared FightUnit comparator. Each build method creates a fresh Battle, Round or
 * Action and initializes it with its owner and this config. adjustResult rewrites a finished
 * battle's tied result as a defender win.
 */
package com.elsabex.lj.gameserver.battle.config;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.Battle;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.IAction;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battle.core.IFightConfig;
import com.elsabex.lj.gameserver.battle.core.IRound;
import com.elsabex.lj.gameserver.battle.core.Round;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.report.BattleReportRecord;

import java.util.Comparator;
import java.util.List;

public class TestFightConfig implements IFightConfig {
    
    /**
     * Upper bound on rounds, returned by getMaxRound.
     */
    public static final int MAX_ROUND = 20;
    
    /**
     * 每回合最大执行20次行动.
     */
    public static final int MAX_ACTION = 20;
    
    /**
     * Reuses FightUnit's own ordering instead of defining one here.
     */
    public static final Comparator<FightUnit> COMPARATOR = FightUnit.COMPARATOR;
    
    @Override
    public BattleDef.BattleType getType() {
        return BattleDef.BattleType.TEST;
    }

    @Override
    public int getMaxRound() {
        return MAX_ROUND;
    }

    @Override
    public IBattle buildBattle(List<FightUnit> attackers, List<IEffect> attackerEffects, List<FightUnit> defenders,
            List<IEffect> defenderEffects) {
    
        Battle result = new Battle(this);
        // The config is handed to both the constructor and initialize, so the battle reads its
        // limits and builders from this object.
        result.initialize(attackers, attackerEffects, defenders, defenderEffects, this);
        return result;
    
    }

    @Override
    public IRound buildCurrentRound(IBattle owner) {
        Round result = new Round(this);
        result.initialize(owner, this);
        return result;
    }

    @Override
    public IAction buildCurrentAction(IRound owner) {
        Action result = new Action(this);
        result.initialize(owner, this);
        
        return result;
    }

    @Override
    public Comparator<FightUnit> getUnitComparator() {
        return COMPARATOR;
    }

    @Override
    public void adjustResult(IBattle battle) {
        // The battle's report record is cast to BattleReportRecord. Only TIE is changed; any other
        // result is left as is.
        BattleReportRecord brr = (BattleReportRecord) battle.getReportRecord();
        if (brr.getBattleResult().equals(BattleDef.BattleResult.TIE)) {
            brr.setBattleResult(BattleDef.BattleResult.DEFENDER);
        }
    
    }

    @Override
    public int getMaxAction() {
        return MAX_ACTION;
    }

}
