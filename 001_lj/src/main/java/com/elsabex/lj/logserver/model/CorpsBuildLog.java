package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 帮派建设日志
 * </pre>
 * 
 *
 */
public class CorpsBuildLog extends BaseLogMessage
{
    /** 帮派id */
    private long corpsId;

    /** 帮派名称 */
    private String corpsName;

    /** 帮派等级 */
    private int corpsLevel;

    /** 帮派人数 */
    private int memberNum;

    /** 帮派经验 */
    private long corpsExp;

    /** 帮派资金 */
    private long corpsFund;

    /**
     * Leaves every field at zero or null; readLogContent fills them after the common header.
     */
    public CorpsBuildLog()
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
     * @param corpsId
     * @param corpsName
     * @param corpsLevel
     * @param memberNum
     * @param corpsExp
     * @param corpsFund
     */
    public CorpsBuildLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, long corpsExp, long corpsFund)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_CORPSBUILD_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.corpsId = corpsId;
        this.corpsName = corpsName;
        this.corpsLevel = corpsLevel;
        this.memberNum = memberNum;
        this.corpsExp = corpsExp;
        this.corpsFund = corpsFund;
    }

    /**
     * @return the corpsid 帮派id
     */
    public long getCorpsId()
    {
        return corpsId;
    }

    /**
     * @return the corpsname 帮派名称
     */
    public String getCorpsName()
    {
        return corpsName;
    }

    /**
     * @return the corpslevel 帮派等级
     */
    public int getCorpsLevel()
    {
        return corpsLevel;
    }

    /**
     * @return the membernum 帮派人数
     */
    public int getMemberNum()
    {
        return memberNum;
    }

    /**
     * @return the corpsexp 帮派经验
     */
    public long getCorpsExp()
    {
        return corpsExp;
    }

    /**
     * @return the corpsfund 帮派资金
     */
    public long getCorpsFund()
    {
        return corpsFund;
    }

    /**
     * @param corpsId
     *            the corpsid to set
     */
    public void setCorpsId(long corpsId)
    {
        this.corpsId = corpsId;
    }

    /**
     * @param corpsName
     *            the corpsname to set
     */
    public void setCorpsName(String corpsName)
    {
        this.corpsName = corpsName;
    }

    /**
     * @param corpsLevel
     *            the corpslevel to set
     */
    public void setCorpsLevel(int corpsLevel)
    {
        this.corpsLevel = corpsLevel;
    }

    /**
     * @param memberNum
     *            the membernum to set
     */
    public void setMemberNum(int memberNum)
    {
        this.memberNum = memberNum;
    }

    /**
     * @param corpsExp
     *            the corpsexp to set
     */
    public void setCorpsExp(long corpsExp)
    {
        this.corpsExp = corpsExp;
    }

    /**
     * @param corpsFund
     *            the corpsfund to set
     */
    public void setCorpsFund(long corpsFund)
    {
        this.corpsFund = corpsFund;
    }

    @Override
    protected boolean readLogContent()
    {
        // Read in the order writeLogContent writes: long, string, int, int, long, long. corpsExp
        // and corpsFund are adjacent longs, so swapping them on one side parses without error but
        // exchanges their values.
        corpsId = readLong();
        corpsName = readString();
        corpsLevel = readInt();
        memberNum = readInt();
        corpsExp = readLong();
        corpsFund = readLong();
        // Always reports success; nothing here checks ranges or null.
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent field for field.
        writeLong(corpsId);
        writeString(corpsName);
        writeInt(corpsLevel);
        writeInt(memberNum);
        writeLong(corpsExp);
        writeLong(corpsFund);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_CORPSBUILD_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Spelled the same as the MessageType constant it names.
        return "LOG_CORPSBUILD_RECORD";
    }
}
