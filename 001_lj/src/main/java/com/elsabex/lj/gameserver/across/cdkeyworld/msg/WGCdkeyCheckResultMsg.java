/*
 * Carries the world server's answer to a cdkey check back to the game server. It says which
 * character asked, whether the key can be used, the reward text and a failure reason code. After
 * decoding, execute passes the message to the shared handler from CdkeyworldAcrossHandlerFactory,
 * which acts on the result.
 */
package com.elsabex.lj.gameserver.across.cdkeyworld.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.across.cdkeyworld.handler.CdkeyworldAcrossHandlerFactory;
import com.elsabex.lj.gameserver.across.msg.WGMessage;

/**
 * 跨服服务器返回的cdkey校验结果消息
 */
public class WGCdkeyCheckResultMsg extends WGMessage {

    private long charUUId;//玩家id
    /**
     * canUse and failReason travel as plain ints. What each value means is decided by the sender
     * and the handler, not by this class.
     */
    private int canUse;//是否可以使用
    private String rewardStr;//奖励信息
    private int failReason;//校验失败的原因

    public WGCdkeyCheckResultMsg() {
    }

    public WGCdkeyCheckResultMsg(long charUUId, int canUse, String rewardStr, int failReason) {
        this.charUUId = charUUId;
        this.canUse = canUse;
        this.rewardStr = rewardStr;
        this.failReason = failReason;
    }

    @Override
    protected boolean readImpl() {
        // The fields decode as long, int, string, int, in the same order writeImpl uses. Both
        // methods must change together. The fields are assigned only after every read has
        // succeeded.
        long _charUUId = readLong();
        int _canUse = readInteger();
        String _rewardStr = readString();
        int _failReason = readInteger();
        charUUId = _charUUId;
        canUse = _canUse;
        rewardStr = _rewardStr;
        failReason = _failReason;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeLong(charUUId);
        writeInteger(canUse);
        writeString(rewardStr);
        writeInteger(failReason);
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getType()
     */
    @Override
    public short getType() {
        return MessageType.WG_CDKEY_CHECK_RESULT_MSG;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.elsabex.lj.core.msg.IMessage#getTypeName()
     */
    @Override
    public String getTypeName() {
        return "WG_CDKEY_CHECK_RESULT_MSG";
    }

    public long getCharUUId() {
        return charUUId;
    }

    public void setCharUUId(long charUUId) {
        this.charUUId = charUUId;
    }

    public int getCanUse() {
        return canUse;
    }

    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public void setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
    }

    public int getFailReason() {
        return failReason;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }

    @Override
    public void execute() {
        // Handling runs on the thread that executes this message, and every result goes to the
        // same handler instance.
        CdkeyworldAcrossHandlerFactory.getHandler().handleCdkeyCheckResultMsg(this);
    }
}
