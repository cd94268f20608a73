/*
 * Carries a cdkey check request from this game server to the world server. It holds the player's
 * openId, the character ID, the key text and the ID of the server the key is bound to. A caller
 * fills it through the four-argument constructor or the setters, and writeImpl encodes it for
 * sending.
 */
package com.elsabex.lj.gameserver.across.cdkeyworld.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.across.msg.GWMessage;

/**
 * 发给跨服服务器的cdkey校验消息
 */
public class GWCdkeyCheckMsg extends GWMessage {
    private String openId;//openId
    private long charUUId;//玩家id
    private String cdKeyStr;//cdKeyStr
    private String onServerId;//绑定cdkey的服务器id

    public GWCdkeyCheckMsg() {
    }

    public GWCdkeyCheckMsg(String openId, long charUUId, String cdKeyStr, String onServerId) {
        this.openId = openId;
        this.charUUId = charUUId;
        this.cdKeyStr = cdKeyStr;
        this.onServerId = onServerId;
    }

    @Override
    protected boolean readImpl() {
        // Each value is read into a local and the fields are set only after all four reads finish,
        // so a read that throws partway leaves the fields unchanged.
        String _openId = readString();
        long _charUUId = readLong();
        String _cdKeyStr = readString();
        String _onServerId = readString();
        openId = _openId;
        charUUId = _charUUId;
        cdKeyStr = _cdKeyStr;
        onServerId = _onServerId;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The order must match readImpl exactly (string, long, string, string). Changing one side
        // alone misaligns every later field on decode.
        writeString(openId);
        writeLong(charUUId);
        writeString(cdKeyStr);
        writeString(onServerId);
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getType()
     */
    @Override
    public short getType() {
        return MessageType.GW_CDKEY_CHECK_MSG;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "GW_CDKEY_CHECK_MSG";
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public long getCharUUId() {
        return charUUId;
    }

    public void setCharUUId(long charUUId) {
        this.charUUId = charUUId;
    }

    public String getCdKeyStr() {
        return cdKeyStr;
    }

    public void setCdKeyStr(String cdKeyStr) {
        this.cdKeyStr = cdKeyStr;
    }

    public String getOnServerId() {
        return onServerId;
    }

    public void setOnServerId(String onServerId) {
        this.onServerId = onServerId;
    }
}
