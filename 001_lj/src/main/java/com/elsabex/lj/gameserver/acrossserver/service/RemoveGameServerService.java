/*
 * Tracks connected game servers in two concurrent maps: one keyed by session, filled when a
 * session opens, and one keyed by server id, filled by registerServer. A session must be put
 * first, since registerServer ignores clients whose session is unknown. getServerClient looks
 * clients up by id, and onSessionClosed clears both maps for a closed session.
 */
package com.elsabex.lj.gameserver.acrossserver.service;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.session.ISession;
import com.elsabex.lj.gameserver.acrossserver.ServerClient;

import java.util.Map;

/**
 * 游戏服务器信息
 * 
 * 
 */
public class RemoveGameServerService {

    private Map<ISession, ServerClient> sessionServerClients = Maps.newConcurrentMap();

    private Map<Integer, ServerClient> serverClientIdMap = Maps.newConcurrentMap();

    public void putServerClient(ISession session, ServerClient client) {
        // An existing entry for the session wins, so a second put for the same session is ignored.
        if (!sessionServerClients.containsKey(session)) {
            sessionServerClients.put(session, client);
        }
    }

    public void registerServer(ServerClient serverClient, int gameId) {
        if (sessionServerClients.containsKey(serverClient.getSession())) {
            if (!serverClientIdMap.containsKey(gameId)) {
                serverClient.setServerId(gameId); 
                serverClientIdMap.put(gameId, serverClient);
                Loggers.worldLogger.info("server " + gameId + " is added.");
                sendGSServerMessage(serverClient);
            } else {
                // When the same id is held by another session, the older entry is removed from the
                // id map and its session is closed.
                ServerClient client = serverClientIdMap.get(gameId);
                if (client.getSession() != serverClient.getSession()) {
                    // 移除旧的连接
                    serverClientIdMap.remove(gameId);
                    client.getSession().close(true);
                }
            }
        } else {
            Loggers.worldLogger.warn("sessionServerClients not contains " + gameId);
        }
    }

    public void sendGSServerMessage(ServerClient sc) {
    }

    /**
     * 根据serverId获得发消息的serverClient
     * 
     * @param serverId
     * @return
     */
    public ServerClient getServerClient(int serverId) {
        if (serverClientIdMap == null) {
            return null;
        }
        ServerClient serverClient = serverClientIdMap.get(serverId);
        if (serverClient == null) {
            Loggers.worldLogger.warn("ERROR! serverClient is null! serverId=" + serverId);
        }
        return serverClient;
    }

    public void onSessionClosed(ISession session) {
        ServerClient client = sessionServerClients.remove(session);
        if (client != null) {
            int serverId = client.getServerId();
            // The two-argument remove only deletes the id if it still maps to this client, so
            // another client later placed under the same id is kept.
            serverClientIdMap.remove(serverId, client);
            Loggers.worldLogger.info("=========server " + serverId + " is removed.");
        }
    }
}
