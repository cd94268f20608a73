/*
 * Binds the shared base DAO to TheSweeneyTaskEntity and adds a query that loads only the tasks
 * belonging to one character.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.TheSweeneyTaskEntity;

import java.util.List;

/**
 * 除暴任务Dao
 */
public class TheSweeneyTaskDao extends BaseCacheDao<TheSweeneyTaskEntity> {

	public TheSweeneyTaskDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<TheSweeneyTaskEntity> loadEntityByCharId(long charId) {
		// The positional placeholder ?1 takes the charId argument, so the id is bound as a
		// parameter and not concatenated into the query string.
		return cacheService.find("from TheSweeneyTaskEntity where charId = ?1", charId);
	}

	@Override
	protected Class<TheSweeneyTaskEntity> getEntityClass() {
		return TheSweeneyTaskEntity.class;
	}
}
