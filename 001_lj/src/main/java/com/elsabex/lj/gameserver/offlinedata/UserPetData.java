/*
 * Carries one ordinary pet's uuid, template id and current hp, mp, life and sp, and converts them
 * to and from a JSON object with short keys. Only the template id is stored, and getTemplate looks
 * the template up in the template cache on every call.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;

import net.sf.json.JSONObject;

/**
 * 宠物的离线动态数据：血、蓝、寿命、怒气
 */
public class UserPetData
{
	private long	uuid;
	private int		templateId;
	private long	hp;
	private long	mp;
	private long	life;
	private int		sp;

	/**
	 * The fields hp, mp, life and sp are not constructor arguments and start at 0, so callers such
	 * as addPetData set them afterwards.
	 */
	public UserPetData(long uuid, int templateId)
	{
		this.uuid = uuid;
		this.templateId = templateId;
	}

	public PetTemplate getTemplate()
	{
		return Globals.getTemplateCacheService().get(templateId, PetTemplate.class);
	}

	public long getUuid()
	{
		return uuid;
	}

	public long getHp()
	{
		return hp;
	}

	public void setHp(long hp)
	{
		this.hp = hp;
	}

	public long getMp()
	{
		return mp;
	}

	public void setMp(long mp)
	{
		this.mp = mp;
	}

	public long getLife()
	{
		return life;
	}

	public void setLife(long life)
	{
		this.life = life;
	}

	public int getSp()
	{
		return sp;
	}

	public void setSp(int sp)
	{
		this.sp = sp;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		json.put("id", uuid);
		json.put("tpl", templateId);
		json.put("hp", hp);
		json.put("mp", mp);
		json.put("life", life);
		json.put("sp", sp);
		return json;
	}

	public static UserPetData fromJson(JSONObject json)
	{
		// The keys read here must match those written by toJson: id, tpl, hp, mp, life and sp.
		UserPetData data = new UserPetData(JsonUtils.getLong(json, "id"), JsonUtils.getInt(json, "tpl"));
		data.hp = JsonUtils.getLong(json, "hp");
		data.mp = JsonUtils.getLong(json, "mp");
		data.life = JsonUtils.getLong(json, "life");
		data.sp = JsonUtils.getInt(json, "sp");
		return data;
	}
}
