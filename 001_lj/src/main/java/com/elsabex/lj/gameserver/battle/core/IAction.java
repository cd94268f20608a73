package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.report.IReportRecord;

/**
 * 定义了一个动作对象需要的方法与属性。
 * 
 */
public interface IAction {

	/**
	 * 初始化战斗动作，配置战斗轮
	 * 
	 * @param round
	 * @param battleConfig
	 */
	void initialize(IRound round, IFightConfig battleConfig);

	/**
	 * 进入下一个动作执行，进行检查：<br />
	 * <ul>
	 * <li>战斗动作是否执行结束</li>
	 * <li>战斗状态是否异常</li>
	 * <li>执行默认的战斗流程</li>
	 * <li>改变当前的战斗动作状态，到达最终的ACTION_END</li>
	 * </ul>
	 */
	void execute();

	/**
	 * 获取当前战斗对象的上下文环境
	 * 
	 * @return 上下文对象，该对象存储了一系列的战斗参数信息和生成的数据
	 */
	Context getContext();

	/**
	 * 获取本次动作的作战记录
	 * 
	 * @return
	 */
	IReportRecord getReportRecord();

	/**
	 * 获取当前动作的耗时(分号单位)
	 * 
	 * @return
	 */
	int getActionTime();

	/**
	 * 累加当前动作耗时,分号单位
	 * 
	 */
	void addActionTime(int actionTime);

	/**
	 * 动作执行时间增量-分
	 * 
	 * @return
	 */
	int getActionTimeMin();

	/**
	 * Minute-unit counterpart of addActionTime; it keeps a separate total.
	 */
	void addActionTimeMin(int actionTimeMin);
}
