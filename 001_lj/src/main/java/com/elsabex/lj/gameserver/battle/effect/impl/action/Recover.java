/*
 * Heals targets during the action execute phase, or routes to battle-drug use when the template's
 * effect type is UseDrugs. For a normal heal, getRecoverValue builds the amount from base attack,
 * skill level and pet-horse bonus. A BE_TREAT buff on the target can then scale the heal and wear
 * out after a set number of heals. Results go into the action context and a report item per
 * target. Drug use consumes the selected item once for the whole action, counts a use for the
 * owner's side, and can revive dead targets if the item allows it.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.BattleService;
import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.effect.AbstractAction;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.BeTreatBuffEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.buff.MagicDefenceBuffEffect;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.helper.TargetHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The per-buff heal counter lives on this effect instance, so counts carry across every action
 * that runs through the same Recover object.
 */
public class Recover extends AbstractAction {

	/** 每个被治疗buff已治疗的次数 */
	private final Map<IEffect, Integer> recoverCounts = new IdentityHashMap<IEffect, Integer>();

	/**
	 * Registered for the target and execute phases; the start and end hooks return null and add
	 * nothing to the report.
	 */
	public Recover(int effectId) {
		super(effectId, BattleDef.EffectType.Recover, new BattleDef.Phase[] { BattleDef.Phase.ACTION_TARGET, BattleDef.Phase.ACTION_EXECUTE });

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
		FightUnit owner = this.getOwner();
		Context context = action.getContext();
		List<ReportItem> content = new ArrayList<ReportItem>();
		// With no resolved target the effect reports nothing and heals no one.
		if (TargetHelper.targetNotFound(action, this)) {
			return null;
		}
		// The drug branch is checked before any heal is computed, so getRecoverValue never runs
		// for drug effects.
		if (this.getEffectTpl().getEffectType() == BattleDef.EffectType.UseDrugs) {
			return useDrugs(action);
		}
		for (FightUnit target : action.getTargets(this)) {
			ReportItem item = ReportItem.valueOf(target, this);

			if (Loggers.battleLogger.isDebugEnabled()) {
				logger.debug("行动方:" + action.getOwner() + "FightUnit id: " + action.getOwner().getIdentifier() + " tplId :" + action.getOwner().getTplId());
				logger.debug("被动方:" + target + "FightUnit id: " + target.getIdentifier() + " tplId :" + target.getTplId());
			}

			// The amount is computed per target, so a pet-horse bonus or level is read fresh each
			// time.
			int value = getRecoverValue(owner, target);

			List<IEffect> eList = null;
			eList = target.getBuffEffectByCatalog(BattleDef.BuffCatalog.BE_TREAT);

			if (!eList.isEmpty()) {
				// Only the first BE_TREAT buff is considered, even if the target carries several.
				IEffect effect = eList.get(0);
				if (effect instanceof BeTreatBuffEffect) {
					BeTreatBuffEffect beTreatBuffEffect = (BeTreatBuffEffect) effect;
					// The heal is scaled by the buff's extraCoef4, converted; e.g. a converted 0.5
					// turns 300 into 150.
					value = (int) (value * EffectHelper.int2Double(beTreatBuffEffect.getEffectTpl().getExtraCoef4()));
					// Counts are keyed by buff instance identity, so two distinct buff objects
					// never share a count.
					Integer count = recoverCounts.get(beTreatBuffEffect);
					int recoverNum = count == null ? 1 : count + 1;
					recoverCounts.put(beTreatBuffEffect, recoverNum);
					// Once the count reaches extraCoef2 the counter entry is dropped and the buff
					// removed. The first MAGIC_DEFENCE buff on the target is removed as well. With
					// extraCoef2 = 3, the third heal through the same buff ends it, and that heal
					// is still applied at the scaled value.
					if (recoverNum >= beTreatBuffEffect.getEffectTpl().getExtraCoef2()) {
						recoverCounts.remove(beTreatBuffEffect);
						beTreatBuffEffect.remove();
						List<IEffect> eListMagic = target.getBuffEffectByCatalog(BattleDef.BuffCatalog.MAGIC_DEFENCE);
						if (!eListMagic.isEmpty()) {
							IEffect effect1 = eListMagic.get(0);
							if (effect1 instanceof MagicDefenceBuffEffect) {
								MagicDefenceBuffEffect baseBuffEffect1 = (MagicDefenceBuffEffect) effect1;
								baseBuffEffect1.remove();
							}
						}
					}
				}
			}
			BattleDef.EffectValueType evType = this.getEffectTpl().getEffectValueType();
			// The heal is recorded into the context under the target's attribute key for the
			// template's value type instead of changing the attribute here.
			context.put(target, EffectHelper.getAttrKey(target, evType), value); // 记录效果结果到上下文
			item.updateAttr(EffectHelper.getReportAttrKey(target, evType), value);
			content.add(item);
		}
		// A list can only be empty here if the target loop ran zero times.
		if (content.isEmpty()) {
			return null;
		}

		return content;
	}

	/**
	 * 使用战斗药品: 扣除所选的物品并计入本方的使用次数, 目标回复药品的数值, 可复活的药品让死亡的目标以此生命复活
	 */
	protected List<ReportItem> useDrugs(Action action) {
		FightUnit owner = this.getOwner();
		int itemId = owner.getSelItemId();
		BattleService bs = Globals.getBattleService();
		List<FightUnit> targets = new ArrayList<FightUnit>();
		for (FightUnit target : action.getTargets(this)) {
			// Living targets always qualify; dead ones only when the item can revive.
			if (!target.isDead() || bs.canUseDrugsItemRevive(itemId)) {
				targets.add(target);
			}
		}
		// The item is charged only if at least one target qualified; if charging fails, nothing is
		// reported or counted.
		if (targets.isEmpty() || !bs.costUseDrugsItemInFight(owner.getOwnerId(), itemId, owner)) {
			return null;
		}
		// The use counter is bumped once per action, not once per target.
		action.getRound().getBattle().addUseDrugsTimes(owner.isAttacker());
		int value = bs.getUseDrugsItemValue(itemId);
		// MP drugs restore MP; every other drug type is treated as HP.
		BattleDef.EffectValueType evType = bs.getUseDrugsItemTemplate(itemId).getFightDrugsType() == ItemDef.FightDrugsType.MP
				? BattleDef.EffectValueType.MP : BattleDef.EffectValueType.HP;
		List<ReportItem> content = new ArrayList<ReportItem>();
		for (FightUnit target : targets) {
			ReportItem item = ReportItem.valueOf(target, this);
			item.updateAction(BattleReportDefine.REPORT_ITEM_USE_DRUGS, true);
			if (target.isDead()) {
				// A dead target does not get the value through the context; it revives with hp set
				// to the value capped at hp_max, e.g. value 800 and hp_max 500 gives 500.
				target.getReviveAttrMap().put("hp", Math.min((double) value, target.getAttr("hp_max")));
				item.updateAction(BattleReportDefine.REPORT_ITEM_REVIVE, true);
			} else {
				action.getContext().put(target, EffectHelper.getAttrKey(target, evType), value);
			}
			item.updateAttr(EffectHelper.getReportAttrKey(target, evType), value);
			content.add(item);
		}
		return content;
	}

	/**
	 * Same three-part formula as the pet attack figures, applied with the healer as attacker; the
	 * target argument is not read.
	 */
	protected int getRecoverValue(FightUnit attacker, FightUnit target) {
		// 第一部分 基础攻击基础系数 * 基础攻击
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
		// 第二部分 技能基础加值系数 * 技能等级
		double skillLevelCoef = EffectHelper.int2Double(getEffectTpl().getValueAdd());

		double baseAttack = 0;
		boolean isDefault = getEffectTpl().isDefaultAttack();
		boolean isStrength = getEffectTpl().isPhsicalAttack();
		boolean isMagic = getEffectTpl().isMagicAttack();
		if (isDefault) {
			baseAttack = BattleCalculateHelper.getBaseAttack(attacker);
		} else {
			if (isStrength) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.STRENGTH);
			} else if (isMagic) {
				baseAttack = BattleCalculateHelper.getBaseAttackByType(attacker, PetDef.PetAttackType.INTELLECT);
			}
		}

		double part1 = baseCoef * baseAttack;
		double part2 = skillLevelCoef * (isEmbedEffect() ? getEffectLevel() : getSkillLevel());

		// 第三部分 骑宠驱策
		boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		double part3 = isPetHorseAdd ? EffectHelper
				.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache()
						.getFinalSkillValue(attacker.getPetHorseSkillLevel(), attacker.getPetHorseAddTpl(attacker, skillId)))
				* attacker.getPetHorseSkillLevel()
				: 0;

		// Example: part1 = 1.2 * 250 = 300, part2 = 5 * 4 = 20, part3 = 0.25 gives (320) * 1.25 =
		// 400.
		int finalAtk = (int) ((part1 + part2) * (1 + part3));

		return finalAtk;
	}

}
