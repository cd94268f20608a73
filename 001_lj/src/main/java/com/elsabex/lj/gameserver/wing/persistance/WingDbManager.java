/*
 * Singleton that loads all wing rows belonging to a wing manager's owner, selecting WingEntity
 * records by char id; Wing.fromEntity turns these entities back into wings.
 */
package com.elsabex.lj.gameserver.wing.persistance;

import com.elsabex.lj.db.model.WingEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.wing.WingManager;

import java.util.List;

/**
 * 翅膀的库读取
 */
public class WingDbManager {

	private static final WingDbManager INSTANCE = new WingDbManager();

	private WingDbManager() {
	}

	public static WingDbManager getInstance() {
		return INSTANCE;
	}

	/**
	 * 读取管理器主人的全部翅膀
	 */
	public List<WingEntity> loadWingsFromDB(WingManager manager) {
		// The manager must already have an owner, because the owner's char id fills the ?1
		// parameter.
		return Globals.getDaoService().getDBService().find("from WingEntity where charId = ?1", manager.getOwner().getCharId());
	}
}
