package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 阵型日志
 * </pre>
 * 
 *
 */
public class FormationLog extends BaseLogMessage
{
    /** 阵型 */
    private String formation;

    /**
     * Leaves formation null until readLogContent fills it.
     */
    public FormationLog()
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
     * @param formation
     */
    public FormationLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String formation)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_FORMATION_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.formation = formation;
    }

    /**
     * @return the formation 阵型
     */
    public String getFormation()
    {
        return formation;
    }

    /**
     * @param formation
     *            the formation to set
     */
    public void setFormation(String formation)
    {
        this.formation = formation;
    }

    @Override
    protected boolean readLogContent()
    {
        // The only payload field; any field added later must be read and written at the same
        // position on both sides.
        formation = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent.
        writeString(formation);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_FORMATION_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_FORMATION_RECORD";
    }
}
