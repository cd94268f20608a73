package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 统领日志
 * </pre>
 * 
 *
 */
public class OvermanLog extends BaseLogMessage
{
    /** 统领id */
    private long overmanCharId;

    /** 下属id */
    private long lowermanCharId;

    /** 操作类型 */
    private int operType;

    /**
     * The no-argument form leaves both character ids and operType at zero until readLogContent
     * fills them.
     */
    public OvermanLog()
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
     * @param overmanCharId
     * @param lowermanCharId
     * @param operType
     */
    public OvermanLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long overmanCharId, long lowermanCharId, int operType)
    {
        // overmanCharId and lowermanCharId are adjacent long parameters. Passing them in the wrong
        // order compiles and is recorded as given.
        super(MessageType.LOG_OVERMAN_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.overmanCharId = overmanCharId;
        this.lowermanCharId = lowermanCharId;
        this.operType = operType;
    }

    /**
     * @return the overmancharid 统领id
     */
    public long getOvermanCharId()
    {
        return overmanCharId;
    }

    /**
     * @return the lowermancharid 下属id
     */
    public long getLowermanCharId()
    {
        return lowermanCharId;
    }

    /**
     * @return the opertype 操作类型
     */
    public int getOperType()
    {
        return operType;
    }

    /**
     * @param overmanCharId
     *            the overmancharid to set
     */
    public void setOvermanCharId(long overmanCharId)
    {
        this.overmanCharId = overmanCharId;
    }

    /**
     * @param lowermanCharId
     *            the lowermancharid to set
     */
    public void setLowermanCharId(long lowermanCharId)
    {
        this.lowermanCharId = lowermanCharId;
    }

    /**
     * @param operType
     *            the opertype to set
     */
    public void setOperType(int operType)
    {
        this.operType = operType;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads two longs, overman then lowerman, followed by an int operation type, in the order
        // writeLogContent uses. Swapping the two ids on one side only would still decode, but with
        // the roles reversed.
        overmanCharId = readLong();
        lowermanCharId = readLong();
        operType = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeLong(overmanCharId);
        writeLong(lowermanCharId);
        writeInt(operType);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_OVERMAN_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_OVERMAN_RECORD";
    }
}
