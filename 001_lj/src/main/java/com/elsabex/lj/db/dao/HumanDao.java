/*
 * Data access for character entities: listing by account passportId, lookup by name, and a direct
 * VIP level update by id.
 */
package com.elsabex.lj.db.dao;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;
import com.elsabex.lj.db.model.HumanEntity;

import java.util.List;

/**
 * 角色Dao
 */
public class HumanDao extends BaseCacheDao<HumanEntity> {

	public HumanDao(DBService dbService) {
		super(dbService);
	}

	/** 加载账号的全部角色 */
	public List<HumanEntity> loadHumans(String passportId) {
		return cacheService.find("from HumanEntity where passportId = ?1", passportId);
	}

	/** 按角色名加载角色, 不存在时为null */
	public HumanEntity loadHuman(String name) {
		List<HumanEntity> list = cacheService.find("from HumanEntity where name = ?1", name);
		// If several characters share the name, the first row the query returns wins; none gives
		// null.
		return list.isEmpty() ? null : list.get(0);
	}

	/** 更新角色的VIP等级 */
	public void updateHumanVipLevel(long humanUUID, int vipLevel) {
		// Arguments follow the placeholder numbers, so ?1 is vipLevel and ?2 is the character id;
		// the change runs as an update statement rather than through a loaded entity.
		cacheService.execute("update HumanEntity set vipLevel = ?1 where id = ?2", vipLevel, humanUUID);
	}

	@Override
	protected Class<HumanEntity> getEntityClass() {
		return HumanEntity.class;
	}
}
