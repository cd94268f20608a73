/*
 * Data access for forage task entities, with a query that loads every row belonging to one
 * character.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.ForageTaskEntity;

import java.util.List;

/**
 * 运粮任务Dao
 */
public class ForageTaskDao extends BaseCacheDao<ForageTaskEntity> {

	public ForageTaskDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<ForageTaskEntity> loadEntityByCharId(long charId) {
		// charId binds to the positional parameter ?1; no ordering is requested.
		return cacheService.find("from ForageTaskEntity where charId = ?1", charId);
	}

	@Override
	protected Class<ForageTaskEntity> getEntityClass() {
		return ForageTaskEntity.class;
	}
}
