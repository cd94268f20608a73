/*
 * Defines a good-activity target that sells a reward for an optional bond price, shown alongside a
 * required level, a VIP limit and an hour-based time window. isNeedCost is true only when the
 * template's bond cost is positive; isCostEnough and costOnGiveBonus then check and deduct that
 * bond amount. isTimeLimitOK measures the window from the owning activity's start time.
 * condCheckImpl rejects a target whose reward is already recorded for the user.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.LevelMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityLevelMoneyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.vip.VipDef;

/**
 * 等级货币
 * 
 *
 */
public class LevelMoneyTargetUnit extends AbstractGoodActivityTargetUnit {

	public LevelMoneyTargetUnit(LevelMoneyActivity activity, GoodActivityLevelMoneyTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityLevelMoneyTargetTemplate getTargetTpl() {
		return (GoodActivityLevelMoneyTargetTemplate) super.getTargetTpl();
	}

	@Override
	public int getShowGroupId() {
		return getTargetTpl().getGroupId();
	}

	/**
	 * The display slots carry template values. The current number is the bond cost and the second
	 * current number is the required level. The two show-need numbers are the VIP limit id and the
	 * time limit.
	 */
	@Override
	public int getCurNum(AbstractUserGoodActivity userActivity) {
		return getTargetTpl().getCostBond();
	}

	@Override
	public int getCurNumSecond(AbstractUserGoodActivity userActivity) {
		return getTargetTpl().getNeedLevel();
	}

	@Override
	public int getShowNeedNum() {
		return getTargetTpl().getVipLimitId();
	}

	@Override
	public int getShowNeedNumSecond() {
		return (int) getTimeLimit();
	}

	public int getNeedLevel() {
		return getTargetTpl().getNeedLevel();
	}

	@Override
	public int getPreTargetId() {
		return getTargetTpl().getPreTargetId();
	}

	@Override
	public VipDef.VipFuncTypeEnum getVipLimit() {
		return getTargetTpl().getVipLimit();
	}

	@Override
	public boolean isNeedCost() {
		if (getTargetTpl().getCostBond() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public long getTimeLimit() {
		// The template's count of hours is scaled by TimeUtils.HOUR, giving the length of a window
		// that opens at the activity's start time.
		return getTargetTpl().getTimeLimitNum() * TimeUtils.HOUR;
	}

	@Override
	public boolean isTimeLimitOK() {
		long timeLimit = getTimeLimit();
		// A zero limit means there is no window at all. Otherwise the check is inclusive: with a
		// two-hour limit the target stays open up to and including start time plus two hours, as
		// reported by the time service.
		if (timeLimit == 0) {
			return true;
		}

		if (getActivity().getStartTime() + timeLimit >= Globals.getTimeService().now()) {
			return true;
		}
		return false;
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
		// Needed even after isCostEnough, because when the bond cost is zero isCostEnough returns
		// true without looking at the human.
		if (human == null) {
			return false;
		}
		int needBond = getTargetTpl().getCostBond();

		boolean flag = human.costMoney(needBond, Currency.BOND, true, 0,
				LogReasons.MoneyLogReason.GA_LEVEL_MONEY_COST, LogReasons.MoneyLogReason.GA_LEVEL_MONEY_COST.getReasonText(),
				0);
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
		return true;
	}

}
