/*
 * Holds one character's relation lists, one insertion-ordered set of character ids per
 * RelationTypeEnum, and persists them as a single RelationEntity row keyed by character id.
 * toEntity and fromEntity convert between the sets and a JSON object whose keys are the type
 * indexes. setModified queues the life cycle for the common scene's data updater only while it is
 * active.
 */
package com.elsabex.lj.gameserver.relation;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 一个角色的各类关系名单, 按添加先后排列
 */
public class Relation implements PersistanceObject<Long, RelationEntity> {

	private final LifeCycle lifeCycle = new LifeCycleImpl(this);
	private boolean inDb;
	/** 角色id */
	private long charId;
	/**
	 * The constructor gives every type a set, so getList never returns null for a valid type, and
	 * each set drops duplicate ids.
	 */
	private final Map<RelationTypeEnum, Set<Long>> relationMap = new EnumMap<RelationTypeEnum, Set<Long>>(
			RelationTypeEnum.class);

	public Relation() {
		for (RelationTypeEnum type : RelationTypeEnum.values()) {
			relationMap.put(type, new LinkedHashSet<Long>());
		}
	}

	/** 某类关系的名单 */
	public Set<Long> getList(RelationTypeEnum type) {
		return relationMap.get(type);
	}

	@Override
	public RelationEntity toEntity() {
		RelationEntity entity = new RelationEntity();
		entity.setId(charId);
		JSONObject obj = new JSONObject();
		for (Map.Entry<RelationTypeEnum, Set<Long>> entry : relationMap.entrySet()) {
			// Each value is the array's JSON text stored as a string inside the outer object; for
			// example, a type with index k and ids 5 and 9 is stored as "k": "[5,9]".
			obj.put(String.valueOf(entry.getKey().getIndex()), JSONArray.fromObject(entry.getValue()).toString());
		}
		entity.setProps(obj.toString());
		return entity;
	}

	@Override
	public void fromEntity(RelationEntity entity) {
		charId = entity.getId();
		JSONObject obj = JSONObject.fromObject(entity.getProps());
		// Types missing from the stored JSON keep empty sets. Ids are added to the sets already
		// present, so this expects a newly constructed Relation.
		for (RelationTypeEnum type : RelationTypeEnum.values()) {
			String key = String.valueOf(type.getIndex());
			if (obj.containsKey(key)) {
				JSONArray array = JSONArray.fromObject(obj.getString(key));
				for (int i = 0; i < array.size(); i++) {
					relationMap.get(type).add(array.getLong(i));
				}
			}
		}
		// Marks the object as already having a database row.
		inDb = true;
	}

	@Override
	public void setModified() {
		// Changes made while the life cycle is inactive are not queued.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setDbId(Long id) {
		this.charId = id;
	}

	@Override
	public Long getDbId() {
		return charId;
	}

	@Override
	public String getGUID() {
		return "Relation#" + charId;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		return charId;
	}
}
