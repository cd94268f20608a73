package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.container.Bag.BagType;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.item.template.LeaderSkillBookTemplate;
import com.elsabex.lj.gameserver.item.template.SkillEffectItemTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectItemLevelTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectOpenTemplate;

import java.util.Collection;

/**
 * 主将技能服务：学习技能、开启镶嵌位、镶嵌和卸下特效、升级特效
 */
public class PetSkillService {

	/** 每个被吞噬的特效道具提供的经验为1级升级经验 */
	private static final int EAT_EXP_LEVEL = 1;

	public void init() {
	}

	/**
	 * 用主将技能书学习技能
	 */
	public void leaderStudySkill(Human human, int itemTplId) {
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		PetLeader leader = human.getPetManager().getLeader();
		if (!(itemTpl instanceof LeaderSkillBookTemplate) || leader == null) {
			return;
		}
		if (!itemTpl.canPutOn(leader)) {
			human.sendErrorMessage(LangConstants.PET_LEADER_STUDY_SKILL_FAIL1);
			return;
		}
		int skillId = ((LeaderSkillBookTemplate) itemTpl).getSkillId();
		if (leader.getSkillMap().containsKey(skillId)) {
			human.sendErrorMessage(LangConstants.PET_LEADER_STUDY_SKILL_FAIL2);
			return;
		}
		Collection<Item> items = human.getInventory().removeItem(itemTplId, 1, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, itemTplId), true);
		if (items == null || items.isEmpty()) {
			return;
		}
		leader.addSkill(new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL, Globals.getTimeService().now(),
				PetDef.DEFAULT_SKILL_LAYER, PetDef.DEFAULT_SKILL_PROFICIENCY));
		onLeaderChanged(human, leader);
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, leader));
	}

	/**
	 * 开启技能的下一个镶嵌位，消耗该位的开启道具
	 */
	public void leaderSkillOpenPosition(Human human, int skillId) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		if (skill == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL1);
			return;
		}
		int pos = skill.getPosNum() + 1;
		SkillEffectOpenTemplate tpl = Globals.getTemplateCacheService().get(pos, SkillEffectOpenTemplate.class);
		if (pos > Globals.getGameConstants().getPetLeaderSkillMaxPos() || tpl == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL2);
			return;
		}
		if (!human.getInventory().hasItemByTmplId(tpl.getItemTplId(), tpl.getItemNum())) {
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL3);
			return;
		}
		human.getInventory().removeItem(tpl.getItemTplId(), tpl.getItemNum(), LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, tpl.getItemTplId()), true);
		skill.addEffect(new PetSkillEffectInfo(skillId, 0, 0, 0));
		onSkillEffectChanged(human, skill);
	}

	/**
	 * 把特效背包中的特效道具镶嵌到技能的空位上（posId从1开始）
	 */
	public void leaderSkillEmbed(Human human, int skillId, int posId, int itemIndex) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		if (effect == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL1);
			return;
		}
		if (effect.getEffectItemTplId() > 0) {
			human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL2);
			return;
		}
		Item item = human.getInventory().getSkillEffectBag().getByIndex(itemIndex);
		if (Item.isEmpty(item) || !(item.getTemplate() instanceof SkillEffectItemTemplate)) {
			human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL3);
			return;
		}
		int itemTplId = item.getTemplateId();
		if (!removeEffectItem(human, itemIndex)) {
			return;
		}
		effect.setEffectItemTplId(itemTplId);
		effect.setEffectLevel(1);
		effect.setEffectExp(0);
		onSkillEffectChanged(human, skill);
	}

	/**
	 * 卸下镶嵌位上的特效，特效道具随之消失，镶嵌位保留
	 */
	public void leaderSkillUnEmbed(Human human, int skillId, int posId) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		if (effect == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL);
			return;
		}
		if (effect.getEffectItemTplId() <= 0) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2);
			return;
		}
		effect.setEffectItemTplId(0);
		effect.setEffectLevel(0);
		effect.setEffectExp(0);
		onSkillEffectChanged(human, skill);
	}

	/**
	 * 吞噬特效背包中的若干特效道具，为已镶嵌的特效增加经验并升级
	 */
	public void leaderSkillEffectUpLevel(Human human, int skillId, int posId, int[] itemIndexList) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		if (effect == null || effect.getEffectItemTplId() <= 0) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL1);
			return;
		}
		SkillEffectItemLevelTemplate eatTpl = Globals.getTemplateCacheService().get(EAT_EXP_LEVEL,
				SkillEffectItemLevelTemplate.class);
		if (eatTpl == null || Globals.getTemplateCacheService().get(effect.getEffectLevel(), SkillEffectItemLevelTemplate.class) == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL2);
			return;
		}
		int eaten = 0;
		for (int index : itemIndexList) {
			Item item = human.getInventory().getSkillEffectBag().getByIndex(index);
			if (!Item.isEmpty(item) && item.getTemplate() instanceof SkillEffectItemTemplate && removeEffectItem(human, index)) {
				eaten++;
			}
		}
		if (eaten == 0) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL3);
			return;
		}
		int exp = effect.getEffectExp() + eaten * eatTpl.getExp();
		int level = effect.getEffectLevel();
		SkillEffectItemLevelTemplate levelTpl = Globals.getTemplateCacheService().get(level, SkillEffectItemLevelTemplate.class);
		while (levelTpl != null && exp >= levelTpl.getExp()
				&& Globals.getTemplateCacheService().get(level + 1, SkillEffectItemLevelTemplate.class) != null) {
			exp -= levelTpl.getExp();
			level++;
			levelTpl = Globals.getTemplateCacheService().get(level, SkillEffectItemLevelTemplate.class);
		}
		effect.setEffectLevel(level);
		effect.setEffectExp(exp);
		onSkillEffectChanged(human, skill);
	}

	private PetSkillInfo getLeaderSkill(Human human, int skillId) {
		PetLeader leader = human.getPetManager().getLeader();
		return leader == null ? null : leader.getSkillMap().get(skillId);
	}

	private boolean removeEffectItem(Human human, int index) {
		return human.getInventory().removeItemByIndex(BagType.SKILL_EFFECT, index, 1, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, index));
	}

	private void onSkillEffectChanged(Human human, PetSkillInfo skill) {
		onLeaderChanged(human, human.getPetManager().getLeader());
		human.sendMessage(PetMessageBuilder.buildGCPetSkillEffectUpdate(skill));
	}

	private void onLeaderChanged(Human human, PetLeader leader) {
		leader.getPropertyManager().updateProperty(0);
		leader.setModified();
		Globals.getOfflineDataService().onBaseInfoChange(human);
	}
}
