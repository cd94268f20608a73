/*
 * Sorts a list of trades in place by a configured field and direction. A static two-level lookup,
 * keyed first by field type and then by order type, holds the comparators. It is filled on the
 * first sort call that finds it empty. A sort happens only when both keys are present, and the
 * boolean result reports whether it did.
 */
package com.elsabex.lj.gameserver.trade.search;

import com.google.common.collect.Maps;
import com.elsabex.lj.gameserver.trade.Trade;
import com.elsabex.lj.gameserver.trade.TradeDef;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 仅用于trade的字段排序
 * 
 */
public class TradeSorter {

	/**
	 * Shared by all callers and filled lazily by initMap; only PRICE and SCORE are registered,
	 * each with ASC and DES.
	 */
	public static Map<TradeDef.TradeSortableFieldType, Map<TradeDef.TradeOrderType, Comparator<Trade>>> map = Maps
			.newHashMap();

	public static boolean sortTrade(List<Trade> list, TradeDef.TradeSortableFieldType fieldId,
			TradeDef.TradeOrderType order) {
		if (map == null || map.isEmpty()) {
			initMap();
		}
		if (map.containsKey(fieldId)) {
			Map<TradeDef.TradeOrderType, Comparator<Trade>> typeComparator = map.get(fieldId);
			if (typeComparator.containsKey(order)) {
				// 存在这个排序
				Collections.sort(list, typeComparator.get(order));
				return true;
			}

		}

		// An unknown field or order leaves the list untouched.
		return false;
	}

	private static void initMap() {
		Map<TradeDef.TradeOrderType, Comparator<Trade>> orders = null;
		// 价格
		orders = Maps.newHashMap();
		orders.put(TradeDef.TradeOrderType.ASC, new Comparator<Trade>() {

			@Override
			public int compare(Trade o1, Trade o2) {
				// Total price is unit currency times commodity count, so 5 × 3 = 15 sorts before 4
				// × 4 = 16 in ascending order.
				Integer power1 = Integer.valueOf(o1.getCurrencyNum()) * o1.getCommodityNum();
				Integer power2 = Integer.valueOf(o2.getCurrencyNum()) * o2.getCommodityNum();
				return power1.compareTo(power2);
			}
		});

		orders.put(TradeDef.TradeOrderType.DES, new Comparator<Trade>() {

			@Override
			public int compare(Trade o1, Trade o2) {
				Integer power1 = Integer.valueOf(o1.getCurrencyNum()) * o1.getCommodityNum();
				Integer power2 = Integer.valueOf(o2.getCurrencyNum()) * o2.getCommodityNum();
				// The operands are swapped relative to ASC to give descending order.
				return power2.compareTo(power1);
			}
		});
		map.put(TradeDef.TradeSortableFieldType.PRICE, orders);

		// 评分
		orders = Maps.newHashMap();
		orders.put(TradeDef.TradeOrderType.ASC, new Comparator<Trade>() {

			@Override
			public int compare(Trade o1, Trade o2) {
				// Scores are read from each trade's commodity object and compared as Integers.
				Integer power1 = o1.getCommodityPojo().getScore();
				Integer power2 = o2.getCommodityPojo().getScore();
				return power1.compareTo(power2);
			}
		});
		orders.put(TradeDef.TradeOrderType.DES, new Comparator<Trade>() {

			@Override
			public int compare(Trade o1, Trade o2) {
				Integer power1 = o1.getCommodityPojo().getScore();
				Integer power2 = o2.getCommodityPojo().getScore();
				return power2.compareTo(power1);
			}
		});
		map.put(TradeDef.TradeSortableFieldType.SCORE, orders);

	}

}
