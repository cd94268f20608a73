package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 酒馆经验日志
 * </pre>
 * 
 *
 */
public class PubExpLog extends BaseLogMessage
{
    /** 增加的经验 */
    private long addExp;

    /** 酒馆等级 */
    private int pubLevel;

    /** 酒馆当前经验 */
    private long pubExp;

    /**
     * All three values stay zero until readLogContent or the setters fill them.
     */
    public PubExpLog()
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
     * @param addExp
     * @param pubLevel
     * @param pubExp
     */
    public PubExpLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long addExp, int pubLevel, long pubExp)
    {
        // The type code here must equal the one getType returns.
        super(MessageType.LOG_PUBEXP_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.addExp = addExp;
        this.pubLevel = pubLevel;
        this.pubExp = pubExp;
    }

    /**
     * @return the addexp 增加的经验
     */
    public long getAddExp()
    {
        return addExp;
    }

    /**
     * @return the publevel 酒馆等级
     */
    public int getPubLevel()
    {
        return pubLevel;
    }

    /**
     * @return the pubexp 酒馆当前经验
     */
    public long getPubExp()
    {
        return pubExp;
    }

    /**
     * @param addExp
     *            the addexp to set
     */
    public void setAddExp(long addExp)
    {
        this.addExp = addExp;
    }

    /**
     * @param pubLevel
     *            the publevel to set
     */
    public void setPubLevel(int pubLevel)
    {
        this.pubLevel = pubLevel;
    }

    /**
     * @param pubExp
     *            the pubexp to set
     */
    public void setPubExp(long pubExp)
    {
        this.pubExp = pubExp;
    }

    @Override
    protected boolean readLogContent()
    {
        // Long, int, long, in the same order as writeLogContent. pubLevel sits between the two
        // longs, so reading it with the wrong width shifts pubExp.
        addExp = readLong();
        pubLevel = readInt();
        pubExp = readLong();
        return true;
    }

    /**
     * Always returns true. addExp and pubExp are both longs, so swapping them on one side only
     * would go unnoticed and mix the values up.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeLong(addExp);
        writeInt(pubLevel);
        writeLong(pubExp);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_PUBEXP_RECORD;
    }

    /**
     * Spells the constant name returned by getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_PUBEXP_RECORD";
    }
}
