/*
 * Client-to-server message carrying one CD key string; readImpl and writeImpl each handle just
 * that string, so both sides must agree on this single field. execute passes the message, with the
 * session's player, to the shared handler.
 */
package com.elsabex.lj.gameserver.cdkeygift.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.cdkeygift.handler.CdkeygiftHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

public class CGCdkeyGetGiftMsg extends CGMessage {

    private String cdKeyStr;

    public CGCdkeyGetGiftMsg() {
    }

    public CGCdkeyGetGiftMsg(String cdKeyStr) {
        this.cdKeyStr = cdKeyStr;
    }

    @Override
    protected boolean readImpl() {
        String cdKeyStr = this.readString();
        this.cdKeyStr = cdKeyStr;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeString(cdKeyStr);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.CG_CDKEY_GET_GIFT_MSG;
    }

    @Override
    public String getTypeName() {
        return "CG_CDKEY_GET_GIFT_MSG";
    }

    public String getCdKeyStr() {
        return cdKeyStr;
    }

    public void setCdKeyStr(String cdKeyStr) {
        this.cdKeyStr = cdKeyStr;
    }

    @Override
    public void execute() {
        // The player may be null here; the handler returns early in that case.
        CdkeygiftHandlerFactory.getHandler().handleCdkeyGetGiftMsg(this.getSession().getPlayer(),
                this);
    }

}
