/*
 * Entry point for three map requests. Each method drops the request when the player or its human
 * is missing; otherwise it passes the request's fields unchanged to the map service.
 */
package com.elsabex.lj.gameserver.map.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.map.msg.CGMapClickFightTarget;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerEnter;
import com.elsabex.lj.gameserver.map.msg.CGMapPlayerMove;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 地图协议处理类
 */
public class MapMessageHandler {

	/** 在地图上移动 */
	public void handleMapPlayerMove(Player player, CGMapPlayerMove cgMapPlayerMove) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getMapService().move(player.getHuman(), cgMapPlayerMove.getMapId(), cgMapPlayerMove.getDx(),
				cgMapPlayerMove.getDy(), cgMapPlayerMove.getFx(), cgMapPlayerMove.getFy());
	}

	/** 点击攻击npc */
	public void handleMapClickFightTarget(Player player, CGMapClickFightTarget cgMapClickFightTarget) {
		if (!checkPlayer(player)) {
			return;
		}
		Globals.getMapService().clickFightTarget(player.getHuman(), cgMapClickFightTarget.getNpcId(),
				cgMapClickFightTarget.getNpcUUID());
	}

	/** 请求进入地图 */
	public void handleMapPlayerEnter(Player player, CGMapPlayerEnter cgMapPlayerEnter) {
		if (!checkPlayer(player)) {
			return;
		}
		// The target map id comes straight from the request; no validation of it is done here.
		Globals.getMapService().enterMap(player.getHuman(), cgMapPlayerEnter.getTargetMapId(), true);
	}

	protected boolean checkPlayer(Player player) {
		// A player whose human is not yet set is treated like a missing player, so such requests
		// are silently ignored.
		return player != null && player.getHuman() != null;
	}
}
