/*
 * Client request to refresh the mystery shop, carrying a single integer flush type. The field is
 * read and written as one integer, so readImpl and writeImpl must stay in step. execute routes the
 * message and the session's player to the shared handler from MysteryshopHandlerFactory, which
 * passes the type on to the service's handleFlushMystery.
 */
package com.elsabex.lj.gameserver.mysteryshop.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mysteryshop.handler.MysteryshopHandlerFactory;

/**
 * 点击刷新神秘商店
 * 
 * 
 */
public class CGFlushMystery extends CGMessage {
    /** 刷新的类型 */
    private int flushType;

    public CGFlushMystery() {
    }

    public CGFlushMystery(int flushType) {
        this.flushType = flushType;
    }

    @Override
    protected boolean readImpl() {
        int _flushType = this.readInteger();
        this.flushType = _flushType;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeInteger(flushType);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.CG_FLUSH_MYSTERY;
    }

    @Override
    public String getTypeName() {
        return "CG_FLUSH_MYSTERY";
    }

    public int getFlushType() {
        return flushType;
    }

    public void setFlushType(int flushType) {
        this.flushType = flushType;
    }

    @Override
    public void execute() {
        MysteryshopHandlerFactory.getHandler().handleFlushMystery(
                getSession().getPlayer(), this);
    }

}
