/*
 * Turns a used treasure map item into one reward. The template cache supplies the candidate
 * rewards, their weights and the weight total for the item and the character's level. RandomUtils
 * picks one of them, and the reward service grants it.
 */
package com.elsabex.lj.gameserver.treasuremap;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef.NumRecordType;
import com.elsabex.lj.gameserver.treasuremap.template.TreasureMapRewardTemplate;

import java.util.List;

/**
 * 藏宝图服务
 */
public class TreasureMapService {

	/**
	 * 使用藏宝图：按等级从该藏宝图的奖励中按权重随机一个发放
	 * 
	 * @param itemId 藏宝图道具id
	 * @return 是否使用成功
	 */
	public boolean useTreasureMap(Human human, int itemId) {
		int level = human.getLevel();
		List<TreasureMapRewardTemplate> rewardList = Globals.getTemplateCacheService().getTreasureMapTemplateCache()
				.getTreasureMapTotal(itemId, level);
		List<Integer> weights = Globals.getTemplateCacheService().getTreasureMapTemplateCache()
				.getTreasureMapWeightTotalMap(itemId, level);
		int total = Globals.getTemplateCacheService().getTreasureMapTemplateCache()
				.getTreasureMapRewardWeightTotalMap(itemId, level);
		// A null pick is logged, and the use fails before any reward is created.
		TreasureMapRewardTemplate tpl = RandomUtils.hitObject(weights, rewardList, total);
		if (tpl == null) {
			Loggers.questLogger.error("#TreasureMapService#useTreasureMap#no reward!humanId=" + human.getCharId()
					+ ";itemId=" + itemId + ";level=" + level);
			return false;
		}
		Reward reward = Globals.getRewardService().createReward(human.getCharId(), tpl.getRewardId(),
				"use treasure map " + itemId);
		// If granting fails, the method returns false without sending the success message or
		// adding the task record.
		if (!Globals.getRewardService().giveReward(human, reward, true)) {
			return false;
		}
		human.sendErrorMessage(LangConstants.TREASURE_MAP_REWARD);
		// Adds 1 to the use-treasure-map count for task progress, and only after a successful
		// grant.
		human.getTaskListener().onNumRecordDest(NumRecordType.USE_TREASURE_MAP, 0, 1);
		return true;
	}
}
