/*
 * Builds the client-bound pet messages from a player's pets and from the per-role offline data,
 * using only static methods that hold no state. createPetInfoFromPet is the shared core: the list,
 * add and info builders all go through it. It fills in the basics, the skills with their embedded
 * effects, the property, equipment-star and training arrays, the shortcuts and the soul-link horse
 * id. The current-value and pool builders instead look up UserOfflineData by role id. The friend
 * builders cover formation arrays, unlock timers and a friend's level, properties and skills.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.model.pet.PetFriendArrayInfo;
import com.elsabex.lj.common.model.pet.PetFriendUnlockInfo;
import com.elsabex.lj.common.model.pet.PetInfo;
import com.elsabex.lj.common.model.pet.PetSoulLinkInfo;
import com.elsabex.lj.common.model.pet.ShortcutInfo;
import com.elsabex.lj.common.model.pet.SkillEffectInfo;
import com.elsabex.lj.common.model.pet.SkillInfo;
import com.elsabex.lj.core.util.KeyValuePair;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.offlinedata.KeyValue;
import com.elsabex.lj.gameserver.offlinedata.PetFriendArray;
import com.elsabex.lj.gameserver.offlinedata.SnapUtil;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinedata.UserPetData;
import com.elsabex.lj.gameserver.offlinedata.UserPetHorseData;
import com.elsabex.lj.gameserver.pet.msg.GCAddPet;
import com.elsabex.lj.gameserver.pet.msg.GCPetCurPropUpdate;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendArrayList;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetFriendUnlockList;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseCurPropUpdate;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseSoulLinkPet;
import com.elsabex.lj.gameserver.pet.msg.GCPetInfo;
import com.elsabex.lj.gameserver.pet.msg.GCPetList;
import com.elsabex.lj.gameserver.pet.msg.GCPetPoolUpdate;
import com.elsabex.lj.gameserver.pet.msg.GCPetSkillEffectUpdate;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.pet.template.PetFriendArrayTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method builds new message objects on each call, so callers can change or send a result
 * without affecting other results.
 */
public class PetMessageBuilder {


	/**
	 * 获得宠物列表消息
	 * 
	 * @param human
	 * @return
	 */
	public static GCPetList getGCPetList(Human human) {

		GCPetList petList = new GCPetList();

		List<PetInfo> tempList = new ArrayList<PetInfo>();

		for (Pet pet : human.getPetManager().getAllPet()) {

			// Pets in any state other than NORMAL are skipped, so the client list holds only pets
			// in that state.
			if (pet.getPetState() != PetDef.PetState.NORMAL.getIndex()) {
				continue;
			}

			PetInfo info = createPetInfoFromPet(human, pet);

			tempList.add(info);
		}

		// The array is sized to the filtered list, so a player with no listed pets gets a
		// zero-length array rather than null.
		PetInfo[] array = new PetInfo[tempList.size()];
		tempList.toArray(array);
		petList.setPetInfoList(array);
		return petList;
	}

	/**
	 * 获得宠物所连接宠物马的列表消息
	 * 
	 * @param human
	 * @return
	 */
	public static GCPetHorseSoulLinkPet getGCPetSoulLinkList(Human human) {

		GCPetHorseSoulLinkPet petList = new GCPetHorseSoulLinkPet();

		List<PetSoulLinkInfo> tempList = new ArrayList<PetSoulLinkInfo>();

		for (Pet pet : human.getPetManager().getAllPet()) {

			if (pet.getPetState() != PetDef.PetState.NORMAL.getIndex()) {
				continue;
			}

			// Only PET-type pets can carry a soul link, so other types are left out of this list
			// entirely.
			if (pet.getPetType() != PetDef.PetType.PET) {
				continue;
			}

			PetSoulLinkInfo info = new PetSoulLinkInfo();

			info.setPetId(pet.getUUID());
			// The linked horse id is not stored on the pet; the pet service resolves it from the
			// character id and the pet UUID.
			info.setSoulLinkPetHorseId(Globals.getPetService().getSoulPetHorseByPetId(human.getCharId(), pet.getUUID()));

			tempList.add(info);
		}

		PetSoulLinkInfo[] array = new PetSoulLinkInfo[tempList.size()];
		tempList.toArray(array);
		petList.setPetSoulLinkInfoList(array);
		return petList;
	}

	/**
	 * 添加一个宠物
	 * 
	 * @param human
	 * @param pet
	 * @return
	 */
	public static GCAddPet createGCAddPet(Human human, Pet pet) {

		GCAddPet resp = new GCAddPet();

		resp.setPetInfo(createPetInfoFromPet(human, pet));

		return resp;
	}

	/**
	 * 构建宠物信息消息
	 * 
	 * @param human
	 * @param pet
	 * @return
	 */
	public static GCPetInfo buildGCPetInfoMsg(Human human, Pet pet) {

		PetInfo info = PetMessageBuilder.createPetInfoFromPet(human, pet);
		return new GCPetInfo(info);

	}



	/**
	 * 构建宠物信息
	 * 
	 * @param human
	 * @param pet
	 * @return
	 */
	public static PetInfo createPetInfoFromPet(Human human, Pet pet) {

		PetInfo info = new PetInfo();

		// A null pet yields an empty PetInfo instead of an exception, so callers may pass a lookup
		// result without checking it.
		if (pet == null) {
			return info;
		}

		info.setPetId(pet.getUUID());
		info.setTplId(pet.getTemplateId());
		info.setLevel(pet.getLevel());
		info.setExp(pet.getExp());
		info.setStar(pet.getStar());
		info.setColorId(pet.getColor());
		info.setPetType(pet.getPetType().getIndex());

		List<SkillInfo> sl = new ArrayList<>();
		// 获得宠物的技能列表
		List<PetSkillInfo> sc = pet.getSkillList();
		for (PetSkillInfo s : sc) {
			sl.add(PetMessageBuilder.buildSkillInfo(s));
		}
		// Skills are sent in the order returned by getSkillList, each converted through
		// buildSkillInfo.
		info.setSkillList(sl.toArray(new SkillInfo[] {}));

		info.setAPropAddArr(getPetAPropAddArr(pet));
		info.setAEquipStar(getAEquipStar(pet));
		info.setTrainPropArr(getPetTrainPropArr(pet));
		info.setTrainTmpPropArr(getPetTrainTmpPropArr(pet));
		// The training cap comes from the pet service rather than the pet, so it reflects the
		// service's current rules for this pet.
		info.setTrainMax(Globals.getPetService().getPetTrainPropMax(pet));

		info.setPropItemIndex(getPropItemIndex(pet));
		info.setPetScore(pet.getPetScore());

		// 设置技能栏开放格子数
		info.setPetSkillBarNum(pet.getSkillBarNum());

		List<ShortcutInfo> shortcutInfos = new ArrayList<>();
		// Shortcuts are sent in the iteration order of the pet's shortcut map.
		Collection<PetSkillShortcutInfo> values = pet.getSkillShortcutMap().values();
		for (PetSkillShortcutInfo pssi : values) {
			shortcutInfos.add(buildShortcutInfo(pssi));
		}
		info.setShortcutList(shortcutInfos.toArray(new ShortcutInfo[] {}));

		// 所连接的宠物马id
		if (human != null && pet.getPetType() == PetDef.PetType.PET) {
			info.setSoulLinkPetHorseId(Globals.getPetService().getSoulPetHorseByPetId(human.getCharId(), pet.getUUID()));
		} else {
			// A null human or a non-PET type sends 0 as the horse id, which the client receives as
			// no link.
			info.setSoulLinkPetHorseId(0L);
		}
		return info;
	}

	/**
	 * 获得宠物培养属性加成属性
	 * 
	 * @param pet
	 * @return
	 */
	public static int[] getPetAPropAddArr(Pet pet) {
		// Property ids are 1-based, so slot i holds id i+1; with _END of 6, slots 0 to 5 carry ids
		// 1 to 6.
		int[] aPropAddArr = new int[PetAProperty._END];
		for (int i = 0; i < PetAProperty._END; i++) {
			aPropAddArr[i] = pet.getAddAProp(i + 1);
		}
		return aPropAddArr;
	}

	/**
	 * 获得宠物装备品质，按部位定义顺序排列
	 * 
	 * @param pet
	 * @return
	 */
	public static int[] getAEquipStar(Pet pet) {
		// There is one slot per Position in enum declaration order; pets that are not leaders send
		// all zeros.
		int[] aEquipStar = new int[ItemDef.Position.values().length];
		if (pet.isLeader()) {
			int i = 0;
			PetLeader pl = (PetLeader) pet;
			for (ItemDef.Position p : ItemDef.Position.values()) {
				aEquipStar[i] = pl.getEquipStars(p);
				i++;
			}
		}
		return aEquipStar;
	}

	/**
	 * 获得洗练表达式道具
	 * 
	 * @param pet
	 * @return
	 */
	public static int[] getPropItemIndex(Pet pet) {
		// Only half the property range is sent, read from the upper half of the ids; with _END of
		// 6, slots 0 to 2 read ids 4, 5 and 6. A pet that is neither a pet nor a horse gets zeros.
		int[] arr = new int[PetAProperty._END / 2];
		if (pet.isPet()) {
			PetPet pp = (PetPet) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = pp.getPropItemIndex(PetAProperty._END / 2 + i + 1);
			}
		}
		if (pet.isHorse()) {
			PetHorse pp = (PetHorse) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = pp.getPropItemIndex(PetAProperty._END / 2 + i + 1);
			}
		}
		return arr;
	}

	/**
	 * 获得宠物洗练属性
	 * 
	 * @param pet
	 * @return
	 */
	public static int[] getPetTrainPropArr(Pet pet) {
		// Unlike getPropItemIndex, training values come from the lower half of the ids; with _END
		// of 6, slots 0 to 2 read ids 1, 2 and 3.
		int[] arr = new int[PetAProperty._END / 2];
		if (pet.isPet()) {
			PetPet pp = (PetPet) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = pp.getTrainAddProp(i + 1);
			}
		}
		if (pet.isHorse()) {
			PetHorse ph = (PetHorse) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = ph.getTrainAddProp(i + 1);
			}
		}
		return arr;
	}

	/**
	 * 获得宠物预览洗练属性
	 * 
	 * @param pet
	 * @return
	 */
	public static int[] getPetTrainTmpPropArr(Pet pet) {
		// The preview of the last training roll uses the same ids 1 to _END/2 as
		// getPetTrainPropArr, so the two arrays line up slot for slot on the client.
		int[] arr = new int[PetAProperty._END / 2];
		if (pet.isPet()) {
			PetPet pp = (PetPet) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = pp.getLastTrainTempByKey(i + 1);
			}
		}
		if (pet.isHorse()) {
			PetHorse ph = (PetHorse) pet;
			for (int i = 0; i < PetAProperty._END / 2; i++) {
				arr[i] = ph.getLastTrainTempByKey(i + 1);
			}
		}
		return arr;
	}

	/**
	 * 返回技能消息信息
	 * 
	 * @param psi
	 * @return
	 */
	public static SkillInfo buildSkillInfo(PetSkillInfo psi) {
		SkillInfo info = new SkillInfo();

		info.setLevel(psi.getLevel());
		info.setSkillId(psi.getSkillId());
		// The cost is not held on the skill; the battle service computes it from the skill id and
		// level at build time.
		info.setSkillCost(Globals.getBattleService().getSkillCostValue(psi.getSkillId(), psi.getLevel()));
		List<SkillEffectInfo> lst = buildSkillEffectInfoList(psi);
		info.setEmbedSkillEffectList(lst.toArray(new SkillEffectInfo[] {}));

		info.setLayer(psi.getLayer());
		info.setProficiency(psi.getProficiency());

		return info;

	}

	/**
	 * 返回快捷技能消息信息
	 * 
	 * @param pssi
	 * @return
	 */
	public static ShortcutInfo buildShortcutInfo(PetSkillShortcutInfo pssi) {
		ShortcutInfo info = new ShortcutInfo();

		info.setSkillId(pssi.getSkillId());
		info.setShortcutIndex(pssi.getIndex());

		return info;
	}

	/**
	 * 返回技能镶嵌消息列表
	 * 
	 * @param psi
	 * @return
	 */
	public static List<SkillEffectInfo> buildSkillEffectInfoList(PetSkillInfo psi) {
		List<SkillEffectInfo> lst = new ArrayList<>();
		List<PetSkillEffectInfo> eLst = psi.getEmbedEffectList();
		// Embedded effects keep the order of getEmbedEffectList, and each carries its item
		// template id, level and experience.
		for (PetSkillEffectInfo e : eLst) {
			SkillEffectInfo eInfo = new SkillEffectInfo();
			eInfo.setEffectItemId(e.getEffectItemTplId());
			eInfo.setLevel(e.getEffectLevel());
			eInfo.setExp(e.getEffectExp());
			lst.add(eInfo);
		}
		return lst;

	}

	/**
	 * Current pet values come from offline data rather than the live Pet. When no data exists for
	 * petId, an empty message with default fields is still returned.
	 */
	public static GCPetCurPropUpdate buildGCPetCurPropUpdate(long roleId, long petId) {
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		UserPetData petData = offlineData.getPetData(petId);
		GCPetCurPropUpdate msg = new GCPetCurPropUpdate();
		if (petData != null) {
			msg.setPetId(petId);
			// Each value is cast to int to fit the message fields.
			msg.setHp((int) petData.getHp());
			msg.setMp((int) petData.getMp());
			msg.setLife((int) petData.getLife());
			msg.setSp((int) petData.getSp());
		}
		return msg;
	}

	/**
	 * This is the horse counterpart of buildGCPetCurPropUpdate: a missing horse record also
	 * produces an empty message, and the deadline is copied without a cast.
	 */
	public static GCPetHorseCurPropUpdate buildGCPetHorseCurPropUpdate(long roleId, long petId) {
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		UserPetHorseData petHorseData = offlineData.getPetHorseData(petId);
		GCPetHorseCurPropUpdate horseMsg = new GCPetHorseCurPropUpdate();
		if (petHorseData != null) {
			horseMsg.setPetId(petId);
			horseMsg.setLoy((int) petHorseData.getLoy());
			horseMsg.setClo((int) petHorseData.getClo());
			horseMsg.setLife((int) petHorseData.getLife());
			horseMsg.setDeadline(petHorseData.getDeadline());
		}
		return horseMsg;
	}

	/**
	 * The three pools are role-wide values from offline data, not tied to any single pet.
	 */
	public static GCPetPoolUpdate buildGCPetPoolUpdate(long roleId) {
		GCPetPoolUpdate msg = new GCPetPoolUpdate();
		UserOfflineData offlineData = Globals.getOfflineDataService().getUserOfflineData(roleId);
		msg.setHpPool(offlineData.getHpPool());
		msg.setMpPool(offlineData.getMpPool());
		msg.setLifePool(offlineData.getLifePool());
		return msg;
	}

	public static GCPetSkillEffectUpdate buildGCPetSkillEffectUpdate(PetSkillInfo info) {
		GCPetSkillEffectUpdate msg = new GCPetSkillEffectUpdate();
		msg.setSkillId(info.getSkillId());
		// This reuses the same effect conversion as buildSkillInfo, so a full pet info and this
		// partial update describe effects identically.
		List<SkillEffectInfo> lst = PetMessageBuilder.buildSkillEffectInfoList(info);
		msg.setEmbedSkillEffectList(lst.toArray(new SkillEffectInfo[] {}));
		return msg;
	}

	/**
	 * 伙伴阵容列表：当前阵容索引和每个阵法的阵容
	 */
	public static GCPetFriendArrayList buildGCPetFriendArrayList(UserOfflineData offlineData, List<PetFriendArray> arrays) {
		// The output keeps the order of arrays, one info per formation.
		PetFriendArrayInfo[] infos = new PetFriendArrayInfo[arrays.size()];
		for (int i = 0; i < infos.length; i++) {
			PetFriendArray array = arrays.get(i);
			PetFriendArrayTemplate tpl = Globals.getTemplateCacheService().get(array.getArrId(), PetFriendArrayTemplate.class);
			infos[i] = new PetFriendArrayInfo();
			infos[i].setTplIdList(array.getArr());
			// A formation whose template is not in the cache is sent with level 0 instead of
			// failing.
			infos[i].setArrLevel(tpl == null ? 0 : tpl.getArrLevel());
			infos[i].setArrId(array.getArrId());
		}
		// The current index refers to a position in the offline data's formation list.
		return new GCPetFriendArrayList(offlineData.getCurArrayIndex(), infos);
	}

	/**
	 * 已解锁伙伴的列表：模板id和解锁剩余时间
	 */
	public static GCPetFriendUnlockList buildGCPetFriendUnlockList(Human human) {
		// One timestamp is read up front, so every friend's remaining time is measured from the
		// same instant.
		long now = Globals.getTimeService().now();
		List<PetFriendUnlockInfo> list = new ArrayList<>();
		for (Pet pet : human.getPetManager().getPetsByType(PetDef.PetType.FRIEND)) {
			PetFriendUnlockInfo info = new PetFriendUnlockInfo();
			info.setTplId(pet.getTemplateId());
			// The cast assumes that every pet returned for the FRIEND type is a PetFriend.
			info.setLeftTime(((PetFriend) pet).getLeftTime(now));
			list.add(info);
		}
		return new GCPetFriendUnlockList(list.toArray(new PetFriendUnlockInfo[] {}));
	}

	/**
	 * 伙伴信息：等级、二级属性（快照的属性串格式）和技能
	 */
	public static GCPetFriendInfo buildGCPetFriendInfo(Pet friend) {
		// A LinkedHashMap keeps the battle-property order in the serialised string.
		Map<Integer, KeyValue> props = new LinkedHashMap<>();
		for (KeyValuePair<Integer, Float> pair : friend.getPropertyManager().getBattleProperty().getBPropValuePairs()) {
			// Zero-valued properties are dropped, so the client only receives properties that are
			// not zero.
			if (pair.getValue() != 0) {
				props.put(pair.getKey(), new KeyValue(pair.getKey(), pair.getValue()));
			}
		}
		List<SkillInfo> skills = new ArrayList<>();
		for (PetSkillInfo s : friend.getSkillList()) {
			skills.add(buildSkillInfo(s));
		}
		// Properties go out in the snapshot's JSON property format produced by SnapUtil, the same
		// conversion used for offline snapshots.
		return new GCPetFriendInfo(friend.getTemplateId(), friend.getLevel(), SnapUtil.propMapToJson(props),
				skills.toArray(new SkillInfo[] {}));
	}

}
