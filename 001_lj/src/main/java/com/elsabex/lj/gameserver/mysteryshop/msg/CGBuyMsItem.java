/*
 * Client request to buy one mystery shop item, carrying only the item id as a single integer.
 * readImpl fills the id from the stream and writeImpl emits it, so both must keep the same order
 * and type. execute hands the message and the session's player to the shared
 * MysteryshopMessageHandler, which checks the player and the open state.
 */
package com.elsabex.lj.gameserver.mysteryshop.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mysteryshop.handler.MysteryshopHandlerFactory;

/**
 * 玩家点击神秘商店，购买一件商品
 * 
 * 
 */
public class CGBuyMsItem extends CGMessage {
    /** 要购买的商店项id */
    private int msItemId;

    /**
     * The no-argument constructor leaves msItemId at 0 until readImpl fills it.
     */
    public CGBuyMsItem() {
    }

    public CGBuyMsItem(int msItemId) {
        this.msItemId = msItemId;
    }

    @Override
    protected boolean readImpl() {
        int _msItemId = this.readInteger();
        this.msItemId = _msItemId;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeInteger(msItemId);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.CG_BUY_MS_ITEM;
    }

    @Override
    public String getTypeName() {
        return "CG_BUY_MS_ITEM";
    }

    public int getMsItemId() {
        return msItemId;
    }

    public void setMsItemId(int msItemId) {
        this.msItemId = msItemId;
    }

    @Override
    public void execute() {
        MysteryshopHandlerFactory.getHandler().handleBuyMsItem(
                getSession().getPlayer(), this);
    }

}
