/*
 * One member's entry in a corps allocation: identity, score, level, power and job, plus the item
 * id and count handed to them. It round-trips through a flat JSON object via toJsonProp and
 * loadJsonProp, and fromJson builds an instance from such text. Only the item id and count can be
 * changed after construction.
 */
package com.elsabex.lj.gameserver.allocate.model;

import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.renren.games.api.util.JsonUtils;

import net.sf.json.JSONObject;

/**
 * 军团分配成员信息
 */
public class AllocateMemberData implements JsonPropDataHolder {

	private long roleId;
	/** 角色名 */
	private String playerName;
	/** 活动积分 */
	private int score;
	/** 角色等级 */
	private int playerLevel;
	/** 主宠战力 */
	private int playerPower;
	/** 军团职位 */
	private int corpsJob;
	/** 分到的物品id */
	private int itemId;
	/** 分到的物品数量 */
	private int num;

	public AllocateMemberData(long roleId, String playerName, int score, int playerLevel, int playerPower, int corpsJob,
			int itemId, int num) {
		this.roleId = roleId;
		this.playerName = playerName;
		this.score = score;
		this.playerLevel = playerLevel;
		this.playerPower = playerPower;
		this.corpsJob = corpsJob;
		this.itemId = itemId;
		this.num = num;
	}

	public long getRoleId() {
		return roleId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public int getScore() {
		return score;
	}

	public int getPlayerLevel() {
		return playerLevel;
	}

	public int getPlayerPower() {
		return playerPower;
	}

	public int getCorpsJob() {
		return corpsJob;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	@Override
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		// The key names written here must match the ones read back in loadJsonProp.
		obj.put("roleId", roleId);
		obj.put("playerName", playerName);
		obj.put("score", score);
		obj.put("playerLevel", playerLevel);
		obj.put("playerPower", playerPower);
		obj.put("corpsJob", corpsJob);
		obj.put("itemId", itemId);
		obj.put("num", num);
		return obj.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty text leaves every field as it was, so fromJson then returns the all-zero
		// instance.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		// net.sf.json's getLong throws when "roleId" is absent, while optString gives "" for a
		// missing name.
		roleId = obj.getLong("roleId");
		playerName = obj.optString("playerName");
		score = JsonUtils.getInt(obj, "score");
		playerLevel = JsonUtils.getInt(obj, "playerLevel");
		playerPower = JsonUtils.getInt(obj, "playerPower");
		corpsJob = JsonUtils.getInt(obj, "corpsJob");
		itemId = JsonUtils.getInt(obj, "itemId");
		num = JsonUtils.getInt(obj, "num");
	}

	/** 通过json还原 */
	public static AllocateMemberData fromJson(String str) {
		// Starts from zeros and an empty name, so any key loadJsonProp does not set keeps that
		// default.
		AllocateMemberData data = new AllocateMemberData(0, "", 0, 0, 0, 0, 0, 0);
		data.loadJsonProp(str);
		return data;
	}
}
