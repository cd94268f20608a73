/*
 * Carries the corps boss wanted ranking as a GC message: one CorpsBossRankInfo for the receiver's
 * own corps plus an array of ranking entries. writeImpl writes the single entry, then a short
 * count, then each array entry. readImpl reads them back in that same order, so the two methods
 * must change together. Each entry holds six fields: corpsId as a long, name, rank, replay as a
 * string, bossLevel and round.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.common.model.corps.CorpsBossRankInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 刷新通缉榜数据
 */
public class GCCorpsbossRankList extends GCMessage {

    /**
     * 自己战团的通缉详细信息 , 仅推送自己战团的信息给当前军团的人
     */
    private CorpsBossRankInfo cbRankInfo;
    /**
     * 通缉榜信息列表
     */
    private CorpsBossRankInfo[] cbRankInfoList;

    // -------------------------------------
    // Constructor methods
    // -------------------------------------

    public GCCorpsbossRankList() {
    }

    /**
     * Keeps the given references without copying; both must be set before writeImpl runs, since it
     * reads them with no null check.
     */
    public GCCorpsbossRankList(CorpsBossRankInfo cbRankInfo, CorpsBossRankInfo[] cbRankInfoList) {
        this.cbRankInfo = cbRankInfo;
        this.cbRankInfoList = cbRankInfoList;
    }

    @Override
    protected boolean readImpl() {
        // Fields are filled into fresh local objects and assigned only after all reads finish, so
        // an exception midway keeps the old field values.
        com.elsabex.lj.common.model.corps.CorpsBossRankInfo _cbRankInfo = new com.elsabex.lj.common.model.corps.CorpsBossRankInfo();
        long _cbRankInfo_corpsId = readLong();
        _cbRankInfo.setCorpsId(_cbRankInfo_corpsId);
        String _cbRankInfo_name = readString();
        _cbRankInfo.setName(_cbRankInfo_name);
        int _cbRankInfo_rank = readInteger();
        _cbRankInfo.setRank(_cbRankInfo_rank);
        String _cbRankInfo_replay = readString();
        _cbRankInfo.setReplay(_cbRankInfo_replay);
        int _cbRankInfo_bossLevel = readInteger();
        _cbRankInfo.setBossLevel(_cbRankInfo_bossLevel);
        int _cbRankInfo_round = readInteger();
        _cbRankInfo.setRound(_cbRankInfo_round);
        // Read as an unsigned short, the count runs from 0 to 65535; with 0 the array is empty and
        // no entries follow.
        int cbRankInfoListSize = readUnsignedShort();
        com.elsabex.lj.common.model.corps.CorpsBossRankInfo[] _cbRankInfoList = new com.elsabex.lj.common.model.corps.CorpsBossRankInfo[cbRankInfoListSize];
        int cbRankInfoListIndex = 0;
        // Every element uses the same six-field layout as the single entry; for example, a count
        // of 3 means three blocks of long, string, int, string, int, int follow.
        for (cbRankInfoListIndex = 0; cbRankInfoListIndex < cbRankInfoListSize; cbRankInfoListIndex++) {
            _cbRankInfoList[cbRankInfoListIndex] = new com.elsabex.lj.common.model.corps.CorpsBossRankInfo();
            long _cbRankInfoList_corpsId = readLong();
            _cbRankInfoList[cbRankInfoListIndex].setCorpsId(_cbRankInfoList_corpsId);
            String _cbRankInfoList_name = readString();
            _cbRankInfoList[cbRankInfoListIndex].setName(_cbRankInfoList_name);
            int _cbRankInfoList_rank = readInteger();
            _cbRankInfoList[cbRankInfoListIndex].setRank(_cbRankInfoList_rank);
            String _cbRankInfoList_replay = readString();
            _cbRankInfoList[cbRankInfoListIndex].setReplay(_cbRankInfoList_replay);
            int _cbRankInfoList_bossLevel = readInteger();
            _cbRankInfoList[cbRankInfoListIndex].setBossLevel(_cbRankInfoList_bossLevel);
            int _cbRankInfoList_round = readInteger();
            _cbRankInfoList[cbRankInfoListIndex].setRound(_cbRankInfoList_round);
        }
        this.cbRankInfo = _cbRankInfo;
        this.cbRankInfoList = _cbRankInfoList;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        // The own-corps entry is written first and must be non-null; its field order is the one
        // readImpl uses.
        long cbRankInfo_corpsId = this.cbRankInfo.getCorpsId();
        this.writeLong(cbRankInfo_corpsId);
        String cbRankInfo_name = this.cbRankInfo.getName();
        this.writeString(cbRankInfo_name);
        int cbRankInfo_rank = this.cbRankInfo.getRank();
        this.writeInteger(cbRankInfo_rank);
        String cbRankInfo_replay = this.cbRankInfo.getReplay();
        this.writeString(cbRankInfo_replay);
        int cbRankInfo_bossLevel = this.cbRankInfo.getBossLevel();
        this.writeInteger(cbRankInfo_bossLevel);
        int cbRankInfo_round = this.cbRankInfo.getRound();
        this.writeInteger(cbRankInfo_round);
        // The entry count goes out as a short before any element, matching readImpl's unsigned
        // short read.
        this.writeShort(this.cbRankInfoList.length);
        int cbRankInfoListIndex = 0;
        int cbRankInfoListSize = this.cbRankInfoList.length;
        // Each array element must be non-null, since its getters are called without a check.
        for (cbRankInfoListIndex = 0; cbRankInfoListIndex < cbRankInfoListSize; cbRankInfoListIndex++) {
            long cbRankInfoList_corpsId = this.cbRankInfoList[cbRankInfoListIndex].getCorpsId();
            this.writeLong(cbRankInfoList_corpsId);
            String cbRankInfoList_name = this.cbRankInfoList[cbRankInfoListIndex].getName();
            this.writeString(cbRankInfoList_name);
            int cbRankInfoList_rank = this.cbRankInfoList[cbRankInfoListIndex].getRank();
            this.writeInteger(cbRankInfoList_rank);
            String cbRankInfoList_replay = this.cbRankInfoList[cbRankInfoListIndex].getReplay();
            this.writeString(cbRankInfoList_replay);
            int cbRankInfoList_bossLevel = this.cbRankInfoList[cbRankInfoListIndex].getBossLevel();
            this.writeInteger(cbRankInfoList_bossLevel);
            int cbRankInfoList_round = this.cbRankInfoList[cbRankInfoListIndex].getRound();
            this.writeInteger(cbRankInfoList_round);
        }
        return true;
    }

    /**
     * getType and getTypeName report the same message type, once as a code and once as text.
     */
    @Override
    public short getType() {
        return MessageType.GC_CORPSBOSS_RANK_LIST;
    }

    @Override
    public String getTypeName() {
        return "GC_CORPSBOSS_RANK_LIST";
    }



    /**
     * 自己战团的通缉详细信息 , 仅推送自己战团的信息给当前军团的人
     * 
     * @return the cbRankInfo
     */
    public CorpsBossRankInfo getCbRankInfo() {
        return cbRankInfo;
    }

    /**
     * 自己战团的通缉详细信息 , 仅推送自己战团的信息给当前军团的人
     * 
     * @param cbRankInfo
     *            the cbRankInfo to set
     */
    public void setCbRankInfo(CorpsBossRankInfo cbRankInfo) {
        this.cbRankInfo = cbRankInfo;
    }

    /**
     * 通缉榜信息列表
     * 
     * @return the cbRankInfoList
     */
    public CorpsBossRankInfo[] getCbRankInfoList() {
        // The array itself is returned and stored, with no copy, so later changes to it reach what
        // writeImpl sends.
        return cbRankInfoList;
    }

    /**
     * 通缉榜信息列表
     * 
     * @param cbRankInfoList
     *            the cbRankInfoList to set
     */
    public void setCbRankInfoList(CorpsBossRankInfo[] cbRankInfoList) {
        this.cbRankInfoList = cbRankInfoList;
    }

}
