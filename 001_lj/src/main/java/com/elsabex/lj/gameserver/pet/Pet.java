/*
 * Abstract base for a role owned by a human, holding the fields shared by every pet type.
 * Persistence is split in two: toEntity and fromEntity cover the base columns (ids, template,
 * type, state, level, color), while toJson and loadJson carry exp, star, name, skills, shortcuts,
 * the five attribute maps, skill bar count and percept progress. setModified therefore queues the
 * base row on the owner's player data updater and also marks the owner modified. Missing map
 * entries read as 0, except growth, which falls back to the template.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.db.model.PetEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.prop.PetPropertyManager;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.role.Role;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 宠物基类：主将、宠物、伙伴、骑宠。基础字段存t_pet_info，其余存在宠物管理器的json中
 */
public abstract class Pet extends Role implements PersistanceObject<Long, PetEntity> {

	/**
	 * Assigned through setOwner, which also copies the owner's char id; while it is null
	 * setModified does nothing.
	 */
	protected Human owner;
	private long uuid;
	private long charId;
	private int templateId;
	private PetDef.PetType petType;
	/**
	 * Defaults are NORMAL state, level 1 and WHITE quality until fromEntity or a setter replaces
	 * them.
	 */
	private int petState = PetDef.PetState.NORMAL.getIndex();
	private int level = 1;
	private long exp;
	private int star;
	private int color = PetDef.PetQuality.WHITE.getIndex();
	private String name = "";
	/** 技能，key为技能id */
	private final Map<Integer, PetSkillInfo> skillMap = new LinkedHashMap<Integer, PetSkillInfo>();
	/** 加点，key为一级属性索引 */
	private final Map<Integer, Integer> addAPropMap = new HashMap<Integer, Integer>();
	/** 培养加成，key为一级属性索引1到5 */
	private final Map<Integer, Integer> trainAddMap = new HashMap<Integer, Integer>();
	/** 最近一次未确认的培养结果 */
	private final Map<Integer, Integer> trainTempMap = new HashMap<Integer, Integer>();
	/** 洗资质得到的成长，key为一级属性索引1到5，没有时取模板成长 */
	private final Map<Integer, Integer> growthMap = new HashMap<Integer, Integer>();
	/** 洗练道具个数，key为成长属性索引6到10 */
	private final Map<Integer, Integer> propItemMap = new HashMap<Integer, Integer>();
	/** 技能快捷栏，key为格子 */
	private final Map<Integer, PetSkillShortcutInfo> skillShortcutMap = new TreeMap<Integer, PetSkillShortcutInfo>();
	private int skillBarNum;
	private int perceptLevel;
	private long perceptExp;
	private int fightPower;
	private int petScore;
	/**
	 * Built during Pet's field initialization, before any subclass constructor body runs, so it
	 * cannot see subclass state at that point.
	 */
	private final PetPropertyManager propertyManager = new PetPropertyManager(this);
	private boolean inDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	/** 新建后的初始化 */
	public abstract void init();

	/** 升级后调用 */
	public abstract void onUpgradeLevel(int levels);

	public PetTemplate getTemplate() {
		// Looked up from the template cache on every call using the current templateId, so
		// changing templateId changes the template returned.
		return Globals.getTemplateCacheService().get(templateId, PetTemplate.class);
	}

	public boolean isLeader() {
		return petType == PetDef.PetType.LEADER;
	}

	public boolean isPet() {
		return petType == PetDef.PetType.PET;
	}

	public boolean isHorse() {
		return petType == PetDef.PetType.HORSE;
	}

	public Human getOwner() {
		return owner;
	}

	public void setOwner(Human owner) {
		this.owner = owner;
		// owner must be non-null; charId is copied here so toEntity writes the owner's id.
		this.charId = owner.getCharId();
	}

	@Override
	public long getUUID() {
		return uuid;
	}

	public void setUUID(long uuid) {
		this.uuid = uuid;
	}

	@Override
	public long getCharId() {
		return charId;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public PetDef.PetType getPetType() {
		return petType;
	}

	public void setPetType(PetDef.PetType petType) {
		this.petType = petType;
	}

	public int getPetState() {
		return petState;
	}

	public void setPetState(int petState) {
		this.petState = petState;
	}

	@Override
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getExp() {
		return exp;
	}

	public void setExp(long exp) {
		this.exp = exp;
	}

	public int getStar() {
		return star;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Map<Integer, PetSkillInfo> getSkillMap() {
		return skillMap;
	}

	public List<PetSkillInfo> getSkillList() {
		// Returns a copy in skill insertion order, since skillMap is a LinkedHashMap; changing the
		// list does not change the pet.
		return new ArrayList<PetSkillInfo>(skillMap.values());
	}

	public void addSkill(PetSkillInfo info) {
		// Keyed by skill id, so adding an id already present replaces the old info but keeps its
		// original position in iteration order.
		skillMap.put(info.getSkillId(), info);
	}

	public Map<Integer, Integer> getAddAPropMap() {
		return addAPropMap;
	}

	/** 某一级属性的加点 */
	public int getAddAProp(int key) {
		Integer v = addAPropMap.get(key);
		// An absent key reads as 0, e.g. an attribute that was never given points.
		return v == null ? 0 : v;
	}

	public int getTrainAddProp(int key) {
		Integer v = trainAddMap.get(key);
		return v == null ? 0 : v;
	}

	public Map<Integer, Integer> getTrainAddMap() {
		return trainAddMap;
	}

	public int getLastTrainTempByKey(int key) {
		Integer v = trainTempMap.get(key);
		return v == null ? 0 : v;
	}

	public Map<Integer, Integer> getTrainTempMap() {
		return trainTempMap;
	}

	/** 一级属性index（1到5）的成长 */
	public int getGrowth(int index) {
		Integer v = growthMap.get(index);
		// Stored growth wins; otherwise the template value for the same index is used, so an index
		// never rerolled follows the template.
		return v == null ? getTemplate().getGrowth(index) : v;
	}

	public void setGrowth(int index, int growth) {
		// Once set, the template fallback is no longer used for that index.
		growthMap.put(index, growth);
	}

	/** 某成长属性上的洗练道具个数 */
	public int getPropItemIndex(int key) {
		Integer v = propItemMap.get(key);
		return v == null ? 0 : v;
	}

	public void setPropItemIndex(int key, int num) {
		propItemMap.put(key, num);
	}

	public Map<Integer, PetSkillShortcutInfo> getSkillShortcutMap() {
		return skillShortcutMap;
	}

	public int getSkillBarNum() {
		return skillBarNum;
	}

	public void setSkillBarNum(int skillBarNum) {
		this.skillBarNum = skillBarNum;
	}

	public int getPerceptLevel() {
		return perceptLevel;
	}

	public void setPerceptLevel(int perceptLevel) {
		this.perceptLevel = perceptLevel;
	}

	public long getPerceptExp() {
		return perceptExp;
	}

	public void setPerceptExp(long perceptExp) {
		this.perceptExp = perceptExp;
	}

	public int getFightPower() {
		return fightPower;
	}

	public void setFightPower(int fightPower) {
		this.fightPower = fightPower;
	}

	public int getPetScore() {
		return petScore;
	}

	public void setPetScore(int petScore) {
		this.petScore = petScore;
	}

	public PetPropertyManager getPropertyManager() {
		return propertyManager;
	}

	@Override
	public Long getDbId() {
		// The pet uuid is the database key, so setDbId changes uuid as well.
		return uuid;
	}

	@Override
	public void setDbId(Long id) {
		this.uuid = id;
	}

	@Override
	public String getGUID() {
		return "pet#" + uuid;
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
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/**
	 * 基础字段交给玩家数据更新器，其余字段随人物数据保存
	 */
	@Override
	public void setModified() {
		// A pet without an owner is neither queued nor marks anything modified.
		if (owner == null) {
			return;
		}
		// The base row is queued only while the life cycle is active and the owner has a player;
		// owner.setModified still runs either way, so the JSON part is saved with the owner.
		if (lifeCycle.isActive() && owner.getPlayer() != null) {
			owner.getPlayer().getDataUpdater().addUpdate(lifeCycle);
		}
		owner.setModified();
	}

	@Override
	public PetEntity toEntity() {
		PetEntity entity = new PetEntity();
		entity.setId(uuid);
		entity.setCharId(charId);
		entity.setTemplateId(templateId);
		// A null type is stored as 0.
		entity.setPetType(petType == null ? 0 : petType.getIndex());
		entity.setPetState(petState);
		entity.setLevel(level);
		entity.setColorId(color);
		return entity;
	}

	@Override
	public void fromEntity(PetEntity entity) {
		uuid = entity.getId();
		charId = entity.getCharId();
		templateId = entity.getTemplateId();
		petType = PetDef.PetType.valueOf(entity.getPetType());
		petState = entity.getPetState();
		level = entity.getLevel();
		color = entity.getColorId();
		// inDb marks the pet as already stored.
		inDb = true;
	}

	/**
	 * 基础字段以外的数据
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		json.put("exp", exp);
		json.put("star", star);
		json.put("name", name);
		JSONArray skills = new JSONArray();
		for (PetSkillInfo info : skillMap.values()) {
			// Each skill is stored as its own string form and read back through
			// PetSkillInfo.fromJsonStr.
			skills.add(info.getJsonStr());
		}
		json.put("skills", skills);
		JSONArray shortcuts = new JSONArray();
		// TreeMap iteration writes the shortcuts in slot order.
		for (PetSkillShortcutInfo info : skillShortcutMap.values()) {
			shortcuts.add(info.toJson());
		}
		json.put("shortcuts", shortcuts);
		// Each map becomes a JSON object string with stringified keys, e.g. {1=5, 3=2} gives
		// {"1":5,"3":2}; jsonToMap reverses this on load.
		json.put("addA", mapToJson(addAPropMap));
		json.put("train", mapToJson(trainAddMap));
		json.put("trainTmp", mapToJson(trainTempMap));
		json.put("propItem", mapToJson(propItemMap));
		json.put("growth", mapToJson(growthMap));
		json.put("bar", skillBarNum);
		json.put("perceptLv", perceptLevel);
		json.put("perceptExp", perceptExp);
		return json;
	}

	public void loadJson(JSONObject json) {
		// Nothing is cleared before loading, so loading twice into one pet merges the two data
		// sets, with later values winning on equal keys.
		exp = JsonUtils.getLong(json, "exp");
		star = JsonUtils.getInt(json, "star");
		name = JsonUtils.getString(json, "name", "");
		JSONArray skills = JsonUtils.getJSONArray(json, "skills");
		// A missing skills array counts as empty, and entries for which fromJsonStr returns null
		// are skipped.
		for (int i = 0; skills != null && i < skills.size(); i++) {
			PetSkillInfo info = PetSkillInfo.fromJsonStr(skills.getString(i));
			if (info != null) {
				addSkill(info);
			}
		}
		JSONArray shortcuts = JsonUtils.getJSONArray(json, "shortcuts");
		for (int i = 0; shortcuts != null && i < shortcuts.size(); i++) {
			// Shortcuts are keyed by their own index, so two entries with the same index keep only
			// the later one.
			PetSkillShortcutInfo info = PetSkillShortcutInfo.fromJson(shortcuts.getString(i));
			if (info != null) {
				skillShortcutMap.put(info.getIndex(), info);
			}
		}
		// jsonToMap returns early on a null or empty string, leaving that map as it was.
		jsonToMap(JsonUtils.getString(json, "addA"), addAPropMap);
		jsonToMap(JsonUtils.getString(json, "train"), trainAddMap);
		jsonToMap(JsonUtils.getString(json, "trainTmp"), trainTempMap);
		jsonToMap(JsonUtils.getString(json, "propItem"), propItemMap);
		jsonToMap(JsonUtils.getString(json, "growth"), growthMap);
		skillBarNum = JsonUtils.getInt(json, "bar");
		perceptLevel = JsonUtils.getInt(json, "perceptLv");
		perceptExp = JsonUtils.getLong(json, "perceptExp");
	}

	private static String mapToJson(Map<Integer, Integer> map) {
		JSONObject json = new JSONObject();
		for (Map.Entry<Integer, Integer> e : map.entrySet()) {
			// Keys are written as strings because JSON object keys must be strings.
			json.put(String.valueOf(e.getKey()), e.getValue());
		}
		return json.toString();
	}

	private static void jsonToMap(String str, Map<Integer, Integer> map) {
		if (str == null || str.isEmpty()) {
			return;
		}
		JSONObject json = JSONObject.fromObject(str);
		for (Object key : json.keySet()) {
			// Keys are parsed back with Integer.valueOf, so a key that is not a number throws
			// NumberFormatException and stops the load.
			map.put(Integer.valueOf(key.toString()), json.getInt(key.toString()));
		}
	}
}
