/*
 * Binds the shared base DAO to NvnRankEntity and adds one query that returns every nvn rank row.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.NvnRankEntity;

import java.util.List;

/**
 * nvn排行Dao
 */
public class NvnRankDao extends BaseCacheDao<NvnRankEntity> {

	public NvnRankDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部nvn排行 */
	public List<NvnRankEntity> loadAllEntity() {
		// The query asks for no ordering, so callers that need rank order must sort the list
		// themselves.
		return cacheService.find("from NvnRankEntity");
	}

	@Override
	protected Class<NvnRankEntity> getEntityClass() {
		return NvnRankEntity.class;
	}
}
