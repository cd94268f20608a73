package com.elsabex.lj.gameserver.battle.core;

/**
 * 
 * 该接口约定了所有的可操作的战斗实体都应该能够通过此接口获得其唯一ID，该ID在系统中应该是唯一的。<br>
 * 其可以为<br>
 * 1. 效果名称<br>
 * 2. 动作名称（动作中的所有效果的集合）<br>
 * 3. 回合名称（回合中的所有动作的集合）<br>
 * 4. 战斗单元（攻防中的结集）<br>
 * 5. 战斗名称（所有回合的集合）
 * 
 * 
 */
public interface Identifier {

	/**
	 * 所有的战斗相关对象都必须能获得一个唯一的编号，以唯一标识区分自身，最终用于数据传输与管理。
	 */
	String getIdentifier();
}
