/*
 * Holds one fighter: its category, the fighter object itself and whether it is on the attacking
 * side. All three are fixed in the constructor and exposed only through getters, so the holder
 * never changes after it is built.
 */
package com.elsabex.lj.gameserver.battle.core;

/**
 * 战斗者对象，其代表实际战斗的玩家，宠物，宠物或队友宠物，或者召唤物，或其它可进行操作的战斗者。
 * <p>
 * 一个对象有三个属性<br>
 * 1. 战斗者类别<br>
 * 2. 战斗者对象<br>
 * 3. 战斗者是否为攻方
 * <p>
 * 所有属性在创建对象时必须指定，后期只提供读取访问。
 * 
 * 
 */
public final class Fighter<T> {
	private final BattleDef.FighterType type;
	private final T content;
	private final boolean isAttacker;

	/**
	 * Same as the constructor; no caching or validation.
	 */
	public static <T> Fighter<T> valueOf(BattleDef.FighterType fighterType, T content,
			boolean isAttacker) {
		return new Fighter<T>(fighterType, content, isAttacker);
	}

	public Fighter(BattleDef.FighterType fighterType, T content, boolean isAttacker) {
		this.type = fighterType;
		this.content = content;
		this.isAttacker = isAttacker;
	}

	/**
	 * 获取战斗者类别
	 * 
	 * @return
	 */
	public BattleDef.FighterType getType() {
		return type;
	}

	/**
	 * 获取战斗者对象
	 * 
	 * @return
	 */
	public T getContent() {
		return content;
	}

	/**
	 * 当前战斗者是否为攻方
	 * 
	 * @return
	 */
	public boolean isAttacker() {
		return isAttacker;
	}

	/**
	 * Prints type and content only; the attacker flag is left out.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("type").append(" = ").append(type).append(", ");
		builder.append("content").append(" = ").append(content);
		return builder.toString();
	}

}
