/*
 * Keeps the flush type the player asked for. If the player confirms the prompt, it repeats that
 * flush through handleFlushMystery with false as the last argument; a declined prompt changes
 * nothing.
 */
package com.elsabex.lj.gameserver.mysteryshop.confirm;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.ConsumeConfirm;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.IStaticHandler;

/**
 * 检测是否有神秘商店推荐的物品的静态处理类
 * 
 * 
 */
public class HasRecommendItemStaticHandler extends IStaticHandler {
    /** 刷新神秘商店的类型 */
    private int flushType;

    /**
     * The type is fixed at construction, so exec replays exactly the type given here.
     */
    public HasRecommendItemStaticHandler(int flushType) {
        this.flushType = flushType;
    }

    @Override
    public void exec(Human human, boolean isOk) {
        if (isOk) {
            Globals.getMysteryShopService().handleFlushMystery(human,
                    flushType, false);
        }
    }

    @Override
    public ConsumeConfirm getConsumeConfirm() {
        return ConsumeConfirm.NULL;
    }

}
