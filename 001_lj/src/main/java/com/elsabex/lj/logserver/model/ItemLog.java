package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 物品流失日志
 * </pre>
 * 
 *
 */
public class ItemLog extends BaseLogMessage
{
    /** 物品模版id */
    private int templateId;

    /** 数量 */
    private int count;

    /**
     * The no-argument form leaves templateId and count at zero until readLogContent fills them.
     */
    public ItemLog()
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
     * @param count
     */
    public ItemLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int templateId, int count)
    {
        // ItemGenLog has the same fields and order, so only this type code tells the two kinds
        // apart. It must stay in step with getType.
        super(MessageType.LOG_ITEM_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.templateId = templateId;
        this.count = count;
    }

    /**
     * @return the templateid 物品模版id
     */
    public int getTemplateId()
    {
        return templateId;
    }

    /**
     * @return the count 数量
     */
    public int getCount()
    {
        return count;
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
     * @param count
     *            the count to set
     */
    public void setCount(int count)
    {
        this.count = count;
    }

    @Override
    protected boolean readLogContent()
    {
        // Reads the template id, then the count, both int, in the order writeLogContent uses.
        // Swapping them on one side would still decode, but with the two values exchanged.
        templateId = readInt();
        count = readInt();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeInt(templateId);
        writeInt(count);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_ITEM_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_ITEM_RECORD";
    }
}
