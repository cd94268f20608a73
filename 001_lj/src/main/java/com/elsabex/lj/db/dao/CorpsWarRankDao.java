/*
 * Data access for corps war ranking entities, with a query that loads the whole table.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CorpsWarRankEntity;

import java.util.List;

/**
 * 帮派战排行Dao
 */
public class CorpsWarRankDao extends BaseCacheDao<CorpsWarRankEntity> {

	public CorpsWarRankDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部帮派战排行 */
	public List<CorpsWarRankEntity> loadAllEntity() {
		// No filter or ordering is applied, so any ranking order must come from the caller.
		return cacheService.find("from CorpsWarRankEntity");
	}

	@Override
	protected Class<CorpsWarRankEntity> getEntityClass() {
		return CorpsWarRankEntity.class;
	}
}
