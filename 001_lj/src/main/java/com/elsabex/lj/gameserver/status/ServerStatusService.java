package com.elsabex.lj.gameserver.status;

/**
 * 服务器状态服务
 */
public class ServerStatusService {
}
