/*
 * Saves a player's role data to the database and, on logout, takes the player offline afterwards.
 * doStart flushes the player's changed data and builds a HumanEntity from the Human. doIo writes
 * that entity through the human DAO. doStop logs the save and, for a logout, removes the session
 * and then the player from the online service. The entity built in doStart is the only data doIo
 * writes. With no Human, nothing is written, but the log and the logout removal still happen.
 */
package com.elsabex.lj.gameserver.player.async;

import com.elsabex.lj.core.async.IIoOperation;
import com.elsabex.lj.db.model.HumanEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.OnlinePlayerService;
import com.elsabex.lj.gameserver.player.Player;

import org.slf4j.Logger;

/**
 * 保存玩家的角色数据；退出时保存后把玩家移出在线列表
 */
public class SavePlayerRoleOperation implements IIoOperation {

	private static final Logger logger = OnlinePlayerService.logoutLogger;

	private final Player player;
	/** 保存类型，记入日志 */
	private final int saveType;
	/** 是否是退出时的保存 */
	private final boolean logout;
	/** 是否因关服而保存 */
	private boolean shutDownServer;
	/** 人物的实体 */
	private HumanEntity humanEntity;

	public SavePlayerRoleOperation(Player player, int saveType, boolean logout) {
		this.player = player;
		this.saveType = saveType;
		this.logout = logout;
	}

	public void setShutDownServer(boolean shutDownServer) {
		this.shutDownServer = shutDownServer;
	}

	/** 保存有变化的数据，取人物实体，退出时不再接受数据修改 */
	@Override
	public int doStart() {
		player.updateData();
		Human human = player.getHuman();
		if (human != null) {
			humanEntity = human.toEntity();
			// The life cycle is destroyed only after toEntity has run, so the entity is built from
			// the human before it is shut down.
			if (logout) {
				human.getLifeCycle().destroy();
			}
		}
		return 1;
	}

	@Override
	public int doIo() {
		try {
			if (humanEntity != null) {
				Globals.getDaoService().getHumanDao().update(humanEntity);
			}
		} catch (Exception e) {
			logger.error("#SavePlayerRoleOperation#doIo#fail!pid=" + player.getPassportId(), e);
		}
		return 2;
	}

	@Override
	public int doStop() {
		logger.info("Player role saved, pid=" + player.getPassportId() + ";roleId=" + player.getRoleUUID() + ";saveType="
				+ saveType + ";logout=" + logout + ";shutDownServer=" + shutDownServer);
		// Removal happens even when the database write failed, since doIo only logs the exception.
		if (logout) {
			Globals.getOnlinePlayerService().removeSession(player.getSession());
			Globals.getOnlinePlayerService().removePlayer(player);
		}
		return 3;
	}
}
