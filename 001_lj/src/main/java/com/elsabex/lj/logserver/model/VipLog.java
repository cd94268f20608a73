package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * VIP日志
 * </pre>
 * 
 *
 */
public class VipLog extends BaseLogMessage
{
    /** vip所属角色id */
    private long vipCharId;

    /** 增加的vip经验 */
    private long addExp;

    /** 临时vip等级 */
    private int tmpLevel;

    /** 临时vip过期时间 */
    private long expireTime;

    /** 变化前vip数据 */
    private String oldData;

    /** 变化后vip数据 */
    private String newData;

    /**
     * Numbers stay 0 and strings null until readLogContent fills them.
     */
    public VipLog()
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
     * @param vipCharId
     * @param addExp
     * @param tmpLevel
     * @param expireTime
     * @param oldData
     * @param newData
     */
    public VipLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long vipCharId, long addExp, int tmpLevel, long expireTime, String oldData, String newData)
    {
        // Same type constant as getType, so the sent type and the reported type agree.
        super(MessageType.LOG_VIP_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.vipCharId = vipCharId;
        this.addExp = addExp;
        this.tmpLevel = tmpLevel;
        this.expireTime = expireTime;
        this.oldData = oldData;
        this.newData = newData;
    }

    /**
     * @return the vipcharid vip所属角色id
     */
    public long getVipCharId()
    {
        return vipCharId;
    }

    /**
     * @return the addexp 增加的vip经验
     */
    public long getAddExp()
    {
        return addExp;
    }

    /**
     * @return the tmplevel 临时vip等级
     */
    public int getTmpLevel()
    {
        return tmpLevel;
    }

    /**
     * @return the expiretime 临时vip过期时间
     */
    public long getExpireTime()
    {
        return expireTime;
    }

    /**
     * @return the olddata 变化前vip数据
     */
    public String getOldData()
    {
        return oldData;
    }

    /**
     * @return the newdata 变化后vip数据
     */
    public String getNewData()
    {
        return newData;
    }

    /**
     * @param vipCharId
     *            the vipcharid to set
     */
    public void setVipCharId(long vipCharId)
    {
        this.vipCharId = vipCharId;
    }

    /**
     * @param addExp
     *            the addexp to set
     */
    public void setAddExp(long addExp)
    {
        this.addExp = addExp;
    }

    /**
     * @param tmpLevel
     *            the tmplevel to set
     */
    public void setTmpLevel(int tmpLevel)
    {
        this.tmpLevel = tmpLevel;
    }

    /**
     * @param expireTime
     *            the expiretime to set
     */
    public void setExpireTime(long expireTime)
    {
        this.expireTime = expireTime;
    }

    /**
     * @param oldData
     *            the olddata to set
     */
    public void setOldData(String oldData)
    {
        this.oldData = oldData;
    }

    /**
     * @param newData
     *            the newdata to set
     */
    public void setNewData(String newData)
    {
        this.newData = newData;
    }

    @Override
    protected boolean readLogContent()
    {
        // Fixed sequence: long, long, int, long, String, String. The widths differ, so reading out
        // of the order writeLogContent uses shifts every later field, not just two of them. It
        // also misreads the strings.
        vipCharId = readLong();
        addExp = readLong();
        tmpLevel = readInt();
        expireTime = readLong();
        // The two strings come last, after all the numeric fields.
        oldData = readString();
        newData = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // The sequence and types must match readLogContent exactly. Writing tmpLevel with
        // writeLong, for example, would break decoding of everything after it.
        writeLong(vipCharId);
        writeLong(addExp);
        writeInt(tmpLevel);
        writeLong(expireTime);
        writeString(oldData);
        writeString(newData);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_VIP_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // The name spells out the MessageType constant used in getType.
        return "LOG_VIP_RECORD";
    }
}
