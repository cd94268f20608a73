package com.elsabex.lj.gameserver.human;

/**
 * 人物位置服务，人物的位置由地图模型维护
 */
public class HumanPosService {
}
