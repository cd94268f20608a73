/*
 * Data access for corps boss kill-count ranking entities, with a query that loads the whole table.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CorpsBossCountRankEntity;

import java.util.List;

/**
 * 帮派boss击杀次数排行Dao
 */
public class CorpsBossCountRankDao extends BaseCacheDao<CorpsBossCountRankEntity> {

	public CorpsBossCountRankDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部帮派boss击杀次数排行 */
	public List<CorpsBossCountRankEntity> loadAllEntity() {
		// No filter or ordering is applied, so any ranking order must come from the caller.
		return cacheService.find("from CorpsBossCountRankEntity");
	}

	@Override
	protected Class<CorpsBossCountRankEntity> getEntityClass() {
		return CorpsBossCountRankEntity.class;
	}
}
