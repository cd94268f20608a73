/*
 * Data access for common task entities, with a query that loads every row belonging to one
 * character.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CommonTaskEntity;

import java.util.List;

/**
 * 普通任务Dao
 */
public class CommonTaskDao extends BaseCacheDao<CommonTaskEntity> {

	public CommonTaskDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<CommonTaskEntity> loadEntityByCharId(long charId) {
		// charId binds to the positional parameter ?1; no ordering is requested.
		return cacheService.find("from CommonTaskEntity where charId = ?1", charId);
	}

	@Override
	protected Class<CommonTaskEntity> getEntityClass() {
		return CommonTaskEntity.class;
	}
}
