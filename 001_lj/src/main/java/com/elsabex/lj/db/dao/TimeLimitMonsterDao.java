/*
 * Binds the shared base DAO to TimeLimitMonsterEntity and adds a query that loads only one
 * character's timed monster-kill tasks.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.TimeLimitMonsterEntity;

import java.util.List;

/**
 * 限时杀怪任务Dao
 */
public class TimeLimitMonsterDao extends BaseCacheDao<TimeLimitMonsterEntity> {

	public TimeLimitMonsterDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<TimeLimitMonsterEntity> loadEntityByCharId(long charId) {
		// The positional placeholder ?1 takes the charId argument, so the id is bound as a
		// parameter and not concatenated into the query string.
		return cacheService.find("from TimeLimitMonsterEntity where charId = ?1", charId);
	}

	@Override
	protected Class<TimeLimitMonsterEntity> getEntityClass() {
		return TimeLimitMonsterEntity.class;
	}
}
