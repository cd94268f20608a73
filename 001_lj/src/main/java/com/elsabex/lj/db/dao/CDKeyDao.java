/*
 * Data access for CD key entities: lookup by key string through the inherited get, plus a check
 * for an earlier claim by the same character.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.CDKeyEntity;

/**
 * cdkeyDao
 */
public class CDKeyDao extends BaseCacheDao<CDKeyEntity> {

	public CDKeyDao(DBService dbService) {
		super(dbService);
	}

	/** 按cdkey加载, 不存在时为null */
	public CDKeyEntity getCDKey(String cdkey) {
		return get(cdkey);
	}

	/** 角色是否已领取过相同方案和礼包的cdkey */
	public boolean isTakenTheSamePlansAndGift(long charId, int plansId, int giftId) {
		// Only rows with state = 1 that match all three ids count, and only the emptiness of the
		// result is tested, so one such row gives true.
		return !cacheService.find("select id from CDKeyEntity where charId = ?1 and plansId = ?2 and giftId = ?3 and state = 1",
				charId, plansId, giftId).isEmpty();
	}

	@Override
	protected Class<CDKeyEntity> getEntityClass() {
		return CDKeyEntity.class;
	}
}
