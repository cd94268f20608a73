/*
 * Records one corps event with its type, a text built from the type's pattern and parameters
 * through the language service, and the creation time from the time service. valueOf creates an
 * event; toJson and fromJson round-trip it, storing the type by its index.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsEventType;

import net.sf.json.JSONObject;

/**
 * 军团事件记录
 */
public class CorpsEvent {

	/** 事件类型 */
	private CorpsEventType type;
	/** 事件描述 */
	private String tips;
	/** 发生时间 */
	private long createTime;

	/**
	 * 按事件类型的模板和参数生成事件
	 */
	public static CorpsEvent valueOf(CorpsEventType type, Object... params) {
		CorpsEvent event = new CorpsEvent();
		event.type = type;
		// The parameters are filled into the pattern once here, so only the finished text is kept
		// and serialized.
		event.tips = Globals.getLangService().readSysLang(type.getPattern(), params);
		event.createTime = Globals.getTimeService().now();
		return event;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		obj.put("type", type.getIndex());
		obj.put("tips", tips);
		obj.put("createTime", createTime);
		return obj;
	}

	public static CorpsEvent fromJson(JSONObject obj) {
		CorpsEvent event = new CorpsEvent();
		event.type = CorpsEventType.valueOf(obj.getInt("type"));
		event.tips = obj.getString("tips");
		event.createTime = obj.getLong("createTime");
		return event;
	}

	public CorpsEventType getType() {
		return type;
	}

	public String getTips() {
		return tips;
	}

	public long getCreateTime() {
		return createTime;
	}
}
