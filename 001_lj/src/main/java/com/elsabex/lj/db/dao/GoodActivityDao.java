/*
 * Data access for good-activity entities, with a query that loads every activity row.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.GoodActivityEntity;

import java.util.List;

/**
 * 精彩活动Dao
 */
public class GoodActivityDao extends BaseCacheDao<GoodActivityEntity> {

	public GoodActivityDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部精彩活动 */
	public List<GoodActivityEntity> loadAllEntity() {
		// No filter or ordering is applied, so every row returns in the store's order.
		return cacheService.find("from GoodActivityEntity");
	}

	@Override
	protected Class<GoodActivityEntity> getEntityClass() {
		return GoodActivityEntity.class;
	}
}
