package com.elsabex.lj.gameserver.battle.effect.impl.buff;

import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;

/**
 * 法术防御buff，由攻击和治疗效果按次数移除
 */
public class MagicDefenceBuffEffect extends BaseBuffEffect {

	/**
	 * EffectFactory creates this for the MAGIC_DEFENCE catalog. It behaves as BaseBuffEffect.
	 */
	public MagicDefenceBuffEffect(AbstractEffect from) {
		super(from);
	}
}
