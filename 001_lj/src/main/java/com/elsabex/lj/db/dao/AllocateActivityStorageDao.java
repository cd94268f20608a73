/*
 * Data access for allocate-activity storage entities on top of BaseCacheDao, built from a
 * DBService, with one query that loads every row.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.AllocateActivityStorageEntity;

import java.util.List;

/**
 * 活动分配仓库Dao
 */
public class AllocateActivityStorageDao extends BaseCacheDao<AllocateActivityStorageEntity> {

	public AllocateActivityStorageDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部活动分配仓库 */
	public List<AllocateActivityStorageEntity> loadAllocateActivityStorageEntity() {
		// The query has no filter or ordering, so every row comes back, in whatever order the
		// store gives.
		return cacheService.find("from AllocateActivityStorageEntity");
	}

	@Override
	protected Class<AllocateActivityStorageEntity> getEntityClass() {
		return AllocateActivityStorageEntity.class;
	}
}
