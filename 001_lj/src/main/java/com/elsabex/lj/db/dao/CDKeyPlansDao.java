/*
 * Data access for CD key plan entities, looked up by their int plan id through the inherited get.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CDKeyPlansEntity;

/**
 * cdkey方案Dao
 */
public class CDKeyPlansDao extends BaseCacheDao<CDKeyPlansEntity> {

	public CDKeyPlansDao(DBService dbService) {
		super(dbService);
	}

	/** 按方案Id加载, 不存在时为null */
	public CDKeyPlansEntity getCDKeyPlans(int plansId) {
		return get(plansId);
	}

	@Override
	protected Class<CDKeyPlansEntity> getEntityClass() {
		return CDKeyPlansEntity.class;
	}
}
