package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 金钱日志
 * </pre>
 * 
 *
 */
public class MoneyLog extends BaseLogMessage
{
    /** 货币类型 */
    private int currencyType;

    /** 变化数量 */
    private long amount;

    /** 变化前数量 */
    private long currencyBefore;

    /** 变化后数量 */
    private long currencyAfter;

    /**
     * The no-argument form leaves the currency type and all three amounts at zero until
     * readLogContent fills them.
     */
    public MoneyLog()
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
     * @param amount
     * @param currencyBefore
     * @param currencyAfter
     */
    public MoneyLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int currencyType, long amount, long currencyBefore, long currencyAfter)
    {
        // Amount, before and after are taken as given. Nothing here checks that before plus amount
        // equals after, or what sign amount has.
        super(MessageType.LOG_MONEY_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.currencyType = currencyType;
        this.amount = amount;
        this.currencyBefore = currencyBefore;
        this.currencyAfter = currencyAfter;
    }

    /**
     * @return the currencytype 货币类型
     */
    public int getCurrencyType()
    {
        return currencyType;
    }

    /**
     * @return the amount 变化数量
     */
    public long getAmount()
    {
        return amount;
    }

    /**
     * @return the currencybefore 变化前数量
     */
    public long getCurrencyBefore()
    {
        return currencyBefore;
    }

    /**
     * @return the currencyafter 变化后数量
     */
    public long getCurrencyAfter()
    {
        return currencyAfter;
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
     * @param amount
     *            the amount to set
     */
    public void setAmount(long amount)
    {
        this.amount = amount;
    }

    /**
     * @param currencyBefore
     *            the currencybefore to set
     */
    public void setCurrencyBefore(long currencyBefore)
    {
        this.currencyBefore = currencyBefore;
    }

    /**
     * @param currencyAfter
     *            the currencyafter to set
     */
    public void setCurrencyAfter(long currencyAfter)
    {
        this.currencyAfter = currencyAfter;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads an int currency type, then three longs: amount, before, after. The three longs
        // share a type, so reordering them on one side only would decode silently with the values
        // exchanged.
        currencyType = readInt();
        amount = readLong();
        currencyBefore = readLong();
        currencyAfter = readLong();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must stay in the same order and types as readLogContent.
        writeInt(currencyType);
        writeLong(amount);
        writeLong(currencyBefore);
        writeLong(currencyAfter);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_MONEY_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_MONEY_RECORD";
    }
}
