package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 武林大会日志
 * </pre>
 * 
 *
 */
public class TowerLog extends BaseLogMessage
{
    /** 武林大会层数 */
    private int towerLevel;

    /**
     * towerLevel stays 0 until readLogContent sets it.
     */
    public TowerLog()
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
     * @param towerLevel
     */
    public TowerLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int towerLevel)
    {
        // Same type constant as getType, so the sent type and the reported type agree.
        super(MessageType.LOG_TOWER_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.towerLevel = towerLevel;
    }

    /**
     * @return the towerlevel 武林大会层数
     */
    public int getTowerLevel()
    {
        return towerLevel;
    }

    /**
     * @param towerLevel
     *            the towerlevel to set
     */
    public void setTowerLevel(int towerLevel)
    {
        this.towerLevel = towerLevel;
    }

    @Override
    protected boolean readLogContent()
    {
        // The body is a single int. A field added later must appear at the same position in both
        // readLogContent and writeLogContent.
        towerLevel = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must stay symmetric with readLogContent.
        writeInt(towerLevel);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_TOWER_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // The name spells out the MessageType constant used in getType.
        return "LOG_TOWER_RECORD";
    }
}
