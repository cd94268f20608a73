/*
 * Counts how much of one currency, from one cost source, a player has spent, and turns each full
 * multiple of a target's cost into one more reward claim, up to that target's maximum. The
 * constructor caches the currency and source. onPlayerDoEvent reads the matching spend from each
 * cost event, and onCost adds it to the total, updates the claim counts and saves. The total is
 * stored as a plain decimal string.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.common.event.CostMoneyEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.EveryCostTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.EveryCostUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

import java.util.Collection;

/**
 * 每次消费有礼
 * 
 * 
 */
public class EveryCostUserDataModel extends AbstractGoodActivityUserDataModel {

	public static EventType BIND_EVENT_TYPE = EventType.CostMoney;

	// --------------作为需要记录数据库的数据以下，记得保存时，调用save()方法同步数据库

	// 累计消费元宝数
	protected long totalCost;
	// 关心的货币ID（用于直接缓存）
	protected Currency careCurrency;
	// 关心的消费来源（用于直接缓存）
	protected GoodActivityDef.CostSourceEnum careSource;
	// ----------------------------------------------------------------------------

	public EveryCostUserDataModel(EveryCostUserGoodActivity userActivity) {
		super(userActivity);
		initCurrencyId();
	}

	/**
	 * Only the first target's currency and source are cached, and they are used for all targets;
	 * with no targets both stay null.
	 */
	protected void initCurrencyId() {
		Collection<AbstractGoodActivityTargetUnit> targetList = getUserActivity().getGoodActivity().getTargetList();
		for (AbstractGoodActivityTargetUnit target : targetList) {
			EveryCostTargetUnit curTarget = (EveryCostTargetUnit) target;
			careCurrency = curTarget.getCurrency();
			careSource = curTarget.getCostSource();
			break;
		}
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
		CostMoneyEvent event = (CostMoneyEvent) e;
		long costNum = event.getCareCurrencyCostNum(careCurrency, careSource);
		if (costNum <= 0) {
			return updateFlag;
		}
		updateFlag = onCost(costNum);
		return updateFlag;
	}

	protected boolean onCost(long costNum) {
		totalCost += costNum;

		Collection<AbstractGoodActivityTargetUnit> targetList = getUserActivity().getGoodActivity().getTargetList();
		for (AbstractGoodActivityTargetUnit target : targetList) {
			EveryCostTargetUnit curTarget = (EveryCostTargetUnit) target;
			int targetId = curTarget.getTargetId();
			int reachNum = getReachNum(targetId);
			// Targets that already hold their maximum number of claims are left untouched.
			if (reachNum >= curTarget.getMaxRewardTimes()) {
				continue;
			}
			int needNum = curTarget.getCostNum();

			// Example: with a total of 250, a cost of 100, a maximum of 3 and 1 claim so far, 250
			// / 100 = 2, and min(2, 3) - 1 = 1 more claim is added.
			int shouldNum = (int) (totalCost / needNum);
			int addReachNum = Math.min(shouldNum, curTarget.getMaxRewardTimes()) - reachNum;
			if (addReachNum > 0) {
				addReachNum(targetId, addReachNum);
			}
		}

		save();
		return true;
	}

	@Override
	public int getCurNum(int targetId) {
		return getReachNum(targetId);
	}

	@Override
	public int getCurNumSecond(int targetId) {
		// Progress shows the total spend, clamped to Integer.MAX_VALUE once the long total no
		// longer fits in an int.
		return totalCost < Integer.MAX_VALUE ? (int) totalCost : Integer.MAX_VALUE;
	}

	@Override
	public String paramToJsonStr() {
		return new StringBuilder(String.valueOf(totalCost)).toString();
	}

	@Override
	public void paramFromJson(String jsonStr) {
		if (jsonStr == null || jsonStr.equalsIgnoreCase("")) {
			return;
		}
		// The total is stored as plain decimal text and read back with a long parse.
		totalCost = Long.parseLong(jsonStr);
	}

}
