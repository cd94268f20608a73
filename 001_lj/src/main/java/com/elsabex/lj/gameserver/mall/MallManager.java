/*
 * Tracks how many of each time-limited item one player has bought, tagged with the UUID of the
 * queue the purchases belong to. A query with a different UUID reads 0, and the first purchase
 * under a new UUID clears the old counts, so limits reset whenever the queue changes. toJsonProp
 * and loadJsonProp save and restore the state as JSON, and every purchase marks the owning Human
 * modified.
 */
package com.elsabex.lj.gameserver.mall;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 玩家在当前限时队列中各限时物品的已购数量, 换队列后清零
 */
public class MallManager implements JsonPropDataHolder {

	private final Human owner;
	/** 购买记录所属的队列 */
	private String queueUUID = "";
	/** 限时物品id -> 已购数量 */
	private final Map<Integer, Integer> numMap = new HashMap<Integer, Integer>();

	public MallManager(Human owner) {
		this.owner = owner;
	}

	/** 在该队列中已购的数量 */
	public int getNum(String queueUUID, int mallItemId) {
		// Example: with "A" stored, a query for "B" returns 0 even though numMap still holds A's
		// counts.
		if (!this.queueUUID.equals(queueUUID)) {
			return 0;
		}
		Integer num = numMap.get(mallItemId);
		return num == null ? 0 : num;
	}

	/** 增加已购数量 */
	public void increaseNum(String queueUUID, int mallItemId, int count) {
		// The UUID is switched before adding so that getNum below sees the new queue. Example: "A"
		// with {7=2}, then increaseNum("B", 7, 1), leaves {7=1} under "B".
		if (!this.queueUUID.equals(queueUUID)) {
			this.queueUUID = queueUUID;
			numMap.clear();
		}
		numMap.put(mallItemId, getNum(queueUUID, mallItemId) + count);
		owner.setModified();
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put("queueUUID", queueUUID);
		JSONObject nums = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : numMap.entrySet()) {
			nums.put(String.valueOf(entry.getKey()), entry.getValue());
		}
		// nums is nested as a string, so loadJsonProp parses it a second time.
		obj.put("nums", nums.toString());
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		numMap.clear();
		// A null or empty value clears the counts but leaves queueUUID as it was.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		queueUUID = JsonUtils.getString(obj, "queueUUID", "");
		JSONObject nums = JSONObject.fromObject(JsonUtils.getString(obj, "nums", "{}"));
		for (Object key : nums.keySet()) {
			numMap.put(Integer.valueOf(key.toString()), nums.getInt(key.toString()));
		}
	}
}
