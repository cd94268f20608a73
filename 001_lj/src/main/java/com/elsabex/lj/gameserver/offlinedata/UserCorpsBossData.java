/*
 * Tracks a player's weekly corps boss level and reward count, clearing both when a read falls in a
 * different week from lastUpdateTime, and stores the three fields as a JSON object.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;

import net.sf.json.JSONObject;

public class UserCorpsBossData
{
	public static final String	BOSS_LEVEL_KEY		= "bLevel";
	public static final String	REWARD_NUM_KEY		= "rNum";
	public static final String	LASTUPDATETIME_KEY	= "time";

	/**
	 * boss已经杀到了多少层
	 */
	private int					bossLevel;
	/**
	 * 每周可得军团宝箱的次数
	 */
	private int					rewardNum;

	private long				lastUpdateTime;

	public UserCorpsBossData()
	{

	}

	/**
	 * boss已经杀到了多少层
	 * @return
	 */
	public int getBossLevel()
	{
		long now = Globals.getTimeService().now();
		// The weekly counters reset lazily on read: the first read in a new week zeroes both counters
		// and moves lastUpdateTime to now.
		if (!TimeUtils.isInSameWeek(lastUpdateTime, now))
		{
			//如果不是在同一周
			lastUpdateTime = now;
			this.bossLevel = 0;
			this.rewardNum = 0;
		}
		return bossLevel;
	}

	/**
	 * boss已经杀到了多少层
	 * @param bossLevel
	 */
	public void setBossLevel(int bossLevel)
	{
		// Sets the value without checking the week or moving lastUpdateTime, so a later read in
		// another week still zeroes it.
		this.bossLevel = bossLevel;
	}

	/**
	 * 每周可得军团宝箱的次数
	 * @return
	 */
	public int getRewardNum()
	{
		long now = Globals.getTimeService().now();
		// Applies the same lazy reset as getBossLevel, so reading either counter clears both when
		// a new week has begun.
		if (!TimeUtils.isInSameWeek(lastUpdateTime, now))
		{
			//如果不是在同一周
			lastUpdateTime = now;
			this.bossLevel = 0;
			this.rewardNum = 0;
		}
		return rewardNum;
	}

	/**
	 * 每周可得军团宝箱的次数
	 * @param rewardNum
	 */
	public void setRewardNum(int rewardNum)
	{
		this.rewardNum = rewardNum;
	}

	public long getLastUpdateTime()
	{
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime)
	{
		this.lastUpdateTime = lastUpdateTime;
	}

	public String toJson()
	{
		// Serializing goes through the getters, so a pending weekly reset is applied, and its new
		// time is in place before the last-update time is read and written.
		JSONObject json = new JSONObject();
		json.put(BOSS_LEVEL_KEY, this.getBossLevel());
		json.put(REWARD_NUM_KEY, this.getRewardNum());
		json.put(LASTUPDATETIME_KEY, this.getLastUpdateTime());
		return json.toString();
	}

	public static UserCorpsBossData fromJson(String jsonStr)
	{
		if (jsonStr == null || jsonStr.isEmpty())
		{
			return null;
		}
		JSONObject json = JSONObject.fromObject(jsonStr);
		// Returns null for empty text or for an empty or null object; otherwise the setters
		// restore the stored values unchanged, with no week check until a getter runs.
		if (json == null || json.isEmpty() || json.isNullObject())
		{
			return null;
		}
		UserCorpsBossData data = new UserCorpsBossData();
		data.setBossLevel(JsonUtils.getInt(json, BOSS_LEVEL_KEY));
		data.setRewardNum(JsonUtils.getInt(json, REWARD_NUM_KEY));
		data.setLastUpdateTime(JsonUtils.getLong(json, LASTUPDATETIME_KEY));
		return data;
	}
}
