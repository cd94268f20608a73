package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 *   装备日志
 * </pre>
 * 
 *
 */
public class EquipLog extends BaseLogMessage
{

    /**
     * 唯一id
     */
    private String uuid;

    /**
     * 模版id
     */
    private int tempId;

    /**
     * 强化等级
     */
    private int enhanceLevel;

    /**
     * 附魔等级
     */
    private int fumoLevel;

    /**
     * 武器技id
     */
    private int weaponSkillId;

    /**
     * 附加属性，(字符串) 附加属性id;阶级id;开启属性
     */
    private String additionAttrStr;

    /**
     * 宝石 （字符串）宝石id;镶嵌位置;宝石等级
     */
    private String gemStr;

    /**
     * 扩展字段 (字符串）
     */
    private String extraStr;

    public EquipLog()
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
     * @param uuid
     * @param tempId
     * @param enhanceLevel
     * @param fumoLevel
     * @param weaponSkillId
     * @param additionAttrStr
     * @param gemStr
     * @param extraStr
     */
    public EquipLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String uuid, int tempId, int enhanceLevel, int fumoLevel, int weaponSkillId,
            String additionAttrStr, String gemStr, String extraStr)
    {
        // The type code 518 passed here must match getType.
        super(518, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.uuid = uuid;
        this.tempId = tempId;
        this.enhanceLevel = enhanceLevel;
        this.fumoLevel = fumoLevel;
        this.weaponSkillId = weaponSkillId;
        this.additionAttrStr = additionAttrStr;
        this.gemStr = gemStr;
        this.extraStr = extraStr;
    }

    /**
     * @return the uuid 唯一id
     */
    public String getUuid()
    {
        return uuid;
    }

    /**
     * @return the tempid 模版id
     */
    public int getTempId()
    {
        return tempId;
    }

    /**
     * @return the enhancelevel 强化等级
     */
    public int getEnhanceLevel()
    {
        return enhanceLevel;
    }

    /**
     * @return the fumolevel 附魔等级
     */
    public int getFumoLevel()
    {
        return fumoLevel;
    }

    /**
     * @return the weaponskillid 武器技Id
     */
    public int getWeaponSkillId()
    {
        return weaponSkillId;
    }

    /**
     * @return the additionattrstr 附加属性
     */
    public String getAdditionAttrStr()
    {
        return additionAttrStr;
    }

    /**
     * @return the gemstr 宝石
     */
    public String getGemStr()
    {
        return gemStr;
    }

    /**
     * @return the extrastr 扩展字段
     */
    public String getExtraStr()
    {
        return extraStr;
    }

    /**
     * @param uuid
     *            the uuid to set
     */
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    /**
     * @param tempId
     *            the tempid to set
     */
    public void setTempId(int tempId)
    {
        this.tempId = tempId;
    }

    /**
     * @param enhanceLevel
     *            the enhancelevel to set
     */
    public void setEnhanceLevel(int enhanceLevel)
    {
        this.enhanceLevel = enhanceLevel;
    }

    /**
     * @param fumoLevel
     *            the fumolevel to set
     */
    public void setFumoLevel(int fumoLevel)
    {
        this.fumoLevel = fumoLevel;
    }

    /**
     * @param weaponSkillId
     *            the weaponskillid to set
     */
    public void setWeaponSkillId(int weaponSkillId)
    {
        this.weaponSkillId = weaponSkillId;
    }

    /**
     * @param additionAttrStr
     *            the additionattrstr to set
     */
    public void setAdditionAttrStr(String additionAttrStr)
    {
        this.additionAttrStr = additionAttrStr;
    }

    /**
     * @param gemStr
     *            the gemstr to set
     */
    public void setGemStr(String gemStr)
    {
        this.gemStr = gemStr;
    }

    /**
     * @param extraStr
     *            the extrastr to set
     */
    public void setExtraStr(String extraStr)
    {
        this.extraStr = extraStr;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent: one string, four ints, then three strings.
        uuid = readString();
        tempId = readInt();
        enhanceLevel = readInt();
        fumoLevel = readInt();
        weaponSkillId = readInt();
        additionAttrStr = readString();
        gemStr = readString();
        extraStr = readString();

        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // This order is the wire layout that readLogContent decodes; change both together.
        writeString(uuid);
        writeInt(tempId);
        writeInt(enhanceLevel);
        writeInt(fumoLevel);
        writeInt(weaponSkillId);
        writeString(additionAttrStr);
        writeString(gemStr);
        writeString(extraStr);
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
        return 518;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_EQUIP_RECORD";
    }
}
