package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 任务日志
 * </pre>
 * 
 *
 */
public class TaskLog extends BaseLogMessage
{
    /** 任务id */
    private int questId;

    /** 任务状态 */
    private int status;

    /**
     * questId and status stay zero until they are read or set.
     */
    public TaskLog()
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
     * @param questId
     * @param status
     */
    public TaskLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int questId, int status)
    {
        // The type code here must stay equal to the one getType returns.
        super(MessageType.LOG_TASK_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.questId = questId;
        this.status = status;
    }

    /**
     * @return the questid 任务id
     */
    public int getQuestId()
    {
        return questId;
    }

    /**
     * @return the status 任务状态
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * @param questId
     *            the questid to set
     */
    public void setQuestId(int questId)
    {
        this.questId = questId;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads the two ints in the same order writeLogContent writes them. Both share a type, so
        // a one-sided swap would go unnoticed.
        questId = readInt();
        status = readInt();
        return true;
    }

    /**
     * Always returns true. The layout is the same as RingTaskLog and SiegeDemonTaskLog, so only
     * the type code separates them.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeInt(questId);
        writeInt(status);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_TASK_RECORD;
    }

    /**
     * Name of the constant returned by getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_TASK_RECORD";
    }
}
