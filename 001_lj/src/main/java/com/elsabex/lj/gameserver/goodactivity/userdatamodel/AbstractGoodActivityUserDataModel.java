/*
 * Per-player progress for one good activity, kept as a map from target id to a record of how many
 * times the target was reached and how many rewards were given. Subclasses choose the event type
 * they care about, turn events into reach counts through setReachNumOne or addReachNum, and may
 * keep extra state through paramToJsonStr and paramFromJson. userDataToJson and userDataFromJson
 * store both parts as one JSON object. save() only stamps and marks the player's activity record
 * as modified.
 */
package com.elsabex.lj.gameserver.goodactivity.userdatamodel;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityUserPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 玩家活动数据模型基类：记录各目标的达成数和领奖数，子类处理事件和自己的数据
 */
public abstract class AbstractGoodActivityUserDataModel implements IGoodActivityUserDataModel {
	/**
	 * Short JSON keys: "t" holds an array of [targetId, reachNum, giveBonusNum] triples, and "p"
	 * holds the subclass parameter string.
	 */
	private static final String TARGETS_KEY = "t";
	private static final String PARAM_KEY = "p";

	private final AbstractUserGoodActivity userActivity;
	/** 目标id -> 目标记录 */
	private final Map<Integer, TargetInfo> targetInfoMap = new LinkedHashMap<Integer, TargetInfo>();

	public AbstractGoodActivityUserDataModel(AbstractUserGoodActivity userActivity) {
		this.userActivity = userActivity;
	}

	public AbstractUserGoodActivity getUserActivity() {
		return userActivity;
	}

	/**
	 * Creates and stores an empty record on first access. Only write paths use it, so reads
	 * through getReachNum or hasGiveReward never add entries.
	 */
	private TargetInfo getTargetInfo(int targetId) {
		TargetInfo info = targetInfoMap.get(targetId);
		if (info == null) {
			info = new TargetInfo(targetId);
			targetInfoMap.put(targetId, info);
		}
		return info;
	}

	public int getReachNum(int targetId) {
		TargetInfo info = targetInfoMap.get(targetId);
		return info == null ? 0 : info.getReachNum();
	}

	/**
	 * Adds to the existing count, starting from 0 if there is no record; for example, reach 2 plus
	 * num 3 gives 5. It does not save, leaving that to the caller.
	 */
	public void addReachNum(int targetId, int num) {
		TargetInfo info = getTargetInfo(targetId);
		info.setReachNum(info.getReachNum() + num);
	}

	/**
	 * 目标达成一次，已达成过则不变
	 * 
	 * @return 是否有变化
	 */
	public boolean setReachNumOne(int targetId) {
		// Reaching is one-shot here: a count already at 1 or more, such as 3 from addReachNum,
		// stays unchanged and reports no change.
		if (getReachNum(targetId) > 0) {
			return false;
		}
		getTargetInfo(targetId).setReachNum(1);
		return true;
	}

	/** 直接达成目标 */
	public void directReachTarget(int targetId) {
		// Saves only when the count actually moved from 0 to 1.
		if (setReachNumOne(targetId)) {
			save();
		}
	}

	@Override
	public boolean isCareEvent(Event<?> event) {
		// Matches by event type only; a subclass whose getBindEventType returns null cares about
		// no event.
		return event != null && getBindEventType() != null && event.getType() == getBindEventType();
	}

	/**
	 * 前置目标领奖后，以它为前置的目标达成
	 */
	@Override
	public boolean checkOnFinishTarget(long activityId, int targetId) {
		boolean flag = false;
		for (AbstractGoodActivityTargetUnit unit : userActivity.getGoodActivity().getTargetList()) {
			// The hasGiveReward test does not depend on the unit, so once targetId has had a
			// reward given, every unit naming it as prerequisite is marked. For example, after
			// claiming target 10, each unit with preTargetId 10 gets reach 1. The flag is combined
			// with |= so one save covers all changes.
			if (unit.getPreTargetId() == targetId && hasGiveReward(targetId)) {
				flag |= setReachNumOne(unit.getTargetId());
			}
		}
		if (flag) {
			save();
		}
		return flag;
	}

	/** 该目标是否有已达成未领取的奖励 */
	@Override
	public boolean hasUnGiveBonus(int targetId) {
		return getUnGiveBonusNum(targetId) > 0;
	}

	/** 已达成未领取的次数 */
	public int getUnGiveBonusNum(int targetId) {
		TargetInfo info = targetInfoMap.get(targetId);
		// Floors at zero so a given count above the reach count reads as 0; for example, reach 1
		// with given 2 yields 0, not -1.
		return info == null ? 0 : Math.max(0, info.getReachNum() - info.getGiveBonusNum());
	}

	@Override
	public boolean hasGiveReward(int targetId) {
		TargetInfo info = targetInfoMap.get(targetId);
		return info != null && info.getGiveBonusNum() > 0;
	}

	/** 记录领取了bonus次奖励 */
	@Override
	public boolean onGiveBonus(int targetId, int bonus) {
		TargetInfo info = getTargetInfo(targetId);
		// Adds bonus to the given count and saves at once; for example, given 1 plus bonus 2
		// becomes 3. A missing record is created, and the method always returns true.
		info.setGiveBonusNum(info.getGiveBonusNum() + bonus);
		save();
		return true;
	}

	@Override
	public boolean hasBonus() {
		// Only targets with a record are scanned; a target never touched has reach 0 and so no
		// pending reward.
		for (Integer targetId : targetInfoMap.keySet()) {
			if (hasUnGiveBonus(targetId)) {
				return true;
			}
		}
		return false;
	}

	/** 没有事件可自动加入的活动不加入 */
	@Override
	public boolean autoJoin(Human human) {
		// By default nothing is reached on joining; subclasses that can derive progress from the
		// player's current state override this.
		return false;
	}

	/** 界面显示的进度，默认为达成数 */
	public int getCurNum(int targetId) {
		return getReachNum(targetId);
	}

	/** 界面显示的第二个进度 */
	public int getCurNumSecond(int targetId) {
		return 0;
	}

	/** 没有可做的事时是否隐藏活动 */
	public boolean needHideOnNothingToDo() {
		return false;
	}

	/** 子类自己的数据，默认没有 */
	public String paramToJsonStr() {
		// The default writes an empty parameter; the overriding subclasses in this package skip
		// loading when handed an empty string.
		return "";
	}

	/** 读取子类自己的数据，默认没有 */
	public void paramFromJson(String jsonStr) {
	}

	@Override
	public String userDataToJson() {
		// Each record becomes a three-element array; for example, target 5 reached twice with one
		// reward given becomes [5,2,1].
		JSONArray targets = new JSONArray();
		for (TargetInfo info : targetInfoMap.values()) {
			JSONArray arr = new JSONArray();
			arr.add(info.getTargetId());
			arr.add(info.getReachNum());
			arr.add(info.getGiveBonusNum());
			targets.add(arr);
		}
		JSONObject obj = new JSONObject();
		obj.put(TARGETS_KEY, targets);
		obj.put(PARAM_KEY, paramToJsonStr());
		return obj.toString();
	}

	@Override
	public void userDataFromJson(String jsonUserData) {
		// Null or empty input leaves the map and the subclass state as constructed.
		if (jsonUserData == null || jsonUserData.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(jsonUserData);
		// optJSONArray returns null when "t" is absent, so data holding only a parameter still
		// loads.
		JSONArray targets = obj.optJSONArray(TARGETS_KEY);
		if (targets != null) {
			for (int i = 0; i < targets.size(); i++) {
				JSONArray arr = targets.getJSONArray(i);
				// The element order must match userDataToJson: id, then reach count, then given
				// count. A loaded record replaces any in-memory record with the same id.
				TargetInfo info = new TargetInfo(arr.getInt(0), arr.getInt(1), arr.getInt(2));
				targetInfoMap.put(info.getTargetId(), info);
			}
		}
		// optString yields an empty string when "p" is missing, which the subclass overrides treat
		// as no data.
		paramFromJson(obj.optString(PARAM_KEY));
	}

	/** 存库 */
	public void save() {
		// Without a persistent record nothing is marked, so changes stay in memory only.
		GoodActivityUserPO po = userActivity.getGoodActivityUserPO();
		if (po != null) {
			po.setLastUpdateTime(Globals.getTimeService().now());
			po.setModified();
		}
	}

	@Override
	public String toString() {
		return userDataToJson();
	}
}
