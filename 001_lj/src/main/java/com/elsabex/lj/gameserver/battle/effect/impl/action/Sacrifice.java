/*
 * Adds a buff to the owner through AddBuffWithCost, after preCost deducts a share of the owner's
 * current hp as the price. The deduction is refused when current hp is at or below the game's
 * minimum, or when the share truncates to zero. On success the hp change is applied to the owner
 * at once and reported, the cost is recorded as a positive number, and realDamageHp receives the
 * same positive amount.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.List;

/**
 * 为自己加一个Buff，同时支付一定的生命值
 */
public class Sacrifice extends AddBuffWithCost{

	public Sacrifice(int effectId) {
		super(effectId);
		
	}

	//计算消耗的生命值
	@Override
	public boolean preCost(FightUnit owner, FightUnit target, List<ReportItem> content,RealDamage realDamageHp) {
		ReportItem item = ReportItem.valueOf(owner, this);
		// 扣血的是自己，生命值是基于当前生命值的valueCoef百分比的比例
		Double curHp = owner.getAttr("hp");
		// An owner at or below the configured hp floor cannot pay, and preCost returns false.
		if (curHp <= Globals.getGameConstants().getBattleCostOwnerMin()) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("owner " + owner.getIdentifier() + "Sacrifice#curHp is invalid!curHp = " + curHp);
			}
			return false;
		}

		// Negative because it is added to hp below; e.g. current hp 1000 with a converted
		// coefficient 0.1 gives -100, while hp 5 and 0.1 truncates to 0.
		int value = -(int) (curHp * EffectHelper.int2Double(getEffectTpl().getValueCoef()));
		// 扣血值不能为0
		if (value == 0) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("owner " + owner.getIdentifier() + "Sacrifice value is invalid!curHp = " + value);
			}
			return false;
		}
		// realDamageHp and the stored cost both use the positive amount, e.g. 100.
		realDamageHp.setRealDamage(Math.abs(value));
		// 设置消耗值，这里的cost用正值
		this.setCost(Math.abs(value));
		// The hp is deducted from the owner here directly, not recorded through an action context.
		owner.updateAttr("hp", value);
		item.updateAttr(EffectHelper.getReportAttrKey(owner, BattleDef.EffectValueType.HP), value);
		content.add(item);
		if (Loggers.battleLogger.isDebugEnabled()) {
			logger.debug("owner " + owner.getIdentifier() + "use effectId =" + effectId + ";the sacrifice hp value =" + value);
		}
		if (content.isEmpty()) {
			return false;
		}
		return true;
	}

}
