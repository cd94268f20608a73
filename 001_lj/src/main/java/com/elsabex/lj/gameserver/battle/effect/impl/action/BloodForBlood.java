/*
 * Makes the owner pay a share of their own current hp and deals that same amount to the target.
 * preCost deducts a fraction of the owner's hp and returns it as a negative value. execute is a
 * no-op, so the base loop applies no normal damage, and afterDamageNotDead later subtracts the
 * same amount from the target. The base class invokes preCost once per hit target, so the owner
 * pays again for every target.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.List;
import java.util.Random;

/**
 * 以命换命
 */
public class BloodForBlood extends AttackCoef {

	/**
	 * @param effectId
	 */
	public BloodForBlood(int effectId) {
		super(effectId);
	}

	/**
	 * 自扣血[攻击效果]
	 */
	protected int preCost(FightUnit owner, FightUnit target,
			ReportItem targetItem, Random random, List<ReportItem> content) {
		// 生效前
		ReportItem ownerItem = ReportItem.valueOf(owner, this);
		// 以命换命扣自己血的行为
		Double curHp = owner.getAttr("hp");
		// At or below the configured minimum the method returns 0, and the base loop then skips
		// the target with no report.
		if (curHp <= Globals.getGameConstants().getBattleCostOwnerMin()) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("owner " + owner.getIdentifier() + "BloodForBlood#curHp is invalid!curHp = " + curHp);
			}
			return 0;
		}

		// 计算消耗自己的血的效果数值 : 自己当前血 * valueCoef(万分比)
		int value = -(int) (curHp * EffectHelper.int2Double(this.getEffectTpl().getValueCoef()));
		if (value == 0) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("owner " + owner.getIdentifier() + "BloodForBlood value is invalid!curHp = " + value);
			}
			return 0;
		}
		// The owner's hp changes immediately, before the base loop decides anything else about the
		// target. This skips the crit and magic-defence logic of the base preCost.
		owner.updateAttr("hp", value);

		ownerItem.updateAttr(EffectHelper.getReportAttrKey(owner, BattleDef.EffectValueType.HP), value);
		content.add(ownerItem);
		if (Loggers.battleLogger.isDebugEnabled()) {
			logger.debug("owner " + owner.getIdentifier() + "use effectId =" + super.effectId + ";the BloodForBlood hp value =" + value);
		}
		if (content.isEmpty())
			return 0;
		else
			return value;
	}

	/**
	 * 使用[ 以命换命 ]效果,造成目标和自扣控血的各自数值为当前血的比例
	 * 
	 * @param context
	 * @param action
	 * @param effect
	 * @param owner
	 * @param target
	 * @param damageHp 参数中数值没用。
	 * @param r
	 * @return
	 */
	@Override
	protected List<ReportItem> execute(Context context, Action action,
			IEffect effect, FightUnit owner, FightUnit target, int damageHp,
			ReportItem r, RealDamage realDamage) {
		// 不需要造成伤害，所以什么都不干。
		return null;
	}

	/**
	 * Receives the negative value returned by preCost. The base loop calls this only when the
	 * target's hp plus that value stays above zero. For example, a target at 250 hp facing -300 is
	 * never damaged, while one at 400 drops to 100.
	 */
	@Override
	protected void afterDamageNotDead(Action action, FightUnit target,
			FightUnit owner, int realDamage, List<ReportItem> content,
			int preCostValue) {
		// 对目标扣血
		ReportItem item = ReportItem.valueOf(target, this);

		target.updateAttr("hp", preCostValue);

		item.updateAttr(EffectHelper.getReportAttrKey(target, BattleDef.EffectValueType.HP), preCostValue);
		content.add(item);
		if (Loggers.battleLogger.isDebugEnabled()) {
			logger.debug("target " + target.getIdentifier() + "use effectId =" + super.effectId + ";the BloodForBlood hp value =" + preCostValue);
		}
		if (content.isEmpty()) {
			return;
		}
	}

}
