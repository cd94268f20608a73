/*
 * Carries a request to add one relation to a single character id. readImpl and writeImpl move an
 * int relation type and then a long target id, in that order. execute hands the decoded message
 * and the session's player to the relation handler's by-id method.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

/**
 * 加好友（Id）协议
 */
public class CGAddRelationById extends CGMessage {

    /** 需要添加的关系 */
    private int relationType;
    /** 被添加的人 */
    private long targetCharId;

    public CGAddRelationById() {
    }

    public CGAddRelationById(int relationType, long targetCharId) {
        this.relationType = relationType;
        this.targetCharId = targetCharId;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        long _targetCharId = readLong();
        // Both values are read into locals first and stored only once both reads have returned, so
        // the old fields are kept if a read throws.
        this.relationType = _relationType;
        this.targetCharId = _targetCharId;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The write order must stay relation type, then id, which is the order readImpl expects.
        writeInteger(relationType);
        writeLong(targetCharId);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_ADD_RELATION_BY_ID;
    }

    @Override
    public String getTypeName() {

        return "CG_ADD_RELATION_BY_ID";
    }

    /**
     * 获取需要添加的关系的字段
     */
    public int getRelationType() {
        return relationType;
    }

    /**
     * 设置需要添加的关系的字段
     */
    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    /**
     * 获取被添加的人（Id）的字段
     */
    public long getTargetCharId() {
        return targetCharId;
    }

    /**
     * 设置被添加的人（Id）的字段
     */
    public void setTargetCharId(long targetCharId) {
        this.targetCharId = targetCharId;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleAddRelationById(this.getSession().getPlayer(), this);
    }


}
