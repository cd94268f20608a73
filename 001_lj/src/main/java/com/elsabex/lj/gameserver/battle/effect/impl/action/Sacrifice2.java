/*
 * Adds a buff to the owner through AddBuffWithCost, after preCost charges hp in proportion to the
 * damage figure from getDamageValue. The damage is scaled by the template's converted valueCoef
 * and truncated. A zero result refuses the cost. Otherwise the negative amount is applied to the
 * owner's hp at once, reported, and stored as a positive cost.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;

import java.util.List;

/**
 * 为自己加一个Buff，同时按伤害值的比例支付生命值
 */
public class Sacrifice2 extends AddBuffWithCost {

	public Sacrifice2(int effectId) {
		super(effectId);
	}

	// 计算消耗的生命值
	@Override
	public boolean preCost(FightUnit owner, FightUnit target, List<ReportItem> content, RealDamage realDamageHp) {
		ReportItem item = ReportItem.valueOf(owner, this);
		// Example: damage 400 and a converted coefficient 0.25 give 100, so value is -100; damage
		// 3 with 0.25 truncates to 0.
		int damage = (int) (getDamageValue(owner, target) * EffectHelper.int2Double(getEffectTpl().getValueCoef()));
		int value = -damage;
		// 扣血值不能为0
		if (value == 0) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("owner " + owner.getIdentifier() + "Sacrifice value is invalid!curHp = " + value);
			}
			return false;
		}
		// 设置消耗值，这里的cost用正值
		this.setCost(Math.abs(value));
		// The owner pays from current hp with no floor check, so the cost depends only on the
		// damage figure.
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
