package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * 
 * <pre>
 *       竞技场日志
 * </pre>
 * 
 *
 */
public class ArenaLog extends BaseLogMessage
{
    /**
     * 战斗结果
     */
    private String battleResult;

    /**
     * 进攻者uid
     */
    private long attackerId;

    /** 挑战前 进攻者连胜次数* */
    private int attackerBeforeCwinTimes;

    /**
     * 挑战后进攻者连胜次数
     */
    private int attackerAfterCwinTimes;

    /** 挑战前进攻者排名 */
    private int attackerBeforeRank;

    /** 挑战后进攻者排名 */
    private int attackerAfterRank;

    /** 防御者Uid */
    private long defenderId;

    /** 挑战前防守方连胜次数 */
    private int defenderBeforeCwinTimes;

    /** 挑战后防守方连胜次数 */
    private int defenderAfterCwinTimes;

    /** 挑战前防守方排名 */
    private int defenderBeforeRank;

    /** 挑战后防守方排名 */
    private int defenderAfterRank;

    public ArenaLog()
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
     * @param attackerId
     * @param attackerBeforeCwinTimes
     * @param attackerAfterCwinTimes
     * @param attackerBeforeRank
     * @param attackerAfterRank
     * @param defenderId
     * @param defenderBeforeCwinTimes
     * @param defenderAfterCwinTimes
     * @param defenderBeforeRank
     * @param defenderAfterRank
     */
    public ArenaLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String battleResult, long attackerId, int attackerBeforeCwinTimes, int attackerAfterCwinTimes, int attackerBeforeRank, int attackerAfterRank, long defenderId,
            int defenderBeforeCwinTimes, int defenderAfterCwinTimes, int defenderBeforeRank, int defenderAfterRank)
    {
        // The type code 501 passed here must match getType.
        super(501, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.battleResult = battleResult;
        this.attackerId = attackerId;
        this.attackerBeforeCwinTimes = attackerBeforeCwinTimes;
        this.attackerAfterCwinTimes = attackerAfterCwinTimes;
        this.attackerBeforeRank = attackerBeforeRank;
        this.attackerAfterRank = attackerAfterRank;
        this.defenderId = defenderId;
        this.defenderBeforeCwinTimes = defenderBeforeCwinTimes;
        this.defenderAfterCwinTimes = defenderAfterCwinTimes;
        this.defenderBeforeRank = defenderBeforeRank;
        this.defenderAfterRank = defenderAfterRank;
    }

    /**
     * @return the battleresult 战斗结果
     */
    public String getBattleResult()
    {
        return battleResult;
    }

    /**
     * @return the attackeruid 进攻方id
     */
    public long getAttackerId()
    {
        return attackerId;
    }

    /**
     * @return the attackerbeforecwintimes 挑战前进攻者连胜次数
     */
    public int getAttackerBeforeCwinTimes()
    {
        return attackerBeforeCwinTimes;
    }

    /**
     * @return the attackeraftercwintimes 挑战后进攻者连胜次数
     */
    public int getAttackerAfterCwinTimes()
    {
        return attackerAfterCwinTimes;
    }

    /**
     * @return the attackerbeforerank 挑战前进攻者排名
     */
    public int getAttackerBeforeRank()
    {
        return attackerBeforeRank;
    }

    /**
     * @return the attackerafterrank 挑战后进攻者排名
     */
    public int getAttackerAfterRank()
    {
        return attackerAfterRank;
    }

    /**
     * @return the defenderid 防守方id
     */
    public long getDefenderId()
    {
        return defenderId;
    }

    /**
     * @return the defenderbeforecwintimes 挑战前防守方连胜次数
     */
    public int getDefenderBeforeCwinTimes()
    {
        return defenderBeforeCwinTimes;
    }

    /**
     * @return the defenderaftercwintimes 挑战后防守方连胜次数
     */
    public int getDefenderAfterCwinTimes()
    {
        return defenderAfterCwinTimes;
    }

    /**
     * @return the defenderbeforerank 挑战前防守方排名
     */
    public int getDefenderBeforeRank()
    {
        return defenderBeforeRank;
    }

    /**
     * @return the defenderafterrank 挑战后防守方排名
     */
    public int getDefenderAfterRank()
    {
        return defenderAfterRank;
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
     * @param attackerId
     *            the attackeruid to set
     */
    public void setAttackerId(long attackerId)
    {
        this.attackerId = attackerId;
    }

    /**
     * @param attackerBeforeCwinTimes
     *            the attackerbeforecwintimes to set
     */
    public void setAttackerBeforeCwinTimes(int attackerBeforeCwinTimes)
    {
        this.attackerBeforeCwinTimes = attackerBeforeCwinTimes;
    }

    /**
     * @param attackerAfterCwinTimes
     *            the attackeraftercwintimes to set
     */
    public void setAttackerAfterCwinTimes(int attackerAfterCwinTimes)
    {
        this.attackerAfterCwinTimes = attackerAfterCwinTimes;
    }

    /**
     * @param attackerBeforeRank
     *            the attackerbeforerank to set
     */
    public void setAttackerBeforeRank(int attackerBeforeRank)
    {
        this.attackerBeforeRank = attackerBeforeRank;
    }

    /**
     * @param attackerAfterRank
     *            the attackerafterrank to set
     */
    public void setAttackerAfterRank(int attackerAfterRank)
    {
        this.attackerAfterRank = attackerAfterRank;
    }

    /**
     * @param defenderId
     *            the defenderid to set
     */
    public void setDefenderId(long defenderId)
    {
        this.defenderId = defenderId;
    }

    /**
     * @param defenderBeforeCwinTimes
     *            the defenderbeforecwintimes to set
     */
    public void setDefenderBeforeCwinTimes(int defenderBeforeCwinTimes)
    {
        this.defenderBeforeCwinTimes = defenderBeforeCwinTimes;
    }

    /**
     * @param defenderAfterCwinTimes
     *            the defenderaftercwintimes to set
     */
    public void setDefenderAfterCwinTimes(int defenderAfterCwinTimes)
    {
        this.defenderAfterCwinTimes = defenderAfterCwinTimes;
    }

    /**
     * @param defenderBeforeRank
     *            the defenderbeforerank to set
     */
    public void setDefenderBeforeRank(int defenderBeforeRank)
    {
        this.defenderBeforeRank = defenderBeforeRank;
    }

    /**
     * @param defenderAfterRank
     *            the defenderafterrank to set
     */
    public void setDefenderAfterRank(int defenderAfterRank)
    {
        this.defenderAfterRank = defenderAfterRank;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent field for field, or every later value is
        // decoded wrongly.
        battleResult = readString();
        attackerId = readLong();
        attackerBeforeCwinTimes = readInt();
        attackerAfterCwinTimes = readInt();
        attackerBeforeRank = readInt();
        attackerAfterRank = readInt();
        defenderId = readLong();
        defenderBeforeCwinTimes = readInt();
        defenderAfterCwinTimes = readInt();
        defenderBeforeRank = readInt();
        defenderAfterRank = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // The write order defines the wire layout that readLogContent decodes; change both
        // together.
        writeString(battleResult);
        writeLong(attackerId);
        writeInt(attackerBeforeCwinTimes);
        writeInt(attackerAfterCwinTimes);
        writeInt(attackerBeforeRank);
        writeInt(attackerAfterRank);
        writeLong(defenderId);
        writeInt(defenderBeforeCwinTimes);
        writeInt(defenderAfterCwinTimes);
        writeInt(defenderBeforeRank);
        writeInt(defenderAfterRank);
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
        return 501;
    }

    @Override
    public String getTypeName()
    {
        // This name sits alongside type code 501.
        return "LOG_ARENA_RECORD";
    }
}
