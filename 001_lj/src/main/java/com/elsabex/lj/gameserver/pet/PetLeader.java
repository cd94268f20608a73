/*
 * The player's own leader entry, which adds a star count per equipment position to the shared pet
 * state. The stars live in an enum-keyed map that is written into the pet JSON as a nested JSON
 * string and read back on load. init and level-ups only set the skill bar or recompute properties.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.item.ItemDef;

import java.util.EnumMap;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 主将（军神），即人物自己；另有各装备部位的星级
 */
public class PetLeader extends Pet {

	/** 装备部位星级 */
	private final Map<ItemDef.Position, Integer> equipStarMap = new EnumMap<ItemDef.Position, Integer>(ItemDef.Position.class);

	public PetLeader() {
		setPetType(PetDef.PetType.LEADER);
	}

	@Override
	public void init() {
		setSkillBarNum(Globals.getGameConstants().getPetDefaultSkillBarNum());
		getPropertyManager().updateProperty(0);
	}

	@Override
	public void onUpgradeLevel(int levels) {
		getPropertyManager().updateProperty(0);
	}

	/**
	 * A position with no recorded star reports 0 rather than null.
	 */
	public int getEquipStars(ItemDef.Position position) {
		Integer star = equipStarMap.get(position);
		return star == null ? 0 : star;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = super.toJson();
		JSONObject stars = new JSONObject();
		for (Map.Entry<ItemDef.Position, Integer> e : equipStarMap.entrySet()) {
			// Each key is the position's numeric index as text, the form that loadJson parses back
			// with Integer.parseInt.
			stars.put(String.valueOf(e.getKey().getIndex()), e.getValue());
		}
		json.put("equipStar", stars.toString());
		return json;
	}

	@Override
	public void loadJson(JSONObject json) {
		super.loadJson(json);
		String str = json.optString("equipStar");
		if (!str.isEmpty()) {
			JSONObject stars = JSONObject.fromObject(str);
			for (Object key : stars.keySet()) {
				// An index with no matching position gives null and is skipped, so unknown keys
				// are dropped on load.
				ItemDef.Position p = ItemDef.Position.valueOf(Integer.parseInt(key.toString()));
				if (p != null) {
					equipStarMap.put(p, stars.getInt(key.toString()));
				}
			}
		}
	}
}
