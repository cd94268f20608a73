/*
 * Holds the single server-wide mall state: the configured and current time-limit queue, its UUID
 * and id, stock per time-limited item, and broadcast bookkeeping. It is stored as one MallEntity
 * whose props column is a JSON object. toEntity and fromEntity use the same keys, and the queue
 * and stock are nested inside that object as JSON strings. setModified queues the lifecycle with
 * the common scene's data updater only while it is active, so changes made before activation are
 * not queued.
 */
package com.elsabex.lj.gameserver.mall;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.db.model.MallEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 全服唯一的商城数据: 限时队列及当前队列的库存
 */
public class Mall implements PersistanceObject<Long, MallEntity> {

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	private long id;
	/** GM配置的开始时间 */
	private long startConfigTime;
	/** GM配置的队列 */
	private String queueConfig = "";
	/** 当前队列的开始时间 */
	private long currStartTime;
	/** 时间队列, 队头为当前队列 */
	private LinkedList<Integer> timeLimitQueue = new LinkedList<Integer>();
	/** 当前队列的唯一标识, 每次换队列时重新生成 */
	private String currQueueUUID = "";
	/** 当前队列id */
	private int currQueueId;
	/** 限时物品id -> 库存 */
	private Map<Integer, Integer> stock = new LinkedHashMap<Integer, Integer>();
	/** 待播报的结束播报点 */
	private List<Integer> endBroadcastList = new ArrayList<Integer>();
	/** 上次开始播报的时间 */
	private long lastStartBroadcastTime;

	/** 当前时间队列, 如"1,2,3" */
	public String toCurrQueueConfig() {
		StringBuilder sb = new StringBuilder();
		for (Integer queueId : timeLimitQueue) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(queueId);
		}
		return sb.toString();
	}

	/** 库存的json */
	public String toStockPack() {
		// Keys become strings because JSON object keys are strings. Example: {101=5} gives
		// {"101":5}. fromEntity turns the keys back into ints with Integer.valueOf.
		JSONObject obj = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : stock.entrySet()) {
			obj.put(String.valueOf(entry.getKey()), entry.getValue());
		}
		return obj.toString();
	}

	@Override
	public MallEntity toEntity() {
		MallEntity entity = new MallEntity();
		// The same id fills both id and charId, and getCharId also returns id.
		entity.setId(id);
		entity.setCharId(id);
		JSONObject obj = new JSONObject();
		obj.put("startConfigTime", startConfigTime);
		obj.put("queueConfig", queueConfig);
		obj.put("currStartTime", currStartTime);
		// The queue and stock are stored as strings inside the JSON object, so fromEntity parses
		// each of them a second time.
		obj.put("queue", JSONArray.fromObject(timeLimitQueue).toString());
		obj.put("queueUUID", currQueueUUID);
		obj.put("queueId", currQueueId);
		obj.put("stock", toStockPack());
		// endBroadcastList is not written, so it starts empty after a reload.
		obj.put("lastStartBroadcastTime", lastStartBroadcastTime);
		entity.setProps(obj.toString());
		return entity;
	}

	@Override
	public void fromEntity(MallEntity entity) {
		id = entity.getId();
		// Absent string keys fall back to the defaults given here: queueConfig "", queue "[]",
		// queueUUID "" and stock "{}".
		JSONObject obj = JSONObject.fromObject(entity.getProps());
		startConfigTime = JsonUtils.getLong(obj, "startConfigTime");
		queueConfig = JsonUtils.getString(obj, "queueConfig", "");
		currStartTime = JsonUtils.getLong(obj, "currStartTime");
		// Clearing before refilling keeps a second fromEntity call from mixing in old queue
		// entries; stock is cleared the same way below.
		timeLimitQueue.clear();
		JSONArray queue = JSONArray.fromObject(JsonUtils.getString(obj, "queue", "[]"));
		for (int i = 0; i < queue.size(); i++) {
			timeLimitQueue.add(queue.getInt(i));
		}
		currQueueUUID = JsonUtils.getString(obj, "queueUUID", "");
		currQueueId = JsonUtils.getInt(obj, "queueId");
		stock.clear();
		JSONObject stockObj = JSONObject.fromObject(JsonUtils.getString(obj, "stock", "{}"));
		for (Object key : stockObj.keySet()) {
			stock.put(Integer.valueOf(key.toString()), stockObj.getInt(key.toString()));
		}
		lastStartBroadcastTime = JsonUtils.getLong(obj, "lastStartBroadcastTime");
		// Marks the object as already stored, because it was just built from a database row.
		inDb = true;
	}

	@Override
	public void setModified() {
		// A change made while the lifecycle is inactive is not handed to the updater.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(Long id) {
		this.id = id;
	}

	@Override
	public Long getDbId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public String getGUID() {
		// Example: id 1 gives the GUID "Mall#1".
		return "Mall#" + id;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		return id;
	}

	public void setStartConfigTime(long startConfigTime) {
		this.startConfigTime = startConfigTime;
	}

	public void setQueueConfig(String queueConfig) {
		this.queueConfig = queueConfig;
	}

	public long getCurrStartTime() {
		return currStartTime;
	}

	public void setCurrStartTime(long currStartTime) {
		this.currStartTime = currStartTime;
	}

	/**
	 * Returns the live list. Changes made through it reach toEntity only after setModified is
	 * called.
	 */
	public LinkedList<Integer> getTimeLimitQueue() {
		return timeLimitQueue;
	}

	public void setTimeLimitQueue(LinkedList<Integer> timeLimitQueue) {
		this.timeLimitQueue = timeLimitQueue;
	}

	public String getCurrQueueUUID() {
		return currQueueUUID;
	}

	public void setCurrQueueUUID(String currQueueUUID) {
		this.currQueueUUID = currQueueUUID;
	}

	public int getCurrQueueId() {
		return currQueueId;
	}

	public void setCurrQueueId(int currQueueId) {
		this.currQueueId = currQueueId;
	}

	/**
	 * Returns the live map, so callers edit the stock in place and then call setModified.
	 */
	public Map<Integer, Integer> getStock() {
		return stock;
	}

	public List<Integer> getEndBroadcastList() {
		return endBroadcastList;
	}

	public long getLastStartBroadcastTime() {
		return lastStartBroadcastTime;
	}

	public void setLastStartBroadcastTime(long lastStartBroadcastTime) {
		this.lastStartBroadcastTime = lastStartBroadcastTime;
	}
}
