/*
 * Sends the corps member list and the panel's function entries to the client. The wire form is an
 * unsigned-short member count, then for each member a fixed run of ids, name, template id, level,
 * jobs, donations, contributions, online text and last offline time, followed by that member's own
 * count-prefixed list of function entries. After all members comes a count-prefixed list of panel
 * function entries. readImpl and writeImpl walk this nested layout in the same order, and function
 * entries at both levels share one four-field shape: id, title, description, about text.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团成员列表
 */
public class GCOpenCorpsMemberList extends GCMessage {

	/** 成员列表 */
	private CorpsMemberInfo[] corpsMemInfoList;
	/** 界面功能 */
	private CorpsFuncInfo[] corpsPanelFuncInfoList;

	public GCOpenCorpsMemberList() {
	}

	public GCOpenCorpsMemberList(CorpsMemberInfo[] corpsMemInfoList, CorpsFuncInfo[] corpsPanelFuncInfoList) {
		this.corpsMemInfoList = corpsMemInfoList;
		this.corpsPanelFuncInfoList = corpsPanelFuncInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The member count bounds the outer loop. Each pass reads one whole member, including its
		// nested function list, before the next member starts, because nothing on the wire marks
		// where a member ends.
		int _corpsMemInfoListSize = readUnsignedShort();
		CorpsMemberInfo[] _corpsMemInfoList = new CorpsMemberInfo[_corpsMemInfoListSize];
		for (int _corpsMemInfoListIndex = 0; _corpsMemInfoListIndex < _corpsMemInfoListSize; _corpsMemInfoListIndex++) {
			CorpsMemberInfo _corpsMemInfoListItem = new CorpsMemberInfo();
			// These twelve scalar reads follow the writer's order exactly: memId, name, tplId,
			// level, memJob, petJob, the four donation and contribution longs, onlineDesc,
			// lastOfflineTime.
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
			// This is a per-member count of function entries. A count of zero yields an empty
			// array rather than null, so setCorpsMemberFuncInfoList receives an array on every
			// pass.
			int _corpsMemInfoListItem_corpsMemberFuncInfoListSize = readUnsignedShort();
			CorpsMemberFuncInfo[] _corpsMemInfoListItem_corpsMemberFuncInfoList = new CorpsMemberFuncInfo[_corpsMemInfoListItem_corpsMemberFuncInfoListSize];
			for (int _corpsMemInfoListItem_corpsMemberFuncInfoListIndex = 0; _corpsMemInfoListItem_corpsMemberFuncInfoListIndex < _corpsMemInfoListItem_corpsMemberFuncInfoListSize; _corpsMemInfoListItem_corpsMemberFuncInfoListIndex++) {
				// Each nested entry is a CorpsMemberFuncInfo read as an int id followed by three
				// strings.
				CorpsMemberFuncInfo _corpsMemInfoListItem_corpsMemberFuncInfoListItem = new CorpsMemberFuncInfo();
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
		// The panel function list comes after the last member, so it can only be read once every
		// member and its nested list have been consumed.
		int _corpsPanelFuncInfoListSize = readUnsignedShort();
		CorpsFuncInfo[] _corpsPanelFuncInfoList = new CorpsFuncInfo[_corpsPanelFuncInfoListSize];
		for (int _corpsPanelFuncInfoListIndex = 0; _corpsPanelFuncInfoListIndex < _corpsPanelFuncInfoListSize; _corpsPanelFuncInfoListIndex++) {
			CorpsFuncInfo _corpsPanelFuncInfoListItem = new CorpsFuncInfo();
			int _corpsPanelFuncInfoListItem_funcId = readInteger();
			_corpsPanelFuncInfoListItem.setFuncId(_corpsPanelFuncInfoListItem_funcId);
			String _corpsPanelFuncInfoListItem_title = readString();
			_corpsPanelFuncInfoListItem.setTitle(_corpsPanelFuncInfoListItem_title);
			String _corpsPanelFuncInfoListItem_desc = readString();
			_corpsPanelFuncInfoListItem.setDesc(_corpsPanelFuncInfoListItem_desc);
			String _corpsPanelFuncInfoListItem_aboutInfo = readString();
			_corpsPanelFuncInfoListItem.setAboutInfo(_corpsPanelFuncInfoListItem_aboutInfo);
			_corpsPanelFuncInfoList[_corpsPanelFuncInfoListIndex] = _corpsPanelFuncInfoListItem;
		}
		// Fields are assigned only after both lists have been read in full.
		this.corpsMemInfoList = _corpsMemInfoList;
		this.corpsPanelFuncInfoList = _corpsPanelFuncInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Both arrays, every member, and every member's getCorpsMemberFuncInfoList() result must
		// be non-null, since their lengths are taken directly. Example: one member with two
		// function entries and an empty panel list writes 1, the member's twelve fields, 2, two
		// id-title-desc-about groups, then 0.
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
			// The nested count is written right after lastOfflineTime, where readImpl expects it.
			writeShort(e0.getCorpsMemberFuncInfoList().length);
			for (CorpsMemberFuncInfo e1 : e0.getCorpsMemberFuncInfoList()) {
				writeInteger(e1.getFuncId());
				writeString(e1.getTitle());
				writeString(e1.getDesc());
				writeString(e1.getAboutInfo());
			}
		}
		writeShort(corpsPanelFuncInfoList.length);
		for (CorpsFuncInfo e0 : corpsPanelFuncInfoList) {
			writeInteger(e0.getFuncId());
			writeString(e0.getTitle());
			writeString(e0.getDesc());
			writeString(e0.getAboutInfo());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_MEMBER_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_MEMBER_LIST";
	}

	/**
	 * Getters and setters hand over the array reference itself, so a caller that changes an
	 * element changes what the next writeImpl sends.
	 */
	public CorpsMemberInfo[] getCorpsMemInfoList() {
		return corpsMemInfoList;
	}

	public void setCorpsMemInfoList(CorpsMemberInfo[] corpsMemInfoList) {
		this.corpsMemInfoList = corpsMemInfoList;
	}

	public CorpsFuncInfo[] getCorpsPanelFuncInfoList() {
		return corpsPanelFuncInfoList;
	}

	public void setCorpsPanelFuncInfoList(CorpsFuncInfo[] corpsPanelFuncInfoList) {
		this.corpsPanelFuncInfoList = corpsPanelFuncInfoList;
	}
}
