package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 称号日志
 * </pre>
 * 
 *
 */
public class TitleLog extends BaseLogMessage
{
    /** 称号id */
    private int titleId;

    /**
     * titleId stays 0 until readLogContent sets it.
     */
    public TitleLog()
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
     * @param titleId
     */
    public TitleLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int titleId)
    {
        // Same type constant as getType, so the sent type and the reported type agree.
        super(MessageType.LOG_TITLE_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.titleId = titleId;
    }

    /**
     * @return the titleid 称号id
     */
    public int getTitleId()
    {
        return titleId;
    }

    /**
     * @param titleId
     *            the titleid to set
     */
    public void setTitleId(int titleId)
    {
        this.titleId = titleId;
    }

    @Override
    protected boolean readLogContent()
    {
        // The body is a single int. Any field added later must be read and written at the same
        // position in both methods.
        titleId = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must stay symmetric with readLogContent.
        writeInt(titleId);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_TITLE_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // The name spells out the MessageType constant used in getType.
        return "LOG_TITLE_RECORD";
    }
}
