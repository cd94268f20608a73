/*
 * AttackCoef effect whose attack grows with the attacker's chivalric count. getAttackerAttack
 * multiplies the usual base-plus-level attack by one plus the converted extraCoef1 per count.
 * doActionExecute runs the normal attack through the parent first. After that, if any count is
 * left, it adds a report item for removing the chivalric label and resets the count.
 */
package com.elsabex.lj.gameserver.battle.effect.impl.action;

import com.elsabex.lj.gameserver.battle.core.Action;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.helper.BattleCalculateHelper;
import com.elsabex.lj.gameserver.battle.helper.EffectHelper;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.util.List;

/**
 * 基础物理主动效果
 * 
 * <pre>
 * 攻击力按攻击方侠义次数加成，攻击结束后清除侠义标记。
 * </pre>
 * 
 */
public class Fumo4Main extends AttackCoef {
	
	public Fumo4Main(int effectId) {
		super(effectId);
	}

	@Override
	protected int getAttackerAttack(FightUnit attacker, FightUnit defender) {
		double baseCoef = EffectHelper.int2Double((int) getEffectTpl().getValueBase());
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
		int skillLevel = isEmbedEffect() ? getEffectLevel() : getSkillLevel();
		// part2 is the bonus per chivalric count. With part2 0.1 and a count of 3, the multiplier
		// is 1.3.
		double part2 = EffectHelper.int2Double(getEffectTpl().getExtraCoef1());
		int part3 = attacker.getChivalricTimes();
		
		//计算神兽的系数
		final boolean isPetHorseAdd = attacker.getPetHorseAddMap().containsValue(skillId);
		double part4 = isPetHorseAdd ? EffectHelper.int2Double(Globals.getTemplateCacheService().getBattleTemplateCache().getFinalSkillValue(attacker.getPetHorseSkillLevel(), 
				attacker.getPetHorseAddTpl(attacker, skillId)))*attacker.getPetHorseSkillLevel():0;
		
		int finalAtk = (int) ((baseCoef * baseAttack + valueAdd * skillLevel) * (1 + part2 * part3) * (1 + part4));
		return finalAtk;
	}
	

	@Override
	protected List<ReportItem> doActionExecute(BattleDef.Phase phase, Action action) {
		// The parent runs before the count is cleared, so anything it reads still sees the count
		// unchanged.
		List<ReportItem> content = super.doActionExecute(phase, action);
		// Nothing is reported or cleared when the count is 0.
		if (getOwner().getChivalricTimes() > 0) {//一次攻击结束后，清除侠义标记。
			ReportItem item = ReportItem.valueOf(getOwner(), this);
			item.updateAction(430, BattleDef.LabelCatalog.CHIVALRIC.getIndex());//清除。
			item.updateAction(431, false);//清除。
			content.add(item);
			getOwner().clearChivalricTimes();
		}
		return content;
	}

}
