/*
 * Decides whether the character's mind level, or any sub-skill of the leader pet, can be raised.
 * It draws on template caches, game constants, the func service, currency checks and the
 * inventory. onLevelUp reuses the sub-skill check to decide on a promotion notice, and openHsPanel
 * resends the leader's info.
 */
package com.elsabex.lj.gameserver.humanskill;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.model.humanskill.MainSkillTipsInfo;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.humanskill.template.HumanMindLevelTemplate;
import com.elsabex.lj.gameserver.humanskill.template.HumanSubSkillLevelTemplate;
import com.elsabex.lj.gameserver.pet.PetMessageBuilder;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;

/**
 * 主将技能（心法、副技能）服务
 */
public class HumanSkillService implements InitializeRequired {

	@Override
	public void init() {
	}

	/**
	 * 主心法是否可以升级：心法已开启、未达上限、不超过人物等级，且技能经验和银票足够
	 */
	public boolean canMindLevelUpgrade(Human human, MainSkillTipsInfo tipsInfo) {
		// Looks up the template for the next level: mind level 9 asks for id 10, and a missing
		// template means the top level is reached.
		int next = human.getMindLevel() + 1;
		HumanMindLevelTemplate tpl = Globals.getTemplateCacheService().get(next, HumanMindLevelTemplate.class);
		// The null check leads the && chain, so the tpl getters never run on null. next must also
		// not exceed the character level: at character level 10, mind level 10 is allowed but 11
		// is not.
		return tpl != null && next <= human.getLevel()
				&& Globals.getFuncService().hasOpenedFunc(human, FuncDef.FuncTypeEnum.MINDSKILL)
				&& human.hasEnoughMoney(tpl.getSkillPoint(), Currency.SKILL_POINT, false)
				&& human.hasEnoughMoney(tpl.getGold(), Currency.GOLD, false);
	}

	/**
	 * 是否有副技能可以升级：层数达到要求、等级未超过人物等级和上限，且有升级所需的技能书
	 */
	public boolean canMindSkillUpgrade(Human human, MainSkillTipsInfo tipsInfo) {
		int minLayer = Globals.getGameConstants().getSubSkillMinUpgradeLayer();
		int maxLevel = Globals.getGameConstants().getSubSkillMaxLevel();
		for (PetSkillInfo skillInfo : human.getPetManager().getLeader().getSkillMap().values()) {
			// A skill is skipped when its layer is below the configured minimum, when its level
			// has reached the configured cap, or when its level is already at or above the
			// character level.
			if (skillInfo.getLayer() < minLayer || skillInfo.getLevel() >= maxLevel
					|| skillInfo.getLevel() >= human.getLevel()) {
				continue;
			}
			HumanSubSkillLevelTemplate tpl = Globals.getTemplateCacheService().getHumanSkillTemplateCache()
					.getSubSkillTplByIdAndLevel(skillInfo.getSkillId(), skillInfo.getLevel());
			// The template is found by the current level, and an upgradeBookId of 0 rules the
			// skill out. The method returns true for the first skill whose required book count is
			// in the inventory, bound copies included.
			if (tpl != null && tpl.getUpgradeBookId() > 0 && human.getInventory().hasItemByTmplId(
					tpl.getUpgradeBookId(), Globals.getGameConstants().getSubSkillUpgradeBookNum())) {
				return true;
			}
		}
		return false;
	}

	/** 人物升级后副技能的等级上限提高，刷新功能图标和进阶提示 */
	public void onLevelUp(Human human) {
		// The func change is signalled on every level up. The promotion notice is sent only when
		// some sub-skill passes canMindSkillUpgrade.
		Globals.getFuncService().onFuncChanged(human, FuncDef.FuncTypeEnum.MINDSKILL);
		if (canMindSkillUpgrade(human, new MainSkillTipsInfo())) {
			Globals.getPromoteService().noticePromoteInfo(human);
		}
	}

	/** 刷新技能面板：下发主将信息（含技能） */
	public void openHsPanel(Human human) {
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, human.getPetManager().getLeader()));
	}
}
