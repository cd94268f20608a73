/*
 * System message for a newly opened game client session. It creates a Player for the session,
 * records the client IP, links session and player both ways, and registers the pair with the
 * online player service.
 */
package com.elsabex.lj.gameserver.player.sys;

import com.elsabex.lj.core.msg.sys.SessionOpenedMessage;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.startup.GameClientSession;

/**
 * 游戏客户端连上后，为会话创建玩家
 */
public class GameClientSessionOpenedMsg extends SessionOpenedMessage<GameClientSession> {

	public GameClientSessionOpenedMsg(GameClientSession session) {
		super(session);
	}

	@Override
	public void execute() {
		Player player = new Player(session);
		player.setClientIp(session.getIp());
		// The link is set before registration, so the player is reachable from the session by the
		// time the online service holds it.
		session.setPlayer(player);
		Globals.getOnlinePlayerService().putPlayer(session, player);
	}
}
