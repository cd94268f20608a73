/*
 * Captures a pet's battle state as a detached snapshot and moves it to and from JSON text.
 * onUpdate, reached through init, copies scalar fields, skills, added A points and nonzero A and B
 * property values from a live Pet. fromJson rebuilds the same fields from the text that
 * toJson(false) writes, using SnapUtil for the property maps. toJson(true) instead emits a display
 * form that fills every property slot, reads the current life from the offline data service and
 * leaves the A property map out. The getters hand back the internal maps themselves, so callers
 * share state with the snapshot.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.KeyValuePair;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.PetPet;
import com.elsabex.lj.gameserver.pet.PetSkillEffectInfo;
import com.elsabex.lj.gameserver.pet.PetSkillInfo;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.role.properties.PropertyType;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 宠物战斗属性快照
 *
 */
public class PetBattleSnap
{
	/**
	 * Key names used in the JSON text; toJson and fromJson must use the same key for each field,
	 * or a stored value is not read back.
	 */
	public static final String			PET_ID_KEY				= "petId";
	public static final String			HUMAN_ID_KEY			= "humanId";
	public static final String			NAME_KEY				= "name";
	public static final String			TEMP_ID_KEY				= "tempId";
	public static final String			LEVEL_KEY				= "level";
	public static final String			PET_TYPE_KEY			= "typeId";
	public static final String			PROP_A_MAP_KEY			= "propAMap";
	public static final String			PROP_B_MAP_KEY			= "propBMap";
	public static final String			SCORE					= "score";
	public static final String			IS_FIGHT_PET			= "isFightPet";
	public static final String			FIGHT_POWER				= "fightPower";
	public static final String			LEVEL_UP_TIMESTAMP		= "levelUpTimestamp";
	public static final String			PERCEPT_LEVEL			= "perceptLevel";
	public static final String			GENE_TYPE_ID			= "gene";
	public static final String			GROWTH_COLOR			= "growthColor";
	public static final String			APROP_ADD_MAP			= "apropAdd";
	public static final String			SKILL_MAP				= "skillMap";
	public static final String			SOUL_LINK_PET_HORSE_ID	= "slId";

	/**
	 * 宠物ID
	 */
	private long						petId;

	/**
	 * 用户ID
	 */
	private long						humanId;

	/**
	 * 名称
	 */
	private String						name;
	/**
	 * 模板ID
	 */
	private int							tempId;

	/**
	 * 等级
	 */
	private int							level;

	/**
	 * 宠物类型：队长或普通宠物
	 */
	private int							typeId;

	/**
	 * A属性值
	 */
	private Map<Integer, KeyValue>		propAMap				= new HashMap<Integer, KeyValue>();

	/**
	 * B属性值
	 */
	private Map<Integer, KeyValue>		propBMap				= new HashMap<Integer, KeyValue>();

	/**
	 * 积分
	 */
	private int							score;

	/**
	 * 宠物战斗力
	 */
	private int							fightPower;

	/**
	 * 宠物最近的升级时间
	 */
	private long						levelUpTime;

	/**
	 * 悟性等级
	 */
	private int							perceptLevel;

	/**
	 * 天赋：天赋类型ID
	 */
	private int							geneTypeId;

	/**
	 * 成长颜色
	 */
	private int							growthColorId;

	/**
	 * A属性增加点数{typeId, value}
	 */
	private Map<Integer, Integer>		aPropAddMap				= new HashMap<Integer, Integer>();
	/**
	 * 宠物技能
	 */
	private Map<Integer, PetSkillInfo>	skillMap				= new HashMap<Integer, PetSkillInfo>();

	/**
	 * Id from the pet service's soul-link lookup for this pet and its owner, refreshed on every
	 * onUpdate and stored under the "slId" key.
	 */
	private long						soulLinkPetHorseId;

	/**
	 * Does the same work as onUpdate, so calling it again on an existing snapshot refreshes it in
	 * place.
	 */
	public void init(Pet pet)
	{
		onUpdate(pet);
	}

	public String getGUID()
	{
		// Builds an id string with a "pet#" prefix, e.g. petId 42 gives "pet#42".
		return new StringBuilder("pet#").append(petId).toString();
	}

	/**
	 * 从json串中初始化对象
	 *
	 * @return
	 */
	public static PetBattleSnap fromJson(String json)
	{
		// Returns null for null or empty text and for a parsed object with no keys, so callers
		// must check the result.
		if (json == null || json.isEmpty())
			return null;
		JSONObject obj = JSONObject.fromObject(json);
		if (obj == null || obj.isEmpty())
		{
			return null;
		}
		PetBattleSnap snap = new PetBattleSnap();
		snap.setPetId(JsonUtils.getLong(obj, PET_ID_KEY));
		snap.setHumanId(JsonUtils.getLong(obj, HUMAN_ID_KEY));
		snap.setName(JsonUtils.getString(obj, NAME_KEY));
		snap.setTempId(JsonUtils.getInt(obj, TEMP_ID_KEY));
		snap.setLevel(JsonUtils.getInt(obj, LEVEL_KEY));
		snap.setTypeId(JsonUtils.getInt(obj, PET_TYPE_KEY));

		// The property maps are stored as nested JSON array strings in the count-first layout that
		// SnapUtil.propMapToJson writes.
		String propA = JsonUtils.getString(obj, PROP_A_MAP_KEY);
		snap.propAMap = SnapUtil.getPropMap(propA);
		String propB = JsonUtils.getString(obj, PROP_B_MAP_KEY);
		snap.propBMap = SnapUtil.getPropMap(propB);
		snap.setScore(JsonUtils.getInt(obj, SCORE));
		snap.setFightPower(JsonUtils.getInt(obj, FIGHT_POWER));
		snap.setLevelUpTime(JsonUtils.getLong(obj, LEVEL_UP_TIMESTAMP));
		snap.setPerceptLevel(JsonUtils.getInt(obj, PERCEPT_LEVEL));
		snap.setGeneTypeId(JsonUtils.getInt(obj, GENE_TYPE_ID));
		snap.setGrowthColorId(JsonUtils.getInt(obj, GROWTH_COLOR));
		// Both setters parse nested strings and add their entries into the empty maps of the new
		// snapshot.
		snap.setAPropAdd(JsonUtils.getString(obj, APROP_ADD_MAP));
		snap.setSkillMap(JsonUtils.getString(obj, SKILL_MAP));
		snap.setSoulLinkPetHorseId(JsonUtils.getLong(obj, SOUL_LINK_PET_HORSE_ID));
		return snap;
	}

	/**
	 * 转换成json字符串
	 *
	 * @return
	 */
	public String toJson(boolean isShow)
	{
		JSONObject obj = new JSONObject();
		obj.put(PET_ID_KEY, this.petId);
		obj.put(HUMAN_ID_KEY, this.humanId);
		obj.put(NAME_KEY, this.name);
		obj.put(TEMP_ID_KEY, this.tempId);
		obj.put(LEVEL_KEY, this.level);
		obj.put(PET_TYPE_KEY, this.typeId);

		// The storage form (isShow false) writes both property maps and the raw added points so
		// fromJson can restore them; the display form writes B values and added A points for every
		// slot under PropertyType keys.
		if (!isShow)
		{
			obj.put(PROP_A_MAP_KEY, SnapUtil.propMapToJson(this.propAMap));
			obj.put(PROP_B_MAP_KEY, SnapUtil.propMapToJson(this.propBMap));
			obj.put(APROP_ADD_MAP, getAPropAddStr());
		}
		else
		{
			// propType 4 makes getPropJsonForShow bound its loop by PetBProperty._SIZE and refresh
			// the life slot; the added points pass 3, and any value other than 4 bounds the loop
			// by PetAProperty._SIZE.
			obj.put(PROP_B_MAP_KEY, getPropJsonForShow(4, propBMap));
			obj.put(APROP_ADD_MAP, getAddPropJsonForShow(3, aPropAddMap));
		}

		obj.put(SCORE, this.score);
		obj.put(FIGHT_POWER, this.fightPower);
		obj.put(LEVEL_UP_TIMESTAMP, this.levelUpTime);
		obj.put(PERCEPT_LEVEL, this.perceptLevel);
		obj.put(GROWTH_COLOR, this.growthColorId);
		obj.put(GENE_TYPE_ID, this.geneTypeId);

		obj.put(SKILL_MAP, getSkillMapStr());

		obj.put(SOUL_LINK_PET_HORSE_ID, getSoulLinkPetHorseId());

		return obj.toString();
	}

	/**
	 * Writes one entry per slot from 1 to size - 1, with 0 for slots absent from the map, so a
	 * display always gets a full set. With propType 4 the LIFE slot takes the pet's current life
	 * from the owner's offline data when that data and its pet entry exist; otherwise the
	 * snapshot's value stays.
	 */
	public String getPropJsonForShow(int propType, Map<Integer, KeyValue> map)
	{
		JSONObject propJson = new JSONObject();

		// Slot 0 is skipped and the bound is exclusive.
		int size = propType == 4 ? PetBProperty._SIZE : PetAProperty._SIZE;
		for (int i = 1; i < size; i++)
		{
			int value = 0;
			if (map.containsKey(i))
			{
				// Stored values are floats and are truncated toward zero here, e.g. 12.9 becomes
				// 12.
				value = (int) map.get(i).getValue();
			}

			if (propType == 4 && i == PetBProperty.LIFE)
			{// 生命，是动态的数据
				UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(humanId);
				if (offlineData != null && offlineData.getPetData(this.petId) != null)
				{
					value = (int) offlineData.getPetData(this.petId).getLife();
				}
			}
			propJson.put(PropertyType.genPropertyKey(i, propType), value);
		}
		return propJson.toString();
	}

	/**
	 * Walks the same slots as getPropJsonForShow, but over integer added points and with no live
	 * life lookup.
	 */
	public String getAddPropJsonForShow(int propType, Map<Integer, Integer> map)
	{
		JSONObject aPropJson = new JSONObject();

		int size = propType == 4 ? PetBProperty._SIZE : PetAProperty._SIZE;
		for (int i = 1; i < size; i++)
		{
			int value = 0;
			if (map.containsKey(i))
			{
				value = map.get(i);
			}

			aPropJson.put(PropertyType.genPropertyKey(i, propType), value);
		}
		return aPropJson.toString();
	}

	/**
	 * Writes every entry under its integer key, which the JSON object holds as a string, e.g.
	 * {3=5} becomes {"3":5}.
	 */
	private String getAPropAddStr()
	{
		JSONObject json = new JSONObject();
		for (Map.Entry<Integer, Integer> entry : aPropAddMap.entrySet())
		{
			json.put(entry.getKey(), entry.getValue());
		}
		return json.toString();
	}

	/**
	 * Reads back only keys from PetAProperty._BEGIN + 1 to _END inclusive and ignores any other
	 * key, so an entry outside that range is lost after a save and load.
	 */
	private void setAPropAdd(String aPropAddStr)
	{
		if (aPropAddStr == null || aPropAddStr.isEmpty())
		{
			return;
		}
		JSONObject jsonObj = JSONObject.fromObject(aPropAddStr);
		if (jsonObj == null || jsonObj.isNullObject() || jsonObj.isEmpty())
		{
			return;
		}

		for (int k = PetAProperty._BEGIN + 1; k <= PetAProperty._END; k++)
		{
			if (jsonObj.containsKey(String.valueOf(k)))
			{
				aPropAddMap.put(k, JsonUtils.getInt(jsonObj, Integer.valueOf(k)));
			}
		}
	}

	/**
	 * 获得技能串
	 *
	 * @return
	 */
	private String getSkillMapStr()
	{
		// Each skill is stored as its own JSON string inside the array, and setSkillMap parses the
		// array element by element.
		JSONArray json = new JSONArray();
		for (PetSkillInfo info : this.skillMap.values())
		{
			json.add(info.getJsonStr());
		}
		return json.toString();
	}

	/**
	 * 设置技能
	 *
	 * @param str
	 */
	private void setSkillMap(String str)
	{
		// Entries for which PetSkillInfo.fromJsonStr returns null are skipped; when two entries
		// share a skill id, the later one is kept.
		if (str == null || str.isEmpty())
		{
			return;
		}
		JSONArray json = JSONArray.fromObject(str);
		if (json == null || json.isEmpty())
		{
			return;
		}

		for (int i = 0; i < json.size(); i++)
		{
			PetSkillInfo info = PetSkillInfo.fromJsonStr(json.getString(i));
			if (info != null)
			{
				this.skillMap.put(info.getSkillId(), info);
			}
		}
	}

	/**
	 * typeId is compared with enum indices, so isLeader and isPet are both false for a type that
	 * is neither.
	 */
	public boolean isLeader()
	{
		if (this.typeId == PetDef.PetType.LEADER.getIndex())
		{
			return true;
		}
		return false;
	}

	public boolean isPet()
	{
		if (this.typeId == PetDef.PetType.PET.getIndex())
		{
			return true;
		}
		return false;
	}

	/**
	 * 当宠物数据改变的时候，更新数据
	 *
	 * @param pet
	 */
	public void onUpdate(Pet pet)
	{
		// Overwrites every scalar field from the pet; the level-up time is taken from the pet's
		// owner, not from the pet.
		this.petId = pet.getUUID();
		this.humanId = pet.getCharId();
		this.name = pet.getName();
		this.tempId = pet.getTemplateId();
		this.level = pet.getLevel();
		this.typeId = pet.getPetType().getIndex();
		this.score = pet.getPetScore();
		this.fightPower = pet.getFightPower();
		this.levelUpTime = pet.getOwner().getLevelUpTimestamp();
		// Percept level, gene and growth colour are set only for an ordinary pet; for other types
		// they keep the value the snapshot already held, which is 0 on a new snapshot.
		if (pet.isPet())
		{
			PetPet pp = (PetPet) pet;
			this.perceptLevel = pp.getPerceptLevel();
			this.geneTypeId = pp.getGeneTypeId();
			this.growthColorId = pp.getGrowthColor();
		}
		// Clearing before refilling keeps entries the pet no longer has from lingering; a null
		// added-points map leaves this map empty.
		this.aPropAddMap.clear();
		if (pet.getAddAPropMap() != null)
		{
			for (Map.Entry<Integer, Integer> entry : pet.getAddAPropMap().entrySet())
			{
				aPropAddMap.put(entry.getKey(), entry.getValue());
			}
		}
		this.skillMap.clear();
		for (PetSkillInfo cSkill : pet.getSkillMap().values())
		{
			// Skills and their embedded effects are copied into new objects, so later changes to
			// the live pet's skill objects do not alter the snapshot.
			PetSkillInfo skillInfo = new PetSkillInfo(cSkill.getSkillId(), cSkill.getLevel(), cSkill.getLastUpdateTime());
			for (PetSkillEffectInfo eInfo : cSkill.getEmbedEffectList())
			{
				skillInfo
						.addEffect(new PetSkillEffectInfo(eInfo.getSkillId(), eInfo.getEffectItemTplId(), eInfo.getEffectLevel(), eInfo.getEffectExp()));
			}
			this.skillMap.put(skillInfo.getSkillId(), skillInfo);
		}
		// A属性
		KeyValuePair[] avalues = pet.getPropertyManager().getBattleProperty().getAPropValuePairs();
		this.propAMap.clear();
		for (KeyValuePair<Integer, Float> pair : avalues)
		{
			int key = pair.getKey();
			float value = pair.getValue();
			// Zero values are not stored, and the getters return 0 for a missing key, so nothing
			// is lost: a pair (5, 0.0) is skipped and getAProperty(5) still gives 0.
			if (value != 0)
			{
				KeyValue keyValue = new KeyValue(key, value);
				this.propAMap.put(key, keyValue);
			}
		}

		KeyValuePair[] values = pet.getPropertyManager().getBattleProperty().getBPropValuePairs();
		this.propBMap.clear();
		for (KeyValuePair<Integer, Float> pair : values)
		{
			int key = pair.getKey();
			float value = pair.getValue();
			if (value != 0)
			{
				KeyValue keyValue = new KeyValue(key, value);
				this.propBMap.put(key, keyValue);
			}
		}

		// 设置绑定的坐骑宠物id
		this.soulLinkPetHorseId = Globals.getPetService().getSoulPetHorseByPetId(pet.getCharId(), pet.getUUID());
	}

	/**
	 * Returns the stored B value for a type, or 0 when the type has no entry; the miss is logged
	 * only when that logger has debug enabled.
	 */
	public float getBProperty(int type)
	{
		KeyValue result = propBMap.get(type);
		if (result == null)
		{
			if (Loggers.offlineDataLogger.isDebugEnabled())
			{
				Loggers.offlineDataLogger.debug(new StringBuilder("PetBattleSnap.getBProperty type = " + type).append("does not exist")
						.toString());
			}
			return 0;
		}
		return result.value;
	}

	public float getAProperty(int type)
	{
		KeyValue result = propAMap.get(type);
		if (result == null)
		{
			if (Loggers.offlineDataLogger.isDebugEnabled())
			{
				Loggers.offlineDataLogger.debug(new StringBuilder("PetBattleSnap.getAProperty type = " + type).append("does not exist")
						.toString());
			}
			return 0;
		}
		return result.value;
	}

	/**
	 * Converts the stored index back to the enum through PetDef.PetType.valueOf(int).
	 */
	public PetDef.PetType getPetType()
	{
		return PetDef.PetType.valueOf(typeId);
	}

	/**
	 * Looks the template up in the template cache by tempId on every call; getTemplate below does
	 * the same lookup.
	 */
	public PetTemplate getPetTemplate()
	{
		return Globals.getTemplateCacheService().get(tempId, PetTemplate.class);
	}

	public long getPetId()
	{
		return petId;
	}

	public long getHumanId()
	{
		return humanId;
	}

	public String getName()
	{
		return name;
	}

	public int getTempId()
	{
		return tempId;
	}

	public int getLevel()
	{
		return level;
	}

	/**
	 * 获取宠物类型：队长或普通宠物
	 *
	 * @return
	 */
	public int getTypeId()
	{
		return this.typeId;
	}

	public void setPetId(long petId)
	{
		this.petId = petId;
	}

	public void setHumanId(long humanId)
	{
		this.humanId = humanId;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setTempId(int tempId)
	{
		this.tempId = tempId;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public void setTypeId(int typeId)
	{
		this.typeId = typeId;
	}

	public PetTemplate getTemplate()
	{
		return Globals.getTemplateCacheService().get(tempId, PetTemplate.class);
	}

	/**
	 * Returns the internal map rather than a copy, so changes made through it alter the snapshot
	 * and what toJson writes.
	 */
	public Map<Integer, KeyValue> getPropAMap()
	{
		return propAMap;
	}

	public Map<Integer, KeyValue> getPropBMap()
	{
		return propBMap;
	}

	public int getScore()
	{
		return score;
	}

	public void setScore(int score)
	{
		this.score = score;
	}

	public int getFightPower()
	{
		return fightPower;
	}

	/**
	 * @Description 设置宠物战斗力
	 * @param fightPower
	 */
	public void setFightPower(int fightPower)
	{
		this.fightPower = fightPower;
	}

	public long getLevelUpTime()
	{
		return levelUpTime;
	}

	public void setLevelUpTime(long levelUpTime)
	{
		this.levelUpTime = levelUpTime;
	}

	public int getPerceptLevel()
	{
		return perceptLevel;
	}

	public void setPerceptLevel(int perceptLevel)
	{
		this.perceptLevel = perceptLevel;
	}

	public int getGeneTypeId()
	{
		return geneTypeId;
	}

	public void setGeneTypeId(int geneTypeId)
	{
		this.geneTypeId = geneTypeId;
	}

	public int getGrowthColorId()
	{
		return growthColorId;
	}

	public void setGrowthColorId(int growthColorId)
	{
		this.growthColorId = growthColorId;
	}

	public Map<Integer, Integer> getaPropAddMap()
	{
		return aPropAddMap;
	}

	/**
	 * Replaces the map reference, so the snapshot then works on the caller's map directly.
	 */
	public void setaPropAddMap(Map<Integer, Integer> aPropAddMap)
	{
		this.aPropAddMap = aPropAddMap;
	}

	/**
	 * 所有技能
	 *
	 * @return the skillMap
	 */
	public Map<Integer, PetSkillInfo> getSkillMap()
	{
		return skillMap;
	}

	/**
	 * Replaces the skill map reference; the snapshot then reads and writes the caller's map.
	 */
	public void setSkillMap(Map<Integer, PetSkillInfo> skillMap)
	{
		this.skillMap = skillMap;
	}

	public long getSoulLinkPetHorseId()
	{
		return soulLinkPetHorseId;
	}

	public void setSoulLinkPetHorseId(long soulLinkPetHorseId)
	{
		this.soulLinkPetHorseId = soulLinkPetHorseId;
	}

}
