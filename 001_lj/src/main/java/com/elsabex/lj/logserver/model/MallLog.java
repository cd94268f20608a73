package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 * 商城购买记录
 * </pre>
 * 
 *
 */
public class MallLog extends BaseLogMessage
{

    /** 商城当前队列配置 **/
    private String currQueueConfig;

    /**
     * 商城当前队列的uuid
     */
    private String currQueueUUID;

    /**
     * 当前队列id
     */
    private int currQueueId;

    /**
     * 当前队列开始时间
     */
    private long currStartTime;

    /**
     * 货架刷新
     */
    private String stock;

    public MallLog()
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
     */
    public MallLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String currQueueConfig, String currQueueUUID, int currQueueId,
            long currStartTime, String stock)
    {
        // The type code 524 passed here must match getType.
        super(524, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.currQueueConfig = currQueueConfig;
        this.currQueueUUID = currQueueUUID;
        this.currQueueId = currQueueId;
        this.currStartTime = currStartTime;
        this.stock = stock;
    }

    /**
     * @return the currqueueconfig 商城当前队列配置
     */
    public String getCurrQueueConfig()
    {
        return currQueueConfig;
    }

    /**
     * @return the currqueueuuid 商城当前队列的uuid
     */
    public String getCurrQueueUUID()
    {
        return currQueueUUID;
    }

    /**
     * @return the currqueueid 当前队列id
     */
    public int getCurrQueueId()
    {
        return currQueueId;
    }

    /**
     * @return the currstarttime 当前队列开始时间
     */
    public long getCurrStartTime()
    {
        return currStartTime;
    }

    /**
     * @return the stock 货架刷新
     */
    public String getStock()
    {
        return stock;
    }

    /**
     * @param currQueueConfig
     *            the currqueueconfig to set
     */
    public void setCurrQueueConfig(String currQueueConfig)
    {
        this.currQueueConfig = currQueueConfig;
    }

    /**
     * @param currQueueUUID
     *            the currqueueuuid to set
     */
    public void setCurrQueueUUID(String currQueueUUID)
    {
        this.currQueueUUID = currQueueUUID;
    }

    /**
     * @param currQueueId
     *            the currqueueid to set
     */
    public void setCurrQueueId(int currQueueId)
    {
        this.currQueueId = currQueueId;
    }

    /**
     * @param currStartTime
     *            the currstarttime to set
     */
    public void setCurrStartTime(long currStartTime)
    {
        this.currStartTime = currStartTime;
    }

    /**
     * @param stock
     *            the stock to set
     */
    public void setStock(String stock)
    {
        this.stock = stock;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent: two strings, an int, a long, then a string.
        currQueueConfig = readString();
        currQueueUUID = readString();
        currQueueId = readInt();
        // This field is read as a long, 8 bytes, to match writeLong; reading an int here would
        // shift the stock field.
        currStartTime = readLong();
        stock = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // This order is the wire layout that readLogContent decodes; change both together.
        writeString(currQueueConfig);
        writeString(currQueueUUID);
        writeInt(currQueueId);
        writeLong(currStartTime);
        writeString(stock);
        return true;
    }

    @Override
    public short getType()
    {
        // This must stay equal to the code passed to super in the constructor.
        return 524;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_MALL_RECORD";
    }
}
