/*
 * Binds the shared base DAO to OvermanEntity and adds one query that returns every
 * master-apprentice row.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.OvermanEntity;

import java.util.List;

/**
 * 师徒Dao
 */
public class OvermanDao extends BaseCacheDao<OvermanEntity> {

	public OvermanDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部师徒数据 */
	public List<OvermanEntity> getAllOverman() {
		// Unfiltered and unordered, so the whole table comes back in one list.
		return cacheService.find("from OvermanEntity");
	}

	@Override
	protected Class<OvermanEntity> getEntityClass() {
		return OvermanEntity.class;
	}
}
