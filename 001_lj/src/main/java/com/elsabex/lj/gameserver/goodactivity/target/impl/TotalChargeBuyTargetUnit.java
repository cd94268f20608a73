/*
 * Defines a good-activity target that lets a player buy its reward for a fixed bond price once
 * their recorded total for this target reaches the template's charge amount. condCheckImpl decides
 * eligibility from that total and from whether the reward is already recorded. isCostEnough and
 * costOnGiveBonus check and then deduct the bond price, since isNeedCost is always true.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalChargeBuyActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTotalChargeBuyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 累计充值购买
 *
 */
public class TotalChargeBuyTargetUnit extends AbstractGoodActivityTargetUnit {

	public TotalChargeBuyTargetUnit(TotalChargeBuyActivity activity, GoodActivityTotalChargeBuyTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityTotalChargeBuyTargetTemplate getTargetTpl() {
		return (GoodActivityTotalChargeBuyTargetTemplate) super.getTargetTpl();
	}

	public int getChargeNum() {
		return getTargetTpl().getChargeNum();
	}

	/**
	 * The display pair is the charge threshold first and the bond price second.
	 */
	@Override
	public int getShowNeedNum() {
		return getChargeNum();
	}

	@Override
	public int getShowNeedNumSecond() {
		return getTargetTpl().getCostBond();
	}

	@Override
	public boolean isNeedCost() {
		return true;
	}

	@Override
	public boolean isCostEnough(Human human, boolean notice) {
		if (!isNeedCost()) {
			return true;
		}
		if (human == null) {
			return false;
		}
		int needBond = getTargetTpl().getCostBond();

		if (!human.hasEnoughMoney(needBond, Currency.BOND, false)) {
			if (notice) {
				human.sendErrorMessage(LangConstants.GOOD_ACTIVITY_LEVEL_MONEY_FAIL1);
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean costOnGiveBonus(Human human) {
		if (!isCostEnough(human, false)) {
			return false;
		}
		if (human == null) {
			return false;
		}
		int needBond = getTargetTpl().getCostBond();

		boolean flag = human.costMoney(needBond, Currency.BOND, true, 0,
				LogReasons.MoneyLogReason.GA_TOTOAL_CHARGE_BUY_COST,
				LogReasons.MoneyLogReason.GA_TOTOAL_CHARGE_BUY_COST.getReasonText(), 0);
		if (!flag) {
			Loggers.goodActivityLogger.error("cost money failed!humanId=" + human.getUUID() + ";pid="
					+ human.getPassportId());
			return false;
		}
		return true;
	}

	protected boolean condCheckImpl(AbstractUserGoodActivity userActivity, boolean notice, Human human) {
		AbstractGoodActivityUserDataModel userDataModel = userActivity.getUserDataModel();
		// 判断是否领取过奖励
		if (userDataModel != null && userDataModel.hasGiveReward(getTargetId())) {
			return false;
		}

		// 判断累计充值值
		if (userActivity != null && userDataModel != null && userDataModel.getCurNum(getTargetId()) >= getChargeNum()) {
			return true;
		} else {
			// The charge-shortfall message is sent only when notice is set and a human is given.
			// The already-rewarded case above returns false without a message.
			if (notice && human != null) {
				human.sendErrorMessage(LangConstants.GOOD_ACTIVITY_TOTOAL_CHARGE_BUY_FAIL1);
			}
			return false;
		}
	}

}
