/*
 * Manages a player's gathering (life) skills. It sends skill state to the client, raises a skill's
 * level in exchange for books, runs one gathering attempt at a resource point, cancels gathering,
 * and lets a GM command set a skill's level and layer. Per-player state lives in the
 * LifeSkillManager held by each Human: the skill map keyed by skill id, the gathering flag, the
 * current skill and resource ids, and the last gathering time. useLifeSkill sets the flag to the
 * resource type and cancelLifeSkill resets it to zero. Upgrades and gatherings that succeed end by
 * resending the full skill list through sendLifeSkillInfo.
 */
package com.elsabex.lj.gameserver.lifeskill;

import com.google.common.collect.Lists;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.common.model.human.LifeSkillInfo;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exp.model.ExpConfigInfo;
import com.elsabex.lj.gameserver.exp.model.ExpLevelInfo;
import com.elsabex.lj.gameserver.exp.model.ExpResultInfo;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.ItemParam;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.item.template.LifeSkillBookTemplate;
import com.elsabex.lj.gameserver.lifeskill.msg.GCLifeSkillInfo;
import com.elsabex.lj.gameserver.lifeskill.msg.GCLifeSkillUpgrade;
import com.elsabex.lj.gameserver.lifeskill.msg.GCUseLifeSkill;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillLevelTemplate;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillMapTemplate;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillTemplate;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinedata.UserPetData;
import com.elsabex.lj.gameserver.pet.PetLeader;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The service has no fields and init is empty, so every piece of state it reads or changes belongs
 * to the Human passed in.
 */
public class LifeSkillService implements InitializeRequired {

	public void init() {

	}

	/**
	 * Copies each entry of the skill map into a LifeSkillInfo (id, level, layer, proficiency) and
	 * sends them all in one message. A player with no skills gets an empty array, and a null human
	 * gets nothing.
	 */
	public void sendLifeSkillInfo(Human human) {
		if (human == null) {
			return;
		}

		GCLifeSkillInfo msg = new GCLifeSkillInfo();
		List<LifeSkillInfo> lst = Lists.newArrayList();
		for (LifeSkillItem item : human.getLifeSkillManager().getSkillMap()
				.values()) {
			LifeSkillInfo info = new LifeSkillInfo();
			info.setSkillId(item.getSkillId());
			info.setLevel(item.getLevel());
			info.setLayer(item.getLayer());
			info.setProficiency(item.getProficiency());
			lst.add(info);
		}
		msg.setLifeSkillInfos(lst.toArray(new LifeSkillInfo[0]));
		human.sendMessage(msg);
	}

	/**
	 * itemId is a book template id. Each check either returns silently or reports a reason. The
	 * skill rises by one level only when all checks pass and the books are removed: it must be
	 * below both the player's level and the global maximum, the book must match the current level,
	 * the layer must be full, and proficiency must equal the layer's requirement.
	 */
	public void upgradeLifeSkill(Human human, int itemId) {
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemId,
				ItemTemplate.class);
		if (itemTpl == null) {
			return;
		}

		if (itemTpl.getItemType() != ItemDef.ItemType.LIFE_SKILL_BOOK) {
			return;
		}
		// Guards the cast below, since an item typed as a life skill book could still have another
		// template class.
		if (!(itemTpl instanceof LifeSkillBookTemplate)) {

			return;
		}

		LifeSkillBookTemplate sbTpl = (LifeSkillBookTemplate) itemTpl;

		int skillId = sbTpl.getSkillId();

		// 如果非宠主则无法学习
		PetLeader leader = human.getPetManager().getLeader();
		// The book template judges the player's leader pet, and a refusal is reported as a study
		// failure.
		if (!sbTpl.canPutOn(leader)) {
			human.sendErrorMessage(LangConstants.PET_LEADER_STUDY_SKILL_FAIL1);
			return;
		}

		// 处理是否已经拥有该技能
		LifeSkillManager lifeSkillManager = human.getLifeSkillManager();
		// A manager with no skills at all ends the call with no message, unlike a missing skill id
		// below.
		if (lifeSkillManager == null
				|| lifeSkillManager.getSkillMap().isEmpty()) {

			return;
		}
		if (!lifeSkillManager.getSkillMap().containsKey(skillId)) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);

			return;
		}

		// 处理技能实例是否存在
		LifeSkillItem skillInfo = lifeSkillManager.getLifeSkillItem(skillId);
		if (skillInfo == null) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);

			return;
		}

		// 对应技能模板
		LifeSkillTemplate skillTpl = Globals.getTemplateCacheService().get(
				skillId, LifeSkillTemplate.class);

		// 再次检查技能对应数据是否异常
		if (skillTpl == null) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);

			return;
		}

		// 如果技能等级不低于玩家等级
		if (skillInfo.getLevel() >= human.getLevel()) {
			human.sendErrorMessage(
					LangConstants.SUBSKILL_LEVEL_BIGGER_THAN_HUMAN_LEVEL,
					skillTpl.getName());

			return;
		}

		// 如果技能已达到最大等级
		if (skillInfo.getLevel() >= Globals.getGameConstants()
				.getLifeSkillMaxLevel()) {
			human.sendErrorMessage(LangConstants.SUBSKILL_LEVEL_IS_MAX_LEVEL,
					skillTpl.getName());

			return;
		}

		// The level template is found by the book's id, so the book fixes which level step it
		// upgrades. The check further down then accepts it only while the skill is at that level,
		// so a book for level 3 works only on a level 3 skill.
		LifeSkillLevelTemplate tpl = Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache()
				.getLifeSkillTplByBookId(itemId);
		if (tpl == null) {

			Loggers.humanLogger
					.error("#LifeSkillService#upgradeOrStudyLifeSkill# getLifeSkillTplByBookId return null!humanId ="
							+ human.getCharId() + ";itemId = " + itemId);
			return;
		}

		if (human.getLevel() < tpl.getNeedHumanLevel()) {
			human.sendErrorMessage(LangConstants.UPGRADE_SKILL_HUMAN_LEVEL_NOT_ENOUGH);

			return;
		}
		// 如果技能书对应的技能等级不等于当前的技能等级,则不能升级
		if (tpl.getLifeSkillLevel() != skillInfo.getLevel()) {
			human.sendErrorMessage(LangConstants.USE_SKILL_BOOK_NOT_OK);

			return;
		}

		// 处理技能书是否足够
		if (!human.getInventory().hasItemByTmplId(tpl.getLifeSkillBookId(),
				1)) {
			// 技能书不足。
			human.sendErrorMessage(
					LangConstants.SUBSKILL_LEVEL_UPGRADE_BOOK_NOT_ENOUGH,
					skillTpl.getName());

			return;
		}
		// 技能未达到层数上限
		if (skillInfo.getLayer() < Globals.getGameConstants()
				.getLifeSkillMaxLayer()) {
			human.sendErrorMessage(
					LangConstants.SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH,
					skillTpl.getName(),
					Globals.getGameConstants().getLifeSkillMaxLayer());

			return;
		}

		int curLayer = skillInfo.getLayer();
		long curProficiency = skillInfo.getProficiency();

		ExpConfigInfo info = Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache()
				.getSkillProficiencyConfigInfo(skillInfo.getSkillId(),
						skillInfo.getLevel());
		int maxLayer = Globals.getGameConstants().getLifeSkillMaxLayer();
		// The proficiency table for this skill and level must have an entry at the maximum layer,
		// or the call ends silently.
		if (info == null || info.getExpLevelConfigs() == null
				|| info.getExpLevelConfigs().get(maxLayer) == null) {

			return;
		}
		// This is the distance between the current layer's required proficiency and the stored
		// value, so it is zero only on an exact match. With a requirement of 500, a proficiency of
		// 500 passes, while 480 or 520 both give 20 and are rejected.
		long requireExp = Math.abs(((ExpLevelInfo) info.getExpLevelConfigs().get(curLayer))
				.getRequireExp()
				- curProficiency);

		if (requireExp != 0) {
			human.sendErrorMessage(
					LangConstants.UPGRADE_LIFE_SKILL_NOT_ENOUGH_PROFICIENCY,
					skillTpl.getName());

			return;
		}
		// The number of books removed comes from getSubSkillUpgradeBookNum, and the removal is
		// logged under the upgrade cost reason.
		Collection<Item> bookList = human.getInventory().removeItem(
				tpl.getLifeSkillBookId(),
				Globals.getGameConstants().getSubSkillUpgradeBookNum(),
				LogReasons.ItemLogReason.LIFE_SKILL_UPGRADE_COST,
				LogUtils.genReasonText(
						LogReasons.ItemLogReason.LIFE_SKILL_UPGRADE_COST,
						tpl.getLifeSkillBookId()), true);

		// The skill changes only when removal returns items. An empty or null result leaves it
		// untouched and sends no message.
		if (bookList != null && bookList.size() > 0) {
			// 升级后层数重置为1
			skillInfo.setLevel(skillInfo.getLevel() + 1);
			skillInfo.setLayer(1);
			skillInfo.setProficiency(0);

			human.sendErrorMessage(LangConstants.UPGRADE_SUBSKILL_OK);

			// Stores the same object back under its key and marks the owner modified so the change
			// is saved.
			lifeSkillManager.getSkillMap().put(skillId, skillInfo);
			lifeSkillManager.getOwner().setModified();

			sendLifeSkillInfo(human);
			human.sendMessage(new GCLifeSkillUpgrade(
					ResultTypes.SUCCESS.getIndex()));
			// 通知功能变化
			Globals.getFuncService().onFuncChanged(human,
					FuncDef.FuncTypeEnum.LIFE_SKILL);
			Globals.getHumanSkillService().openHsPanel(human);
		}

	}

	/**
	 * 判断是否可升级
	 * 
	 * @param human
	 * @return
	 */
	public boolean canLifeSkillUpgrade(Human human) {
		// Returns true at the first skill that is below the player's level, has a layer from
		// getSubSkillMinUpgradeLayer up to but not including getSubSkillMaxLayer, and has a level
		// template with a positive book id held in getLifeSkillUpgradeBookNum copies. With a
		// minimum of 3 and a maximum of 5, only layers 3 and 4 qualify.
		LifeSkillLevelTemplate tpl = null;
		if (human == null || human.getLifeSkillManager() == null) {
			return false;
		}
		for (LifeSkillItem skillInfo : human.getLifeSkillManager()
				.getSkillMap().values()) {
			if (skillInfo.getLevel() < human.getLevel()
					&& skillInfo.getLayer() >= Globals.getGameConstants()
							.getSubSkillMinUpgradeLayer()
					&& skillInfo.getLayer() < Globals.getGameConstants()
							.getSubSkillMaxLayer()) {
				tpl = Globals.getTemplateCacheService()
						.getLifeSkillTemplateCache()
						.getLifeSkillTplByIdAndLevel(skillInfo.getSkillId(),
								skillInfo.getLevel());
				if (tpl != null && tpl.getLifeSkillBookId() > 0) {
					// 有升级书
					if (human.getInventory().hasItemByTmplId(
							tpl.getLifeSkillBookId(),
							Globals.getGameConstants()
									.getLifeSkillUpgradeBookNum())) {
						// 可升级
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * 使用生活技能
	 * 
	 * @param human
	 * @param skillId
	 * @param resourceId
	 * @param isClient
	 */
	public void useLifeSkill(Human human, int skillId, int resourceId,
			boolean isClient) {
		// The GuaJi pause runs right after the battle check and before every other check, so even
		// a rejected attempt pauses it.
		if (human.isInAnyBattle()) {
			human.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		// 中断挂机
		Globals.getGuaJiService().pauseGuaJi(human);

		LifeSkillManager lifeSkillManager = human.getLifeSkillManager();
		if (lifeSkillManager == null
				|| lifeSkillManager.getSkillMap().isEmpty()) {

			return;
		}
		// 不拥有此技能
		if (!lifeSkillManager.getSkillMap().containsKey(skillId)) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);

			return;
		}
		LifeSkillItem skillInfo = lifeSkillManager.getLifeSkillItem(skillId);
		// 处理技能实例是否存在
		if (skillInfo == null) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);

			return;
		}
		// 资源不存在
		if (!Globals.getTemplateCacheService().getLifeSkillTemplateCache()
				.isInResSet(resourceId)) {
			cancelLifeSkill(human, false);
			// 提示
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_NOT_OK_RESOURCE_ID);

			return;
		}
		LifeSkillMapTemplate resTpl = Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache().getResInfoByResId(resourceId);
		if (resTpl == null) {
			Loggers.humanLogger
					.error("LifeSkillService#useLifeSkill#getResInfoByResId return null!humanId = "
							+ human.getCharId()
							+ ";resourceId = "
							+ resourceId);

			return;
		}

		// 获取NPC采集点坐标
		Point point = Globals.getTemplateCacheService().getMapTemplateCache()
				.getNpcPoint(resTpl.getMapId(), resourceId);

		if (point == null) {
			Loggers.humanLogger
					.error("LifeSkillService#useLifeSkill#getNpcPoint return null!humanId = "
							+ human.getCharId()
							+ ";resourceId = "
							+ resourceId + ";mapId = " + resTpl.getMapId());

			return;
		}

		// 角色不在该采集点
		if (!Globals.getMapService().isInLifeSkillArea(human,
				resTpl.getMapId(), point.x, point.y)) {
			cancelLifeSkill(human, false);
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_NOT_IN_AREA);

			return;
		}

		// 如果技能不相关联

		if (resTpl.getResourceType() != Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache().getResTypeBySkillId(skillId)) {
			cancelLifeSkill(human, false);

			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_NOT_OK_RESOURCE);

			return;
		}
		// 判断该生活技能是否达到采集等级。即该资源所在技能等级是否可采集
		List<Integer> genResLst = Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache()
				.getGenResLstBySkillIdAndLevel(skillInfo.getSkillId(),
						skillInfo.getLevel());
		if (!genResLst.contains(resTpl.getItemId())) {
			cancelLifeSkill(human, false);

			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_LEVEL_NOT_ENOUGH);
			return;
		}
		// 检查人物等级
		if (human.getLevel() < resTpl.getNeedHumanLevel()) {
			cancelLifeSkill(human, false);

			human.sendErrorMessage(LangConstants.USE_LIFE_BOOK_HUMAN_LEVEL_NOT_ENOUGH);

			return;
		}
		// 检查生活技能级别
		if (skillInfo.getLevel() < resTpl.getLifeSkillLevel()) {
			cancelLifeSkill(human, false);

			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_LEVEL_NOT_ENOUGH);

			return;

		}

		// 采集物品绑定性取自物品模板
		if (Globals.getTemplateCacheService().get(resTpl.getItemId(),
				ItemTemplate.class) == null) {

			return;
		}
		// The gathered items take their binding from the item template fetched just above.
		boolean isBind = Globals.getTemplateCacheService()
				.get(resTpl.getItemId(), ItemTemplate.class).isBind();

		LifeSkillLevelTemplate levelTpl = Globals.getTemplateCacheService()
				.getLifeSkillTemplateCache()
				.getLifeSkillTplByIdAndLevel(skillInfo.getSkillId(),
						skillInfo.getLevel());
		if (levelTpl == null) {
			Loggers.humanLogger
					.error("LifeSkillService#useLifeSkill#getLifeSkillTplByIdAndLevel return null!humanId = "
							+ human.getCharId()
							+ ";skillId = "
							+ skillInfo.getSkillId()
							+ ";skillLevel = " + skillInfo.getLevel());
			return;
		}
		// 采集得到多少个材料。
		int resNum = RandomUtils.betweenInt(1, levelTpl.getMaxResNum(), true);
		// 检查是否足够空间放置
		List<ItemParam> list = new ArrayList<ItemParam>();
		list.add(new ItemParam(resTpl.getItemId(), resNum, isBind));

		// Bag space is checked before any MP is spent, so a full bag costs nothing.
		if (!human.getInventory().checkSpace(list, false)) {
			cancelLifeSkill(human, false);

			// 提示
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_SPACE_NOT_ENOUGH);
			return;
		}

		// 判断是否在组队
		if (Globals.getTeamService().isInTeamNormal(human.getCharId())) {
			cancelLifeSkill(human, false);

			// 提示
			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_IN_TEAM);
			return;
		}
		// 检查主宠MP是否足够
		int costMpNum = Globals.getGameConstants().getLifeSkillCostMP();
		// The MP cost is paid from the leader pet's offline data. If that data is missing, the
		// call returns without a message or cancel.
		UserOfflineData offlineData = Globals.getOfflineDataService()
				.getUserOfflineData(human.getCharId());
		if (offlineData == null) {
			return;
		}
		UserPetData petData = offlineData.getPetData(human.getPetManager()
				.getLeader().getUUID());
		if (petData == null) {
			return;
		}
		if (petData.getMp() < costMpNum) {
			cancelLifeSkill(human, false);

			human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_MP_NOT_ENOUGH);
			return;
		}

		// 检查cd
		// 有上次采集时间且正在采集时才检查
		if (lifeSkillManager.getLastUpdateTime() > 0 && human.isInGather()) {
			if (Globals.getTimeService().now()
					- lifeSkillManager.getLastUpdateTime() < Globals
						.getGameConstants().getLifeSkillCostCD()
						- Globals.getGameConstants().getDeltaTime()) {

				human.sendErrorMessage(LangConstants.USE_LIFE_SKILL_CD_NOT_ENOUGH);
				return;
			}
		}

		// 扣减主宠MP
		petData.setMp(petData.getMp() - costMpNum);
		Globals.getBattleService().petOfflinePropUpdate(human,
				human.getPetManager().getLeader(), false, true, false);
		offlineData.setModified();

		//标识正在操作生活技能
		lifeSkillManager.setLifeSkillFlag(resTpl.getResourceType());
		lifeSkillManager.setContiSkillId(skillId);
		lifeSkillManager.setResId(resourceId);
		// 刷新时间
		lifeSkillManager.setLastUpdateTime(Globals.getTimeService().now());
		human.setModified();
		//非客户端采集时,直接添加物品并给予熟练度
		if (!isClient) {
			// 添加物品
			human.getInventory().addItem(resTpl.getItemId(),
					resNum,
					LogReasons.ItemGenLogReason.LIFE_SKILL_GEN,
					LogUtils.genReasonText(
							LogReasons.ItemGenLogReason.LIFE_SKILL_GEN,
							resTpl.getItemId()), isBind, false);

			// 给予熟练度
			int curLayer = skillInfo.getLayer();
			long curProficiency = skillInfo.getProficiency();
			ExpConfigInfo info = Globals.getTemplateCacheService()
					.getLifeSkillTemplateCache()
					.getSkillProficiencyConfigInfo(skillInfo.getSkillId(),
							skillInfo.getLevel());
			int maxLayer = Globals.getGameConstants().getLifeSkillMaxLayer();
			if (info == null || info.getExpLevelConfigs() == null
					|| info.getExpLevelConfigs().get(maxLayer) == null) {
				return;
			}
		
			int addProficiencyNum = Globals.getGameConstants()
					.getAddLifeProficiencyNum();
			
			// Computed before the gain, and used only to decide whether to announce it. If
			// proficiency already equals the layer's requirement, no message is sent.
			long requireExp = Math.abs(((ExpLevelInfo) info.getExpLevelConfigs().get(curLayer))
					.getRequireExp()
					- curProficiency);
			// The layer is passed as the level and proficiency as the experience, with growth
			// capped at maxLayer.
			ExpResultInfo result = Globals.getExpService().addExp(info,
					curLayer, curProficiency, addProficiencyNum, maxLayer);

			if (result == null) {

				return;
			}
			// When the result has no next level and the gain reaches maxExp, proficiency is
			// clamped to maxExp. With a maxExp of 1000, 990 plus a gain of 20 stores 1000.
			if (result.getNextLevel() == 0
					&& result.getOriginalExp() + addProficiencyNum >= result.getMaxExp()) {
				skillInfo.setProficiency(result.getMaxExp());
			} else {
				skillInfo.setProficiency(result.getCurrencyExp());
			}
			// The layer only ever moves upward here.
			if (result.getLevel() > curLayer) {
				skillInfo.setLayer(result.getLevel());
			}
			if (requireExp > 0) {
				human.sendSystemMessage(Globals
						.getLangService()
						.readSysLang(
								LangConstants.SUBSKILL_ADD_PROFICIENCY,
								levelTpl.getName(),
								Globals.getGameConstants()
										.getAddLifeProficiencyNum()));
			}
		}

		// The returns inside the proficiency block skip these final notices and the skill list
		// refresh, even though the items were already added.
		human.getPetManager().getLeader().setModified();
		// The client is sent the active resource type, while cancelLifeSkill sends 0 to show that
		// gathering has stopped.
		human.sendMessage(new GCUseLifeSkill(resTpl.getResourceType()));
		Globals.getMapService().noticeNearMapInfoChanged(human);

		sendLifeSkillInfo(human);

	}

	/**
	 * 取消使用生活技能
	 * 
	 * @param human
	 * @param isLogin
	 */
	public void cancelLifeSkill(Human human, boolean isLogin) {
		// With isLogin true, the flag is neither checked nor cleared, and only the stop message
		// and nearby-map notice go out. With it false, the call returns silently unless gathering
		// is active, so a repeated cancel sends nothing.
		if (human == null || human.getLifeSkillManager() == null) {

			return;
		}
		//非登录时
		if (!isLogin) {
			LifeSkillManager lifeSkillManager = human.getLifeSkillManager();
			// 如果还未采集
			if (lifeSkillManager.getLifeSkillFlag() <= 0) {

				return;
			}
			lifeSkillManager.setLifeSkillFlag(0);
			human.setModified();
		}

		human.sendMessage(new GCUseLifeSkill(0));
		Globals.getMapService().noticeNearMapInfoChanged(human);
	}

	/**
	 * 采集技能升级(升级指令)
	 * 
	 * @param human
	 * @param skillId
	 * @param level
	 * @param layer
	 */
	public void upgradeLifeSkillForGM(Human human, int skillId, int level,
			int layer) {
		// A GM command that writes any level and layer with no range check and resets proficiency
		// to 0. The skill must already be in the player's map.
		LifeSkillTemplate st = Globals.getTemplateCacheService().get(skillId,
				LifeSkillTemplate.class);
		if (st == null) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);
			return;
		}
		// 处理是否已经拥有该技能
		LifeSkillManager lifeSkillManager = human.getLifeSkillManager();
		if (lifeSkillManager == null
				|| lifeSkillManager.getSkillMap().isEmpty()) {
			return;
		}
		if (!lifeSkillManager.getSkillMap().containsKey(skillId)) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);
			return;
		}

		// 处理技能实例是否存在
		LifeSkillItem skillInfo = lifeSkillManager.getLifeSkillItem(skillId);
		if (skillInfo == null) {
			human.sendErrorMessage(LangConstants.SUBSKILL_IS_NOT_SKILL);
			return;
		}
		skillInfo.setLevel(level);
		skillInfo.setLayer(layer);
		skillInfo.setProficiency(0);
		lifeSkillManager.getSkillMap().put(skillId, skillInfo);
		lifeSkillManager.getOwner().setModified();

		sendLifeSkillInfo(human);
	}
}
