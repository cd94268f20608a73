package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 * 		玩家行为日志
 * </pre>
 * 
 *
 */
public class BehaviorLog extends BaseLogMessage
{
    /** 行为类型 **/
    private int behaviorType;

    /** 原始操作次数 **/
    private int oldOpCount;

    /** 新操作次数 **/
    private int newOpCount;

    /** 原始可增加次数 **/
    private int oldAddCount;

    /** 新的可增加次数 **/
    private int newAddCount;

    public BehaviorLog()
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
     * @param totalCharge
     * @param deviceId
     * @param deviceType
     * @param clientVersion
     * @param clientLanguage
     * @param appid
     * @param fValue
     * @param reason
     * @param param
     * @param behaviorType
     * @param oldOpCount
     * @param newOpCount
     * @param oldAddCount
     * @param newAddCount
     */
    public BehaviorLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason,
            String param, int behaviorType, int oldOpCount, int newOpCount, int oldAddCount, int newAddCount)
    {
        // The type code 502 passed here must match getType.
        super(502, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.behaviorType = behaviorType;
        this.oldOpCount = oldOpCount;
        this.newOpCount = newOpCount;
        this.oldAddCount = oldAddCount;
        this.newAddCount = newAddCount;
    }

    /**
     * @return the behaviortype
     */
    public int getBehaviorType()
    {
        return behaviorType;
    }

    /**
     * @return the oldopcount 原始操作次数
     */
    public int getOldOpCount()
    {
        return oldOpCount;
    }

    /**
     * @return the newopcount 新操作次数
     */
    public int getNewOpCount()
    {
        return newOpCount;
    }

    /**
     * @return the oldaddcount 原始可增加次数
     */
    public int getOldAddCount()
    {
        return oldAddCount;
    }

    /**
     * @return the newaddcount 新的可增加次数
     */
    public int getNewAddCount()
    {
        return newAddCount;
    }

    /**
     * @param behaviorType
     *            the behaviortype to set
     */
    public void setBehaviorType(int behaviorType)
    {
        this.behaviorType = behaviorType;
    }

    /**
     * @param oldOpCount
     *            the oldopcount to set
     */
    public void setOldOpCount(int oldOpCount)
    {
        this.oldOpCount = oldOpCount;
    }

    /**
     * @param newOpCount
     *            the newopcount to set
     */
    public void setNewOpCount(int newOpCount)
    {
        this.newOpCount = newOpCount;
    }

    /**
     * @param oldAddCount
     *            the oldaddcount to set
     */
    public void setOldAddCount(int oldAddCount)
    {
        this.oldAddCount = oldAddCount;
    }

    /**
     * @param newAddCount
     *            the newaddcount to set
     */
    public void setNewAddCount(int newAddCount)
    {
        this.newAddCount = newAddCount;
    }

    @Override
    protected boolean readLogContent()
    {
        // Five ints are read in the same order writeLogContent writes them; a swap silently mixes
        // up the counts.
        behaviorType = readInt();
        oldOpCount = readInt();
        newOpCount = readInt();
        oldAddCount = readInt();
        newAddCount = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // This order is the wire layout: type, old op, new op, old add, new add.
        writeInt(behaviorType);
        writeInt(oldOpCount);
        writeInt(newOpCount);
        writeInt(oldAddCount);
        writeInt(newAddCount);
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.elsabex.lj.logserver.BaseLogMessage#getType()
     */
    @Override
    public short getType()
    {
        // This must stay equal to the code passed to super in the constructor.
        return 502;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_BEHAVIOR_RECORD";
    }
}
