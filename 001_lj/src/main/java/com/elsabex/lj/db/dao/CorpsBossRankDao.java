/*
 * Data access for corps boss ranking entities, with a query that loads the whole table.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CorpsBossRankEntity;

import java.util.List;

/**
 * 帮派boss排行Dao
 */
public class CorpsBossRankDao extends BaseCacheDao<CorpsBossRankEntity> {

	public CorpsBossRankDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部帮派boss排行 */
	public List<CorpsBossRankEntity> loadAllEntity() {
		// No filter or ordering is applied, so any ranking order must come from the caller.
		return cacheService.find("from CorpsBossRankEntity");
	}

	@Override
	protected Class<CorpsBossRankEntity> getEntityClass() {
		return CorpsBossRankEntity.class;
	}
}
