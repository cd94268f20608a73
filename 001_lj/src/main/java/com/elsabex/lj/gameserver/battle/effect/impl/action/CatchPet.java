/*
 * Attempts to capture the first target of an action as a pet for the acting unit's owner.
 * doActionExecute rolls against a capture probability and reports success or failure through the
 * same action flag. On success, the target's onBeCaught is called with the owner's id. The
 * probability comes from the target's pet template when it sets one, and otherwise from a
 * game-wide default.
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
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 捕捉宠物
 */
public class CatchPet extends AbstractAction {

	public CatchPet(int effectId) {
		super(effectId, BattleDef.EffectType.CatchPet, new BattleDef.Phase[] { BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });
	}

	protected List<ReportItem> doActionStart(BattleDef.Phase paramPhase, Action paramAction) {
		return null;
	}

	protected List<ReportItem> doActionExecute(BattleDef.Phase paramPhase, Action action) {
		if (logger.isDebugEnabled()) {
			logger.debug("call " + effectId + ".doActionExecute()");
		}
		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}
		List<ReportItem> content = new ArrayList<ReportItem>();
		// 只对第一个目标生效
		Iterator iterator = action.getTargets(this).iterator();
		// Only the first target is considered; any further targets are ignored.
		if (iterator.hasNext()) {
			FightUnit target = (FightUnit) iterator.next();
			ReportItem ri = null;
			double prob = getCatchProb(target);
			boolean isHit = RandomUtils.isHit(prob, getOwner().getRandom());
			if (isHit) {
				ri = targetBeCaught(target);
			} else {
				ri = ReportItem.valueOf(target, this);
				// Failure and success set the same action key, differing only in the boolean.
				ri.updateAction(414, false);
			}
			content.add(ri);
		}
		if (content.isEmpty())
			return null;
		else
			return content;
	}

	/**
	 * 目标被捕捉
	 * @param target
	 * @return
	 */
	private ReportItem targetBeCaught(FightUnit target) {
		// Passes the acting unit's owner id so the caught unit is attributed to that owner.
		target.onBeCaught(getOwner().getOwnerId());

		ReportItem reportItem = ReportItem.valueOf(target, this);
		reportItem.updateAction(414, true);
		return reportItem;
	}

	protected List<ReportItem> doActionEnd(BattleDef.Phase paramPhase, Action paramAction) {
		return null;
	}

	protected double getCatchProb(FightUnit target) {
		PetTemplate petTpl = Globals.getTemplateCacheService().get(target.getCatchPetId(), PetTemplate.class);
		double prob = Globals.getGameConstants().getPetCatchProb();
		// A template value of zero or less falls back to the global probability. Otherwise it is
		// divided by the random base. For example, 3000 over a base of 10000 gives 0.3.
		if (petTpl.getCatchProb() > 0) {
			prob = 1.0 * petTpl.getCatchProb() / Globals.getGameConstants().getRandomBase();
		}
		return prob;
	}

}
