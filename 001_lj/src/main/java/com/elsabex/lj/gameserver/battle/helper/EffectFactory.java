/*
 * Creates effects from templates. buildEffect finds the implementation class through the
 * template's effect type, instantiates it reflectively and binds it to its holder with init. It
 * returns null when the template is missing or construction fails. buildBuffEffect picks the buff
 * subclass from the catalog of the buff template that the effect template names.
 */
package com.elsabex.lj.gameserver.battle.helper;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BaseBuffEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BeTreatBuffEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.MagicDefenceBuffEffect;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.skill.template.SkillBuffTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

/**
 * 效果工厂：按效果模板的类型创建效果
 */
public abstract class EffectFactory {

	/**
	 * 创建效果并绑定持有者，模板或实现不存在时返回null
	 */
	public static AbstractEffect buildEffect(int effectId, FightUnit owner, int skillId, int skillLevel, int effectLevel,
			boolean embed) {
		SkillEffectTemplate tpl = Globals.getTemplateCacheService().get(effectId, SkillEffectTemplate.class);
		// A missing template, or one with no effect type, is logged and yields null.
		if (tpl == null || tpl.getEffectType() == null) {
			Loggers.battleLogger.error("effect template not exist!effectId=" + effectId);
			return null;
		}
		Class<? extends IEffect> clazz = tpl.getEffectType().getEffectClass();
		AbstractEffect effect;
		try {
			try {
				// Prefers a constructor taking the effect id; when none exists, the no-argument
				// constructor is used and no id is passed from here.
				effect = (AbstractEffect) clazz.getConstructor(int.class).newInstance(effectId);
			} catch (NoSuchMethodException e) {
				effect = (AbstractEffect) clazz.getConstructor().newInstance();
			}
		} catch (Exception e) {
			Loggers.battleLogger.error("build effect failed!effectId=" + effectId, e);
			return null;
		}
		effect.init(owner, skillId, skillLevel, effectLevel, embed);
		return effect;
	}

	/**
	 * 按效果模板的buff类型创建buff
	 */
	public static BaseBuffEffect buildBuffEffect(AbstractEffect from) {
		// A missing effect template or buff template leaves the catalog null, which falls through
		// to a plain BaseBuffEffect.
		SkillBuffTemplate buffTpl = from.getEffectTpl() == null ? null : Globals.getTemplateCacheService().get(
				from.getEffectTpl().getBuffTypeId(), SkillBuffTemplate.class);
		BattleDef.BuffCatalog catalog = buffTpl == null ? null : buffTpl.getBuffCatalog();
		// Only MAGIC_DEFENCE and BE_TREAT map to subclasses; every other catalog gets the base
		// buff.
		if (catalog == BattleDef.BuffCatalog.MAGIC_DEFENCE) {
			return new MagicDefenceBuffEffect(from);
		}
		if (catalog == BattleDef.BuffCatalog.BE_TREAT) {
			return new BeTreatBuffEffect(from);
		}
		return new BaseBuffEffect(from);
	}
}
