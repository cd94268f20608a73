/*
 * Opens num gift packs at once: one reward per pack from the reward id in argA, merged and granted
 * in a single call after the packs are removed.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.role.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包：参数A为奖励id，每个礼包给一份奖励
 */
public class UseGiftPack extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.GIFT_PACK;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		List<Reward> list = new ArrayList<Reward>();
		// Rewards are built before removal; if removal fails they are dropped without being given.
		for (int i = 0; i < num; i++) {
			list.add(Globals.getRewardService().createReward(user.getUUID(), temp.getArgA(), " use gift pack "));
		}
		if (!removeUsed(user, item, num)) {
			return false;
		}
		// Example: num 3 creates three rewards that mergeReward combines into one grant.
		Globals.getRewardService().giveReward(user, Globals.getRewardService().mergeReward(list), true);
		return true;
	}
}
