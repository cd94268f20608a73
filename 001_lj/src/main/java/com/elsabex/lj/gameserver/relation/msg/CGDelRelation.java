/*
 * Carries a request to remove a relation, identifying the other character by name. It holds an int
 * relation type and then a string name, read and written in that order. execute passes it, with
 * the session's player, to the handler's delete method.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

/**
 * 删除关系协议
 */
public class CGDelRelation extends CGMessage {

    /**
     * This is which relation to remove, as an int code taken as received; it is not checked in
     * this class.
     */
    private int relationType;
    private String targetName;

    public CGDelRelation() {
    }

    public CGDelRelation(int relationType, String targetName) {
        this.relationType = relationType;
        this.targetName = targetName;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        String _targetName = readString();
        // Both fields are set only after both reads have returned.
        this.relationType = _relationType;
        this.targetName = _targetName;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The write order is the same as readImpl's.
        writeInteger(relationType);
        writeString(targetName);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_DEL_RELATION;
    }

    @Override
    public String getTypeName() {

        return "CG_DEL_RELATION";
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleDelRelation(this.getSession().getPlayer(), this);
    }


}
