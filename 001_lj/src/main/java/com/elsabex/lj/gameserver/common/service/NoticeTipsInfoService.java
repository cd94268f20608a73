/*
 * Sends one GCNoticeTipsInfo to a single online player, looked up by role id.
 */
package com.elsabex.lj.gameserver.common.service;

import com.elsabex.lj.common.model.human.TipsInfoDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.msg.GCNoticeTipsInfo;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 给玩家发系统提示（如信箱中的提示）
 */
public class NoticeTipsInfoService {

	/**
	 * 给在线的玩家发一条系统提示，不在线时不发
	 * 
	 * @param sysRoleType 发出提示的系统，见NoticeTipsDef.SysRoleType
	 * @param link 提示的链接，可为null
	 * @param params 提示的参数
	 */
	public void sendNoticeTipsBySys(int sysRoleType, long roleId, TipsInfoDef.MailBoxInfoType infoType, String link,
			String... params) {
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		// A player not found online gets nothing, and the tip is not stored for later.
		if (player == null) {
			return;
		}
		// A null link becomes an empty string, and the info type is sent as its index.
		player.sendMessage(new GCNoticeTipsInfo(sysRoleType, infoType.getIndex(), link == null ? "" : link, params));
	}
}
