/*
 * Adds a buff to each target of an action during the execute step. For every target it first calls
 * the preCost hook, which may append report items and can veto that target. It then rolls the
 * template's add chance. Finally it builds a fresh buff through EffectFactory and attaches it to
 * the target, collecting all report items.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BaseBuffEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectFactory;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 给目标加buff，加之前可先支付消耗（子类实现preCost）
 */
public class AddBuffWithCost extends AbstractAction {

	/** 本次支付的消耗（正值） */
	private int cost;

	public AddBuffWithCost(int effectId) {
		// Active in both the ACTION_TARGET and ACTION_EXECUTE phases; only doActionExecute
		// produces report items in this class.
		super(effectId, BattleDef.EffectType.AddBuff, new BattleDef.Phase[] { BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });
	}

	@Override
	protected List<ReportItem> doActionStart(BattleDef.Phase phase, Action action) {
		return null;
	}

	@Override
	protected List<ReportItem> doActionEnd(BattleDef.Phase phase, Action action) {
		return null;
	}

	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action) {
		// With no targets found, the method returns no report at all.
		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}
		List<ReportItem> content = new ArrayList<ReportItem>();
		for (FightUnit target : action.getTargets(this)) {
			// Each target gets its own RealDamage, and preCost may add its own items to content.
			// Returning false skips only that target.
			if (!preCost(getOwner(), target, content, new RealDamage())) {
				continue;
			}
			// 加buff概率(万分比)，0为必加
			int prob = getEffectTpl().getExtraCoef5();
			// Example: a chance of 2500 becomes 0.25, a 25% roll using the owner's random
			// generator. Zero or negative values skip the roll, so the buff is always added.
			if (prob > 0 && !RandomUtils.isHit(EffectHelper.int2Double(prob), getOwner().getRandom())) {
				continue;
			}
			// A new buff instance per target keeps round counts and applied values separate for
			// each target.
			BaseBuffEffect buff = EffectFactory.buildBuffEffect(this);
			// Passing 0 makes the buff compute its value from the template.
			content.addAll(buff.addTo(target, 0, action));
		}
		// An empty result is reported as null rather than as an empty list.
		return content.isEmpty() ? null : content;
	}

	/**
	 * 加buff前的消耗，返回false则不加
	 */
	public boolean preCost(FightUnit owner, FightUnit target, List<ReportItem> content, RealDamage realDamageHp) {
		return true;
	}

	public int getCost() {
		return cost;
	}

	public void setCost(int cost) {
		this.cost = cost;
	}
}
