/*
 * Session contract for a game client connection, adding the bound Player, the client IP and
 * whether an exception should close it.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 游戏客户端的会话
 */
public interface GameClientSession extends ISession {

	public Player getPlayer();

	public void setPlayer(Player player);

	/**
	 * 会话出现异常时是否需要关闭
	 */
	public boolean closeOnException();

	/**
	 * 客户端的IP
	 */
	public String getIp();
}
