package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 帮派福利日志
 * </pre>
 * 
 *
 */
public class CorpsBenefitLog extends BaseLogMessage
{
    /** 帮派id */
    private long corpsId;

    /** 帮派名称 */
    private String corpsName;

    /** 帮派等级 */
    private int corpsLevel;

    /** 帮派人数 */
    private int memberNum;

    /** 领取者id */
    private long memberId;

    /** 领取者职位 */
    private int memberJob;

    /** 福利货币数量 */
    private long currencyNum;

    /**
     * Leaves every field at zero or null; readLogContent fills them from the stream after the
     * common header.
     */
    public CorpsBenefitLog()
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
     * @param memberId
     * @param memberJob
     * @param currencyNum
     */
    public CorpsBenefitLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, long memberId, int memberJob, long currencyNum)
    {
        // The type code passed here must be the same constant getType returns, or a record written
        // under one code is read back under another.
        super(MessageType.LOG_CORPSBENEFIT_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.corpsId = corpsId;
        this.corpsName = corpsName;
        this.corpsLevel = corpsLevel;
        this.memberNum = memberNum;
        this.memberId = memberId;
        this.memberJob = memberJob;
        this.currencyNum = currencyNum;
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
     * @return the memberid 领取者id
     */
    public long getMemberId()
    {
        return memberId;
    }

    /**
     * @return the memberjob 领取者职位
     */
    public int getMemberJob()
    {
        return memberJob;
    }

    /**
     * @return the currencynum 福利货币数量
     */
    public long getCurrencyNum()
    {
        return currencyNum;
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
     * @param memberId
     *            the memberid to set
     */
    public void setMemberId(long memberId)
    {
        this.memberId = memberId;
    }

    /**
     * @param memberJob
     *            the memberjob to set
     */
    public void setMemberJob(int memberJob)
    {
        this.memberJob = memberJob;
    }

    /**
     * @param currencyNum
     *            the currencynum to set
     */
    public void setCurrencyNum(long currencyNum)
    {
        this.currencyNum = currencyNum;
    }

    @Override
    protected boolean readLogContent()
    {
        // Read in exactly the order writeLogContent writes: long, string, int, int, long, int,
        // long. Changing one side only shifts every later value and misreads the rest of the
        // record.
        corpsId = readLong();
        corpsName = readString();
        corpsLevel = readInt();
        memberNum = readInt();
        memberId = readLong();
        memberJob = readInt();
        currencyNum = readLong();
        // Always reports success; no field is checked for range or null here.
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent field for field. corpsLevel and memberNum are adjacent ints,
        // so swapping them on one side still parses but silently exchanges their values.
        writeLong(corpsId);
        writeString(corpsName);
        writeInt(corpsLevel);
        writeInt(memberNum);
        writeLong(memberId);
        writeInt(memberJob);
        writeLong(currencyNum);
        return true;
    }

    @Override
    public short getType()
    {
        // Must stay the same constant the constructor passes to super.
        return MessageType.LOG_CORPSBENEFIT_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Spelled the same as the MessageType constant it names.
        return "LOG_CORPSBENEFIT_RECORD";
    }
}
