package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 *  	战斗结果日志
 * </pre>
 * 
 *
 */
public class BattleResultLog extends BaseLogMessage
{
    /**
     * 战斗结果
     */
    private String battleResult;

    /**
     * 战斗类型(怪物，BOSS)
     */
    private int battleType;

    /**
     * 目标(怪物id， BOSSgroupId)
     */
    private String target;

    public BattleResultLog()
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
     * @param totalCharge
     * @param deviceId
     * @param deviceType
     * @param clientVersion
     * @param clientLanguage
     * @param appid
     * @param fValue
     * @param reason
     * @param param
     * @param battleResult
     * @param battleType
     * @param target
     */
    public BattleResultLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String battleResult, int battleType,
            String target)
    {
        // The type code 529 passed here must match getType.
        super(529, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.battleResult = battleResult;
        this.battleType = battleType;
        this.target = target;
    }

    /**
     * @return the battleresult 战斗结果
     */
    public String getBattleResult()
    {
        return battleResult;
    }

    /**
     * @return the battletype 战斗类型
     */
    public int getBattleType()
    {
        return battleType;
    }

    /**
     * @return the target 目标
     */
    public String getTarget()
    {
        return target;
    }

    /**
     * @param battleResult
     *            the battleresult to set
     */
    public void setBattleResult(String battleResult)
    {
        this.battleResult = battleResult;
    }

    /**
     * @param battleType
     *            the battletype to set
     */
    public void setBattleType(int battleType)
    {
        this.battleType = battleType;
    }

    /**
     * @param target
     *            the target to set
     */
    public void setTarget(String target)
    {
        this.target = target;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent: string, int, string.
        battleResult = readString();
        battleType = readInt();
        target = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // The write order defines the layout that readLogContent decodes; change both together.
        writeString(battleResult);
        writeInt(battleType);
        writeString(target);
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.elsabex.lj.logserver.BaseLogMessage#getType()
     */
    @Override
    public short getType()
    {
        // This must stay equal to the code passed to super in the constructor.
        return 529;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_BATTLERESULT_RECORD";
    }
}
