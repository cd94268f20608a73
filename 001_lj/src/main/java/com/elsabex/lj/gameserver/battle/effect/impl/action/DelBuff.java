/*
 * Effect with the fixed id 1111 and type DelBuff, built with a null phase array. Its start,
 * execute and end hooks all return null, so it contributes no report items and changes no state.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.List;

/**
 * 删除buff
 * 
 */
public class DelBuff extends AbstractAction {

    /**
     * Takes no id argument, so every instance shares the same id.
     */
    public DelBuff() {
        super(1111, BattleDef.EffectType.DelBuff, null);
    }

    @Override
    protected List<ReportItem> doActionStart(BattleDef.Phase phase, Action action) {
        return null;
    }

    @Override
    protected List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action) {
        return null;
    }

    @Override
    protected List<ReportItem> doActionEnd(BattleDef.Phase phase, Action action) {
        return null;
    }

}
