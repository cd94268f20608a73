/*
 * Manages corps assist skills stored in a player's life-skill records. It indexes the per-level
 * templates at init, reports each skill's level to the client, raises a skill by one level after a
 * chain of checks, and turns energy into a reward. init must run before learnAssistSkill or
 * makeItem, because both look up templates in tplMap and treat a missing entry as a failure. An
 * upgrade spends a configured currency and the corps member's contribution, writes the new level
 * into the life-skill manager, and resends the panel.
 */
package com.elsabex.lj.gameserver.corpsassist;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsBuildData;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsAssistPanel;
import com.elsabex.lj.gameserver.corpsassist.template.CorpsAssistTemplate;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.lifeskill.LifeSkillItem;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.role.properties.RoleBaseIntProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * 军团辅助技能: 用帮贡和货币学习烹饪、制药等生活技能, 用活力制作物品
 */
public class CorpsAssistService implements InitializeRequired {

	/** 技能id和等级 -> 配置 */
	private final Map<Long, CorpsAssistTemplate> tplMap = new HashMap<Long, CorpsAssistTemplate>();

	/**
	 * Loads every CorpsAssistTemplate into tplMap keyed by skill id and level. If two rows share
	 * the same pair, only the row iterated last is kept.
	 */
	@Override
	public void init() {
		for (CorpsAssistTemplate tpl : Globals.getTemplateCacheService().getAll(CorpsAssistTemplate.class).values()) {
			tplMap.put(key(tpl.getSkillId(), tpl.getLevel()), tpl);
		}
	}

	/**
	 * Packs skillId into the high 32 bits and level into the low 32 bits. For example, skillId 3
	 * and level 2 give (3<<32)|2 = 12884901890. level must be non-negative, which the template's
	 * check enforces, because a negative int sign-extends across the skillId bits.
	 */
	private static long key(int skillId, int level) {
		return ((long) skillId << 32) | level;
	}

	/** 技能等级, 没学过为0 */
	public int getSkillLevel(Human human, int skillId) {
		LifeSkillItem item = human.getLifeSkillManager().getLifeSkillItem(skillId);
		return item == null ? 0 : item.getLevel();
	}

	/**
	 * Sends one entry per AssistSkillType in enum order. Each id comes from getIndex and each
	 * level from getSkillLevel, so an unlearned skill is listed at 0.
	 */
	public void handleOpenCorpsAssistPanel(Human human) {
		CorpsDef.AssistSkillType[] types = CorpsDef.AssistSkillType.values();
		int[] skillIds = new int[types.length];
		int[] levels = new int[types.length];
		for (int i = 0; i < types.length; i++) {
			skillIds[i] = types[i].getIndex();
			levels[i] = getSkillLevel(human, types[i].getIndex());
		}
		human.sendMessage(new GCOpenCorpsAssistPanel(skillIds, levels));
	}

	/**
	 * 学习(升级)辅助技能, 依次检查等级上限、角色等级、军团、军团等级、侍剑堂等级、帮贡和货币
	 */
	public void learnAssistSkill(Human human, int skillId) {
		// The template looked up is the row for the current level, which holds the costs of
		// reaching level + 1. A skill not yet learned uses the level-0 row.
		int level = getSkillLevel(human, skillId);
		// The global cap is checked before the template lookup, so a player at the cap gets the
		// max-level error even when no row exists for that level.
		if (level >= Globals.getGameConstants().getAssistUpgradeMaxLevel()) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_MAX_LEVEL);
			return;
		}
		CorpsAssistTemplate tpl = tplMap.get(key(skillId, level));
		if (tpl == null) {
			Loggers.corpsLogger.error("#CorpsAssistService#learnAssistSkill tpl is null!skillId=" + skillId + ";level=" + level);
			return;
		}
		// The effective role-level requirement is the larger of the row's value and the global
		// minimum. For example, row 30 with minimum 40 requires 40, and 40 is the number shown in
		// the error.
		int playerLevel = Math.max(tpl.getPlayerLevel(), Globals.getGameConstants().getAssistUpgradeMinLevel());
		if (human.getLevel() < playerLevel) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_PLAYER_LEVEL_NOT_ENOUGH, playerLevel);
			return;
		}
		// A null result means the player is not a corps member, and the learn stops with that
		// error.
		CorpsMember mem = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(human.getCharId());
		if (mem == null) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_CORSP_NOT_ENOUGH);
			return;
		}
		Corps corps = mem.getCorps();
		if (corps.getLevel() < tpl.getCorpsLevel()) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_CORPS_LEVEL_NOT_ENOUGH, tpl.getCorpsLevel());
			return;
		}
		// A corps without the SHIJIAN building counts as level 0, so any row whose sjLevel is
		// above 0 fails this check.
		int sj = CorpsDef.BuildType.SHIJIAN.getIndex();
		CorpsBuildData data = corps.getCorpsBuildingByType(sj);
		int sjLevel = data == null ? 0 : data.getCurLevel(sj);
		if (sjLevel < tpl.getSjLevel()) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_SJ_LEVEL_NOT_ENOUGH, tpl.getSjLevel());
			return;
		}
		// Contribution and currency are only compared here. Nothing is deducted until every check
		// has passed.
		if (mem.getTotalContribution() < tpl.getCostContri()) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_CONTI_NOT_ENOUGH);
			return;
		}
		Currency currency = Currency.valueOf(Globals.getGameConstants().getAssistCostCurrencyTypeId());
		if (!human.hasEnoughMoney(tpl.getCostCurrencyNum(), currency, false)) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_CURRENCY_NOT_ENOUGH);
			return;
		}
		// Currency is spent first. If costMoney returns false the method returns before
		// contribution is touched.
		if (!human.costMoney(tpl.getCostCurrencyNum(), currency, false, -1, LogReasons.MoneyLogReason.CORPS_ASSIST_REWARD,
				LogReasons.MoneyLogReason.CORPS_ASSIST_REWARD.getReasonText(), -1)) {
			return;
		}
		// The member record and the role's contribution property are set to the same remaining
		// value. For example, 500 held minus a cost of 120 leaves 380 in both.
		int contri = mem.getTotalContribution() - tpl.getCostContri();
		mem.setTotalContribution(contri);
		mem.setModified();
		human.getBaseIntProperties().setPropertyValue(RoleBaseIntProperties.CURRENT_CORPS_CONTRIBUTION, contri);
		LifeSkillItem item = human.getLifeSkillManager().getLifeSkillItem(skillId);
		// A first-time learn creates the record at level 1 with the other two values set to 0.
		// Otherwise only the level changes.
		if (item == null) {
			human.getLifeSkillManager().getSkillMap().put(skillId, new LifeSkillItem(skillId, level + 1, 0, 0));
		} else {
			item.setLevel(level + 1);
		}
		// The human is marked modified and its changed properties are pushed, then the panel is
		// resent so the client sees the new level.
		human.setModified();
		human.snapChangedProperty(true);
		handleOpenCorpsAssistPanel(human);
	}

	/**
	 * 消耗活力用辅助技能制作物品
	 */
	public void makeItem(Human human, int skillId) {
		// The level check, a missing template for the current level, and a row with no reward id
		// all produce the same skill-level error, which shows the configured minimum.
		int level = getSkillLevel(human, skillId);
		int minLevel = Globals.getGameConstants().getAssistMakeItemMinLevel();
		CorpsAssistTemplate tpl = tplMap.get(key(skillId, level));
		if (level < minLevel || tpl == null || tpl.getMakeRewardId() <= 0) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_SKILL_LEVEL_NOT_ENOUGH, minLevel);
			return;
		}
		// Energy is handled as a Currency: it is checked, then deducted, and a failed deduction
		// ends the method without a reward.
		if (!human.hasEnoughMoney(tpl.getMakeCostEnergy(), Currency.ENERGY, false)) {
			human.sendErrorMessage(LangConstants.CORPSASSIST_ENERGY_NOT_ENOUGH);
			return;
		}
		if (!human.costMoney(tpl.getMakeCostEnergy(), Currency.ENERGY, false, -1, LogReasons.MoneyLogReason.CORPS_ASSIST_REWARD,
				LogReasons.MoneyLogReason.CORPS_ASSIST_REWARD.getReasonText(), -1)) {
			return;
		}
		// The reward is built from the row's reward id with a text tag naming the skill id, and is
		// then given to the human.
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), tpl.getMakeRewardId(),
				"corpsAssist skillId=" + skillId);
		Globals.getRewardService().giveReward(human, reward, true);
	}
}
