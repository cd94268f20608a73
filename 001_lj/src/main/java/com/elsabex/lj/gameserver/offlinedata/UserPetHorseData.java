/*
 * Carries one horse's uuid, loy, clo, life, deadline and soul-linked pet ids, and converts them to
 * and from a JSON object with short keys, such as dl for the deadline and links for the id list.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 骑宠的离线动态数据：忠诚、亲密、寿命、到期时间
 */
public class UserPetHorseData
{
	private long	uuid;
	private int		loy;
	private int		clo;
	private long	life;
	/** 到期时间，0为永久 */
	private long	deadline;
	/** 灵魂链接的宠物id */
	private final List<Long>	soulLinkPetIds	= new ArrayList<Long>();

	/**
	 * Only the uuid is set, so a new record's deadline starts at 0 and its link list starts empty.
	 */
	public UserPetHorseData(long uuid)
	{
		this.uuid = uuid;
	}

	public long getUuid()
	{
		return uuid;
	}

	public int getLoy()
	{
		return loy;
	}

	public void setLoy(int loy)
	{
		this.loy = loy;
	}

	public int getClo()
	{
		return clo;
	}

	public void setClo(int clo)
	{
		this.clo = clo;
	}

	public long getLife()
	{
		return life;
	}

	public void setLife(long life)
	{
		this.life = life;
	}

	public long getDeadline()
	{
		return deadline;
	}

	public void setDeadline(long deadline)
	{
		this.deadline = deadline;
	}

	/**
	 * Returns the live list, so callers add or remove link ids on it directly.
	 */
	public List<Long> getSoulLinkPetIds()
	{
		return soulLinkPetIds;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		json.put("id", uuid);
		json.put("loy", loy);
		json.put("clo", clo);
		json.put("life", life);
		json.put("dl", deadline);
		// The ids are written as a JSON array, which fromJson reads back one element at a time
		// with getLong.
		json.put("links", JSONArray.fromObject(soulLinkPetIds));
		return json;
	}

	public static UserPetHorseData fromJson(JSONObject json)
	{
		UserPetHorseData data = new UserPetHorseData(JsonUtils.getLong(json, "id"));
		data.loy = JsonUtils.getInt(json, "loy");
		data.clo = JsonUtils.getInt(json, "clo");
		data.life = JsonUtils.getLong(json, "life");
		data.deadline = JsonUtils.getLong(json, "dl");
		JSONArray links = JsonUtils.getJSONArray(json, "links");
		// If getJSONArray returns null, the loop does not run and the list stays empty.
		for (int i = 0; links != null && i < links.size(); i++)
		{
			data.soulLinkPetIds.add(links.getLong(i));
		}
		return data;
	}
}
