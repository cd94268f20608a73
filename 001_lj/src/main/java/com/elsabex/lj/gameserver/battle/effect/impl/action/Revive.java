/*
 * Brings dead targets back during the action execute phase. Each eligible target gets a revive hp,
 * a share of its hp_max taken from the template's base value and clamped to between 1 and hp_max.
 * The hp is stored in the target's revive attribute map, and a report item is added for each
 * target. With no eligible target it returns null.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.List;

public class Revive extends AbstractAction {

	public Revive(int effectId) {
		super(effectId, BattleDef.EffectType.Revive, new BattleDef.Phase[] { BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });
	}

	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase paramPhase, Action action) {
		if (logger.isDebugEnabled()) {
			logger.debug("call " + effectId + ".doActionExecute()");
		}
		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}

		List<ReportItem> content = new ArrayList<ReportItem>();
		for (FightUnit target : action.getTargets(this)) {
			// Living targets are skipped, as are dead ones whose canOp is false.
			if (!target.isDead() || !target.canOp()) {
				continue;
			}

			double hpPercent = calcRecoverPercent(target);
			double hpMax = target.getAttr("hp_max");
			// Example: hp_max 1000 and a converted share of 0.3 gives 300; a share of 0 is raised
			// to 1, and a share of 1.5 is cut to 1000.
			int recoverHp = (int) (hpMax * hpPercent);
			if (recoverHp <= 0) {
				recoverHp = 1;
			}
			if (recoverHp > hpMax) {
				recoverHp = (int) hpMax;
			}
			// Only the revive map is written here; the target's hp attribute itself is left
			// unchanged.
			target.getReviveAttrMap().put("hp", (double) recoverHp);

			ReportItem r = ReportItem.valueOf(target, this);
			r.updateAction(417, true);
			r.updateAttr(402, recoverHp);

			content.add(r);
		}

		if (content.isEmpty()) {
			return null;
		}
		return content;
	}

	// 复活回复的生命值比例，取自效果模板的基础值
	private double calcRecoverPercent(FightUnit target) {
		// The target argument is not used; every target gets the same share.
		double per = EffectHelper.int2Double((int) this.getEffectTpl().getValueBase());
		return per;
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
