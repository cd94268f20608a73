/*
 * Carries a single boss level as a GC message: writeImpl puts it out as one integer and readImpl
 * reads it back into the same field, so the two methods must stay in step.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * GC_CORPSBOSS_ASK_ENTER_TEAM<br>
 * 通过聊天栏 给队员发送 队伍邀请
 */
public class GCCorpsbossAskEnterTeam extends GCMessage {
  
    /**
     * boss等级
     */
    private int bossLevel;

    // -------------------------------------
    // Constructor methods
    // -------------------------------------

    public GCCorpsbossAskEnterTeam() {
    }

    /**
     * Sets the level that writeImpl will later send; the empty constructor leaves it at 0 until
     * readImpl or setBossLevel fills it.
     */
    public GCCorpsbossAskEnterTeam(int bossLevel) {
        this.bossLevel = bossLevel;
    }

    @Override
    protected boolean readImpl() {
        int _bossLevel = readInteger();
        this.bossLevel = _bossLevel;
        return true;
    }

    @Override
    protected boolean writeImpl() {
        this.writeInteger(this.bossLevel);
        return true;
    }

    /**
     * getType and getTypeName name the same message type, once as a code and once as text, so the
     * two must be changed together.
     */
    @Override
    public short getType() {
        return MessageType.GC_CORPSBOSS_ASK_ENTER_TEAM;
    }

    @Override
    public String getTypeName() {
        return "GC_CORPSBOSS_ASK_ENTER_TEAM";
    }



    /**
     * boss等级
     * 
     * @return the bossLevel
     */
    public int getBossLevel() {
        return bossLevel;
    }

    /**
     * boss等级
     * 
     * @param bossLevel
     *            the bossLevel to set
     */
    public void setBossLevel(int bossLevel) {
        this.bossLevel = bossLevel;
    }

}
