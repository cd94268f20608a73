package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.effect.IEffect;

import java.util.Comparator;
import java.util.List;

/**
 * 定义了一个战斗配置对象需要的方法与属性。
 * 
 */
public interface IFightConfig {

	/**
	 * 创建一个战斗对象，它根据战斗的类型进行配置不同的行动排序方式。
	 * 
	 * @return
	 */
	IBattle buildBattle(List<FightUnit> attackers, List<IEffect> attackerEffects,
			List<FightUnit> defenders, List<IEffect> defenderEffects);

	/**
	 * 创建当前回合的战斗轮实例
	 * 
	 * @param battle
	 * @return
	 */
	IRound buildCurrentRound(IBattle battle);

	/**
	 * 创建当前攻击动作实例
	 * 
	 * @param executor
	 * @return
	 */
	IAction buildCurrentAction(IRound executor);

	/**
	 * 战斗类型
	 * 
	 * @return
	 */
	BattleDef.BattleType getType();

	/**
	 * 战斗的最大轮数
	 * 
	 * @return
	 */
	int getMaxRound();

	/**
	 * 回合的最大出手次数
	 * 
	 * @return
	 */
	int getMaxAction();

	/**
	 * 获得战斗单位的排序比较器
	 */
	Comparator<FightUnit> getUnitComparator();

	/**
	 * Called with the finished battle so each config can change its result.
	 */
	void adjustResult(IBattle battle);

}
