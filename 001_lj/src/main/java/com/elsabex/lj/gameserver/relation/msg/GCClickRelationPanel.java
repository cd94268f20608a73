/*
 * Carries one page of a relation list: current page, max page, relation type, then an array of
 * RelationInfo entries, each flattened to nine fields. readImpl builds a new array, with new
 * RelationInfo and QQInfo objects for each entry. writeImpl walks the array and emits the same
 * fields in the same order. The per-entry layout is the same as GCAddRelation's relation info, so
 * a change to the field list has to be made in both the read loop and the write loop here.
 */
package com.elsabex.lj.gameserver.relation.msg;

import com.elsabex.lj.common.model.RelationInfo;
import com.elsabex.lj.common.model.human.QQInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCClickRelationPanel extends GCMessage {

    /** 当前页数 */
    private int curPage;
    /** 最大页数 */
    private int maxPage;
    /** 关系类型 */
    private int relationType;
    /**
     * These are the entries for this page. Neither the array, nor any element, nor any element's
     * getQqInfo() result may be null when writeImpl runs, because each is dereferenced. This class
     * does not tie the number of entries to curPage or maxPage.
     */
    private RelationInfo[] relationInfoList;

    public GCClickRelationPanel() {
    }

    public GCClickRelationPanel(int curPage, int maxPage, int relationType, RelationInfo[] relationInfoList) {
        this.curPage = curPage;
        this.maxPage = maxPage;
        this.relationType = relationType;
        this.relationInfoList = relationInfoList;
    }

    @Override
    protected boolean readImpl() {
        int _curPage = readInteger();
        int _maxPage = readInteger();
        int _relationType = readInteger();
        // The entry count is an unsigned short, from 0 to 65535. With 0, the loop is skipped and
        // an empty array is stored.
        int relationInfoListSize = readUnsignedShort();
        RelationInfo[] _relationInfoList = new RelationInfo[relationInfoListSize];
        int relationInfoListIndex = 0;
        for (relationInfoListIndex = 0; relationInfoListIndex < relationInfoListSize; relationInfoListIndex++) {
            // The array from new starts with null slots, so each slot gets its own RelationInfo
            // before its setters are called.
            _relationInfoList[relationInfoListIndex] = new RelationInfo();
            long _relationInfoList_uuid = readLong();
            _relationInfoList[relationInfoListIndex].setUuid(_relationInfoList_uuid);
            String _relationInfoList_name = readString();
            _relationInfoList[relationInfoListIndex].setName(_relationInfoList_name);
            int _relationInfoList_country = readInteger();
            _relationInfoList[relationInfoListIndex].setCountry(_relationInfoList_country);
            int _relationInfoList_level = readInteger();
            _relationInfoList[relationInfoListIndex].setLevel(_relationInfoList_level);
            int _relationInfoList_pic = readInteger();
            _relationInfoList[relationInfoListIndex].setPic(_relationInfoList_pic);
            // Each entry gets a new QQInfo, filled from the four ints that follow pic, in the
            // order isYellowVip, yellowVipLevel, isYellowYearVip, isYellowHighVip.
            QQInfo _relationInfoList_qqInfo = new QQInfo();
            int _relationInfoList_qqInfo_isYellowVip = readInteger();
            _relationInfoList_qqInfo.setIsYellowVip(_relationInfoList_qqInfo_isYellowVip);
            int _relationInfoList_qqInfo_yellowVipLevel = readInteger();
            _relationInfoList_qqInfo.setYellowVipLevel(_relationInfoList_qqInfo_yellowVipLevel);
            int _relationInfoList_qqInfo_isYellowYearVip = readInteger();
            _relationInfoList_qqInfo.setIsYellowYearVip(_relationInfoList_qqInfo_isYellowYearVip);
            int _relationInfoList_qqInfo_isYellowHighVip = readInteger();
            _relationInfoList_qqInfo.setIsYellowHighVip(_relationInfoList_qqInfo_isYellowHighVip);
            _relationInfoList[relationInfoListIndex].setQqInfo(_relationInfoList_qqInfo);
        }
        // The header fields and the list are stored only after every entry has been read, so a
        // read that throws mid-list leaves the previous page intact.
        this.curPage = _curPage;
        this.maxPage = _maxPage;
        this.relationType = _relationType;
        this.relationInfoList = _relationInfoList;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        writeInteger(curPage);
        writeInteger(maxPage);
        writeInteger(relationType);
        // The count is written as a short ahead of the entries and read back unsigned. For
        // example, a page of 3 entries is sent as 3, followed by three nine-field blocks, each
        // holding uuid, name, country, level, pic and four ints.
        writeShort(relationInfoList.length);
        int relationInfoListIndex = 0;

        int relationInfoListSize = relationInfoList.length;
        for (relationInfoListIndex = 0; relationInfoListIndex < relationInfoListSize; relationInfoListIndex++) {
            // The per-entry order must match readImpl's loop field for field. A slip shifts every
            // later field in the stream, not just the fields of this entry.
            long relationInfoList_uuid = relationInfoList[relationInfoListIndex].getUuid();
            writeLong(relationInfoList_uuid);

            String relationInfoList_name = relationInfoList[relationInfoListIndex].getName();
            writeString(relationInfoList_name);

            int relationInfoList_country = relationInfoList[relationInfoListIndex].getCountry();
            writeInteger(relationInfoList_country);

            int relationInfoList_level = relationInfoList[relationInfoListIndex].getLevel();
            writeInteger(relationInfoList_level);

            int relationInfoList_pic = relationInfoList[relationInfoListIndex].getPic();
            writeInteger(relationInfoList_pic);
            // These four ints close the entry; the next iteration starts again with a uuid long.
            QQInfo relationInfoList_qqInfo = relationInfoList[relationInfoListIndex].getQqInfo();
            int relationInfoList_qqInfo_isYellowVip = relationInfoList_qqInfo.getIsYellowVip();
            writeInteger(relationInfoList_qqInfo_isYellowVip);

            int relationInfoList_qqInfo_yellowVipLevel = relationInfoList_qqInfo.getYellowVipLevel();
            writeInteger(relationInfoList_qqInfo_yellowVipLevel);

            int relationInfoList_qqInfo_isYellowYearVip = relationInfoList_qqInfo.getIsYellowYearVip();
            writeInteger(relationInfoList_qqInfo_isYellowYearVip);

            int relationInfoList_qqInfo_isYellowHighVip = relationInfoList_qqInfo.getIsYellowHighVip();
            writeInteger(relationInfoList_qqInfo_isYellowHighVip);
        }
        return true;
    }

    @Override
    public short getType() {

        return MessageType.GC_CLICK_RELATION_PANEL;
    }

    @Override
    public String getTypeName() {

        return "GC_CLICK_RELATION_PANEL";
    }

    /**
     * 获取当前页数的字段
     */
    public int getCurPage() {
        return curPage;
    }

    /**
     * 设置当前页数的字段
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * 获取最大页数的字段
     */
    public int getMaxPage() {
        return maxPage;
    }

    /**
     * 设置最大页数的字段
     */
    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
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

    public RelationInfo[] getRelationInfoList() {
        return relationInfoList;
    }

    public void setRelationInfoList(RelationInfo[] relationInfoList) {
        this.relationInfoList = relationInfoList;
    }


}
