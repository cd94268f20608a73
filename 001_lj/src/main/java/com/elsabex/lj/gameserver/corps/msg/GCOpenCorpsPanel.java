/*
 * Sends the corps main panel: one detailed corps record, then the pending applications, the event
 * log and the panel function entries. The wire layout starts with the corps record's eleven fixed
 * fields with no count, followed by three count-prefixed lists; each application carries its own
 * nested count-prefixed list of function entries. readImpl rebuilds new model objects from the
 * stream in this exact order and writeImpl emits the same order from the fields, so any change to
 * one method must be mirrored in the other.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsEventInfo;
import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.CorpsMemberFuncInfo;
import com.elsabex.lj.common.model.corps.DetailCorpsInfo;
import com.elsabex.lj.common.model.corps.MemberApplyInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团主界面
 */
public class GCOpenCorpsPanel extends GCMessage {

	/** 军团详细信息 */
	private DetailCorpsInfo detailCorpsInfo;
	/** 申请列表 */
	private MemberApplyInfo[] memberApplyInfoList;
	/** 事件列表 */
	private CorpsEventInfo[] corpsEventInfoList;
	/** 界面功能 */
	private CorpsFuncInfo[] corpsPanelFuncInfoList;

	public GCOpenCorpsPanel() {
	}

	public GCOpenCorpsPanel(DetailCorpsInfo detailCorpsInfo, MemberApplyInfo[] memberApplyInfoList, CorpsEventInfo[] corpsEventInfoList, CorpsFuncInfo[] corpsPanelFuncInfoList) {
		this.detailCorpsInfo = detailCorpsInfo;
		this.memberApplyInfoList = memberApplyInfoList;
		this.corpsEventInfoList = corpsEventInfoList;
		this.corpsPanelFuncInfoList = corpsPanelFuncInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The corps record is a single object with no leading count, so its fields are read
		// directly: corpsId, name, level, currExp, currFund, hasNextLevel, presidentName,
		// currMemNum, rank, notice, disbandConfirmDate.
		DetailCorpsInfo _detailCorpsInfo = new DetailCorpsInfo();
		long _detailCorpsInfo_corpsId = readLong();
		_detailCorpsInfo.setCorpsId(_detailCorpsInfo_corpsId);
		String _detailCorpsInfo_name = readString();
		_detailCorpsInfo.setName(_detailCorpsInfo_name);
		int _detailCorpsInfo_level = readInteger();
		_detailCorpsInfo.setLevel(_detailCorpsInfo_level);
		long _detailCorpsInfo_currExp = readLong();
		_detailCorpsInfo.setCurrExp(_detailCorpsInfo_currExp);
		long _detailCorpsInfo_currFund = readLong();
		_detailCorpsInfo.setCurrFund(_detailCorpsInfo_currFund);
		// hasNextLevel travels as an int, not as a boolean.
		int _detailCorpsInfo_hasNextLevel = readInteger();
		_detailCorpsInfo.setHasNextLevel(_detailCorpsInfo_hasNextLevel);
		String _detailCorpsInfo_presidentName = readString();
		_detailCorpsInfo.setPresidentName(_detailCorpsInfo_presidentName);
		int _detailCorpsInfo_currMemNum = readInteger();
		_detailCorpsInfo.setCurrMemNum(_detailCorpsInfo_currMemNum);
		int _detailCorpsInfo_rank = readInteger();
		_detailCorpsInfo.setRank(_detailCorpsInfo_rank);
		String _detailCorpsInfo_notice = readString();
		_detailCorpsInfo.setNotice(_detailCorpsInfo_notice);
		long _detailCorpsInfo_disbandConfirmDate = readLong();
		_detailCorpsInfo.setDisbandConfirmDate(_detailCorpsInfo_disbandConfirmDate);
		// The application list begins right after disbandConfirmDate. A count of 0 gives an empty
		// array and moves straight on to the event list.
		int _memberApplyInfoListSize = readUnsignedShort();
		MemberApplyInfo[] _memberApplyInfoList = new MemberApplyInfo[_memberApplyInfoListSize];
		for (int _memberApplyInfoListIndex = 0; _memberApplyInfoListIndex < _memberApplyInfoListSize; _memberApplyInfoListIndex++) {
			// Each application is memId, name, level, petJob and sex, followed by its own count of
			// function entries.
			MemberApplyInfo _memberApplyInfoListItem = new MemberApplyInfo();
			long _memberApplyInfoListItem_memId = readLong();
			_memberApplyInfoListItem.setMemId(_memberApplyInfoListItem_memId);
			String _memberApplyInfoListItem_name = readString();
			_memberApplyInfoListItem.setName(_memberApplyInfoListItem_name);
			int _memberApplyInfoListItem_level = readInteger();
			_memberApplyInfoListItem.setLevel(_memberApplyInfoListItem_level);
			int _memberApplyInfoListItem_petJob = readInteger();
			_memberApplyInfoListItem.setPetJob(_memberApplyInfoListItem_petJob);
			int _memberApplyInfoListItem_sex = readInteger();
			_memberApplyInfoListItem.setSex(_memberApplyInfoListItem_sex);
			// The nested function entries have the same CorpsMemberFuncInfo shape as in the member
			// list message: int id, title, desc, aboutInfo.
			int _memberApplyInfoListItem_applyFuncInfoListSize = readUnsignedShort();
			CorpsMemberFuncInfo[] _memberApplyInfoListItem_applyFuncInfoList = new CorpsMemberFuncInfo[_memberApplyInfoListItem_applyFuncInfoListSize];
			for (int _memberApplyInfoListItem_applyFuncInfoListIndex = 0; _memberApplyInfoListItem_applyFuncInfoListIndex < _memberApplyInfoListItem_applyFuncInfoListSize; _memberApplyInfoListItem_applyFuncInfoListIndex++) {
				CorpsMemberFuncInfo _memberApplyInfoListItem_applyFuncInfoListItem = new CorpsMemberFuncInfo();
				int _memberApplyInfoListItem_applyFuncInfoListItem_funcId = readInteger();
				_memberApplyInfoListItem_applyFuncInfoListItem.setFuncId(_memberApplyInfoListItem_applyFuncInfoListItem_funcId);
				String _memberApplyInfoListItem_applyFuncInfoListItem_title = readString();
				_memberApplyInfoListItem_applyFuncInfoListItem.setTitle(_memberApplyInfoListItem_applyFuncInfoListItem_title);
				String _memberApplyInfoListItem_applyFuncInfoListItem_desc = readString();
				_memberApplyInfoListItem_applyFuncInfoListItem.setDesc(_memberApplyInfoListItem_applyFuncInfoListItem_desc);
				String _memberApplyInfoListItem_applyFuncInfoListItem_aboutInfo = readString();
				_memberApplyInfoListItem_applyFuncInfoListItem.setAboutInfo(_memberApplyInfoListItem_applyFuncInfoListItem_aboutInfo);
				_memberApplyInfoListItem_applyFuncInfoList[_memberApplyInfoListItem_applyFuncInfoListIndex] = _memberApplyInfoListItem_applyFuncInfoListItem;
			}
			// An empty nested list is stored as a zero-length array, so setApplyFuncInfoList never
			// receives null from this path.
			_memberApplyInfoListItem.setApplyFuncInfoList(_memberApplyInfoListItem_applyFuncInfoList);
			_memberApplyInfoList[_memberApplyInfoListIndex] = _memberApplyInfoListItem;
		}
		// Each event is just two strings, corpsLog then onlineDesc, with no id or time field on
		// the wire.
		int _corpsEventInfoListSize = readUnsignedShort();
		CorpsEventInfo[] _corpsEventInfoList = new CorpsEventInfo[_corpsEventInfoListSize];
		for (int _corpsEventInfoListIndex = 0; _corpsEventInfoListIndex < _corpsEventInfoListSize; _corpsEventInfoListIndex++) {
			CorpsEventInfo _corpsEventInfoListItem = new CorpsEventInfo();
			String _corpsEventInfoListItem_corpsLog = readString();
			_corpsEventInfoListItem.setCorpsLog(_corpsEventInfoListItem_corpsLog);
			String _corpsEventInfoListItem_onlineDesc = readString();
			_corpsEventInfoListItem.setOnlineDesc(_corpsEventInfoListItem_onlineDesc);
			_corpsEventInfoList[_corpsEventInfoListIndex] = _corpsEventInfoListItem;
		}
		// The panel function list closes the message. Its entries are CorpsFuncInfo objects with
		// the same four fields as the nested entries, but a different model type.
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
		// All four fields are replaced together, and only after the last read in the method.
		this.detailCorpsInfo = _detailCorpsInfo;
		this.memberApplyInfoList = _memberApplyInfoList;
		this.corpsEventInfoList = _corpsEventInfoList;
		this.corpsPanelFuncInfoList = _corpsPanelFuncInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// detailCorpsInfo and all three arrays must be non-null, as must each application's
		// getApplyFuncInfoList() result. Each list length must fit the 0 to 65535 range the reader
		// takes for a count.
		writeLong(detailCorpsInfo.getCorpsId());
		writeString(detailCorpsInfo.getName());
		writeInteger(detailCorpsInfo.getLevel());
		writeLong(detailCorpsInfo.getCurrExp());
		writeLong(detailCorpsInfo.getCurrFund());
		writeInteger(detailCorpsInfo.getHasNextLevel());
		writeString(detailCorpsInfo.getPresidentName());
		writeInteger(detailCorpsInfo.getCurrMemNum());
		writeInteger(detailCorpsInfo.getRank());
		writeString(detailCorpsInfo.getNotice());
		writeLong(detailCorpsInfo.getDisbandConfirmDate());
		// Example: two applications, the first with one function entry and the second with none,
		// write 2, then the first's five fields, 1, one id-title-desc-about group, then the
		// second's five fields and 0.
		writeShort(memberApplyInfoList.length);
		for (MemberApplyInfo e0 : memberApplyInfoList) {
			writeLong(e0.getMemId());
			writeString(e0.getName());
			writeInteger(e0.getLevel());
			writeInteger(e0.getPetJob());
			writeInteger(e0.getSex());
			// The nested count sits after sex and before the entries, mirroring readImpl at the
			// application level.
			writeShort(e0.getApplyFuncInfoList().length);
			for (CorpsMemberFuncInfo e1 : e0.getApplyFuncInfoList()) {
				writeInteger(e1.getFuncId());
				writeString(e1.getTitle());
				writeString(e1.getDesc());
				writeString(e1.getAboutInfo());
			}
		}
		// Events are written as string pairs in array order, and readImpl rebuilds them in that
		// same order.
		writeShort(corpsEventInfoList.length);
		for (CorpsEventInfo e0 : corpsEventInfoList) {
			writeString(e0.getCorpsLog());
			writeString(e0.getOnlineDesc());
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

	/**
	 * getType and getTypeName identify this message; the name string spells out the MessageType
	 * constant that getType returns.
	 */
	@Override
	public short getType() {
		return MessageType.GC_OPEN_CORPS_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_CORPS_PANEL";
	}

	/**
	 * Accessors pass the stored objects and arrays through by reference, with no copying.
	 */
	public DetailCorpsInfo getDetailCorpsInfo() {
		return detailCorpsInfo;
	}

	public void setDetailCorpsInfo(DetailCorpsInfo detailCorpsInfo) {
		this.detailCorpsInfo = detailCorpsInfo;
	}

	public MemberApplyInfo[] getMemberApplyInfoList() {
		return memberApplyInfoList;
	}

	public void setMemberApplyInfoList(MemberApplyInfo[] memberApplyInfoList) {
		this.memberApplyInfoList = memberApplyInfoList;
	}

	public CorpsEventInfo[] getCorpsEventInfoList() {
		return corpsEventInfoList;
	}

	public void setCorpsEventInfoList(CorpsEventInfo[] corpsEventInfoList) {
		this.corpsEventInfoList = corpsEventInfoList;
	}

	public CorpsFuncInfo[] getCorpsPanelFuncInfoList() {
		return corpsPanelFuncInfoList;
	}

	public void setCorpsPanelFuncInfoList(CorpsFuncInfo[] corpsPanelFuncInfoList) {
		this.corpsPanelFuncInfoList = corpsPanelFuncInfoList;
	}
}
