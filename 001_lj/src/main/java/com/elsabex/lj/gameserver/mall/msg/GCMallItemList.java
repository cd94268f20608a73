/*
 * Message listing the mall item ids shown under one catalog. The catalog id goes first as an
 * integer, then an unsigned short count, then one integer per item id.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 栏目下已上架的普通物品
 */
public class GCMallItemList extends GCMessage {

	/** 栏目id */
	private int catalogId;
	/** 商城物品id */
	private int[] mallItemIds;

	public GCMallItemList() {
	}

	public GCMallItemList(int catalogId, int[] mallItemIds) {
		this.catalogId = catalogId;
		this.mallItemIds = mallItemIds;
	}

	@Override
	protected boolean readImpl() {
		int _catalogId = readInteger();
		int mallItemIdsSize = readUnsignedShort();
		int[] _mallItemIds = new int[mallItemIdsSize];
		for (int i = 0; i < mallItemIdsSize; i++) {
			_mallItemIds[i] = readInteger();
		}
		// Fields are assigned only after the whole payload has been read, so the loop never leaves
		// them partly updated.
		this.catalogId = _catalogId;
		this.mallItemIds = _mallItemIds;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(catalogId);
		// The length is written as a short and read unsigned, capping the list at 65535 ids. An
		// empty array sends only the catalog id and a zero count.
		writeShort(mallItemIds.length);
		for (int value : mallItemIds) {
			writeInteger(value);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MALL_ITEM_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_MALL_ITEM_LIST";
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public int[] getMallItemIds() {
		return mallItemIds;
	}

	public void setMallItemIds(int[] mallItemIds) {
		this.mallItemIds = mallItemIds;
	}
}
