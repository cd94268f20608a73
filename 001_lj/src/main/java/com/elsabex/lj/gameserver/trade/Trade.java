/*
 * Wraps one TradeEntity as a persistent object. The entity holds all the data, and fromEntity
 * swaps a new one in and marks the trade as already stored. setModified queues the lifecycle for
 * saving through the seller's data updater or the common scene's updater. The commodity is decoded
 * lazily from the entity's stored JSON and cached until the next fromEntity.
 */
package com.elsabex.lj.gameserver.trade;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.TradeEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.trade.bean.ICommodity;
import com.elsabex.lj.gameserver.trade.bean.TradePet;

/**
 * 一笔交易, 数据即交易实体
 */
public class Trade implements PersistanceObject<Long, TradeEntity> {

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	/**
	 * Starts with an empty entity, so a new trade can be filled in before it is ever stored.
	 */
	private TradeEntity entity = new TradeEntity();
	/** 商品, 首次用到时从商品信息中读取 */
	private ICommodity<?> commodityPojo;

	/** 售价 */
	public int getCurrencyNum() {
		return entity.getCurrencyNum();
	}

	/** 商品数量 */
	public int getCommodityNum() {
		// A null stored count reads as 0.
		return entity.getCommodityNum() == null ? 0 : entity.getCommodityNum();
	}

	/**
	 * 商品, 没有对应的商品类时为null
	 */
	public ICommodity<?> getCommodityPojo() {
		// Only the pet type is decoded, into a TradePet built from the stored commodity JSON. For
		// other types the result stays null, and the check repeats on each call.
		if (commodityPojo == null && TradeDef.CommodityType.valueOf(entity.getType()) == TradeDef.CommodityType.PET) {
			TradePet pet = new TradePet();
			pet.loadFromCommodityJson(entity.getCommodityInfo());
			commodityPojo = pet;
		}
		return commodityPojo;
	}

	@Override
	public TradeEntity toEntity() {
		return entity;
	}

	@Override
	public void fromEntity(TradeEntity entity) {
		this.entity = entity;
		// Clears the cached commodity so it is decoded again from the new entity's JSON.
		this.commodityPojo = null;
		inDb = true;
	}

	/**
	 * 卖家在线时随其数据保存, 否则直接保存
	 */
	@Override
	public void setModified() {
		// Changes made while the lifecycle is inactive are not queued for saving.
		if (!lifeCycle.isActive()) {
			return;
		}
		Player seller = Globals.getOnlinePlayerService().getPlayer(entity.getSellerCharId());
		// An online seller's updater saves the trade, and otherwise the common scene updater does.
		if (seller != null) {
			seller.getDataUpdater().addUpdate(lifeCycle);
		} else {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(Long id) {
		entity.setId(id);
	}

	@Override
	public Long getDbId() {
		return entity.getId();
	}

	@Override
	public String getGUID() {
		return "Trade#" + entity.getId();
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		return entity.getSellerCharId();
	}
}
