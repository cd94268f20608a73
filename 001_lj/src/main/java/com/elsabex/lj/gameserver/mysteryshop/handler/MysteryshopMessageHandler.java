/*
 * Receives the three mystery shop client requests (info, flush and buy) and drops any whose player
 * is null. The rest go to the mystery shop service only when isOpen passes. isOpen needs both the
 * service's global switch and the player's unlocked MYSTERY_SHOP function, checked in that order.
 * Each forward passes true as the last argument, while the handlers in the confirm package call
 * the same service methods with false.
 */
package com.elsabex.lj.gameserver.mysteryshop.handler;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGBuyMsItem;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGFlushMystery;
import com.elsabex.lj.gameserver.mysteryshop.msg.CGReqMysteryShopInfo;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 处理神秘商店相关的请求
 * 
 * 
 */
public class MysteryshopMessageHandler {

    /**
     * 获得神秘商店的信息
     * 
     * @param player
     * @param cgReqMysteryShopInfo
     */
    public void handleReqMysteryShopInfo(Player player,
            CGReqMysteryShopInfo cgReqMysteryShopInfo) {
        if (player == null) {
            return;
        }
        Human human = player.getHuman();

        if (!isOpen(human)) {
            // isOpen also returns false for a null human, so the id is printed through a null
            // check to keep this log from throwing. A closed function is logged as an error on
            // every request.
            Loggers.mysteryShopLogger
                    .error("MysteryshopMessageHandler.handleReqMysteryShopInfo humanId = "
                            + (human == null ? null : human.getUUID()) + ", func not open");
            return;
        }

        Globals.getMysteryShopService().handleReqMysteryShopInfo(human);
    }

    /**
     * 点击刷新商店的响应
     * 
     * @param player
     * @param cgFlushMystery
     */
    public void handleFlushMystery(Player player, CGFlushMystery cgFlushMystery) {
        if (player == null) {
            return;
        }
        Human human = player.getHuman();

        if (!isOpen(human)) {
            Loggers.mysteryShopLogger
                    .error("MysteryshopMessageHandler.handleFlushMystery humanId = "
                            + (human == null ? null : human.getUUID()) + ", func not open");
            return;
        }

        // The flush type is forwarded as read from the message, with no range check here.
        Globals.getMysteryShopService().handleFlushMystery(human,
                cgFlushMystery.getFlushType(), true);
    }

    /**
     * 点击购买商店中的物品
     * 
     * @param player
     * @param cgBuyMsItem
     */
    public void handleBuyMsItem(Player player, CGBuyMsItem cgBuyMsItem) {
        if (player == null) {
            return;
        }
        Human human = player.getHuman();

        if (!isOpen(human)) {
            Loggers.mysteryShopLogger
                    .error("MysteryshopMessageHandler.handleBuyMsItem humanId = "
                            + (human == null ? null : human.getUUID()) + ", func not open");
            return;
        }
        // The item id likewise reaches the service exactly as the message carried it.
        Globals.getMysteryShopService().handleBuyMsItem(human,
                cgBuyMsItem.getMsItemId(), true);
    }

    /**
     * 是否开启功能
     * 
     * @param human
     * @return
     */
    private boolean isOpen(Human human) {
        // A null human counts as closed, so the request methods never reach the service with a
        // null human.
        if (human == null) {
            Loggers.mysteryShopLogger
                    .error("MysteryshopMessageHandler.isOpen human == null");
            return false;
        }
        // 全局开关
        if (!Globals.getMysteryShopService().isOpening()) {
            // With the global switch off, every player is refused and the per-player check below
            // is skipped.
            return false;
        }
        // 功能是否开启
        return Globals.getFuncService().hasOpenedFunc(human,
                FuncDef.FuncTypeEnum.MYSTERY_SHOP);
    }
}
