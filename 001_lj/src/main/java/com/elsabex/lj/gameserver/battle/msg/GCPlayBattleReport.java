/*
 * Tells the client to play back a stored battle report, carrying its long id, the report pack,
 * three integer flags and an addition pack. The wire layout is long, string, int, int, int,
 * string, and both writeImpl and readImpl follow it, so reordering fields in one without the other
 * shifts every later read. Like the report-part message, it overrides isCompress to return true.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCPlayBattleReport extends GCMessage {

    private long   id;
    private String reportPack;
    private int    canClose;                                 //当前战报是否可以关闭,0-不可以关闭,1-可以关闭
    private int    hasUrl;                                 //战报是否含有url
    private int    toBackType;                             //回放功能类型,1-切磋,2-试炼对战
    private String additionPack;

    public GCPlayBattleReport() {

    }

    /**
     * Parameters follow the same order as the wire layout. The no-argument constructor instead
     * leaves both strings null and all numbers 0 until readImpl or the setters fill them.
     */
    public GCPlayBattleReport(long id, String reportPack, int canClose, int hasUrl,
                              int toBackType, String additionPack) {
        this.id = id;
        this.reportPack = reportPack;
        this.canClose = canClose;
        this.hasUrl = hasUrl;
        this.toBackType = toBackType;
        this.additionPack = additionPack;
    }

    /**
     * All six values are read into locals before any field changes, so an exception partway
     * through leaves the object as it was. No value is range-checked, so a canClose or toBackType
     * outside its listed values passes through unchanged.
     */
    @Override
    protected boolean readImpl() {
        long _id = this.readLong();
        String _reportPack = this.readString();
        int _canClose = this.readInteger();
        int _hasUrl = this.readInteger();
        int _toBackType = this.readInteger();
        String _additionPack = this.readString();
        this.id = _id;
        this.reportPack = _reportPack;
        this.canClose = _canClose;
        this.hasUrl = _hasUrl;
        this.toBackType = _toBackType;
        this.additionPack = _additionPack;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeLong(this.id);
        this.writeString(this.reportPack);
        this.writeInteger(this.canClose);
        this.writeInteger(this.hasUrl);
        this.writeInteger(this.toBackType);
        this.writeString(this.additionPack);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.GC_PLAY_BATTLE_REPORT;
    }

    @Override
    public String getTypeName() {
        return "GC_PLAY_BATTLE_REPORT";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getReportPack() {
        return reportPack;
    }

    public void setReportPack(String reportPack) {
        this.reportPack = reportPack;
    }

    public int getCanClose() {
        return canClose;
    }

    public void setCanClose(int canClose) {
        this.canClose = canClose;
    }

    public int getHasUrl() {
        return hasUrl;
    }

    public void setHasUrl(int hasUrl) {
        this.hasUrl = hasUrl;
    }

    public int getToBackType() {
        return toBackType;
    }

    public void setToBackType(int toBackType) {
        this.toBackType = toBackType;
    }

    public String getAdditionPack() {
        return additionPack;
    }

    public void setAdditionPack(String additionPack) {
        this.additionPack = additionPack;
    }

    @Override
    public boolean isCompress() {
        return true;
    }

}
