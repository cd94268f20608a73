/*
 * Wraps the shared DBService for multi-entity writes and turns data-access failures into a boolean
 * result.
 */
package com.elsabex.lj.gameserver.common.db;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.core.orm.DataAccessException;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.db.model.PetEntity;

/**
 * 需要在一个事务中完成的存取
 */
public class QueryHelper {

	private final DBService dbService;

	public QueryHelper(DBService dbService) {
		this.dbService = dbService;
	}

	/**
	 * 在一个事务中保存新角色和他的宠物
	 * 
	 * @return 是否成功，失败时都不保存
	 */
	public boolean saveHumanPetHibTransaction(HumanEntity humanEntity, PetEntity petEntity) {
		try {
			// Both entities go to saveAll in a single call, so whether they commit together
			// depends on saveAll.
			dbService.saveAll(humanEntity, petEntity);
			return true;
		} catch (DataAccessException e) {
			// Only DataAccessException is caught and logged with the role id; any other exception
			// from saveAll reaches the caller.
			Loggers.dbLogger.error("#QueryHelper#saveHumanPetHibTransaction#fail!roleId=" + humanEntity.getId(), e);
			return false;
		}
	}
}
