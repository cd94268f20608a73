/*
 * Stores per-role pools, fighting pet and horse ids, formation arrays with the current index,
 * per-pet and per-horse dynamic data, and corps boss progress by floor. toEntity flattens the
 * collections into JSON text columns, and fromEntity parses them back. fromEntity skips null or
 * empty columns and any formation or boss entry whose parser returns null. setModified writes
 * straight through the offline data service rather than setting a dirty flag, so each call is a
 * database write. The pet and horse maps keep insertion order, and the boss map stays sorted by
 * floor.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.UserOfflineDataEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 玩家离线托管数据：血池、出战宠物、宠物动态属性、军团boss进度
 */
public class UserOfflineData implements PersistanceObject<Long, UserOfflineDataEntity>
{
	private long							charId;
	private String							passportId;
	private long							hpPool;
	private long							mpPool;
	private long							lifePool;
	private long							fightPetId;
	private long							fightPetHorseId;
	/** 伙伴阵容，每个阵法一个 */
	private List<PetFriendArray>			friendArrays	= new ArrayList<PetFriendArray>();
	/** 当前使用的阵容索引 */
	private int								curArrayIndex;
	private int								curCorpsBossLevel;
	/**
	 * Keyed by pet uuid, so adding a pet whose uuid is already present replaces its entry.
	 */
	private Map<Long, UserPetData>			petDataMap		= new LinkedHashMap<Long, UserPetData>();
	private Map<Long, UserPetHorseData>		petHorseDataMap	= new LinkedHashMap<Long, UserPetHorseData>();
	/** 军团boss数据，key为boss层数 */
	private Map<Integer, UserCorpsBossData>	corpsBossMap	= new TreeMap<Integer, UserCorpsBossData>();
	private boolean							inDb;
	private final LifeCycle					lifeCycle		= new LifeCycleImpl(this);

	public UserOfflineData(long charId)
	{
		this.charId = charId;
		// Activated at construction, so every instance starts active, whether it is loaded or
		// newly built.
		lifeCycle.activate();
	}

	public UserPetData getPetData(long petId)
	{
		return petDataMap.get(petId);
	}

	public void addPetData(UserPetData data)
	{
		// Replaces any entry with the same uuid. fromEntity also adds through here, so duplicate
		// uuids in stored JSON keep only the last record.
		petDataMap.put(data.getUuid(), data);
	}

	public void removePetData(long petId)
	{
		petDataMap.remove(petId);
	}

	public UserPetHorseData getPetHorseData(long petId)
	{
		return petHorseDataMap.get(petId);
	}

	/**
	 * Returns the map's live values view, so removing through it also removes from this object.
	 */
	public java.util.Collection<UserPetHorseData> getPetHorseDataList()
	{
		return petHorseDataMap.values();
	}

	public void addPetHorseData(UserPetHorseData data)
	{
		petHorseDataMap.put(data.getUuid(), data);
	}

	public void removePetHorseData(long petId)
	{
		petHorseDataMap.remove(petId);
	}

	/**
	 * Returns the live map rather than a copy; a change made through it is stored only when
	 * setModified is called later.
	 */
	public Map<Integer, UserCorpsBossData> getCorpsBossMap()
	{
		return corpsBossMap;
	}

	public UserCorpsBossData getCorpsBossData(int level)
	{
		return corpsBossMap.get(level);
	}

	public void addCorpsBossData(int level, UserCorpsBossData data)
	{
		corpsBossMap.put(level, data);
	}

	/**
	 * 本周已打到的最高boss层数
	 */
	public int getCorpsBossMaxLevel()
	{
		// Starts at 0, so an empty map yields 0. It reads each entry's own boss level rather than
		// the map key; for example, entries with levels 2 and 5 give 5.
		int max = 0;
		for (UserCorpsBossData data : corpsBossMap.values())
		{
			max = Math.max(max, data.getBossLevel());
		}
		return max;
	}

	public List<PetFriendArray> getFriendArrays()
	{
		return friendArrays;
	}

	public int getCurArrayIndex()
	{
		return curArrayIndex;
	}

	public void setCurArrayIndex(int curArrayIndex)
	{
		this.curArrayIndex = curArrayIndex;
	}

	public int getCurCorpsBossLevel()
	{
		return curCorpsBossLevel;
	}

	public void setCurCorpsBossLevel(int curCorpsBossLevel)
	{
		this.curCorpsBossLevel = curCorpsBossLevel;
	}

	public void setPassportId(String passportId)
	{
		this.passportId = passportId;
	}

	public long getHpPool()
	{
		return hpPool;
	}

	public void setHpPool(long hpPool)
	{
		this.hpPool = hpPool;
	}

	public long getMpPool()
	{
		return mpPool;
	}

	public void setMpPool(long mpPool)
	{
		this.mpPool = mpPool;
	}

	public long getLifePool()
	{
		return lifePool;
	}

	public void setLifePool(long lifePool)
	{
		this.lifePool = lifePool;
	}

	public long getFightPetId()
	{
		return fightPetId;
	}

	public void setFightPetId(long fightPetId)
	{
		this.fightPetId = fightPetId;
	}

	public long getFightPetHorseId()
	{
		return fightPetHorseId;
	}

	public void setFightPetHorseId(long fightPetHorseId)
	{
		this.fightPetHorseId = fightPetHorseId;
	}

	@Override
	public long getCharId()
	{
		return charId;
	}

	/**
	 * The role id is also the primary key, so each role has at most one row.
	 */
	@Override
	public Long getDbId()
	{
		return charId;
	}

	@Override
	public void setDbId(Long id)
	{
		this.charId = id;
	}

	@Override
	public String getGUID()
	{
		// Used in the save error log; the prefix tells it apart from the snapshot GUID of the same
		// role.
		return "offline#" + charId;
	}

	@Override
	public boolean isInDb()
	{
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb)
	{
		this.inDb = inDb;
	}

	@Override
	public LifeCycle getLifeCycle()
	{
		return lifeCycle;
	}

	/**
	 * 保存到库
	 */
	@Override
	public void setModified()
	{
		// Saves at once through the service: the first call inserts, and later calls update.
		Globals.getOfflineDataService().save(this);
	}

	@Override
	public UserOfflineDataEntity toEntity()
	{
		UserOfflineDataEntity entity = new UserOfflineDataEntity();
		entity.setId(charId);
		entity.setPassportId(passportId);
		entity.setHpPool(hpPool);
		entity.setMpPool(mpPool);
		entity.setLifePool(lifePool);
		entity.setFightPetId(fightPetId);
		entity.setFightPetHorseId(fightPetHorseId);
		// Each formation is stored as its own JSON string inside the array. fromEntity reads them
		// back with getString and fromJsonStr to match.
		JSONArray arrays = new JSONArray();
		for (PetFriendArray array : friendArrays)
		{
			arrays.add(array.toJson());
		}
		entity.setFriendArray(arrays.toString());
		entity.setCurArrayIndex(curArrayIndex);
		JSONArray pets = new JSONArray();
		for (UserPetData data : petDataMap.values())
		{
			pets.add(data.toJson());
		}
		entity.setPetPack(pets.toString());
		JSONArray horses = new JSONArray();
		for (UserPetHorseData data : petHorseDataMap.values())
		{
			horses.add(data.toJson());
		}
		entity.setPetHorsePack(horses.toString());
		entity.setCurCorpsBossLevel(curCorpsBossLevel);
		// JSON object keys are strings, so each floor is written as its decimal text; for example,
		// floor 3 becomes key "3", which fromEntity turns back with Integer.valueOf.
		JSONObject boss = new JSONObject();
		for (Map.Entry<Integer, UserCorpsBossData> e : corpsBossMap.entrySet())
		{
			boss.put(String.valueOf(e.getKey()), e.getValue().toJson());
		}
		entity.setCorpsBossPack(boss.toString());
		return entity;
	}

	@Override
	public void fromEntity(UserOfflineDataEntity entity)
	{
		charId = entity.getId();
		passportId = entity.getPassportId();
		hpPool = entity.getHpPool();
		mpPool = entity.getMpPool();
		lifePool = entity.getLifePool();
		fightPetId = entity.getFightPetId();
		fightPetHorseId = entity.getFightPetHorseId();
		// A null or empty column leaves the list as constructed. fromEntity appends to the
		// existing collections without clearing them, so it expects a fresh object.
		if (entity.getFriendArray() != null && !entity.getFriendArray().isEmpty())
		{
			JSONArray arrays = JSONArray.fromObject(entity.getFriendArray());
			for (int i = 0; i < arrays.size(); i++)
			{
				// Entries that do not parse into a formation are dropped, and the rest are kept in
				// order.
				PetFriendArray array = PetFriendArray.fromJsonStr(arrays.getString(i));
				if (array != null)
				{
					friendArrays.add(array);
				}
			}
		}
		curArrayIndex = entity.getCurArrayIndex();
		curCorpsBossLevel = entity.getCurCorpsBossLevel();
		if (entity.getPetPack() != null && !entity.getPetPack().isEmpty())
		{
			JSONArray pets = JSONArray.fromObject(entity.getPetPack());
			for (int i = 0; i < pets.size(); i++)
			{
				addPetData(UserPetData.fromJson(pets.getJSONObject(i)));
			}
		}
		if (entity.getPetHorsePack() != null && !entity.getPetHorsePack().isEmpty())
		{
			JSONArray horses = JSONArray.fromObject(entity.getPetHorsePack());
			for (int i = 0; i < horses.size(); i++)
			{
				addPetHorseData(UserPetHorseData.fromJson(horses.getJSONObject(i)));
			}
		}
		if (entity.getCorpsBossPack() != null && !entity.getCorpsBossPack().isEmpty())
		{
			JSONObject boss = JSONObject.fromObject(entity.getCorpsBossPack());
			for (Object key : boss.keySet())
			{
				// Each value is read as a string and parsed. A null result is skipped, so one bad
				// floor does not stop the others from loading.
				UserCorpsBossData data = UserCorpsBossData.fromJson(boss.getString(key.toString()));
				if (data != null)
				{
					corpsBossMap.put(Integer.valueOf(key.toString()), data);
				}
			}
		}
		// Marks the object as stored, so the next save updates the row instead of inserting it.
		inDb = true;
	}
}
