/*
 * Combo effect: after an action executes, with chance valueCoef it runs that action's
 * execute-phase effects a second time. isVaild first requires the base class's checks, then rolls
 * with the owner's random source. doExecute marks the action context as mid-combo, replays each
 * ACTION_EXECUTE effect against the same action, merges their reports and clears the mark.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 连击：再次触发本次行动的执行效果
 * 
 */
public class DoubleAttackWithValue extends AbstractEffect {

	public DoubleAttackWithValue(int effectId) {
		super(effectId, BattleDef.EffectType.DoubleAttackWithValue, new BattleDef.Phase[]{BattleDef.Phase.ACTION_EXECUTE_AFTER});
	}

	@Override
	public boolean isVaild(BattleDef.Phase phase, Object context) {
		if (!super.isVaild(phase, context)) {
			return false;
		}
		
		double rate = EffectHelper.int2Double(getEffectTpl().getValueCoef());
		if (!RandomUtils.isHit(rate, owner.getRandom())) {
			return false;
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("效果[{}]:连击触发，机率[{}]",getEffectTpl().getId(),rate);
		}
		
		return true;
	}

	@Override
	protected List<ReportItem> doExecute(BattleDef.Phase phase, Object context) {
		Action action = (Action) context;
		Context ctx = action.getContext();
		// The flag is set before the replay and reset after it, so it is true only while the
		// repeated effects run.
		ctx.put("double", true);//设置连击中状态
		List<IEffect> effects = action.getEffects(BattleDef.Phase.ACTION_EXECUTE);
		List<ReportItem> content = new ArrayList<ReportItem>();
		for(IEffect effect : effects){
			List<ReportItem> reportLst = null;
			reportLst = effect.execute(BattleDef.Phase.ACTION_EXECUTE, action);
			// A replayed effect that returns null is skipped, not treated as an error.
			if(reportLst == null){
				if(Loggers.battleLogger.isDebugEnabled()){
					logger.debug(action.getOwner().getIdentifier() + "effect execute ACTION_EXECUTE report is null!" + "effectId=" + effect.getId() + ";action info= " + action);
				}
				continue;
			}
			content.addAll(reportLst);
		}
		
		ctx.put("double", false);//连击中状态结束
		
		return content;
	}

	@Override
	public boolean isFrom(IEffect fromE) {
		// Only AttackCoef and its subclasses, such as the FumoNMain effects, count as a source for
		// this effect.
		if(fromE instanceof AttackCoef){
			return true;
		}else {
			return false;
		}
	}

}
