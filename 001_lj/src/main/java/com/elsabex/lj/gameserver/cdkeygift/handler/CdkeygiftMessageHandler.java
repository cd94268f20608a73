/*
 * Takes a client's CD key gift request and passes the player's human and the key string to the CD
 * key service. It does nothing when the player or its human is null.
 */
package com.elsabex.lj.gameserver.cdkeygift.handler;

import com.elsabex.lj.gameserver.cdkeygift.msg.CGCdkeyGetGiftMsg;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

public class CdkeygiftMessageHandler {

    //玩家从客户端过来需要执行的步骤
    public void handleCdkeyGetGiftMsg(Player player, CGCdkeyGetGiftMsg cgCdkeyGetGiftMsg) {
        if (player == null) {
        	return;
        }
        if (player.getHuman() == null) {
            return;
        }
        Globals.getCDKeyService().takeCDKeyGiftRequestWS(player.getHuman(),
                cgCdkeyGetGiftMsg.getCdKeyStr());
    }

}
