/*
 * Serves two client requests: an activity list request has ActivityService send the player's human
 * its visible activities, and a click runs the click function of the clicked activity's template.
 */
package com.elsabex.lj.gameserver.activity.handler;

import com.elsabex.lj.gameserver.activity.msg.CGActivityList;
import com.elsabex.lj.gameserver.activity.msg.CGClickAcitvity;
import com.elsabex.lj.gameserver.activity.template.ActivityTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.player.Player;

public class ActivityMessageHandler {

	/**
	 * 请求活动列表
	 * 
	 * @param player
	 */
	public void handleActivityList(Player player, CGActivityList cgActivityList) {
		if (player == null) {
			return;
		}
		Globals.getActivityService().noticeActivity(player.getHuman());
	}

	/**
	 * 点击活动
	 * 
	 * @param player
	 */
	public void handleClickAcitvity(Player player, CGClickAcitvity cgClickAcitvity) {
		if (player == null) {
			return;
		}
		// The activity id sent by the client is used directly as the template id for the template
		// cache lookup.
		int activityId = cgClickAcitvity.getActivityId();
		ActivityTemplate tmpl = Globals.getTemplateCacheService().get(activityId, ActivityTemplate.class);
		tmpl.getActivityFunction().onClick(player.getHuman());
	}
}
