/*
 * Carries one item entity as a message. readImpl builds a fresh ItemEntity from the stream and
 * writeImpl emits the same fields, so both must keep the same order: id as a string, charId as a
 * long, then templateId and overlap as ints.
 */
package com.elsabex.lj.db.model.msg;

import com.elsabex.lj.core.msg.BaseEntityMsg;
import com.elsabex.lj.db.model.ItemEntity;

/**
 * 物品实体消息
 */
public class ItemEntityMsg extends BaseEntityMsg<ItemEntity> {

	@Override
	protected boolean readImpl() {
		entity = new ItemEntity();
		entity.setId(readString());
		entity.setCharId(readLong());
		entity.setTemplateId(readInt());
		entity.setOverlap(readInt());
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeString(entity.getId());
		writeLong(entity.getCharId());
		writeInt(entity.getTemplateId());
		writeInt(entity.getOverlap());
		return true;
	}

	/**
	 * 只携带实体数据，无需执行
	 */
	@Override
	public void execute() {
	}

	@Override
	public short getType() {
		return EntityMessageType.ItemEntityMsg;
	}

	@Override
	public String getTypeName() {
		return "ItemEntityMsg";
	}
}
