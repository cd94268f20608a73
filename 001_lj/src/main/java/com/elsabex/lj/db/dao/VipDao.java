/*
 * Binds the shared base DAO to VipEntity and adds one query that loads every VIP row.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.VipEntity;

import java.util.List;

/**
 * VIP数据Dao
 */
public class VipDao extends BaseCacheDao<VipEntity> {

	public VipDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部VIP数据 */
	public List<VipEntity> loadAllEntity() {
		// No filter by character, so the VIP data of all characters is read in one call.
		return cacheService.find("from VipEntity");
	}

	@Override
	protected Class<VipEntity> getEntityClass() {
		return VipEntity.class;
	}
}
