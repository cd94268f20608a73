/*
 * Client request that carries a batch of applicant ids to accept and passes them, with the sending
 * player, to the corps handler. Both directions use one layout: an unsigned 16-bit count, then
 * that many longs.
 */
package com.elsabex.lj.gameserver.corps.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.corps.handler.CorpsHandlerFactory;

/**
 * 批量通过申请
 */
public class CGCorpsBatchAddApplyMember extends CGMessage {

	/** 申请者id列表 */
	private long[] memIds;

	public CGCorpsBatchAddApplyMember() {
	}

	public CGCorpsBatchAddApplyMember(long[] memIds) {
		this.memIds = memIds;
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it runs 0 to 65535; a zero count gives an empty array,
		// not null.
		int _memIdsSize = readUnsignedShort();
		long[] _memIds = new long[_memIdsSize];
		for (int _memIdsIndex = 0; _memIdsIndex < _memIdsSize; _memIdsIndex++) {
			long _memIdsItem = readLong();
			_memIds[_memIdsIndex] = _memIdsItem;
		}
		this.memIds = _memIds;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// memIds must be non-null here; ids {5, 9} go out as 2, then 5, then 9.
		writeShort(memIds.length);
		for (long e0 : memIds) {
			writeLong(e0);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_CORPS_BATCH_ADD_APPLY_MEMBER;
	}

	@Override
	public String getTypeName() {
		return "CG_CORPS_BATCH_ADD_APPLY_MEMBER";
	}

	public long[] getMemIds() {
		return memIds;
	}

	public void setMemIds(long[] memIds) {
		this.memIds = memIds;
	}

	@Override
	public void execute() {
		CorpsHandlerFactory.getHandler().handleCorpsBatchAddApplyMember(getSession().getPlayer(), this);
	}
}
