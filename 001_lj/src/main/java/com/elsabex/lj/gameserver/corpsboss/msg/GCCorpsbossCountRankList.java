/*
 * Carries the corps boss count ranking as a GC message: one CorpsBossCountRankInfo for the
 * receiver's own corps plus an array of ranking entries. writeImpl serializes the single entry
 * first and then the array behind a short length prefix. readImpl rebuilds both in that same
 * order, so any field added, removed or reordered in one method has to be mirrored in the other.
 * Each entry is seven fields in this order: corpsId as a long, name, rank, count, presidentName,
 * curMemberCount and maxMemberCount.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 刷新军团伤害排行榜数据
 */
public class GCCorpsbossCountRankList extends GCMessage {

    /**
     * 自己战团的伤害详细信息 , 仅推送自己战团的信息给当前军团的用户
     */
    private CorpsBossCountRankInfo cbCountRankInfo;
    /**
     * 通缉榜信息列表
     */
    private CorpsBossCountRankInfo[] cbCountRankInfoList;

    // -------------------------------------
    // Constructor methods
    // -------------------------------------

    public GCCorpsbossCountRankList() {
    }

    /**
     * Stores both references as given, with no copy; writeImpl needs both to be non-null, since it
     * dereferences them without a check.
     */
    public GCCorpsbossCountRankList(CorpsBossCountRankInfo cbCountRankInfo, CorpsBossCountRankInfo[] cbCountRankInfoList) {
        this.cbCountRankInfo = cbCountRankInfo;
        this.cbCountRankInfoList = cbCountRankInfoList;
    }

    @Override
    protected boolean readImpl() {
        // Values are read into new local objects and stored into the fields only at the end, so a
        // read that throws partway leaves the previous field values as they were.
        com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo _cbCountRankInfo = new com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo();
        long _cbCountRankInfo_corpsId = readLong();
        _cbCountRankInfo.setCorpsId(_cbCountRankInfo_corpsId);
        String _cbCountRankInfo_name = readString();
        _cbCountRankInfo.setName(_cbCountRankInfo_name);
        int _cbCountRankInfo_rank = readInteger();
        _cbCountRankInfo.setRank(_cbCountRankInfo_rank);
        int _cbCountRankInfo_count = readInteger();
        _cbCountRankInfo.setCount(_cbCountRankInfo_count);
        String _cbCountRankInfo_presidentName = readString();
        _cbCountRankInfo.setPresidentName(_cbCountRankInfo_presidentName);
        int _cbCountRankInfo_curMemberCount = readInteger();
        _cbCountRankInfo.setCurMemberCount(_cbCountRankInfo_curMemberCount);
        int _cbCountRankInfo_maxMemberCount = readInteger();
        _cbCountRankInfo.setMaxMemberCount(_cbCountRankInfo_maxMemberCount);
        // The entry count is read as an unsigned short, so it lies in 0 to 65535; a count of 0
        // gives an empty array and the loop reads nothing more.
        int cbCountRankInfoListSize = readUnsignedShort();
        com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo[] _cbCountRankInfoList = new com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo[cbCountRankInfoListSize];
        int cbCountRankInfoListIndex = 0;
        // Each pass reads the same seven fields in the same order as the single entry above; for a
        // count of 2 the reader takes two such blocks back to back.
        for (cbCountRankInfoListIndex = 0; cbCountRankInfoListIndex < cbCountRankInfoListSize; cbCountRankInfoListIndex++) {
            _cbCountRankInfoList[cbCountRankInfoListIndex] = new com.elsabex.lj.common.model.corps.CorpsBossCountRankInfo();
            long _cbCountRankInfoList_corpsId = readLong();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setCorpsId(_cbCountRankInfoList_corpsId);
            String _cbCountRankInfoList_name = readString();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setName(_cbCountRankInfoList_name);
            int _cbCountRankInfoList_rank = readInteger();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setRank(_cbCountRankInfoList_rank);
            int _cbCountRankInfoList_count = readInteger();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setCount(_cbCountRankInfoList_count);
            String _cbCountRankInfoList_presidentName = readString();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setPresidentName(_cbCountRankInfoList_presidentName);
            int _cbCountRankInfoList_curMemberCount = readInteger();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setCurMemberCount(_cbCountRankInfoList_curMemberCount);
            int _cbCountRankInfoList_maxMemberCount = readInteger();
            _cbCountRankInfoList[cbCountRankInfoListIndex].setMaxMemberCount(_cbCountRankInfoList_maxMemberCount);
        }
        // Both fields are replaced together, only after every read has completed.
        this.cbCountRankInfo = _cbCountRankInfo;
        this.cbCountRankInfoList = _cbCountRankInfoList;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The own-corps entry goes first and must not be null; its seven fields are written in the
        // exact order readImpl reads them.
        long cbCountRankInfo_corpsId = this.cbCountRankInfo.getCorpsId();
        this.writeLong(cbCountRankInfo_corpsId);
        String cbCountRankInfo_name = this.cbCountRankInfo.getName();
        this.writeString(cbCountRankInfo_name);
        int cbCountRankInfo_rank = this.cbCountRankInfo.getRank();
        this.writeInteger(cbCountRankInfo_rank);
        int cbCountRankInfo_count = this.cbCountRankInfo.getCount();
        this.writeInteger(cbCountRankInfo_count);
        String cbCountRankInfo_presidentName = this.cbCountRankInfo.getPresidentName();
        this.writeString(cbCountRankInfo_presidentName);
        int cbCountRankInfo_curMemberCount = this.cbCountRankInfo.getCurMemberCount();
        this.writeInteger(cbCountRankInfo_curMemberCount);
        int cbCountRankInfo_maxMemberCount = this.cbCountRankInfo.getMaxMemberCount();
        this.writeInteger(cbCountRankInfo_maxMemberCount);
        // The array length is written as a short before the entries, matching the unsigned short
        // that readImpl reads; an empty array writes just this count of 0.
        this.writeShort(this.cbCountRankInfoList.length);
        int cbCountRankInfoListIndex = 0;
        int cbCountRankInfoListSize = this.cbCountRankInfoList.length;
        // Every element must be non-null, because each one is dereferenced seven times to write
        // its fields.
        for (cbCountRankInfoListIndex = 0; cbCountRankInfoListIndex < cbCountRankInfoListSize; cbCountRankInfoListIndex++) {
            long cbCountRankInfoList_corpsId = this.cbCountRankInfoList[cbCountRankInfoListIndex].getCorpsId();
            this.writeLong(cbCountRankInfoList_corpsId);
            String cbCountRankInfoList_name = this.cbCountRankInfoList[cbCountRankInfoListIndex].getName();
            this.writeString(cbCountRankInfoList_name);
            int cbCountRankInfoList_rank = this.cbCountRankInfoList[cbCountRankInfoListIndex].getRank();
            this.writeInteger(cbCountRankInfoList_rank);
            int cbCountRankInfoList_count = this.cbCountRankInfoList[cbCountRankInfoListIndex].getCount();
            this.writeInteger(cbCountRankInfoList_count);
            String cbCountRankInfoList_presidentName = this.cbCountRankInfoList[cbCountRankInfoListIndex].getPresidentName();
            this.writeString(cbCountRankInfoList_presidentName);
            int cbCountRankInfoList_curMemberCount = this.cbCountRankInfoList[cbCountRankInfoListIndex].getCurMemberCount();
            this.writeInteger(cbCountRankInfoList_curMemberCount);
            int cbCountRankInfoList_maxMemberCount = this.cbCountRankInfoList[cbCountRankInfoListIndex].getMaxMemberCount();
            this.writeInteger(cbCountRankInfoList_maxMemberCount);
        }
        return true;
    }

    /**
     * getType and getTypeName name the same message type, as a code and as text.
     */
    @Override
    public short getType() {
        return MessageType.GC_CORPSBOSS_COUNT_RANK_LIST;
    }

    @Override
    public String getTypeName() {
        return "GC_CORPSBOSS_COUNT_RANK_LIST";
    }



    /**
     * 自己战团的伤害详细信息 , 仅推送自己战团的信息给当前军团的用户
     * 
     * @return the cbCountRankInfo
     */
    public CorpsBossCountRankInfo getCbCountRankInfo() {
        return cbCountRankInfo;
    }

    /**
     * 自己战团的伤害详细信息 , 仅推送自己战团的信息给当前军团的用户
     * 
     * @param cbCountRankInfo
     *            the cbCountRankInfo to set
     */
    public void setCbCountRankInfo(CorpsBossCountRankInfo cbCountRankInfo) {
        this.cbCountRankInfo = cbCountRankInfo;
    }

    /**
     * 通缉榜信息列表
     * 
     * @return the cbCountRankInfoList
     */
    public CorpsBossCountRankInfo[] getCbCountRankInfoList() {
        // The getter and setter hand out and take the array itself rather than a copy, so changes
        // made through either show up in what writeImpl sends.
        return cbCountRankInfoList;
    }

    /**
     * 通缉榜信息列表
     * 
     * @param cbCountRankInfoList
     *            the cbCountRankInfoList to set
     */
    public void setCbCountRankInfoList(CorpsBossCountRankInfo[] cbCountRankInfoList) {
        this.cbCountRankInfoList = cbCountRankInfoList;
    }

}
