/*
 * Carries one battle report payload from server to client as a play-type integer followed by two
 * strings, the report pack and then the addition pack. writeImpl and readImpl use the same field
 * order, so any field added or moved must change in both, or the receiver will misread the stream.
 * The message also overrides isCompress to return true.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCBattleReportPart extends GCMessage {

    private int    playType;
    private String reportPack;
    private String additionPack;

    public GCBattleReportPart() {
    }

    public GCBattleReportPart(int playType, String reportPack, String additionPack) {
        this.playType = playType;
        this.reportPack = reportPack;
        this.additionPack = additionPack;
    }

    /**
     * Reads into locals first and assigns only after all three reads finish, so a read that throws
     * leaves the earlier fields unchanged. It returns true without checking any value.
     */
    @Override
    protected boolean readImpl() {
        int _playType = this.readInteger();
        String _reportPack = this.readString();
        String _additionPack = this.readString();
        this.playType = _playType;
        this.reportPack = _reportPack;
        this.additionPack = _additionPack;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeInteger(this.playType);
        this.writeString(this.reportPack);
        this.writeString(this.additionPack);
        return true;
    }

    @Override
    public short getType() {
        return MessageType.GC_BATTLE_REPORT_PART;
    }

    @Override
    public String getTypeName() {
        return "GC_BATTLE_REPORT_PART";
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getReportPack() {
        return reportPack;
    }

    public void setReportPack(String reportPack) {
        this.reportPack = reportPack;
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
