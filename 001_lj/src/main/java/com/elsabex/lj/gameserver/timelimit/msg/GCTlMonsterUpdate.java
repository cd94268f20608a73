/*
 * Server-to-client message that sends one quest's progress for the time-limited monster task;
 * TimeLimitMonster builds one each time its progress records change. The QuestInfo is flattened
 * field by field in a fixed order: uuid, quest id, count gained, count required, status and reward
 * text. readImpl rebuilds a new QuestInfo in that same order.
 */
package com.elsabex.lj.gameserver.timelimit.msg;

import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

public class GCTlMonsterUpdate extends GCMessage {

	/**
	 * questInfo stays null until readImpl or setQuestInfo sets it.
	 */
	public GCTlMonsterUpdate() {
    
	}

	/**
	 * 构造方法
	 */
	public GCTlMonsterUpdate(QuestInfo questInfo) {
		super();
		this.questInfo = questInfo;
	}


	@Override
	protected boolean readImpl() {
        	// Each read mirrors writeImpl's sequence. The fields carry no labels, so moving one
        	// read shifts every field after it.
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
            // Requires questInfo to be set; each getter result is written straight out, strings as
            // strings and counts and status as integers.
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
		return MessageType.GC_TL_MONSTER_UPDATE;
	}

	@Override
	public String getTypeName() {
		return "GC_TL_MONSTER_UPDATE";
	}

	/**
	 * 限时打怪任务
	 */
	private QuestInfo questInfo;


	

	/**
	 * 取得限时打怪任务
	 * @return questInfo
	 */
	public QuestInfo getQuestInfo() {
		return questInfo;
	}

	/**
	 * 设置限时打怪任务
	 * @param questInfo 限时打怪任务
	 */
	public void setQuestInfo(QuestInfo questInfo) {
		this.questInfo = questInfo;
	}
}
