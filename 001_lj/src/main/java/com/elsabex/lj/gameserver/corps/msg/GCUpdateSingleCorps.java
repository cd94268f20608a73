/*
 * Sends one corps summary so the client can refresh that corps in its list. The whole payload is a
 * single SimpleCorpsInfo laid out flat: ids as longs, counters and flags as ints, text as strings,
 * and then a counted array of function entries. readImpl rebuilds the object in exactly the order
 * writeImpl emits it. That order is the wire contract, so moving a field on either side breaks
 * decoding of every field after it.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.SimpleCorpsInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 更新列表中的单个军团
 */
public class GCUpdateSingleCorps extends GCMessage {

	/** 军团信息 */
	private SimpleCorpsInfo simpleCorpsInfo;

	public GCUpdateSingleCorps() {
	}

	public GCUpdateSingleCorps(SimpleCorpsInfo simpleCorpsInfo) {
		this.simpleCorpsInfo = simpleCorpsInfo;
	}

	@Override
	protected boolean readImpl() {
		// A fresh object is filled and assigned to the field only after the nested function list
		// has been attached.
		SimpleCorpsInfo _simpleCorpsInfo = new SimpleCorpsInfo();
		// Fields arrive in a fixed order: corpsId, name and level, then the president's name, id,
		// level and template id.
		long _simpleCorpsInfo_corpsId = readLong();
		_simpleCorpsInfo.setCorpsId(_simpleCorpsInfo_corpsId);
		String _simpleCorpsInfo_name = readString();
		_simpleCorpsInfo.setName(_simpleCorpsInfo_name);
		int _simpleCorpsInfo_level = readInteger();
		_simpleCorpsInfo.setLevel(_simpleCorpsInfo_level);
		String _simpleCorpsInfo_presidentName = readString();
		_simpleCorpsInfo.setPresidentName(_simpleCorpsInfo_presidentName);
		long _simpleCorpsInfo_presidentId = readLong();
		_simpleCorpsInfo.setPresidentId(_simpleCorpsInfo_presidentId);
		int _simpleCorpsInfo_presidentLevel = readInteger();
		_simpleCorpsInfo.setPresidentLevel(_simpleCorpsInfo_presidentLevel);
		int _simpleCorpsInfo_presidentTplId = readInteger();
		_simpleCorpsInfo.setPresidentTplId(_simpleCorpsInfo_presidentTplId);
		// Current and maximum member counts, country and rank follow as ints, then the qq and
		// notice strings.
		int _simpleCorpsInfo_currMemNum = readInteger();
		_simpleCorpsInfo.setCurrMemNum(_simpleCorpsInfo_currMemNum);
		int _simpleCorpsInfo_maxMemNum = readInteger();
		_simpleCorpsInfo.setMaxMemNum(_simpleCorpsInfo_maxMemNum);
		int _simpleCorpsInfo_country = readInteger();
		_simpleCorpsInfo.setCountry(_simpleCorpsInfo_country);
		int _simpleCorpsInfo_rank = readInteger();
		_simpleCorpsInfo.setRank(_simpleCorpsInfo_rank);
		String _simpleCorpsInfo_qq = readString();
		_simpleCorpsInfo.setQq(_simpleCorpsInfo_qq);
		String _simpleCorpsInfo_notice = readString();
		_simpleCorpsInfo.setNotice(_simpleCorpsInfo_notice);
		// isApplied travels as an int rather than a boolean, matching writeImpl.
		int _simpleCorpsInfo_isApplied = readInteger();
		_simpleCorpsInfo.setIsApplied(_simpleCorpsInfo_isApplied);
		// An unsigned 16-bit count prefixes the function list, and a count of 0 produces an empty
		// array.
		int _simpleCorpsInfo_corpsFuncInfoListSize = readUnsignedShort();
		CorpsFuncInfo[] _simpleCorpsInfo_corpsFuncInfoList = new CorpsFuncInfo[_simpleCorpsInfo_corpsFuncInfoListSize];
		for (int _simpleCorpsInfo_corpsFuncInfoListIndex = 0; _simpleCorpsInfo_corpsFuncInfoListIndex < _simpleCorpsInfo_corpsFuncInfoListSize; _simpleCorpsInfo_corpsFuncInfoListIndex++) {
			CorpsFuncInfo _simpleCorpsInfo_corpsFuncInfoListItem = new CorpsFuncInfo();
			// Each function entry is a funcId followed by the title, desc and aboutInfo strings.
			int _simpleCorpsInfo_corpsFuncInfoListItem_funcId = readInteger();
			_simpleCorpsInfo_corpsFuncInfoListItem.setFuncId(_simpleCorpsInfo_corpsFuncInfoListItem_funcId);
			String _simpleCorpsInfo_corpsFuncInfoListItem_title = readString();
			_simpleCorpsInfo_corpsFuncInfoListItem.setTitle(_simpleCorpsInfo_corpsFuncInfoListItem_title);
			String _simpleCorpsInfo_corpsFuncInfoListItem_desc = readString();
			_simpleCorpsInfo_corpsFuncInfoListItem.setDesc(_simpleCorpsInfo_corpsFuncInfoListItem_desc);
			String _simpleCorpsInfo_corpsFuncInfoListItem_aboutInfo = readString();
			_simpleCorpsInfo_corpsFuncInfoListItem.setAboutInfo(_simpleCorpsInfo_corpsFuncInfoListItem_aboutInfo);
			_simpleCorpsInfo_corpsFuncInfoList[_simpleCorpsInfo_corpsFuncInfoListIndex] = _simpleCorpsInfo_corpsFuncInfoListItem;
		}
		_simpleCorpsInfo.setCorpsFuncInfoList(_simpleCorpsInfo_corpsFuncInfoList);
		this.simpleCorpsInfo = _simpleCorpsInfo;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Emits simpleCorpsInfo in the same order readImpl consumes it, so the info object must be
		// set before writing.
		writeLong(simpleCorpsInfo.getCorpsId());
		writeString(simpleCorpsInfo.getName());
		writeInteger(simpleCorpsInfo.getLevel());
		writeString(simpleCorpsInfo.getPresidentName());
		writeLong(simpleCorpsInfo.getPresidentId());
		writeInteger(simpleCorpsInfo.getPresidentLevel());
		writeInteger(simpleCorpsInfo.getPresidentTplId());
		writeInteger(simpleCorpsInfo.getCurrMemNum());
		writeInteger(simpleCorpsInfo.getMaxMemNum());
		writeInteger(simpleCorpsInfo.getCountry());
		writeInteger(simpleCorpsInfo.getRank());
		writeString(simpleCorpsInfo.getQq());
		writeString(simpleCorpsInfo.getNotice());
		writeInteger(simpleCorpsInfo.getIsApplied());
		// getCorpsFuncInfoList is called twice, once for the length and once for the loop. It must
		// return a non-null array whose length fits the 16-bit prefix.
		writeShort(simpleCorpsInfo.getCorpsFuncInfoList().length);
		for (CorpsFuncInfo e0 : simpleCorpsInfo.getCorpsFuncInfoList()) {
			writeInteger(e0.getFuncId());
			writeString(e0.getTitle());
			writeString(e0.getDesc());
			writeString(e0.getAboutInfo());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_UPDATE_SINGLE_CORPS;
	}

	@Override
	public String getTypeName() {
		return "GC_UPDATE_SINGLE_CORPS";
	}

	public SimpleCorpsInfo getSimpleCorpsInfo() {
		return simpleCorpsInfo;
	}

	public void setSimpleCorpsInfo(SimpleCorpsInfo simpleCorpsInfo) {
		this.simpleCorpsInfo = simpleCorpsInfo;
	}
}
