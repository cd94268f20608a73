package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 帮派日志
 * </pre>
 * 
 *
 */
public class CorpsLog extends BaseLogMessage
{
    /** 帮派id */
    private long corpsId;

    /** 帮派名称 */
    private String corpsName;

    /** 帮派等级 */
    private int corpsLevel;

    /** 帮派人数 */
    private int memberNum;

    /** 操作者职位 */
    private int operatorJob;

    /** 目标id */
    private long targetId;

    /** 目标名称 */
    private String targetName;

    /** 目标职位 */
    private int targetJob;

    /**
     * Leaves every field at zero or null; readLogContent fills them after the common header.
     */
    public CorpsLog()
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
     * @param operatorJob
     * @param targetId
     * @param targetName
     * @param targetJob
     */
    public CorpsLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long corpsId, String corpsName, int corpsLevel, int memberNum, int operatorJob, long targetId, String targetName, int targetJob)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_CORPS_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.corpsId = corpsId;
        this.corpsName = corpsName;
        this.corpsLevel = corpsLevel;
        this.memberNum = memberNum;
        this.operatorJob = operatorJob;
        this.targetId = targetId;
        this.targetName = targetName;
        this.targetJob = targetJob;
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
     * @return the operatorjob 操作者职位
     */
    public int getOperatorJob()
    {
        return operatorJob;
    }

    /**
     * @return the targetid 目标id
     */
    public long getTargetId()
    {
        return targetId;
    }

    /**
     * @return the targetname 目标名称
     */
    public String getTargetName()
    {
        return targetName;
    }

    /**
     * @return the targetjob 目标职位
     */
    public int getTargetJob()
    {
        return targetJob;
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
     * @param operatorJob
     *            the operatorjob to set
     */
    public void setOperatorJob(int operatorJob)
    {
        this.operatorJob = operatorJob;
    }

    /**
     * @param targetId
     *            the targetid to set
     */
    public void setTargetId(long targetId)
    {
        this.targetId = targetId;
    }

    /**
     * @param targetName
     *            the targetname to set
     */
    public void setTargetName(String targetName)
    {
        this.targetName = targetName;
    }

    /**
     * @param targetJob
     *            the targetjob to set
     */
    public void setTargetJob(int targetJob)
    {
        this.targetJob = targetJob;
    }

    @Override
    protected boolean readLogContent()
    {
        // Read in the order writeLogContent writes: long, string, int, int, int, long, string,
        // int. Three ints sit together (corpsLevel, memberNum, operatorJob), so reordering them on
        // one side still parses but mixes up level, member count and operator job.
        corpsId = readLong();
        corpsName = readString();
        corpsLevel = readInt();
        memberNum = readInt();
        operatorJob = readInt();
        targetId = readLong();
        targetName = readString();
        targetJob = readInt();
        // Always reports success; neither name is checked for null here.
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent exactly; the two strings are corpsName second and targetName
        // seventh.
        writeLong(corpsId);
        writeString(corpsName);
        writeInt(corpsLevel);
        writeInt(memberNum);
        writeInt(operatorJob);
        writeLong(targetId);
        writeString(targetName);
        writeInt(targetJob);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_CORPS_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Spelled the same as the MessageType constant it names.
        return "LOG_CORPS_RECORD";
    }
}
