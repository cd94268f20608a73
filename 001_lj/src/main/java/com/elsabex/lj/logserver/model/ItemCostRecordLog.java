package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 物品消耗记录日志
 * </pre>
 * 
 *
 */
public class ItemCostRecordLog extends BaseLogMessage
{
    /** 原免费道具数 */
    private int originalFreeNum;

    /** 原计入财报的道具数 */
    private int originalItemNum;

    /** 原总计计入财报的钱 */
    private long originalTotalCost;

    /** 原实际计入财报的钱 */
    private long originalActualCost;

    /** 免费道具数 */
    private int freeNum;

    /** 计入财报的道具数 */
    private int itemNum;

    /** 总计计入财报的钱 */
    private long totalCost;

    /** 实际计入财报的钱 */
    private long actualCost;

    /**
     * The no-argument form leaves all eight counters at zero until readLogContent fills them.
     */
    public ItemCostRecordLog()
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
     * @param originalFreeNum
     * @param originalItemNum
     * @param originalTotalCost
     * @param originalActualCost
     * @param freeNum
     * @param itemNum
     * @param totalCost
     * @param actualCost
     */
    public ItemCostRecordLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int originalFreeNum, int originalItemNum, long originalTotalCost, long originalActualCost, int freeNum, int itemNum, long totalCost, long actualCost)
    {
        // The four "original" values come before the four current ones, in the same order they are
        // serialized. Callers pass them by position, and originalFreeNum and freeNum are both int,
        // so a swap still compiles and is recorded as given.
        super(MessageType.LOG_ITEMCOSTRECORD_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.originalFreeNum = originalFreeNum;
        this.originalItemNum = originalItemNum;
        this.originalTotalCost = originalTotalCost;
        this.originalActualCost = originalActualCost;
        this.freeNum = freeNum;
        this.itemNum = itemNum;
        this.totalCost = totalCost;
        this.actualCost = actualCost;
    }

    /**
     * @return the originalfreenum 原免费道具数
     */
    public int getOriginalFreeNum()
    {
        return originalFreeNum;
    }

    /**
     * @return the originalitemnum 原计入财报的道具数
     */
    public int getOriginalItemNum()
    {
        return originalItemNum;
    }

    /**
     * @return the originaltotalcost 原总计计入财报的钱
     */
    public long getOriginalTotalCost()
    {
        return originalTotalCost;
    }

    /**
     * @return the originalactualcost 原实际计入财报的钱
     */
    public long getOriginalActualCost()
    {
        return originalActualCost;
    }

    /**
     * @return the freenum 免费道具数
     */
    public int getFreeNum()
    {
        return freeNum;
    }

    /**
     * @return the itemnum 计入财报的道具数
     */
    public int getItemNum()
    {
        return itemNum;
    }

    /**
     * @return the totalcost 总计计入财报的钱
     */
    public long getTotalCost()
    {
        return totalCost;
    }

    /**
     * @return the actualcost 实际计入财报的钱
     */
    public long getActualCost()
    {
        return actualCost;
    }

    /**
     * @param originalFreeNum
     *            the originalfreenum to set
     */
    public void setOriginalFreeNum(int originalFreeNum)
    {
        this.originalFreeNum = originalFreeNum;
    }

    /**
     * @param originalItemNum
     *            the originalitemnum to set
     */
    public void setOriginalItemNum(int originalItemNum)
    {
        this.originalItemNum = originalItemNum;
    }

    /**
     * @param originalTotalCost
     *            the originaltotalcost to set
     */
    public void setOriginalTotalCost(long originalTotalCost)
    {
        this.originalTotalCost = originalTotalCost;
    }

    /**
     * @param originalActualCost
     *            the originalactualcost to set
     */
    public void setOriginalActualCost(long originalActualCost)
    {
        this.originalActualCost = originalActualCost;
    }

    /**
     * @param freeNum
     *            the freenum to set
     */
    public void setFreeNum(int freeNum)
    {
        this.freeNum = freeNum;
    }

    /**
     * @param itemNum
     *            the itemnum to set
     */
    public void setItemNum(int itemNum)
    {
        this.itemNum = itemNum;
    }

    /**
     * @param totalCost
     *            the totalcost to set
     */
    public void setTotalCost(long totalCost)
    {
        this.totalCost = totalCost;
    }

    /**
     * @param actualCost
     *            the actualcost to set
     */
    public void setActualCost(long actualCost)
    {
        this.actualCost = actualCost;
    }

    @Override
    protected boolean readLogContent()
    {
        // Mirrors writeLogContent field for field. It reads two ints and two longs for the
        // original state, then two ints and two longs for the current state. A change in order, or
        // from int to long, on one side only makes every later value wrong. This method returns
        // true regardless.
        originalFreeNum = readInt();
        originalItemNum = readInt();
        originalTotalCost = readLong();
        originalActualCost = readLong();
        freeNum = readInt();
        itemNum = readInt();
        totalCost = readLong();
        actualCost = readLong();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Item counts are written as int and money amounts as long. Widening a count or narrowing
        // a cost here must be matched in readLogContent.
        writeInt(originalFreeNum);
        writeInt(originalItemNum);
        writeLong(originalTotalCost);
        writeLong(originalActualCost);
        writeInt(freeNum);
        writeInt(itemNum);
        writeLong(totalCost);
        writeLong(actualCost);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_ITEMCOSTRECORD_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_ITEMCOSTRECORD_RECORD";
    }
}
