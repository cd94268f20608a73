/*
 * Keeps two in-memory caches keyed by role id, one for offline data and one for snapshots, each
 * filled on first request. A lookup tries the cache, then the database entity, and only then
 * builds fresh data from the role's human if the role is online. An offline role with no stored
 * row yields null, and nothing is cached for it. Newly built offline data is written at once
 * through save, which picks insert or update from the object's in-db flag. The name, level, job
 * and template accessors all go through getUserSnap, so a cache miss can reach the database.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.orm.CacheEntity;
import com.elsabex.lj.core.orm.DBService;
import com.elsabex.lj.db.model.UserOfflineDataEntity;
import com.elsabex.lj.db.model.UserSnapEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.player.Player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 离线数据服务：缓存玩家的离线托管数据和离线快照，按需从库加载，在线玩家没有时新建
 */
public class OfflineDataService
{
	/**
	 * Entries are put only after a successful lookup, and this class never removes them, so a
	 * cached object stays for the life of the service.
	 */
	private final Map<Long, UserOfflineData>	offlineDataMap	= new ConcurrentHashMap<Long, UserOfflineData>();
	private final Map<Long, UserSnap>			snapMap			= new ConcurrentHashMap<Long, UserSnap>();

	public void init()
	{
	}

	/**
	 * 取离线托管数据，库中没有且玩家在线时新建
	 */
	public UserOfflineData getUserOfflineData(long roleId)
	{
		UserOfflineData data = offlineDataMap.get(roleId);
		if (data != null)
		{
			return data;
		}
		// A stored entity is loaded through fromEntity, which also sets the in-db flag, so a later
		// save updates the row instead of inserting it.
		UserOfflineDataEntity entity = getDBService().get(UserOfflineDataEntity.class, roleId);
		if (entity != null)
		{
			data = new UserOfflineData(roleId);
			data.fromEntity(entity);
		}
		else
		{
			Human human = getOnlineHuman(roleId);
			if (human == null)
			{
				return null;
			}
			data = new UserOfflineData(roleId);
			data.setPassportId(human.getPassportId());
			// Every pet the role owns gets a fresh record, so the offline data starts from the
			// pets' current properties.
			for (Pet pet : human.getPetManager().getAllPet())
			{
				addPetData(data, pet);
			}
			// The flag inDb is still false on this new object, so this save inserts the row.
			save(data);
		}
		offlineDataMap.put(roleId, data);
		return data;
	}

	/**
	 * 为宠物建立满状态的离线数据，骑宠另有忠诚和亲密度
	 */
	public void addPetData(UserOfflineData data, Pet pet)
	{
		// Horses get only a horse record with loy, clo and life, then return early, so no ordinary
		// pet record with hp and mp is made for them.
		if (pet.getPetType() == PetDef.PetType.HORSE)
		{
			UserPetHorseData horseData = new UserPetHorseData(pet.getUUID());
			horseData.setLoy(Globals.getGameConstants().getPetHorseInitLoy());
			horseData.setClo(Globals.getGameConstants().getPetHorseInitClo());
			horseData.setLife((long) pet.getPropertyManager().getBProperty(PetBProperty.LIFE));
			data.addPetHorseData(horseData);
			return;
		}
		UserPetData petData = new UserPetData(pet.getUUID(), pet.getTemplateId());
		petData.setHp((long) pet.getPropertyManager().getBProperty(PetBProperty.HP));
		petData.setMp((long) pet.getPropertyManager().getBProperty(PetBProperty.MP));
		petData.setLife((long) pet.getPropertyManager().getBProperty(PetBProperty.LIFE));
		data.addPetData(petData);
	}

	/**
	 * 取离线快照，库中没有且玩家在线时新建
	 */
	public UserSnap getUserSnap(long roleId)
	{
		UserSnap snap = snapMap.get(roleId);
		if (snap != null)
		{
			return snap;
		}
		UserSnapEntity entity = getDBService().get(UserSnapEntity.class, roleId);
		if (entity != null)
		{
			snap = new UserSnap(roleId);
			snap.fromEntity(entity);
		}
		else
		{
			Human human = getOnlineHuman(roleId);
			if (human == null)
			{
				return null;
			}
			snap = new UserSnap(roleId);
			// Unlike offline data, getUserSnap does not call save for a freshly built snapshot; it
			// only caches it.
			snap.update(human);
		}
		snapMap.put(roleId, snap);
		return snap;
	}

	/**
	 * Checks existence by doing a full lookup, so a hit loads and caches the snapshot as a side
	 * effect.
	 */
	public boolean hasUserSnapExist(long roleId)
	{
		return getUserSnap(roleId) != null;
	}

	/**
	 * A missing snapshot gives level 0 here, an empty name, a null job type and template id 0 in
	 * the accessors below.
	 */
	public int getUserLevel(long roleId)
	{
		UserSnap snap = getUserSnap(roleId);
		return snap == null ? 0 : snap.getLevel();
	}

	public String getUserName(long roleId)
	{
		UserSnap snap = getUserSnap(roleId);
		return snap == null ? "" : snap.getName();
	}

	public PetDef.JobType getUserJobType(long roleId)
	{
		UserSnap snap = getUserSnap(roleId);
		return snap == null ? null : snap.getHumanJobType();
	}

	public int getUserTplId(long roleId)
	{
		UserSnap snap = getUserSnap(roleId);
		return snap == null ? 0 : snap.getHumanTplId();
	}

	/**
	 * 人物基本信息或宠物变化时刷新快照
	 */
	public void onBaseInfoChange(Human human)
	{
		// Goes through getUserSnap, so an online role with no stored snapshot first gets one built
		// from the same human, which is then updated a second time.
		UserSnap snap = getUserSnap(human.getCharId());
		if (snap != null)
		{
			snap.update(human);
		}
	}

	/**
	 * 写库，已在库中的更新，否则插入
	 */
	public void save(PersistanceObject<?, ?> po)
	{
		try
		{
			// The in-db flag picks update or insert. It is set only after the insert call returns,
			// so a failed insert is tried as an insert again on the next save.
			if (po.isInDb())
			{
				getDBService().update((CacheEntity<?>) po.toEntity());
			}
			else
			{
				getDBService().save((CacheEntity<?>) po.toEntity());
				po.setInDb(true);
			}
		}
		catch (Exception e)
		{
			// Failures are logged with the object's GUID and not rethrown, so callers such as
			// setModified get no signal that the write failed.
			Loggers.offlineDataLogger.error("#OfflineDataService#save#fail!guid=" + po.getGUID(), e);
		}
	}

	private Human getOnlineHuman(long roleId)
	{
		// Both a missing player and a player without a human count as offline.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		return player == null ? null : player.getHuman();
	}

	private DBService getDBService()
	{
		return Globals.getDaoService().getDBService();
	}
}
