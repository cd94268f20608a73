/*
 * Battle contract: initialize receives both sides' units, their effects and the config, start runs
 * the battle, and next advances to the following attack action. Units are tracked by id in
 * separate alive, dead and escaped maps for each side, plus the initial collections. The default
 * getCurrentFU looks up one unit across these maps.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.report.IReportRecord;
import com.elsabex.lj.gameserver.battle.report.RoundReportRecord;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 定义了一个战斗对象需要的方法与属性。
 * 
 */
public interface IBattle {

	/**
	 * 根据给定的信息，对战斗进行初始化工作，为下一步{@link #start() }开始战斗提供条件。<br/>
	 */
	void initialize(List<FightUnit> attackers, List<IEffect> attackerEffects,
			List<FightUnit> defenders, List<IEffect> defenderEffects, IFightConfig battleConfig);

	/**
	 * 启动战斗。<br/>
	 * 一般在调用{@link #initialize(List, List, List, List, IFightConfig)}
	 * 方法之后需要启动战斗，以创建整个战斗的交互。
	 */
	void start();

	/**
	 * 结束战斗
	 */
	void end();

	/**
	 * 获取当前战斗轮对象
	 * 
	 * @return
	 */
	IRound getCurrent();

	/**
	 * 判断战斗是否正在进行
	 */
	boolean inProgress();

	/**
	 * 获取当前战斗状态
	 */
	BattleDef.BattleStatus getStatus();

	boolean isEnd();

	/**
	 * 开始下一个攻击动作
	 */
	void next();

	/**
	 * 获取本次战斗的战斗报告记录
	 * 
	 * @return
	 */
	IReportRecord getReportRecord();

	Collection<FightUnit> getInitialAttackers();

	Collection<FightUnit> getInitialDefenders();

	Map<String, FightUnit> getAttackers();

	Map<String, FightUnit> getDefenders();

	Map<String, FightUnit> getDeadAttackers();

	Map<String, FightUnit> getDeadDefenders();

	List<FightUnit> getCanOpDeadAttackers();

	List<FightUnit> getCanOpDeadDefenders();

	Map<String, FightUnit> getEscapeAttackers();

	Map<String, FightUnit> getEscapeDefenders();

	/** 单位的当前状态：活着、死亡或逃跑的，都没有时为null */
	default FightUnit getCurrentFU(String id, boolean isAttacker) {
		// Checks in a fixed order (alive, then dead, then escaped) and returns the first hit. For
		// example, an attacker id found only in getDeadAttackers gives that dead unit, and an id
		// in none of the three maps gives null. Each getter used here must return a non-null map.
		FightUnit u = (isAttacker ? getAttackers() : getDefenders()).get(id);
		if (u == null) {
			u = (isAttacker ? getDeadAttackers() : getDeadDefenders()).get(id);
		}
		if (u == null) {
			u = (isAttacker ? getEscapeAttackers() : getEscapeDefenders()).get(id);
		}
		return u;
	}

	void addEscapeAttacker(FightUnit escapeGe);

	void addEscapeDefender(FightUnit escapeGe);

	int getRound();

	BattleDef.BattleType getType();

	void setType(BattleDef.BattleType type);

	int getMaxRound();

	RoundReportRecord getLastRoundReport();

	int getUseDrugsTimes(boolean attacker);

	void addUseDrugsTimes(boolean value);

	void delFightUnit(FightUnit rGe, boolean isPlayer);

	void addFightUnit(FightUnit fu, boolean attacker);

	/**
	 * 按攻守方、主角或宠物、所有者id取战斗开始时的战斗单位
	 */
	FightUnit getBattleFU(boolean isAttacker, boolean leaderOrPet, long ownerId);

}
