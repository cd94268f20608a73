/*
 * Carries the reply to an add-relation request: the relation type, the target's id, and a
 * RelationInfo snapshot. The snapshot holds an id, name, country, level and pic, plus four int
 * values from a nested QQInfo. readImpl and writeImpl flatten that object tree into one fixed
 * sequence of fields, so both must list the same fields in the same order. The message is filled
 * through the three-argument constructor or the setters before it is encoded.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.common.model.RelationInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 服务器返回的加好友协议
 */
public class GCAddRelation extends GCMessage {

    /** 需要添加的关系 */
    private int relationType;
    /** 被添加的人 */
    private long targetCharId;
    /**
     * This is the profile of the added character. writeImpl dereferences both it and its
     * getQqInfo() result, so neither may be null when encoding.
     */
    private RelationInfo relationInfoData;

    public GCAddRelation() {
    }

    public GCAddRelation(int relationType, long targetCharId, RelationInfo relationInfoData) {
        this.relationType = relationType;
        this.targetCharId = targetCharId;
        this.relationInfoData = relationInfoData;
    }

    @Override
    protected boolean readImpl() {
        int _relationType = readInteger();
        long _targetCharId = readLong();
        // A fresh RelationInfo and QQInfo are built on every read, so a decoded message never
        // shares these objects with an earlier one.
        RelationInfo _relationInfoData = new RelationInfo();
        // The flat order after the target id is: uuid as a long, name as a string, then country,
        // level and pic as ints.
        long _relationInfoData_uuid = readLong();
        _relationInfoData.setUuid(_relationInfoData_uuid);
        String _relationInfoData_name = readString();
        _relationInfoData.setName(_relationInfoData_name);
        int _relationInfoData_country = readInteger();
        _relationInfoData.setCountry(_relationInfoData_country);
        int _relationInfoData_level = readInteger();
        _relationInfoData.setLevel(_relationInfoData_level);
        int _relationInfoData_pic = readInteger();
        _relationInfoData.setPic(_relationInfoData_pic);
        QQInfo _relationInfoData_qqInfo = new QQInfo();
        // The four QQInfo ints follow pic in this order: isYellowVip, yellowVipLevel,
        // isYellowYearVip, isYellowHighVip.
        int _relationInfoData_qqInfo_isYellowVip = readInteger();
        _relationInfoData_qqInfo.setIsYellowVip(_relationInfoData_qqInfo_isYellowVip);
        int _relationInfoData_qqInfo_yellowVipLevel = readInteger();
        _relationInfoData_qqInfo.setYellowVipLevel(_relationInfoData_qqInfo_yellowVipLevel);
        int _relationInfoData_qqInfo_isYellowYearVip = readInteger();
        _relationInfoData_qqInfo.setIsYellowYearVip(_relationInfoData_qqInfo_isYellowYearVip);
        int _relationInfoData_qqInfo_isYellowHighVip = readInteger();
        _relationInfoData_qqInfo.setIsYellowHighVip(_relationInfoData_qqInfo_isYellowHighVip);
        _relationInfoData.setQqInfo(_relationInfoData_qqInfo);
        // The fields are replaced only after the whole tree has been read, so a read that throws
        // leaves the previous contents.
        this.relationType = _relationType;
        this.targetCharId = _targetCharId;
        this.relationInfoData = _relationInfoData;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // This writes in exactly readImpl's order. Swapping two ints of the same type here, such
        // as country and level, would still decode without error but would swap their values on
        // the other side.
        writeInteger(relationType);
        writeLong(targetCharId);
        long relationInfoData_uuid = relationInfoData.getUuid();
        writeLong(relationInfoData_uuid);

        String relationInfoData_name = relationInfoData.getName();
        writeString(relationInfoData_name);

        int relationInfoData_country = relationInfoData.getCountry();
        writeInteger(relationInfoData_country);

        int relationInfoData_level = relationInfoData.getLevel();
        writeInteger(relationInfoData_level);

        int relationInfoData_pic = relationInfoData.getPic();
        writeInteger(relationInfoData_pic);
        // The QQInfo is used without a check, so relationInfoData must carry one before encoding.
        QQInfo relationInfoData_qqInfo = relationInfoData.getQqInfo();
        int relationInfoData_qqInfo_isYellowVip = relationInfoData_qqInfo.getIsYellowVip();
        writeInteger(relationInfoData_qqInfo_isYellowVip);

        int relationInfoData_qqInfo_yellowVipLevel = relationInfoData_qqInfo.getYellowVipLevel();
        writeInteger(relationInfoData_qqInfo_yellowVipLevel);

        int relationInfoData_qqInfo_isYellowYearVip = relationInfoData_qqInfo.getIsYellowYearVip();
        writeInteger(relationInfoData_qqInfo_isYellowYearVip);

        int relationInfoData_qqInfo_isYellowHighVip = relationInfoData_qqInfo.getIsYellowHighVip();
        writeInteger(relationInfoData_qqInfo_isYellowHighVip);
        return true;
    }

    @Override
    public short getType() {

        return MessageType.GC_ADD_RELATION;
    }

    @Override
    public String getTypeName() {

        return "GC_ADD_RELATION";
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
     * 获取被添加的人的字段
     */
    public long getTargetCharId() {
        return targetCharId;
    }

    /**
     * 设置被添加的人的字段
     */
    public void setTargetCharId(long targetCharId) {
        this.targetCharId = targetCharId;
    }

    public RelationInfo getRelationInfoData() {
        return relationInfoData;
    }

    public void setRelationInfoData(RelationInfo relationInfoData) {
        this.relationInfoData = relationInfoData;
    }


}
