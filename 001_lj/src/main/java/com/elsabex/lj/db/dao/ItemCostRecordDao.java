/*
 * Gives data access for item cost records by binding the shared base DAO to ItemCostRecordEntity
 * and adding one query that returns every stored record.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.ItemCostRecordEntity;

import java.util.List;

/**
 * 道具消耗记录Dao
 */
public class ItemCostRecordDao extends BaseCacheDao<ItemCostRecordEntity> {

	public ItemCostRecordDao(DBService dbService) {
		super(dbService);
	}

	/** 加载全部道具消耗记录 */
	public List<ItemCostRecordEntity> loadAllItemCostRecord() {
		// The query has no where clause, so every row is loaded at once with no ordering
		// requested.
		return cacheService.find("from ItemCostRecordEntity");
	}

	@Override
	protected Class<ItemCostRecordEntity> getEntityClass() {
		return ItemCostRecordEntity.class;
	}
}
