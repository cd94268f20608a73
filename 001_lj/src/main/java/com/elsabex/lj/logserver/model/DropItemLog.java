package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;

/**
 * <pre>
 * 	掉落日志
 * </pre>
 * 
 *
 */
public class DropItemLog extends BaseLogMessage
{

    /**
     * 掉落原因
     */
    private int fromReason;

    /**
     * 掉落id
     */
    private int dropId;

    /**
     * 物品实体id
     */
    private int templateId;

    /**
     * 物品名称
     */
    private String itemName;

    /**
     * 详细原因
     */
    private String fromDetailReason;

    public DropItemLog()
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
     * @param fromReason
     * @param dropId
     * @param templateId
     * @param itemName
     * @param fromDetailReason
     */
    public DropItemLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int fromReason, int dropId, int templateId, String itemName,
            String fromDetailReason)
    {
        // The type code 505 passed here must match getType.
        super(505, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.fromReason = fromReason;
        this.dropId = dropId;
        this.templateId = templateId;
        this.itemName = itemName;
        this.fromDetailReason = fromDetailReason;
    }

    /**
     * @return the fromreason 掉落原因
     */
    public int getFromReason()
    {
        return fromReason;
    }

    /**
     * @return the dropid 掉落id
     */
    public int getDropId()
    {
        return dropId;
    }

    /**
     * @return the templateid 物品实体id
     */
    public int getTemplateId()
    {
        return templateId;
    }

    /**
     * @return the itemname 物品名称
     */
    public String getItemName()
    {
        return itemName;
    }

    /**
     * @return the fromdetailreason 详细原因
     */
    public String getFromDetailReason()
    {
        return fromDetailReason;
    }

    /**
     * @param fromReason
     *            the fromreason to set
     */
    public void setFromReason(int fromReason)
    {
        this.fromReason = fromReason;
    }

    /**
     * @param dropId
     *            the dropid to set
     */
    public void setDropId(int dropId)
    {
        this.dropId = dropId;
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
     * @param itemName
     *            the itemname to set
     */
    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    /**
     * @param fromDetailReason
     *            the fromdetailreason to set
     */
    public void setFromDetailReason(String fromDetailReason)
    {
        this.fromDetailReason = fromDetailReason;
    }

    @Override
    protected boolean readLogContent()
    {
        // The read order must mirror writeLogContent: three ints, then two strings.
        fromReason = readInt();
        dropId = readInt();
        templateId = readInt();
        itemName = readString();
        fromDetailReason = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // This order is the wire layout that readLogContent decodes; change both together.
        writeInt(fromReason);
        writeInt(dropId);
        writeInt(templateId);
        writeString(itemName);
        writeString(fromDetailReason);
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
        return 505;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_DROPITEM_RECORD";
    }
}
