package com.elsabex.lj.gameserver.status.service;

/**
 * 会话检查服务
 */
public class CheckSessionService {
}
