package com.elsabex.lj.gameserver.npc;

/**
 * npc服务，npc数据由地图模板缓存提供
 */
public class NpcService {
}
