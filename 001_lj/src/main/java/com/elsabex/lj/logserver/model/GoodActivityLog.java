package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 运营活动日志
 * </pre>
 * 
 *
 */
public class GoodActivityLog extends BaseLogMessage
{
    /** 活动id */
    private long activityId;

    /** 活动模版id */
    private int tplId;

    /** 活动目标 */
    private int targetId;

    /** 奖励索引 */
    private int bonusIndex;

    /**
     * Leaves every field at zero until readLogContent fills them.
     */
    public GoodActivityLog()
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
     * @param activityId
     * @param tplId
     * @param targetId
     * @param bonusIndex
     */
    public GoodActivityLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long activityId, int tplId, int targetId, int bonusIndex)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_GOODACTIVITY_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.activityId = activityId;
        this.tplId = tplId;
        this.targetId = targetId;
        this.bonusIndex = bonusIndex;
    }

    /**
     * @return the activityid 活动id
     */
    public long getActivityId()
    {
        return activityId;
    }

    /**
     * @return the tplid 活动模版id
     */
    public int getTplId()
    {
        return tplId;
    }

    /**
     * @return the targetid 活动目标
     */
    public int getTargetId()
    {
        return targetId;
    }

    /**
     * @return the bonusindex 奖励索引
     */
    public int getBonusIndex()
    {
        return bonusIndex;
    }

    /**
     * @param activityId
     *            the activityid to set
     */
    public void setActivityId(long activityId)
    {
        this.activityId = activityId;
    }

    /**
     * @param tplId
     *            the tplid to set
     */
    public void setTplId(int tplId)
    {
        this.tplId = tplId;
    }

    /**
     * @param targetId
     *            the targetid to set
     */
    public void setTargetId(int targetId)
    {
        this.targetId = targetId;
    }

    /**
     * @param bonusIndex
     *            the bonusindex to set
     */
    public void setBonusIndex(int bonusIndex)
    {
        this.bonusIndex = bonusIndex;
    }

    @Override
    protected boolean readLogContent()
    {
        // Read in the order writeLogContent writes: long, int, int, int. activityId is a long
        // while targetId is an int, so the two are not interchangeable. The three trailing ints
        // can be swapped on one side without a parse error, which silently mixes template, target
        // and bonus index.
        activityId = readLong();
        tplId = readInt();
        targetId = readInt();
        bonusIndex = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent field for field.
        writeLong(activityId);
        writeInt(tplId);
        writeInt(targetId);
        writeInt(bonusIndex);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_GOODACTIVITY_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Spelled the same as the MessageType constant it names.
        return "LOG_GOODACTIVITY_RECORD";
    }
}
