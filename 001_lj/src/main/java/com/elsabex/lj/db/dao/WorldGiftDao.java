/*
 * Binds the shared base DAO to WorldGiftEntity and looks up a single gift by its Id instead of by
 * a query string.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.WorldGiftEntity;

/**
 * cdkey礼包Dao
 */
public class WorldGiftDao extends BaseCacheDao<WorldGiftEntity> {

	public WorldGiftDao(DBService dbService) {
		super(dbService);
	}

	/** 按礼包Id加载, 不存在时为null */
	public WorldGiftEntity getWorldGift(int giftId) {
		// Delegates to the inherited get with giftId as the key rather than running a query.
		return get(giftId);
	}

	@Override
	protected Class<WorldGiftEntity> getEntityClass() {
		return WorldGiftEntity.class;
	}
}
