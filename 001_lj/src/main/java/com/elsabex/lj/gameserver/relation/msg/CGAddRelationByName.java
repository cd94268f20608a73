/*
 * Carries an add-relation request that names its target by character name. An int relation type
 * and then a string name travel in that order. execute sends the decoded message, with the
 * session's player, to the handler's by-name method.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

public class CGAddRelationByName extends CGMessage {

    /** 需要添加的关系 */
    private int relationType;
    /**
     * This is the target character's name exactly as received; no trimming or validation happens
     * in this class.
     */
    private String targetName;

    public CGAddRelationByName() {
    }

    public CGAddRelationByName(int relationType, String targetName) {
        this.relationType = relationType;
        this.targetName = targetName;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        String _targetName = readString();
        // Both fields are assigned after both reads, so a failed read leaves the old values in
        // place.
        this.relationType = _relationType;
        this.targetName = _targetName;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The order must match readImpl: relation type first, then name.
        writeInteger(relationType);
        writeString(targetName);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_ADD_RELATION_BY_NAME;
    }

    @Override
    public String getTypeName() {

        return "CG_ADD_RELATION_BY_NAME";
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

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleAddRelationByName(this.getSession().getPlayer(), this);
    }


}
