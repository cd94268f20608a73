/*
 * Cached DAO for account rows that adds a lookup by account name.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.dao.cache.BaseCacheDao;

import java.util.List;

/**
 * 帐号的存取
 */
public class UserInfoDao extends BaseCacheDao<UserInfoEntity> {

	public UserInfoDao(DBService dbService) {
		super(dbService);
	}

	/** 按帐号名取帐号，没有时为null */
	public UserInfoEntity loadUserInfo(String name) {
		// The name is bound to ?1, and name is a unique column, so at most one row is expected;
		// the first is taken.
		List<UserInfoEntity> list = cacheService.find("from UserInfoEntity where name = ?1", name);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	protected Class<UserInfoEntity> getEntityClass() {
		// Tells the base cache DAO which entity class it maps.
		return UserInfoEntity.class;
	}
}
