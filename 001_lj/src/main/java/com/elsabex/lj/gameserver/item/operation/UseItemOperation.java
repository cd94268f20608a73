package com.elsabex.lj.gameserver.item.operation;

import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.role.Role;

/**
 * 使用物品操作的接口
 */
public interface UseItemOperation {
	/**
	 * 提供的属性是否支持该类算法
	 * 
	 * @param user
	 * @param use
	 * @param num
	 * @param role
	 * @return
	 */
	<T extends Role> boolean isSuitable(Human user, Item use, int num, T role);

	/**
	 * 该物品是否可以被使用
	 * 
	 * @param user
	 * @param use
	 * @param num
	 * @param role
	 * @return
	 */
	<T extends Role> boolean canUse(Human user, Item use, int num, T role);

	/**
	 * 扣除使用所需的消耗
	 * 
	 * @param user
	 * @param use
	 * @param num
	 * @param role
	 * @return
	 */
	<T extends Role> boolean cost(Human user, Item use, int num, T role);

	/**
	 * 应用使用效果
	 * 
	 * @param user
	 * @param use
	 * @param num
	 * @param role
	 * @return
	 */
	<T extends Role> boolean use(Human user, Item use, int num, T role);
}
