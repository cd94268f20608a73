package com.elsabex.lj.gameserver.battle.effect.impl.buff;

import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;

/**
 * 被治疗buff，由攻击和治疗效果按次数移除
 */
public class BeTreatBuffEffect extends BaseBuffEffect {

	/**
	 * EffectFactory creates this for the BE_TREAT catalog. It behaves as BaseBuffEffect.
	 */
	public BeTreatBuffEffect(AbstractEffect from) {
		super(from);
	}
}
