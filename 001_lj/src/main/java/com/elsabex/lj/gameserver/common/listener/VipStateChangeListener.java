/*
 * On a VIP state change, looks up the online player by role id. Only if that player is online with
 * a Human does it reset VIP operation limits on both behavior managers, refresh function state,
 * and notify the activity, nearby map and battle speed-up services.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.VipStateChangeEvent;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.player.Player;

/**
 * VIP状态改变监听器
 */
public class VipStateChangeListener implements IEventListener<VipStateChangeEvent> {
	@Override
	public void fireEvent(VipStateChangeEvent e) {
		Player onlinePlayer = Globals.getOnlinePlayerService().getPlayer(e.getInfo().getRoleId());
		// Roles that are not online get no update here.
		if (onlinePlayer != null) {
			Human human = onlinePlayer.getHuman();
			if (human != null) {
				// vip权益发生变化，重置人物行为VIP可操作次数
				human.getBehaviorManager().resetBehaviorMaxOpVip(false);
				human.getBindIdBehaviorManager().resetBehaviorMaxOpVip();
				// 功能更新
				Globals.getFuncService().onVipChanged(human);
				Globals.getGoodActivityService().onPlayerDoSth(human, e);
				Globals.getMapService().noticeNearMapInfoChanged(human);
				Globals.getBattleService().noticeBattleSpeedup(human);
			}
		}
	}
}
