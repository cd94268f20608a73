/*
 * Carries a batch add-relation request made of one relation type and an array of target character
 * ids. readImpl decodes it and writeImpl encodes it in the same order: an int relation type, a
 * count, then that many longs. execute passes the whole message, together with the session's
 * player, to the relation handler's batch method.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.relation.handler.RelationHandlerFactory;

/**
 * 批量加好友协议
 */
public class CGAddRelationBatch extends CGMessage {

    /** 需要添加的关系 */
    private int relationType;
    /** 被添加的人（多个） */
    private long[] targetCharIdArr;

    public CGAddRelationBatch() {
    }

    public CGAddRelationBatch(int relationType, long[] targetCharIdArr) {
        this.relationType = relationType;
        this.targetCharIdArr = targetCharIdArr;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        // The count is read unsigned, so it ranges from 0 to 65535. A count of 0 gives an empty
        // array, and the loop never runs.
        int targetCharIdArrSize = readUnsignedShort();
        long[] _targetCharIdArr = new long[targetCharIdArrSize];
        int targetCharIdArrIndex = 0;
        for (targetCharIdArrIndex = 0; targetCharIdArrIndex < targetCharIdArrSize; targetCharIdArrIndex++) {
            _targetCharIdArr[targetCharIdArrIndex] = readLong();
        }
        // The fields are assigned only after every read has returned, so a read that throws part
        // way through leaves the previous values in place.
        this.relationType = _relationType;
        this.targetCharIdArr = _targetCharIdArr;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeInteger(relationType);
        // This must keep readImpl's order, and targetCharIdArr must be non-null here because its
        // length is read. The length goes out as a short and is read back unsigned; for example,
        // ids {5, 9} are sent as 2, then 5, then 9.
        writeShort(targetCharIdArr.length);
        int targetCharIdArrSize = targetCharIdArr.length;
        int targetCharIdArrIndex = 0;
        for (targetCharIdArrIndex = 0; targetCharIdArrIndex < targetCharIdArrSize; targetCharIdArrIndex++) {
            writeLong(targetCharIdArr[targetCharIdArrIndex]);
        }
        return true;
    }

    @Override
    public short getType() {

        return MessageType.CG_ADD_RELATION_BATCH;
    }

    @Override
    public String getTypeName() {

        return "CG_ADD_RELATION_BATCH";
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
     * 获取被添加的人（多个）的字段
     */
    public long[] getTargetCharIdArr() {
        return targetCharIdArr;
    }

    /**
     * 设置被添加的人（多个）的字段
     */
    public void setTargetCharIdArr(long[] targetCharIdArr) {
        this.targetCharIdArr = targetCharIdArr;
    }

    @Override
    public void execute() {
        RelationHandlerFactory.getHandler().handleAddRelationBatch(this.getSession().getPlayer(), this);
    }


}
