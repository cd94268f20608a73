/*
 * Holds the mystery shop item id from a purchase that needed confirmation. Once the player
 * confirms, it calls handleBuyMsItem with that id and false; declining the prompt skips the
 * purchase entirely.
 */
package com.elsabex.lj.gameserver.mysteryshop.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 购买神秘商店物品的静态处理类
 * 
 * 
 */
public class MSBuyItemStaticHandler extends IStaticHandler {
    /** 神秘商店物品项id */
    private int msItemId;

    public MSBuyItemStaticHandler(int msItemId) {
        this.msItemId = msItemId;
    }

    /**
     * 当玩家点击确认的时候调用
     * 
     * @param human 玩家的human
     * @param isOk 是否点击ok
     */
    @Override
    public void exec(Human human, boolean isOk) {
        if (isOk) {

            // MysteryshopMessageHandler makes this same service call with true; here it is
            // repeated with false after the prompt.
            Globals.getMysteryShopService()
                    .handleBuyMsItem(human, msItemId, false);
        }
    }

    @Override
    public ConsumeConfirm getConsumeConfirm() {
        return ConsumeConfirm.NULL;
    }

}
