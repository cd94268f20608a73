package com.elsabex.lj.core.session;

/**
 * 网络连接层的在线会话管理服务
 */
public class OnlineSessionService<S extends ISession> {
}
