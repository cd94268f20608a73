package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 光环日志
 * </pre>
 * 
 *
 */
public class WingLog extends BaseLogMessage
{
    /** 光环模版id */
    private int templateId;

    /** 光环等级 */
    private int wingLevel;

    /** 光环祝福值 */
    private int wingBless;

    /** 光环战斗力 */
    private int wingPower;

    /**
     * Fields stay 0 until readLogContent fills them.
     */
    public WingLog()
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
     * @param templateId
     * @param wingLevel
     * @param wingBless
     * @param wingPower
     */
    public WingLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int templateId, int wingLevel, int wingBless, int wingPower)
    {
        // Same type constant as getType, so the sent type and the reported type agree.
        super(MessageType.LOG_WING_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.templateId = templateId;
        this.wingLevel = wingLevel;
        this.wingBless = wingBless;
        this.wingPower = wingPower;
    }

    /**
     * @return the templateid 光环模版id
     */
    public int getTemplateId()
    {
        return templateId;
    }

    /**
     * @return the winglevel 光环等级
     */
    public int getWingLevel()
    {
        return wingLevel;
    }

    /**
     * @return the wingbless 光环祝福值
     */
    public int getWingBless()
    {
        return wingBless;
    }

    /**
     * @return the wingpower 光环战斗力
     */
    public int getWingPower()
    {
        return wingPower;
    }

    /**
     * @param templateId
     *            the templateid to set
     */
    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    /**
     * @param wingLevel
     *            the winglevel to set
     */
    public void setWingLevel(int wingLevel)
    {
        this.wingLevel = wingLevel;
    }

    /**
     * @param wingBless
     *            the wingbless to set
     */
    public void setWingBless(int wingBless)
    {
        this.wingBless = wingBless;
    }

    /**
     * @param wingPower
     *            the wingpower to set
     */
    public void setWingPower(int wingPower)
    {
        this.wingPower = wingPower;
    }

    @Override
    protected boolean readLogContent()
    {
        // Four ints in a fixed order: templateId, wingLevel, wingBless, wingPower. Because all
        // four share one type, a wrong order still decodes without error but puts values in the
        // wrong fields.
        templateId = readInt();
        wingLevel = readInt();
        wingBless = readInt();
        wingPower = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must follow the same four-field order as readLogContent.
        writeInt(templateId);
        writeInt(wingLevel);
        writeInt(wingBless);
        writeInt(wingPower);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_WING_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // The name spells out the MessageType constant used in getType.
        return "LOG_WING_RECORD";
    }
}
