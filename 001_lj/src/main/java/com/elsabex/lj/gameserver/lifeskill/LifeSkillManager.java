/*
 * Keeps a character's life skills and the state of an ongoing gathering loop. The skills and the
 * last gather time, skill id and resource point are written into one JSON string by toJsonProp and
 * read back by loadJsonProp, while the active-gathering flag lives only in memory. Before the
 * character enters, missing skills are added if the function is open. Each heartbeat repeats
 * gathering through the life skill service once the configured cooldown has passed.
 */
package com.elsabex.lj.gameserver.lifeskill;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.lifeskill.template.LifeSkillTemplate;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 生活技能管理器：技能和正在进行的采集状态，随人物json保存
 */
public class LifeSkillManager implements JsonPropDataHolder, RoleDataHolder {

	private final Human owner;
	/** 技能，key为技能id */
	private final Map<Integer, LifeSkillItem> skillMap = new LinkedHashMap<Integer, LifeSkillItem>();
	/** 上次采集时间 */
	private long lastUpdateTime;
	/** 正在采集的资源类型，0为未采集；不保存，登录时为0 */
	private int lifeSkillFlag;
	/** 连续采集的技能 */
	private int contiSkillId;
	/** 采集的资源点 */
	private int resId;

	public LifeSkillManager(Human owner) {
		this.owner = owner;
	}

	public Human getOwner() {
		return owner;
	}

	public Map<Integer, LifeSkillItem> getSkillMap() {
		return skillMap;
	}

	public LifeSkillItem getLifeSkillItem(int skillId) {
		return skillMap.get(skillId);
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public int getLifeSkillFlag() {
		return lifeSkillFlag;
	}

	public void setLifeSkillFlag(int lifeSkillFlag) {
		this.lifeSkillFlag = lifeSkillFlag;
	}

	public void setContiSkillId(int contiSkillId) {
		this.contiSkillId = contiSkillId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	/** 心跳：正在采集且开始采集的CD已过时，继续采集一次 */
	public void onHeartBeat() {
		// Nothing happens while the flag is 0 or negative, or before the cooldown ends. With
		// lastUpdateTime 10000 and a cooldown of 3000, a heartbeat at 12500 returns and one at
		// 13000 gathers again.
		if (lifeSkillFlag <= 0
				|| Globals.getTimeService().now() - lastUpdateTime < Globals.getGameConstants().getLifeSkillCostCD()) {
			return;
		}
		// Reuses the stored skill and resource ids and passes false, whereas the client request
		// handler passes true.
		Globals.getLifeSkillService().useLifeSkill(owner, contiSkillId, resId, false);
	}

	@Override
	public void load() {
	}

	@Override
	public void checkAfterRoleLoad() {
	}

	/**
	 * 生活技能功能已开启时，补上尚未拥有的技能（1级1层）
	 */
	@Override
	public void checkBeforeRoleEnter() {
		if (!Globals.getFuncService().hasOpenedFunc(owner, FuncDef.FuncTypeEnum.LIFE_SKILL)) {
			return;
		}
		for (LifeSkillTemplate tpl : Globals.getTemplateCacheService().getAll(LifeSkillTemplate.class).values()) {
			// Only absent ids are added, so an existing level, layer and proficiency are kept. The
			// owner is marked modified only when something was added.
			if (!skillMap.containsKey(tpl.getId())) {
				skillMap.put(tpl.getId(), new LifeSkillItem(tpl.getId(), 1, 1, 0));
				owner.setModified();
			}
		}
	}

	@Override
	public String toJsonProp() {
		JSONObject json = new JSONObject();
		JSONArray skills = new JSONArray();
		// LinkedHashMap order means skills are written in the order they were first put into the
		// map.
		for (LifeSkillItem item : skillMap.values()) {
			skills.add(item.toJson());
		}
		json.put("skills", skills);
		json.put("time", lastUpdateTime);
		json.put("conti", contiSkillId);
		json.put("res", resId);
		return json.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty text leaves the map and the fields unchanged.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject json = JSONObject.fromObject(value);
		JSONArray skills = json.optJSONArray("skills");
		// A missing skills array is skipped. A repeated id keeps the later entry, and entries
		// already in the map stay unless the array contains their id.
		for (int i = 0; skills != null && i < skills.size(); i++) {
			LifeSkillItem item = LifeSkillItem.fromJson(skills.getJSONObject(i));
			skillMap.put(item.getSkillId(), item);
		}
		// Missing keys read as 0 through the opt getters.
		lastUpdateTime = json.optLong("time");
		contiSkillId = json.optInt("conti");
		resId = json.optInt("res");
	}
}
