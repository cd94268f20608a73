package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 奖励日志
 * </pre>
 * 
 *
 */
public class RewardLog extends BaseLogMessage
{
    /** 奖励所属角色id */
    private long createRewardCharId;

    /** 奖励uuid */
    private String rewardUuid;

    /** 奖励原因类型 */
    private int reasonType;

    /** 奖励内容 */
    private String rewardInfo;

    /** 计算后的奖励内容 */
    private String calRewardInfo;

    /** 奖励参数 */
    private String params;

    /**
     * Strings stay null and numbers stay zero until readLogContent or the setters assign them.
     */
    public RewardLog()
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
     * @param createRewardCharId
     * @param rewardUuid
     * @param reasonType
     * @param rewardInfo
     * @param calRewardInfo
     * @param params
     */
    public RewardLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long createRewardCharId, String rewardUuid, int reasonType, String rewardInfo, String calRewardInfo, String params)
    {
        // Must pass the same code that getType returns. reasonType and params are separate from
        // the reason and param handed to the base class.
        super(MessageType.LOG_REWARD_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.createRewardCharId = createRewardCharId;
        this.rewardUuid = rewardUuid;
        this.reasonType = reasonType;
        this.rewardInfo = rewardInfo;
        this.calRewardInfo = calRewardInfo;
        this.params = params;
    }

    /**
     * @return the createrewardcharid 奖励所属角色id
     */
    public long getCreateRewardCharId()
    {
        return createRewardCharId;
    }

    /**
     * @return the rewarduuid 奖励uuid
     */
    public String getRewardUuid()
    {
        return rewardUuid;
    }

    /**
     * @return the reasontype 奖励原因类型
     */
    public int getReasonType()
    {
        return reasonType;
    }

    /**
     * @return the rewardinfo 奖励内容
     */
    public String getRewardInfo()
    {
        return rewardInfo;
    }

    /**
     * @return the calrewardinfo 计算后的奖励内容
     */
    public String getCalRewardInfo()
    {
        return calRewardInfo;
    }

    /**
     * @return the params 奖励参数
     */
    public String getParams()
    {
        return params;
    }

    /**
     * @param createRewardCharId
     *            the createrewardcharid to set
     */
    public void setCreateRewardCharId(long createRewardCharId)
    {
        this.createRewardCharId = createRewardCharId;
    }

    /**
     * @param rewardUuid
     *            the rewarduuid to set
     */
    public void setRewardUuid(String rewardUuid)
    {
        this.rewardUuid = rewardUuid;
    }

    /**
     * @param reasonType
     *            the reasontype to set
     */
    public void setReasonType(int reasonType)
    {
        this.reasonType = reasonType;
    }

    /**
     * @param rewardInfo
     *            the rewardinfo to set
     */
    public void setRewardInfo(String rewardInfo)
    {
        this.rewardInfo = rewardInfo;
    }

    /**
     * @param calRewardInfo
     *            the calrewardinfo to set
     */
    public void setCalRewardInfo(String calRewardInfo)
    {
        this.calRewardInfo = calRewardInfo;
    }

    /**
     * @param params
     *            the params to set
     */
    public void setParams(String params)
    {
        this.params = params;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads in exactly the order writeLogContent writes: long, string, int, then three
        // strings. The last three share a type, so reordering only one side moves values between
        // rewardInfo, calRewardInfo and params without any error.
        createRewardCharId = readLong();
        rewardUuid = readString();
        reasonType = readInt();
        rewardInfo = readString();
        calRewardInfo = readString();
        params = readString();
        return true;
    }

    /**
     * Always returns true. Any field added here needs the matching read at the same position in
     * readLogContent.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeLong(createRewardCharId);
        writeString(rewardUuid);
        writeInt(reasonType);
        writeString(rewardInfo);
        writeString(calRewardInfo);
        writeString(params);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_REWARD_RECORD;
    }

    /**
     * Spells the constant name returned by getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_REWARD_RECORD";
    }
}
