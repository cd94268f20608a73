package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.report.IReportRecord;

/**
 * 定义了一个战斗回合类需要的方法与属性。
 * 
 */
public interface IRound {

	/**
	 * 初始化战斗轮，配置战斗轮需要的一系列环境信息
	 * 
	 * @param battle
	 * @param config
	 */
	void initialize(IBattle battle, IFightConfig config);

	/**
	 * 启动战斗，开始第一次动作轮
	 */
	void start();

	/**
	 * 获取当前战斗动作
	 * 
	 * @return
	 */
	IAction getCurrent();

	/**
	 * 判断当前战斗轮是否进行
	 * 
	 * @return
	 */
	boolean inProgress();

	/**
	 * 获取当前战斗状态
	 * 
	 * @return
	 */
	BattleDef.RoundStatus getStatus();

	/**
	 * 进入下一个动作
	 */
	void next();

	/**
	 * 获取本轮战斗轮的上下文环境
	 * 
	 * @return 上下文对象，该对象存储了一系列的战斗参数信息和生成的数据
	 */
	Context getContext();

	/**
	 * 获取本轮的作战记录
	 * 
	 * @return
	 */
	IReportRecord getReportRecord();

	/**
	 * 获取最大动作数
	 * 
	 * @return
	 */
	int getMaxAction();

	/**
	 * 当前执行的攻击轮次
	 * 
	 * @return
	 */
	int getRound();

	/**
	 * 战斗回合真正执行的时间, 单位为秒
	 * 
	 * @return
	 */
	int getPerformTime();

	/**
	 * 增加实际战斗时间（秒），例如坐骑技能所需时间等
	 * 
	 * @param performTime
	 */
	void addPerformTime(int performTime);

	/**
	 * 战斗实际执行的时间- 分
	 * 
	 * @return
	 */
	int getPerformTimeMin();

	/**
	 * 增加战斗实际执行时间-分
	 * 
	 * @param performTimeMin
	 */
	void addPerformTimeMin(int performTimeMin);

	/**
	 * Gives the round a link back to the battle that owns it.
	 */
	IBattle getBattle();

	void removeFightUnitFromSequence(FightUnit fu);

}
