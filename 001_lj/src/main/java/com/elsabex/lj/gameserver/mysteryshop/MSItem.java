/*
 * One mystery-shop entry, made of an id and a buy state, with a JSON form that stores both as
 * integers.
 */
package com.elsabex.lj.gameserver.mysteryshop;

import com.elsabex.lj.core.util.JsonUtils;

import net.sf.json.JSONObject;

public class MSItem {

	public static final String ID_KEY = "id";
	public static final String STATE_KEY = "state";

	private int id;
	private MysteryShopDef.BuyState state;

	public MSItem(int id, MysteryShopDef.BuyState state) {
		this.id = id;
		this.state = state;
	}

	public static MSItem fromJson(String json) {
		JSONObject obj = JSONObject.fromObject(json);
		int id = JsonUtils.getInt(obj, ID_KEY);
		int stateId = JsonUtils.getInt(obj, STATE_KEY);
		return new MSItem(id, MysteryShopDef.BuyState.valueOf(stateId));
	}

	public String toJson() {
		JSONObject obj = new JSONObject();
		obj.put(ID_KEY, id);
		// A null state is written as 0, so id 5 with no state gives {"id":5,"state":0}. fromJson
		// turns the stored integer back into a state through BuyState.valueOf.
		obj.put(STATE_KEY, state == null ? 0 : state.getIndex());
		return obj.toString();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public MysteryShopDef.BuyState getState() {
		return state;
	}

	public void setState(MysteryShopDef.BuyState state) {
		this.state = state;
	}

}
