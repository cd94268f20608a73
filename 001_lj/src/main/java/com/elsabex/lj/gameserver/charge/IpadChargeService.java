package com.elsabex.lj.gameserver.charge;

/**
 * ipad充值服务，游戏服务器初始化时不创建
 */
public class IpadChargeService {
}
