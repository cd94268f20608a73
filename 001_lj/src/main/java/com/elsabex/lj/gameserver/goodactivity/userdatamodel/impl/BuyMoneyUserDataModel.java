/*
 * Defines a first-charge reward data model that keeps no progress of its own: it binds to no event
 * type, ignores every event it is handed, joins players automatically and asks to be hidden when
 * nothing is left to do.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.BuyMoneyUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 
 * 首冲有礼
 * 
 * 
 */
public class BuyMoneyUserDataModel extends AbstractGoodActivityUserDataModel {

	public BuyMoneyUserDataModel(BuyMoneyUserGoodActivity userActivity) {
		super(userActivity);
	}

	@Override
	public EventType getBindEventType() {
		return null;
	}


	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		return false;
	}

	@Override
	public boolean needHideOnNothingToDo() {
		return true;
	}

	@Override
	public boolean autoJoin(Human human) {
		return true;
	}

}
