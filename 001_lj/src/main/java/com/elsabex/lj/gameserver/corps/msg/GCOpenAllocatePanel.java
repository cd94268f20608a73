/*
 * Carries the reward allocation view: the items waiting to be allocated, and for each member their
 * details plus a second item list of their own. writeImpl emits a counted item list, then a
 * counted member list in which each member record ends with its own nested counted item list.
 * readImpl walks the same structure with an outer and an inner loop. Items in both places use the
 * same two-integer AllocateItemInfo layout, itemId then num.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.allocate.AllocateItemInfo;
import com.elsabex.lj.common.model.allocate.AllocateMemberInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 活动奖励分配界面
 */
public class GCOpenAllocatePanel extends GCMessage {

	/** 待分配物品 */
	private AllocateItemInfo[] beforeAllocateItemInfos;
	/** 成员列表 */
	private AllocateMemberInfo[] allocateMemberInfoList;

	/**
	 * Leaves both arrays null; writeImpl dereferences them and also each member's nested item
	 * array, so all must be set before a write.
	 */
	public GCOpenAllocatePanel() {
	}

	public GCOpenAllocatePanel(AllocateItemInfo[] beforeAllocateItemInfos, AllocateMemberInfo[] allocateMemberInfoList) {
		this.beforeAllocateItemInfos = beforeAllocateItemInfos;
		this.allocateMemberInfoList = allocateMemberInfoList;
	}

	@Override
	protected boolean readImpl() {
		// The first count is read unsigned (0 to 65535). For example, a count of 1 reads one
		// itemId/num pair before the member count.
		int _beforeAllocateItemInfosSize = readUnsignedShort();
		AllocateItemInfo[] _beforeAllocateItemInfos = new AllocateItemInfo[_beforeAllocateItemInfosSize];
		for (int _beforeAllocateItemInfosIndex = 0; _beforeAllocateItemInfosIndex < _beforeAllocateItemInfosSize; _beforeAllocateItemInfosIndex++) {
			AllocateItemInfo _beforeAllocateItemInfosItem = new AllocateItemInfo();
			int _beforeAllocateItemInfosItem_itemId = readInteger();
			_beforeAllocateItemInfosItem.setItemId(_beforeAllocateItemInfosItem_itemId);
			int _beforeAllocateItemInfosItem_num = readInteger();
			_beforeAllocateItemInfosItem.setNum(_beforeAllocateItemInfosItem_num);
			_beforeAllocateItemInfos[_beforeAllocateItemInfosIndex] = _beforeAllocateItemInfosItem;
		}
		// The member count follows directly after the last waiting item.
		int _allocateMemberInfoListSize = readUnsignedShort();
		AllocateMemberInfo[] _allocateMemberInfoList = new AllocateMemberInfo[_allocateMemberInfoListSize];
		for (int _allocateMemberInfoListIndex = 0; _allocateMemberInfoListIndex < _allocateMemberInfoListSize; _allocateMemberInfoListIndex++) {
			// Each member record is corpsId and roleId as longs, then score, then playerName, then
			// level, power and corpsJob as ints, and last its nested item list.
			AllocateMemberInfo _allocateMemberInfoListItem = new AllocateMemberInfo();
			long _allocateMemberInfoListItem_corpsId = readLong();
			_allocateMemberInfoListItem.setCorpsId(_allocateMemberInfoListItem_corpsId);
			long _allocateMemberInfoListItem_roleId = readLong();
			_allocateMemberInfoListItem.setRoleId(_allocateMemberInfoListItem_roleId);
			int _allocateMemberInfoListItem_score = readInteger();
			_allocateMemberInfoListItem.setScore(_allocateMemberInfoListItem_score);
			String _allocateMemberInfoListItem_playerName = readString();
			_allocateMemberInfoListItem.setPlayerName(_allocateMemberInfoListItem_playerName);
			int _allocateMemberInfoListItem_playerLevel = readInteger();
			_allocateMemberInfoListItem.setPlayerLevel(_allocateMemberInfoListItem_playerLevel);
			int _allocateMemberInfoListItem_playerPower = readInteger();
			_allocateMemberInfoListItem.setPlayerPower(_allocateMemberInfoListItem_playerPower);
			int _allocateMemberInfoListItem_corpsJob = readInteger();
			_allocateMemberInfoListItem.setCorpsJob(_allocateMemberInfoListItem_corpsJob);
			// The nested count is read per member, so members can have different list sizes,
			// including 0. For example, counts 2 then 0 mean the first member reads two itemId/num
			// pairs and the second reads none before the next member starts.
			int _allocateMemberInfoListItem_afterAllocateItemInfosSize = readUnsignedShort();
			AllocateItemInfo[] _allocateMemberInfoListItem_afterAllocateItemInfos = new AllocateItemInfo[_allocateMemberInfoListItem_afterAllocateItemInfosSize];
			for (int _allocateMemberInfoListItem_afterAllocateItemInfosIndex = 0; _allocateMemberInfoListItem_afterAllocateItemInfosIndex < _allocateMemberInfoListItem_afterAllocateItemInfosSize; _allocateMemberInfoListItem_afterAllocateItemInfosIndex++) {
				AllocateItemInfo _allocateMemberInfoListItem_afterAllocateItemInfosItem = new AllocateItemInfo();
				int _allocateMemberInfoListItem_afterAllocateItemInfosItem_itemId = readInteger();
				_allocateMemberInfoListItem_afterAllocateItemInfosItem.setItemId(_allocateMemberInfoListItem_afterAllocateItemInfosItem_itemId);
				int _allocateMemberInfoListItem_afterAllocateItemInfosItem_num = readInteger();
				_allocateMemberInfoListItem_afterAllocateItemInfosItem.setNum(_allocateMemberInfoListItem_afterAllocateItemInfosItem_num);
				_allocateMemberInfoListItem_afterAllocateItemInfos[_allocateMemberInfoListItem_afterAllocateItemInfosIndex] = _allocateMemberInfoListItem_afterAllocateItemInfosItem;
			}
			// The nested array is attached to the member before the member is stored, so each
			// member holds its own array.
			_allocateMemberInfoListItem.setAfterAllocateItemInfos(_allocateMemberInfoListItem_afterAllocateItemInfos);
			_allocateMemberInfoList[_allocateMemberInfoListIndex] = _allocateMemberInfoListItem;
		}
		// Both fields are assigned only after the outer and all inner loops finish, so a read that
		// fails leaves the previous arrays in place.
		this.beforeAllocateItemInfos = _beforeAllocateItemInfos;
		this.allocateMemberInfoList = _allocateMemberInfoList;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// Each length goes out as a short, matching the readUnsignedShort calls in readImpl; an
		// empty array writes 0 and no entries.
		writeShort(beforeAllocateItemInfos.length);
		for (AllocateItemInfo e0 : beforeAllocateItemInfos) {
			writeInteger(e0.getItemId());
			writeInteger(e0.getNum());
		}
		writeShort(allocateMemberInfoList.length);
		for (AllocateMemberInfo e0 : allocateMemberInfoList) {
			writeLong(e0.getCorpsId());
			writeLong(e0.getRoleId());
			writeInteger(e0.getScore());
			writeString(e0.getPlayerName());
			writeInteger(e0.getPlayerLevel());
			writeInteger(e0.getPlayerPower());
			writeInteger(e0.getCorpsJob());
			// getAfterAllocateItemInfos is called once for the length and once for the loop, so
			// both calls must return the same non-null array for the nested count to match its
			// records.
			writeShort(e0.getAfterAllocateItemInfos().length);
			for (AllocateItemInfo e1 : e0.getAfterAllocateItemInfos()) {
				writeInteger(e1.getItemId());
				writeInteger(e1.getNum());
			}
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_OPEN_ALLOCATE_PANEL;
	}

	@Override
	public String getTypeName() {
		return "GC_OPEN_ALLOCATE_PANEL";
	}

	public AllocateItemInfo[] getBeforeAllocateItemInfos() {
		return beforeAllocateItemInfos;
	}

	public void setBeforeAllocateItemInfos(AllocateItemInfo[] beforeAllocateItemInfos) {
		this.beforeAllocateItemInfos = beforeAllocateItemInfos;
	}

	public AllocateMemberInfo[] getAllocateMemberInfoList() {
		return allocateMemberInfoList;
	}

	public void setAllocateMemberInfoList(AllocateMemberInfo[] allocateMemberInfoList) {
		this.allocateMemberInfoList = allocateMemberInfoList;
	}
}
