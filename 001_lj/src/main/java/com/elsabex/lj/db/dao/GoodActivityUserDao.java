/*
 * Data access for per-player good-activity entities, with a query that loads every row for all
 * players.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.GoodActivityUserEntity;

import java.util.List;

/**
 * 玩家精彩活动数据Dao
 */
public class GoodActivityUserDao extends BaseCacheDao<GoodActivityUserEntity> {

	public GoodActivityUserDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部玩家精彩活动数据 */
	public List<GoodActivityUserEntity> loadAllEntity() {
		// No filter by player or activity is applied; callers must group the rows themselves.
		return cacheService.find("from GoodActivityUserEntity");
	}

	@Override
	protected Class<GoodActivityUserEntity> getEntityClass() {
		return GoodActivityUserEntity.class;
	}
}
