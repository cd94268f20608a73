/*
 * One unit's output for one skill: an owner identifier, a skill id and a list of report items,
 * rendered as an object holding an array of items. The static helpers manage the phase-keyed maps
 * used by every record type: newContents returns an insertion-ordered map, add appends under a
 * key, and toJson renders each key's list.
 */
package com.elsabex.lj.gameserver.battle.report;

import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 一条战报内容：某单位的某技能产生的一组战报项
 */
public class RecordContent {
	/** 单位标识 */
	private final String owner;
	/** 技能id */
	private final int skillId;
	private final List<ReportItem> items;

	public RecordContent(String owner, int skillId, List<ReportItem> items) {
		this.owner = owner;
		this.skillId = skillId;
		// The items list is kept as given, so later changes the caller makes to it appear in the
		// JSON.
		this.items = items;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		obj.put(BattleReportDefine.RECORD_CONTENT_OWNER, owner);
		obj.put(BattleReportDefine.RECORD_CONTENT_SKILLID, skillId);
		JSONArray arr = new JSONArray();
		for (ReportItem item : items) {
			arr.add(item.toJson());
		}
		obj.put(BattleReportDefine.RECORD_CONTENT_ITEMLIST, arr);
		return obj;
	}

	/** 按阶段key存放的内容追加 */
	static void add(Map<Integer, List<RecordContent>> map, int key, List<RecordContent> contents) {
		List<RecordContent> list = map.get(key);
		// The first add under a key creates its list, and later adds append to it, so repeated
		// calls for one phase keep every entry in call order.
		if (list == null) {
			list = new ArrayList<RecordContent>();
			map.put(key, list);
		}
		list.addAll(contents);
	}

	/** 按阶段key存放的内容转json */
	static JSONObject toJson(Map<Integer, List<RecordContent>> map) {
		JSONObject obj = new JSONObject();
		for (Map.Entry<Integer, List<RecordContent>> e : map.entrySet()) {
			JSONArray arr = new JSONArray();
			for (RecordContent c : e.getValue()) {
				arr.add(c.toJson());
			}
			// For a map from newContents, keys come out in the order they were first added,
			// because it is a LinkedHashMap.
			obj.put(e.getKey(), arr);
		}
		return obj;
	}

	static Map<Integer, List<RecordContent>> newContents() {
		return new LinkedHashMap<Integer, List<RecordContent>>();
	}

	public String getOwner() {
		return owner;
	}

	public int getSkillId() {
		return skillId;
	}

	public List<ReportItem> getItems() {
		return items;
	}
}
