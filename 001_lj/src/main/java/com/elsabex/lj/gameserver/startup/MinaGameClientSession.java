/*
 * Wraps a MINA IoSession for one game client and holds the player bound to it. It writes messages
 * only while the connection is alive and, when write traffic control is on, only while the backlog
 * of unsent data is small enough.
 */
package com.elsabex.lj.gameserver.startup;

import com.elsabex.lj.common.StatisticsLoggerHelper;
import com.elsabex.lj.core.msg.IMessage;
import com.elsabex.lj.core.session.MinaSession;
import com.elsabex.lj.core.util.IpUtils;
import com.elsabex.lj.gameserver.player.Player;

import org.apache.mina.core.session.IoSession;

/**
 * 基于mina的游戏客户端会话
 */
public class MinaGameClientSession extends MinaSession implements GameClientSession {

	/** 会话对应的玩家 */
	private volatile Player player;

	public MinaGameClientSession(IoSession session) {
		super(session);
	}

	@Override
	public Player getPlayer() {
		return player;
	}

	@Override
	public void setPlayer(Player player) {
		this.player = player;
	}

	/**
	 * 连接还在时，出现异常即关闭
	 */
	@Override
	public boolean closeOnException() {
		return isConnected();
	}

	@Override
	public String getIp() {
		return IpUtils.getIp(session);
	}

	@Override
	public void write(IMessage msg) {
		if (!isConnected()) {
			return;
		}
		// 待写出的数据过多时关闭会话
		if (GameServerRuntime.isWriteTrafficControl() && session.getScheduledWriteBytes() > 307200L) {
			session.closeNow();
			return;
		}
		// Logged only after both checks pass, so dropped messages are not counted as sent.
		StatisticsLoggerHelper.logMessageSent(msg);
		session.write(msg);
	}
}
