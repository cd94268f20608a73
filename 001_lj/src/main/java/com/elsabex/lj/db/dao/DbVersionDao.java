/*
 * Data access for the database version record, creating that record on first load when the table
 * is empty.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.DbVersion;

import java.util.List;

/**
 * 数据库版本Dao
 */
public class DbVersionDao extends BaseCacheDao<DbVersion> {

	public DbVersionDao(DBService dbService) {
		super(dbService);
	}

	/** 加载版本记录, 新库中没有时创建一条 */
	public DbVersion loadDbVersion() {
		// Ordering by id makes the lowest-id row the one returned when several exist.
		List<DbVersion> list = cacheService.find("from DbVersion order by id");
		if (!list.isEmpty()) {
			return list.get(0);
		}
		DbVersion version = new DbVersion();
		version.setId(1);
		version.setServerIds("[]");
		// Saved before returning, so the next call finds this row instead of creating another;
		// serverIds starts as empty JSON array text.
		save(version);
		return version;
	}

	@Override
	protected Class<DbVersion> getEntityClass() {
		return DbVersion.class;
	}
}
