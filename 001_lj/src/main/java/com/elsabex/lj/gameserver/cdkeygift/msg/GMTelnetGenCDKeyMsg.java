/*
 * Internal system message that holds a CD key generation model given at construction; its execute
 * body is empty.
 */
package com.elsabex.lj.gameserver.cdkeygift.msg;

import com.elsabex.lj.core.msg.SysInternalMessage;
import com.elsabex.lj.gameserver.cdkeygift.model.CDKeyGiftGMTelModel;

/**
 * 后台生产cdKey的内部消息
 */
public class GMTelnetGenCDKeyMsg extends SysInternalMessage {

    private CDKeyGiftGMTelModel model;

    public GMTelnetGenCDKeyMsg(CDKeyGiftGMTelModel model) {
        this.model = model;
    }

    @Override
    public void execute() {

    }

}
