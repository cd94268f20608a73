package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 弹出提示日志
 * </pre>
 * 
 *
 */
public class PopTipsLog extends BaseLogMessage
{
    /** 提示id */
    private int tipsId;

    /**
     * tipsId stays zero until it is read or set.
     */
    public PopTipsLog()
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
     * @param tipsId
     */
    public PopTipsLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int tipsId)
    {
        // The type code must match getType.
        super(MessageType.LOG_POPTIPS_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.tipsId = tipsId;
    }

    /**
     * @return the tipsid 提示id
     */
    public int getTipsId()
    {
        return tipsId;
    }

    /**
     * @param tipsId
     *            the tipsid to set
     */
    public void setTipsId(int tipsId)
    {
        this.tipsId = tipsId;
    }

    @Override
    protected boolean readLogContent()
    {
        // The body is a single int and must stay in step with writeLogContent.
        tipsId = readInt();
        return true;
    }

    /**
     * Always returns true. Any field added here needs the matching read in readLogContent at the
     * same position.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeInt(tipsId);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_POPTIPS_RECORD;
    }

    /**
     * Spelled like the constant from getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_POPTIPS_RECORD";
    }
}
