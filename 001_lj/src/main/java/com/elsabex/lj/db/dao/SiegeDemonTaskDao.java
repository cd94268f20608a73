/*
 * Binds the shared base DAO to SiegeDemonTaskEntity and adds a query that loads only the
 * demon-slaying tasks of one character.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.SiegeDemonTaskEntity;

import java.util.List;

/**
 * 除魔任务Dao
 */
public class SiegeDemonTaskDao extends BaseCacheDao<SiegeDemonTaskEntity> {

	public SiegeDemonTaskDao(DBService dbService) {
		super(dbService);
	}

	/** 加载角色的全部任务 */
	public List<SiegeDemonTaskEntity> loadEntityByCharId(long charId) {
		// The positional placeholder ?1 takes the charId argument, so the id is bound as a
		// parameter and not concatenated into the query string.
		return cacheService.find("from SiegeDemonTaskEntity where charId = ?1", charId);
	}

	@Override
	protected Class<SiegeDemonTaskEntity> getEntityClass() {
		return SiegeDemonTaskEntity.class;
	}
}
