/*
 * Enum singleton holding the move rules in a fixed list. move asks each rule, in registration
 * order, whether it handles the source and target bag types and runs the first match.
 */
package com.elsabex.lj.gameserver.item.operation;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.operation.impl.MoveBody2PrimBag;
import com.elsabex.lj.gameserver.item.operation.impl.MovePrimBag2Body;
import com.elsabex.lj.gameserver.item.operation.impl.MovePrimBag2Store;
import com.elsabex.lj.gameserver.role.Role;

import java.util.ArrayList;
import java.util.List;

/**
 * 在背包之间移动道具的算法池
 */
public enum MoveItemOperPool {
	instance;
	private final List<AbstractMoveItemOperation> operations;

	private MoveItemOperPool() {
		operations = new ArrayList<AbstractMoveItemOperation>();
		// 宠物身上到主背包
		operations.add(new MoveBody2PrimBag());
		// 主背包到宠物身上
		operations.add(new MovePrimBag2Body());
		// 主背包到仓库
		operations.add(new MovePrimBag2Store());
	}

	/**
	 * 按两个格子的背包找到移动算法并移动，有穿戴者时用涉及穿戴者的移动
	 * 
	 * @return 没有合适的算法或移动失败时为false
	 */
	public <T extends Role> boolean move(Human user, T wearer, Item from, Item to) {
		for (AbstractMoveItemOperation oper : operations) {
			if (oper.isSuiltable(from.getBagType(), to.getBagType())) {
				// ItemService passes a wearer only when a pet equipment bag is involved, so a null
				// wearer picks the variant without a pet.
				return wearer == null ? oper.moveImpl(user, from, to) : oper.moveImpl(user, wearer, from, to);
			}
		}
		return false;
	}
}
