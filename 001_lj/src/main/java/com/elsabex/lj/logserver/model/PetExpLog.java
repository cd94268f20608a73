package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 宠物经验日志
 * </pre>
 * 
 *
 */
public class PetExpLog extends BaseLogMessage
{
    /** 宠物id */
    private long petId;

    /** 增加的经验 */
    private long addExp;

    /** 宠物等级 */
    private int petLevel;

    /** 宠物当前经验 */
    private long petExp;

    /**
     * Leaves every field at zero until readLogContent or the setters fill it in.
     */
    public PetExpLog()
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
     * @param petId
     * @param addExp
     * @param petLevel
     * @param petExp
     */
    public PetExpLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long petId, long addExp, int petLevel, long petExp)
    {
        // The type code passed here must stay equal to the one getType returns, so the record kind
        // is the same however it was built.
        super(MessageType.LOG_PETEXP_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.petId = petId;
        this.addExp = addExp;
        this.petLevel = petLevel;
        this.petExp = petExp;
    }

    /**
     * @return the petid 宠物id
     */
    public long getPetId()
    {
        return petId;
    }

    /**
     * @return the addexp 增加的经验
     */
    public long getAddExp()
    {
        return addExp;
    }

    /**
     * @return the petlevel 宠物等级
     */
    public int getPetLevel()
    {
        return petLevel;
    }

    /**
     * @return the petexp 宠物当前经验
     */
    public long getPetExp()
    {
        return petExp;
    }

    /**
     * @param petId
     *            the petid to set
     */
    public void setPetId(long petId)
    {
        this.petId = petId;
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
     * @param petLevel
     *            the petlevel to set
     */
    public void setPetLevel(int petLevel)
    {
        this.petLevel = petLevel;
    }

    /**
     * @param petExp
     *            the petexp to set
     */
    public void setPetExp(long petExp)
    {
        this.petExp = petExp;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads petId, addExp, petLevel and petExp in the same order and widths that
        // writeLogContent writes them. Reordering only one side puts values in the wrong fields.
        // Three of the four are longs, so that would not fail loudly.
        petId = readLong();
        addExp = readLong();
        petLevel = readInt();
        petExp = readLong();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeLong(petId);
        writeLong(addExp);
        // petLevel is the only int among longs. It must be read back as an int, or every later
        // field shifts.
        writeInt(petLevel);
        writeLong(petExp);
        return true;
    }

    /**
     * Returns the same code that the full constructor hands to the base class.
     */
    @Override
    public short getType()
    {
        return MessageType.LOG_PETEXP_RECORD;
    }

    /**
     * Spells the constant name that getType returns.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_PETEXP_RECORD";
    }
}
