/*
 * Holds one apprentice's character id, delayed-removal deadline and the reward tiers each side has
 * claimed, and converts them to and from JSON. Only uuid, deleteTime and the two tier sets are
 * persisted. Name, level, template id, fight power and the online flag are display fields that
 * toJson leaves out and fromJson leaves at their defaults. Each tier set is stored as a JSON array
 * encoded into a string field.
 */
package com.elsabex.lj.gameserver.overman;

import com.elsabex.lj.core.util.JsonUtils;

import java.util.HashSet;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 一个徒弟: 延时开除时间及双方已领的奖励档位; 显示用的字段发消息前由离线数据填充
 */
public class LowermanInfo {
	private long uuid;
	/** 延时开除的到期时间, 0为正常 */
	private long deleteTime;
	/** 师傅已领的档位 */
	private final Set<Integer> overmanRewards = new HashSet<Integer>();
	/** 徒弟已领的档位 */
	private final Set<Integer> lowermanRewards = new HashSet<Integer>();

	private String humanName = "";
	private int level;
	private int templateId;
	private int fightPower;
	private boolean isOnline;

	public LowermanInfo() {
	}

	public LowermanInfo(long uuid) {
		this.uuid = uuid;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		obj.put("uuid", uuid);
		obj.put("deleteTime", deleteTime);
		// Sets are written as stringified arrays, e.g. tiers {1,3} become the string "[1,3]" in
		// HashSet iteration order, so fromJson has to parse that string again.
		obj.put("overmanRewards", JSONArray.fromObject(overmanRewards).toString());
		obj.put("lowermanRewards", JSONArray.fromObject(lowermanRewards).toString());
		return obj;
	}

	public static LowermanInfo fromJson(JSONObject obj) {
		LowermanInfo info = new LowermanInfo(JsonUtils.getLong(obj, "uuid"));
		info.deleteTime = JsonUtils.getLong(obj, "deleteTime");
		// A missing key falls back to "[]", so records without tiers load with empty sets;
		// repeated values in a stored array collapse in the set.
		JSONArray overman = JSONArray.fromObject(JsonUtils.getString(obj, "overmanRewards", "[]"));
		for (int i = 0; i < overman.size(); i++) {
			info.overmanRewards.add(overman.getInt(i));
		}
		JSONArray lowerman = JSONArray.fromObject(JsonUtils.getString(obj, "lowermanRewards", "[]"));
		for (int i = 0; i < lowerman.size(); i++) {
			info.lowermanRewards.add(lowerman.getInt(i));
		}
		return info;
	}

	public long getUuid() {
		return uuid;
	}

	public long getDeleteTime() {
		return deleteTime;
	}

	public void setDeleteTime(long deleteTime) {
		this.deleteTime = deleteTime;
	}

	/**
	 * Returns the live set, so adding to it changes this object; Overman uses add's return value
	 * to detect a tier already claimed.
	 */
	public Set<Integer> getOvermanRewards() {
		return overmanRewards;
	}

	public Set<Integer> getLowermanRewards() {
		return lowermanRewards;
	}

	public String getHumanName() {
		return humanName;
	}

	public void setHumanName(String humanName) {
		this.humanName = humanName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getFightPower() {
		return fightPower;
	}

	public void setFightPower(int fightPower) {
		this.fightPower = fightPower;
	}

	public boolean getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
}
