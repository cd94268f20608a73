/*
 * Carries one corps member's record plus the corps name as a single message, turning them into a
 * flat sequence of fields and back. writeImpl emits the member's scalar fields, then a 16-bit
 * count followed by each function entry, then the corps name. readImpl consumes the same sequence
 * in the same order and builds new CorpsMemberInfo and CorpsMemberFuncInfo objects. The two
 * methods must change together: adding, removing or reordering a field on one side only shifts
 * every value read after it.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 自己的军团成员信息
 */
public class GCCorpsMemberInfo extends GCMessage {

	/** 成员信息 */
	private CorpsMemberInfo corpsMemInfo;
	/** 军团名 */
	private String corpsName;

	/**
	 * Leaves both fields null, so they have to be set through the setters or by readImpl before
	 * writeImpl runs, because writeImpl dereferences corpsMemInfo.
	 */
	public GCCorpsMemberInfo() {
	}

	/**
	 * Keeps the given references as they are; the member object is not copied, so changes made to
	 * it before the write show up in the data sent.
	 */
	public GCCorpsMemberInfo(CorpsMemberInfo corpsMemInfo, String corpsName) {
		this.corpsMemInfo = corpsMemInfo;
		this.corpsName = corpsName;
	}

	@Override
	protected boolean readImpl() {
		// The member object is built locally and only assigned to the field after every read has
		// finished, so a read that throws partway leaves the previous field values in place.
		CorpsMemberInfo _corpsMemInfo = new CorpsMemberInfo();
		long _corpsMemInfo_memId = readLong();
		_corpsMemInfo.setMemId(_corpsMemInfo_memId);
		String _corpsMemInfo_name = readString();
		_corpsMemInfo.setName(_corpsMemInfo_name);
		int _corpsMemInfo_tplId = readInteger();
		_corpsMemInfo.setTplId(_corpsMemInfo_tplId);
		int _corpsMemInfo_level = readInteger();
		_corpsMemInfo.setLevel(_corpsMemInfo_level);
		int _corpsMemInfo_memJob = readInteger();
		_corpsMemInfo.setMemJob(_corpsMemInfo_memJob);
		int _corpsMemInfo_petJob = readInteger();
		_corpsMemInfo.setPetJob(_corpsMemInfo_petJob);
		long _corpsMemInfo_todayDonate = readLong();
		_corpsMemInfo.setTodayDonate(_corpsMemInfo_todayDonate);
		long _corpsMemInfo_totalDonate = readLong();
		_corpsMemInfo.setTotalDonate(_corpsMemInfo_totalDonate);
		long _corpsMemInfo_weekContribution = readLong();
		_corpsMemInfo.setWeekContribution(_corpsMemInfo_weekContribution);
		long _corpsMemInfo_totalContribution = readLong();
		_corpsMemInfo.setTotalContribution(_corpsMemInfo_totalContribution);
		String _corpsMemInfo_onlineDesc = readString();
		_corpsMemInfo.setOnlineDesc(_corpsMemInfo_onlineDesc);
		long _corpsMemInfo_lastOfflineTime = readLong();
		_corpsMemInfo.setLastOfflineTime(_corpsMemInfo_lastOfflineTime);
		// The function-list count is read as an unsigned 16-bit value, so it ranges from 0 to
		// 65535; a count of 0 gives an empty array, not null.
		int _corpsMemInfo_corpsMemberFuncInfoListSize = readUnsignedShort();
		CorpsMemberFuncInfo[] _corpsMemInfo_corpsMemberFuncInfoList = new CorpsMemberFuncInfo[_corpsMemInfo_corpsMemberFuncInfoListSize];
		for (int _corpsMemInfo_corpsMemberFuncInfoListIndex = 0; _corpsMemInfo_corpsMemberFuncInfoListIndex < _corpsMemInfo_corpsMemberFuncInfoListSize; _corpsMemInfo_corpsMemberFuncInfoListIndex++) {
			// Each entry is four fields in fixed order (an int funcId, then title, desc and
			// aboutInfo as strings), matching the writer loop below.
			CorpsMemberFuncInfo _corpsMemInfo_corpsMemberFuncInfoListItem = new CorpsMemberFuncInfo();
			int _corpsMemInfo_corpsMemberFuncInfoListItem_funcId = readInteger();
			_corpsMemInfo_corpsMemberFuncInfoListItem.setFuncId(_corpsMemInfo_corpsMemberFuncInfoListItem_funcId);
			String _corpsMemInfo_corpsMemberFuncInfoListItem_title = readString();
			_corpsMemInfo_corpsMemberFuncInfoListItem.setTitle(_corpsMemInfo_corpsMemberFuncInfoListItem_title);
			String _corpsMemInfo_corpsMemberFuncInfoListItem_desc = readString();
			_corpsMemInfo_corpsMemberFuncInfoListItem.setDesc(_corpsMemInfo_corpsMemberFuncInfoListItem_desc);
			String _corpsMemInfo_corpsMemberFuncInfoListItem_aboutInfo = readString();
			_corpsMemInfo_corpsMemberFuncInfoListItem.setAboutInfo(_corpsMemInfo_corpsMemberFuncInfoListItem_aboutInfo);
			_corpsMemInfo_corpsMemberFuncInfoList[_corpsMemInfo_corpsMemberFuncInfoListIndex] = _corpsMemInfo_corpsMemberFuncInfoListItem;
		}
		_corpsMemInfo.setCorpsMemberFuncInfoList(_corpsMemInfo_corpsMemberFuncInfoList);
		// The corps name follows the whole list, so it is read correctly only if the list was
		// consumed exactly.
		String _corpsName = readString();
		this.corpsMemInfo = _corpsMemInfo;
		this.corpsName = _corpsName;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// corpsMemInfo and its function list must be non-null here, because each getter result is
		// written directly.
		writeLong(corpsMemInfo.getMemId());
		writeString(corpsMemInfo.getName());
		writeInteger(corpsMemInfo.getTplId());
		writeInteger(corpsMemInfo.getLevel());
		writeInteger(corpsMemInfo.getMemJob());
		writeInteger(corpsMemInfo.getPetJob());
		writeLong(corpsMemInfo.getTodayDonate());
		writeLong(corpsMemInfo.getTotalDonate());
		writeLong(corpsMemInfo.getWeekContribution());
		writeLong(corpsMemInfo.getTotalContribution());
		writeString(corpsMemInfo.getOnlineDesc());
		writeLong(corpsMemInfo.getLastOfflineTime());
		// The array length goes out as a short, the prefix that readImpl reads back with
		// readUnsignedShort. For example, two entries write 2 and then two four-field records.
		writeShort(corpsMemInfo.getCorpsMemberFuncInfoList().length);
		for (CorpsMemberFuncInfo e0 : corpsMemInfo.getCorpsMemberFuncInfoList()) {
			writeInteger(e0.getFuncId());
			writeString(e0.getTitle());
			writeString(e0.getDesc());
			writeString(e0.getAboutInfo());
		}
		writeString(corpsName);
		return true;
	}

	/**
	 * Identifies this message through its MessageType constant; getTypeName returns the matching
	 * readable name.
	 */
	@Override
	public short getType() {
		return MessageType.GC_CORPS_MEMBER_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_MEMBER_INFO";
	}

	public CorpsMemberInfo getCorpsMemInfo() {
		return corpsMemInfo;
	}

	public void setCorpsMemInfo(CorpsMemberInfo corpsMemInfo) {
		this.corpsMemInfo = corpsMemInfo;
	}

	public String getCorpsName() {
		return corpsName;
	}

	public void setCorpsName(String corpsName) {
		this.corpsName = corpsName;
	}
}
