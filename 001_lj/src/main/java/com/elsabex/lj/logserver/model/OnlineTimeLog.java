package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 在线时长日志
 * </pre>
 * 
 *
 */
public class OnlineTimeLog extends BaseLogMessage
{
    /** 登录时间 */
    private long loginTime;

    /** 在线时长 */
    private long onlineTime;

    /**
     * The no-argument form leaves loginTime and onlineTime at zero until readLogContent fills
     * them.
     */
    public OnlineTimeLog()
    {
    }

    /**
     * @param logTime
     * @param regionId
     * @param serverId
     * @param accountId
     * @param accountName
     * @param charId
     * @param charName
     * @param level
     * @param countryId
     * @param vipLevel
     * @param totalCharge
     * @param deviceId
     * @param deviceType
     * @param deviceVersion
     * @param clientVersion
     * @param clientLanguage
     * @param appid
     * @param fValue
     * @param reason
     * @param param
     * @param loginTime
     * @param onlineTime
     */
    public OnlineTimeLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long loginTime, long onlineTime)
    {
        // Both values are stored as given. Nothing here checks them against logTime or against
        // each other.
        super(MessageType.LOG_ONLINETIME_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.loginTime = loginTime;
        this.onlineTime = onlineTime;
    }

    /**
     * @return the logintime 登录时间
     */
    public long getLoginTime()
    {
        return loginTime;
    }

    /**
     * @return the onlinetime 在线时长
     */
    public long getOnlineTime()
    {
        return onlineTime;
    }

    /**
     * @param loginTime
     *            the logintime to set
     */
    public void setLoginTime(long loginTime)
    {
        this.loginTime = loginTime;
    }

    /**
     * @param onlineTime
     *            the onlinetime to set
     */
    public void setOnlineTime(long onlineTime)
    {
        this.onlineTime = onlineTime;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads the login time before the online time, both long, matching writeLogContent. Since
        // they share a type, swapping them on one side only would decode silently with the values
        // exchanged.
        loginTime = readLong();
        onlineTime = readLong();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeLong(loginTime);
        writeLong(onlineTime);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_ONLINETIME_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_ONLINETIME_RECORD";
    }
}
