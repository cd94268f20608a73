package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 充值日志
 * </pre>
 * 
 *
 */
public class ChargeLog extends BaseLogMessage
{
    /** 货币类型 */
    private int currencyType;

    /** 充值前元宝 */
    private int bondBefore;

    /** 充值后元宝 */
    private int bondAfter;

    /** 充值数量 */
    private int amount;

    /** 附加信息 */
    private String extraInfo;

    /** 订单号 */
    private String orderId;

    /**
     * Used when decoding; fields stay at defaults until readImpl and readLogContent fill them.
     */
    public ChargeLog()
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
     * @param currencyType
     * @param bondBefore
     * @param bondAfter
     * @param amount
     * @param extraInfo
     * @param orderId
     */
    public ChargeLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int currencyType, int bondBefore, int bondAfter, int amount, String extraInfo, String orderId)
    {
        // The type passed here must equal getType(). Each field name below is also a column name
        // in the charge_log tables, so renaming a field means renaming that column.
        super(MessageType.LOG_CHARGE_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.currencyType = currencyType;
        this.bondBefore = bondBefore;
        this.bondAfter = bondAfter;
        this.amount = amount;
        this.extraInfo = extraInfo;
        this.orderId = orderId;
    }

    /**
     * @return the currencytype 货币类型
     */
    public int getCurrencyType()
    {
        return currencyType;
    }

    /**
     * @return the bondbefore 充值前元宝
     */
    public int getBondBefore()
    {
        return bondBefore;
    }

    /**
     * @return the bondafter 充值后元宝
     */
    public int getBondAfter()
    {
        return bondAfter;
    }

    /**
     * @return the amount 充值数量
     */
    public int getAmount()
    {
        return amount;
    }

    /**
     * @return the extrainfo 附加信息
     */
    public String getExtraInfo()
    {
        return extraInfo;
    }

    /**
     * @return the orderid 订单号
     */
    public String getOrderId()
    {
        return orderId;
    }

    /**
     * @param currencyType
     *            the currencytype to set
     */
    public void setCurrencyType(int currencyType)
    {
        this.currencyType = currencyType;
    }

    /**
     * @param bondBefore
     *            the bondbefore to set
     */
    public void setBondBefore(int bondBefore)
    {
        this.bondBefore = bondBefore;
    }

    /**
     * @param bondAfter
     *            the bondafter to set
     */
    public void setBondAfter(int bondAfter)
    {
        this.bondAfter = bondAfter;
    }

    /**
     * @param amount
     *            the amount to set
     */
    public void setAmount(int amount)
    {
        this.amount = amount;
    }

    /**
     * @param extraInfo
     *            the extrainfo to set
     */
    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    /**
     * @param orderId
     *            the orderid to set
     */
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    @Override
    protected boolean readLogContent()
    {
        // Read right after the common fields, in exactly the order writeLogContent writes them.
        // Changing either side alone shifts every later value.
        currencyType = readInt();
        bondBefore = readInt();
        bondAfter = readInt();
        amount = readInt();
        extraInfo = readString();
        orderId = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Four ints, then extraInfo and orderId. Keep this in step with readLogContent.
        writeInt(currencyType);
        writeInt(bondBefore);
        writeInt(bondAfter);
        writeInt(amount);
        writeString(extraInfo);
        writeString(orderId);
        return true;
    }

    @Override
    public short getType()
    {
        // Must stay equal to the type passed to the super constructor.
        return MessageType.LOG_CHARGE_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_CHARGE_RECORD";
    }
}
