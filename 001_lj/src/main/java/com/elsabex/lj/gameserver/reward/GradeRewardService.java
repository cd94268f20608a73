package com.elsabex.lj.gameserver.reward;

/**
 * 等级奖励服务
 */
public class GradeRewardService {
}
