/*
 * Bridges the generic persistence callbacks to the trade database manager: each persisted object
 * is cast to Trade and forwarded for deletion or saving.
 */
package com.elsabex.lj.gameserver.trade.persistens;

import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.common.db.POUpdater;
import com.elsabex.lj.gameserver.trade.Trade;

/**
 * 拍卖行数据更新处理
 * 
 * 
 */
public class TradeUpdater implements POUpdater {
	@Override
	public void delete(PersistanceObject<?, ?> obj) {
		// Any object that is not a Trade fails here with ClassCastException.
		Trade trade = (Trade) obj;
		// 删除交易
		TradeDbManager.getInstance().delTradeEntity(trade, true);
	}

	@Override
	public void save(PersistanceObject<?, ?> obj) {
		Trade trade = (Trade) obj;
		// 保存交易
		TradeDbManager.getInstance().saveTradeEntity(trade, true);
	}

}
