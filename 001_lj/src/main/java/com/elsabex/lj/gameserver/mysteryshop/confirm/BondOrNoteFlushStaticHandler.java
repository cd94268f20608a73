/*
 * Runs the normal mystery shop flush once the player answers a confirmation prompt. A confirmed
 * answer calls the service's handleNormalFlushMystery with false as the last argument, and a
 * declined one does nothing.
 */
package com.elsabex.lj.gameserver.mysteryshop.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 扣除打折券或者绑定卷的静态处理类
 * 
 * 
 */
public class BondOrNoteFlushStaticHandler extends IStaticHandler {

    @Override
    public void exec(Human human, boolean isOk) {
        if (isOk) {
            Globals.getMysteryShopService().handleNormalFlushMystery(human,
                    false);
        }
    }

    @Override
    public ConsumeConfirm getConsumeConfirm() {
        return ConsumeConfirm.NULL;
    }

}
