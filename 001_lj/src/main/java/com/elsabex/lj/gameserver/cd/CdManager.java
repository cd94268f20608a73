/*
 * Keeps one player's cooldown queues, grouped by cooldown type, built from cooldown templates when
 * the manager is created and overlaid with saved state by loadJsonProp. Methods that add,
 * subtract, clear or buy queue time set a queue's start and end times and put the queue on a
 * shared change list, with no duplicates. snapChangedCdQueues later turns that list into one
 * client update message, keeping only queues that have an open-condition template. Gold for
 * clearing or buying is charged in GIFT_BOND currency through the owner, and buying a queue
 * notifies the registered listeners.
 */
package com.elsabex.lj.gameserver.cd;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.cd.template.CdOpenCondTemplate;
import com.elsabex.lj.gameserver.cd.template.CdTemplate;
import com.elsabex.lj.gameserver.cd.template.CdTiredRatioTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.human.msg.GCHumanCdQueueUpdate;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

public class CdManager implements JsonPropDataHolder {

	/** 拥有者对象 */
	private Human _owner;

	/** cd队列map */
	private Map<CdTypeEnum, List<CdQueue>> _cdMap;

	/** 有改动的cd */
	private List<CdQueue> _changedCdQueueList;

	/** cd服务 */
	private CdService _cdServ;
	/** cd管理监听器集 */
	private List<CdListener> _listeners = null;

	public CdManager(Human human, CdService cdServ) {
		if (human == null) {
			throw new IllegalArgumentException("human is null");
		}
		_owner = human;
		_cdServ = cdServ;
		// init calls _cdServ.getAddCdNeedGold, so cdServ must be non-null when at least one
		// cooldown template exists.
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		Map<Integer, CdTemplate> cdtMap = Globals.getTemplateCacheService().getAll(CdTemplate.class);
		// With no template map, _cdMap, the change list and the listeners all stay null, and most
		// methods below would then fail on them.
		if (cdtMap == null) {
			return;
		}
		_cdMap = new HashMap<CdTypeEnum, List<CdQueue>>();
		_changedCdQueueList = new ArrayList<CdQueue>();
		for (Integer cdTypeInt : cdtMap.keySet()) {
			CdTemplate cdTemp = cdtMap.get(cdTypeInt);
			CdTypeEnum cdType = CdTypeEnum.valueOf(cdTypeInt);
			List<CdQueue> cdqList = new ArrayList<CdQueue>();
			int cdQueueMax = cdTemp.getCdQueueMax();
			// Each type gets getCdQueueMax queues indexed from 0; for example max 3 and default 1
			// gives index 0 opened and indexes 1 and 2 closed.
			for (int i = 0; i < cdQueueMax; i++) {
				// 创建队列时，根据模板读取cd队列的其他基本信息
				CdQueue cdq = new CdQueue();
				cdq.setCdType(cdType);
				cdq.setIndex(i);
				cdq.setName(cdTemp.getCdTypeName());
				cdq.setIcon(cdTemp.getIcon());
				cdq.setCdTimeThreshold(cdTemp.getCdTimeThreshold());
				cdq.setOpened(i < cdTemp.getCdQueueDefault());// 根据templete判断默认开启的cd队列
				cdq.setAddNeedGold(_cdServ.getAddCdNeedGold(cdq.getCdType(), i));
				cdq.setKillCdSpaceTime(cdTemp.getKillCdSpaceTime());
				cdq.setKillCdNeedGold(cdTemp.getKillCdNeedGold());
				// New queues start idle, with start and end time both 0 and no operation count.
				cdq.setTimes(0, 0);
				cdqList.add(cdq);
			}
			_cdMap.put(cdType, cdqList);
		}
		_listeners = Arrays.asList(new CdListener[] { new CdGuideListener() });
	}

	public Human getHuman() {
		return _owner;
	}

	/**
	 * 不检查cd队列，直接给一个队列加时间
	 * 
	 * @param cdType
	 * @param index
	 * @param ms
	 */
	public void addTimeWithoutCheck(CdTypeEnum cdType, int index, long ms) {
		// Unlike addTime, this skips canAddTime and uses the caller's index; an index at or past
		// the list size returns with no change.
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		if (cdQueueList.size() <= index) {
			return;
		}
		CdQueue cdq = cdQueueList.get(index);
		if (cdq != null) {
			long currTimeDiff = cdq.getCurrTimeDiff();
			if (currTimeDiff <= 0) {
				cdq.setTimes(0, 0);
			}
			// 已经过了设置的时间间隔，重置计数
			if (cdq.getLastOpTime() <= getOpCountResetTime(_owner)) {
				cdq.setOpCount(0);
			}

			long now = Globals.getTimeService().now();
			long startTime = now;
			// Time stacks onto what is left: with 30000 ms remaining and ms 60000, the end becomes
			// now plus 90000.
			long endTime = startTime + currTimeDiff + computeSpendTime(cdType, ms);
			cdq.setTimes(startTime, endTime);
			cdq.addOpCount(1);// 操作cd的计数 +1
			cdq.setLastOpTime(now);// 最后一次操作cd的时间设置为当前时间
			_owner.setModified();
			if (!_changedCdQueueList.contains(cdq)) {
				_changedCdQueueList.add(cdq);
			}
		}
	}

	/**
	 * 给一个cd队列加上时间
	 * 
	 * @param cdType
	 *            cd队列类型
	 * @param ms
	 *            要加的时间，注意这里不会自动换算成秒
	 */
	public void addTime(CdTypeEnum cdType, long ms) {
		// addTime works on the first queue, in index order, whose own canAddTime is true; if there
		// is none, nothing happens.
		if (!canAddTime(cdType)) {
			return;
		}
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		CdQueue cdq = null;
		for (CdQueue cdQueue : cdQueueList) {
			if (cdQueue.canAddTime()) {
				cdq = cdQueue;
				break;
			}
		}
		if (cdq != null) {
			long currTimeDiff = cdq.getCurrTimeDiff();
			// A queue whose time has run out is zeroed before it is reused; currTimeDiff still
			// holds the value read before the reset.
			if (currTimeDiff <= 0) {
				cdq.setTimes(0, 0);
			}
			// 已经过了设置的时间间隔，重置计数
			if (cdq.getLastOpTime() <= getOpCountResetTime(_owner)) {
				cdq.setOpCount(0);
			}

			long now = Globals.getTimeService().now();
			long startTime = now;
			int spendTime = computeSpendTime(cdType, ms);
			// Example: remaining 10000 ms and ms 5000 gives an end of now plus 15000 ms, and the
			// start moves to now.
			long endTime = startTime + currTimeDiff + spendTime;
			cdq.setTimes(startTime, endTime);
			cdq.addOpCount(1);// 操作cd的计数 +1
			cdq.setLastOpTime(now);// 最后一次操作cd的时间设置为当前时间

			_owner.setModified();
			if (!_changedCdQueueList.contains(cdq)) {
				_changedCdQueueList.add(cdq);
			}
		}

	}

	/**
	 * 计算cd加速要花费的时间(毫秒)
	 * 
	 * @param cdType
	 * @param baseMS
	 * @return
	 */
	public int computeSpendTime(CdTypeEnum cdType, long baseMS) {
		// Returns baseMS cast to int with no scaling; values above Integer.MAX_VALUE wrap on the
		// cast.
		int retMS = (int) baseMS;
		return retMS;
	}

	/**
	 * subtime 给一个cd队列减去时间
	 * 
	 * @param cdType
	 *            cd队列类型
	 * @param index
	 *            cd队列的索引
	 * @param ms
	 *            要减的时间，注意这里不会自动换算成秒
	 */
	public void subTime(CdTypeEnum cdType, int index, long ms) {
		if (cdType == null) {
			return;
		}
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		// index must lie within the type's list, since List.get throws otherwise; an unknown type
		// leaves cdQueueList null.
		CdQueue cdq = cdQueueList.get(index);
		if (cdq != null) {
			long currTimeDiff = cdq.getCurrTimeDiff();
			// 没cd的时候，直接返回
			if (currTimeDiff <= 0) {
				return;
			}
			long now = Globals.getTimeService().now();
			long startTime = now;
			// The remaining time shrinks but never goes below zero: 10000 ms remaining minus 4000
			// gives now plus 6000, while minus 15000 gives an end equal to now. The operation
			// count is not touched.
			long endTime = startTime + Math.max(currTimeDiff - ms, 0);
			cdq.setTimes(startTime, endTime);
			_owner.setModified();
			if (!_changedCdQueueList.contains(cdq)) {
				_changedCdQueueList.add(cdq);
			}
		}
	}

	/**
	 * canadd 是否可以给指定类型的cd加时间
	 * 
	 * @param cdType
	 *            cd队列类型
	 */
	public boolean canAddTime(CdTypeEnum cdType) {
		if (cdType == null) {
			return false;
		}
		// A type with no list in the map would make this loop fail, so callers pass only types
		// that have templates.
		List<CdQueue> cdqList = _cdMap.get(cdType);
		for (CdQueue cdq : cdqList) {
			if (cdq.canAddTime()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取最小cd阈值
	 */
	public long getCdTimeThreshold(CdTypeEnum cdType) {
		List<CdQueue> cdqList = _cdMap.get(cdType);
		if (cdqList != null && cdqList.size() > 0) {
			// Queue 0 stands for the whole type, because the setter below writes the same
			// threshold to every queue of that type.
			CdQueue cdq = cdqList.get(0);
			return cdq.getCdTimeThreshold();
		}
		return 0;
	}

	/**
	 * 设置最小cd阈值,在该类型所有cd中设置
	 */
	public void setCdTimeThreshold(CdTypeEnum cdType, long threshold) {
		List<CdQueue> cdqList = _cdMap.get(cdType);
		if (cdqList != null && cdqList.size() > 0) {
			for (CdQueue cdq : cdqList) {
				cdq.setCdTimeThreshold(threshold);
				if (!_changedCdQueueList.contains(cdq)) {
					_changedCdQueueList.add(cdq);
				}
			}
			_owner.setModified();

		}
	}

	/**
	 * getCdQueue 根据cd类型和索引获取cd队列
	 * 
	 * @param cdType
	 *            cd类型
	 * @param index
	 *            索引
	 * 
	 */
	public CdQueue getCdQueue(CdTypeEnum cdType, int index) {
		if (cdType == null) {
			return null;
		}
		List<CdQueue> cdqList = _cdMap.get(cdType);
		if (cdqList == null) {
			return null;
		}
		// Returns null for a null or unknown type, but an index out of range throws from List.get.
		return cdqList.get(index);
	}

	/**
	 * getCurrTimeDiff 根据cd类型获取第一个队列剩余的时间数(秒)
	 * 
	 * @param cdType
	 *            cd类型
	 */
	public int getCurrTimeDiffWithSeconds(CdTypeEnum cdType) {
		// Integer division drops the fraction, so 1999 ms reads as 1 second.
		return (int) (getCurrTimeDiff(cdType, 0) / 1000);
	}

	/**
	 * getCurrTimeDiff 根据cd类型获取第一个队列剩余的时间数(毫秒)
	 * 
	 * @param cdType
	 *            cd类型
	 * 
	 */
	public long getCurrTimeDiff(CdTypeEnum cdType) {
		return getCurrTimeDiff(cdType, 0);
	}

	/**
	 * getCurrTimeDiff 根据cd类型和索引获取剩余的时间数(毫秒)
	 * 
	 * @param index
	 *            cd队列索引
	 * @param cdType
	 *            cd类型
	 */
	public long getCurrTimeDiff(CdTypeEnum cdType, int index) {
		CdQueue cdq = getCdQueue(cdType, index);
		if (cdq == null) {
			return 0;
		}
		return cdq.getCurrTimeDiff();
	}

	/**
	 * getcdqueues 获取所有的cd队列
	 */
	public CdQueue[] getCdQueues() {
		List<CdQueue> cdqList = new ArrayList<CdQueue>();
		// Walks every CdTypeEnum value, so every value needs a list in _cdMap for addAll to
		// succeed.
		for (CdTypeEnum cdType : CdTypeEnum.values()) {
			cdqList.addAll(_cdMap.get(cdType));
		}
		CdQueue[] cdqArray = cdqList.toArray(new CdQueue[cdqList.size()]);
		return cdqArray;
	}

	/**
	 * 获取cdInfos，用于通信
	 * 
	 * @return
	 */
	public CdQueueInfo[] getCdQueueInfos() {
		// Only display queues are included: all opened ones plus at most one purchasable closed
		// one per type, in enum order.
		List<CdQueue> cdqList = getAllDisplayCdQueue();
		List<CdQueueInfo> cdqInfoList = new ArrayList<CdQueueInfo>();
		for (CdQueue cdQueue : cdqList) {
			cdqInfoList.add(cdQueue.getCdQueueInfo());
		}
		return cdqInfoList.toArray(new CdQueueInfo[0]);
	}

	/**
	 * 将有改动且可见的cd队列发送给客户端
	 * 
	 * @param reset
	 *            发送后是否清空改动列表
	 */
	public void snapChangedCdQueues(boolean reset) {
		int count = _changedCdQueueList.size();
		if (count <= 0) {
			return;
		}
		// A copy is iterated so the list can be cleared afterwards; a message is sent even if
		// every changed queue is filtered out and the array is empty.
		CdQueue[] cdqArray = _changedCdQueueList.toArray(new CdQueue[count]);
		List<CdQueueInfo> cdqInfoList = new ArrayList<CdQueueInfo>(count);
		for (int i = 0; i < count; i++) {
			CdQueue cdq = cdqArray[i];
			if (canVisit(cdq)) {
				cdqInfoList.add(cdq.getCdQueueInfo());
			}
		}
		_owner.sendMessage(new GCHumanCdQueueUpdate(cdqInfoList.toArray(new CdQueueInfo[0])));
		// 只有reset时才清掉改动列表
		if (reset) {
			_changedCdQueueList.clear();
		}
	}

	private boolean canVisit(CdQueue cd) {
		// A queue counts as visible only when the service has an open-condition template for its
		// type and index.
		CdOpenCondTemplate tmpl = _cdServ.getCdOpenCondTemplate(cd.getCdType(), cd.getIndex());
		if (tmpl == null) {
			return false;
		}
		return true;
	}

	/**
	 * 消除cd
	 * 
	 * @param cdType
	 * @param cdIndex
	 */
	public void killTime(CdTypeEnum cdType, int cdIndex) {
		killTime(cdType, cdIndex, true);
	}

	/**
	 * 消除cd
	 * 
	 * @param cdType
	 * @param cdIndex
	 * @param trade
	 *            true:检查金币，false不检查金币
	 */
	public void killTime(CdTypeEnum cdType, int cdIndex, boolean trade) {

		// Unknown types and indexes outside 0 to size minus 1 return quietly, unlike getCdQueue.
		if (!_cdMap.containsKey(cdType)) {
			return;
		}
		List<CdQueue> cdqList = _cdMap.get(cdType);
		if (cdIndex < 0 || cdIndex >= cdqList.size()) {
			return;
		}
		CdQueue cdq = cdqList.get(cdIndex);
		if (cdq == null) {
			return;
		}

		boolean costOk = false;
		if (trade) {
			int needGold = cdq.getKillCurrTimeNeedGold();
			// A zero or negative clear price returns without clearing, so a paid clear never
			// happens for free.
			if (needGold <= 0) {
				return;
			}
			boolean hasEnoughGold = _owner.hasEnoughMoney(needGold, Currency.GIFT_BOND, true);

			String detailReason = LogReasons.MoneyLogReason.CD_KILL.getReasonText();
			// The reason text is a MessageFormat pattern filled with the type index, the queue
			// name and the queue index, in that order.
			detailReason = MessageFormat.format(detailReason, cdq.getCdType().getIndex(), cdq.getName(), cdq.getIndex());
			// The && short-circuits, so costMoney is called only after hasEnoughMoney has passed.
			costOk = hasEnoughGold && _owner.costMoney(needGold, Currency.GIFT_BOND, true, 0, LogReasons.MoneyLogReason.CD_KILL, detailReason, 0);
		}

		// With trade false the queue is cleared at no cost; with trade true it is cleared only
		// when payment succeeded.
		if (costOk || !trade) {
			cdq.setTimes(0, 0);
			_owner.setModified();
			if (!_changedCdQueueList.contains(cdq)) {
				_changedCdQueueList.add(cdq);
			}
		}
	}

	/**
	 * 开启新的cd队列
	 * 
	 * @param cdType
	 *            队列类型
	 */
	public void addCdQueueMax(CdTypeEnum cdType) {
		// 遍历该类型的，找到没开启的，开启，然后按照花费减花费
		if (!_cdMap.containsKey(cdType)) {
			return;
		}
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		CdQueue cdq = null;
		// Takes the first closed queue in index order without checking canVisit, so it may differ
		// from getCanOpenedCdQueue.
		for (CdQueue cdQueue : cdQueueList) {
			if (!cdQueue.isOpened()) {
				cdq = cdQueue;
				break;
			}
		}
		if (cdq == null) {
			return;
		}

		int needGold = cdq.getAddNeedGold();
		// A queue with no positive price cannot be bought here.
		if (needGold <= 0) {
			return;
		}
		boolean hasEnoughGold = _owner.hasEnoughMoney(needGold, Currency.GIFT_BOND, true);
		String detailReason = LogReasons.MoneyLogReason.CD_ADD.getReasonText();
		detailReason = MessageFormat.format(detailReason, cdq.getCdType().getIndex(), cdq.getName());
		boolean costOk = hasEnoughGold && _owner.costMoney(needGold, Currency.GIFT_BOND, true, 0, LogReasons.MoneyLogReason.CD_ADD, detailReason, 0);
		if (costOk) {
			cdq.setOpened(true);
			cdq.setTimes(0, 0);// 初次开启的队列，设置空闲状态，防止玩家未清除的cd时间
			// Every display queue of the type is marked changed, so the client also receives the
			// next closed queue that may now be shown as purchasable.
			List<CdQueue> cdqList = getDisplayCdQueueByType(cdType);

			for (CdQueue cdQueue : cdqList) {
				if (!_changedCdQueueList.contains(cdQueue)) {
					_changedCdQueueList.add(cdQueue);
				}
			}
			// Listeners run only after a successful purchase and receive the newly opened queue.
			for (CdListener listener : _listeners) {
				listener.afterAddCdQueueMax(this.getHuman(), cdq);
			}
		}

	}

	@Override
	public String toJsonProp() {
		JSONArray jsonArr = new JSONArray();
		// Queues are written in enum order, then by index; every CdTypeEnum value must have a list
		// in the map.
		for (CdTypeEnum cdType : CdTypeEnum.values()) {
			List<CdQueue> cdQueueList = _cdMap.get(cdType);
			for (CdQueue cdQueue : cdQueueList) {
				jsonArr.add(cdQueue.toJsonStr());
			}
		}
		return jsonArr.toString();
	}

	@Override
	public void loadJsonProp(String jsonStr) {
		if (jsonStr == null || jsonStr.equals("")) {
			return;
		}
		JSONArray jsonArr = JSONArray.fromObject(jsonStr);
		// 临时对象，用于重用，以提高性能
		CdQueue tempCdq = new CdQueue();
		for (int i = 0; i < jsonArr.size(); i++) {
			String cdqJsonStr = jsonArr.getString(i);
			tempCdq.fromJsonStr(cdqJsonStr);
			CdTypeEnum cdType = tempCdq.getCdType();
			if (cdType == null) {
				Loggers.humanLogger.error("#CdManager#loadJsonProp#cdType is null!cdqJsonStr=" + cdqJsonStr);
				continue;
			}
			List<CdQueue> cdqList = _cdMap.get(cdType);
			// 当加载时发现队列大小比预期的还小，直接返回--属于防错措施
			if (tempCdq.getIndex() >= cdqList.size()) {
				// An index past the template-built list ends the whole load, so later entries are
				// not applied.
				return;
			}
			CdQueue cdq = cdqList.get(tempCdq.getIndex());
			if (cdq == null) {
				return;
			}
			cdq.setTimes(tempCdq.getStartTime(), tempCdq.getEndTime());
			// 设置开启标识
			cdq.setOpened(tempCdq.isOpened());
			cdq.setLastOpTime(tempCdq.getLastOpTime());
			cdq.setOpCount(tempCdq.getOpCount());
		}
	}

	private static long getOpCountResetTime(Human human) {
		GregorianCalendar nowTime = new GregorianCalendar();
		// Built from the system clock in the default time zone rather than
		// Globals.getTimeService(); for example, a reset hour of 5 gives today at 05:00:00, with
		// milliseconds left at 0.
		GregorianCalendar todayOclock = new GregorianCalendar(nowTime.get(Calendar.YEAR), nowTime.get(Calendar.MONTH), nowTime.get(Calendar.DAY_OF_MONTH), human.getCdOpCountResetTime(), 0, 0);
		return todayOclock.getTimeInMillis();
	}

	private float getTiredRatio(CdTypeEnum cdType, int opCount) {

		// Template lookup is keyed by the operation count; with no template the ratio is 0.0f.
		CdTiredRatioTemplate cdTiredRatio = Globals.getTemplateCacheService().get(opCount, CdTiredRatioTemplate.class);
		if (cdTiredRatio == null) {
			// 返回正常时间比率
			return 0.0f;
		}
		return cdTiredRatio.getTiredRatio(cdType);
	}

	/**
	 * 根据传入的cd类型获取开启相应类型队列的数量
	 * 
	 * @return
	 */
	public int getCdQueueNum(CdTypeEnum cdType) {
		int queueNum = 0;
		// A null map, a missing type or an empty list all count as 0 opened queues.
		if (_cdMap == null || _cdMap.get(cdType) == null || _cdMap.get(cdType).size() <= 0) {
			return queueNum;
		}
		List<CdQueue> cdqList = _cdMap.get(cdType);
		for (CdQueue cdQueue : cdqList) {
			if (cdQueue.isOpened()) {
				queueNum++;
			}
		}
		return queueNum;
	}

	/**
	 * 获取CD可以被开启的Queue
	 * 
	 * @param cdType
	 * @return
	 */
	public CdQueue getCanOpenedCdQueue(CdTypeEnum cdType) {
		if (!_cdMap.containsKey(cdType)) {
			return null;
		}
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		CdQueue cdq = null;

		for (CdQueue cdQueue : cdQueueList) {
			// Only a closed queue that also has an open-condition template qualifies; the first
			// one in index order is returned, or null.
			if (!cdQueue.isOpened() && canVisit(cdQueue)) {
				cdq = cdQueue;
				break;
			}
		}
		return cdq;
	}

	/**
	 * 根据cd类型获取应显示的cdQueue队列,用于界面更新
	 * 
	 * @param cdType
	 *            cd类型
	 * @return
	 */
	public List<CdQueue> getDisplayCdQueueByType(CdTypeEnum cdType) {
		List<CdQueue> cdqList = new ArrayList<CdQueue>();
		if (!_cdMap.containsKey(cdType)) {
			return cdqList;
		}
		List<CdQueue> cdQueueList = _cdMap.get(cdType);
		boolean hasDisplayCdQueue = false;
		// Example: open, open, closed and visible, closed and visible yields the first three,
		// since at most one closed queue is shown after the opened ones.
		for (CdQueue cdQueue : cdQueueList) {
			if (cdQueue.isOpened()) {
				cdqList.add(cdQueue);
			} else {
				if (!cdQueue.isOpened() && canVisit(cdQueue) && !hasDisplayCdQueue) {
					cdqList.add(cdQueue);
					hasDisplayCdQueue = true;
				}

			}
		}
		return cdqList;
	}

	/**
	 * 获取所有应显示的cdQueue队列
	 * 
	 * @return
	 */
	public List<CdQueue> getAllDisplayCdQueue() {
		List<CdQueue> cdqList = new ArrayList<CdQueue>();
		for (CdTypeEnum cdType : CdTypeEnum.values()) {
			CdTemplate cdTemplate = Globals.getTemplateCacheService().get(cdType.getIndex(), CdTemplate.class);
			cdqList.addAll(getDisplayCdQueueByType(cdType));
		}
		return cdqList;
	}

	/**
	 * 根据CD类型获取所有队列中距离完成时间最短的队列，返回序号
	 * 
	 * @param typeEnum
	 * @return
	 */
	public int getShortTimeCdQueueIndex(CdTypeEnum typeEnum) {
		if (typeEnum == null) {
			return 0;
		}
		// Strict < keeps the lowest index on ties, so remaining times 5000, 0, 0 return index 1;
		// an empty list returns -1 and a null type returns 0.
		long minCdTime = 0;
		int minCdIndex = -1;
		List<CdQueue> cdQueueList = _cdMap.get(typeEnum);
		for (int i = 0; i < cdQueueList.size(); i++) {
			CdQueue cdQueue = cdQueueList.get(i);
			if (i == 0) {
				minCdTime = cdQueue.getCurrTimeDiff();
				minCdIndex = i;
			} else {
				if (cdQueue.getCurrTimeDiff() < minCdTime) {
					minCdTime = cdQueue.getCurrTimeDiff();
					minCdIndex = i;
				}
			}
		}

		return minCdIndex;

	}

	public void onVipChange() {
		boolean change = false;
		// 暂不开放cd队列
		if (change) {
			// 发消息通知cd队列更新
			snapChangedCdQueues(true);
		}
	}

}
