/*
 * Counts, per player, how often each daily-limited action was done, and resets a count lazily once
 * its last recorded time is no longer today. The three maps share keys: lastOpTimeMap decides
 * freshness, countMap holds a count that is valid only while that time is today, and vipAddMap
 * adds VIP capacity on top of the template limit. Within this class, doBehavior is the only path
 * that increments. It checks capacity, resets a stale day, then counts and logs. Counts and times
 * persist through toJsonProp and loadJsonProp, while VIP bonuses are rebuilt by
 * resetBehaviorMaxOpVip and never saved.
 */
package com.elsabex.lj.gameserver.behavior;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.behavior.template.BehaviorTemplate;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.vip.VipDef.VipFuncTypeEnum;

import java.util.EnumMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 人物每日限次行为的计数，每天零点重置；最大次数为模板次数加vip额外次数
 */
public class BehaviorManager implements JsonPropDataHolder {

	private final Human human;
	/** 已操作次数 */
	private final Map<BehaviorTypeEnum, Integer> countMap = new EnumMap<BehaviorTypeEnum, Integer>(BehaviorTypeEnum.class);
	/** 最后操作时间 */
	private final Map<BehaviorTypeEnum, Long> lastOpTimeMap = new EnumMap<BehaviorTypeEnum, Long>(BehaviorTypeEnum.class);
	/** vip额外次数 */
	private final Map<BehaviorTypeEnum, Integer> vipAddMap = new EnumMap<BehaviorTypeEnum, Integer>(BehaviorTypeEnum.class);

	public BehaviorManager(Human human) {
		this.human = human;
	}

	/** 是否有过该行为的记录 */
	public boolean hasBehaviorRecord(BehaviorTypeEnum type) {
		// Stays true after gmClear, which clears only countMap.
		return lastOpTimeMap.containsKey(type);
	}

	/** 上次操作不在今天，计数应重置 */
	public boolean isCanRefreshBehavior(BehaviorTypeEnum type) {
		Long last = lastOpTimeMap.get(type);
		return last != null && !TimeUtils.isSameDay(last, Globals.getTimeService().now());
	}

	private void refresh(BehaviorTypeEnum type) {
		// When the day is stale, this drops the old count and stamps now, so later getCount calls
		// treat the entry as today's. It does nothing when the last time is today or missing.
		if (isCanRefreshBehavior(type)) {
			countMap.remove(type);
			lastOpTimeMap.put(type, Globals.getTimeService().now());
			human.setModified();
		}
	}

	/** 今日已操作次数 */
	public int getCount(BehaviorTypeEnum type) {
		// Reports 0 for a stale day without touching the maps; the reset itself happens only in
		// refresh.
		if (isCanRefreshBehavior(type)) {
			return 0;
		}
		Integer count = countMap.get(type);
		return count == null ? 0 : count;
	}

	/** 今日最大次数 */
	public int getMaxCount(BehaviorTypeEnum type) {
		BehaviorTemplate tpl = Globals.getTemplateCacheService().get(type.getIndex(), BehaviorTemplate.class);
		// A missing template gives a base of 0. For example, template 3 plus VIP bonus 2 gives 5.
		int max = tpl == null ? 0 : tpl.getOpCountMax();
		Integer vipAdd = vipAddMap.get(type);
		return max + (vipAdd == null ? 0 : vipAdd);
	}

	/** 今日剩余次数 */
	public int getLeftCount(BehaviorTypeEnum type) {
		// Clamped so that a count of 4 against a lowered max of 3 gives 0 rather than -1.
		return Math.max(0, getMaxCount(type) - getCount(type));
	}

	public boolean canDo(BehaviorTypeEnum type) {
		return type != null && getCount(type) < getMaxCount(type);
	}

	/** 进行一次行为，次数不足返回false */
	public boolean doBehavior(BehaviorTypeEnum type) {
		if (!canDo(type)) {
			return false;
		}
		// Example: max 5 and count 5 recorded yesterday. canDo sees getCount 0 and passes, refresh
		// removes the old 5, old is 0 and the stored count becomes 1.
		refresh(type);
		int old = getCount(type);
		countMap.put(type, old + 1);
		lastOpTimeMap.put(type, Globals.getTimeService().now());
		human.setModified();
		Globals.getLogService().sendBehaviorLog(human, LogReasons.BehaviorLogReason.DO_BEHAVIOR, "normal", type.getIndex(), old,
				old + 1, 0, 0);
		return true;
	}

	/** GM清空今日次数 */
	public void gmClear(BehaviorTypeEnum type) {
		countMap.remove(type);
		human.setModified();
	}

	/**
	 * 按当前vip等级重新计算各行为的额外次数
	 * 
	 * @param notify 是否下发变化
	 */
	public void resetBehaviorMaxOpVip(boolean notify) {
		// Cleared first so the map holds only values from this pass over the VIP functions.
		vipAddMap.clear();
		for (VipFuncTypeEnum vipFunc : VipFuncTypeEnum.values()) {
			if (vipFunc.getBehaviorTypeEnum() != null) {
				vipAddMap.put(vipFunc.getBehaviorTypeEnum(), Globals.getVipService().getAddCountByVip(human, vipFunc));
			}
		}
		if (notify) {
			human.snapChangedProperty(true);
		}
	}

	@Override
	public String toJsonProp() {
		JSONObject json = new JSONObject();
		for (Map.Entry<BehaviorTypeEnum, Long> e : lastOpTimeMap.entrySet()) {
			JSONArray arr = new JSONArray();
			// getCount writes 0 for a stale day. Each entry is [count, lastTime] under the type
			// index as a string key, e.g. "2":[3,t].
			arr.add(getCount(e.getKey()));
			arr.add(e.getValue());
			json.put(String.valueOf(e.getKey().getIndex()), arr);
		}
		return json.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Loading never clears the maps, so types absent from the JSON keep their current entries.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject json = JSONObject.fromObject(value);
		for (Object key : json.keySet()) {
			// A non-numeric key makes Integer.parseInt throw, and an index that maps to no type is
			// skipped.
			BehaviorTypeEnum type = BehaviorTypeEnum.valueOf(Integer.parseInt(key.toString()));
			if (type == null) {
				continue;
			}
			JSONArray arr = json.getJSONArray(key.toString());
			// vipAddMap is untouched here, so VIP bonuses stay empty until resetBehaviorMaxOpVip
			// runs.
			countMap.put(type, arr.getInt(0));
			lastOpTimeMap.put(type, arr.getLong(1));
		}
	}
}
