/*
 * Escape action registered for the target and execute phases. doActionExecute checks whether the
 * owner may flee and rolls against a chance that grows with each earlier attempt. On success it
 * marks every target with status 256 and reports each one. Otherwise it reports only the owner's
 * failed escape.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.List;

/**
 * 逃跑
 * 
 */
public class Escape extends AbstractAction {
	
	public Escape(int effectId) {
		super(effectId, BattleDef.EffectType.Escape, new BattleDef.Phase[]{BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE});
	}
	
	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action) {
		if(logger.isDebugEnabled()){
			logger.debug(new StringBuilder("call ").append(effectId).append(".doActionExecute()").toString());
		}
		// If no target is found, the method returns null and no attempt is counted.
		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}
		List<ReportItem> content = new ArrayList<ReportItem>();
		ReportItem report = ReportItem.valueOf(getOwner(), this);
		
		boolean isEscape=false;
		boolean canEscape=canEscape();
		// When escape is blocked, the attempt counter is not raised, so a blocked turn does not
		// improve later odds.
		if(!canEscape){
			report.updateAction(418, false);
		} else {
			double prob=getEscapeProb();
			if(logger.isDebugEnabled()){
				logger.debug(new StringBuilder("逃跑概率为 ").append(prob).toString());
			}
			
			final boolean isHit = RandomUtils.isHit(prob, getOwner().getRandom());
			if (isHit) {
				isEscape=true;
			}else{
				report.updateAction(418, false);
			}
			// The counter goes up after the roll, so this attempt's chance uses earlier attempts
			// only.
			getOwner().addEscapeTimes();
		}
		
		if(isEscape){//逃跑成功
			for (FightUnit target : action.getTargets(this)) {
				target.addStatus(256L);
				final ReportItem ri=ReportItem.valueOf(target, this);
				ri.updateAction(418, true);
				content.add(ri);
			}
			if(logger.isDebugEnabled()){
				logger.debug("逃跑成功！");
			}
			return content;
		} else {
			// On success the owner's failure item is dropped; only target items are returned.
			content.add(report);
			if(logger.isDebugEnabled()){
				logger.debug("逃跑失败！");
			}
			return content;
		}
		
	}
	
	protected boolean canEscape(){
		if(getOwner().hasStatus(128L)
				||getOwner().hasStatus(2L)){//已然挂了
			return false;
		}
		return true;
	}
	
	/**
	 * Computes base + attempts × add with no cap. With base 0.3, add 0.1 and two earlier attempts,
	 * the chance is 0.5.
	 */
	protected double getEscapeProb(){
		double prob=Globals.getGameConstants().getBattleEscapeProbBase();
		final int times=getOwner().getEscapeTimes();
		prob+=times*Globals.getGameConstants().getBattleEscapeProbAdd();
		return prob;
	}

	@Override
	protected List<ReportItem> doActionStart(BattleDef.Phase phase, Action action) {
		return null;
	}

	@Override
	protected List<ReportItem> doActionEnd(BattleDef.Phase phase, Action action) {
		return null;
	}
	

}
