package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * 用户登录日志
 * </pre>
 * 
 *
 */
public class PlayerLoginLog extends BaseLogMessage
{
    /** 终端类型 */
    private int terminalSource;

    /** 登录/登出时间 */
    private long opTime;

    /** 登录来源 */
    private String source;

    /**
     * source stays null and the numbers stay zero until they are read or set.
     */
    public PlayerLoginLog()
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
     * @param terminalSource
     * @param opTime
     * @param source
     */
    public PlayerLoginLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, int terminalSource, long opTime, String source)
    {
        // Same code as getType, so the record kind stays consistent.
        super(MessageType.LOG_PLAYERLOGIN_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.terminalSource = terminalSource;
        this.opTime = opTime;
        this.source = source;
    }

    /**
     * @return the terminalsource 终端类型
     */
    public int getTerminalSource()
    {
        return terminalSource;
    }

    /**
     * @return the optime 登录/登出时间
     */
    public long getOpTime()
    {
        return opTime;
    }

    /**
     * @return the source 登录来源
     */
    public String getSource()
    {
        return source;
    }

    /**
     * @param terminalSource
     *            the terminalsource to set
     */
    public void setTerminalSource(int terminalSource)
    {
        this.terminalSource = terminalSource;
    }

    /**
     * @param opTime
     *            the optime to set
     */
    public void setOpTime(long opTime)
    {
        this.opTime = opTime;
    }

    /**
     * @param source
     *            the source to set
     */
    public void setSource(String source)
    {
        this.source = source;
    }

    @Override
    protected boolean readLogContent()
    {
        // Order and types must match writeLogContent: int, long, then string. The string comes
        // last, so a width change in either number also corrupts it.
        terminalSource = readInt();
        opTime = readLong();
        source = readString();
        return true;
    }

    /**
     * Always returns true. opTime is its own field, apart from the logTime handed to the base
     * class.
     */
    @Override
    protected boolean writeLogContent()
    {
        writeInt(terminalSource);
        writeLong(opTime);
        writeString(source);
        return true;
    }

    @Override
    public short getType()
    {
        return MessageType.LOG_PLAYERLOGIN_RECORD;
    }

    /**
     * Name of the constant returned by getType.
     */
    @Override
    public String getTypeName()
    {
        return "LOG_PLAYERLOGIN_RECORD";
    }
}
