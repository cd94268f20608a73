/*
 * Carries an add-relation request whose target is given as a string id rather than a long. The
 * message is an int relation type followed by a string, read and written in that order. execute
 * passes the message and the session's player to the handler's by-id-string method. The string is
 * kept exactly as received; this class neither parses nor checks it.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

/**
 * 加好友协议（包含字符型id）
 */
public class CGAddRelationByIdStr extends CGMessage {

    /** 需要添加的关系 */
    private int relationType;
    /** 被添加的人的字符型id */
    private String targetCharIdStr;

    public CGAddRelationByIdStr() {
    }

    public CGAddRelationByIdStr(int relationType, String targetCharIdStr) {
        this.relationType = relationType;
        this.targetCharIdStr = targetCharIdStr;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        String _targetCharIdStr = readString();
        // The fields change only after both reads return, so a failed string read leaves the
        // previous values.
        this.relationType = _relationType;
        this.targetCharIdStr = _targetCharIdStr;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeInteger(relationType);
        // This mirrors readImpl: the int goes first, then the string, so the other side decodes
        // them into the same fields.
        writeString(targetCharIdStr);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_ADD_RELATION_BY_ID_STR;
    }

    @Override
    public String getTypeName() {

        return "CG_ADD_RELATION_BY_ID_STR";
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
     * 获取被添加的人的字符型id的字段
     */
    public String getTargetCharIdStr() {
        return targetCharIdStr;
    }

    /**
     * 设置被添加的人的字符型id的字段
     */
    public void setTargetCharIdStr(String targetCharIdStr) {
        this.targetCharIdStr = targetCharIdStr;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleAddRelationByIdStr(this.getSession().getPlayer(), this);
    }


}
