/*
 * Counterattack effect that runs in the defence phase of another unit's action. When the holder is
 * a target, survives the hit, passes the checks and wins a random roll, it strikes back at the
 * acting unit. isVaild does all the gating, reading the holder's hp change from the action context
 * under "hp". doExecute deals the return damage, reports it and lengthens the action's playback
 * time. getAttackerAttack overrides the base-class hook with this effect's own formula.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.ArrayList;
import java.util.List;

/**
 * 反击
 * 
 */
public class DefenceAttack extends AbstractEffect {

	public DefenceAttack(int effectId) {
		super(effectId, BattleDef.EffectType.DefenceAttack, new BattleDef.Phase[]{BattleDef.Phase.ACTION_DEFENCE});
	}

	@Override
	public boolean isVaild(BattleDef.Phase phase, Object context) {
		if (phase != BattleDef.Phase.ACTION_DEFENCE) {
			return false;
		}
		Action action = (Action) context;
		FightUnit owner = getOwner();
		if (action.getOwner() == owner) {
			return false;
		}
		if (action.getTargets() == null) {
			return false;
		}

		if (!action.getTargets().contains(owner)) {
			return false;
		}

		// Without an hp change for the holder in the action context, the effect does not trigger.
		if (action.getContext().get(owner, "hp") == null) {
			return false;
		}
		// 如果无法造成伤害也不触发反击
		final int detalHp = (Integer) action.getContext().get(owner, "hp");
		if (detalHp > 0) {
			return false;
		}
		// Counters only if the holder survives. With hp 100, a change of -30 leaves 70 and passes,
		// while -100 leaves 0 and stops here. A change of 0 passes the check above.
		if (owner.getHp() + detalHp <= 0) {
			return false;
		}

		if (owner.hasStatus(2L)) {
			return false;
		}

		if (!getEffectTpl().isNearby()) {
			return false;
		}

		// valueCoef, converted by int2Double, is the trigger chance, rolled with the holder's own
		// random source.
		double blockRate = EffectHelper.int2Double(getEffectTpl().getValueCoef());
		if (!RandomUtils.isHit(blockRate, owner.getRandom())) {
			return false;
		}

		if (logger.isDebugEnabled()) {
			logger.debug("效果[{}]:反击触发，机率[{}]", getEffectTpl().getId(), blockRate);
		}

		return true;
	}
	
	@Override
	protected int getAttackerAttack(FightUnit attacker, final FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else if (isStrength) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
		} else if (isMagic) {
			baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
		}
		double valueAdd = EffectHelper.int2Double(getEffectTpl().getValueAdd());
		// The pet-horse factor applies only when this skill id is a value in the attacker's
		// pet-horse map. It is then the converted final skill value times the pet-horse skill
		// level.
		final boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		final double part3 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache().getFinalSkillValue(attacker.getPetHorseSkillLevel(), 
				attacker.getPetHorseAddTpl(attacker, skillId)))*attacker.getPetHorseSkillLevel():0;
		// Computes (valueBase coef × base attack + valueAdd × level) × (1 + pet-horse factor) and
		// truncates it to int. For example, 1.2 × 1000 + 5 × 10 with no pet-horse factor gives
		// 1250. Base attack stays 0 if no attack-type flag is set.
		final int finalAtk = (int) ((baseCoef * baseAttack + valueAdd * skillLevel) * (1+part3));
		return finalAtk;
	}

	@Override
	protected List<ReportItem> doExecute(BattleDef.Phase phase, Object context) {
		Action action = (Action) context;
		FightUnit owner = getOwner();// 持有者
		// Roles swap: the holder attacks the unit whose action it is defending against.
		FightUnit target = action.getOwner();// 反击目标=攻击者
		//持有者为攻击者，目标为防御者
		Context ctx = action.getContext();
		int val = getDamageValue(owner, target);
		int damage = -val;
		ReportItem item = ReportItem.valueOf(target, this);
		List<ReportItem> atkReportList = BattleCalculateHelper.onAttackEnemy(ctx, null, this, owner, target, damage, item, null);
		
		item.updateAction(412, true);
		
		List<ReportItem> ret = new ArrayList<ReportItem>();
		// The counter's own item comes first, then any items from onAttackEnemy.
		ret.add(item);
		
		if (atkReportList != null && 
				!atkReportList.isEmpty()) {
			ret.addAll(atkReportList);
		}
		// The key is model id then skill id as text: model 1001 and skill 5 give "10015".
		String composeId=getOwner().getModelId()+""+getSkillId();
		action.addActionTime(Globals.getTemplateCacheService().getBattleTemplateCache().getSkillPerformTime(composeId));
		action.addActionTimeMin(Globals.getTemplateCacheService().getBattleTemplateCache().getSkillPerformTimeMin(composeId));
		return ret;
	}

}
