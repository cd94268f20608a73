package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 帮派boss日志
 * </pre>
 * 
 *
 */
public class CorpsBossLog extends BaseLogMessage
{
    /** 帮派id */
    private long corpsId;

    /** boss等级 */
    private int bossLevel;

    /**
     * Leaves corpsId and bossLevel at zero until readLogContent fills them.
     */
    public CorpsBossLog()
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
     * @param corpsId
     * @param bossLevel
     */
    public CorpsBossLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long corpsId, int bossLevel)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_CORPSBOSS_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.corpsId = corpsId;
        this.bossLevel = bossLevel;
    }

    /**
     * @return the corpsid 帮派id
     */
    public long getCorpsId()
    {
        return corpsId;
    }

    /**
     * @return the bosslevel boss等级
     */
    public int getBossLevel()
    {
        return bossLevel;
    }

    /**
     * @param corpsId
     *            the corpsid to set
     */
    public void setCorpsId(long corpsId)
    {
        this.corpsId = corpsId;
    }

    /**
     * @param bossLevel
     *            the bosslevel to set
     */
    public void setBossLevel(int bossLevel)
    {
        this.bossLevel = bossLevel;
    }

    @Override
    protected boolean readLogContent()
    {
        // Order is long then int, matching writeLogContent; reversing either side misreads both
        // fields.
        corpsId = readLong();
        bossLevel = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent exactly.
        writeLong(corpsId);
        writeInt(bossLevel);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_CORPSBOSS_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_CORPSBOSS_RECORD";
    }
}
