package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 神秘商店日志
 * </pre>
 * 
 *
 */
public class MysteryShopLog extends BaseLogMessage
{
    /** 商店物品 */
    private String shopItems;

    /**
     * The no-argument form leaves shopItems null until readLogContent fills it.
     */
    public MysteryShopLog()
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
     * @param shopItems
     */
    public MysteryShopLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String shopItems)
    {
        super(MessageType.LOG_MYSTERYSHOP_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        // shopItems is kept as a single string. This class does not parse or check its contents.
        this.shopItems = shopItems;
    }

    /**
     * @return the shopitems 商店物品
     */
    public String getShopItems()
    {
        return shopItems;
    }

    /**
     * @param shopItems
     *            the shopitems to set
     */
    public void setShopItems(String shopItems)
    {
        this.shopItems = shopItems;
    }

    @Override
    protected boolean readLogContent()
    {
        // The whole per-type content is this one string, read in the same form writeLogContent
        // writes it.
        shopItems = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeString(shopItems);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_MYSTERYSHOP_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_MYSTERYSHOP_RECORD";
    }
}
