/*
 * Data access for corps entities, with a query that loads every corps at once.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CorpsEntity;

import java.util.List;

/**
 * 帮派Dao
 */
public class CorpsDao extends BaseCacheDao<CorpsEntity> {

	public CorpsDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部帮派 */
	public List<CorpsEntity> loadAllCorpsEntity() {
		// No filter or ordering; every row is returned.
		return cacheService.find("from CorpsEntity");
	}

	@Override
	protected Class<CorpsEntity> getEntityClass() {
		return CorpsEntity.class;
	}
}
