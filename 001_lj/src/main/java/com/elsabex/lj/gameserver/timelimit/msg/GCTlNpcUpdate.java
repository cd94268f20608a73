/*
 * Server-to-client message that sends one quest's progress for the time-limited NPC task. It uses
 * the same wire layout as GCTlMonsterUpdate: uuid, quest id, count gained, count required, status
 * and reward text, written and read in that fixed order. getType ties it to GC_TL_NPC_UPDATE.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTlNpcUpdate extends GCMessage {

	/**
	 * questInfo stays null until readImpl or setQuestInfo sets it.
	 */
	public GCTlNpcUpdate() {
    
	}

	/**
	 * 构造方法
	 */
	public GCTlNpcUpdate(QuestInfo questInfo) {
		super();
		this.questInfo = questInfo;
	}


	@Override
	protected boolean readImpl() {
        	// readImpl builds a new QuestInfo. Its reads must keep writeImpl's order, or every
        	// later field shifts.
        	QuestInfo _questInfo = new QuestInfo();
        	String _questInfo_uuid = readString();
        _questInfo.setUuid(_questInfo_uuid);
        
        	int _questInfo_questId = readInteger();
        _questInfo.setQuestId(_questInfo_questId);
        
        	int _questInfo_destGotNum = readInteger();
        _questInfo.setDestGotNum(_questInfo_destGotNum);
        
        	int _questInfo_destReqNum = readInteger();
        _questInfo.setDestReqNum(_questInfo_destReqNum);
        
        	int _questInfo_questStatus = readInteger();
        _questInfo.setQuestStatus(_questInfo_questStatus);
        
        	String _questInfo_showRewardInfo = readString();
        _questInfo.setShowRewardInfo(_questInfo_showRewardInfo);
        this.questInfo = _questInfo;
        
		return true;
	}

	@Override
	protected boolean writeImpl() {
            // Requires questInfo to be set; its fields are written in the order that readImpl
            // expects.
            String questInfo_uuid = questInfo.getUuid();
            writeString(questInfo_uuid);
    	            int questInfo_questId = questInfo.getQuestId();
            writeInteger(questInfo_questId);
    	            int questInfo_destGotNum = questInfo.getDestGotNum();
            writeInteger(questInfo_destGotNum);
    	            int questInfo_destReqNum = questInfo.getDestReqNum();
            writeInteger(questInfo_destReqNum);
    	            int questInfo_questStatus = questInfo.getQuestStatus();
            writeInteger(questInfo_questStatus);
    	            String questInfo_showRewardInfo = questInfo.getShowRewardInfo();
            writeString(questInfo_showRewardInfo);
    	    	return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_TL_NPC_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_TL_NPC_UPDATE";
	}

	/**
	 * npc
	 */
	private QuestInfo questInfo;


	

	/**
	 * 取得npc
	 * @return questInfo
	 */
	public QuestInfo getQuestInfo() {
		return questInfo;
	}

	/**
	 * 设置npc
	 * @param questInfo npc
	 */
	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}
}
