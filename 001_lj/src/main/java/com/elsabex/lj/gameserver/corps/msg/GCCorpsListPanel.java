/*
 * Server-to-client page of the corps list: the current page, the page total, a summary per corps,
 * and the function entries shown on the panel itself. writeImpl emits these in that order, each
 * list as an unsigned 16-bit count followed by its items, and each corps summary embeds its own
 * function list; readImpl walks the same order and builds fresh SimpleCorpsInfo and CorpsFuncInfo
 * objects. The two methods must stay in step, since a field added to one and not the other shifts
 * every later value.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.corps.CorpsFuncInfo;
import com.elsabex.lj.common.model.corps.SimpleCorpsInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 军团列表界面
 */
public class GCCorpsListPanel extends GCMessage {

	/** 当前页 */
	private int currPage;
	/** 最大页数 */
	private int maxPageNum;
	/** 军团列表 */
	private SimpleCorpsInfo[] simpleCorpsInfos;
	/** 界面功能 */
	private CorpsFuncInfo[] corpsListPanelFuncInfoList;

	public GCCorpsListPanel() {
	}

	public GCCorpsListPanel(int currPage, int maxPageNum, SimpleCorpsInfo[] simpleCorpsInfos, CorpsFuncInfo[] corpsListPanelFuncInfoList) {
		this.currPage = currPage;
		this.maxPageNum = maxPageNum;
		this.simpleCorpsInfos = simpleCorpsInfos;
		this.corpsListPanelFuncInfoList = corpsListPanelFuncInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The page numbers come first as two plain ints; nothing here checks that currPage lies
		// within maxPageNum.
		int _currPage = readInteger();
		int _maxPageNum = readInteger();
		// The corps count is unsigned, so 0 to 65535; zero gives an empty array.
		int _simpleCorpsInfosSize = readUnsignedShort();
		SimpleCorpsInfo[] _simpleCorpsInfos = new SimpleCorpsInfo[_simpleCorpsInfosSize];
		for (int _simpleCorpsInfosIndex = 0; _simpleCorpsInfosIndex < _simpleCorpsInfosSize; _simpleCorpsInfosIndex++) {
			SimpleCorpsInfo _simpleCorpsInfosItem = new SimpleCorpsInfo();
			// Per-corps order: id, name, level, then president name, id, level and template id,
			// current and max member counts, camp, rank, two strings, the applied flag as an int,
			// and finally the corps' own function list.
			long _simpleCorpsInfosItem_corpsId = readLong();
			_simpleCorpsInfosItem.setCorpsId(_simpleCorpsInfosItem_corpsId);
			String _simpleCorpsInfosItem_name = readString();
			_simpleCorpsInfosItem.setName(_simpleCorpsInfosItem_name);
			int _simpleCorpsInfosItem_level = readInteger();
			_simpleCorpsInfosItem.setLevel(_simpleCorpsInfosItem_level);
			String _simpleCorpsInfosItem_presidentName = readString();
			_simpleCorpsInfosItem.setPresidentName(_simpleCorpsInfosItem_presidentName);
			long _simpleCorpsInfosItem_presidentId = readLong();
			_simpleCorpsInfosItem.setPresidentId(_simpleCorpsInfosItem_presidentId);
			int _simpleCorpsInfosItem_presidentLevel = readInteger();
			_simpleCorpsInfosItem.setPresidentLevel(_simpleCorpsInfosItem_presidentLevel);
			int _simpleCorpsInfosItem_presidentTplId = readInteger();
			_simpleCorpsInfosItem.setPresidentTplId(_simpleCorpsInfosItem_presidentTplId);
			int _simpleCorpsInfosItem_currMemNum = readInteger();
			_simpleCorpsInfosItem.setCurrMemNum(_simpleCorpsInfosItem_currMemNum);
			int _simpleCorpsInfosItem_maxMemNum = readInteger();
			_simpleCorpsInfosItem.setMaxMemNum(_simpleCorpsInfosItem_maxMemNum);
			int _simpleCorpsInfosItem_country = readInteger();
			_simpleCorpsInfosItem.setCountry(_simpleCorpsInfosItem_country);
			int _simpleCorpsInfosItem_rank = readInteger();
			_simpleCorpsInfosItem.setRank(_simpleCorpsInfosItem_rank);
			String _simpleCorpsInfosItem_qq = readString();
			_simpleCorpsInfosItem.setQq(_simpleCorpsInfosItem_qq);
			String _simpleCorpsInfosItem_notice = readString();
			_simpleCorpsInfosItem.setNotice(_simpleCorpsInfosItem_notice);
			// isApplied travels as an int rather than a boolean, so whatever int value the writer
			// set comes through unchanged.
			int _simpleCorpsInfosItem_isApplied = readInteger();
			_simpleCorpsInfosItem.setIsApplied(_simpleCorpsInfosItem_isApplied);
			// Each corps carries its own function count, read before its functions, so a corps
			// without functions reads 0 and gets an empty array.
			int _simpleCorpsInfosItem_corpsFuncInfoListSize = readUnsignedShort();
			CorpsFuncInfo[] _simpleCorpsInfosItem_corpsFuncInfoList = new CorpsFuncInfo[_simpleCorpsInfosItem_corpsFuncInfoListSize];
			for (int _simpleCorpsInfosItem_corpsFuncInfoListIndex = 0; _simpleCorpsInfosItem_corpsFuncInfoListIndex < _simpleCorpsInfosItem_corpsFuncInfoListSize; _simpleCorpsInfosItem_corpsFuncInfoListIndex++) {
				CorpsFuncInfo _simpleCorpsInfosItem_corpsFuncInfoListItem = new CorpsFuncInfo();
				// A function entry is an int id then three strings, title, desc and aboutInfo, the
				// same shape used for the panel list below.
				int _simpleCorpsInfosItem_corpsFuncInfoListItem_funcId = readInteger();
				_simpleCorpsInfosItem_corpsFuncInfoListItem.setFuncId(_simpleCorpsInfosItem_corpsFuncInfoListItem_funcId);
				String _simpleCorpsInfosItem_corpsFuncInfoListItem_title = readString();
				_simpleCorpsInfosItem_corpsFuncInfoListItem.setTitle(_simpleCorpsInfosItem_corpsFuncInfoListItem_title);
				String _simpleCorpsInfosItem_corpsFuncInfoListItem_desc = readString();
				_simpleCorpsInfosItem_corpsFuncInfoListItem.setDesc(_simpleCorpsInfosItem_corpsFuncInfoListItem_desc);
				String _simpleCorpsInfosItem_corpsFuncInfoListItem_aboutInfo = readString();
				_simpleCorpsInfosItem_corpsFuncInfoListItem.setAboutInfo(_simpleCorpsInfosItem_corpsFuncInfoListItem_aboutInfo);
				_simpleCorpsInfosItem_corpsFuncInfoList[_simpleCorpsInfosItem_corpsFuncInfoListIndex] = _simpleCorpsInfosItem_corpsFuncInfoListItem;
			}
			_simpleCorpsInfosItem.setCorpsFuncInfoList(_simpleCorpsInfosItem_corpsFuncInfoList);
			_simpleCorpsInfos[_simpleCorpsInfosIndex] = _simpleCorpsInfosItem;
		}
		// The panel's function list follows only after every corps summary, including the nested
		// lists, has been read.
		int _corpsListPanelFuncInfoListSize = readUnsignedShort();
		CorpsFuncInfo[] _corpsListPanelFuncInfoList = new CorpsFuncInfo[_corpsListPanelFuncInfoListSize];
		for (int _corpsListPanelFuncInfoListIndex = 0; _corpsListPanelFuncInfoListIndex < _corpsListPanelFuncInfoListSize; _corpsListPanelFuncInfoListIndex++) {
			CorpsFuncInfo _corpsListPanelFuncInfoListItem = new CorpsFuncInfo();
			int _corpsListPanelFuncInfoListItem_funcId = readInteger();
			_corpsListPanelFuncInfoListItem.setFuncId(_corpsListPanelFuncInfoListItem_funcId);
			String _corpsListPanelFuncInfoListItem_title = readString();
			_corpsListPanelFuncInfoListItem.setTitle(_corpsListPanelFuncInfoListItem_title);
			String _corpsListPanelFuncInfoListItem_desc = readString();
			_corpsListPanelFuncInfoListItem.setDesc(_corpsListPanelFuncInfoListItem_desc);
			String _corpsListPanelFuncInfoListItem_aboutInfo = readString();
			_corpsListPanelFuncInfoListItem.setAboutInfo(_corpsListPanelFuncInfoListItem_aboutInfo);
			_corpsListPanelFuncInfoList[_corpsListPanelFuncInfoListIndex] = _corpsListPanelFuncInfoListItem;
		}
		// Fields are set only after all reads return, so a read that throws partway leaves the
		// previous page untouched.
		this.currPage = _currPage;
		this.maxPageNum = _maxPageNum;
		this.simpleCorpsInfos = _simpleCorpsInfos;
		this.corpsListPanelFuncInfoList = _corpsListPanelFuncInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(currPage);
		writeInteger(maxPageNum);
		// simpleCorpsInfos, corpsListPanelFuncInfoList and each corps' function list must be
		// non-null, as their lengths are read directly.
		writeShort(simpleCorpsInfos.length);
		// Example: two corps, the first with one function and the second with none, plus three
		// panel functions, write currPage, maxPageNum, 2, corps one's fields, 1, its function,
		// corps two's fields, 0, then 3 and three functions.
		for (SimpleCorpsInfo e0 : simpleCorpsInfos) {
			writeLong(e0.getCorpsId());
			writeString(e0.getName());
			writeInteger(e0.getLevel());
			writeString(e0.getPresidentName());
			writeLong(e0.getPresidentId());
			writeInteger(e0.getPresidentLevel());
			writeInteger(e0.getPresidentTplId());
			writeInteger(e0.getCurrMemNum());
			writeInteger(e0.getMaxMemNum());
			// Camp and rank sit between the member counts and the two strings; this order is the
			// contract with readImpl.
			writeInteger(e0.getCountry());
			writeInteger(e0.getRank());
			writeString(e0.getQq());
			writeString(e0.getNotice());
			writeInteger(e0.getIsApplied());
			// The inner count precedes this corps' functions, matching the nested loop in
			// readImpl.
			writeShort(e0.getCorpsFuncInfoList().length);
			for (CorpsFuncInfo e1 : e0.getCorpsFuncInfoList()) {
				writeInteger(e1.getFuncId());
				writeString(e1.getTitle());
				writeString(e1.getDesc());
				writeString(e1.getAboutInfo());
			}
		}
		// Written after the corps loop ends; readImpl expects it last, so moving it would misalign
		// every value after it.
		writeShort(corpsListPanelFuncInfoList.length);
		for (CorpsFuncInfo e0 : corpsListPanelFuncInfoList) {
			writeInteger(e0.getFuncId());
			writeString(e0.getTitle());
			writeString(e0.getDesc());
			writeString(e0.getAboutInfo());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_CORPS_LIST_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_CORPS_LIST_PANEL";
	}

	public int getCurrPage() {
		return currPage;
	}

	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}

	public int getMaxPageNum() {
		return maxPageNum;
	}

	public void setMaxPageNum(int maxPageNum) {
		this.maxPageNum = maxPageNum;
	}

	public SimpleCorpsInfo[] getSimpleCorpsInfos() {
		return simpleCorpsInfos;
	}

	public void setSimpleCorpsInfos(SimpleCorpsInfo[] simpleCorpsInfos) {
		this.simpleCorpsInfos = simpleCorpsInfos;
	}

	public CorpsFuncInfo[] getCorpsListPanelFuncInfoList() {
		return corpsListPanelFuncInfoList;
	}

	public void setCorpsListPanelFuncInfoList(CorpsFuncInfo[] corpsListPanelFuncInfoList) {
		this.corpsListPanelFuncInfoList = corpsListPanelFuncInfoList;
	}
}
