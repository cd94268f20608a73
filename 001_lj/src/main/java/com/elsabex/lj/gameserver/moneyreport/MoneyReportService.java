/*
 * Tracks, for each character and item template, how many items were bought with reportable
 * currencies, their total and actual cost, and how many are held as free. Records are loaded from
 * the database into a nested map (character id, then template id) and changed in place afterwards.
 * onAddItem either adds a paid purchase through addOnItemCostRecord or, for other currencies, only
 * raises the free count. onRemoveItem spends free items first, then paid items at the average unit
 * price, taking cost from the non-actual part before the actual part. Every change is logged
 * through saveLogRecordLog, and paid changes are also sent to the local scribe service as buy or
 * consume reports.
 */
package com.elsabex.lj.gameserver.moneyreport;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons.ItemCostRecordLogReason;
import com.elsabex.lj.common.LogReasons.ItemGenLogReason;
import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.LogReasons.MoneyLogReason;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.CommonUtil;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.ItemCostRecordEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.localscribe.LocalScribeService;
import com.elsabex.lj.gameserver.moneyreport.updater.ItemCostRecord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*************************************
 * 高级汇报查询系统
 * 
 */
public class MoneyReportService implements InitializeRequired {

	/** 财报开关 */
	public static boolean isMoneyReportOpen = true;

	/** id:itemtemplate:ItemCostRecord **/
	protected Map<Long, Map<Integer, ItemCostRecord>> allPlayersItemCostRecordMap = Maps.newHashMap();

	/** 道具添加原因对应的货币消耗原因 */
	protected Map<ItemGenLogReason, MoneyLogReason> bindItemReasons;
	/**
	 * Created empty by init; nothing in this class adds to it.
	 */
	protected Set<MoneyLogReason> bindEnternalReasons;

	/**
	 * Must run before onAddItem, because addOnItemCostRecord looks up bindItemReasons; a reason
	 * missing from that map passes a null MoneyLogReason to the buy report.
	 */
	@Override
	public void init() {
		initAllItemCostRecords();
		bindItemReasons = new HashMap<ItemGenLogReason, MoneyLogReason>();
		bindItemReasons.put(ItemGenLogReason.MS_BUY_ITEM, MoneyLogReason.MS_BUY_ITEM_COST);
		bindItemReasons.put(ItemGenLogReason.MALL_BUY_ITEM, MoneyLogReason.MALL_BUY_ITEM_COST);

		bindItemReasons.put(ItemGenLogReason.CHARGE_ITEM_COST, MoneyLogReason.CHARGE_ITEM_COST);

		bindEnternalReasons = new HashSet<MoneyLogReason>();

	}

	/**
	 * Groups every stored record by character, then template; if two entities share both keys, the
	 * later one in the list replaces the earlier.
	 */
	public void initAllItemCostRecords() {
		List<ItemCostRecordEntity> itemCostRecordEntitys = Globals.getDaoService().getItemCostRecordDao()
				.loadAllItemCostRecord();
		for (ItemCostRecordEntity itemCostRecordEntity : itemCostRecordEntitys) {
			ItemCostRecord itemCostRecord = new ItemCostRecord();
			itemCostRecord.fromEntity(itemCostRecordEntity);
			Map<Integer, ItemCostRecord> itemCostMapByHumanMap = allPlayersItemCostRecordMap.get(itemCostRecord.getCharId());
			if (itemCostMapByHumanMap == null) {
				itemCostMapByHumanMap = new HashMap<Integer, ItemCostRecord>();
				allPlayersItemCostRecordMap.put(itemCostRecord.getCharId(), itemCostMapByHumanMap);
			}
			itemCostMapByHumanMap.put(itemCostRecord.getTemplateId(), itemCostRecord);
		}

	}

	/**
	 * Returns the live map rather than a copy, so changes made by callers change this service's
	 * state.
	 */
	public Map<Long, Map<Integer, ItemCostRecord>> getAllPlayersItemCostRecordMap() {
		return allPlayersItemCostRecordMap;
	}

	public Map<ItemGenLogReason, MoneyLogReason> getBindItemReasons() {
		return bindItemReasons;
	}

	public Set<MoneyLogReason> getBindEnternalReasons() {
		return bindEnternalReasons;
	}

	/**
	 * 添加道具,记录财报消耗,汇报消耗<br>
	 * !!!重要,如果成功添加了物品就要调用本接口!!!!!!!!
	 * <p>
	 * <p>
	 * 
	 * @param human
	 * @param reason :添加道具的原因
	 * @param itemTemplateId :添加的道具的id
	 * @param itemNum :添加的道具的数量
	 * @param originalNum :新建记录时算作免费道具的数量
	 * @param currency :如果是购买计入财报，这个不能为null,添加的物品是什么货币，元宝还是绑定元宝，或者是赠送绑定元宝的货币
	 * @param totalCost :如果是购买计入财报，可以大于0,总消费（总消费=实际消费 +非实际消费）
	 * @param actualCost :如果是购买计入财报，可以大于0,实际计入财报的消费
	 */
	public void onAddItem(Human human, ItemGenLogReason reason, int itemTemplateId, int itemNum, int originalNum,
			Currency currency, long totalCost, long actualCost) {
		try {
			// 检查非法情况
			if (human == null) {
				printLog("human == null,记录添加道具的财报记录");
				return;
			}
			if (itemNum <= 0) {
				printLog("num <= 0，不能处理使用道具的道具消耗");
				return;
			}
			if (!isMoneyReportOpen) {
				printLog("财报开关已经关闭，不能添加道具的财报记录");
				return;
			}
			ItemCostRecord itemCostRecord = getItemCostRecord(human.getCharId(), itemTemplateId);
			// Null and non-report currencies reach this branch; only an existing record changes,
			// the whole itemNum becomes free, and no scribe report is sent.
			if (!checkIsReportMoneyType(currency)) {// 非计入财报货币类型，当向背包添加物品的时候，把本次添加物品的数量变为免费数量
				if (itemCostRecord == null) {
					printLog("currency is avaialbe to report money onAddItem");
					return;
				}

				int originalItemNum = itemCostRecord.getItemNum();
				long originalTotalCost = itemCostRecord.getTotalCost();
				long originalActualCost = itemCostRecord.getActualCost();
				int originalFreeNum = itemCostRecord.getFreeNum();

				itemCostRecord.setFreeNum(itemCostRecord.getFreeNum() + itemNum);// 向背包添加物品
				itemCostRecord.setModified();

				// 发一份日志
				saveLogRecordLog(human, ItemCostRecordLogReason.MODIFY_ADD_RECORD, originalFreeNum, originalItemNum,
						originalActualCost, originalTotalCost, itemCostRecord);

				return;
			}
			// 购买的道具是要计入财报的
			if (itemCostRecord == null && actualCost <= 0) {
				printLog("itemCostRecord is null and actualCost = 0");
				return;
			}
			if (itemCostRecord == null) {
				itemCostRecord = new ItemCostRecord();
				itemCostRecord.setId(Globals.getUUIDService().getNextUUID(UUIDType.MONEY_REPORT_ITEM_COST));
				itemCostRecord.setCharId(human.getCharId());
				itemCostRecord.setTemplateId(itemTemplateId);
				/** 当设定了originalNum 的时候，按照originalNum 算作免费道具 */
				if (originalNum > 0) {
					itemCostRecord.setFreeNum(originalNum);
				}
				setItemCostRecord(human.getCharId(), itemCostRecord);
			}
			// Any exception is logged here and not rethrown, so the caller's item add still goes
			// ahead.
			addOnItemCostRecord(human, itemCostRecord, reason, itemNum, totalCost, actualCost);
		} catch (Exception e) {
			printLog(CommonUtil.exceptionToString(e));
		}
	}

	/**
	 * 使用道具统计直接减少的道具<br>
	 * !!!重要!如果使用该道具了,要调用该接口,注意,这里不是说'卖'了!!!!!!
	 * <p>
	 * 
	 * @param human
	 * @param reason :移除道具的原因
	 * @param itemTempId : 移除的道具的id
	 * @param num : 移除的道具的数量
	 */
	public void onRemoveItem(Human human, ItemLogReason reason, int itemTempId, int num) {
		LocalScribeService scribeService = Globals.getLocalScribeService();
		try {
			// 检查非法情况
			if (human == null) {
				printLog("human == null，不能处理使用道具的道具消耗");
				return;
			}
			if (num <= 0) {
				printLog("num <= 0，不能处理使用道具的道具消耗");
				return;
			}
			if (!isMoneyReportOpen) {
				printLog("财报开关已经关闭，处理使用道具的道具消耗");
				return;
			}
			ItemCostRecord itemCostRecord = getItemCostRecord(human.getCharId(), itemTempId);
			if (itemCostRecord == null) {
				printLog("没有此道具的消耗记录，不能处理使用道具的道具消耗");
				return;
			}
			int originalItemNum = itemCostRecord.getItemNum();
			long originalTotalCost = itemCostRecord.getTotalCost();
			long originalActualCost = itemCostRecord.getActualCost();
			int originalFreeNum = itemCostRecord.getFreeNum();

			// 优先消耗免费的道具，不计入总消耗
			int freeNum = itemCostRecord.getFreeNum();
			// Example: freeNum 5, num 3 gives freeNum 2; this path logs the record change but
			// sends no consume report.
			if (num <= freeNum) {
				itemCostRecord.setFreeNum(freeNum - num);
				itemCostRecord.setModified();
				printLog("消耗免费道具" + num + "个itemTempId=" + itemTempId);

				// 发一份日志
				saveLogRecordLog(human, ItemCostRecordLogReason.MODIFY_REDUCE_RECORD, originalFreeNum, originalItemNum,
						originalActualCost, originalTotalCost, itemCostRecord);
				return;
			}

			// 免费道具不够,剩余要扣除的数量
			int left = num - freeNum;

			// 先消耗免费，再消耗计入财报的
			itemCostRecord.setFreeNum(0);
			// 然后消耗计入财报的道具,不够扣时将道具数量、总消耗和实际消耗都变为0
			int itemNum = itemCostRecord.getItemNum();
			// Removing as many paid items as are recorded, or more, zeroes count and both costs;
			// any surplus beyond the record is dropped.
			if (left >= itemNum) {
				itemCostRecord.setItemNum(0);
				itemCostRecord.setTotalCost(0);
				itemCostRecord.setActualCost(0);
			} else {// 按单价扣减计入财报的道具价格
				// Integer division truncates: totalCost 100 over 3 items gives 33, so removing 2
				// charges 66 and leaves 34 on the last item.
				long singlePrice = itemCostRecord.getTotalCost() / itemCostRecord.getItemNum();
				long costAllPrice = singlePrice * left;// 本次移除道具的总价

				// 非实际消费部分
				long sysCost = itemCostRecord.getTotalCost() - itemCostRecord.getActualCost();
				itemCostRecord.setItemNum(itemNum - left);

				// 非实际消费部分足够扣除的时候
				if (sysCost >= costAllPrice) {
					itemCostRecord.setTotalCost(itemCostRecord.getTotalCost() - costAllPrice);
				} else {// 非实际消费不够了，剩余部分从实际消费中扣除
					long leftCostPrice = costAllPrice - sysCost;// 要从实际消费中扣除的钱
					long leftActualCost = itemCostRecord.getActualCost() - leftCostPrice;

					// 防止数据出现错误，打印一份错误日志
					if (leftActualCost <= 0) {
						leftActualCost = 0;
						itemCostRecord.setItemNum(0);
						itemCostRecord.setTotalCost(0);
						itemCostRecord.setActualCost(0);

						printLog("汇报系统异常itemTempId=" + itemTempId);

					}
					itemCostRecord.setTotalCost(leftActualCost);
					itemCostRecord.setActualCost(leftActualCost);
				}

			}
			itemCostRecord.setModified();

			// 要汇报scribe的数据
			int reportItemNum = (int) (originalItemNum - itemCostRecord.getItemNum());
			long reportActualCost = originalActualCost - itemCostRecord.getActualCost();
			long reportTotalCost = originalTotalCost - itemCostRecord.getTotalCost();

			// 发一份日志
			saveLogRecordLog(human, ItemCostRecordLogReason.MODIFY_REDUCE_RECORD, originalFreeNum,
					originalItemNum, originalActualCost, originalTotalCost, itemCostRecord);

			// 发一份消耗汇报
			scribeService.sendScribeGamePropConsumeItemServiceReport(human, reason, itemCostRecord.getTemplateId(),
					reportItemNum, reportTotalCost, reportActualCost);
		} catch (Exception e) {
			printLog(CommonUtil.exceptionToString(e));
		}
	}

	/**
	 * 保存itemcostRecord变化的日志,数据没有变化时不发送<br>
	 * 
	 * @param human
	 * @param reason :itemcost变化的原因
	 * @param originalFreeNum :原始 备份的 免费道具数
	 * @param originalItemNum :原始 备份的 计入财报的道具数量
	 * @param originalActualCost ：原始 备份的 实际计入财报的钱
	 * @param originalTotalCost :原始 备份的 总计计入财报的钱
	 * @param itemCostRecord
	 */
	public void saveLogRecordLog(Human human, ItemCostRecordLogReason reason, int originalFreeNum, int originalItemNum,
			long originalActualCost, long originalTotalCost, ItemCostRecord itemCostRecord) {
		if (human == null) {
			return;
		}
		if (itemCostRecord == null) {
			return;
		}
		// Sends a log only when at least one of the four tracked fields changed.
		if (originalFreeNum - itemCostRecord.getFreeNum() == 0 && originalItemNum - itemCostRecord.getItemNum() == 0
				&& originalActualCost - itemCostRecord.getActualCost() == 0 && originalTotalCost - itemCostRecord.getTotalCost() == 0) {
			return;
		}
		Globals.getLogService().sendItemCostRecordLog(human, reason,
				reason.getReasonText(), originalFreeNum, originalItemNum, originalTotalCost, originalActualCost,
				itemCostRecord.getFreeNum(), itemCostRecord.getItemNum(), itemCostRecord.getTotalCost(), itemCostRecord.getActualCost());
	}

	/** 向itemCostRecord中添加一次道具消费 */
	protected void addOnItemCostRecord(Human human, ItemCostRecord itemCostRecord, ItemGenLogReason reason, int itemNum,
			long totalCost, long actualCost) {
		// Lookups and field updates below run before the null check, but only the scribe service
		// is fetched first.
		LocalScribeService scribeService = Globals.getLocalScribeService();
		if (itemCostRecord == null) {
			return;
		}
		// 统计一系列原始数据信息
		int originalItemNum = itemCostRecord.getItemNum();
		itemCostRecord.setItemNum(originalItemNum + itemNum);
		long originalTotalCost = itemCostRecord.getTotalCost();
		itemCostRecord.setTotalCost(originalTotalCost + totalCost);
		long originalActualCost = itemCostRecord.getActualCost();
		itemCostRecord.setActualCost(originalActualCost + actualCost);
		int originalFreeNum = itemCostRecord.getFreeNum();

		// Average price after adding, in float. Example: itemNum 10, totalCost 4 gives 0.4, so
		// changeTofreeNum is 6, leaving 4 paid items at cost 1 each and 6 more free.
		float signlePrice = (1.0f * itemCostRecord.getTotalCost() / itemCostRecord.getItemNum());
		if (signlePrice < 1) { // 单价小于1的物品就是赠品
			int changeTofreeNum = (int) (itemCostRecord.getItemNum() - itemCostRecord.getTotalCost());
			itemCostRecord.setItemNum(itemCostRecord.getItemNum() - changeTofreeNum);
			itemCostRecord.setFreeNum(itemCostRecord.getFreeNum() + changeTofreeNum);
		}
		itemCostRecord.setModified();
		// 本次变化的统计数据
		int reportItemNum = itemCostRecord.getItemNum() - originalItemNum;
		long reportActualCost = itemCostRecord.getActualCost() - originalActualCost;
		long reportTotalCost = itemCostRecord.getTotalCost() - originalTotalCost;

		// The reported balance is always the BOND amount, whatever currency paid for the items.
		long goldLeft = human.getMoney(Currency.BOND);

		MoneyLogReason moneyLogReason = getBindItemReasons().get(reason);// 收费原因

		// 保存itemcostRecord的信息
		saveLogRecordLog(human, ItemCostRecordLogReason.MODIFY_ADD_RECORD, originalFreeNum, originalItemNum,
				originalActualCost, originalTotalCost, itemCostRecord);

		// 发一份汇报
		scribeService.sendScribeGamePropBuyItemServiceReport(human, moneyLogReason, itemCostRecord
				.getTemplateId(), reportItemNum, reportTotalCost, reportActualCost, goldLeft);

	}

	/** 日志打印服务 */
	public void printLog(String log) {
		// Goes to the charge logger at info level when that is enabled, otherwise to the game
		// logger at debug level.
		if (Loggers.chargeLogger.isInfoEnabled()) {
			Loggers.chargeLogger.info(log);
		} else {
			Loggers.gameLogger.debug(log);
		}
	}

	/** 检查是否属于是需要被上报的货币 */
	public boolean checkIsReportMoneyType(Currency currency) {
		/** 只有元宝或者绑定元宝的使用才会被计入财报 */
		if (currency == null) {
			return false;
		}
		// BOND, SYS_BOND and GIFT_BOND count as reportable; every other value returns false.
		switch (currency) {
		case BOND:
		case SYS_BOND:
		case GIFT_BOND:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns null when the character has no map or the map has no entry for the template.
	 */
	public ItemCostRecord getItemCostRecord(long charId, int itemTemplateId) {
		Map<Integer, ItemCostRecord> itemCostMapByHumanMap = getAllPlayersItemCostRecordMap().get(charId);
		if (itemCostMapByHumanMap == null) {
			return null;
		}
		ItemCostRecord itemCostRecord = itemCostMapByHumanMap.get(itemTemplateId);
		return itemCostRecord;
	}

	/**
	 * Ignores a null record; a record with the same template id replaces the one already stored
	 * for that character.
	 */
	public void setItemCostRecord(long charId, ItemCostRecord itemCostRecord) {
		if (itemCostRecord == null) {
			return;
		}
		Map<Integer, ItemCostRecord> itemCostMapByHumanMap = getAllPlayersItemCostRecordMap().get(charId);
		if (itemCostMapByHumanMap == null) {
			itemCostMapByHumanMap = new HashMap<Integer, ItemCostRecord>();
			getAllPlayersItemCostRecordMap().put(charId, itemCostMapByHumanMap);
		}
		itemCostMapByHumanMap.put(itemCostRecord.getTemplateId(), itemCostRecord);

	}
}
