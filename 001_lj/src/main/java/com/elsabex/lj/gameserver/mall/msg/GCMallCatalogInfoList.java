/*
 * Message carrying catalog ids in display order, encoded as an unsigned short count followed by
 * one integer per id; readImpl reads back exactly that layout.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 商城栏目列表
 */
public class GCMallCatalogInfoList extends GCMessage {

	/** 栏目id, 按排序先后 */
	private int[] catalogIds;

	public GCMallCatalogInfoList() {
	}

	public GCMallCatalogInfoList(int[] catalogIds) {
		this.catalogIds = catalogIds;
	}

	@Override
	protected boolean readImpl() {
		int catalogIdsSize = readUnsignedShort();
		int[] _catalogIds = new int[catalogIdsSize];
		for (int i = 0; i < catalogIdsSize; i++) {
			_catalogIds[i] = readInteger();
		}
		this.catalogIds = _catalogIds;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The count is written as a short and read unsigned, so up to 65535 ids round-trip. The
		// array must be non-null before writing because its length is read directly.
		writeShort(catalogIds.length);
		for (int value : catalogIds) {
			writeInteger(value);
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_MALL_CATALOG_INFO_LIST;
	}

	@Override
	public String getTypeName() {
		return "GC_MALL_CATALOG_INFO_LIST";
	}

	public int[] getCatalogIds() {
		return catalogIds;
	}

	public void setCatalogIds(int[] catalogIds) {
		this.catalogIds = catalogIds;
	}
}
