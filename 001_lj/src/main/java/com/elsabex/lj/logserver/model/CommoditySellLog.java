package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 兜售日志
 * </pre>
 * 
 *
 */
public class CommoditySellLog extends BaseLogMessage
{
    /** 商品id */
    private long commodityId;

    /** 物品模版id */
    private int templateId;

    /** 数量 */
    private int count;

    /** 价格 */
    private int price;

    /**
     * Used when decoding; fields stay at defaults until readImpl fills them.
     */
    public CommoditySellLog()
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
     * @param commodityId
     * @param templateId
     * @param count
     * @param price
     */
    public CommoditySellLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long commodityId, int templateId, int count, int price)
    {
        // The type must equal getType(). The field names are column names in the
        // commodity_sell_log tables.
        super(MessageType.LOG_COMMODITYSELL_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.commodityId = commodityId;
        this.templateId = templateId;
        this.count = count;
        this.price = price;
    }

    /**
     * @return the commodityid 商品id
     */
    public long getCommodityId()
    {
        return commodityId;
    }

    /**
     * @return the templateid 物品模版id
     */
    public int getTemplateId()
    {
        return templateId;
    }

    /**
     * @return the count 数量
     */
    public int getCount()
    {
        return count;
    }

    /**
     * @return the price 价格
     */
    public int getPrice()
    {
        return price;
    }

    /**
     * @param commodityId
     *            the commodityid to set
     */
    public void setCommodityId(long commodityId)
    {
        this.commodityId = commodityId;
    }

    /**
     * @param templateId
     *            the templateid to set
     */
    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    /**
     * @param count
     *            the count to set
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    /**
     * @param price
     *            the price to set
     */
    public void setPrice(int price)
    {
        this.price = price;
    }

    @Override
    protected boolean readLogContent()
    {
        // This layout is identical to CommodityBuyLog, so only the message type and the table tell
        // the two apart. The order must mirror writeLogContent.
        commodityId = readLong();
        templateId = readInt();
        count = readInt();
        price = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // One long, then three ints. Keep this in step with readLogContent.
        writeLong(commodityId);
        writeInt(templateId);
        writeInt(count);
        writeInt(price);
        return true;
    }

    @Override
    public short getType()
    {
        // Must stay equal to the type passed to the super constructor, and must differ from the
        // buy log type.
        return MessageType.LOG_COMMODITYSELL_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_COMMODITYSELL_RECORD";
    }
}
