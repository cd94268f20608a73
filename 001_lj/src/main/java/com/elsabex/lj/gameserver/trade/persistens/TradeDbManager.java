/*
 * Provides one shared instance that writes Trade entities to the database. It chooses insert or
 * update from the trade's in-db flag, and it deletes either softly or outright.
 */
package com.elsabex.lj.gameserver.trade.persistens;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.model.TradeEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.trade.Trade;

import java.sql.Timestamp;

/**
 * 交易数据的存取
 */
public class TradeDbManager {

	private static final TradeDbManager instance = new TradeDbManager();

	private TradeDbManager() {
	}

	public static TradeDbManager getInstance() {
		return instance;
	}

	/**
	 * 保存交易
	 * 
	 * @param updateTime 是否更新最后更新时间
	 */
	public void saveTradeEntity(Trade trade, boolean updateTime) {
		TradeEntity entity = trade.toEntity();
		if (updateTime) {
			// The stamp is taken from the game time service's current time.
			entity.setLastUpdateTime(new Timestamp(Globals.getTimeService().now()));
		}
		DBService dbService = Globals.getDaoService().getDBService();
		if (trade.isInDb()) {
			dbService.update(entity);
		} else {
			// The flag is set only after save returns, so a failed insert leaves it false and the
			// next call inserts again.
			dbService.save(entity);
			trade.setInDb(true);
		}
	}

	/**
	 * 删除交易
	 * 
	 * @param soft 是否只标记删除
	 */
	public void delTradeEntity(Trade trade, boolean soft) {
		// A trade that was never stored has nothing to delete.
		if (!trade.isInDb()) {
			return;
		}
		if (soft) {
			Globals.getDaoService().getDBService().softDelete(trade.toEntity());
		} else {
			Globals.getDaoService().getDBService().delete(trade.toEntity());
		}
	}
}
