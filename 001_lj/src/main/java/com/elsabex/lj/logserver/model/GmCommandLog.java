package com.elsabex.lj.logserver.model;

import com.elsabex.lj.logserver.BaseLogMessage;
import com.elsabex.lj.logserver.MessageType;

/**
 * <pre>
 * GM命令日志
 * </pre>
 * 
 *
 */
public class GmCommandLog extends BaseLogMessage
{
    /** GM命令 */
    private String command;

    /**
     * Leaves command null until readLogContent fills it.
     */
    public GmCommandLog()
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
     * @param command
     */
    public GmCommandLog(long logTime, int regionId, int serverId, String accountId, String accountName, long charId, String charName, int level, int countryId, int vipLevel, int totalCharge, String deviceId, String deviceType, String deviceVersion, String clientVersion, String clientLanguage, String appid, String fValue, int reason, String param, String command)
    {
        // Same constant as getType returns; the two must change together.
        super(MessageType.LOG_GMCOMMAND_RECORD, logTime, regionId, serverId, accountId, accountName, charId, charName, level, countryId, vipLevel, totalCharge, deviceId, deviceType, deviceVersion, clientVersion, clientLanguage, appid, fValue, reason, param);
        this.command = command;
    }

    /**
     * @return the command GM命令
     */
    public String getCommand()
    {
        return command;
    }

    /**
     * @param command
     *            the command to set
     */
    public void setCommand(String command)
    {
        this.command = command;
    }

    @Override
    protected boolean readLogContent()
    {
        // The only payload field; any field added later must be read and written at the same
        // position on both sides.
        command = readString();
        return true;
    }

    @Override
    protected boolean writeLogContent()
    {
        // Must mirror readLogContent.
        writeString(command);
        return true;
    }

    @Override
    public short getType()
    {
        // Must match the code given to super in the constructor.
        return MessageType.LOG_GMCOMMAND_RECORD;
    }

    @Override
    public String getTypeName()
    {
        return "LOG_GMCOMMAND_RECORD";
    }
}
