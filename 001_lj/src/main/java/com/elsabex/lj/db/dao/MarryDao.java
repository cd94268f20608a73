/*
 * Binds the shared base DAO to MarryEntity and adds one query that loads every marriage row
 * without a filter.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.MarryEntity;

import java.util.List;

/**
 * 结婚Dao
 */
public class MarryDao extends BaseCacheDao<MarryEntity> {

	public MarryDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部结婚数据 */
	public List<MarryEntity> getAllMarry() {
		// With no filter or ordering, the list holds all rows in whatever order the query returns
		// them.
		return cacheService.find("from MarryEntity");
	}

	@Override
	protected Class<MarryEntity> getEntityClass() {
		return MarryEntity.class;
	}
}
