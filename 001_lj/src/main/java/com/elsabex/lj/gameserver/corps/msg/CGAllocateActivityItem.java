/*
 * Carries a client request to hand out activity items: an activity type, a target id and a list of
 * item id and count pairs. readImpl decodes these from the incoming stream in a fixed order, and
 * writeImpl encodes them in the same order. execute passes the decoded message, with the session's
 * player, to the corps handler. The read and write orders must stay in step, because the fields
 * carry no tags and any mismatch shifts every later value.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.common.model.allocate.AllocateItemInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 分配物品
 */
public class CGAllocateActivityItem extends CGMessage {
	/** 活动类型 */
	private int activityType;
	/** 目标活动的id */
	private long targetId;
	/** 需要分配的物品信息 */
	private AllocateItemInfo[] allocatingItemInfos;

	public CGAllocateActivityItem() {

	}

	public CGAllocateActivityItem(int activityType, long targetId,
			AllocateItemInfo[] allocatingItemInfos) {
		super();
		this.activityType = activityType;
		this.targetId = targetId;
		this.allocatingItemInfos = allocatingItemInfos;
	}

	@Override
	protected boolean readImpl() {
		int _activityType = readInteger();
		long _targetId = readLong();

		// The entry count is read as an unsigned short, so the array holds 0 to 65535 entries. A
		// count of 0 gives an empty array, not null.
		int allocatingItemInfosSize = readUnsignedShort();
		AllocateItemInfo[] _allocatingItemInfos = new AllocateItemInfo[allocatingItemInfosSize];
		int allocatingItemInfosIndex = 0;
		for (allocatingItemInfosIndex = 0; allocatingItemInfosIndex < allocatingItemInfosSize; allocatingItemInfosIndex++) {
			_allocatingItemInfos[allocatingItemInfosIndex] = new AllocateItemInfo();
			int _allocatingItemInfos_itemId = readInteger();
			_allocatingItemInfos[allocatingItemInfosIndex]
					.setItemId(_allocatingItemInfos_itemId);
			int _allocatingItemInfos_num = readInteger();
			_allocatingItemInfos[allocatingItemInfosIndex]
					.setNum(_allocatingItemInfos_num);
		}

		// Fields are assigned only after every value has been read, so an exception partway
		// through leaves the earlier field values in place.
		this.activityType = _activityType;
		this.targetId = _targetId;
		this.allocatingItemInfos = _allocatingItemInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(activityType);
		writeLong(targetId);

		// allocatingItemInfos must be non-null before writing, and the no-argument constructor
		// leaves it null. For two items (1001, 3) and (1002, 1), the stream is activityType,
		// targetId, 2, 1001, 3, 1002, 1.
		writeShort(allocatingItemInfos.length);
		int allocatingItemInfosIndex = 0;
		int allocatingItemInfosSize = allocatingItemInfos.length;
		for (allocatingItemInfosIndex = 0; allocatingItemInfosIndex < allocatingItemInfosSize; allocatingItemInfosIndex++) {
			int allocatingItemInfos_itemId = allocatingItemInfos[allocatingItemInfosIndex]
					.getItemId();
			writeInteger(allocatingItemInfos_itemId);
			int allocatingItemInfos_num = allocatingItemInfos[allocatingItemInfosIndex]
					.getNum();
			writeInteger(allocatingItemInfos_num);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_ALLOCATE_ACTIVITY_ITEM;
	}

	@Override
	public String getTypeName() {
		return "CG_ALLOCATE_ACTIVITY_ITEM";
	}

	public int getActivityType() {
		return activityType;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public long getTargetId() {
		return targetId;
	}

	public void setTargetId(long targetId) {
		this.targetId = targetId;
	}

	public AllocateItemInfo[] getAllocatingItemInfos() {
		return allocatingItemInfos;
	}

	public void setAllocatingItemInfos(
			AllocateItemInfo[] allocatingItemInfos) {
		this.allocatingItemInfos = allocatingItemInfos;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleAllocateActivityItem(
				getSession().getPlayer(), this);
	}
}
