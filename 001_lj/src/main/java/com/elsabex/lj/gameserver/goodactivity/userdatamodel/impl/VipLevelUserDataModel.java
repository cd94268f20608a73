/*
 * Marks VIP-level targets reached once a player's current VIP level meets them, both when the VIP
 * state changes and when the player joins. The event payload is not read; the level is fetched
 * from the VIP service each time. The model saves only when a target actually changed.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.VipLevelTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.VipLevelUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

import java.util.Collection;

/**
 * VIP达到某等级赠送
 * 
 * 
 */
public class VipLevelUserDataModel extends AbstractGoodActivityUserDataModel {

	public static EventType BIND_EVENT_TYPE = EventType.VipStateChange;

	public VipLevelUserDataModel(VipLevelUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	public EventType getBindEventType() {
		return BIND_EVENT_TYPE;
	}

	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		boolean updateFlag = false;
		if (!isCareEvent(e)) {
			return updateFlag;
		}
		int vipLevel = Globals.getVipService().getCurVipLevel(getUserActivity().getCharId());
		updateFlag = checkOnVipStateChange(vipLevel);
		return updateFlag;
	}

	@Override
	public boolean autoJoin(Human human) {
		int vipLevel = Globals.getVipService().getCurVipLevel(human.getCharId());
		boolean updateFlag = checkOnVipStateChange(vipLevel);
		return updateFlag;
	}

	protected boolean checkOnVipStateChange(int vipLevel) {
		boolean updateFlag = false;
		if (vipLevel <= 0) {
			return updateFlag;
		}
		Collection<AbstractGoodActivityTargetUnit> targetList = getUserActivity().getGoodActivity().getTargetList();
		for (AbstractGoodActivityTargetUnit target : targetList) {
			VipLevelTargetUnit curTarget = (VipLevelTargetUnit) target;
			int targetId = curTarget.getTargetId();
			int needVipLevel = curTarget.getNeedVipLevel();
			// The loop stops at the first level above the player's, so targets must be listed by
			// ascending level. For example, levels 1, 3 and 5 at VIP 4 mark the first two targets.
			if (vipLevel < needVipLevel) {
				break;
			}
			// The result is true if any setReachNumOne call reported a change, which also decides
			// whether save runs.
			updateFlag |= setReachNumOne(targetId);
		}
		if (updateFlag) {
			save();
		}
		return updateFlag;
	}

}
