/*
 * Carries a request to open one page of a relation panel. It holds an int relation type and then
 * an int page number, read and written in that order. execute passes it, with the session's
 * player, to the handler's click-panel method.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

/**
 * 点击关系面板协议
 */
public class CGClickRelationPanel extends CGMessage {

    /** 关系类型 */
    private int relationType;
    /** 页数 */
    private int page;

    public CGClickRelationPanel() {
    }

    public CGClickRelationPanel(int relationType, int page) {
        this.relationType = relationType;
        this.page = page;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        // The page is taken as received, with no range check in this class, so a negative or
        // oversized value reaches the handler unchanged.
        int _page = readInteger();
        this.relationType = _relationType;
        this.page = _page;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeInteger(relationType);
        // Relation type is written first and page second, matching readImpl.
        writeInteger(page);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_CLICK_RELATION_PANEL;
    }

    @Override
    public String getTypeName() {

        return "CG_CLICK_RELATION_PANEL";
    }

    /**
     * 获取关系类型的字段
     */
    public int getRelationType() {
        return relationType;
    }

    /**
     * 设置关系类型的字段
     */
    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * 获取页数的字段
     */
    public int getPage() {
        return page;
    }

    /**
     * 设置页数的字段
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleClickRelationPanel(this.getSession().getPlayer(), this);
    }


}
