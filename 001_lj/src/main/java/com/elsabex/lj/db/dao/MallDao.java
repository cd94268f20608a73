/*
 * Gives data access for mall rows bound to MallEntity, adding a lookup that finds the row owned by
 * a given charId.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.MallEntity;

import java.util.List;

/**
 * 商城Dao
 */
public class MallDao extends BaseCacheDao<MallEntity> {

	public MallDao(DBService dbService) {
		super(dbService);
	}

	/** 按所属Id加载商城数据, 不存在时为null */
	public MallEntity getMallByCharId(long charId) {
		List<MallEntity> list = cacheService.find("from MallEntity where charId = ?1", charId);
		// Only the first match is kept and any further rows with the same charId are dropped; an
		// empty result becomes null, so callers must check before use.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	protected Class<MallEntity> getEntityClass() {
		return MallEntity.class;
	}
}
