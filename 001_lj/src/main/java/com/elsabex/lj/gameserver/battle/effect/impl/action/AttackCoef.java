/*
 * Resolves a damage-with-coefficient action against each target of an action and assembles the
 * battle report items for it. doActionExecute rolls a hit per target, may redirect the first
 * target to the source of a ONE_TARGET buff on the owner, and skips targets already brought to
 * zero by damage recorded in the context. Each hit target then passes through the overridable
 * hooks in order: beforeCalcDamage, then preCost for a signed hp change, then execute to apply it,
 * then afterDamageNotDead. magicAttackCounts is per-instance state keyed by the identity of a
 * target's magic defence buff. It counts how many magic attacks from this effect that buff has
 * taken.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BaseBuffEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BeTreatBuffEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.MagicDefenceBuffEffect;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.model.BuffAddDamage;
import com.elsabex.lj.gameserver.battle.model.RealDamage;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.skill.template.SkillLabelTemplate;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 带系数的效果接口
 */
public class AttackCoef extends AbstractAction {

	/** 每个法术防御buff遇到的法术攻击次数 */
	private final Map<IEffect, Integer> magicAttackCounts = new IdentityHashMap<IEffect, Integer>();

	/**
	 * Registers the effect for the ACTION_TARGET and ACTION_EXECUTE phases; all the work is in
	 * doActionExecute.
	 */
	public AttackCoef(int effectId) {
		super(effectId, BattleDef.EffectType.AttackCoef, new BattleDef.Phase[] {
				BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });
	}

	@Override
	protected List<ReportItem> doActionStart(BattleDef.Phase phase, Action action) {
		// No report content is produced at action start or end.
		return null;
	}

	@Override
	protected List<ReportItem> doActionEnd(BattleDef.Phase phase, Action action) {
		return null;
	}

	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action) {
		FightUnit owner = getOwner();
		List<ReportItem> content = new ArrayList<ReportItem>();
		// Stays null unless the owner carries a ONE_TARGET buff that is a BaseBuffEffect; only the
		// first such buff is consulted.
		FightUnit fromOwner = null;
		// 效果仇敌必须要有一个owner所在目标,该行为才有效
		List<IEffect> eList = owner
				.getBuffEffectByCatalog(BattleDef.BuffCatalog.ONE_TARGET);
		if (!eList.isEmpty()) {
			IEffect effect = eList.get(0);
			if (effect instanceof BaseBuffEffect) {
				BaseBuffEffect baseBuffEffect = (BaseBuffEffect) effect;
				fromOwner = baseBuffEffect.getFromOwner();
			}
		}
		Context context = action.getContext();
		Random random = owner.getRandom();

		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}
		// Set only once a target is hit and preCost returned a nonzero value, so misses and
		// skipped targets never trigger the follow-up attack below.
		boolean isHitFinal = false;
		int targetNum = 0;
		for (FightUnit target : action.getTargets(this)) {
			boolean isHit;
			// 若有复仇buff,则用判断命中后的复仇buff进怪hit为true
			double hitRate = BattleCalculateHelper.calcHitProb(owner, target);
			isHit = RandomUtils.isHit(hitRate, random);

			int value = 0;
			// 先预设命中后,此时若更改了施法目标则需要用到向命中,复仇buff有target则不判命中
			ReportItem targetItem = ReportItem.valueOf(target, this);
			// Applies only on the first loop pass, since targetNum becomes 1 here. The hit roll
			// made against the original target is discarded and the buff source becomes the target
			// with a forced hit.
			if (fromOwner != null && targetNum == 0) {
				if (fromOwner != target) {
					target = fromOwner;
				}
				targetNum++;

				SkillLabelTemplate labelTpl = Globals
						.getTemplateCacheService().get(
								BattleDef.LabelCatalog.CHIVALRIC.getIndex(),
								SkillLabelTemplate.class);
				// Without the label template this target is skipped entirely, and because
				// targetNum was already incremented, later targets are not redirected either.
				if (null == labelTpl) {
					continue;
				}
				// Caps the counter at the template maximum. For example, with a maximum of 3 and a
				// current count of 3, no increment happens, but the report is still flagged.
				if (target.getChivalricTimes() < labelTpl.getMaxLabelNum()) {
					target.addChivalricTimes();
				}
				targetItem = ReportItem.valueOf(target, this);
				targetItem.updateAction(
						430,
						BattleDef.LabelCatalog.CHIVALRIC.getIndex());
				targetItem.updateAction(431, true);
				isHit = true;
			}

			int deltaHpTmp = 0;
			// The context holds the hp change already dealt to this target earlier in the action.
			// For example, hp 100 with a recorded -120 gives -20, and the target is skipped.
			if (context.get(target, "hp") != null) {
				// 已经发生伤害的hp变化
				deltaHpTmp = (Integer) context.get(target, "hp");
			}
			if (target.getHp() + deltaHpTmp <= 0) {
				// 当前目标已经被消灭
				continue;
			}
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("行动方:" + action.getOwner()
						+ "FightUnit id: " + action.getOwner().getIdentifier()
						+ " tplId :" + action.getOwner().getTplId());
				logger.debug("被动方:" + target
						+ "FightUnit id: " + target.getIdentifier() + " tplId :"
						+ target.getTplId());
			}

			if (isHit) {// 命中
				// 获得生效前buff或其它修正
				List<ReportItem> brList = beforeCalcDamage(target);
				if (brList != null && !brList.isEmpty()) {
					content.addAll(brList);
				}

				// 生效前逻辑
				value = preCost(owner, target, targetItem, random, content);
				// A zero from preCost means nothing should happen, so the target gets no report
				// item and no execute call.
				if (value == 0) {
					if (Loggers.battleLogger.isDebugEnabled()) {
						logger.debug(action.getOwner().getIdentifier()
								+ "preCost ret value is invalid!value="
								+ value);
					}
					continue;
				}
				isHitFinal = isHit;
			} else {
				// Only the miss branch sets this flag; value stays 0, yet execute is still called
				// with it below.
				targetItem.updateAction(403,
						true);
				if (Loggers.battleLogger.isDebugEnabled()) {
					logger.debug(action.getOwner().getIdentifier() + " miss!");
				}
			}

			// 应用buff,执行效果
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("将会产生 " + value + " 伤害");
			}

			// 应用伤害之类的逻辑
			RealDamage realDamage = new RealDamage();
			// Value is negative for hp loss and positive for healing. The base version passes it
			// to BattleCalculateHelper.onAttackEnemy, and subclasses may override this.
			List<ReportItem> atkReportList = this.execute(context, action,
					this, owner, target, value, targetItem, realDamage);
			content.add(targetItem);
			if (atkReportList != null && !atkReportList.isEmpty()) {
				content.addAll(atkReportList);
			}
			// 并非死亡逻辑判断
			if (isHit && target.getHp() + value > 0) {
				// Reached only for a hit where the target's hp plus the signed value stays above
				// zero.
				afterDamageNotDead(action, target, owner,
						realDamage.getRealDamage(), content, value);
			}
		}
		// The follow-up attack is queued only when the context has no "double" entry yet.
		// "tri_double" is set so later code can see that it was triggered.
		Boolean isCanDoulbeAttack = (Boolean) context.get("double");
		if (isCanDoulbeAttack == null && isHitFinal) {
			action.addEffectExtra(this, null, DoubleAttackWithValue.class);
			context.put("tri_double", true);
		}
		if (content.isEmpty())
			return null;
		else
			return content;
	}

	/**
	 * Only magic attacks count, and only the first MAGIC_DEFENCE buff is examined, provided it is
	 * a MagicDefenceBuffEffect.
	 */
	private void onMagckDefenceBuff(FightUnit target, int value,
			BuffAddDamage buffValue) {
		if (this.isMagicAttack()) {
			List<IEffect> eListMagic = target
					.getBuffEffectByCatalog(BattleDef.BuffCatalog.MAGIC_DEFENCE);
			if (!eListMagic.isEmpty()) {
				IEffect effect = eListMagic.get(0);
				if (effect instanceof MagicDefenceBuffEffect) {
					MagicDefenceBuffEffect magicDefenceBuffEffect = (MagicDefenceBuffEffect) effect;
					// Scales the raw damage by the buff's extraCoef4. For example, if int2Double
					// yields 1.5 and value is 200, addDamage becomes 300, and preCost will use it
					// instead of 200.
					buffValue
							.setAddDamage((int) (value * EffectHelper
									.int2Double(magicDefenceBuffEffect
											.getEffectTpl().getExtraCoef4())));
					Integer count = magicAttackCounts.get(magicDefenceBuffEffect);
					// The first magic hit on a buff stores 1. With extraCoef2 of 3, the third hit
					// reaches the threshold.
					int magicAttackNum = count == null ? 1 : count + 1;// 法术攻击次数+1
					magicAttackCounts.put(magicDefenceBuffEffect, magicAttackNum);
					if (magicAttackNum >= magicDefenceBuffEffect.getEffectTpl()
							.getExtraCoef2()) {// 若次数达到，移除
						// The map entry is dropped together with the buff, so the map does not
						// keep removed buffs.
						magicAttackCounts.remove(magicDefenceBuffEffect);
						magicDefenceBuffEffect.remove();
						// 同时移除负面BUFFER-------
						List<IEffect> eList1 = target
								.getBuffEffectByCatalog(BattleDef.BuffCatalog.BE_TREAT);
						// Only the first BE_TREAT buff is removed, and only if it is a
						// BeTreatBuffEffect.
						if (!eList1.isEmpty()) {
							IEffect effect1 = eList1.get(0);
							if (effect1 instanceof BeTreatBuffEffect) {
								BeTreatBuffEffect baseBuffEffect1 = (BeTreatBuffEffect) effect1;
								baseBuffEffect1.remove();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 生效前BUFF加成等数据加入攻击
	 * 
	 * @param target
	 * @return
	 */
	protected List<ReportItem> beforeCalcDamage(FightUnit target) {
		return null;
	}

	/**
	 * 执行生效前的相关逻辑
	 * 
	 * @param owner
	 *            FightUnit
	 * @param target
	 *            FightUnit
	 * @param targetItem
	 *            ReportItem
	 * @param random
	 *            Random
	 * @param content
	 *            List
	 * @return
	 */
	protected int preCost(FightUnit owner, FightUnit target,
			ReportItem targetItem, Random random, List<ReportItem> content) {
		// 效果数值
		int value = getDamageValue(owner, target);
		BuffAddDamage addDamage = new BuffAddDamage();
		onMagckDefenceBuff(target, value, addDamage);
		// A positive magic-defence amount replaces the normal damage value. Either way the result
		// is negated so that hp loss is negative, as execute expects.
		if (addDamage.getAddDamage() > 0) {
			value = -addDamage.getAddDamage();
		} else {
			value = -value;
		}
		// 判定暴击
		double fatalRate = BattleCalculateHelper.calcCritProb(owner, target);
		// On a crit, calcCritHurt rescales the already-negative value and the report item is
		// flagged.
		if (RandomUtils.isHit(fatalRate, random)) {
			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug(owner.getIdentifier() + " 对 "
						+ target.getIdentifier() + "产生暴击");
			}
			value = BattleCalculateHelper.calcCritHurt(value);
			targetItem.updateAction(404, true);
		}
		return value;
	}

	/**
	 * 执行伤害[计算hp变更]
	 * 
	 * @param context
	 * @param action
	 * @param effect
	 * @param owner
	 * @param target
	 * @param damageHp
	 *            伤害量(负:扣血,正:加血)
	 * @param r
	 *            ReportItem 该flight物品信息
	 * @return List<ReportItem>
	 */
	protected List<ReportItem> execute(Context context, Action action,
			IEffect effect, FightUnit owner, FightUnit target, int damageHp,
			ReportItem r, RealDamage realDamage) {
		return BattleCalculateHelper.onAttackEnemy(context, action, effect,
				owner, target, damageHp, r, realDamage);
	}

	/**
	 * 目标扣血并非死亡后的执行逻辑
	 * 
	 * @param action
	 * @param target
	 * @param owner
	 * @param realDamage实际伤害
	 * @param preCostValue
	 *            预扣的血量(-x)扣血;(+x)加血
	 */
	protected void afterDamageNotDead(Action action, FightUnit target,
			FightUnit owner, int realDamage, List<ReportItem> content,
			int preCostValue) {
	}
}
