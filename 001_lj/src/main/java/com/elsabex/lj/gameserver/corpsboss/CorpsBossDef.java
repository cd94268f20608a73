/*
 * Constants for the corps boss reward time id and starting cooldown.
 */
package com.elsabex.lj.gameserver.corpsboss;

/**
 * 帮派boss的定义尖
 * 
 */
public interface CorpsBossDef {
	int rankRewardTimeId = 1048;// 奖励结算的时间ID
	int fightCoolHour = 23;// 初始时战斗冷却的时间 
}
