/*
 * Tracks, per player, how many times each bound-id behavior has been done, keyed first by behavior
 * type and then by a long id. Each type has one shared base record that holds the template cap and
 * the next reset time, and every per-id record of that type points to it. Most reads and writes
 * first call resetBehaviorRecord, which zeroes all of a type's records once its reset time has
 * passed and moves that time forward by whole periods. The whole state is saved and restored as
 * one JSON object through toJsonProp and loadJsonProp.
 */
package com.elsabex.lj.gameserver.behavior.bindid;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.behavior.template.BindIdBehaviorTemplate;
import com.elsabex.lj.gameserver.cache.service.TemplateCacheService;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class BindIdBehaviorManager implements JsonPropDataHolder {
	
	/**
	 * Age limit in days applied on load: records of types whose strategy is not REFRESH_ONCE_TIME
	 * are dropped when their last operation is older than this.
	 */
	public static int MAX_REFRESH_DAY = 30;
	private Human human = null;
	/**
	 * One base per type, created in the constructor and replaced by any base that loadJsonProp
	 * reads.
	 */
	private Map<BindIdBehaviorTypeEnum, BindIdBehaviorRecordBase> behaviorBaseMap = null;
	/**
	 * Per-type map from behavior id to its record; getBindIdBehaviorRecord adds records to it on
	 * first access.
	 */
	private Map<BindIdBehaviorTypeEnum, Map<Long, BindIdBehaviorRecord>> behaviorMap = null;

	public BindIdBehaviorManager(Human human) {
		if (human == null) {
			throw new IllegalArgumentException("human is null");
		}
		this.human = human;
		behaviorBaseMap = new HashMap<BindIdBehaviorTypeEnum, BindIdBehaviorRecordBase>();
		behaviorMap = new HashMap<BindIdBehaviorTypeEnum, Map<Long, BindIdBehaviorRecord>>();
		// 初始化
		for (BindIdBehaviorTypeEnum behaviorType : BindIdBehaviorTypeEnum.values()) {
			behaviorBaseMap.put(behaviorType, new BindIdBehaviorRecordBase());
			behaviorMap.put(behaviorType, new HashMap<Long, BindIdBehaviorRecord>());
		}
	}

	/**
	 * Copies each type's cap from the template whose key equals the type's index, then applies any
	 * reset that is due. A type without a template keeps a cap of 0, and a null service or
	 * template map leaves everything unchanged.
	 */
	public void init(TemplateCacheService tempServ) {
		if (tempServ == null) {
			return;
		}
		Map<Integer, BindIdBehaviorTemplate> behavTplMap = tempServ.getAll(BindIdBehaviorTemplate.class);
		if (behavTplMap == null) {
			return;
		}
		for (BindIdBehaviorTypeEnum behaviorType : BindIdBehaviorTypeEnum.values()) {
			BindIdBehaviorTemplate behavTpl = behavTplMap.get(behaviorType.getIndex());
			BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
			if (brb == null || behavTpl == null) {
				continue;
			}
			brb.setOpCountMax(behavTpl.getOpCountMax());
			resetBehaviorRecord(behaviorType);
		}
		resetBehaviorMaxOpVip();
	}

	public void resetBehaviorMaxOpVip() {
		
	}

	/**
	 * Returns the record for the id, creating and storing a zeroed one on first access, so even
	 * read-only queries add entries that toJsonProp later saves. Returns null only when the type
	 * has no base or map, for example a null type.
	 */
	private BindIdBehaviorRecord getBindIdBehaviorRecord(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return null;
		}
		Map<Long, BindIdBehaviorRecord> bm = behaviorMap.get(behaviorType);
		if (bm == null) {
			return null;
		}
		BindIdBehaviorRecord br = bm.get(behaviorId);
		if (br == null) {
			br = new BindIdBehaviorRecord();
			br.setId(behaviorId);
			br.setOpCount(0);
			br.setOpAddCount(0);
			br.setLastOpTime(Globals.getTimeService().now());
			br.setBehaviorRecordBase(brb);
			bm.put(behaviorId, br);
		}
		return br;
	}

	// 增加一次额外次数
	public boolean addOp(BindIdBehaviorTypeEnum behaviorType, int behaviorId) {
		final BindIdBehaviorRecord br = getBindIdBehaviorRecord(behaviorType, behaviorId);
		if (br == null) {
			return false;
		}
		// The record was fetched before this reset, but resets zero records in place, so the
		// increment below still lands on the live record.
		resetBehaviorRecord(behaviorType);
		int oldOpCount = br.getOpCount();
		int newOpCount = oldOpCount;
		int oldAddCount = br.getOpAddCount();
		br.setOpAddCount(br.getOpAddCount() + 1);
		int newAddCount = br.getOpAddCount();
		// 记录日志
        Globals.getLogService().sendBehaviorLog(human,LogReasons.BehaviorLogReason.ADD_OP_ADD_COUNT,"bindid", behaviorType.getIndex(), oldOpCount, newOpCount, oldAddCount, newAddCount);
		return true;
	}

	// 已操作次数，可刷新时视为0
	public int getCount(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		BindIdBehaviorRecord br = getBindIdBehaviorRecord(behaviorType, behaviorId);
		if (br == null) {
			return 0;
		}
		// When the reset time has passed but no reset has run yet, the stale count is reported as
		// 0 and the record is left unchanged.
		if (isCanRefreshBehavior(behaviorType)) {
			return 0;
		}
		return br.getOpCount();
	}

	// 返回最大次数，最大次数是基本次数+额外次数
	public int getMaxCount(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		BindIdBehaviorRecord br = getBindIdBehaviorRecord(behaviorType, behaviorId);
		if (br == null) {
			return 0;
		}
		BindIdBehaviorRecordBase brb = br.getBehaviorRecordBase();
		// For example, a template cap of 3 plus 1 added gives 4.
		return brb.getOpCountMax() + br.getOpAddCount();
	}
	
	//获取基本最大次数（不含额外次数）
	public int getMaxCountRaw(BindIdBehaviorTypeEnum behaviorType) {
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return 0;
		}
		return brb.getOpCountMax();
	}

	/** 剩余可用次数 */
	public int getLeftCount(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		// Applies any due reset first, so both counts below are read after it. Example: cap 3, one
		// added and two done gives 4 - 2 = 2; the clamp keeps a negative result at 0.
		resetBehaviorRecord(behaviorType);
		int leftCount = getMaxCount(behaviorType, behaviorId) - getCount(behaviorType, behaviorId);
		if (leftCount < 0) {
			leftCount = 0;
		}
		return leftCount;
	}

	public int getOpAddCount(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		final BindIdBehaviorRecord br = getBindIdBehaviorRecord(behaviorType, behaviorId);
		if (br == null) {
			return 0;
		}
		return br.getOpAddCount();
	}

	// 检查是否能刷新
	public boolean isCanRefreshBehavior(BindIdBehaviorTypeEnum behaviorType) {
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return false;
		}
		long resetTime = brb.getResetTime();
		// A stored reset time of 0 counts as already due whenever the type's strategy allows
		// refreshing.
		if (behaviorType.getRefreshImpl().canRefresh() && resetTime <= Globals.getTimeService().now()) {
			return true;
		}
		return false;
	}

	// 行为刷新
	private void resetBehaviorRecord(BindIdBehaviorTypeEnum behaviorType) {
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return;
		}
		if (isCanRefreshBehavior(behaviorType)) {
			resetBehaviorNoCheck(behaviorType, false);
		}
	}

	/**
	 * Moves the type's reset time to the first scheduled point after now and zeroes every record
	 * of the type. With isForce the stored time is ignored and the schedule restarts from
	 * buildInitResetTime.
	 */
	private void resetBehaviorNoCheck(BindIdBehaviorTypeEnum behaviorType, boolean isForce) {
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return;
		}
		long resetTime = brb.getResetTime();
		if(isForce){
			resetTime = 0;
		}
		long now = Globals.getTimeService().now();
		long nextResetTime = resetTime;
		if (nextResetTime <= 0) {
			nextResetTime = behaviorType.getRefreshImpl().buildInitResetTime(behaviorType);
		}
		if (nextResetTime <= now) {
			long periodTime = behaviorType.getRefreshImpl().getPeriod(behaviorType);
			if (periodTime > 0) {
				// Number of whole periods needed to get past now. With nextResetTime 100, now 350
				// and period 100, count is 250 / 100 + 1 = 3 and the new time is 400; when now
				// equals nextResetTime the result is exactly one period later.
				long count = (now - nextResetTime) / periodTime + 1;
				nextResetTime = nextResetTime + periodTime * count;
			} else {
				// Without a positive period no next reset is scheduled, and the stored 0 then
				// reads as due in isCanRefreshBehavior.
				nextResetTime = 0;
			}
		}
		brb.setResetTime(nextResetTime);
		Map<Long, BindIdBehaviorRecord> bm = behaviorMap.get(behaviorType);
		// Records are zeroed in place rather than removed, so each keeps its id and its link to
		// the base.
		for (BindIdBehaviorRecord br : bm.values()) {
			br.setOpCount(0);
			br.setOpAddCount(0);
			br.setLastOpTime(now);
		}
		human.setModified();
		Loggers.humanLogger.info("resetBehaviorNoCheck;behaviorType=" + behaviorType + ";resetTime="
				+ TimeUtils.formatYMDHMTime(resetTime) + ";nextResetTime=" + TimeUtils.formatYMDHMTime(nextResetTime)
				+ ";now=" + TimeUtils.formatYMDHMTime(now)+";isForce="+isForce);
	}

	/**
	 * Returns the next reset time after applying any reset that is due, or 0 when the type has no
	 * base.
	 */
	public long getCurResetTime(BindIdBehaviorTypeEnum behaviorType) {
		long resetTime = 0;
		BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
		if (brb == null) {
			return resetTime;
		}
		resetBehaviorRecord(behaviorType);
		resetTime = brb.getResetTime();
		return resetTime;
	}

	/**
	 * Previous reset point, taken as the next one minus one period and clamped at 0. A next time
	 * of 400 with period 100 gives 300, and a next time of 0 stays 0.
	 */
	public long getLastRestTime(BindIdBehaviorTypeEnum behaviorType) {
		long lastResetTime = getCurResetTime(behaviorType);
		if (lastResetTime > 0) {
			lastResetTime -= behaviorType.getRefreshImpl().getPeriod(behaviorType);
		}
		if (lastResetTime < 0) {
			lastResetTime = 0;
		}
		return lastResetTime;
	}

	/**
	 * Allowed while the done count is below the cap plus the added count; a refresh that is due
	 * but not yet applied makes the done count read as 0.
	 */
	public boolean canDo(BindIdBehaviorTypeEnum bindIdBehaviorType, long behaviorId) {
		if (bindIdBehaviorType == null) {
			return false;
		}
		BindIdBehaviorRecord br = getBindIdBehaviorRecord(bindIdBehaviorType, behaviorId);
		if (br == null) {
			return false;
		}
		if (getCount(bindIdBehaviorType, behaviorId) < getMaxCount(bindIdBehaviorType, behaviorId)) {
			return true;
		}
		return false;
	}

	public boolean doBehavior(BindIdBehaviorTypeEnum behaviorType, long behaviorId) {
		if (!canDo(behaviorType, behaviorId)) {
			return false;
		}
		// The due reset is applied before the increment, so the new count starts from the zeroed
		// value.
		resetBehaviorRecord(behaviorType);
		BindIdBehaviorRecord br = getBindIdBehaviorRecord(behaviorType, behaviorId);
		int oldOpCount = br.getOpCount();
		int oldAddCount = br.getOpAddCount();
		int newAddCount = oldAddCount;
		br.setOpCount(br.getOpCount() + 1);
		br.setLastOpTime(Globals.getTimeService().now());
		human.setModified();
		int newOpCount = br.getOpCount();
		Globals.getLogService().sendBehaviorLog(human,LogReasons.BehaviorLogReason.DO_BEHAVIOR,"bindid", behaviorType.getIndex(), oldOpCount, newOpCount, oldAddCount, newAddCount);
		return true;
	}
	
	/**
	 * Writes one entry per type except UNKNOWN, keyed by the type's index as a string. Its value
	 * is a two-element array: the string from the base's toJson, then an array holding each
	 * record's toJson string.
	 */
	@Override
	public String toJsonProp() {
		final BindIdBehaviorTypeEnum[] behavTypes = BindIdBehaviorTypeEnum.values();
		final JSONObject json = new JSONObject();
		for (BindIdBehaviorTypeEnum behaviorType : behavTypes) {
			if (behaviorType == BindIdBehaviorTypeEnum.UNKNOWN) {
				continue;
			}
			final BindIdBehaviorRecordBase brb = behaviorBaseMap.get(behaviorType);
			if (brb == null) {
				continue;
			}
			final Map<Long, BindIdBehaviorRecord> brMap = behaviorMap.get(behaviorType);
			if (brMap == null) {
				continue;
			}
			JSONArray bMapJsonArr = new JSONArray();
			bMapJsonArr.add(brb.toJson());
			JSONArray brMapJsonArr = new JSONArray();
			for (BindIdBehaviorRecord br : brMap.values()) {
				String brJson = br.toJson();
				if (brJson != null) {
					brMapJsonArr.add(brJson);
				}
			}
			bMapJsonArr.add(brMapJsonArr);

			String key = String.valueOf(behaviorType.getIndex());
			json.put(key, bMapJsonArr);
		}
		return json.toString();
	}

	/**
	 * Rebuilds state from the format toJsonProp writes; types absent from the object keep their
	 * current base and records. A loaded base replaces the current one, and each loaded record is
	 * linked to it before parsing. A loaded record overwrites any existing record with the same
	 * id.
	 */
	@Override
	public void loadJsonProp(String value) {
		if (value == null || value.equalsIgnoreCase("")) {
			return;
		}
		final BindIdBehaviorTypeEnum[] behaviorTypes = BindIdBehaviorTypeEnum.values();
		JSONObject json = JSONObject.fromObject(value);
		long now = Globals.getTimeService().now();
		for (BindIdBehaviorTypeEnum behaviorType : behaviorTypes) {
			String key = String.valueOf(behaviorType.getIndex());
			if (!json.containsKey(key)) {
				continue;
			}
			String brStr = json.getString(key);
			JSONArray bMapJsonArr = JSONArray.fromObject(brStr);
			String brbStr = bMapJsonArr.getString(0);
			if (brbStr != null) {
				BindIdBehaviorRecordBase brb = new BindIdBehaviorRecordBase();
				brb.loadJson(brbStr);
				behaviorBaseMap.put(behaviorType, brb);
			}

			JSONArray brMapJsonArr = bMapJsonArr.getJSONArray(1);
			if (brMapJsonArr == null || brMapJsonArr.isEmpty()) {
				continue;
			}
			for (int j = 0; j < brMapJsonArr.size(); j++) {
				String brJsonStr = brMapJsonArr.getString(j);
				if (brJsonStr == null) {
					continue;
				}
				BindIdBehaviorRecord br = new BindIdBehaviorRecord();
				br.setBehaviorRecordBase(behaviorBaseMap.get(behaviorType));
				br.loadJson(brJsonStr);
				// 一次性刷新的记录全部加载，其他记录只加载最近MAX_REFRESH_DAY天内操作过的
				if(behaviorType.getRefreshImpl() == BindIdBehaviorImplFactory.REFRESH_ONCE_TIME
						|| br.getLastOpTime() >= (now - MAX_REFRESH_DAY*TimeUtils.DAY)){
					behaviorMap.get(behaviorType).put(br.getId(), br);
				}
			}
		}
	}
	
	// Gm清除
	public void gmClear(BindIdBehaviorTypeEnum behaviorType) {
		// Removes every record of the type and forces the schedule to restart from
		// buildInitResetTime, so the reset loop that follows has no records to zero.
		behaviorMap.get(behaviorType).clear();
		resetBehaviorNoCheck(behaviorType,true);
		human.setModified();
	}
	
	/**
	 * Per-type state shared by all records of that type: the template cap and the next reset time
	 * on the time service's clock. Its private constructor means only the manager creates it, and
	 * it is saved as [opCountMax, resetTime].
	 */
	public class BindIdBehaviorRecordBase {
		private int opCountMax;
		private long resetTime;

		private BindIdBehaviorRecordBase(){
			
		}
		public int getOpCountMax() {
			return opCountMax;
		}

		public void setOpCountMax(int opCountMax) {
			this.opCountMax = opCountMax;
		}

		public long getResetTime() {
			return resetTime;
		}

		public void setResetTime(long resetTime) {
			this.resetTime = resetTime;
		}

		@Override
		public String toString() {
			return "BindIdBehaviorRecordBase [opCountMax=" + opCountMax + ", resetTime=" + resetTime + "]";
		}

		public String toJson() {
			JSONArray jsonArr = new JSONArray();
			jsonArr.add(getOpCountMax());
			jsonArr.add(getResetTime());
			return jsonArr.toString();
		}

		/**
		 * Reads the cap and reset time in toJson order; an empty array leaves both fields
		 * unchanged.
		 */
		public void loadJson(String json) {
			if (json == null || json.equalsIgnoreCase("")) {
				return;
			}
			JSONArray jsonArr = JSONArray.fromObject(json);
			if (jsonArr == null || jsonArr.isEmpty()) {
				return;
			}
			setOpCountMax(jsonArr.getInt(0));
			setResetTime(jsonArr.getLong(1));
		}
	}

	/**
	 * Counts for one behavior id: opCount holds operations done since the last reset and
	 * opAddCount the extra allowance, and each reset zeroes both. It is saved as [id, opCount,
	 * opAddCount, lastOpTime]; the base link is not saved and is set by the loader.
	 */
	public class BindIdBehaviorRecord {
		private long id;
		private int opCount;
		private int opAddCount;
		private long lastOpTime;
		private BindIdBehaviorRecordBase behaviorRecordBase;

		private BindIdBehaviorRecord(){
			
		}
		public long getId() {
			return id;
		}

		public void setId(long id) {
			this.id = id;
		}

		public int getOpCount() {
			return opCount;
		}

		public void setOpCount(int opCount) {
			this.opCount = opCount;
		}

		public int getOpAddCount() {
			return opAddCount;
		}

		public void setOpAddCount(int opAddCount) {
			this.opAddCount = opAddCount;
		}

		public long getLastOpTime() {
			return lastOpTime;
		}

		public void setLastOpTime(long lastOpTime) {
			this.lastOpTime = lastOpTime;
		}

		public BindIdBehaviorRecordBase getBehaviorRecordBase() {
			return behaviorRecordBase;
		}

		public void setBehaviorRecordBase(BindIdBehaviorRecordBase behaviorRecordBase) {
			this.behaviorRecordBase = behaviorRecordBase;
		}

		@Override
		public String toString() {
			return "BindIdBehaviorRecord [id=" + id + ", opCount=" + opCount + ", opAddCount=" + opAddCount
					+ ", lastOpTime=" + lastOpTime + ", behaviorReocrdBase=" + behaviorRecordBase + "]";
		}

		public String toJson() {
			JSONArray jsonArr = new JSONArray();
			jsonArr.add(getId());
			jsonArr.add(getOpCount());
			jsonArr.add(getOpAddCount());
			jsonArr.add(getLastOpTime());
			return jsonArr.toString();
		}

		/**
		 * Reads the four fields in toJson order; an empty array leaves the record unchanged.
		 */
		public void loadJson(String json) {
			if (json == null || json.equalsIgnoreCase("")) {
				return;
			}
			JSONArray jsonArr = JSONArray.fromObject(json);
			if (jsonArr == null || jsonArr.isEmpty()) {
				return;
			}
			setId(jsonArr.getLong(0));
			setOpCount(jsonArr.getInt(1));
			setOpAddCount(jsonArr.getInt(2));
			setLastOpTime(jsonArr.getLong(3));
		}
	}

}
