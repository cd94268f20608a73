/*
 * Holds the platform, game, region and server identifiers set by the six-argument constructor. It
 * also holds the local LAN IP and host name, which DataUtil supplies when the object is built.
 * There are only getters, so every value is fixed after construction.
 */
package com.elsabex.platform.collector.config;

import com.elsabex.platform.collector.util.data.DataUtil;

/**
 * 游戏服务器信息,每份报告都带上这些字段
 */
public class GameServerConfig
{

    // 平台标识
    private String platform;
    // 游戏id
    private String gameId;
    // 大区标识
    private String regionId;
    // 服务器id
    private String serverId;
    // 服务器名称
    private String serverName;
    // 服务器域名
    private String serverDomain;
    // 本机ip
    private String logServerIp = DataUtil.getLanIp();
    // 本机主机名
    private String logHostName = DataUtil.getHostName();

    /**
     * Leaves the six identifiers null, while the two local-host fields are still filled by their
     * initializers.
     */
    public GameServerConfig()
    { }

    /**
     * Field initializers run before this body, so logServerIp and logHostName are set here too.
     */
    public GameServerConfig( String platform, String gameId, String regionId, String serverId, String serverName,
            String serverDomain)
    {
        this.platform = platform;
        this.gameId = gameId;
        this.regionId = regionId;
        this.serverId = serverId;
        this.serverName = serverName;
        this.serverDomain = serverDomain;
    }

    public String getPlatform()
    {
        return platform;
    }

    public String getGameId()
    {
        return gameId;
    }

    public String getRegionId()
    {
        return regionId;
    }

    public String getServerId()
    {
        return serverId;
    }

    public String getServerName()
    {
        return serverName;
    }

    public String getServerDomain()
    {
        return serverDomain;
    }

    public String getLogServerIp()
    {
        return logServerIp;
    }

    public String getLogHostName()
    {
        return logHostName;
    }
}
