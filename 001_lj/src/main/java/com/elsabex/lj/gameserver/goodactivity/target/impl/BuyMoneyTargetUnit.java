/*
 * Defines a good-activity target in which the player pays a fixed amount of one currency and
 * receives random amounts of another. The price comes from the target template's cost currency and
 * amount; isCostEnough checks it and costOnGiveBonus deducts it. giveSpecialReward pays the reward
 * and adds one line to the owning activity's log for each successful grant. condCheckImpl only
 * blocks a target whose reward is already recorded in the user data model.
 */
package com.elsabex.lj.gameserver.goodactivity.target.impl;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.BuyMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityBuyMoneyTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;

import java.text.MessageFormat;

/**
 * 购买货币
 * 
 *
 */
public class BuyMoneyTargetUnit extends AbstractGoodActivityTargetUnit {

	public BuyMoneyTargetUnit(BuyMoneyActivity activity, GoodActivityBuyMoneyTargetTemplate targetTpl) {
		super(activity, targetTpl);
	}

	public GoodActivityBuyMoneyTargetTemplate getTargetTpl() {
		return (GoodActivityBuyMoneyTargetTemplate) super.getTargetTpl();
	}

	@Override
	public int getPreTargetId() {
		return getTargetTpl().getPreTargetId();
	}

	@Override
	public boolean isNeedCost() {
		return true;
	}

	/**
	 * Returns the price amount, not any player progress. getCurNumSecond pairs it with the price
	 * currency type, and the two getShowNeedNum methods report the maximum reward amount and the
	 * reward currency type.
	 */
	@Override
	public int getCurNum(AbstractUserGoodActivity userActivity) {
		return getTargetTpl().getCostMoneyNum();
	}

	@Override
	public int getCurNumSecond(AbstractUserGoodActivity userActivity) {
		return getTargetTpl().getCostMoneyType();
	}

	@Override
	public int getShowNeedNum() {
		return getTargetTpl().getGiveMoneyMax();
	}

	@Override
	public int getShowNeedNumSecond() {
		return getTargetTpl().getGiveMoneyType();
	}

	@Override
	public boolean isCostEnough(Human human, boolean notice) {
		// isNeedCost always returns true in this class, so this branch is never taken and a null
		// human always yields false.
		if (!isNeedCost()) {
			return true;
		}
		if (human == null) {
			return false;
		}
		Currency currency = getTargetTpl().getCostCurrency();
		int needNum = getTargetTpl().getCostMoneyNum();

		if (!human.hasEnoughMoney(needNum, currency, false)) {
			if (notice) {
				human.sendErrorMessage(LangConstants.GOOD_ACTIVITY_LEVEL_MONEY_FAIL1);
			}
			return false;
		}
		return true;
	}

	@Override
	public boolean costOnGiveBonus(Human human) {
		// Rechecks with notice false, so no error message reaches the player at this stage. A
		// failed deduction afterwards is only written to the activity logger with the player's
		// UUID and passport id.
		if (!isCostEnough(human, false)) {
			return false;
		}
		Currency currency = getTargetTpl().getCostCurrency();
		int needNum = getTargetTpl().getCostMoneyNum();

		boolean flag = human.costMoney(needNum, currency, true, 0,
				LogReasons.MoneyLogReason.GA_BUY_MONEY_COST, LogReasons.MoneyLogReason.GA_BUY_MONEY_COST.getReasonText(),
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

	@Override
	public boolean giveSpecialReward(Human human, int giveBonusNum) {
		if (human == null || giveBonusNum <= 0) {
			return false;
		}
		Currency currency = getTargetTpl().getGiveCurrency();
		int min = getTargetTpl().getGiveMoneyMin();
		int max = getTargetTpl().getGiveMoneyMax();

		boolean flag = true;
		// Each bonus unit draws its own random amount between the template's min and max, so three
		// units may pay three different sums.
		for (int i = 0; i < giveBonusNum; i++) {
			int giveNum = MathUtils.random(min, max);

			boolean tf = human.giveMoney(giveNum, currency, false, LogReasons.MoneyLogReason.GA_BUY_MONEY_REWARD,
					LogReasons.MoneyLogReason.GA_BUY_MONEY_REWARD.getReasonText());
			// The accumulating AND keeps looping after a failed grant. With giveBonusNum 3 and
			// only the second grant failing, the first and third are still paid and logged, yet
			// the method returns false.
			flag &= tf;

			if (tf) {
				String logContent = MessageFormat.format(getTargetTpl().getLogContent(), human.getName(), giveNum,
						Globals.getLangService().readSysLang(currency.getNameKey()));
				getActivity().addLog(logContent);
			}
		}
		return flag;
	}
}
