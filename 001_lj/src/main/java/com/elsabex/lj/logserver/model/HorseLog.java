package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 坐骑日志
 * </pre>
 * 
 *
 */
public class HorseLog extends BaseLogMessage
{
    /** 坐骑id */
    private long horseId;

    /** 坐骑模版id */
    private int templateId;

    /**
     * The no-argument form leaves horseId and templateId at zero until readLogContent fills them
     * from a received record.
     */
    public HorseLog()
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
     * @param horseId
     * @param templateId
     */
    public HorseLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long horseId, int templateId)
    {
        // The type code given to the superclass is the same constant getType returns. Changing one
        // without the other would make a record report a different kind.
        super(MessageType.LOG_HORSE_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.horseId = horseId;
        this.templateId = templateId;
    }

    /**
     * @return the horseid 坐骑id
     */
    public long getHorseId()
    {
        return horseId;
    }

    /**
     * @return the templateid 坐骑模版id
     */
    public int getTemplateId()
    {
        return templateId;
    }

    /**
     * @param horseId
     *            the horseid to set
     */
    public void setHorseId(long horseId)
    {
        this.horseId = horseId;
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
        // Reads in exactly the order and types writeLogContent writes: a long horse id, then an
        // int template id. Reordering either side shifts every value after it.
        horseId = readLong();
        templateId = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeLong(horseId);
        writeInt(templateId);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_HORSE_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_HORSE_RECORD";
    }
}
