package com.elsabex.lj.gameserver.charge;

/**
 * 充值奖励服务，游戏服务器初始化时不创建
 */
public class ChargePrizeService {
}
