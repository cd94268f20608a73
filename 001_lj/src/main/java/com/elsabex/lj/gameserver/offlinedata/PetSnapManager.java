/*
 * Keeps one PetBattleSnap per pet of a player, keyed by pet UUID, and serializes them as a JSON
 * array of snapshot strings. Game events (add, update, save, delete, rebuild) change the map and
 * mark the owning UserSnap modified; fromJson loads stored text without marking it.
 */
package com.elsabex.lj.gameserver.offlinedata;

import com.google.common.collect.Maps;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.pet.Pet;

import java.util.Collection;
import java.util.Map;

import net.sf.json.JSONArray;

public class PetSnapManager
{

	private UserSnap							userSnap;
	private Map<Long, PetBattleSnap>			petMap	= Maps.newHashMap();

	public PetSnapManager(UserSnap userSnap)
	{
		this.userSnap = userSnap;
	}

	/**
	 * 重构所有宠物快照
	 * 
	 * @param human
	 */
	public void rebuild(Human human)
	{
		if (human == null)
			return;
		// Drops every snapshot and recreates one for each pet the human currently owns.
		petMap.clear();
		for (Pet pet : human.getPetManager().getAllPet())
		{
			PetBattleSnap pbs = new PetBattleSnap();
			pbs.init(pet);
			petMap.put(pet.getUUID(), pbs);
		}
		userSnap.setModified();
	}

	/**
	 * 从json串中加载数据
	 * 
	 * @param armies
	 */
	public void fromJson(String armies)
	{
		// Null or empty input leaves the current snapshots untouched; only a non-empty array
		// replaces them, and entries that parse to null are skipped.
		if (armies == null || armies.isEmpty())
			return;
		JSONArray jsonArr = JSONArray.fromObject(armies);
		if (jsonArr == null || jsonArr.isEmpty())
			return;
		petMap.clear();
		for (int i = 0; i < jsonArr.size(); i++)
		{
			PetBattleSnap snap = PetBattleSnap.fromJson(jsonArr.getString(i));
			if (snap != null)
				petMap.put(snap.getPetId(), snap);
		}
	}

	/**
	 * 转换成json串
	 * 
	 * @return
	 */
	public String toJson()
	{
		JSONArray array = new JSONArray();
		for (Map.Entry<Long, PetBattleSnap> entry : petMap.entrySet())
		{
			// The storage form (false) keeps the property maps that PetBattleSnap.fromJson needs
			// to restore each snapshot.
			array.add(entry.getValue().toJson(false));
		}
		return array.toString();
	}

	/**
	 * 当更新宠物的时候进行调用
	 * 
	 * @param pet
	 */
	public void onUpdatePet(Pet pet)
	{
		if (pet == null)
			return;
		// Refreshes only a pet already in the map; an unknown pet gets no snapshot here, yet the
		// owner is still marked modified.
		if (petMap.containsKey(pet.getUUID()))
		{
			petMap.get(pet.getUUID()).init(pet);
		}
		userSnap.setModified();
	}

	/**
	 * 所有宠物快照
	 */
	public Collection<PetBattleSnap> getAllPetSnaps()
	{
		return petMap.values();
	}

	/**
	 * 获取宠物队长
	 * 
	 * @return
	 */
	public PetBattleSnap getLeader()
	{
		// Returns the first leader met in hash-map order, or null when there is none.
		for (Map.Entry<Long, PetBattleSnap> snap : petMap.entrySet())
		{
			if (snap.getValue().isLeader())
			{
				return snap.getValue();
			}
		}
		return null;
	}

	/**
	 * 当add宠物时，调用
	 * 
	 * @param pet
	 */
	public void onAddPet(Pet pet)
	{
		if (pet == null)
			return;
		// A pet that already has a snapshot is left unchanged; onSaveOrUpdatePet is the call that
		// refreshes it.
		if (petMap.containsKey(pet.getUUID()))
			return;

		PetBattleSnap pbs = new PetBattleSnap();
		pbs.init(pet);
		petMap.put(pet.getUUID(), pbs);
		userSnap.setModified();
	}

	/**
	 * 当宠物的数据需要保存的时候调用
	 * 
	 * @param pet
	 */
	public void onSaveOrUpdatePet(Pet pet)
	{
		if (pet == null)
			return;
		// Refreshes an existing snapshot in place or creates a new one, and marks the owner
		// modified in both cases.
		if (petMap.containsKey(pet.getUUID()))
		{
			petMap.get(pet.getUUID()).init(pet);
			userSnap.setModified();
		}
		else
		{// 宠物还没有快照，需要增加之
			PetBattleSnap pbs = new PetBattleSnap();
			pbs.init(pet);
			petMap.put(pet.getUUID(), pbs);
			userSnap.setModified();
		}
	}

	/**
	 * 当delete宠物时，调用
	 * 
	 * @param pet
	 */
	public void onDeletePet(Pet pet)
	{
		if (pet == null)
			return;
		// Removal marks the snapshot modified so the deletion is saved.
		petMap.remove(pet.getUUID());
		userSnap.setModified();
	}

	public Map<Long, PetBattleSnap> getPetMap()
	{
		return petMap;
	}

	public PetBattleSnap getPetById(long petId)
	{
		return petMap.get(petId);
	}

}
