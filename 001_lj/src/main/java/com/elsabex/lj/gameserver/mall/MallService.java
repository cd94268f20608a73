/*
 * Runs the in-game shop: one persisted mall record holds a queue of time-limited sale queues, the
 * start time of the current queue, shared per-item stock and end-broadcast bookkeeping, all kept
 * in the mall field. init loads or builds that record, prunes ineffective queues and stale stock,
 * then calls flushMall. Each heartbeat calls flushMall again, which advances the queue once the
 * current period has elapsed and, through setQueueToFirst, issues a new queue UUID and refills
 * stock. Player handlers send catalog and item lists and run three purchase paths: normal items
 * for currency, exchange items paid with other items, and time-limited items that also draw on
 * shared stock and on per-player counts keyed by the queue UUID.
 */
package com.elsabex.lj.gameserver.mall;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.mall.MallTimeLimitItemInfo;
import com.elsabex.lj.core.msg.property.IllegalValueException;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.db.model.MallEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.TipsUtil;
import com.elsabex.lj.gameserver.common.event.MallBuyItemEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.ItemParam;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.mall.msg.GCMallCatalogInfoList;
import com.elsabex.lj.gameserver.mall.msg.GCMallItemList;
import com.elsabex.lj.gameserver.mall.msg.GCNextQueueCd;
import com.elsabex.lj.gameserver.mall.msg.GCTimeLimitItemList;
import com.elsabex.lj.gameserver.mall.template.MallCatalogTemplate;
import com.elsabex.lj.gameserver.mall.template.MallEndBoradcastTimeTemplate;
import com.elsabex.lj.gameserver.mall.template.MallNormalItemTemplate;
import com.elsabex.lj.gameserver.mall.template.MallTimeLimitItemTemplate;
import com.elsabex.lj.gameserver.mall.template.MallTimeLimitQueueTemplate;
import com.elsabex.lj.gameserver.moneyreport.CurrencyCostDetail;
import com.elsabex.lj.gameserver.player.Player;
import com.elsabex.lj.gameserver.task.TaskDef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.apache.commons.lang.StringUtils;

/**
 * 商城模块管理类
 */
public class MallService implements InitializeRequired {
	/**
	 * 是否开启商城功能
	 */
	protected static boolean OPEN = true;

	// 商城唯一id
	public static long MALL_ID = 1;

	/**
	 * 商城数据对象
	 */
	protected Mall mall;

	/**
	 * 初始化程序，商城模块
	 */
	@Override
	public void init() {

		// The stored mall row is looked up under the fixed MALL_ID; a null result means the shop
		// has never been persisted.
		MallEntity mallEntity = Globals.getDaoService().getMallDao().getMallByCharId(MALL_ID);

		// changeStartTimeAndQueue creates the Mall itself, so this branch returns before the
		// validation below. If no queue is effective, the empty list is rejected, mall stays null
		// and the guarded methods below return without work.
		if (mallEntity == null) {
			// 库中还没有商城: 以全部生效的限时队列(按id排列)从现在开始
			LinkedList<Integer> timeLimitQueue = new LinkedList<Integer>(new TreeSet<Integer>(Globals
					.getTemplateCacheService().getMallTemplateCache().getEffectiveQueueMap().keySet()));
			// The same ids go in twice: joined as text for the stored config (ids 3, 1, 2 become
			// "1,2,3") and as the live queue list.
			String result = changeStartTimeAndQueue(Globals.getTimeService().now(),
					StringUtils.join(timeLimitQueue, ","), timeLimitQueue);
			if (result != null) {
				// A non-null result is the validation message, for example "time limit queue is
				// empty".
				Loggers.mallLogger.warn("MallService.init time limit queue not started: " + result);
			}
			return;
		}

		// 构造内存对象
		mall = new Mall();
		// Copies the persisted fields into the in-memory Mall, which the methods below read and
		// change.
		mall.fromEntity(mallEntity);

		// 激活对象
		mall.getLifeCycle().activate();

		// 校验时间限制队列中的队列id是否失效
		boolean reset = false;
		// index counts original positions from 1 and advances even after a removal, so only
		// dropping the original head sets reset. Example: queue [5,7,9] with 5 ineffective removes
		// 5 and sets reset; with only 7 ineffective, reset stays false.
		Iterator<Integer> it = mall.getTimeLimitQueue().iterator();
		int index = 1;
		while (it.hasNext()) {
			Integer queueId = it.next();
			MallTimeLimitQueueTemplate queueTmpl = Globals.getTemplateCacheService().get(queueId,
					MallTimeLimitQueueTemplate.class);
			if (queueTmpl == null) {
				// A queue id with no template aborts init entirely instead of being skipped like
				// an ineffective one.
				throw new IllegalValueException("MallService.init time limit queue id = " + queueId
						+ " does not exist!!!");
			}

			if (!queueTmpl.isEffective()) {
				it.remove();
				if (index == 1)
					reset = true;
				Loggers.mallLogger.error("MallService.init time limit queue id = " + queueId
						+ " is not effective!!!");
			}
			index++;
		}

		// 校验库存列表的时间限制id是否失效
		Map<Integer, Integer> stock = mall.getStock();
		// Stock entries whose item id has no time-limit template are dropped. The rest are capped
		// at the template's initial stock, so a stored 120 with an initial stock of 100 becomes
		// 100.
		Iterator<Map.Entry<Integer, Integer>> stockIt = stock.entrySet().iterator();
		while (stockIt.hasNext()) {
			Map.Entry<Integer, Integer> entry = stockIt.next();
			Integer itemId = entry.getKey();
			MallTimeLimitItemTemplate itemTmpl = Globals.getTemplateCacheService().get(itemId,
					MallTimeLimitItemTemplate.class);
			if (itemTmpl == null) {
				stockIt.remove();
				continue;
			}
			// 如果在数据库中存的是大于初始库存量 则置为初始库存量
			if (entry.getValue() > itemTmpl.getInitStockNum()) {
				entry.setValue(itemTmpl.getInitStockNum());
			}
		}

		//队头已经失效了，重置队头
		if (reset) {
			// setQueueToFirst makes the new head current with a new UUID and clears and refills
			// stock, which discards the stock just checked above. It does not change
			// currStartTime.
			setQueueToFirst();
		}

		// 队列中第一个队列模板，需要校验库存
		if (!mall.getTimeLimitQueue().isEmpty()) {

			// 获取队头对象，检查队头所包含的所有限时id是否都初始化了
			MallTimeLimitQueueTemplate queue = Globals.getTemplateCacheService().get(
					mall.getTimeLimitQueue().getFirst(), MallTimeLimitQueueTemplate.class);
			// Only items missing from stock get their initial count; items already present keep
			// their stored, partly sold count across a restart.
			for (Map.Entry<Integer, MallTimeLimitItemTemplate> entry : queue.getItemMap().entrySet()) {
				MallTimeLimitItemTemplate tmpl = entry.getValue();
				// 项不存在 则设置
				if (mall.getStock().get(tmpl.getId()) == null) {
					mall.getStock().put(tmpl.getId(), tmpl.getInitStockNum());
				}
			}
		}

		// 刷新该队列
		this.flushMall();

		// 设置播报列表
		setBroadcastList();

		// 发送日志
		sendMallLog(null, LogReasons.MallLogReason.SERVER_INIT, "");
	}

	/**
	 * 是否开启了商城功能
	 * 
	 * @return
	 */
	public static boolean isOpen() {
		return OPEN;
	}

	/**
	 * 设置时间队列中的对象
	 */
	public void setQueueToFirst() {
		// 如果队列是空的
		if (mall == null)
			return;
		if (mall.getTimeLimitQueue().isEmpty()) {
			return;
		}
		// The head of the queue is always the current queue; the rest wait their turn in order.
		int queueId = mall.getTimeLimitQueue().getFirst();

		// 获取对应队列的模板信息
		MallTimeLimitQueueTemplate tmpl = Globals.getTemplateCacheService().get(queueId,
				MallTimeLimitQueueTemplate.class);

		// 设置队列模板id，并刷新当前库存列表
		mall.setCurrQueueUUID(KeyUtil.UUIDKey());
		// A new UUID per activation means purchase counts stored under the old UUID no longer
		// apply, and buy requests that still carry the old UUID are rejected in
		// handleBuyTimeLimitItem.
		mall.setCurrQueueId(queueId);
		Map<Integer, Integer> stock = mall.getStock();
		// Stock is cleared first, so after this call it holds only this queue's items, each at its
		// initial count.
		stock.clear();
		for (MallTimeLimitItemTemplate mallItem : tmpl.getItemMap().values()) {
			stock.put(mallItem.getId(), mallItem.getInitStockNum());
		}

		// 设置播报列表
		setBroadcastList();
	}

	/**
	 * 设置播报结束时间列表
	 */
	public void setBroadcastList() {
		// The list is rebuilt from scratch on every call, so thresholds that already fired can
		// return if remaining time allows them again.
		mall.getEndBroadcastList().clear();

		MallTimeLimitQueueTemplate queueTmpl = Globals.getTemplateCacheService().get(
				mall.getCurrQueueId(), MallTimeLimitQueueTemplate.class);

		// Without a current queue template the list stays empty, so sendBoradcast has nothing to
		// announce.
		if (queueTmpl == null) {
			return;
		}

		// 如果没有播报配置 则跳过
		if (queueTmpl.getEndBroadCastId() <= 0)
			return;

		// 计算剩余时间
		long now = Globals.getTimeService().now();
		// Remaining time of the current queue. Example: start 1000, period 600, now 1300 gives
		// 300.
		long toEndTime = mall.getCurrStartTime() + queueTmpl.getTotalPeriodTime() - now;

		Map<Integer, MallEndBoradcastTimeTemplate> map = Globals.getTemplateCacheService().getAll(
				MallEndBoradcastTimeTemplate.class);

		// Only thresholds strictly below the remaining time are kept; these are still ahead. With
		// 300 remaining and thresholds 60, 120 and 600, ids for 60 and 120 are kept, and
		// sendBoradcast fires each once remaining drops under it.
		for (MallEndBoradcastTimeTemplate tmpl : map.values()) {
			if (tmpl.getEndTime() < toEndTime) {
				mall.getEndBroadcastList().add(tmpl.getId());
			}
		}
	}

	/**
	 * 刷新对象Mall
	 */
	public void flushMall() {
		// Shares the guard with onHeartBeat; with no mall or an empty queue there is nothing to
		// advance.
		if (mall == null)
			return;
		if (mall.getTimeLimitQueue().isEmpty()) {
			return;
		}

		// 首先检查mall对象是否过期
		long now = Globals.getTimeService().now();
		// A start time set in the future leaves everything as is until that time arrives.
		if (mall.getCurrStartTime() > now) {
			return;
		}

		MallTimeLimitQueueTemplate tmpl = Globals.getTemplateCacheService().get(
				mall.getCurrQueueId(), MallTimeLimitQueueTemplate.class);
		// 如果当前队列未过期
		if (mall.getCurrStartTime() + tmpl.getTotalPeriodTime() > now) {
			// 检查是否需要播报小结
			sendBoradcast(tmpl);
			return;
		}

		// 根据队列刷新当前队列信息
		LinkedList<MallTimeLimitQueueTemplate> list = new LinkedList<MallTimeLimitQueueTemplate>();
		// Queue ids are turned into templates in order, starting with the current queue.
		for (int queueId : mall.getTimeLimitQueue()) {
			MallTimeLimitQueueTemplate queue = Globals.getTemplateCacheService().get(queueId,
					MallTimeLimitQueueTemplate.class);
			list.add(queue);
		}

		// 时间队列从当前队列已经进行的时间
		long diff = now - mall.getCurrStartTime();
		// Length of one full round of the queue as it stands now.
		long allTotalTime = getTotalTime(list);

		// 如果已经进行的时间超过了一轮队列
		if (diff >= allTotalTime) {
			// 减去一轮的时间
			diff -= allTotalTime;
			// 过滤掉不重复的
			removeUnloop(list);
		}

		// 如果所有队列都不需要重复 则清空所有数据
		if (list.isEmpty()) {
			// A full round has passed and no queue loops, so the shop has no time-limited sales
			// left. Later heartbeats return early until changeStartTimeAndQueue sets a new queue.
			mall.getTimeLimitQueue().clear();
			mall.getStock().clear();
			mall.setModified();
			sendMallLog(null, LogReasons.MallLogReason.FLUSH_MALL, "");
			return;
		}

		// 如果超过一轮 计算几轮后的应该在的那一轮的开始时间
		allTotalTime = getTotalTime(list);
		// Whole rounds are skipped arithmetically. Example: loop periods 100 and 300 (round 400)
		// with 150 left after the first round leaves 150.
		diff = diff % allTotalTime;
		// Start of the round now in progress; the loop below walks forward from here to the queue
		// that contains now.
		long recentStartTime = now - diff;

		// 找到当前时间应该在的那个队列
		for (int i = 0, size = list.size(); i < size; i++) {
			if (list.isEmpty())
				break;
			// Worked case: A(100, loop), B(200, no loop), C(300, loop), start 0, now 750. The
			// round is 600, so B is dropped, diff becomes 150 and the start 600. A ends at 700, so
			// it rotates to the back; C ends at 1000, so the result is [C, A] starting at 700.
			MallTimeLimitQueueTemplate queueTmpl = list.getFirst();
			// The head still covers now, so it becomes the current queue.
			if (recentStartTime + queueTmpl.getTotalPeriodTime() > now) {
				break;
			}
			recentStartTime += queueTmpl.getTotalPeriodTime();
			list.removeFirst();
			// Finished loop queues go to the back to replay; non-loop queues are gone for good.
			if (queueTmpl.isLoop()) {
				list.addLast(queueTmpl);
			}
		}

		// 从list生成新的时间队列 重置开始时间
		LinkedList<Integer> timeLimitQueue = new LinkedList<Integer>();
		// The rotated template list becomes the new id queue, with the queue that covers now at
		// its head.
		for (MallTimeLimitQueueTemplate queueTmpl : list) {
			timeLimitQueue.add(queueTmpl.getId());
		}

		// 将结果设置到mall对象中
		mall.setCurrStartTime(recentStartTime);
		mall.setTimeLimitQueue(timeLimitQueue);

		// 获取第一个队列刷新
		this.setQueueToFirst();
		// Marks the changed record for saving.
		mall.setModified();

		// Records the state after the advance: config, UUID, queue id, start time and stock.
		sendMallLog(null, LogReasons.MallLogReason.FLUSH_MALL, "");

	}

	/**
	 * 发送广播包
	 */
	public void sendBoradcast(MallTimeLimitQueueTemplate tmpl) {
		// Called only while the current queue's period is running.
		long now = Globals.getTimeService().now();
		// 还没开始
		if (mall.getCurrStartTime() + tmpl.getDelayTime() > now) {
			return;
		}
		// 剩余时间
		long toEndTime = mall.getCurrStartTime() + tmpl.getTotalPeriodTime() - now;

		// Once remaining time is within the largest configured end threshold, end countdowns are
		// announced. Before that, start announcements repeat at the queue's interval.
		if (toEndTime <= Globals.getTemplateCacheService().getMallTemplateCache().getMaxEndTime()) {
			// 已经没有播报号
			if (mall.getEndBroadcastList().isEmpty()) {
				return;
			}
			// 没有播报配置
			if (tmpl.getEndBroadCastId() <= 0)
				return;

			// Each pending threshold that remaining time has fallen under fires once with its time
			// text and is removed; ids with no template are dropped. Example: pending 120 and 60
			// with 100 remaining fires 120 and keeps 60.
			Iterator<Integer> it = mall.getEndBroadcastList().iterator();
			while (it.hasNext()) {
				Integer next = it.next();
				MallEndBoradcastTimeTemplate endTmpl = Globals.getTemplateCacheService().get(next,
						MallEndBoradcastTimeTemplate.class);
				if (endTmpl == null) {
					it.remove();
					continue;
				}
				if (endTmpl.getEndTime() > toEndTime) {
					Globals.getBroadcastService().broadcastWorldMessage(tmpl.getEndBroadCastId(),
							endTmpl.getTimeStr());
					it.remove();
				}
			}
		} else {
			if (tmpl.getStartBroadcastId() <= 0)
				return;
			// 隔一段时间广播一次
			long interval = now - mall.getLastStartBroadcastTime();
			if (interval >= tmpl.getIntervalTime()) {
				Globals.getBroadcastService().broadcastWorldMessage(tmpl.getStartBroadcastId());
				mall.setLastStartBroadcastTime(now);
			}
		}
	}

	/**
	 * 修改开始时间和时间队列
	 * 
	 * @param startTime
	 * @param timeLimitQueue
	 */
	public String changeStartTimeAndQueue(long startTime, String timeLimitQueueStr,
			LinkedList<Integer> timeLimitQueue) {
		// 检查时间限制队列和开始时间是否合法
		String result = checkStartAndQueue(startTime, timeLimitQueueStr, timeLimitQueue);
		// On a validation failure the message is returned and mall is left untouched.
		if (result != null)
			return result;

		// 如果内存中不存在mall对象 则新建一个mall对象
		if (mall == null) {
			// First use: a new mall with the fixed id, activated like one loaded in init.
			mall = new Mall();
			mall.setId(MALL_ID);
			mall.getLifeCycle().activate();
		}

		// The configured start and queue text are kept apart from the live start and queue, which
		// flushMall later rewrites.
		mall.setStartConfigTime(startTime);
		mall.setQueueConfig(timeLimitQueueStr);

		// 临时设置当前开始时间
		mall.setCurrStartTime(startTime);
		mall.setTimeLimitQueue(timeLimitQueue);

		// 设置队头对象
		setQueueToFirst();

		// 更新完当前队头后 发送日志
		if (mall != null) {
			// Logged before the flush so both the configured state and the advanced state are
			// recorded.
			Globals.getLogService().sendMallLog(null, LogReasons.MallLogReason.GM_CHANGE_INIT, "",
					mall.toCurrQueueConfig(), mall.getCurrQueueUUID(), mall.getCurrQueueId(),
					mall.getCurrStartTime(), mall.toStockPack());
		}

		// 更新mall对象
		flushMall();

		// 在更新后再次发一次日志
		sendMallLog(null, LogReasons.MallLogReason.GM_CHANGE_AFTER_FLUSH, "");

		// Marks the record for saving even when flushMall changed nothing.
		mall.setModified();

		// null tells the caller the change was accepted.
		return null;
	}

	/**
	 * 检查是否是合法的时间限制队列和开始时间
	 * 
	 * @param startTime
	 * @param timeLimitQueueStr
	 * @param timeLimitQueue
	 * @return 为null则是合法，字符串则是错误结果
	 */
	public String checkStartAndQueue(long startTime, String timeLimitQueueStr,
			LinkedList<Integer> timeLimitQueue) {
		// Checks run in order and the first failure is returned; an empty queue fails before the
		// start time is looked at.
		if (timeLimitQueue == null || timeLimitQueue.isEmpty()) {
			return "time limit queue is empty";
		}

		// Only positivity is checked; any past or future start time is accepted.
		if (startTime <= 0) {
			return "start time <= 0";
		}

		LinkedList<MallTimeLimitQueueTemplate> list = new LinkedList<MallTimeLimitQueueTemplate>();

		// 校验时间队列中是否有还不存在或者已经失效的队列
		for (int queueId : timeLimitQueue) {
			// Each id must have a template that is currently effective; the message names the
			// first id that fails.
			MallTimeLimitQueueTemplate tmpl = Globals.getTemplateCacheService().get(queueId,
					MallTimeLimitQueueTemplate.class);
			if (tmpl == null)
				return "queue id = " + queueId + " does not exist";
			if (!tmpl.isEffective()) {
				return "queue id = " + queueId + " is not effective";
			}
			list.add(tmpl);
		}
		// null means every id passed both checks.
		return null;
	}

	/**
	 * 移除所有非重复的模板
	 * 
	 * @param list
	 */
	public void removeUnloop(List<MallTimeLimitQueueTemplate> list) {
		// Removes in place through the iterator, so loop queues keep their relative order for the
		// rotation in flushMall.
		Iterator<MallTimeLimitQueueTemplate> it = list.iterator();
		while (it.hasNext()) {
			MallTimeLimitQueueTemplate tmpl = it.next();
			if (!tmpl.isLoop()) {
				it.remove();
			}
		}
	}

	/**
	 * 获取时间队列的总时间
	 * 
	 * @param list
	 * @return
	 */
	public long getTotalTime(List<MallTimeLimitQueueTemplate> list) {
		// Sum of all period lengths; an empty list gives 0.
		long totalTime = 0;
		for (MallTimeLimitQueueTemplate tmpl : list) {
			totalTime += tmpl.getTotalPeriodTime();
		}
		return totalTime;
	}

	/**
	 * 每次心跳
	 */
	public void onHeartBeat() {

		// 如果当前存在mall对象且时间限制队列不为空
		if (mall == null || mall.getTimeLimitQueue().isEmpty()) {
			// Same guard as in flushMall itself; all the work happens there.
			return;
		}

		// Advancing the queue, resetting stock and end announcements all happen from this periodic
		// call.
		flushMall();
	}

	/**
	 * Sends the shop catalog to a player who has just logged in; it returns silently if the player
	 * is not online or has no human.
	 */
	public void onPlayerLogin(long humanId) {
		Player player = Globals.getOnlinePlayerService().getPlayer(humanId);
		if (player == null) {
			return;
		}
		Human human = player.getHuman();
		if (human == null) {
			return;
		}
		// 构造商城目录信息发送
		GCMallCatalogInfoList resp = MallMessageBuilder.createGCatalogInfoList(human);
		human.sendMessage(resp);
	}

	/**
	 * 构造并发送目录下的物品列表
	 * 
	 * @param human
	 */
	public void handleItemListByCatalogid(Human human, int catalogId) {
		// Catalog ids come from the client; an unknown id is logged and nothing is sent.
		MallCatalogTemplate catalog = Globals.getTemplateCacheService().getMallTemplateCache()
				.getMallCatalogTemplateById(catalogId);
		if (catalog == null) {
			Loggers.mallLogger.error("MallService.handleItemListByCatalogId human id = "
					+ human.getUUID() + ", catalogId = " + catalogId + " does not exist");
			return;
		}

		// 构建物品列表下发
		GCMallItemList mallItemList = MallMessageBuilder.createGCMallItemList(human, catalog);
		human.sendMessage(mallItemList);

		// Time-limit catalogs also get the current queue state: a countdown or the list of items
		// on sale.
		if (catalog.getCatalogType() == MallDef.CatalogType.TIME_LIMIT) {
			this.sendTimeLimitQueueInfo(human);
		}
	}

	/**
	 * 发送限时购买物品信息
	 * 
	 * @param human
	 */
	public void sendTimeLimitQueueInfo(Human human) {
		if (mall == null)
			return;
		if (mall.getTimeLimitQueue().isEmpty()) {
			return;
		}
		String queueUUID = mall.getCurrQueueUUID();
		long startTime = mall.getCurrStartTime();
		int currQueueId = mall.getCurrQueueId();
		long now = Globals.getTimeService().now();
		// 获取限时时间队列
		MallTimeLimitQueueTemplate queue = Globals.getTemplateCacheService().get(currQueueId,
				MallTimeLimitQueueTemplate.class);

		// A queue scheduled for later sends nothing, not even a countdown.
		if (startTime > now) {
			return;
		}

		// 还没到开始时间，C/D
		if (startTime + queue.getDelayTime() > now) {
			// During the delay only a countdown goes out. Example: start 1000, delay 60, now 1030
			// gives a cd of 30.
			GCNextQueueCd cdResp = new GCNextQueueCd();
			cdResp.setCd(startTime + queue.getDelayTime() - now);
			human.sendMessage(cdResp);
		} else if (startTime + queue.getTotalPeriodTime() > now) {
			// 构造限时物品列表
			GCTimeLimitItemList timeLimitItemList = new GCTimeLimitItemList();
			timeLimitItemList.setQueueUUID(queueUUID);
			List<MallTimeLimitItemInfo> list = new ArrayList<MallTimeLimitItemInfo>();

			for (MallTimeLimitItemTemplate tmpl : queue.getItemMap().values()) {
				// Each item's window starts when the delay ends. Example: start 1000, delay 60,
				// valid 300, now 1200 leaves 160; items at 0 or less are left out.
				long validPeriod = startTime + queue.getDelayTime() + tmpl.getValidPeriod() - now;

				if (validPeriod <= 0) {
					continue;
				}

				MallTimeLimitItemInfo info = new MallTimeLimitItemInfo();
				info.setMallItemId(tmpl.getId());
				info.setPrice(tmpl.getPrice().getCurrencyInfo());
				info.setValidPeriod(validPeriod);
				// Stock is shared by all players and read straight from the mall map.
				info.setStock(mall.getStock().get(tmpl.getId()));
				// Purchases are counted per player under the current queue UUID, so counts from
				// earlier queues do not apply.
				int num = human.getMallManager().getNum(queueUUID, tmpl.getId());
				// Remaining allowance is clamped at zero. Example: limit 5 with 2 bought shows 3;
				// with 7 bought it shows 0.
				if (tmpl.getLimitPurchaseNum() >= num) {
					info.setLimitPurchaseNum(tmpl.getLimitPurchaseNum() - num);
				} else {
					info.setLimitPurchaseNum(0);
				}
				info.setMarks(tmpl.getMarks());
				list.add(info);
			}
			// Sent as one message holding every item still inside its window.
			timeLimitItemList.setTimeLimitItemInfoList(list.toArray(new MallTimeLimitItemInfo[0]));
			human.sendMessage(timeLimitItemList);
		} else {
			// 当前队列已经过期
			return;
		}
	}

	/**
	 * 处理普通物品购买逻辑
	 * 
	 * @param human
	 * @param mallItemId
	 * @param count
	 * @param flag
	 */
	public void handleBuyNormalItem(Human human, int mallItemId, int count, boolean flag) {
		// 获取商城物品实体
		MallNormalItemTemplate mallItem = Globals.getTemplateCacheService().get(mallItemId,
				MallNormalItemTemplate.class);
		// 若没有该物品信息
		if (null == mallItem) {
			// Unknown item ids from the client are logged and ignored with no reply.
			Loggers.mallLogger
					.error("MallService.handleBuyNormalItem mallItemId = " + mallItemId
							+ " does not exist!!");
			return;
		}
		// 若该物品已经下架或者还未扔上架
		if (!mallItem.isOnSale()) {
			Loggers.mallLogger.warn("MallService.handleBuyNormalItem mallItemId = " + mallItemId
					+ " is not sale!");
			return;
		}
		// Non-positive counts are rejected before any price or quantity is worked out.
		if (count <= 0) {
			Loggers.mallLogger.error("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity <= 0, count = " + count);
			return;
		}
		// The game-wide limit on lots per purchase also bounds the multiplications below.
		if (count > Globals.getGameConstants().getSinglePurchaseQuantityMax()) {
			Loggers.mallLogger.warn("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity > max, count = " + count);
			return;
		}

		// The discount price's currency type decides which currency is charged.
		Currency payCurrency = Currency.valueOf(mallItem.getDiscountPrice().getCurrencyType());

		// 获得要购买的物品绑定模板
		boolean bindForBuy = true;
		// Currencies with a fixed bind type decide binding themselves; other currencies use the
		// bind flag of the sold item's template.
		if (payCurrency.getItemBindType() != null) {
			bindForBuy = payCurrency.getItemBindType() == ItemDef.BindType.BIND;
		} else {
			// 对普通货币，使用模板中的绑定状态
			ItemTemplate sellItemTmpl = Globals.getTemplateCacheService().get(
					mallItem.getSellItem().getId(), ItemTemplate.class);
			bindForBuy = sellItemTmpl.isBind();
		}

		// 获得该物品的打折价格
		long price = mallItem.getDiscountPrice().getNum();

		// The count is in lots. Example: 3 lots of 10 items gives 30, and at a discount price of
		// 50 the total price is 150.
		int buyCount = count * mallItem.getSellItemNum();

		// 价格为该物品的总价
		price = price * count;

		// 构造物品模板参数并检查空间

		ItemParam ip = new ItemParam(mallItem.getSellItem().getId(), buyCount, bindForBuy);
		List<ItemParam> ipList = new ArrayList<ItemParam>();
		ipList.add(ip);
		// The bag is checked before any money moves, so a full bag costs nothing.
		if (!human.getInventory().checkSpace(ipList, false)) {
			human.sendBoxMessage(LangConstants.MS_BAG_IS_NOT_ENOUGH);
			sendCloseBuyItemPanel(human);
			return;
		}

		// Not enough money closes the panel and returns without charging.
		if (!human.hasEnoughMoney(price, payCurrency, true)) {
			// 货币不足，关闭购买面板
			sendCloseBuyItemPanel(human);
			return;
		}
		
		// Worked out before the deduction. Its total and actual cost are passed to addItem, and
		// when it is null the full price is passed for both.
		CurrencyCostDetail costDetail = human.getCurrencyCostDetail(price, payCurrency);

		// 扣钱
		if (!human.costMoney(price, payCurrency, true, -1, LogReasons.MoneyLogReason.MALL_BUY_ITEM_COST,
				LogReasons.MoneyLogReason.MALL_BUY_ITEM_COST.getReasonText(), -1)) {
				// 扣钱失败时提示钱不足
			human.sendErrorMessage(LangConstants.COMMON_BASE,
					TipsUtil.getNameByCurrencyTemplate(payCurrency));
			sendCloseBuyItemPanel(human);
			return;
		}

		// 加物品，同时增加了钱的使用路径
		if (costDetail != null) {
			// The item is granted together with the currency and cost figures, so its record shows
			// what was paid.
			human.getInventory().addItem(mallItem.getSellItem().getId(), buyCount,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), true, true,
					payCurrency, costDetail.getTotalCost(), costDetail.getActualCost(), bindForBuy);
		} else {
			human.getInventory().addItem(mallItem.getSellItem().getId(), buyCount,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), true, true,
					payCurrency, price, price, bindForBuy);
		}
		// The panel closes on success as well as on every failure path after the checks.
		sendCloseBuyItemPanel(human);

		// Log parameters: currency index, total price, lots, shop item id, granted item id and
		// item count.
		String param = LogUtils.genReasonText(LogReasons.MallLogReason.BUY_NORMAL_ITEM,
				payCurrency.getIndex(), price, count, mallItemId, mallItem.getSellItem().getId(),
				buyCount);

		sendMallLog(human, LogReasons.MallLogReason.BUY_NORMAL_ITEM, param);

		// Other modules learn of the purchase through this event, with the granted item and total
		// count.
		Globals.getEventService().fireEvent(
				new MallBuyItemEvent(human, mallItem.getSellItem().getId(), buyCount));

		// 在竞技场买物品
		if (mallItem.getCatalogId() == MallDef.CatalogType.ARENA.getIndex()) {
			human.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.BUY_ITEM_IN_ARENA_SHOP,
					0, 1);
		}

		// 花费绑金和代金券日志
		if (payCurrency == Currency.BOND || payCurrency == Currency.SYS_BOND) {
			// Bond and system-bond purchases get an extra analytics record; the price is passed as
			// an int.
			Globals.getDataEyeService().buyItemLog(human.getPlayer(),
					mallItem.getSellItem().getId(), buyCount, payCurrency, (int) price,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText());
		}
	}

	/**
	 * 处理商城中的交换功能
	 * 
	 * @param human
	 * @param mallItemId
	 * @param count
	 */
	public void handleExchangeItem(Human human, int mallItemId, int count) {
		// Runs the same existence, sale and count checks as a normal purchase.
		MallNormalItemTemplate mallItem = Globals.getTemplateCacheService().get(mallItemId,
				MallNormalItemTemplate.class);
		if (null == mallItem) {
			Loggers.mallLogger
					.error("MallService.handleBuyNormalItem mallItemId = " + mallItemId
							+ " does not exist!!");
			return;
		}
		if (!mallItem.isOnSale()) {
			Loggers.mallLogger.warn("MallService.handleBuyNormalItem mallItemId = " + mallItemId
					+ " is not sale!");
			return;
		}
		if (count <= 0) {
			Loggers.mallLogger.error("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity <= 0, count = " + count);
			return;
		}
		if (count > Globals.getGameConstants().getSinglePurchaseQuantityMax()) {
			Loggers.mallLogger.warn("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity > max, count = " + count);
			return;
		}
		// Only items in the exchange catalog can be traded here; others are ignored with no reply.
		boolean isExchangeItem = mallItem.getCatalogId() == MallDef.CatalogType.EXCHANGE
				.getIndex();
		if (!isExchangeItem)
			return;

		int costItemId = mallItem.getExchangeDisItem().getId();
		// The cost is in items, not currency. Example: 4 tokens per lot over 3 lots needs 12
		// tokens.
		int costItemNum = mallItem.getExchangeDisNum() * count;

		// Both bound and unbound copies count toward holding enough cost items.
		if (!human.getInventory().hasItemByTmplId(costItemId, costItemNum)) {
			human.sendErrorMessage(LangConstants.EXCHANGE_ITEM_IS_NOT_ENOUGH);
			return;
		}

		int buyItemId = mallItem.getSellItem().getId();
		int buyCount = count * mallItem.getSellItemNum();

		// 判断新增物品是否有足够的格子，非绑定道具优先扣除，此处也按此理扣除道具
		int buyNotBindMax = human.getInventory().getItemCountByTmplId(costItemId, false)
				/ mallItem.getExchangeDisNum() * mallItem.getSellItemNum();
		int buyNotBindNum = 0;
		int buyBindNum = 0;
		if (buyNotBindMax >= buyCount) {
			buyNotBindNum = buyCount;
			buyBindNum = 0;
		} else {
			buyNotBindNum = buyNotBindMax;
			buyBindNum = buyCount - buyNotBindMax;
		}

		// Each binding gets its own entry so the bag check accounts for bound and unbound items
		// separately.
		List<ItemParam> ipList = new ArrayList<ItemParam>();

		if (buyNotBindNum > 0) {
			ipList.add(new ItemParam(buyItemId, buyNotBindNum, false));
		}

		if (buyBindNum > 0) {
			ipList.add(new ItemParam(buyItemId, buyBindNum, true));
		}

		// The bag is checked before any cost items are taken.
		if (!human.getInventory().checkSpace(ipList, false)) {
			human.sendBoxMessage(LangConstants.MS_BAG_IS_NOT_ENOUGH);
			sendCloseBuyItemPanel(human);
			return;
		}
		// 扣除消耗品时，肯定先扣除非绑定道具
		Collection<Item> lst = human.getInventory().removeItem(costItemId, costItemNum,
				LogReasons.ItemLogReason.EXCHANGE_MALL_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.EXCHANGE_MALL_ITEM_COST, costItemId), false);
		// Items are granted only when the removal returned removed items; otherwise nothing is
		// added and the panel stays open.
		if (lst != null && lst.size() > 0) {
			// 加物品，分别加非绑定与绑定
			if (buyNotBindNum > 0) {
				// The unbound and bound parts are added in separate calls that differ only in the
				// boolean after the reason text.
				human.getInventory().addItem(buyItemId, buyNotBindNum,
						LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
						LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), false, true);
			}
			if (buyBindNum > 0) {
				human.getInventory().addItem(buyItemId, buyBindNum,
						LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
						LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), true, true);
			}

			sendCloseBuyItemPanel(human);
			// Log parameters: cost item id, cost per lot, lots, shop item id, granted item id and
			// item count.
			String param = LogUtils.genReasonText(LogReasons.MallLogReason.EXCHANGE_ITEM,
					mallItem.getExchangeDisItem().getId(), mallItem.getExchangeDisNum(), count,
					mallItemId, mallItem.getSellItem().getId(), buyCount);

			sendMallLog(human, LogReasons.MallLogReason.EXCHANGE_ITEM, param);
			Globals.getEventService().fireEvent(
					new MallBuyItemEvent(human, mallItem.getSellItem().getId(), buyCount));

			if (mallItem.getCatalogId() == MallDef.CatalogType.ARENA.getIndex()) {
				human.getTaskListener()
						.onNumRecordDest(TaskDef.NumRecordType.BUY_ITEM_IN_ARENA_SHOP, 0, 1);
			}
		}

	}

	/**
	 * 处理限时物品兑换逻辑
	 * 
	 * @param human
	 * @param mallItemId
	 * @param count
	 * @param flag
	 */
	public void handleBuyTimeLimitItem(Human human, String queueUUID, int mallItemId, int count,
			boolean flag) {
		// 首先判断当前mall对象是否存在 以及时间队列是否为空
		if (mall == null || mall.getTimeLimitQueue().isEmpty()) {
			// With no mall or an empty queue there is nothing time-limited to sell.
			Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem humanId = "
					+ human.getUUID() + " mall = null or timeLimitQueue is empty");
			return;
		}
		// 队列UUID必须与当前队列一致
		if (queueUUID == null || !queueUUID.equals(mall.getCurrQueueUUID())) {
			Loggers.mallLogger.warn("MallService.handleBuyTimeLimitItem humanId = "
					+ human.getUUID() + ", queueUUID = " + queueUUID + " is not current queue");
			sendTimeLimitQueueInfo(human);
			sendFlushBuyItemPanel(human);
			return;
		}
		// 获得当前时间队列
		MallTimeLimitQueueTemplate tmpl = Globals.getTemplateCacheService().get(
				mall.getCurrQueueId(), MallTimeLimitQueueTemplate.class);

		// 判断当前限时商品Id是否存在
		MallTimeLimitItemTemplate item = tmpl.getItemMap().get(mallItemId);
		// Only items of the current queue can be bought; ids from other queues are rejected.
		if (item == null) {
			Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem humanId = "
					+ human.getUUID() + ",mallItemId = " + mallItemId + " does not exist!!");
			return;
		}

		long now = Globals.getTimeService().now();

		// 当前队列还未开放
		if (mall.getCurrStartTime() + tmpl.getDelayTime() > now) {
			Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem queue is not open");
			return;
		}

		// 该物品已经下架
		if (mall.getCurrStartTime() + tmpl.getDelayTime() + item.getValidPeriod() < now) {
			Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem item is invalid");
			human.sendErrorMessage(LangConstants.MALL_ITEM_IS_DOWN);

			return;
		}

		// Count checks come after the time checks, so a closed item is reported first.
		if (count <= 0) {
			Loggers.mallLogger.error("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity <= 0, count = " + count);
			return;
		}
		if (count > Globals.getGameConstants().getSinglePurchaseQuantityMax()) {
			Loggers.mallLogger.error("MallService.handleBuyNormalItem human id = "
					+ human.getUUID() + ", purchase quantity > max, count = " + count);
			return;
		}

		// 库存不足
		if (item.isLimitStock()) {
			Integer stock = mall.getStock().get(mallItemId);
			if (stock == null) {
				Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem item id = "
						+ mallItemId + ", stock = null");
				return;
			}
			if (stock < count) {
				sendTimeLimitQueueInfo(human);
				human.sendErrorMessage(LangConstants.MALL_STOCK_IS_EMPTY);
				sendFlushBuyItemPanel(human);
				return;
			}
		}

		// 购买次数达到上限
		if (item.isLimitPurchase()) {
			int purchaseNum = human.getMallManager().getNum(queueUUID, mallItemId);
			if (purchaseNum + count > item.getLimitPurchaseNum()) {
				sendTimeLimitQueueInfo(human);
				human.sendErrorMessage(LangConstants.MALL_PURCHASE_REACH_UPPER);
				sendFlushBuyItemPanel(human);
				return;
			}
		}

		// 检查货币是否足够
		Currency currency = Currency.valueOf(item.getPrice().getCurrencyType());
		long price = item.getPrice().getNum() * count;
		if (!human.hasEnoughMoney(price, currency, false)) {
			sendCloseBuyItemPanel(human);
			human.sendBoxMessage(LangConstants.CURRENCY_IS_NOT_ENOUGH,
					TipsUtil.getNameByCurrencyTemplate(currency));
			return;
		}

		// 获得要购买的物品绑定模板
		boolean bindForBuy = true;
		// Same binding rule as for normal items.
		if (currency.getItemBindType() != null) {
			bindForBuy = currency.getItemBindType() == ItemDef.BindType.BIND;
		} else {
			// 对普通货币，使用模板中的绑定状态
			ItemTemplate sellItemTmpl = Globals.getTemplateCacheService().get(
					item.getSellItem().getId(), ItemTemplate.class);
			bindForBuy = sellItemTmpl.isBind();
		}

		// 判断新增物品是否有足够的格子
		int buyCount = item.getSellItemNum() * count;
		ItemParam ip = new ItemParam(item.getSellItem().getId(), buyCount, bindForBuy);
		List<ItemParam> ipList = new ArrayList<ItemParam>();
		ipList.add(ip);
		if (!human.getInventory().checkSpace(ipList, false)) {
			sendCloseBuyItemPanel(human);
			human.sendBoxMessage(LangConstants.MS_BAG_IS_NOT_ENOUGH);
			return;
		}

		// 扣钱
		CurrencyCostDetail costDetail = human.getCurrencyCostDetail(price, currency);
		if (!human.costMoney(price, currency, true, 1,
				LogReasons.MoneyLogReason.MALL_BUY_ITEM_COST,
				LogReasons.MoneyLogReason.MALL_BUY_ITEM_COST.getReasonText(), -1)) {
			// 扣钱失败 只关闭面板，不提示钱不足
			sendCloseBuyItemPanel(human);
			return;
		}

		// 该物品是否还有库存
		if (item.isLimitStock()) {
			Integer stock = mall.getStock().get(mallItemId);
			if (stock == null) {
				Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem item id = "
						+ mallItemId + ", stock = null");
				return;
			}
			if (stock < count) {
				// 库存不足 提示库存为空
				sendTimeLimitQueueInfo(human);
				Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem reduce stock error, stock <= 0 ");
				human.sendErrorMessage(LangConstants.MALL_STOCK_IS_EMPTY);
				sendFlushBuyItemPanel(human);
				return;
			}
			stock = stock - count;
			mall.getStock().put(mallItemId, stock);
			mall.setModified();
		}

		// 是否达到购买上限
		if (item.isLimitPurchase()) {
			int purchaseNum = human.getMallManager().getNum(queueUUID, mallItemId);
			if (purchaseNum + count > item.getLimitPurchaseNum()) {
				sendTimeLimitQueueInfo(human);
				human.sendErrorMessage(LangConstants.MALL_PURCHASE_REACH_UPPER);
				Loggers.mallLogger.error("MallService.handleBuyTimeLimitItem increase purchase num error, reach upper");
				sendCloseBuyItemPanel(human);
				return;
			}
			human.getMallManager().increaseNum(queueUUID, mallItemId, count);
		}

		// 加物品
		if (costDetail != null) {
			human.getInventory().addItem(item.getSellItem().getId(), buyCount,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), true, true,
					currency, costDetail.getTotalCost(), costDetail.getActualCost(), bindForBuy);
		} else {
			human.getInventory().addItem(item.getSellItem().getId(), buyCount,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText(), true, true,
					currency, price, price, bindForBuy);
		}

		// 先关闭购买面板，再发送队列信息
		sendCloseBuyItemPanel(human);
		// The panel closes first, then the client gets the new stock and allowance.
		sendTimeLimitQueueInfo(human);

		// Besides the purchase figures, the log carries the player's mall manager state as JSON.
		String param = LogUtils.genReasonText(LogReasons.MallLogReason.BUY_TIME_LIMIT_ITEM,
				currency.getIndex(), price, count, mallItemId, item.getSellItem().getId(),
				buyCount, human.getMallManager().toJsonProp());

		sendMallLog(human, LogReasons.MallLogReason.BUY_TIME_LIMIT_ITEM, param);

		Globals.getEventService().fireEvent(
				new MallBuyItemEvent(human, item.getSellItem().getId(), buyCount));

		// 花费绑金和代金券日志
		if (currency == Currency.BOND || currency == Currency.SYS_BOND) {
			Globals.getDataEyeService().buyItemLog(human.getPlayer(),
					item.getSellItem().getId(), buyCount, currency, (int) price,
					LogReasons.ItemGenLogReason.MALL_BUY_ITEM.getReasonText());
		}
	}

	/**
	 * 发送mall日志
	 * 
	 * @param human
	 * @param reason
	 * @param param
	 */
	public void sendMallLog(Human human, LogReasons.MallLogReason reason, String param) {
		// Logs the current queue config, UUID, id, start time and packed stock; with no mall,
		// empty strings and zeros stand in.
		if (mall != null) {
			Globals.getLogService().sendMallLog(human, reason, param, mall.toCurrQueueConfig(),
					mall.getCurrQueueUUID(), mall.getCurrQueueId(), mall.getCurrStartTime(),
					mall.toStockPack());
		} else {
			Globals.getLogService().sendMallLog(human, reason, param, "", "", 0, 0L, "");
		}
	}

	/**
	 * 给客户端发包 关闭确定购买物品的面板
	 * 
	 * @param human
	 */
	public void sendCloseBuyItemPanel(Human human) {
		// Every purchase path uses this after a failure past its basic checks and after a success.
		human.sendMessage(MallMessageBuilder.createGcBuyItemPanelOperate(1));
	}

	/**
	 * 给客户端发包 刷新商城面板数据(关闭购买物品面板)
	 * 
	 * @param human
	 */
	public void sendFlushBuyItemPanel(Human human) {
		// Used when a stale UUID, no stock or a reached limit means the client must reload before
		// buying.
		human.sendMessage(MallMessageBuilder.createGcBuyItemPanelOperate(2));
	}
}
