/*
 * Recomputes which promote items a human can take from the wing and life skill checks. It stores
 * them in the set held by the human's PromoteManager and sends them to the client as a promote
 * panel.
 */
package com.elsabex.lj.gameserver.promote;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.promote.msg.GCPromotePanel;

import java.util.Set;

/**
 * 进阶服务：算出可进阶的项目并发送进阶面板
 */
public class PromoteService {

	public void init() {
	}

	/**
	 * 重算全部可进阶项目并发送面板
	 */
	public void noticePromoteInfo(Human human) {
		Set<Integer> set = human.getPromoteManager().getCanPromoteSet();
		// Cleared first so items that are no longer available drop out. For example, with only a
		// wing upgrade ready, the panel carries [1].
		set.clear();
		if (Globals.getWingService().isNeedUpgrade(human)) {
			set.add(PromoteDef.PromoteID.WING_UP.getIndex());
		}
		if (Globals.getLifeSkillService().canLifeSkillUpgrade(human)) {
			set.add(PromoteDef.PromoteID.LIFE_SKILL_UP.getIndex());
		}
		sendPromotePanel(human);
	}

	/**
	 * 发送进阶面板
	 */
	public void sendPromotePanel(Human human) {
		// Sends the stored set as it is, without recomputing; call noticePromoteInfo when the set
		// may be stale.
		Set<Integer> set = human.getPromoteManager().getCanPromoteSet();
		int[] ids = new int[set.size()];
		int i = 0;
		for (Integer id : set) {
			ids[i++] = id;
		}
		human.sendMessage(new GCPromotePanel(ids));
	}
}
