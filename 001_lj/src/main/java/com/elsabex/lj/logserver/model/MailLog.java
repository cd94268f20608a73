package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 邮件日志
 * </pre>
 * 
 *
 */
public class MailLog extends BaseLogMessage
{
    /** 邮件id */
    private long mailId;

    /** 标题 */
    private String title;

    /** 内容 */
    private String content;

    /**
     * The no-argument form leaves mailId at zero, and title and content null, until readLogContent
     * fills them.
     */
    public MailLog()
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
     * @param mailId
     * @param title
     * @param content
     */
    public MailLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, long mailId, String title, String content)
    {
        // Title and content are stored as given. Nothing here checks them for null or length.
        super(MessageType.LOG_MAIL_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.mailId = mailId;
        this.title = title;
        this.content = content;
    }

    /**
     * @return the mailid 邮件id
     */
    public long getMailId()
    {
        return mailId;
    }

    /**
     * @return the title 标题
     */
    public String getTitle()
    {
        return title;
    }

    /**
     * @return the content 内容
     */
    public String getContent()
    {
        return content;
    }

    /**
     * @param mailId
     *            the mailid to set
     */
    public void setMailId(long mailId)
    {
        this.mailId = mailId;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title)
    {
        this.title = title;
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
        // Reads a long mail id, then the title, then the content. Title and content are both
        // strings, so swapping them on one side only would decode without complaint but with the
        // texts exchanged.
        mailId = readLong();
        title = readString();
        content = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        writeLong(mailId);
        writeString(title);
        writeString(content);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_MAIL_RECORD;
    }

    @Override
    public String getTypeName()
    {
        // Kept identical to the name of the constant returned by getType.
        return "LOG_MAIL_RECORD";
    }
}
