/*
 * Level-based progress: whenever the player's level is known, from a level-up event or on joining,
 * every target whose required level is at or below it is marked reached once. Subclasses supply
 * only how a target unit gives its required level. Reach counts are never lowered here, so a level
 * check can only add targets.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.common.event.LeaderLevelUpEvent;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 等级类活动：人物等级达到目标的等级即达成
 */
public abstract class AbstractLevelUserDataModel extends AbstractGoodActivityUserDataModel {

	public AbstractLevelUserDataModel(AbstractUserGoodActivity userActivity) {
		super(userActivity);
	}

	/** 目标需要的等级 */
	protected abstract int getNeedLevel(AbstractGoodActivityTargetUnit unit);

	@Override
	public EventType getBindEventType() {
		return EventType.LeaderLevelUp;
	}

	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		// isCareEvent runs first, so the cast to LeaderLevelUpEvent happens only for events of the
		// LeaderLevelUp type.
		return isCareEvent(e) && checkLevel(((LeaderLevelUpEvent) e).getLevel());
	}

	@Override
	public boolean autoJoin(Human human) {
		// Joining at an already high level reaches the matching targets at once; for example,
		// level 40 reaches targets needing 10, 20 and 40.
		return checkLevel(human.getLevel());
	}

	protected boolean checkLevel(int level) {
		boolean updateFlag = false;
		for (AbstractGoodActivityTargetUnit unit : getUserActivity().getGoodActivity().getTargetList()) {
			if (level >= getNeedLevel(unit)) {
				updateFlag |= setReachNumOne(unit.getTargetId());
			}
		}
		// One save after the loop covers every newly reached target; there is no save when nothing
		// changed.
		if (updateFlag) {
			save();
		}
		return updateFlag;
	}
}
