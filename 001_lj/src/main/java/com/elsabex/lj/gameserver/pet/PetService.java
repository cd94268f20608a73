/*
 * Implements the player-facing pet operations on two stores that must stay in step: the Pet
 * objects held by the character's PetManager (level, skills, growth, color, stars) and the
 * UserOfflineData record (which pet fights, which horse is ridden, life, loyalty, soul links,
 * friend arrays). Most operations follow one path. They look up a NORMAL pet of the expected type
 * with getPet, validate the request, and spend currency or items through costMoney and costItem.
 * They then change the pet and call onPetChanged to recompute properties, mark the pet for saving,
 * refresh the offline snapshot and push the pet info. Changes to the offline record are saved by
 * calling setModified on it.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.core.util.MathUtils;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.LeaderLevelUpEvent;
import com.elsabex.lj.gameserver.currency.Currency;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;
import com.elsabex.lj.gameserver.item.template.PetSkillBookItemTemplate;
import com.elsabex.lj.gameserver.offlinedata.PetFriendArray;
import com.elsabex.lj.gameserver.offlinedata.UserOfflineData;
import com.elsabex.lj.gameserver.offlinedata.UserPetHorseData;
import com.elsabex.lj.gameserver.pet.helper.PetHelper;
import com.elsabex.lj.gameserver.pet.msg.GCAddPetSkillbarNum;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddExp;
import com.elsabex.lj.gameserver.pet.msg.GCPetAddPoint;
import com.elsabex.lj.gameserver.pet.msg.GCPetAffination;
import com.elsabex.lj.gameserver.pet.msg.GCPetChangeFightState;
import com.elsabex.lj.gameserver.pet.msg.GCPetChangeName;
import com.elsabex.lj.gameserver.pet.msg.GCPetFire;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseAffination;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseChangeName;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseRefreshTalentSkill;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseRide;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.GCPetHorseTrainUpdate;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.pet.prop.PetBProperty;
import com.elsabex.lj.gameserver.pet.template.PetAffinationTemplate;
import com.elsabex.lj.gameserver.pet.template.PetArtificeTemplate;
import com.elsabex.lj.gameserver.pet.template.PetFriendArrayTemplate;
import com.elsabex.lj.gameserver.pet.template.PetFriendUnlockTemplate;
import com.elsabex.lj.gameserver.pet.template.PetLevelTemplate;
import com.elsabex.lj.gameserver.pet.template.PetPerceptLevelTemplate;
import com.elsabex.lj.gameserver.pet.template.PetPerceptTemplate;
import com.elsabex.lj.gameserver.pet.template.PetRejuvenTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTemplate;
import com.elsabex.lj.gameserver.pet.template.PetTrainTemplate;
import com.elsabex.lj.gameserver.pet.template.PetVariationTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillTemplate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * 宠物服务：主将、宠物、骑宠的招募、出战、升级、加点、培养、悟性、技能和灵魂链接；伙伴的解锁和阵容
 */
public class PetService {

	/** 结果：成功 */
	private static final int OK = ResultTypes.SUCCESS.getIndex();
	/** 结果：失败 */
	private static final int FAIL = ResultTypes.FAIL.getIndex();
	/** 骑宠道具属性：忠诚、亲密、寿命 */
	private static final int HORSE_PROP_LOY = 1;
	/**
	 * These are the propType values that addPetHorseProp switches on; any other value makes it
	 * return false.
	 */
	private static final int HORSE_PROP_CLO = 2;
	private static final int HORSE_PROP_LIFE = 3;
	/** 宠物名字最大长度 */
	private static final int NAME_MAX_LEN = 12;

	public void init() {
	}

	/* ---------------- 查询 ---------------- */

	/** 出战的宠物 */
	public PetPet getFightPet(Human human) {
		// The instanceof test also rejects null, so having no fight pet, a fired pet, or an id of
		// another type all give null.
		Pet pet = human.getPetManager().getNormalPetByUUID(getFightPetId(human.getCharId()));
		return pet instanceof PetPet ? (PetPet) pet : null;
	}

	public long getFightPetId(long roleId) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(roleId);
		// A role without offline data reports 0, the same value onFightPetChanged stores when no
		// pet fights.
		return data == null ? 0 : data.getFightPetId();
	}

	/** 主将所骑的骑宠 */
	public PetHorse getFightPetHorse(Human human) {
		Pet pet = human.getPetManager().getNormalPetByUUID(getFightPetHorseId(human.getCharId()));
		return pet instanceof PetHorse ? (PetHorse) pet : null;
	}

	public long getFightPetHorseId(long roleId) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(roleId);
		return data == null ? 0 : data.getFightPetHorseId();
	}

	public boolean isFightHorse(Human human) {
		return getFightPetHorse(human) != null;
	}

	/**
	 * 与宠物灵魂链接的骑宠id，没有为0
	 */
	public long getSoulPetHorseByPetId(long roleId, long petId) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if (data == null) {
			return 0;
		}
		// Returns the first horse whose link list contains the pet. petHorseSoulLinkPet keeps each
		// pet on at most one horse, so the first match is the only one.
		for (UserPetHorseData horseData : data.getPetHorseDataList()) {
			if (horseData.getSoulLinkPetIds().contains(petId)) {
				return horseData.getUuid();
			}
		}
		return 0;
	}

	public PetHorse getSoulPetHorseByPetId(Human human, long petId) {
		Pet pet = human.getPetManager().getNormalPetByUUID(getSoulPetHorseByPetId(human.getCharId(), petId));
		return pet instanceof PetHorse ? (PetHorse) pet : null;
	}

	/** 洗练单项上限：等级乘以每级加点 */
	public int getPetTrainPropMax(Pet pet) {
		// Example: level 20 with 5 points per level gives a cap of 100 for each trained attribute.
		return pet.getLevel() * Globals.getGameConstants().getPetLevelUpAddPoint();
	}

	/* ---------------- 获得与解雇 ---------------- */

	/** 招募宠物 */
	public boolean hirePet(Human human, int tplId) {
		return addNewPet(human, tplId, PetDef.PetType.PET) != null;
	}

	/** 招募骑宠 */
	public boolean hirePetHorse(Human human, int tplId) {
		return addNewPet(human, tplId, PetDef.PetType.HORSE) != null;
	}

	/** 是否可以捕捉：宠物模板存在且宠物未满 */
	public boolean canCatchPet(Human human, PetTemplate tpl) {
		// Only PET-type templates can be caught, and a full pet roster sends the error and
		// refuses.
		if (tpl == null || tpl.getPetType() != PetDef.PetType.PET) {
			return false;
		}
		if (human.getPetManager().getPetsByType(PetDef.PetType.PET).size() >= Globals.getGameConstants().getPetMaxOwnPetNum()) {
			human.sendErrorMessage(LangConstants.PET_NUM_IS_FULL);
			return false;
		}
		return true;
	}

	/**
	 * 捕捉到宠物，按概率为变异基因
	 */
	public PetPet onCatchPet(Human human, int tplId, LogReasons.PetLogReason reason, boolean isBind) {
		Pet pet = addNewPet(human, tplId, PetDef.PetType.PET);
		if (!(pet instanceof PetPet)) {
			return null;
		}
		PetPet petPet = (PetPet) pet;
		// The gene roll happens after the pet is added, so a transformed pet is recomputed, saved
		// and pushed again through onPetChanged.
		if (MathUtils.shake(Globals.getGameConstants().getPetGeneProb())) {
			petPet.setGeneTypeId(PetDef.GeneType.TRANSFORM.getIndex());
			onPetChanged(human, petPet);
		}
		Loggers.petLogger.info("#PetService#onCatchPet#roleId=" + human.getCharId() + ";tplId=" + tplId + ";reason="
				+ reason + ";bind=" + isBind);
		return petPet;
	}

	/**
	 * 按模板新建宠物加入人物，类别不符或数量已满时为null
	 */
	protected Pet addNewPet(Human human, int tplId, PetDef.PetType type) {
		PetTemplate tpl = Globals.getTemplateCacheService().get(tplId, PetTemplate.class);
		// The template must exist and match the requested type, so hirePet cannot create a horse
		// from a horse template, and hirePetHorse cannot create a pet from a pet template.
		if (tpl == null || tpl.getPetType() != type) {
			return null;
		}
		boolean horse = type == PetDef.PetType.HORSE;
		// Horses and friends have their own caps; every other type, PET included, uses the pet
		// cap.
		int max = horse ? Globals.getGameConstants().getPetMaxOwnHorseNum()
				: type == PetDef.PetType.FRIEND ? Globals.getGameConstants().getPetMaxOwnFriendNum()
						: Globals.getGameConstants().getPetMaxOwnPetNum();
		if (human.getPetManager().getPetsByType(type).size() >= max) {
			// A friend roster at its cap gets the general pet-full message.
			human.sendErrorMessage(horse ? LangConstants.PET_HORSE_NUM_IS_FULL : LangConstants.PET_NUM_IS_FULL);
			return null;
		}
		// A fresh UUID is drawn for each new pet, and a null result stops the method before
		// anything is recorded.
		Pet pet = PetHelper.createNewPetFromTemplate(tplId, Globals.getUUIDService().getNextUUID(UUIDType.PET));
		if (pet == null) {
			return null;
		}
		// The new pet is set up before it becomes visible: owner, properties, lifecycle, then
		// registration in the manager and a save mark.
		pet.setOwner(human);
		pet.getPropertyManager().updateProperty(0);
		pet.getLifeCycle().activate();
		human.getPetManager().addPet(pet);
		pet.setModified();
		// The offline record gets its own entry for the pet, which is where life is read from
		// later. Without offline data the pet is still kept.
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		if (data != null) {
			Globals.getOfflineDataService().addPetData(data, pet);
			data.setModified();
		}
		human.sendMessage(PetMessageBuilder.createGCAddPet(human, pet));
		human.sendErrorMessage(LangConstants.HIRE_PET_SUCC, tpl.getName());
		// The character snapshot is refreshed after the roster change, as the other roster and pet
		// changes here also do.
		Globals.getOfflineDataService().onBaseInfoChange(human);
		return pet;
	}

	public void firePet(Human human, long petId) {
		firePet(human, petId, PetDef.PetType.PET);
	}

	public void firePetHorse(Human human, long petId) {
		firePet(human, petId, PetDef.PetType.HORSE);
	}

	/**
	 * 解雇宠物或骑宠，出战中的不可解雇
	 */
	private void firePet(Human human, long petId, PetDef.PetType type) {
		// getPet already limits this to a NORMAL pet of the given type, so a horse id passed to
		// firePet is ignored.
		Pet pet = getPet(human, petId, type);
		if (pet == null) {
			return;
		}
		boolean horse = type == PetDef.PetType.HORSE;
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		if (data == null) {
			return;
		}
		// The pet that is fighting, or the horse being ridden, cannot be fired; the player must
		// rest it or dismount first.
		if (horse ? data.getFightPetHorseId() == petId : data.getFightPetId() == petId) {
			human.sendErrorMessage(horse ? LangConstants.PET_HORSE_FIRE_FAIL_IN_FIGHT : LangConstants.PET_FIRE_FAIL_IN_FIGHT);
			return;
		}
		// The pet is only marked FIRED and saved, not deleted. PetManager.load skips non-NORMAL
		// rows, so it stays gone after a reload.
		pet.setPetState(PetDef.PetState.FIRED.getIndex());
		pet.setModified();
		human.getPetManager().removePet(petId);
		if (horse) {
			data.removePetHorseData(petId);
		} else {
			// A fired pet is first unlinked from its soul-link horse, so no horse keeps its UUID
			// in a link list after the pet's offline entry is removed.
			long horseId = getSoulPetHorseByPetId(human.getCharId(), petId);
			if (horseId > 0) {
				data.getPetHorseData(horseId).getSoulLinkPetIds().remove(petId);
			}
			data.removePetData(petId);
		}
		data.setModified();
		human.sendMessage(new GCPetFire(petId, OK));
		// 解雇不返还任何东西
		human.sendErrorMessage(LangConstants.PET_FIRE_RETURN, pet.getName(), "");
		Globals.getOfflineDataService().onBaseInfoChange(human);
	}

	/* ---------------- 出战 ---------------- */

	/**
	 * 宠物出战或休息
	 */
	public void changeFightState(Human human, long petId, int state) {
		// An unknown state value gives null and the request is dropped.
		PetDef.PetFightState fightState = PetDef.PetFightState.valueOf(state);
		Pet pet = getPet(human, petId, PetDef.PetType.PET);
		if (fightState == null || pet == null) {
			return;
		}
		if (fightState == PetDef.PetFightState.FIGHT) {
			// Only a change to FIGHT is gated; resting is always allowed.
			if (human.getLevel() < pet.getTemplate().getFightLevel()) {
				human.sendErrorMessage(LangConstants.PET_FIGHT_FAIL_NOT_ENOUGH_LEVEL);
				return;
			}
			UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
			// Life is read from the offline record, and a pet with no offline entry counts as
			// lacking life.
			if (data == null || data.getPetData(petId) == null
					|| data.getPetData(petId).getLife() < Globals.getGameConstants().getPetFightLifeMin()) {
				human.sendErrorMessage(LangConstants.PET_FIGHT_FAIL_NOT_ENOUGH_LIFE);
				return;
			}
		}
		// A null reason means this change is not logged.
		onFightPetChanged(human.getCharId(), fightState, petId, null);
	}

	/**
	 * 记录出战宠物并通知；休息时只有当前出战的宠物才会被撤下
	 */
	public void onFightPetChanged(long roleId, PetDef.PetFightState state, long petId, LogReasons.PetLogReason reason) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(roleId);
		if (data == null) {
			return;
		}
		// FIGHT replaces any previous fight pet, so at most one pet fights at a time. Resting
		// clears the slot only when this pet holds it; resting another pet leaves the current
		// fighter in place.
		if (state == PetDef.PetFightState.FIGHT) {
			data.setFightPetId(petId);
		} else if (data.getFightPetId() == petId) {
			data.setFightPetId(0);
		}
		data.setModified();
		if (reason != null) {
			Loggers.petLogger.info("#PetService#onFightPetChanged#roleId=" + roleId + ";petId=" + petId + ";reason=" + reason);
		}
		// The role may be offline because only a role id is given. In that case the record is
		// still updated but no message or snapshot refresh happens.
		Human human = Globals.getOnlinePlayerService().getPlayer(roleId) == null ? null
				: Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
		if (human != null) {
			human.sendMessage(new GCPetChangeFightState(petId, state.getIndex(), OK));
			Globals.getOfflineDataService().onBaseInfoChange(human);
		}
	}

	/**
	 * 骑乘或下骑；骑乘需等级、忠诚和寿命足够
	 */
	public void horseRide(Human human, long petId, int state) {
		PetDef.PetFightState fightState = PetDef.PetFightState.valueOf(state);
		Pet pet = getPet(human, petId, PetDef.PetType.HORSE);
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		// All four lookups must succeed; the horse needs an offline entry because its loyalty and
		// life are read from there.
		if (fightState == null || pet == null || data == null || data.getPetHorseData(petId) == null) {
			return;
		}
		if (fightState == PetDef.PetFightState.FIGHT) {
			UserPetHorseData horseData = data.getPetHorseData(petId);
			if (human.getLevel() < pet.getTemplate().getFightLevel()) {
				human.sendErrorMessage(LangConstants.PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LEVEL);
				return;
			}
			// The checks run in the order level, loyalty, life, and the first one that fails picks
			// the message.
			if (horseData.getLoy() < Globals.getGameConstants().getPetHorseFightLoyMin()) {
				human.sendErrorMessage(LangConstants.PET_HORSE_NOT_ENOUGH_LOY);
				return;
			}
			if (horseData.getLife() < Globals.getGameConstants().getPetFightLifeMin()) {
				human.sendErrorMessage(LangConstants.PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LIFE);
				return;
			}
			data.setFightPetHorseId(petId);
		} else if (data.getFightPetHorseId() == petId) {
			data.setFightPetHorseId(0);
		}
		data.setModified();
		// The leader's properties are recomputed and saved after the ride state changes, before
		// the client is told.
		human.getPetManager().getLeader().getPropertyManager().updateProperty(1024);
		human.getPetManager().getLeader().setModified();
		human.sendMessage(new GCPetHorseRide(petId, fightState.getIndex(), OK));
		Globals.getOfflineDataService().onBaseInfoChange(human);
	}

	/**
	 * 骑宠灵魂链接宠物：flag为1时链接，0时取消
	 */
	public void petHorseSoulLinkPet(Human human, long horseId, long[] petIds, int[] flags) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		// The horse must be a NORMAL horse with an offline entry, and the two arrays must pair up
		// one to one.
		if (getPet(human, horseId, PetDef.PetType.HORSE) == null || data == null || data.getPetHorseData(horseId) == null
				|| petIds.length != flags.length) {
			return;
		}
		List<Long> links = data.getPetHorseData(horseId).getSoulLinkPetIds();
		for (int i = 0; i < petIds.length; i++) {
			// Ids that are not NORMAL pets of type PET are skipped without an error.
			if (getPet(human, petIds[i], PetDef.PetType.PET) == null) {
				continue;
			}
			// 一个宠物只能链接一个骑宠
			long oldHorseId = getSoulPetHorseByPetId(human.getCharId(), petIds[i]);
			if (oldHorseId > 0) {
				data.getPetHorseData(oldHorseId).getSoulLinkPetIds().remove(petIds[i]);
			}
			// Any flag other than ADD leaves the pet unlinked after the removal above, so
			// unlinking and moving share one path. Example: a pet linked to horse A and sent for
			// horse B with ADD ends up linked to B only.
			if (flags[i] == PetDef.PetHorseSoulLinkType.ADD.getIndex()) {
				links.add(petIds[i]);
			}
			Pet pet = human.getPetManager().getPetByUuid(petIds[i]);
			// Each pet it touches is recomputed and saved here rather than through onPetChanged,
			// and one soul link list replaces per-pet info messages.
			pet.getPropertyManager().updateProperty(1024);
			pet.setModified();
		}
		data.setModified();
		human.sendMessage(PetMessageBuilder.getGCPetSoulLinkList(human));
		Globals.getOfflineDataService().onBaseInfoChange(human);
	}

	/**
	 * 骑宠失去骑乘资格：下骑并解除其全部灵魂链接
	 */
	public void removeSoulLinkPetHorse(Human human, long horseId, UserOfflineData data) {
		// Called with the caller's own offline record; a horse with no offline entry makes no
		// change.
		UserPetHorseData horseData = data.getPetHorseData(horseId);
		if (horseData == null) {
			return;
		}
		// Dismounts the horse if it is being ridden.
		if (data.getFightPetHorseId() == horseId) {
			data.setFightPetHorseId(0);
		}
		// The ids are copied before the list is cleared, so each pet that was linked can be
		// recomputed after its link is gone.
		List<Long> petIds = new ArrayList<Long>(horseData.getSoulLinkPetIds());
		horseData.getSoulLinkPetIds().clear();
		data.setModified();
		for (Long petId : petIds) {
			Pet pet = human.getPetManager().getPetByUuid(petId);
			if (pet != null) {
				pet.getPropertyManager().updateProperty(1024);
			}
		}
		human.sendMessage(PetMessageBuilder.getGCPetSoulLinkList(human));
	}

	/* ---------------- 经验与等级 ---------------- */

	public void addExpForLeader(Human human, int exp, LogReasons.PetExpLogReason reason, String detail, boolean notify) {
		addExp(human, human.getPetManager().getLeader().getUUID(), exp, reason, detail, notify);
	}

	/**
	 * Only the fighting pet earns experience this way; when none fights, the exp is dropped.
	 */
	public void addExpForPet(Human human, int exp, LogReasons.PetExpLogReason reason, String detail, boolean notify) {
		PetPet pet = getFightPet(human);
		if (pet != null) {
			addExp(human, pet.getUUID(), exp, reason, detail, notify);
		}
	}

	/**
	 * Likewise only the ridden horse gains exp through this entry.
	 */
	public void addExpForPetHorse(Human human, int exp, LogReasons.PetExpLogReason reason, String detail, boolean notify) {
		PetHorse horse = getFightPetHorse(human);
		if (horse != null) {
			addExp(human, horse.getUUID(), exp, reason, detail, notify);
		}
	}

	/**
	 * 加经验并升级；主将不超过最高等级，宠物和骑宠不超过主将等级
	 */
	public void addExp(Human human, long petId, long exp, LogReasons.PetExpLogReason reason, String detail, boolean notify) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		// Non-positive exp and unknown or non-NORMAL pets are ignored.
		if (pet == null || exp <= 0) {
			return;
		}
		// The leader caps at the global level max. Pets and horses cap at the lower of the
		// character level and the pet level max, so they cannot go above the leader.
		int maxLevel = pet.isLeader() ? Globals.getGameConstants().getLevelMax()
				: Math.min(human.getLevel(), Globals.getGameConstants().getPetLevelMax());
		int oldLevel = pet.getLevel();
		long curExp = pet.getExp() + exp;
		int level = oldLevel;
		// Each level's template holds, per pet type, the exp needed to leave that level. Example:
		// a level 5 pet with 30 exp gains 100; if level 5 needs 80, 130-80 leaves 50 at level 6,
		// and if level 6 needs 120 the loop stops. A missing template also stops levelling.
		while (level < maxLevel) {
			PetLevelTemplate tpl = Globals.getTemplateCacheService().get(level, PetLevelTemplate.class);
			if (tpl == null || curExp < tpl.getExp(pet.getPetType())) {
				break;
			}
			curExp -= tpl.getExp(pet.getPetType());
			level++;
		}
		if (level >= maxLevel) {
			PetLevelTemplate tpl = Globals.getTemplateCacheService().get(level, PetLevelTemplate.class);
			// 满级时经验不超过升级所需
			if (tpl != null) {
				curExp = Math.min(curExp, tpl.getExp(pet.getPetType()));
			}
			// The cap message goes out only when no level was gained and the caller asked for
			// notification.
			if (level == oldLevel && notify) {
				human.sendErrorMessage(pet.isHorse() ? LangConstants.PET_HORSE_LEVEL_TOPLIMIT_FAILED_NO_NEED
						: LangConstants.PET_LEVEL_TOPLIMIT_FAILED_NO_NEED);
			}
		}
		pet.setExp(curExp);
		pet.setLevel(level);
		Loggers.petLogger.info("#PetService#addExp#roleId=" + human.getCharId() + ";petId=" + petId + ";exp=" + exp
				+ ";reason=" + reason + ";detail=" + detail);
		// On level-up, the pet's hook recomputes its properties. A leader's new level also becomes
		// the character level and fires LeaderLevelUpEvent, and a horse gets a notice.
		if (level > oldLevel) {
			pet.onUpgradeLevel(level - oldLevel);
			if (pet.isLeader()) {
				human.setLevel(level);
				Globals.getEventService().fireEvent(new LeaderLevelUpEvent(human, level));
			} else if (pet.isHorse()) {
				human.sendErrorMessage(LangConstants.PET_HORSE_UPGRADE_LEVEL, pet.getName(), level);
			}
		}
		pet.setModified();
		if (notify) {
			human.sendMessage(new GCPetAddExp(petId, exp));
		}
		// The full pet info is pushed even when notify is false; notify only controls the exp
		// message.
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, pet));
	}

	/* ---------------- 加点、洗点 ---------------- */

	/**
	 * 分配属性点，可分配点数为(等级-1)乘以每级加点，减去已分配的
	 */
	public void petAddPoint(Human human, long petId, int[] addArr) {
		// Horses have no attribute points to allocate.
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		if (pet == null || pet.isHorse()) {
			return;
		}
		int sum = 0;
		for (int v : addArr) {
			sum += v;
		}
		// Only the total is validated: it must be positive and no more than the free points.
		if (sum <= 0 || sum > getFreePoint(pet)) {
			human.sendMessage(new GCPetAddPoint(petId, FAIL, PetMessageBuilder.getPetAPropAddArr(pet)));
			return;
		}
		for (int i = 0; i < addArr.length; i++) {
			// Array position i adds to attribute key i+1, so values arrive in key order starting
			// at 1.
			pet.getAddAPropMap().put(i + 1, pet.getAddAProp(i + 1) + addArr[i]);
		}
		onPetChanged(human, pet);
		human.sendMessage(new GCPetAddPoint(petId, OK, PetMessageBuilder.getPetAPropAddArr(pet)));
	}

	/** 未分配的属性点 */
	private int getFreePoint(Pet pet) {
		// The leader and the other pets use different per-level point constants.
		int perLevel = pet.isLeader() ? Globals.getGameConstants().getLeaderLevelUpAddPoint()
				: Globals.getGameConstants().getPetLevelUpAddPoint();
		int used = 0;
		for (int v : pet.getAddAPropMap().values()) {
			used += v;
		}
		// Level 1 has no points. Example: level 10 with 5 per level and 20 already spent gives
		// (10-1)*5-20 = 25 free.
		return (pet.getLevel() - 1) * perLevel - used;
	}

	/**
	 * 消耗洗点道具清空已分配的属性点
	 */
	public void petResetPoint(Human human, long petId) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		if (pet == null || pet.isHorse()) {
			return;
		}
		// An empty allocation map means there is nothing to reset, and no item is spent.
		if (pet.getAddAPropMap().isEmpty()) {
			human.sendErrorMessage(LangConstants.PET_RESET_POINT_FAILED_NO_NEED);
			return;
		}
		if (!costItem(human, Globals.getGameConstants().getPetResetPointItemId(),
				Globals.getGameConstants().getPetResetPointItemNum())) {
			human.sendErrorMessage(LangConstants.PET_RESET_POINT_FAILED_NO_ITEM);
			return;
		}
		// Clearing the map returns every point to the free pool that getFreePoint computes.
		pet.getAddAPropMap().clear();
		onPetChanged(human, pet);
	}

	/* ---------------- 改名 ---------------- */

	public void changeName(Human human, long petId, String name) {
		Pet pet = getPet(human, petId, PetDef.PetType.PET);
		// A wrong id or type gives a null pet, which rename reports as a failure.
		boolean ok = rename(pet, name);
		human.sendMessage(new GCPetChangeName(petId, ok ? OK : FAIL));
		if (ok) {
			onPetChanged(human, pet);
		}
	}

	public void petHorseChangeName(Human human, long petId, String name) {
		Pet pet = getPet(human, petId, PetDef.PetType.HORSE);
		boolean ok = rename(pet, name);
		human.sendMessage(new GCPetHorseChangeName(petId, ok ? OK : FAIL));
		if (ok) {
			onPetChanged(human, pet);
		}
	}

	/** 改名，名字过长或含屏蔽字时失败 */
	private boolean rename(Pet pet, String name) {
		// Length is counted in Java chars, so the limit applies to UTF-16 units. A filtered word
		// anywhere in the name rejects it.
		if (pet == null || name.length() > NAME_MAX_LEN || Globals.getWordFilterService().containKeywords(name)) {
			return false;
		}
		pet.setName(name);
		return true;
	}

	/* ---------------- 技能 ---------------- */

	public void refreshPetTalentSkill(Human human, long petId) {
		// The pet variant reports only through the messages sent inside refreshTalentSkill; the
		// horse variant also sends a result packet.
		refreshTalentSkill(human, getPet(human, petId, PetDef.PetType.PET), Globals.getGameConstants().getPetTalentSkillResetItemId(),
				Globals.getGameConstants().getPetTalentSkillResetItemNum(), Globals.getGameConstants().getPetTalentSkillNumMaxOnReset(),
				Globals.getGameConstants().getPetTalentSkillResetLifeNum());
	}

	public void refreshPetHorseTalentSkill(Human human, long petId) {
		Pet pet = getPet(human, petId, PetDef.PetType.HORSE);
		boolean ok = refreshTalentSkill(human, pet, Globals.getGameConstants().getPetHorseTalentSkillResetItemId(),
				Globals.getGameConstants().getPetHorseTalentSkillResetItemNum(),
				Globals.getGameConstants().getPetHorseTalentSkillNumMaxOnReset(),
				Globals.getGameConstants().getPetHorseTalentSkillResetLifeNum());
		human.sendMessage(new GCPetHorseRefreshTalentSkill(petId, ok ? OK : FAIL));
	}

	/**
	 * 消耗道具和寿命，从模板天赋技能中重新随机若干个；天赋和普通技能须放得下技能栏，
	 * 领悟到的与原有天赋相同时不消耗寿命
	 */
	private boolean refreshTalentSkill(Human human, Pet pet, int itemId, int itemNum, int maxNum, int lifeNum) {
		if (pet == null) {
			return false;
		}
		List<Integer> candidates = new ArrayList<Integer>();
		for (Integer skillId : pet.getTemplate().getTalentSkillList()) {
			if (skillId != null && skillId > 0) {
				candidates.add(skillId);
			}
		}
		// Only positive template ids are candidates; with none, the refresh fails before anything
		// is spent.
		if (candidates.isEmpty()) {
			human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_NOT_OK);
			return false;
		}
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		// Life is checked here but spent only at the end, after the talents have changed.
		if (data == null || getLife(data, pet) < lifeNum) {
			human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_NOT_ENOUGH_LIFE);
			return false;
		}
		Collections.shuffle(candidates);
		// The count is random from 1 to the smaller of the cap and the candidate total, and is
		// never below 1. Example: cap 3 with 5 candidates gives 1 to 3 talents, taken from the
		// front of the shuffled list.
		int num = MathUtils.random(1, Math.max(1, Math.min(maxNum, candidates.size())));
		List<Integer> oldTalents = new ArrayList<Integer>();
		int normalNum = 0;
		for (PetSkillInfo info : pet.getSkillList()) {
			if (info.isTalent()) {
				oldTalents.add(info.getSkillId());
			} else {
				normalNum++;
			}
		}
		// The new talents plus the existing normal skills must fit the skill bar. Old talents are
		// not counted because they are replaced.
		if (normalNum + num > pet.getSkillBarNum()) {
			human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_NOT_ENOUGH_SKILLBAR);
			return false;
		}
		// The item is spent before the repeat check, so an unchanged result still costs the item
		// but not the life.
		if (!costItem(human, itemId, itemNum)) {
			human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM);
			return false;
		}
		List<Integer> newTalents = candidates.subList(0, num);
		// The same count and the same ids as before count as a repeat: the skills stay as they
		// are, yet the method returns true.
		if (oldTalents.size() == num && oldTalents.containsAll(newTalents)) {
			human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_REPEAT);
			return true;
		}
		// Old talents are removed together with any shortcut slots holding them, so no shortcut
		// points at a skill the pet no longer has.
		for (Integer skillId : oldTalents) {
			pet.getSkillMap().remove(skillId);
			removeShortcutBySkill(pet, skillId);
		}
		long now = Globals.getTimeService().now();
		StringBuilder names = new StringBuilder();
		for (Integer skillId : newTalents) {
			pet.addSkill(new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL, now, true));
			SkillTemplate skillTpl = Globals.getTemplateCacheService().get(skillId, SkillTemplate.class);
			// Names are joined with the Chinese list separator, and a skill without a template
			// shows its id.
			names.append(names.length() > 0 ? "、" : "").append(skillTpl == null ? String.valueOf(skillId) : skillTpl.getName());
		}
		// Life drops by the configured amount only when the talents actually changed.
		setLife(human, data, pet, getLife(data, pet) - lifeNum);
		onPetChanged(human, pet);
		human.sendErrorMessage(LangConstants.PET_RESET_TALENT_SKILL_OK, names.toString());
		return true;
	}

	/** 宠物或骑宠当前寿命 */
	private long getLife(UserOfflineData data, Pet pet) {
		// Horse life comes from the horse entry and pet life from the pet entry. A missing entry
		// reads as 0, which fails any positive life requirement.
		if (pet.isHorse()) {
			return data.getPetHorseData(pet.getUUID()) == null ? 0 : data.getPetHorseData(pet.getUUID()).getLife();
		}
		return data.getPetData(pet.getUUID()) == null ? 0 : data.getPetData(pet.getUUID()).getLife();
	}

	/** 设置宠物或骑宠当前寿命并下发 */
	private void setLife(Human human, UserOfflineData data, Pet pet, long life) {
		if (pet.isHorse()) {
			// Writes the offline record and pushes only the current-property update, not the full
			// pet info.
			data.getPetHorseData(pet.getUUID()).setLife(life);
			data.setModified();
			human.sendMessage(PetMessageBuilder.buildGCPetHorseCurPropUpdate(human.getCharId(), pet.getUUID()));
		} else {
			data.getPetData(pet.getUUID()).setLife(life);
			data.setModified();
			human.sendMessage(PetMessageBuilder.buildGCPetCurPropUpdate(human.getCharId(), pet.getUUID()));
		}
	}

	public void petStudyNormalSkill(Human human, long petId, int itemTplId) {
		studyNormalSkill(human, getPet(human, petId, PetDef.PetType.PET), itemTplId);
	}

	public void petHorseStudyNormalSkill(Human human, long petId, int itemTplId) {
		boolean ok = studyNormalSkill(human, getPet(human, petId, PetDef.PetType.HORSE), itemTplId);
		human.sendMessage(new GCPetHorseStudyNormalSkill(petId, itemTplId, ok ? OK : FAIL));
	}

	/**
	 * 用技能书学习普通技能，宠物用宠物技能书、骑宠用骑宠技能书，技能栏满时不能学习
	 */
	private boolean studyNormalSkill(Human human, Pet pet, int itemTplId) {
		ItemTemplate itemTpl = Globals.getTemplateCacheService().get(itemTplId, ItemTemplate.class);
		// Only pet skill book templates qualify; anything else fails without a message.
		if (pet == null || !(itemTpl instanceof PetSkillBookItemTemplate)) {
			return false;
		}
		// The book must match the target: horse books for horses, pet books for every other type.
		if (itemTpl.getIdendityType() != (pet.isHorse() ? ItemDef.IdentityType.PET_HORSE_SKILL_BOOK
				: ItemDef.IdentityType.PET_SKILL_BOOK)) {
			human.sendErrorMessage(LangConstants.USE_SKILL_BOOK_NOT_OK);
			return false;
		}
		int skillId = ((PetSkillBookItemTemplate) itemTpl).getSkillId();
		// A skill the pet already owns, talent or normal, cannot be learned again.
		if (pet.getSkillMap().containsKey(skillId)) {
			human.sendErrorMessage(LangConstants.PET_LEADER_STUDY_SKILL_FAIL2);
			return false;
		}
		int normalNum = 0;
		for (PetSkillInfo info : pet.getSkillMap().values()) {
			if (!info.isTalent()) {
				normalNum++;
			}
		}
		// The normal-skill limit is the smaller of the skill bar size and the global cap. Example:
		// a bar of 6 and a cap of 4 allow 4 normal skills.
		if (normalNum >= Math.min(pet.getSkillBarNum(), Globals.getGameConstants().getPetNormalSkillNumMax())) {
			human.sendErrorMessage(LangConstants.PET_STUDY_NORMAL_SKILL_NOT_ENOUGH_SKILLBAR);
			return false;
		}
		if (!costItem(human, itemTplId, 1)) {
			human.sendErrorMessage(LangConstants.PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM);
			return false;
		}
		// Skills from books are added as non-talent, so refreshTalentSkill leaves them in place.
		pet.addSkill(new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL, Globals.getTimeService().now(), false));
		onPetChanged(human, pet);
		return true;
	}

	public void addPetSkillBarNum(Human human, long petId) {
		// The pet entry accepts a NORMAL pet of any type; the horse entry accepts only horses.
		int result = addSkillBar(human, human.getPetManager().getNormalPetByUUID(petId));
		human.sendMessage(new GCAddPetSkillbarNum(petId, result));
	}

	public void addPetHorseSkillBarNum(Human human, long petId) {
		int result = addSkillBar(human, getPet(human, petId, PetDef.PetType.HORSE));
		human.sendMessage(new GCAddPetSkillbarNum(petId, result));
	}

	/** 消耗道具开启技能栏 */
	private int addSkillBar(Human human, Pet pet) {
		if (pet == null) {
			return FAIL;
		}
		// A bar that is already at the maximum fails before any item is spent.
		if (pet.getSkillBarNum() >= Globals.getGameConstants().getPetMaxSkillBarNum()) {
			human.sendErrorMessage(LangConstants.PET_ADD_SKILL_BAR_IS_MAX);
			return FAIL;
		}
		if (!costItem(human, Globals.getGameConstants().getSkillBarNumItemId(), 1)) {
			human.sendErrorMessage(LangConstants.PET_ADD_SKILL_BAR_NOT_ENOUGH);
			return FAIL;
		}
		// The new size is clamped at the maximum. Example: maximum 8, current 7 and a step of 2
		// give 8.
		pet.setSkillBarNum(Math.min(Globals.getGameConstants().getPetMaxSkillBarNum(),
				pet.getSkillBarNum() + Globals.getGameConstants().getAddSkillBarNum()));
		onPetChanged(human, pet);
		return OK;
	}

	/** 技能放入快捷栏，同一技能只占一格 */
	public void skillPutOnShortcut(Human human, long petId, int skillId, int index) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		if (pet == null || !pet.getSkillMap().containsKey(skillId)) {
			return;
		}
		// Clears any slot already holding this skill so the skill takes only one slot; whatever
		// was in the target slot is overwritten.
		removeShortcutBySkill(pet, skillId);
		pet.getSkillShortcutMap().put(index, new PetSkillShortcutInfo(index, skillId));
		onPetChanged(human, pet);
	}

	public void skillOffShortcut(Human human, long petId, int index) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		// A slot that held nothing causes no change and sends nothing.
		if (pet == null || pet.getSkillShortcutMap().remove(index) == null) {
			return;
		}
		onPetChanged(human, pet);
	}

	/** 快捷栏中的技能换到目标格，目标格原有技能换到原格 */
	public void skillShortcutChangePosition(Human human, long petId, int skillId, int index) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		if (pet == null) {
			return;
		}
		Integer from = null;
		// Finds the slot holding the skill; if several did, the last one visited wins.
		for (PetSkillShortcutInfo info : pet.getSkillShortcutMap().values()) {
			if (info.getSkillId() == skillId) {
				from = info.getIndex();
			}
		}
		if (from == null) {
			return;
		}
		// Both slots are emptied first, then the displaced skill, if any, goes to the source slot
		// and the moved skill to the target. Moving a skill to its own slot leaves it in place.
		PetSkillShortcutInfo target = pet.getSkillShortcutMap().remove(index);
		pet.getSkillShortcutMap().remove(from);
		if (target != null) {
			pet.getSkillShortcutMap().put(from, new PetSkillShortcutInfo(from, target.getSkillId()));
		}
		pet.getSkillShortcutMap().put(index, new PetSkillShortcutInfo(index, skillId));
		onPetChanged(human, pet);
	}

	private void removeShortcutBySkill(Pet pet, int skillId) {
		// Iterates over a copy because entries are removed from the map during the loop.
		for (PetSkillShortcutInfo info : new ArrayList<PetSkillShortcutInfo>(pet.getSkillShortcutMap().values())) {
			if (info.getSkillId() == skillId) {
				pet.getSkillShortcutMap().remove(info.getIndex());
			}
		}
	}

	/* ---------------- 培养、洗练 ---------------- */

	public void petTrain(Human human, long petId, PetDef.PetTrainType type) {
		train(human, getPet(human, petId, PetDef.PetType.PET), type);
	}

	public void petHorseTrain(Human human, long petId, PetDef.PetTrainType type) {
		train(human, getPet(human, petId, PetDef.PetType.HORSE), type);
	}

	/**
	 * 培养：按培养类型花费货币，随机出各属性的新值暂存，确认后生效；高级培养需VIP，结果更好
	 */
	private void train(Human human, Pet pet, PetDef.PetTrainType type) {
		if (pet == null) {
			return;
		}
		// Train types tied to a VIP function need the VIP rule to pass; other types skip this
		// check.
		if (type.getVipFuncTypeEnum() != null && !Globals.getVipService().checkVipRule(human.getUUID(), type.getVipFuncTypeEnum())) {
			return;
		}
		PetTrainTemplate costTpl = Globals.getTemplateCacheService().get(type.getIndex(), PetTrainTemplate.class);
		if (costTpl == null) {
			return;
		}
		// The cost is paid before rolling, and a failed payment names the currency in the message.
		if (!costMoney(human, costTpl.getCurrency(), costTpl.getCurrencyNum(), "培养")) {
			human.sendErrorMessage(LangConstants.PET_TRAIN_FAIL_NOT_ENOUGH_MONEY,
					Globals.getLangService().readSysLang(costTpl.getCurrency().getNameKey()));
			return;
		}
		int max = getPetTrainPropMax(pet);
		// The range is a tenth of the cap, at least 1. Each attribute moves by a random amount
		// from -range to range times the type index, then is clamped to 0..cap. Example: cap 100
		// gives range 10; type index 2 rolls -10 to 20, so 95 plus 20 becomes 100.
		int range = Math.max(1, max / 10);
		// Results go to the temp map and replace any earlier roll that was not confirmed; they
		// take effect only in trainUpdate.
		pet.getTrainTempMap().clear();
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			int delta = MathUtils.random(-range, range * type.getIndex());
			pet.getTrainTempMap().put(i, Math.max(0, Math.min(max, pet.getTrainAddProp(i) + delta)));
		}
		// Properties are not recomputed here because the rolled values are not applied yet.
		pet.setModified();
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, pet));
	}

	public void petTrainUpdate(Human human, long petId) {
		trainUpdate(human, getPet(human, petId, PetDef.PetType.PET));
	}

	public void petHorseTrainUpdate(Human human, long petId) {
		boolean ok = trainUpdate(human, getPet(human, petId, PetDef.PetType.HORSE));
		human.sendMessage(new GCPetHorseTrainUpdate(petId, ok ? OK : FAIL));
	}

	/** 确认培养结果 */
	private boolean trainUpdate(Human human, Pet pet) {
		if (pet == null || pet.getTrainTempMap().isEmpty()) {
			return false;
		}
		// Confirming copies the temp values over the applied ones and empties temp, so the same
		// roll cannot be confirmed twice.
		pet.getTrainAddMap().putAll(pet.getTrainTempMap());
		pet.getTrainTempMap().clear();
		onPetChanged(human, pet);
		return true;
	}

	public void putOnPetPropItem(Human human, long petId, int targetIndex, int propItemIndex) {
		putOnPropItem(human, getPet(human, petId, PetDef.PetType.PET), targetIndex, propItemIndex,
				Globals.getGameConstants().getPetPropItemCoef1(), Globals.getGameConstants().getPetPropItemCoef2());
	}

	public void putOnPetHorsePropItem(Human human, long petId, int targetIndex, int propItemIndex) {
		putOnPropItem(human, getPet(human, petId, PetDef.PetType.HORSE), targetIndex, propItemIndex,
				Globals.getGameConstants().getPetHorsePropItemCoef1(), Globals.getGameConstants().getPetHorsePropItemCoef2());
	}

	/**
	 * 把主背包指定格的资质丹用在某项成长上，每个道具加成coef1，总加成不超过coef2
	 */
	private void putOnPropItem(Human human, Pet pet, int targetIndex, int bagIndex, double coef1, double coef2) {
		if (pet == null) {
			return;
		}
		// The item is picked by slot in the primary bag and must be the configured prop item.
		Item item = human.getInventory().getPrimBag().getByIndex(bagIndex);
		if (Item.isEmpty(item)) {
			human.sendErrorMessage(LangConstants.PET_PUTON_PROP_ITEM_NOT_ENOUGH);
			return;
		}
		if (item.getTemplateId() != Globals.getGameConstants().getPetPropItemId()) {
			human.sendErrorMessage(LangConstants.PET_PUTON_PROP_ITEM_INVALID);
			return;
		}
		int num = pet.getPropItemIndex(targetIndex);
		// Each use adds coef1 and the total may not exceed coef2. Example: coef1 0.5 and coef2 2
		// allow four uses; a fifth would give 2.5 and is refused.
		if ((num + 1) * coef1 > coef2) {
			human.sendErrorMessage(LangConstants.PET_PUTON_PROP_ITEM_INVALID);
			return;
		}
		// Exactly one item is removed from that slot; if the removal fails, the count is left as
		// it was.
		if (!human.getInventory().removeItemByIndex(item.getBagType(), bagIndex, 1, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, item.getTemplateId()))) {
			return;
		}
		pet.setPropItemIndex(targetIndex, num + 1);
		onPetChanged(human, pet);
	}

	/* ---------------- 悟性 ---------------- */

	public void petPerceptAddExp(Human human, long petId, int addType, boolean isBatch) {
		perceptAddExp(human, getPet(human, petId, PetDef.PetType.PET), addType, isBatch);
	}

	public void petHorsePerceptAddExp(Human human, long petId, int addType, boolean isBatch) {
		perceptAddExp(human, getPet(human, petId, PetDef.PetType.HORSE), addType, isBatch);
	}

	/**
	 * 按修炼类型（1铜币，2灵魄，3改良丹，4培骨丹）花费货币或道具增加悟性经验，批量时最多按批量次数，
	 * 以付得起的次数为准；暴击时经验加倍。悟性升级时有概率获得一个天赋技能
	 */
	private void perceptAddExp(Human human, Pet pet, int addType, boolean isBatch) {
		PetPerceptTemplate tpl = Globals.getTemplateCacheService().get(addType, PetPerceptTemplate.class);
		if (pet == null || tpl == null) {
			return;
		}
		int maxLevel = Globals.getGameConstants().getPetPerceptLevelMax();
		if (pet.getPerceptLevel() >= maxLevel) {
			human.sendErrorMessage(LangConstants.PET_PERCEPT_LEVEL_UPGRADE_UNABLE);
			return;
		}
		// Batch mode tries the configured batch count, single mode tries once.
		int times = isBatch ? Globals.getGameConstants().getPetPerceptTimesByBatch() : 1;
		if (tpl.getCurrencyNum() > 0) {
			// The tries drop to what the player can afford. Example: a batch of 10, 3500 currency
			// and 1000 per try give 3.
			times = (int) Math.min(times, human.getMoney(tpl.getCurrency()) / tpl.getCurrencyNum());
			if (times <= 0) {
				human.sendErrorMessage(LangConstants.PET_PERCEPT_CURRENCY_DEFICI);
				return;
			}
		}
		if (tpl.getItemId() > 0) {
			// The item stock divided by the items per try limits the tries again, so both limits
			// apply.
			times = Math.min(times, human.getInventory().getItemCountByTmplId(tpl.getItemId(), false) / tpl.getItemNum());
			if (times <= 0) {
				human.sendErrorMessage(LangConstants.PET_PERCEPT_ITEM_DEFICI);
				return;
			}
		}
		// Both costs are taken for all tries at once, before any roll.
		if (tpl.getCurrencyNum() > 0) {
			costMoney(human, tpl.getCurrency(), (long) tpl.getCurrencyNum() * times, "悟性");
		}
		if (tpl.getItemId() > 0) {
			costItem(human, tpl.getItemId(), tpl.getItemNum() * times);
		}
		long exp = pet.getPerceptExp();
		int level = pet.getPerceptLevel();
		// Each try adds exp, doubled when the roll falls within the crit percentage, then levels
		// up while exp covers the next level's template. Leftover exp carries over, and the loop
		// ends at the maximum level.
		for (int i = 0; i < times && level < maxLevel; i++) {
			boolean crit = MathUtils.random(1, 100) <= Globals.getGameConstants().getPetPerceptSmallCrit();
			exp += crit ? tpl.getExp() * 2 : tpl.getExp();
			PetPerceptLevelTemplate levelTpl = Globals.getTemplateCacheService().get(level + 1, PetPerceptLevelTemplate.class);
			while (levelTpl != null && level < maxLevel && exp >= levelTpl.getExp()) {
				exp -= levelTpl.getExp();
				level++;
				levelTpl = Globals.getTemplateCacheService().get(level + 1, PetPerceptLevelTemplate.class);
			}
		}
		// Only one talent roll is made per call, however many levels were gained.
		if (level > pet.getPerceptLevel()) {
			int rate = pet.isHorse() ? Globals.getGameConstants().getPetHorseUpPerceptLevelAddTalentSkillRate()
					: Globals.getGameConstants().getPetUpPerceptLevelAddTalentSkillRate();
			if (MathUtils.random(1, 100) <= rate) {
				addRandomTalentSkill(pet);
			}
		}
		pet.setPerceptLevel(level);
		// At the maximum level, the stored percept exp is reset to 0.
		pet.setPerceptExp(level >= maxLevel ? 0 : exp);
		onPetChanged(human, pet);
	}

	/** 从模板天赋技能中加一个尚未拥有的 */
	private void addRandomTalentSkill(Pet pet) {
		List<Integer> candidates = new ArrayList<Integer>();
		for (Integer skillId : pet.getTemplate().getTalentSkillList()) {
			// Candidates exclude skills the pet already owns; when it owns all of them, nothing is
			// added.
			if (skillId != null && skillId > 0 && !pet.getSkillMap().containsKey(skillId)) {
				candidates.add(skillId);
			}
		}
		if (!candidates.isEmpty()) {
			int skillId = candidates.get(MathUtils.random(0, candidates.size() - 1));
			pet.addSkill(new PetSkillInfo(skillId, PetDef.DEFAULT_SKILL_LEVEL, Globals.getTimeService().now(), true));
		}
	}

	/* ---------------- 洗资质、变异、炼化、亲和 ---------------- */

	public void petRejuvenation(Human human, long petId) {
		rejuvenate(human, getPet(human, petId, PetDef.PetType.PET));
	}

	public void petHorseRejuvenation(Human human, long petId) {
		rejuvenate(human, getPet(human, petId, PetDef.PetType.HORSE));
	}

	/**
	 * 洗资质：按宠物品级花费银票和材料，各项成长在模板成长的上下限之间重新随机
	 */
	private void rejuvenate(Human human, Pet pet) {
		if (pet == null) {
			return;
		}
		// The template is chosen by the quality type index from the pet's own template.
		PetRejuvenTemplate tpl = Globals.getTemplateCacheService().get(pet.getTemplate().getPetPetType().getIndex(),
				PetRejuvenTemplate.class);
		if (tpl == null) {
			return;
		}
		// Money and items are both checked before either is spent, so a shortage costs nothing.
		if (!human.hasEnoughMoney(tpl.getGoldNum(), Currency.GOLD, false)) {
			human.sendErrorMessage(LangConstants.PET_REJUVEN_GOLD_DEFICI);
			return;
		}
		if (!human.getInventory().hasItemByTmplId(tpl.getItemId(), tpl.getItemNum())) {
			human.sendErrorMessage(LangConstants.PET_REJUVEN_ITEM_DEFICI);
			return;
		}
		costMoney(human, Currency.GOLD, tpl.getGoldNum(), "洗资质");
		costItem(human, tpl.getItemId(), tpl.getItemNum());
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			long base = pet.getTemplate().getGrowth(i);
			// The base growth is a long, so the product is computed in long arithmetic before the
			// division. Example: base 1000 and a roll of 12000 give 1000*12000/10000 = 1200.
			pet.setGrowth(i, (int) (base * MathUtils.random(tpl.getGrowthMin(), tpl.getGrowthMax()) / 10000));
		}
		onPetChanged(human, pet);
	}

	/**
	 * 变异：宠物达到等级，花费银票和petVariationBatchNum个材料，重置等级、经验、加点、培养和洗练，
	 * 按petGeneProb变为变异基因；已变异的不能再变异
	 */
	public void petVariation(Human human, long petId) {
		Pet pet = getPet(human, petId, PetDef.PetType.PET);
		// Only PetPet instances can mutate, since the gene field exists only there.
		if (!(pet instanceof PetPet)) {
			return;
		}
		PetPet petPet = (PetPet) pet;
		PetVariationTemplate tpl = Globals.getTemplateCacheService().get(pet.getTemplate().getPetPetType().getIndex(),
				PetVariationTemplate.class);
		if (tpl == null) {
			return;
		}
		// A pet that is already transformed is refused before any level or cost check.
		if (petPet.getGeneTypeId() == PetDef.GeneType.TRANSFORM.getIndex()) {
			human.sendErrorMessage(LangConstants.PET_VARIATION_ALREADY);
			return;
		}
		if (pet.getLevel() < tpl.getNeedLevel()) {
			human.sendErrorMessage(LangConstants.PET_VARIATION_LEVEL_DEFICI);
			return;
		}
		int itemNum = Globals.getGameConstants().getPetVariationBatchNum();
		if (!human.hasEnoughMoney(tpl.getGoldNum(), Currency.GOLD, false)) {
			human.sendErrorMessage(LangConstants.PET_VARIATION_GOLD_DEFICI);
			return;
		}
		if (!human.getInventory().hasItemByTmplId(tpl.getItemId(), itemNum)) {
			human.sendErrorMessage(LangConstants.PET_VARIATION_ITEM_DEFICI);
			return;
		}
		costMoney(human, Currency.GOLD, tpl.getGoldNum(), "变异");
		costItem(human, tpl.getItemId(), itemNum);
		// Level, exp, added points, applied and pending training, and the growth-slot prop item
		// counts all reset, whether or not the gene roll succeeds.
		pet.setLevel(1);
		pet.setExp(0);
		pet.getAddAPropMap().clear();
		pet.getTrainAddMap().clear();
		pet.getTrainTempMap().clear();
		for (int i = PetAProperty.STRENGTH; i <= PetAProperty.STAMINA; i++) {
			pet.setPropItemIndex(i + PetAProperty.GROWTH_OFFSET, 0);
		}
		boolean transformed = MathUtils.shake(Globals.getGameConstants().getPetGeneProb());
		if (transformed) {
			petPet.setGeneTypeId(PetDef.GeneType.TRANSFORM.getIndex());
		}
		onPetChanged(human, pet);
		human.sendErrorMessage(transformed ? LangConstants.PET_VARIATION_OK : LangConstants.PET_VARIATION_NOT_OK);
	}

	/**
	 * 炼化；处理器传来的artificeType总为0，不区分炼化和提升
	 */
	public void petArtifice(Human human, long petId, int artificeType) {
		// The type argument is ignored; pet and horse both take the same path.
		artifice(human, getPet(human, petId, PetDef.PetType.PET));
	}

	public void petHorseArtifice(Human human, long petId, int artificeType) {
		artifice(human, getPet(human, petId, PetDef.PetType.HORSE));
	}

	/**
	 * 炼化：按当前品质的模板，须达到等级和悟性等级，花费银票和炼化丹；在宠物模板品质之上，普通宠物可提升
	 * petColorNormalMaxCount次，极品宠物petColorBestMaxCount次，第n次按该类的第n个概率成功，成功时品质加一；
	 * 没有模板的品质不能再提升
	 */
	private void artifice(Human human, Pet pet) {
		if (pet == null) {
			return;
		}
		boolean best = pet.getTemplate().getPetPetType() == PetDef.PetPetType.BEST;
		// count is how many steps the color is above the template's base quality. Example:
		// template quality 3 and color 5 give 2.
		int count = pet.getColor() - pet.getTemplate().getQualityId();
		PetArtificeTemplate tpl = Globals.getTemplateCacheService().get(pet.getColor(), PetArtificeTemplate.class);
		// The template is keyed by the current color. With no template, or once the count reaches
		// the cap for the pet's class, the attempt is refused.
		if (tpl == null || count >= (best ? Globals.getGameConstants().getPetColorBestMaxCount()
				: Globals.getGameConstants().getPetColorNormalMaxCount())) {
			human.sendErrorMessage(LangConstants.PET_ARTIFICE_QUALITY_OVER_LIMIT);
			return;
		}
		if (pet.getLevel() < tpl.getNeedLevel()) {
			human.sendErrorMessage(LangConstants.PET_ARTIFICE_LEVEL_DEFICI);
			return;
		}
		if (pet.getPerceptLevel() < tpl.getNeedPerceptLevel()) {
			human.sendErrorMessage(LangConstants.PET_ARTIFICE_PERCEPT_DEFICI, tpl.getNeedPerceptLevel());
			return;
		}
		if (!human.hasEnoughMoney(tpl.getGoldNum(), Currency.GOLD, false)) {
			human.sendErrorMessage(LangConstants.PET_ARTIFICE_GOLD_DEFICI);
			return;
		}
		if (!human.getInventory().hasItemByTmplId(tpl.getItemId(), tpl.getItemNum())) {
			// Horses get the item name in the message, pets a general one.
			if (pet.isHorse()) {
				ItemTemplate itemTpl = Globals.getTemplateCacheService().get(tpl.getItemId(), ItemTemplate.class);
				human.sendErrorMessage(LangConstants.PET_HORSE_ARTIFICE_ITEM_DEFICI, itemTpl.getName());
			} else {
				human.sendErrorMessage(LangConstants.PET_ARTIFICE_ITEM_DEFICI);
			}
			return;
		}
		costMoney(human, Currency.GOLD, tpl.getGoldNum(), "炼化");
		costItem(human, tpl.getItemId(), tpl.getItemNum());
		// Normal pets always use rate 1; best pets use rate 1 on the first step and rate 2 after
		// that.
		double rate = !best ? Globals.getGameConstants().getPetColorNormalRate1()
				: count == 0 ? Globals.getGameConstants().getPetColorBestRate1() : Globals.getGameConstants().getPetColorBestRate2();
		// On a failed roll the money and item are already spent, and the pet is not saved or sent
		// again.
		if (!MathUtils.shake(rate)) {
			return;
		}
		pet.setColor(pet.getColor() + 1);
		onPetChanged(human, pet);
	}

	public void petAffination(Human human, long petId) {
		boolean ok = affinate(human, getPet(human, petId, PetDef.PetType.PET), Globals.getGameConstants().getPetAffinationMod());
		human.sendMessage(new GCPetAffination(petId, ok ? OK : FAIL));
	}

	public void petHorseAffination(Human human, long petId) {
		boolean ok = affinate(human, getPet(human, petId, PetDef.PetType.HORSE), Globals.getGameConstants().getPetHorseAffinationMod());
		human.sendMessage(new GCPetHorseAffination(petId, ok ? OK : FAIL));
	}

	/**
	 * 亲和：按当前星级的模板花费银票，以rate/mod的概率星级加一；没有模板的星级不能再升
	 */
	private boolean affinate(Human human, Pet pet, int mod) {
		if (pet == null) {
			return false;
		}
		// The template is keyed by the current star, so a star with no template cannot rise.
		PetAffinationTemplate tpl = Globals.getTemplateCacheService().get(pet.getStar(), PetAffinationTemplate.class);
		if (tpl == null) {
			return false;
		}
		if (!human.hasEnoughMoney(tpl.getGoldNum(), Currency.GOLD, false)) {
			human.sendErrorMessage(LangConstants.PET_AFFINATION_GOLD_DEFICI);
			return false;
		}
		// The cost is spent before the roll and stays spent if the roll fails.
		costMoney(human, Currency.GOLD, tpl.getGoldNum(), "亲和");
		// The roll succeeds when the value drawn from 1..mod is at most the rate. Example: mod 100
		// and rate 30 make rolls 1 to 30 succeed.
		if (MathUtils.random(1, mod) > tpl.getRate()) {
			return false;
		}
		pet.setStar(pet.getStar() + 1);
		onPetChanged(human, pet);
		return true;
	}

	/* ---------------- 骑宠道具、功能开启 ---------------- */

	/**
	 * 使用道具给所骑的骑宠加忠诚、亲密或寿命，不超过上限
	 */
	public boolean addPetHorseProp(Human human, int propType, int value) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		PetHorse horse = getFightPetHorse(human);
		// Only the ridden horse can receive the value, and a non-positive value is refused.
		if (data == null || horse == null || data.getPetHorseData(horse.getUUID()) == null || value <= 0) {
			return false;
		}
		UserPetHorseData horseData = data.getPetHorseData(horse.getUUID());
		switch (propType) {
		case HORSE_PROP_LOY:
			// Loyalty and closeness clamp to global maxima; life clamps to the horse's computed
			// LIFE property, so current life cannot pass maximum life.
			horseData.setLoy(Math.min(Globals.getGameConstants().getPetHorseMaxLoy(), horseData.getLoy() + value));
			break;
		case HORSE_PROP_CLO:
			horseData.setClo(Math.min(Globals.getGameConstants().getPetHorseMaxClo(), horseData.getClo() + value));
			break;
		case HORSE_PROP_LIFE:
			horseData.setLife((long) Math.min(horse.getPropertyManager().getBProperty(PetBProperty.LIFE), horseData.getLife() + value));
			break;
		default:
			return false;
		}
		data.setModified();
		human.sendMessage(PetMessageBuilder.buildGCPetHorseCurPropUpdate(human.getCharId(), horse.getUUID()));
		return true;
	}

	/** 悟性功能开启后重发宠物列表 */
	public void onOpenFunc(Human human, FuncDef.FuncTypeEnum funcType) {
		// Other function types are ignored.
		if (funcType == FuncDef.FuncTypeEnum.PERCEPT) {
			human.sendMessage(PetMessageBuilder.getGCPetList(human));
		}
	}

	/* ---------------- 伙伴 ---------------- */

	/** 打开伙伴面板：下发解锁列表和阵容 */
	public void openFriendPanel(Human human) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		if (data == null) {
			return;
		}
		human.sendMessage(PetMessageBuilder.buildGCPetFriendUnlockList(human));
		// getFriendArrays pads the record's list to one array per template before it is sent.
		human.sendMessage(PetMessageBuilder.buildGCPetFriendArrayList(data, getFriendArrays(data)));
	}

	/** 伙伴信息，未解锁的按模板的1级伙伴 */
	public void friendInfo(Human human, int tplId) {
		PetTemplate tpl = Globals.getTemplateCacheService().get(tplId, PetTemplate.class);
		if (tpl == null || tpl.getPetType() != PetDef.PetType.FRIEND) {
			return;
		}
		Pet friend = getFriend(human, tplId);
		if (friend == null) {
			// A friend that is not owned is shown as a level-1 pet built from the template with
			// UUID 0; this pet is never added to the manager.
			friend = PetHelper.createNewPetFromTemplate(tplId, 0);
			friend.getPropertyManager().updateProperty(0);
		}
		human.sendMessage(PetMessageBuilder.buildGCPetFriendInfo(friend));
	}

	/** 切换当前阵容 */
	public void friendChangeArray(Human human, int arrayIndex) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		// The index is checked against the padded array list, and only the chosen index is stored.
		if (data == null || arrayIndex >= getFriendArrays(data).size()) {
			return;
		}
		data.setCurArrayIndex(arrayIndex);
		onFriendArrayChanged(human, data);
	}

	/** 解锁期内的伙伴上阵到阵容的某位置，已在该阵容其它位置的移过来 */
	public void friendPutOnArray(Human human, int arrayIndex, int tplId, int posIndex) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		PetFriendArray array = getFriendArray(data, arrayIndex, posIndex);
		if (array == null) {
			return;
		}
		PetFriend friend = getFriend(human, tplId);
		// Only a friend whose unlock period covers the present time can be placed.
		if (friend == null || !friend.isUnlocked(Globals.getTimeService().now())) {
			human.sendErrorMessage(LangConstants.PET_FRIEND_PUTON_FAILED);
			return;
		}
		int[] arr = array.getArr();
		// Removes the friend from any other slot of this array first, so it appears once; a friend
		// already in the target slot is replaced.
		for (int i = 0; i < arr.length; i++) {
			if (arr[i] == tplId) {
				arr[i] = 0;
			}
		}
		arr[posIndex] = tplId;
		onFriendArrayChanged(human, data);
	}

	/** 阵容某位置的伙伴下阵 */
	public void friendOffArray(Human human, int arrayIndex, int posIndex) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		PetFriendArray array = getFriendArray(data, arrayIndex, posIndex);
		// An empty slot, held as 0, causes no change and sends nothing.
		if (array == null || array.getArr()[posIndex] == 0) {
			return;
		}
		array.getArr()[posIndex] = 0;
		onFriendArrayChanged(human, data);
	}

	/** 阵容中的伙伴换到目标位置，目标位置原有的伙伴换到原位置 */
	public void friendChangePosition(Human human, int arrayIndex, int tplId, int posIndex) {
		UserOfflineData data = Globals.getOfflineDataService().getUserOfflineData(human.getCharId());
		PetFriendArray array = getFriendArray(data, arrayIndex, posIndex);
		if (array == null) {
			return;
		}
		int[] arr = array.getArr();
		// Swaps the friend's slot with the target slot; if the friend is not in this array,
		// nothing happens. Example: [7,0,9] moving 7 to position 2 gives [9,0,7].
		for (int i = 0; i < arr.length; i++) {
			if (arr[i] == tplId) {
				arr[i] = arr[posIndex];
				arr[posIndex] = tplId;
				onFriendArrayChanged(human, data);
				return;
			}
		}
	}

	/**
	 * 花费银票解锁伙伴7天、30天或永久；未拥有的伙伴随之加入，已解锁的顺延
	 */
	public void friendUnlock(Human human, int tplId, int unlockType) {
		PetDef.PetFriendUnlockType type = PetDef.PetFriendUnlockType.valueOf(unlockType);
		PetFriendUnlockTemplate tpl = Globals.getTemplateCacheService().get(tplId, PetFriendUnlockTemplate.class);
		if (type == null || tpl == null) {
			return;
		}
		PetFriend friend = getFriend(human, tplId);
		// A permanently unlocked friend costs nothing, and only the list is sent again.
		if (friend != null && friend.getDeadline() == PetFriend.FOREVER) {
			human.sendMessage(PetMessageBuilder.buildGCPetFriendUnlockList(human));
			return;
		}
		// A new friend needs a free roster slot before payment, so a full roster costs no money.
		if (friend == null && human.getPetManager().getPetsByType(PetDef.PetType.FRIEND).size() >= Globals.getGameConstants()
				.getPetMaxOwnFriendNum()) {
			human.sendErrorMessage(LangConstants.PET_NUM_IS_FULL);
			return;
		}
		if (!costMoney(human, Currency.GOLD, tpl.getGold(type), "伙伴解锁")) {
			human.sendErrorMessage(LangConstants.PET_FRIEND_UNLOCK_FAILED);
			return;
		}
		if (friend == null) {
			// The friend is created only after payment, then gets its deadline below like an
			// existing one.
			friend = (PetFriend) addNewPet(human, tplId, PetDef.PetType.FRIEND);
		}
		long now = Globals.getTimeService().now();
		// Time is added from the later of now and the current deadline. Example: 5 days left plus
		// a 7-day unlock leaves 12 days.
		long from = Math.max(now, friend.getDeadline());
		switch (type) {
		case DAY7:
			friend.setDeadline(from + Globals.getGameConstants().getPetFriendUnlock1Time());
			break;
		case DAY30:
			friend.setDeadline(from + Globals.getGameConstants().getPetFriendUnlock2Time());
			break;
		// Any other unlock type makes the friend permanent.
		default:
			friend.setDeadline(PetFriend.FOREVER);
			break;
		}
		friend.setModified();
		human.sendMessage(PetMessageBuilder.buildGCPetFriendUnlockList(human));
	}

	/** 人物拥有的某模板的伙伴 */
	private PetFriend getFriend(Human human, int tplId) {
		for (Pet pet : human.getPetManager().getPetsByType(PetDef.PetType.FRIEND)) {
			// Returns the first owned friend with that template id.
			if (pet.getTemplateId() == tplId) {
				return (PetFriend) pet;
			}
		}
		return null;
	}

	/** 人物的阵容，每个阵法模板一个，按阵法id排列 */
	private List<PetFriendArray> getFriendArrays(UserOfflineData data) {
		List<PetFriendArray> arrays = data.getFriendArrays();
		// Template ids are sorted through a TreeMap, so arrays are appended in ascending id order.
		List<Integer> arrIds = new ArrayList<Integer>(
				new TreeMap<Integer, PetFriendArrayTemplate>(Globals.getTemplateCacheService().getAll(PetFriendArrayTemplate.class))
						.keySet());
		// Missing arrays are appended to the record's own list in place, and existing ones keep
		// their ids. Example: 2 stored arrays and 4 templates add arrays for the third and fourth
		// ids.
		for (int i = arrays.size(); i < arrIds.size(); i++) {
			PetFriendArray array = new PetFriendArray();
			array.setArrId(arrIds.get(i));
			arrays.add(array);
		}
		return arrays;
	}

	/** 指定索引的阵容，索引或位置不合法时为null */
	private PetFriendArray getFriendArray(UserOfflineData data, int arrayIndex, int posIndex) {
		if (data == null || arrayIndex >= getFriendArrays(data).size()) {
			return null;
		}
		PetFriendArray array = data.getFriendArrays().get(arrayIndex);
		// The array is returned only when posIndex is below its slot count.
		return posIndex < array.getArr().length ? array : null;
	}

	/** 保存阵容并下发 */
	private void onFriendArrayChanged(Human human, UserOfflineData data) {
		data.setModified();
		human.sendMessage(PetMessageBuilder.buildGCPetFriendArrayList(data, getFriendArrays(data)));
	}

	/* ---------------- 公用 ---------------- */

	/** 取指定类别的正常宠物 */
	private Pet getPet(Human human, long petId, PetDef.PetType type) {
		Pet pet = human.getPetManager().getNormalPetByUUID(petId);
		// The type must match exactly, so a horse id passed to a pet operation gives null.
		return pet != null && pet.getPetType() == type ? pet : null;
	}

	/** 扣除货币，不足时不扣 */
	private boolean costMoney(Human human, Currency currency, long num, String op) {
		// The op text only labels the money log entry.
		return human.costMoney(num, currency, false, 0, LogReasons.MoneyLogReason.PET_COST,
				LogUtils.genReasonText(LogReasons.MoneyLogReason.PET_COST, op), 0);
	}

	/** 扣除道具，不足时不扣 */
	private boolean costItem(Human human, int itemId, int num) {
		// Stock is checked first, so a shortfall removes nothing; success means the removal
		// returned at least one item.
		if (!human.getInventory().hasItemByTmplId(itemId, num)) {
			return false;
		}
		Collection<Item> items = human.getInventory().removeItem(itemId, num, LogReasons.ItemLogReason.USE_ITEM_COST,
				LogUtils.genReasonText(LogReasons.ItemLogReason.USE_ITEM_COST, itemId), true);
		return items != null && !items.isEmpty();
	}

	/**
	 * 宠物数据变化：重算属性、保存、更新快照并发送宠物信息
	 */
	private void onPetChanged(Human human, Pet pet) {
		// Properties are recomputed before the info message is built, so the client receives the
		// new values.
		pet.getPropertyManager().updateProperty(0);
		pet.setModified();
		Globals.getOfflineDataService().onBaseInfoChange(human);
		human.sendMessage(PetMessageBuilder.buildGCPetInfoMsg(human, pet));
	}
}
