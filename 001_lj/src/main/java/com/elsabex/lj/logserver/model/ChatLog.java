package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 聊天日志
 * </pre>
 * 
 *
 */
public class ChatLog extends BaseLogMessage
{
    /** 聊天频道 */
    private int channel;

    /** 私聊对象id */
    private long targetCharId;

    /** 聊天内容 */
    private String content;

    /**
     * Used when decoding; fields stay at defaults until readImpl fills them.
     */
    public ChatLog()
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
     * @param channel
     * @param targetCharId
     * @param content
     */
    public ChatLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int channel, long targetCharId, String content)
    {
        // The type must equal getType(). channel, targetCharId and content are also column names
        // in the chat_log tables.
        super(MessageType.LOG_CHAT_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.channel = channel;
        this.targetCharId = targetCharId;
        this.content = content;
    }

    /**
     * @return the channel 聊天频道
     */
    public int getChannel()
    {
        return channel;
    }

    /**
     * @return the targetcharid 私聊对象id
     */
    public long getTargetCharId()
    {
        return targetCharId;
    }

    /**
     * @return the content 聊天内容
     */
    public String getContent()
    {
        return content;
    }

    /**
     * @param channel
     *            the channel to set
     */
    public void setChannel(int channel)
    {
        this.channel = channel;
    }

    /**
     * @param targetCharId
     *            the targetcharid to set
     */
    public void setTargetCharId(long targetCharId)
    {
        this.targetCharId = targetCharId;
    }

    /**
     * @param content
     *            the content to set
     */
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    protected boolean readLogContent()
    {
        // targetCharId is a long between two other fields. Reading it with the wrong width, or out
        // of order, shifts content and garbles it.
        channel = readInt();
        targetCharId = readLong();
        content = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Keep this order identical to readLogContent.
        writeInt(channel);
        writeLong(targetCharId);
        writeString(content);
        return true;
    }

    @Override
    public short getType()
    {
        // Must stay equal to the type passed to the super constructor.
        return MessageType.LOG_CHAT_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_CHAT_RECORD";
    }
}
