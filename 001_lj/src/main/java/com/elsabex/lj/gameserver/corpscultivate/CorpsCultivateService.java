/*
 * Handles cultivating a player's corps skills: it checks the requirements, takes contribution and
 * currency, adds experience and raises the skill level. handleCultivateSkill reads the record's
 * level and exp and fetches the cost template for that level. It then runs canCultivateSkill,
 * deducts contribution for corps members only, and charges currency. Next it feeds the exp through
 * the exp service, refreshes leader or fighting-pet properties on a level-up, and resends the
 * panel. Batch mode multiplies the contribution cost, currency cost and exp gain by the configured
 * batch number. canCultivate is a separate check across all records that moves no resources.
 */
package com.elsabex.lj.gameserver.corpscultivate;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.corps.model.CorpsBuildData;
import com.elsabex.lj.gameserver.corps.model.CorpsMember;
import com.elsabex.lj.gameserver.corps.msg.GCCultivateSkill;
import com.elsabex.lj.gameserver.corps.msg.GCOpenCorpsCultivatePanel;
import com.elsabex.lj.gameserver.corpscultivate.model.CulSkillRecord;
import com.elsabex.lj.gameserver.corpscultivate.template.CorpsCultivateCostTemplate;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.role.properties.RoleBaseIntProperties;

import java.util.Map;

public class CorpsCultivateService implements InitializeRequired {

	@Override
	public void init() {

	}

	/**
	 * Returns true once any record has a level template, enough CURRENT_CORPS_CONTRIBUTION for
	 * that template's cost, and enough money. It returns false otherwise, including for an empty
	 * map. contriFlag is never reset, so once one record passes the contribution test, later
	 * records need only the money check.
	 */
	public boolean canCultivate(Human human) {
		CorpsCultivateManager cultivateManager = human.getCorpsCultivateManager();
		int needMoney = Globals.getGameConstants().getCultivateCostCurrencyNum();
		boolean contriFlag = false;
		boolean moneyFlag = false;
		for (Map.Entry<Integer, CulSkillRecord> entry : cultivateManager.getCulSkillMap().entrySet()) {
			CorpsCultivateCostTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache()
					.getCulCostTplByLevel(entry.getValue().getLevel());
			if (tpl == null) {
				continue;
			}
			int curContri = human.getBaseIntProperties().getPropertyValue(RoleBaseIntProperties.CURRENT_CORPS_CONTRIBUTION);
			if (curContri >= tpl.getCostContri()) {
				contriFlag = true;
			}
			moneyFlag = human.hasEnoughMoney(needMoney, Currency.valueOf(Globals.getGameConstants().getCultivateCostCurrencyTypeId()),
					false);
			if (contriFlag && moneyFlag) {
				return true;
			}
		}
		return false;
	}

	public void handleOpenCorpsCultivatePanel(Human human) {
		GCOpenCorpsCultivatePanel msg = CorpsCultivateMsgBuilder.createGCOpenCorpsCultivatePanel(human);
		human.sendMessage(msg);
	}

	/**
	 * Only the chosen skill is changed, and only if the player already has a record for it;
	 * unknown skill ids are logged and ignored.
	 */
	public void handleCultivateSkill(Human human, int skillId, boolean isBatch) {
		long roleId = human.getCharId();
		CorpsCultivateManager cultivateManager = human.getCorpsCultivateManager();
		if (cultivateManager == null) {
			return;
		}
		int skillLevel = cultivateManager.getCulLevelById(skillId);
		long skillExp = cultivateManager.getCulExpById(skillId);
		// The manager returns -1 for both values when no record exists for skillId.
		if (skillLevel < 0 || skillExp < 0) {
			Loggers.corpsLogger.error(new StringBuilder("CorpsCultivateService#canCultivateSkill skillId is invalid! charId = ")
					.append(human.getCharId()).append(";skillId = ").append(skillId).toString());
			return;
		}
		CorpsCultivateCostTemplate tpl = Globals.getTemplateCacheService().getCorpsTemplateCache().getCulCostTplByLevel(skillLevel);
		if (tpl == null) {
			Loggers.corpsLogger.error(new StringBuilder("CorpsCultivateService#canCultivateSkill skillLevel is invalid! charId = ")
					.append(human.getCharId()).append(";skillLevel = ").append(skillLevel).toString());
			return;
		}
		// Every requirement is checked here before anything is deducted below.
		if (!canCultivateSkill(human, skillId, isBatch, skillLevel, tpl)) {
			return;
		}
		int count = getCulSkillBatchNum();
		boolean isInCorps = Globals.getCorpsService().inCorps(roleId);
		if (isInCorps) {
			// Example: with a template cost of 10 and a batch number of 5, a batch cultivation
			// takes 50 contribution, and a single one takes 10.
			int needContri = (isBatch) ? tpl.getCostContri() * count : tpl.getCostContri();

			CorpsMember mem = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(roleId);
			if (mem == null) {
				return;
			}
			// The member total is checked again after validation and then written to both the
			// member and the player property, so both views show the same value.
			int afterContri = mem.getTotalContribution() - needContri;
			if (afterContri < 0) {
				human.sendBoxMessage(LangConstants.CORPSCULTIVATE_CONTI_NOT_ENOUGH);
				return;
			}
			mem.setTotalContribution(afterContri);
			human.getBaseIntProperties().setPropertyValue(RoleBaseIntProperties.CURRENT_CORPS_CONTRIBUTION, afterContri);
			human.snapChangedProperty(true);
		}

		// Non-members skip the contribution block above but still pay currency, scaled by the same
		// batch number.
		int needMoney = (isBatch) ? Globals.getGameConstants().getCultivateCostCurrencyNum() * count : Globals
				.getGameConstants().getCultivateCostCurrencyNum();
		Currency currency = Currency.valueOf(Globals.getGameConstants().getCultivateCostCurrencyTypeId());
		if (!human.costMoney(needMoney, currency, true, 0, LogReasons.MoneyLogReason.COST_GOLD_BY_CORPS_CULTIVATE,
				LogUtils.genReasonText(LogReasons.MoneyLogReason.COST_GOLD_BY_CORPS_CULTIVATE, skillId), 0)) {
			return;
		}

		ExpConfigInfo info = Globals.getTemplateCacheService().getCorpsTemplateCache().getCultivateExpConfigInfo();
		ExpResultInfo result = null;
		int finalExp = (isBatch) ? Globals.getGameConstants().getCultivateAddExpNum() * count : Globals.getGameConstants()
				.getCultivateAddExpNum();

		// Passes the current level and exp, the exp gained and the template's cultivate limit; the
		// result supplies the new level and the exp to store.
		result = Globals.getExpService().addExp(info, skillLevel, skillExp, finalExp, tpl.getCultivateLimit());
		CulSkillRecord record = cultivateManager.getCulSkillRecord(skillId);
		if (record == null) {
			return;
		}
		// Exp is always written back, while the level and the property refresh apply only when the
		// level rose.
		record.setExp(result.getCurrencyExp());
		if (result.getLevel() > skillLevel) {
			record.setLevel(result.getLevel());
			cultivateManager.setCulSKillMap(skillId, record);
			human.setModified();
			// refresh the properties affected by the cultivated skill
			if (Globals.getTemplateCacheService().getCorpsTemplateCache().isPlayerSkill(skillId)) {
				human.getPetManager().getLeader().getPropertyManager().updateProperty(2048);
			}
			if (Globals.getTemplateCacheService().getCorpsTemplateCache().isPetSkill(skillId)) {
				PetPet petPet = Globals.getPetService().getFightPet(human);
				if (petPet != null) {
					petPet.getPropertyManager().updateProperty(2048);
				}
			}
		}
		// The result message is followed by a fresh panel so the client shows the updated level,
		// exp and costs.
		human.sendMessage(new GCCultivateSkill(1));
		handleOpenCorpsCultivatePanel(human);
	}

	/**
	 * Checks run in order: maximum level, player level, corps level, zhuque building level,
	 * contribution, currency and time since joining. The first failure sends its message and
	 * returns false. For a non-member, corps level, zhuque level and contribution all stay 0, so
	 * it passes only when the template requires none of them.
	 */
	protected boolean canCultivateSkill(Human human, int skillId, boolean isBatch, int skillLevel, CorpsCultivateCostTemplate tpl) {
		long roleId = human.getCharId();
		if (skillLevel >= tpl.getCultivateLimit()) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_MAX_LEVEL);
			return false;
		}
		int playerLevel = human.getLevel();
		if (playerLevel < tpl.getPlayerLevel()) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_PLAYER_LEVEL_NOT_ENOUGH, tpl.getPlayerLevel());
			return false;
		}
		int corpsLevel = 0;
		int zqLevel = 0;
		boolean isInCorps = Globals.getCorpsService().inCorps(roleId);
		if (isInCorps) {
			Corps corps = Globals.getCorpsService().getUserCorps(roleId);
			corpsLevel = corps.getLevel();
			// A corps without a zhuque building keeps zqLevel at 0.
			CorpsBuildData data = corps.getCorpsBuildingByType(CorpsDef.BuildType.ZHUQUE.getIndex());
			if (data != null) {
				zqLevel = data.getCurLevel(CorpsDef.BuildType.ZHUQUE.getIndex());
			}
		}
		if (corpsLevel < tpl.getCorpsLevel()) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_CORPS_LEVEL_NOT_ENOUGH, tpl.getCorpsLevel());
			return false;
		}
		if (zqLevel < tpl.getZqLevel()) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_ZQ_LEVEL_NOT_ENOUGH, tpl.getZqLevel());
			return false;
		}
		int count = getCulSkillBatchNum();
		CorpsMember mem = null;
		int curContri = 0;
		// Uses the same batch formula as handleCultivateSkill, so the amount checked equals the
		// amount deducted.
		int needContri = (isBatch) ? tpl.getCostContri() * count : tpl.getCostContri();
		if (isInCorps) {
			mem = Globals.getCorpsService().getCorpsMemberByRoleIdFromJoin(roleId);
			if (mem == null) {
				return false;
			}
			curContri = mem.getTotalContribution();
		}
		if (curContri < needContri) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_CONTI_NOT_ENOUGH);
			return false;
		}
		int needMoney = (isBatch) ? Globals.getGameConstants().getCultivateCostCurrencyNum() * count : Globals
				.getGameConstants().getCultivateCostCurrencyNum();
		Currency currency = Currency.valueOf(Globals.getGameConstants().getCultivateCostCurrencyTypeId());

		if (!human.hasEnoughMoney(needMoney, currency, false)) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_CURRENCY_NOT_ENOUGH);
			return false;
		}

		// The isInCorps test comes first, so mem is only read when it was set above.
		if (isInCorps && Globals.getTimeService().now() - mem.getJoinDate() < Globals.getGameConstants().getCultivateUpgradeMinJoinTime()) {
			human.sendBoxMessage(LangConstants.CORPSCULTIVATE_JOIN_DATE_NOT_ENOUGH);
			return false;
		}

		return true;
	}

	/**
	 * Both the check and the deduction read the batch multiplier through this method, so they
	 * always agree.
	 */
	protected int getCulSkillBatchNum() {
		return Globals.getGameConstants().getCultivateBatchNum();
	}

	/**
	 * Returns null for a null human instead of throwing.
	 */
	public Map<Integer, CulSkillRecord> getCulSkillMap(Human human) {
		if (human != null) {
			return human.getCorpsCultivateManager().getCulSkillMap();
		}
		return null;
	}

}
