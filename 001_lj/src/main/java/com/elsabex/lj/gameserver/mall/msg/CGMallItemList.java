/*
 * Client request for the items in one mall catalog, carrying a single int catalog id. execute
 * passes it with the session's player to the shared mall handler.
 */
package com.elsabex.lj.gameserver.mall.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.mall.handler.MallHandlerFactory;

/**
 * 请求栏目下的物品
 */
public class CGMallItemList extends CGMessage {

	/** 栏目id */
	private int catalogId;

	public CGMallItemList() {
	}

	public CGMallItemList(int catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * A single int, so readImpl and writeImpl agree as long as both handle only catalogId.
	 */
	@Override
	protected boolean readImpl() {
		int _catalogId = readInteger();
		this.catalogId = _catalogId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(catalogId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_MALL_ITEM_LIST;
	}

	@Override
	public String getTypeName() {
		return "CG_MALL_ITEM_LIST";
	}

	public int getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	/**
	 * The handler forwards the catalog id to MallService only when the mall is open.
	 */
	@Override
	public void execute() {
		MallHandlerFactory.getHandler().handleMallItemList(getSession().getPlayer(), this);
	}
}
