/*
 * Binds the shared base DAO to RingTaskEntity and adds a query that loads only one character's
 * ring tasks.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.RingTaskEntity;

import java.util.List;

/**
 * 环任务Dao
 */
public class RingTaskDao extends BaseCacheDao<RingTaskEntity> {

	public RingTaskDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<RingTaskEntity> loadEntityByCharId(long charId) {
		// The positional placeholder ?1 is bound to the charId argument rather than spliced into
		// the query text.
		return cacheService.find("from RingTaskEntity where charId = ?1", charId);
	}

	@Override
	protected Class<RingTaskEntity> getEntityClass() {
		return RingTaskEntity.class;
	}
}
