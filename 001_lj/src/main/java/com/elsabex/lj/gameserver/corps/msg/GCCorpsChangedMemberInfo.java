/*
 * Server-to-client notice listing the corps members whose data changed, plus one change-type code.
 * writeImpl flattens each CorpsMemberInfo, including its nested CorpsMemberFuncInfo list, into a
 * fixed field order, and readImpl rebuilds fresh objects in that same order, so the two methods
 * must change together. Unlike the request messages it has no execute; it is filled through the
 * constructor or setters before writing.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团成员变化
 */
public class GCCorpsChangedMemberInfo extends GCMessage {

	/** 变化的成员 */
	private CorpsMemberInfo[] corpsMemInfoList;
	/** 变化类型 1更新 2增加 3删除 */
	private int changeType;

	public GCCorpsChangedMemberInfo() {
	}

	public GCCorpsChangedMemberInfo(CorpsMemberInfo[] corpsMemInfoList, int changeType) {
		this.corpsMemInfoList = corpsMemInfoList;
		this.changeType = changeType;
	}

	@Override
	protected boolean readImpl() {
		// The member count is read unsigned (0 to 65535); each entry becomes a new CorpsMemberInfo
		// filled field by field.
		int _corpsMemInfoListSize = readUnsignedShort();
		CorpsMemberInfo[] _corpsMemInfoList = new CorpsMemberInfo[_corpsMemInfoListSize];
		for (int _corpsMemInfoListIndex = 0; _corpsMemInfoListIndex < _corpsMemInfoListSize; _corpsMemInfoListIndex++) {
			CorpsMemberInfo _corpsMemInfoListItem = new CorpsMemberInfo();
			// Per-member order: id, name, template id, level, member job, pet job, four long
			// donate and contribution totals, online text, last offline time, then the function
			// list; any change must be mirrored in writeImpl.
			long _corpsMemInfoListItem_memId = readLong();
			_corpsMemInfoListItem.setMemId(_corpsMemInfoListItem_memId);
			String _corpsMemInfoListItem_name = readString();
			_corpsMemInfoListItem.setName(_corpsMemInfoListItem_name);
			int _corpsMemInfoListItem_tplId = readInteger();
			_corpsMemInfoListItem.setTplId(_corpsMemInfoListItem_tplId);
			int _corpsMemInfoListItem_level = readInteger();
			_corpsMemInfoListItem.setLevel(_corpsMemInfoListItem_level);
			int _corpsMemInfoListItem_memJob = readInteger();
			_corpsMemInfoListItem.setMemJob(_corpsMemInfoListItem_memJob);
			int _corpsMemInfoListItem_petJob = readInteger();
			_corpsMemInfoListItem.setPetJob(_corpsMemInfoListItem_petJob);
			long _corpsMemInfoListItem_todayDonate = readLong();
			_corpsMemInfoListItem.setTodayDonate(_corpsMemInfoListItem_todayDonate);
			long _corpsMemInfoListItem_totalDonate = readLong();
			_corpsMemInfoListItem.setTotalDonate(_corpsMemInfoListItem_totalDonate);
			long _corpsMemInfoListItem_weekContribution = readLong();
			_corpsMemInfoListItem.setWeekContribution(_corpsMemInfoListItem_weekContribution);
			long _corpsMemInfoListItem_totalContribution = readLong();
			_corpsMemInfoListItem.setTotalContribution(_corpsMemInfoListItem_totalContribution);
			String _corpsMemInfoListItem_onlineDesc = readString();
			_corpsMemInfoListItem.setOnlineDesc(_corpsMemInfoListItem_onlineDesc);
			long _corpsMemInfoListItem_lastOfflineTime = readLong();
			_corpsMemInfoListItem.setLastOfflineTime(_corpsMemInfoListItem_lastOfflineTime);
			// Each member carries its own nested count, so a member with no functions reads 0 here
			// and gets an empty array.
			int _corpsMemInfoListItem_corpsMemberFuncInfoListSize = readUnsignedShort();
			CorpsMemberFuncInfo[] _corpsMemInfoListItem_corpsMemberFuncInfoList = new CorpsMemberFuncInfo[_corpsMemInfoListItem_corpsMemberFuncInfoListSize];
			for (int _corpsMemInfoListItem_corpsMemberFuncInfoListIndex = 0; _corpsMemInfoListItem_corpsMemberFuncInfoListIndex < _corpsMemInfoListItem_corpsMemberFuncInfoListSize; _corpsMemInfoListItem_corpsMemberFuncInfoListIndex++) {
				CorpsMemberFuncInfo _corpsMemInfoListItem_corpsMemberFuncInfoListItem = new CorpsMemberFuncInfo();
				// Each function is an int id followed by three strings: title, desc and aboutInfo.
				int _corpsMemInfoListItem_corpsMemberFuncInfoListItem_funcId = readInteger();
				_corpsMemInfoListItem_corpsMemberFuncInfoListItem.setFuncId(_corpsMemInfoListItem_corpsMemberFuncInfoListItem_funcId);
				String _corpsMemInfoListItem_corpsMemberFuncInfoListItem_title = readString();
				_corpsMemInfoListItem_corpsMemberFuncInfoListItem.setTitle(_corpsMemInfoListItem_corpsMemberFuncInfoListItem_title);
				String _corpsMemInfoListItem_corpsMemberFuncInfoListItem_desc = readString();
				_corpsMemInfoListItem_corpsMemberFuncInfoListItem.setDesc(_corpsMemInfoListItem_corpsMemberFuncInfoListItem_desc);
				String _corpsMemInfoListItem_corpsMemberFuncInfoListItem_aboutInfo = readString();
				_corpsMemInfoListItem_corpsMemberFuncInfoListItem.setAboutInfo(_corpsMemInfoListItem_corpsMemberFuncInfoListItem_aboutInfo);
				_corpsMemInfoListItem_corpsMemberFuncInfoList[_corpsMemInfoListItem_corpsMemberFuncInfoListIndex] = _corpsMemInfoListItem_corpsMemberFuncInfoListItem;
			}
			_corpsMemInfoListItem.setCorpsMemberFuncInfoList(_corpsMemInfoListItem_corpsMemberFuncInfoList);
			_corpsMemInfoList[_corpsMemInfoListIndex] = _corpsMemInfoListItem;
		}
		// changeType sits after the whole list, so it can only be read once every member and
		// function has been consumed.
		int _changeType = readInteger();
		// Fields are assigned only after every read returns; a read that throws leaves the old
		// list and type untouched.
		this.corpsMemInfoList = _corpsMemInfoList;
		this.changeType = _changeType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// corpsMemInfoList, each member and each member's function list must be non-null, since
		// their lengths and getters are used directly. Example: two members, the first with one
		// function and the second with none, write 2, member one's fields, 1, one function, member
		// two's fields, 0, then changeType.
		writeShort(corpsMemInfoList.length);
		for (CorpsMemberInfo e0 : corpsMemInfoList) {
			writeLong(e0.getMemId());
			writeString(e0.getName());
			writeInteger(e0.getTplId());
			writeInteger(e0.getLevel());
			writeInteger(e0.getMemJob());
			writeInteger(e0.getPetJob());
			writeLong(e0.getTodayDonate());
			writeLong(e0.getTotalDonate());
			writeLong(e0.getWeekContribution());
			writeLong(e0.getTotalContribution());
			writeString(e0.getOnlineDesc());
			writeLong(e0.getLastOfflineTime());
			// The inner count precedes that member's functions, matching the nested read loop.
			writeShort(e0.getCorpsMemberFuncInfoList().length);
			for (CorpsMemberFuncInfo e1 : e0.getCorpsMemberFuncInfoList()) {
				writeInteger(e1.getFuncId());
				writeString(e1.getTitle());
				writeString(e1.getDesc());
				writeString(e1.getAboutInfo());
			}
		}
		// Written last, after all members, to match readImpl.
		writeInteger(changeType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPS_CHANGED_MEMBER_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_CHANGED_MEMBER_INFO";
	}

	public CorpsMemberInfo[] getCorpsMemInfoList() {
		return corpsMemInfoList;
	}

	public void setCorpsMemInfoList(CorpsMemberInfo[] corpsMemInfoList) {
		this.corpsMemInfoList = corpsMemInfoList;
	}

	public int getChangeType() {
		return changeType;
	}

	public void setChangeType(int changeType) {
		this.changeType = changeType;
	}
}
