/*
 * Turns a closed game server session into a call to RemoveGameServerService.onSessionClosed, which
 * drops that session's ServerClient and, if it is still registered under its server id, that id
 * mapping too.
 */
package com.elsabex.lj.gameserver.acrossserver.msg;

import com.elsabex.lj.core.msg.sys.SessionClosedMessage;
import com.elsabex.lj.gameserver.acrossserver.ServerClientSession;
import com.elsabex.lj.gameserver.acrossserver.WGlobals;

/**
 * <p>
 * Session关闭的系统消息..
 * </p>
 * 
 */
public class GameServerClientSessionClosedMsg extends SessionClosedMessage<ServerClientSession> {

    public GameServerClientSessionClosedMsg(ServerClientSession session) {
        super(session);
    }

    /**
     * 1.服务器主动关闭client socket时,先执行此事件,其后执行 exceptionCaugth事件,最后执行sessionClose事件; <br>
     * 2.客户端主动close socket连接时,先触发sessionClose事件。
     */
    @Override
    public void execute() {
    	WGlobals.getRemoveGameServerService().onSessionClosed(session);
    }
}
