/*
 * Keeps a player's running spend of one currency from one cost source and marks each target
 * reached once the running total meets its cost. Each cost event passes its matching amount to
 * onCost, which adds it to the total, walks the targets and saves. Progress for every target is
 * the total itself, and the total is stored as a plain decimal string.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel.impl;

import com.elsabex.lj.gameserver.common.event.CostMoneyEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.target.impl.TotalCostTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.impl.TotalCostUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;

import java.util.Collection;

/**
 * 
 * 累计消费
 * 
 * 
 */
public class TotalCostUserDataModel extends AbstractGoodActivityUserDataModel {

	public static EventType BIND_EVENT_TYPE = EventType.CostMoney;

	// --------------作为需要记录数据库的数据以下，记得保存时，调用save()方法同步数据库

	// 累计消费元宝数
	protected long totalCost;
	// 关心的货币ID（用于直接缓存）
	protected Currency careCurrency;
	// 关心的消费来源（用于直接缓存）
	protected GoodActivityDef.CostSourceEnum careSource;
	// ----------------------------------------------------------------------------

	public TotalCostUserDataModel(TotalCostUserGoodActivity userActivity) {
		super(userActivity);
		initCurrencyId();
	}

	/**
	 * Currency and source come from the first target alone; an empty target list leaves both null,
	 * and they are then passed as null to getCareCurrencyCostNum.
	 */
	protected void initCurrencyId() {
		Collection<AbstractGoodActivityTargetUnit> targetList = getUserActivity().getGoodActivity().getTargetList();
		for (AbstractGoodActivityTargetUnit target : targetList) {
			TotalCostTargetUnit curTarget = (TotalCostTargetUnit) target;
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
			TotalCostTargetUnit curTarget = (TotalCostTargetUnit) target;
			int targetId = curTarget.getTargetId();
			int needNum = curTarget.getCostNum();
			// The loop stops at the first target whose cost is not yet met, so later targets are
			// only checked when the list is ordered by ascending cost. For example, costs of 100,
			// 500 and 1000 with a total of 600 mark the first two targets.
			if (totalCost < needNum) {
				break;
			}
			setReachNumOne(targetId);
		}

		save();
		return true;
	}

	@Override
	public int getCurNum(int targetId) {
		// Every target reports the same number: the total, clamped to Integer.MAX_VALUE.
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
