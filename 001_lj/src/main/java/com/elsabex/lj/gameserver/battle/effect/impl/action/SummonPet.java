/*
 * Summons a pet for the acting unit's owner during the action execute phase. BattleService does
 * the summoning from the owner's side, owner id and summon pet id. On success the report carries
 * the new unit's map. The unit the battle returns for that side and owner is then removed from the
 * round's action sequence. One report item is always returned, marking success or failure.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.List;

/**
 * 召唤宠物
 */
public class SummonPet extends AbstractAction {

	public SummonPet(int effectId) {
		super(effectId, BattleDef.EffectType.SummonPet, new BattleDef.Phase[] { BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });

	}

	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase paramPhase, Action action) {
		if (logger.isDebugEnabled()) {
			logger.debug("call " + effectId + ".doActionExecute()");
		}

		List<ReportItem> content = new ArrayList<ReportItem>();
		ReportItem report = ReportItem.valueOf(getOwner(), this);
		boolean flag = false;
		// A null result means the summon did not happen; the report then marks the action as
		// failed.
		FightUnit summonPet = summonPet(action);
		if (summonPet != null) {
			flag = true;
			report.updateAction(424, true);
			report.updateAttr(423, summonPet.toMap());

			// 替换sequence行动
			FightUnit curPetFu = action.getRound().getBattle().getBattleFU(getOwner().isAttacker(), false, getOwner().getOwnerId());
			if (curPetFu != null) {
				action.getRound().removeFightUnitFromSequence(curPetFu);
			}
		} else {
			report.updateAction(424, false);
		}
		content.add(report);
		if (logger.isDebugEnabled()) {
			logger.debug("召唤宠物结果=" + flag);
		}

		// Unlike the other actions, this never returns null, even when the summon fails.
		return content;
	}

	protected FightUnit summonPet(Action action) {

		FightUnit summonPet = Globals.getBattleService().summonPet(action.getRound().getBattle(), getOwner().isAttacker(), getOwner().getOwnerId(),
				getOwner().getSummonPetId());

		return summonPet;
	}

	@Override
	protected List<ReportItem> doActionStart(BattleDef.Phase paramPhase, Action paramAction) {
		return null;
	}

	@Override
	protected List<ReportItem> doActionEnd(BattleDef.Phase paramPhase, Action paramAction) {
		return null;
	}
}
