/*
 * Holds one character's pets of every kind in memory, keyed by UUID, and joins two stores: the pet
 * rows in the database and a per-pet JSON blob saved with the character. loadJsonProp must run
 * before load, because load looks up each pet's JSON by UUID and calls init for any pet without an
 * entry. checkAfterRoleLoad recomputes properties once all role data is in. toJsonProp writes the
 * blob back in the same UUID-keyed shape.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.db.model.PetEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.db.RoleDataHolder;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 宠物管理器：人物的主将、宠物、伙伴、骑宠。宠物基础数据从t_pet_info加载，其余数据随人物json保存
 */
public class PetManager implements JsonPropDataHolder, RoleDataHolder {

	private final Human owner;
	/** 正常状态的宠物，key为uuid */
	private final Map<Long, Pet> petMap = new LinkedHashMap<Long, Pet>();
	/** 人物json中读到的宠物数据，加载宠物时使用 */
	private JSONObject loadedProps = new JSONObject();

	public PetManager(Human owner) {
		this.owner = owner;
	}

	public Collection<Pet> getAllPet() {
		return petMap.values();
	}

	/** 指定类别的宠物 */
	public List<Pet> getPetsByType(PetDef.PetType type) {
		List<Pet> list = new ArrayList<Pet>();
		for (Pet pet : petMap.values()) {
			if (pet.getPetType() == type) {
				list.add(pet);
			}
		}
		return list;
	}

	public PetLeader getLeader() {
		for (Pet pet : petMap.values()) {
			// Returns the first leader found, or null when the character holds no leader pet.
			if (pet.isLeader()) {
				return (PetLeader) pet;
			}
		}
		return null;
	}

	public Pet getPetByUuid(long uuid) {
		return petMap.get(uuid);
	}

	/** 正常状态的宠物，已解雇的为null */
	public Pet getNormalPetByUUID(long uuid) {
		Pet pet = petMap.get(uuid);
		// A pet that is in the map but not in NORMAL state is reported as absent.
		return pet != null && pet.getPetState() == PetDef.PetState.NORMAL.getIndex() ? pet : null;
	}

	public void addPet(Pet pet) {
		petMap.put(pet.getUUID(), pet);
	}

	public void removePet(long uuid) {
		petMap.remove(uuid);
	}

	@Override
	public void load() {
		List<PetEntity> list = Globals.getDaoService().getDBService()
				.find("from PetEntity where charId = ?1 and petState = ?2", owner.getCharId(), PetDef.PetState.NORMAL.getIndex());
		for (PetEntity entity : list) {
			Pet pet = PetHelper.newPet(PetDef.PetType.valueOf(entity.getPetType()));
			// When no pet can be built for the stored type, that row is logged and skipped and the
			// rest still load.
			if (pet == null) {
				Loggers.petLogger.error("#PetManager#load#invalid pet type!petId=" + entity.getId());
				continue;
			}
			pet.fromEntity(entity);
			String key = String.valueOf(pet.getUUID());
			if (loadedProps.has(key)) {
				pet.loadJson(loadedProps.getJSONObject(key));
			} else {
				pet.init();
			}
			// 初始化后再设主人：坐骑加成要取离线数据，须在全部宠物加载后（checkAfterRoleLoad）再算
			pet.setOwner(owner);
			pet.getLifeCycle().activate();
			addPet(pet);
		}
	}

	/**
	 * 全部数据（含翅膀、坐骑）加载后重算属性
	 */
	@Override
	public void checkAfterRoleLoad() {
		// Two passes, horses first and then every other pet, so horse properties are already
		// current when the others are computed.
		for (Pet pet : petMap.values()) {
			if (pet.isHorse()) {
				pet.getPropertyManager().updateProperty(0);
			}
		}
		for (Pet pet : petMap.values()) {
			if (!pet.isHorse()) {
				pet.getPropertyManager().updateProperty(0);
			}
		}
	}

	@Override
	public void checkBeforeRoleEnter() {
	}

	@Override
	public String toJsonProp() {
		JSONObject json = new JSONObject();
		for (Pet pet : petMap.values()) {
			json.put(String.valueOf(pet.getUUID()), pet.toJson());
		}
		return json.toString();
	}

	@Override
	public void loadJsonProp(String value) {
		// Null or empty input resets to an empty object, and load then calls init for every pet.
		loadedProps = value == null || value.isEmpty() ? new JSONObject() : JSONObject.fromObject(value);
	}
}
