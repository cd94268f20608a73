/*
 * Keeps the diamonds charged during the activity in totalCharge and marks every target whose
 * required charge is at or below the running total as reached once. The total is written as the
 * subclass parameter string, so it survives a reload through the base JSON. Subclasses supply only
 * the required charge of a target unit.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.common.event.PlayerChargeDiamondEvent;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

/**
 * 活动期间累计充值：累充额度达到目标的额度即达成
 */
public abstract class AbstractTotalChargeUserDataModel extends AbstractGoodActivityUserDataModel {
	/** 活动期间累计充值 */
	protected long totalCharge;

	public AbstractTotalChargeUserDataModel(AbstractUserGoodActivity userActivity) {
		super(userActivity);
	}

	/** 目标需要的累充额度 */
	protected abstract int getNeedCharge(AbstractGoodActivityTargetUnit unit);

	@Override
	public EventType getBindEventType() {
		return EventType.PlayerChargeDiamondEvent;
	}

	@Override
	public boolean onPlayerDoEvent(Event<?> e) {
		if (!isCareEvent(e)) {
			return false;
		}
		int chargeNum = ((PlayerChargeDiamondEvent) e).getChargeDiamond();
		// Zero or negative charges are ignored and report no change.
		if (chargeNum <= 0) {
			return false;
		}
		// Adds before checking; for example, a total of 300 plus a 200 charge gives 500, which
		// reaches targets needing 500 or less.
		totalCharge += chargeNum;
		for (AbstractGoodActivityTargetUnit unit : getUserActivity().getGoodActivity().getTargetList()) {
			if (totalCharge >= getNeedCharge(unit)) {
				setReachNumOne(unit.getTargetId());
			}
		}
		// Saves on every positive charge, even when no new target was reached, because the total
		// itself changed.
		save();
		return true;
	}

	@Override
	public int getCurNum(int targetId) {
		// The same total is shown for every target, capped at Integer.MAX_VALUE so narrowing the
		// long cannot wrap.
		return (int) Math.min(totalCharge, Integer.MAX_VALUE);
	}

	@Override
	public String paramToJsonStr() {
		return String.valueOf(totalCharge);
	}

	@Override
	public void paramFromJson(String jsonStr) {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			// Long.parseLong throws NumberFormatException for a non-numeric string.
			totalCharge = Long.parseLong(jsonStr);
		}
	}
}
