/*
 * Picks the handler for one item use. A single enum instance builds a fixed, ordered list of
 * UseItemOperation handlers once. getSuitableOperation then asks each handler in turn whether it
 * accepts the given user, item, count and target role. The first handler that accepts is returned,
 * so list order decides which one wins when several would accept; null means no handler fits.
 */
package com.elsabex.lj.gameserver.item.operation;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.operation.impl.CostKeyUseItem;
import com.elsabex.lj.gameserver.item.operation.impl.PropPoolAdd;
import com.elsabex.lj.gameserver.item.operation.impl.QuestAtPlaceUsed;
import com.elsabex.lj.gameserver.item.operation.impl.UseAsMove;
import com.elsabex.lj.gameserver.item.operation.impl.UseGiftPack;
import com.elsabex.lj.gameserver.item.operation.impl.UseGiveExp;
import com.elsabex.lj.gameserver.item.operation.impl.UseGiveMoney;
import com.elsabex.lj.gameserver.item.operation.impl.UseGivePetHorseProp;
import com.elsabex.lj.gameserver.item.operation.impl.UseGiveTitle;
import com.elsabex.lj.gameserver.item.operation.impl.UseGiveWing;
import com.elsabex.lj.gameserver.item.operation.impl.UseHirePet;
import com.elsabex.lj.gameserver.item.operation.impl.UseHirePetHorse;
import com.elsabex.lj.gameserver.item.operation.impl.UseTreasureMap;
import com.elsabex.lj.gameserver.role.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用各种道具的算法解析器
 * 
 */
public enum UseItemOperPool {
	/**
	 * The only instance; enum construction runs the constructor once, so the list is built a
	 * single time.
	 */
	instance;
	/**
	 * Handlers in priority order, filled only in the constructor and not changed afterwards.
	 */
	private final List<UseItemOperation> operations;

	private UseItemOperPool() {
		operations = new ArrayList<UseItemOperation>();
		// 作为移动使用
		operations.add(new UseAsMove());
		// 得到金钱
		operations.add(new UseGiveMoney());
		// 可以雇佣宠物
		operations.add(new UseHirePet());
		// 雇佣坐骑
		operations.add(new UseHirePetHorse());
		// Gift pack handler; its place in the list matters only if a handler above it would accept
		// the same item.
		operations.add(new UseGiftPack());
		// 消耗钥匙使用物品
		operations.add(new CostKeyUseItem());
		// 使用藏宝图
		operations.add(new UseTreasureMap());
		// 加入道具池
		operations.add(new PropPoolAdd());
		// Quest item used at a place; like every entry, it is asked only after all handlers above
		// it have declined.
		operations.add(new QuestAtPlaceUsed());
		// 赠送翅膀
		operations.add(new UseGiveWing());
		// 赠送称号
		operations.add(new UseGiveTitle());
		// 赠送坐骑道具
		operations.add(new UseGivePetHorseProp());
		// 增加经验
		operations.add(new UseGiveExp());
	}

	/**
	 * Linear scan that returns the first handler whose isSuitable is true. For example, if
	 * UseGiveMoney and a later handler both accept an item, UseGiveMoney is returned.
	 */
	public <T extends Role> UseItemOperation getSuitableOperation(Human user, Item item, int num, T role) {
		for (UseItemOperation oper : operations) {
			if (oper.isSuitable(user, item, num, role)) {
				return oper;
			}
		}
		// No handler accepts the item; callers must handle null.
		return null;
	}
}
