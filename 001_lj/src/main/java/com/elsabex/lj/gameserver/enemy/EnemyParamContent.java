/*
 * Immutable parameters for building an enemy encounter: the enemy army id, the number of players,
 * the reference level, the map, and flags for a guild boss fight and a full auto-battle spawn.
 * Every field is final and set only in the constructor.
 */
package com.elsabex.lj.gameserver.enemy;

/**
 * 遇怪参数：怪物组、玩家人数、等级、地图
 */
public class EnemyParamContent {
	/** 怪物组id */
	private final int enemyArmyId;
	/** 参战玩家人数 */
	private final int humanNum;
	/** 怪物等级参考 */
	private final int level;
	/**
	 * Map where the encounter happens.
	 */
	private final int mapId;
	/** 是否帮派boss */
	private final boolean corpsBoss;
	/** 是否挂机满怪 */
	private final boolean guaji;

	public EnemyParamContent(int enemyArmyId, int humanNum, int level, int mapId, boolean corpsBoss, boolean guaji) {
		this.enemyArmyId = enemyArmyId;
		this.humanNum = humanNum;
		this.level = level;
		this.mapId = mapId;
		this.corpsBoss = corpsBoss;
		this.guaji = guaji;
	}

	public int getEnemyArmyId() {
		return enemyArmyId;
	}

	public int getHumanNum() {
		return humanNum;
	}

	public int getLevel() {
		return level;
	}

	public int getMapId() {
		return mapId;
	}

	public boolean isCorpsBoss() {
		return corpsBoss;
	}

	public boolean isGuaji() {
		return guaji;
	}
}
