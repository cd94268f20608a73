/*
 * Holds several currencies in one sub reward. addReward merges each validated param into a
 * per-currency total, and amend can raise the GOLD total by a capped rate. giveReward pays each
 * entry to the player through giveMoney. The same map feeds toRewardParamList, the localized
 * getRewardString and the JSON getMsgString.
 */
package com.elsabex.lj.gameserver.reward.subreward;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.model.Corps;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.ISubReward;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardAddedType;
import com.elsabex.lj.gameserver.reward.RewardDef.RewardType;
import com.elsabex.lj.gameserver.reward.RewardParam;
import com.elsabex.lj.gameserver.reward.template.RewardTemplate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 货币子奖励，可能同时包含了多种货币，因此实现一点不同
 * 
 */
public class CurrencySubReward extends AbstractSubReward {

	/**
	 * 货币种类，货币数量
	 */
	private Map<Currency, Integer> map;
	
	public CurrencySubReward(Reward reward) {
		super(reward, RewardType.REWARD_CURRENCY);
		// A LinkedHashMap keeps currencies in the order they were first added, so the param list,
		// the text and the JSON all list them in that order.
		map = new LinkedHashMap<Currency, Integer>();
	}

	/**
	 * A currency that was never added reads as 0.
	 */
	public int getCurrencyNum(Currency currency) {
		Integer num = map.get(currency);
		if (num == null) {
			return 0;
		}
		return num;
	}
	
	/**
	 * param1 carries the currency id and param2 the amount, the layout that checkParam and
	 * addReward expect.
	 */
	public static RewardParam createRewardParam(int currencyId, int num) {
		RewardParam param = new RewardParam();
		param.setRewardType(RewardType.REWARD_CURRENCY);
		param.setParam1(currencyId);
		param.setParam2(num);
		return param;
	}

	@Override
	public boolean addReward(RewardParam param) {
		if (!checkParam(param)) {
			return false;
		}
		// checkParam has already ensured that the id resolves to a currency other than NULL and
		// that the amount is positive.
		Currency currency = Currency.valueOf(param.getParam1());
		int amount = param.getParam2();
		Integer curr = map.get(currency);
		if (curr == null) {
			curr = Integer.valueOf(0);
		}
		// 越界保护
		if (curr > Integer.MAX_VALUE - amount) {
			// Capped instead of wrapping; e.g. a total of MAX_VALUE - 1 plus 5 stays at MAX_VALUE.
			curr = Integer.MAX_VALUE;
		} else {
			curr = curr + amount;
		}
		map.put(currency, curr);
		return true;
	}

	@Override
	public List<RewardParam> toRewardParamList() {
		List<RewardParam> list = new ArrayList<RewardParam>();
		for (Entry<Currency, Integer> entry : map.entrySet()) {
			RewardParam param = new RewardParam();
			param.setRewardType(RewardType.REWARD_CURRENCY);
			param.setParam1(entry.getKey().getIndex());
			param.setParam2(entry.getValue());
			list.add(param);
		}
		return list;
	}

	@Override
	public boolean giveCorpsReward(Corps corps, boolean needNotify) {
		// Currency is not given to a corps; this always reports false.
		return false;
	}
	
	@Override
	public boolean giveReward(Human human, boolean needNotify) {
		// A failed giveMoney is only logged. The loop continues with the remaining currencies, and
		// the method still returns true.
		for (Entry<Currency, Integer> entry : map.entrySet()) {
			boolean flag = true;
			// The reward's reason type supplies the money log reason, and the reward's params are
			// passed through with each payment.
			flag = human.giveMoney(entry.getValue(), entry.getKey(), needNotify, reward.getReasonType().getMoneyLogReason(), reward.getParams());
			// 填写log
			if (!flag) {
				Loggers.rewardLogger.warn("#CurrencySubReward#giveReward#giveMoney return false!humanId=" + human.getUUID() + ";reward reason="
						+ reward.getReasonType() + ";reward=" + reward.getRewardString());
			}
		}
		return true;
	}

	@Override
	public ISubReward createEmptySubReward(Reward reward) {
		return new CurrencySubReward(reward);
	}

	@Override
	public boolean checkParam(RewardParam param) {
		int currencyId = param.getParam1();
		Currency currency = Currency.valueOf(currencyId);
		// An id that resolves to null or to Currency.NULL is refused.
		if (currency == null || currency == Currency.NULL) {
			return false;
		}
		int amount = param.getParam2();
		if (amount <= 0) {
			return false;
		}
		return true;
	}

	@Override
	public String checkTemplate(RewardTemplate tmpl) {
		int currencyId = tmpl.getParam1();
		Currency currency = Currency.valueOf(currencyId);
		if (currency == null || currency == Currency.NULL) {
			return "货币类型 = " + currencyId + " 非法";
		}
		int amount = tmpl.getParam2();
		if (amount <= 0) {
			return "货币数量 <= 0， 值 = " + amount;
		}
		return null;
	}

	@Override
	public String getRewardString() {
		StringBuffer sb = new StringBuffer();
		int size = map.size();
		int i = 0;
		for (Entry<Currency, Integer> entry : map.entrySet()) {
			Currency currency = entry.getKey();
			int amount = entry.getValue();
			sb.append(Globals.getLangService().readSysLang(currency.getNameKey()));
			sb.append("+");
			sb.append(amount);
			// The separator goes after every entry but the last; e.g. two currencies give
			// name+10，name+5.
			if (i < size - 1) {
				sb.append("，");
			}
			i++;
		}
		return sb.toString();
	}

	@Override
	public String getMsgString() {
		// [{“101”:货币id, “102”:货币数量},...]
		JSONArray array = new JSONArray();
		for (Entry<Currency, Integer> entry : map.entrySet()) {
			JSONObject obj = new JSONObject();
			obj.put("101", entry.getKey().getIndex());
			obj.put("102", entry.getValue());
			array.add(obj);
		}
		// An empty map yields an empty JSON array.
		return array.toString();
	}

	@Override
	public void amend(Map<RewardAddedType, Integer> amendMap) {
		if (amendMap == null || amendMap.isEmpty()) {
			return;
		}
		Integer goldAmend = amendMap.get(RewardAddedType.GOLD);
		// Nothing changes without a positive GOLD rate, and a reward with no gold entry never
		// gains one.
		if (goldAmend == null || goldAmend <= 0) {
			return;
		}
		Integer gold = map.get(Currency.GOLD);
		if (gold == null) {
			return;
		}
		// The factor is 1 plus rate over scale, so it adds to the amount; e.g. scale 10000 and
		// rate 2000 give 1.2, so 500 gold becomes 600.
		double goldAdded = 1D + (double) goldAmend / Globals.getGameConstants().getScale();
		// The factor is capped at the configured gold upper bound.
		goldAdded = goldAdded > Globals.getGameConstants().getGoldAmendUpper() ? Globals.getGameConstants().getGoldAmendUpper() : goldAdded;
		// The int cast truncates any fraction; a product beyond int range narrows to
		// Integer.MAX_VALUE.
		gold = (int) (gold * goldAdded);
		map.put(Currency.GOLD, gold);
	}

}
