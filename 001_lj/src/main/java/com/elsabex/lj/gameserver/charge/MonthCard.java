/*
 * Stores a character's month card as a JSON array of template id, expiry time and last daily
 * rebate time. toJsonProp writes the array and loadJsonProp reads it back in the same order.
 */
package com.elsabex.lj.gameserver.charge;

import com.elsabex.lj.gameserver.human.JsonPropDataHolder;

import net.sf.json.JSONArray;

/**
 * 一个角色的月卡，以json存于角色数据
 */
public class MonthCard implements JsonPropDataHolder {
	/** 月卡模板id，0为没有买过 */
	private int tplId;
	/** 到期时间 */
	private long endTime;
	/** 上次领取每日返利的时间 */
	private long lastGiftTime;

	public int getTplId() {
		return tplId;
	}

	public void setTplId(int tplId) {
		this.tplId = tplId;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getLastGiftTime() {
		return lastGiftTime;
	}

	public void setLastGiftTime(long lastGiftTime) {
		this.lastGiftTime = lastGiftTime;
	}

	@Override
	public String toJsonProp() {
		JSONArray arr = new JSONArray();
		// The position of each element is the storage format: loadJsonProp reads positions 0, 1
		// and 2, so inserting or reordering an element breaks cards already saved.
		arr.add(tplId);
		arr.add(endTime);
		arr.add(lastGiftTime);
		return arr.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// A null or empty value leaves the fields as they are, which for a new object means
		// template id 0 and times 0.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONArray arr = JSONArray.fromObject(value);
		tplId = arr.getInt(0);
		endTime = arr.getLong(1);
		lastGiftTime = arr.getLong(2);
	}
}
