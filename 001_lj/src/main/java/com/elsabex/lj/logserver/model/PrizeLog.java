package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 奖品发放日志
 * </pre>
 * 
 *
 */
public class PrizeLog extends BaseLogMessage
{
    /** 中奖类型 */
    private int prizeType;

    /** 奖品 */
    private String prizeInfo;

    /**
     * prizeInfo stays null and prizeType zero until they are read or set.
     */
    public PrizeLog()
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
     * @param prizeType
     * @param prizeInfo
     */
    public PrizeLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int prizeType, String prizeInfo)
    {
        // Must pass the same code that getType returns.
        super(MessageType.LOG_PRIZE_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.prizeType = prizeType;
        this.prizeInfo = prizeInfo;
    }

    /**
     * @return the prizetype 中奖类型
     */
    public int getPrizeType()
    {
        return prizeType;
    }

    /**
     * @return the prizeinfo 奖品
     */
    public String getPrizeInfo()
    {
        return prizeInfo;
    }

    /**
     * @param prizeType
     *            the prizetype to set
     */
    public void setPrizeType(int prizeType)
    {
        this.prizeType = prizeType;
    }

    /**
     * @param prizeInfo
     *            the prizeinfo to set
     */
    public void setPrizeInfo(String prizeInfo)
    {
        this.prizeInfo = prizeInfo;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads an int, then a string, exactly as writeLogContent writes them. Swapping the order
        // on one side makes the string read start inside the int.
        prizeType = readInt();
        prizeInfo = readString();
        return true;
    }

    /**
     * Always returns true. This order is the body layout that readLogContent expects.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeInt(prizeType);
        writeString(prizeInfo);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_PRIZE_RECORD;
    }

    /**
     * Matches the name of the constant from getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_PRIZE_RECORD";
    }
}
