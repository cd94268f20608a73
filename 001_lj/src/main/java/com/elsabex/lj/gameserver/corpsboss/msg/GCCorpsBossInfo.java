/*
 * Server message that carries a list of corpsboss level entries. Each entry holds three integers.
 * writeImpl sends a count followed by the entries, and readImpl rebuilds a fresh array from the
 * same layout. The two methods must keep the same field order, or the client and server will
 * misread every entry after the first.
 */
package com.elsabex.lj.gameserver.corpsboss.msg;

import com.elsabex.lj.common.model.corps.CorpsBossInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团boss关卡信息
 */
public class GCCorpsBossInfo extends GCMessage {

	/** 关卡列表 */
	private CorpsBossInfo[] corpsBossInfoList;

	public GCCorpsBossInfo() {
	}

	public GCCorpsBossInfo(CorpsBossInfo[] corpsBossInfoList) {
		this.corpsBossInfoList = corpsBossInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The count is read as an unsigned short, so at most 65535 entries can arrive. An empty
		// list reads a count of 0 and yields a zero-length array, not null.
		int _corpsBossInfoListSize = readUnsignedShort();
		CorpsBossInfo[] _corpsBossInfoList = new CorpsBossInfo[_corpsBossInfoListSize];
		for (int _corpsBossInfoListIndex = 0; _corpsBossInfoListIndex < _corpsBossInfoListSize; _corpsBossInfoListIndex++) {
			CorpsBossInfo _corpsBossInfoListItem = new CorpsBossInfo();
			// Entries are read in the order bossLevel, bossRewardNum, weekFight. This must match
			// the write order in writeImpl.
			int _corpsBossInfoListItem_bossLevel = readInteger();
			_corpsBossInfoListItem.setBossLevel(_corpsBossInfoListItem_bossLevel);
			int _corpsBossInfoListItem_bossRewardNum = readInteger();
			_corpsBossInfoListItem.setBossRewardNum(_corpsBossInfoListItem_bossRewardNum);
			int _corpsBossInfoListItem_weekFight = readInteger();
			_corpsBossInfoListItem.setWeekFight(_corpsBossInfoListItem_weekFight);
			_corpsBossInfoList[_corpsBossInfoListIndex] = _corpsBossInfoListItem;
		}
		this.corpsBossInfoList = _corpsBossInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The list must be set before writing, because the no-arg constructor leaves it null and
		// length would throw. The count is written as a short, so it only round-trips up to 65535
		// entries.
		writeShort(corpsBossInfoList.length);
		for (CorpsBossInfo e0 : corpsBossInfoList) {
			writeInteger(e0.getBossLevel());
			writeInteger(e0.getBossRewardNum());
			writeInteger(e0.getWeekFight());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPS_BOSS_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_BOSS_INFO";
	}

	public CorpsBossInfo[] getCorpsBossInfoList() {
		return corpsBossInfoList;
	}

	public void setCorpsBossInfoList(CorpsBossInfo[] corpsBossInfoList) {
		this.corpsBossInfoList = corpsBossInfoList;
	}
}
