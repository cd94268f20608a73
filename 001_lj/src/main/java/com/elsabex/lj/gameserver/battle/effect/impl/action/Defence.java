/*
 * At the start of each round, builds a buff effect from this effect's own definition through
 * EffectFactory and attaches it to the owner. It returns the report items produced by attaching
 * the buff, or null when there are none.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BaseBuffEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectFactory;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.List;

/** 
 * 防御效果接口
 */
public class Defence extends AbstractEffect {

	public Defence(int effectId) {
		super(effectId, BattleDef.EffectType.Defence, new BattleDef.Phase[] { BattleDef.Phase.ROUND_START });
	}

	@Override
	protected List<ReportItem> doExecute(BattleDef.Phase phase, Object context) {
		if (logger.isDebugEnabled()) {
			logger.debug("call effectId=" + effectId + " doExecute()");
		}
		List<ReportItem> content = new ArrayList<ReportItem>();
		BaseBuffEffect buffEffect = EffectFactory.buildBuffEffect(this);

		// The buff is added to the owner itself; the 0 and null arguments are passed through to
		// addTo unchanged.
		List<ReportItem> report = buffEffect.addTo(getOwner(), 0, null);
		content.addAll(report);

		if (content.isEmpty())
			return null;
		else
			return content;
	}

}
