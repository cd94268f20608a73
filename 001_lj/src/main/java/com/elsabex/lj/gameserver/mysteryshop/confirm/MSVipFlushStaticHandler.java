/*
 * Carries out the VIP-item flush after the player confirms the prompt, by calling
 * handleVipFlushMystery with false. When isOk is false it returns without touching the shop.
 */
package com.elsabex.lj.gameserver.mysteryshop.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 刷新到vip物品的静态处理类
 * 
 * 
 */
public class MSVipFlushStaticHandler extends IStaticHandler {

    @Override
    public void exec(Human human, boolean isOk) {
        if (isOk) {
            Globals.getMysteryShopService().handleVipFlushMystery(human, false);
        }
    }

    @Override
    public ConsumeConfirm getConsumeConfirm() {
        return ConsumeConfirm.NULL;
    }

}
