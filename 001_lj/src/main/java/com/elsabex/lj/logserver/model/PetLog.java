package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 宠物日志
 * </pre>
 * 
 *
 */
public class PetLog extends BaseLogMessage
{
    /** 宠物id */
    private long petId;

    /** 宠物模版id */
    private int templateId;

    /**
     * petId and templateId stay zero until readLogContent or the setters assign them.
     */
    public PetLog()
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
     * @param templateId
     */
    public PetLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long petId, int templateId)
    {
        // Must pass the same code that getType returns.
        super(MessageType.LOG_PET_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.petId = petId;
        this.templateId = templateId;
    }

    /**
     * @return the petid 宠物id
     */
    public long getPetId()
    {
        return petId;
    }

    /**
     * @return the templateid 宠物模版id
     */
    public int getTemplateId()
    {
        return templateId;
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
     * @param templateId
     *            the templateid to set
     */
    public void setTemplateId(int templateId)
    {
        this.templateId = templateId;
    }

    @Override
    protected boolean readLogContent()
    {
        // Mirror of writeLogContent, a long then an int. Changing one method without the other
        // misaligns everything read after it.
        petId = readLong();
        templateId = readInt();
        return true;
    }

    /**
     * Always returns true. This order defines the record body.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeLong(petId);
        writeInt(templateId);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_PET_RECORD;
    }

    /**
     * Matches the name of the constant returned by getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_PET_RECORD";
    }
}
