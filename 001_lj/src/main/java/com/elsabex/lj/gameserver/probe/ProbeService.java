package com.elsabex.lj.gameserver.probe;

/**
 * 探针服务，游戏服务器的性能探针见PIProbeCollector
 */
public class ProbeService {
}
