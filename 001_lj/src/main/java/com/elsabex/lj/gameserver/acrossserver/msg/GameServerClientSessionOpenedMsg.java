/*
 * Reacts to a game server connecting by building a ServerClient for the new session, recording its
 * IP, attaching it to the session and adding it to RemoveGameServerService.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.msg.sys.SessionOpenedMessage;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;
import com.elsabex.lj.gameserver.acrossserver.ServerClientSession;
import com.elsabex.lj.gameserver.acrossserver.WGlobals;

/**
 * gameServer连接已连接事件
 * 
 */
public class GameServerClientSessionOpenedMsg extends SessionOpenedMessage<ServerClientSession> {

    public GameServerClientSessionOpenedMsg(ServerClientSession session) {
        super(session);
    }

    @Override
    // 该方法在展示服务器中触发(当gameServer中的某一台连接展示服务器时触发)
    public void execute() {
        ServerClient client = new ServerClient(getSession());
        client.setClientIp(getSession().getIp());
        getSession().setServerClient(client);
        // This must happen before registerServer, which only accepts a ServerClient whose session
        // is already in this map.
        WGlobals.getRemoveGameServerService().putServerClient(getSession(), client);
        Loggers.statusLogger.info("Session open "+session);
    }
}
