/*
 * System message for a closed game client session; it passes the session's player, which may be
 * null, to the player handler's close-session handling.
 */
package com.elsabex.lj.gameserver.player.sys;

import com.elsabex.lj.core.msg.sys.SessionClosedMessage;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.player.handler.PlayerHandlerFactory;
import com.elsabex.lj.gameserver.startup.GameClientSession;

/**
 * 游戏客户端会话关闭，玩家随后下线
 */
public class GameClientSessionClosedMsg extends SessionClosedMessage<GameClientSession> {

	/** 会话对应的玩家，可能为null */
	private final Player player;

	public GameClientSessionClosedMsg(GameClientSession session, Player player) {
		// The session goes to the base message; execute uses only the player.
		super(session);
		this.player = player;
	}

	@Override
	public void execute() {
		PlayerHandlerFactory.getHandler().handlePlayerCloseSession(player);
	}
}
