package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 副本日志
 * </pre>
 * 
 *
 */
public class MissionLog extends BaseLogMessage
{
    /** 副本id */
    private int missionId;

    /**
     * The no-argument form leaves missionId at zero until readLogContent fills it.
     */
    public MissionLog()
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
     * @param missionId
     */
    public MissionLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int missionId)
    {
        // The type code given to the superclass is the same constant getType returns. The two must
        // change together.
        super(MessageType.LOG_MISSION_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.missionId = missionId;
    }

    /**
     * @return the missionid 副本id
     */
    public int getMissionId()
    {
        return missionId;
    }

    /**
     * @param missionId
     *            the missionid to set
     */
    public void setMissionId(int missionId)
    {
        this.missionId = missionId;
    }

    @Override
    protected boolean readLogContent()
    {
        // The whole per-type content is one int, read as writeLogContent writes it. Adding a field
        // means adding it in the same position on both sides.
        missionId = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeInt(missionId);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_MISSION_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_MISSION_RECORD";
    }
}
