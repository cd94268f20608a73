/*
 * Handles a player joining or leaving a corps. Depending on the president flag, it looks at either
 * the president or the member named in the change info. If that player is online, in a scene, not
 * in a corps and on the corps main map, it takes them out of a normal team and sends them back
 * out. Whichever branch runs, the corps war and corps boss services are told afterwards, both
 * using the president's corps status.
 */
package com.elsabex.lj.gameserver.common.listener;

import com.elsabex.lj.core.event.IEventListener;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.PlayerCorpsChangedEvent;
import com.elsabex.lj.gameserver.corps.model.CorpsMemberChangeInfo;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 玩家加入、离开军团的监听者
 */
public class PlayerCorpsChangedListener implements IEventListener<PlayerCorpsChangedEvent> {

	@Override
	public void fireEvent(PlayerCorpsChangedEvent e) {
		CorpsMemberChangeInfo info = (CorpsMemberChangeInfo) e.getInfo();

		long presidentId = info.getPresidentId();
		long memId = info.getMemId();
		long corpsId = info.getCorpsId();

		boolean isPresident = info.isPresident();

		// 若在军团地图，离开军团/解散军团 传回
		// 判断是否在军团内
		boolean isInCorps = Globals.getCorpsService().inCorps(presidentId);
		// 判断是军长还是成员
		// 军长
		if (isPresident) {
			// A null result skips the move, because the condition checks for it first.
			Player one = Globals.getOnlinePlayerService().getPlayer(presidentId);
			// 在地图中 && 不在军团内 && 在军团地图
			if (one != null && one.getHuman() != null && one.isInScene() && !isInCorps
					&& one.getHuman().getMapId() == Globals.getTemplateCacheService().getMapTemplateCache().getCorpsMainMapId()) {
				if (Globals.getTeamService().isInTeamNormal(presidentId)) {
					Globals.getTeamService().playerLeaveTeam(one.getHuman());
				}
				// 传送回去
				Globals.getMapService().enterMap(one.getHuman(), one.getHuman().getBackMapId());
				// 把他踢出军团特殊地图
				if (Globals.getCorpsService().getCorpsMap(corpsId) != null) {
					// The corps map is looked up again here; if it is null, the leave call is
					// skipped, but the president has already been sent to the back map.
					Globals.getCorpsService().getCorpsMap(corpsId).userLeaveMap(one.getHuman(), false);
				}
			}
		}
		// 成员
		if (!isPresident) {
			// The member's own corps status decides the member's move, while the services at the
			// end still get the president's status.
			boolean isInCorpsMem = Globals.getCorpsService().inCorps(memId);
			Player mem = Globals.getOnlinePlayerService().getPlayer(memId);
			// 在地图中 && 不在军团内 && 在军团地图
			if (mem != null && mem.getHuman() != null && mem.isInScene() && !isInCorpsMem
					&& mem.getHuman().getMapId() == Globals.getTemplateCacheService().getMapTemplateCache().getCorpsMainMapId()) {
				if (Globals.getTeamService().isInTeamNormal(memId)) {
					Globals.getTeamService().playerLeaveTeam(mem.getHuman());
				}
				// 传送回去
				if (Globals.getCorpsService().getCorpsMap(corpsId) != null) {
					// The member is sent to the saved back map and position, with the corps map
					// passed along; if that corps map is null, the member is not moved at all,
					// unlike the president.
					Globals.getMapService().enterMap(mem.getHuman(), mem.getHuman().getBackMapId(), mem.getHuman().getBackX(), mem.getHuman().getBackY(),
							Globals.getCorpsService().getCorpsMap(corpsId));
				}
			}
		}
		// Both services run for every event, whether or not anyone was moved.
		Globals.getCorpsWarService().onPlayerCorpsChanged(presidentId, isInCorps);
		// The corps boss service gets the corps id rather than a role id.
		Globals.getCorpsBossService().onPlayerCorpsChanged(corpsId, isInCorps);
	}

}
