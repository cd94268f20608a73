/*
 * Runs the leader's skill operations: learning a skill from a book, opening the next embed slot,
 * embedding and removing effect items, and feeding effect items to level an embedded effect. Each
 * public method finds the skill through getLeaderSkill and checks templates and the inventory. It
 * then consumes or returns items and changes the PetSkillInfo or PetSkillEffectInfo in place.
 * Finally it calls onSkillEffectChanged or onLeaderChanged, which recomputes leader properties,
 * marks the leader modified, refreshes offline data and tells the client. Slot numbers from the
 * client are 1-based.
 */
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 主将技能服务：学习技能、开启镶嵌位、镶嵌和卸下特效、升级特效
 */
public class PetSkillService {

	public void init() {
	}

	/**
	 * 用主将技能书学习技能
	 */
	public void leaderStudySkill(Human human, int itemTplId) {
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		PetLeader leader = human.getPetManager().getLeader();
		// A template that is not a leader skill book, or a missing leader, returns silently with
		// no error message.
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
		// The book is removed before the skill is added, and the skill is added only if removal
		// returned at least one item.
		Collection<Item> items = human.getInventory().removeItem(itemTplId, 1, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, itemTplId), true);
		if (items == null || items.isEmpty()) {
			human.sendErrorMessage(LangConstants.PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM);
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
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL2);
			return;
		}
		// The next slot is one past the opened count. For example, with 2 slots opened, pos is 3
		// and the template keyed 3 supplies the cost item id and amount.
		int pos = skill.getPosNum() + 1;
		SkillEffectOpenTemplate tpl = Globals.getTemplateCacheService().get(pos, SkillEffectOpenTemplate.class);
		if (pos > Globals.getGameConstants().getPetLeaderSkillMaxPos() || tpl == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL1);
			return;
		}
		// Checking the amount first means nothing is consumed when the player is short. The
		// removal result below is not checked.
		if (!human.getInventory().hasItemByTmplId(tpl.getItemTplId(), tpl.getItemNum())) {
			human.sendErrorMessage(LangConstants.PET_LEADER_OPEN_SKILL_EFFECT_FAIL3);
			return;
		}
		human.getInventory().removeItem(tpl.getItemTplId(), tpl.getItemNum(), LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, tpl.getItemTplId()), true);
		// A new slot starts with item 0, level 0 and exp 0, which is the open-but-empty state that
		// leaderSkillEmbed requires.
		skill.addEffect(new PetSkillEffectInfo(skillId, 0, 0, 0));
		onSkillEffectChanged(human, skill);
	}

	/**
	 * 把特效背包中的特效道具镶嵌到技能已开启的空位上（posId从1开始）；每个技能只能有一个稀有仙符，
	 * 不能有两个同类（同一效果技能）的仙符
	 */
	public void leaderSkillEmbed(Human human, int skillId, int posId, int itemIndex) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		// posId is 1-based, so posId 1 reads list index 0. A missing skill or an out-of-range slot
		// gives null.
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		if (effect == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL1);
			return;
		}
		Item item = human.getInventory().getSkillEffectBag().getByIndex(itemIndex);
		// Occupied slots, empty bag cells and non-effect items all return silently without an
		// error message.
		if (effect.getEffectItemTplId() > 0 || Item.isEmpty(item) || !(item.getTemplate() instanceof SkillEffectItemTemplate)) {
			return;
		}
		SkillEffectItemTemplate itemTpl = (SkillEffectItemTemplate) item.getTemplate();
		// Enforces two rules against every filled slot: at most one rare effect per skill, and no
		// two effects whose templates share a skill id. Slots whose item id resolves to no
		// effect-item template are skipped.
		for (PetSkillEffectInfo other : skill.getEmbedEffectList()) {
			SkillEffectItemTemplate otherTpl = getEffectItemTemplate(other);
			if (otherTpl == null) {
				continue;
			}
			if (itemTpl.isRare() && otherTpl.isRare()) {
				human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL2);
				return;
			}
			if (itemTpl.getSkillId() == otherTpl.getSkillId()) {
				human.sendErrorMessage(LangConstants.PET_LEADER_EMBED_SKILL_EFFECT_FAIL3);
				return;
			}
		}
		// The item is consumed before the slot is written, so a failed removal leaves the slot
		// unchanged.
		if (!removeEffectItem(human, itemIndex)) {
			return;
		}
		// Embedding always starts the effect at level 1 with 0 exp, whatever the item was.
		effect.setEffectItemTplId(itemTpl.getId());
		effect.setEffectLevel(1);
		effect.setEffectExp(0);
		onSkillEffectChanged(human, skill);
		human.getTaskListener().onEmbedSkillEffect(human, itemTpl.getRarity().getIndex(), effect.getEffectLevel());
	}

	/**
	 * 卸下镶嵌位上的特效，特效道具回到特效背包，镶嵌位保留
	 */
	public void leaderSkillUnEmbed(Human human, int skillId, int posId) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		if (effect == null || effect.getEffectItemTplId() <= 0) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL);
			return;
		}
		// The item goes back into the inventory first. If nothing was added, the slot keeps its
		// effect and an error is sent.
		Collection<Item> added = human.getInventory().addItem(effect.getEffectItemTplId(), 1,
				LogReasons.ItemGenLogReason.SKILL_EFFECT_UNEMBED,
				LogUtils.genReasonText(LogReasons.ItemGenLogReason.SKILL_EFFECT_UNEMBED, skillId), false, false);
		if (added.isEmpty()) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2);
			return;
		}
		// The slot entry stays in the list with item 0, so it can be filled again by
		// leaderSkillEmbed.
		effect.setEffectItemTplId(0);
		effect.setEffectLevel(0);
		effect.setEffectExp(0);
		onSkillEffectChanged(human, skill);
	}

	/**
	 * 吞噬特效背包中的若干特效道具，为已镶嵌的特效增加经验并升级；不能吞噬品质高于该特效的道具
	 */
	public void leaderSkillEffectUpLevel(Human human, int skillId, int posId, int[] itemIndexList) {
		PetSkillInfo skill = getLeaderSkill(human, skillId);
		PetSkillEffectInfo effect = skill == null ? null : skill.getEmbedEffectByIndex(posId - 1);
		// An empty slot, or an item id that is not an effect-item template, yields null and fails
		// with the first error.
		SkillEffectItemTemplate effectTpl = effect == null ? null : getEffectItemTemplate(effect);
		if (effectTpl == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL1);
			return;
		}
		// If no level template exists for the next level, the effect is already at max level, and
		// the request is refused before any item is touched.
		if (Globals.getTemplateCacheService().get(effect.getEffectLevel() + 1, SkillEffectItemLevelTemplate.class) == null) {
			human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL2);
			return;
		}
		List<Integer> indexes = new ArrayList<Integer>();
		// First pass, validation only. Empty cells, non-effect items and repeated indexes are
		// skipped. Any item of higher rarity than the embedded effect aborts the whole request
		// before anything is removed.
		for (int index : itemIndexList) {
			Item item = human.getInventory().getSkillEffectBag().getByIndex(index);
			if (Item.isEmpty(item) || !(item.getTemplate() instanceof SkillEffectItemTemplate) || indexes.contains(index)) {
				continue;
			}
			if (item.getTemplate().getRarity().getIndex() > effectTpl.getRarity().getIndex()) {
				human.sendErrorMessage(LangConstants.PET_LEADER_UP_SKILL_EFFECT_FAIL3);
				return;
			}
			indexes.add(index);
		}
		// Second pass. Each item's exp is read from its template before removal, and only items
		// actually removed add their exp.
		int exp = effect.getEffectExp();
		for (int index : indexes) {
			int itemExp = ((SkillEffectItemTemplate) human.getInventory().getSkillEffectBag().getByIndex(index).getTemplate()).getExp();
			if (removeEffectItem(human, index)) {
				exp += itemExp;
			}
		}
		// If no exp was gained, the effect and client are left untouched.
		if (exp == effect.getEffectExp()) {
			return;
		}
		int level = effect.getEffectLevel();
		// The template at the current level gives the exp needed to leave that level. For example,
		// with L1=100, L2=200, L3 present and no L4, starting at level 1 with exp 350: the effect
		// reaches level 2 with 250, then level 3 with 50, then stops because L4 is missing. Exp
		// keeps accumulating at the top level.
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

	/** 镶嵌位上特效道具的模板，空位为null */
	private SkillEffectItemTemplate getEffectItemTemplate(PetSkillEffectInfo effect) {
		// Looks the slot's item id up as a generic ItemTemplate and narrows it, so ids of other
		// item kinds also give null.
		ItemTemplate tpl = Globals.getTemplateCacheService().get(effect.getEffectItemTplId(), ItemTemplate.class);
		return tpl instanceof SkillEffectItemTemplate ? (SkillEffectItemTemplate) tpl : null;
	}

	/**
	 * Returns null if the player has no leader or the leader lacks that skill id.
	 */
	private PetSkillInfo getLeaderSkill(Human human, int skillId) {
		PetLeader leader = human.getPetManager().getLeader();
		return leader == null ? null : leader.getSkillMap().get(skillId);
	}

	/**
	 * Removes one item at the given cell of the skill effect bag. Returns whether removal
	 * succeeded, and the log text records the cell index.
	 */
	private boolean removeEffectItem(Human human, int index) {
		return human.getInventory().removeItemByIndex(BagType.SKILL_EFFECT, index, 1, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, index));
	}

	/**
	 * Recomputes from the player's current leader, then sends only the changed skill's effect
	 * data.
	 */
	private void onSkillEffectChanged(Human human, PetSkillInfo skill) {
		onLeaderChanged(human, human.getPetManager().getLeader());
		human.sendMessage(PetMessageBuilder.buildGCPetSkillEffectUpdate(skill));
	}

	/**
	 * Recalculates the leader's properties, marks the leader modified so the change is saved, and
	 * notifies the offline data service. leader must be non-null here.
	 */
	private void onLeaderChanged(Human human, PetLeader leader) {
		leader.getPropertyManager().updateProperty(0);
		leader.setModified();
		Globals.getOfflineDataService().onBaseInfoChange(human);
	}
}
