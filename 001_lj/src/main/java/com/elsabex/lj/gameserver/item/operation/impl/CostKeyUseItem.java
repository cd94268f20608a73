/*
 * Opens items that charge a price, with one reward drawn per item used. cost charges a key item or
 * money according to the consume template's cost type, and item types that need no key are free.
 * canUseImpl checks the count, template kind and player level before deferring to the parent.
 * useImpl builds the rewards from the template's argB, removes the used items, then merges the
 * rewards and gives them to the player.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef;
import com.elsabex.lj.gameserver.role.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * 消耗钥匙使用道具
 * 
 */
public class CostKeyUseItem extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.COST_KEY_USE_ITEM;
	}

	@Override
	public <T extends Role> boolean cost(Human user, Item item, int num, T pet) {
		ItemTemplate it = item.getTemplate();
		// Item types that need no key succeed here without charging anything.
		if (!it.getItemType().isNeedKey()) {
			return true;
		}
		// Cost data exists only on consume templates, so any other template cannot be charged.
		if (!(it instanceof ConsumeItemTemplate)) {
			return false;
		}
		// 检查消耗的需求和ID
		ConsumeItemTemplate cit = (ConsumeItemTemplate) it;
		// argA names what to charge (item id or currency) and argB is the per-item amount scaled
		// by num. For example, 2 keys per use with num 3 removes 6 keys.
		int argA = cit.getCostArgA();
		int argB = cit.getCostArgB() * num;
		// 检查是否是消耗道具, 如果是就扣除
		if (cit.getCostType() == ItemDef.CostType.ITEM) {
			String text = LogUtils.genReasonText(LogReasons.ItemLogReason.COST_KEY_USE_ITEM, cit.getId(), num);
			// An empty result from removeItem is treated as not having enough keys.
			if (user.getInventory().removeItem(argA, argB, LogReasons.ItemLogReason.COST_KEY_USE_ITEM, text, true).isEmpty()) {
				user.sendErrorMessage(LangConstants.ITEM_NOT_ENOUGH);
				return false;
			}
			return true;
		} else if (cit.getCostType() == ItemDef.CostType.MONEY) {
			String text = LogUtils.genReasonText(LogReasons.MoneyLogReason.COST_KEY_USE_ITEM_COST, cit.getId(), num);
			// For money costs the same argA is read as a currency through Currency.valueOf.
			if (user.costMoney(argB, Currency.valueOf(argA), true, 1,
					LogReasons.MoneyLogReason.COST_KEY_USE_ITEM_COST, text, -1)) {
				return true;
			}
			user.sendErrorMessage(LangConstants.COMMON_NOT_ENOUGH, Globals.getLangService().readSysLang(
					Currency.valueOf(argA).getNameKey()));
			return false;
		}
		// Any other cost type is refused.
		return false;
	}

	@Override
	protected <T extends Role> boolean canUseImpl(Human user, Item item, int num, T role) {
		// Rejects counts below 1 and counts larger than the stack.
		if (num < 1 || item.getOverlap() < num) {
			return false;
		}
		ItemTemplate it = item.getTemplate();
		// 检查是否是消耗类型道具
		if (it == null || !(it instanceof ConsumeItemTemplate)) {
			return false;
		}
		ConsumeItemTemplate temp = (ConsumeItemTemplate) it;
		if (user.getLevel() < temp.getLevel()) {
			user.sendErrorMessage(LangConstants.ITEM_USEFAIL_LEVEL);
			return false;
		}
		// The parent's check runs only after this class's own checks pass.
		return super.canUseImpl(user, item, num, role);
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		// useImpl repeats canUseImpl's checks instead of assuming they ran.
		if (num < 1 || item.getOverlap() < num) {
			return false;
		}
		ItemTemplate it = item.getTemplate();
		// 检查是否是消耗类型道具
		if (it == null || !(it instanceof ConsumeItemTemplate)) {
			return false;
		}
		ConsumeItemTemplate temp = (ConsumeItemTemplate) it;
		if (user.getLevel() < temp.getLevel()) {
			user.sendErrorMessage(LangConstants.ITEM_USEFAIL_LEVEL);
			return false;
		}
		// 得到对应数量的奖励
		List<Reward> list = new ArrayList<Reward>();
		// One reward is created per item used, each from the template's argB.
		for (int i = 0; i < num; i++) {
			Reward reward = Globals.getRewardService().createReward(user.getUUID(), temp.getArgB(), " cost key use item ");
			// Rewards that are null or carry another reason type are logged and skipped. The list
			// can therefore hold fewer than num rewards, while num items are still removed below.
			if (reward.isNull() || reward.getReasonType() != RewardDef.RewardReasonType.COST_KEY_USE_ITEM) {
				Loggers.itemLogger.error(new StringBuilder().append("#CostKeyUseItem.useImpl reward id = ").append(reward.getUuid())
						.append(", reason type = ").append(reward.getReasonType()).append(" is error").toString());
				continue;
			}
			list.add(reward);
		}

		// Items are removed only after the rewards are built; if removal fails, nothing is given.
		if (!user.getInventory().removeItemByIndex(item.getBagType(), item.getIndex(), num,
				LogReasons.ItemLogReason.COST_KEY_USE_ITEM_DEL, LogReasons.ItemLogReason.COST_KEY_USE_ITEM_DEL.getReasonText())) {
			return false;
		}
		// The per-item rewards are combined into one before being given.
		Reward reward = Globals.getRewardService().mergeReward(list);
		Globals.getRewardService().giveReward(user, reward, true);

		return true;
	}

}
