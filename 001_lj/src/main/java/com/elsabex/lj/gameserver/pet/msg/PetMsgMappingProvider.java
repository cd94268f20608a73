/*
 * Gives the message layer a table that maps each incoming type code to the class that decodes and
 * runs it. The table covers 45 pet and mount client requests. Every key is a CG constant; none of
 * the GC messages the server sends appear in it. Each call builds a fresh HashMap, so the result
 * can be kept or changed without affecting later calls.
 */
package com.elsabex.lj.gameserver.pet.msg;

import com.elsabex.lj.common.MessageMappingProvider;
import com.elsabex.lj.core.msg.MessageType;

import java.util.HashMap;
import java.util.Map;

/**
 * 宠物、坐骑消息协议映射
 */
public class PetMsgMappingProvider implements MessageMappingProvider {

	/**
	 * To receive a new client request, its type constant and class must be added here; a code
	 * absent from the map gets no class from this provider.
	 */
	@Override
	public Map<Short, Class<?>> getMessageMapping() {
		// Keys are short type codes. A repeated put on one key keeps only the last class, so each
		// constant must appear once.
		Map<Short, Class<?>> map = new HashMap<Short, Class<?>>();
		// Entries are sorted by constant name. A HashMap ignores order, but the sorting makes
		// duplicates and gaps easy to spot.
		map.put(MessageType.CG_ADD_PET_HORSE_SKILLBAR_NUM, CGAddPetHorseSkillbarNum.class);
		map.put(MessageType.CG_ADD_PET_SKILLBAR_NUM, CGAddPetSkillbarNum.class);
		map.put(MessageType.CG_PET_ADD_POINT, CGPetAddPoint.class);
		map.put(MessageType.CG_PET_AFFINATION, CGPetAffination.class);
		map.put(MessageType.CG_PET_ARTIFICE, CGPetArtifice.class);
		map.put(MessageType.CG_PET_CHANGE_FIGHT_STATE, CGPetChangeFightState.class);
		map.put(MessageType.CG_PET_CHANGE_NAME, CGPetChangeName.class);
		map.put(MessageType.CG_PET_EMBED_SKILL_EFFECT, CGPetEmbedSkillEffect.class);
		map.put(MessageType.CG_PET_FIRE, CGPetFire.class);
		map.put(MessageType.CG_PET_FRIEND_CHANGE_ARRAY, CGPetFriendChangeArray.class);
		map.put(MessageType.CG_PET_FRIEND_CHANGE_POSITION, CGPetFriendChangePosition.class);
		map.put(MessageType.CG_PET_FRIEND_INFO, CGPetFriendInfo.class);
		map.put(MessageType.CG_PET_FRIEND_OFF_ARRAY, CGPetFriendOffArray.class);
		map.put(MessageType.CG_PET_FRIEND_PUTON_ARRAY, CGPetFriendPutonArray.class);
		map.put(MessageType.CG_PET_FRIEND_UNLOCK, CGPetFriendUnlock.class);
		map.put(MessageType.CG_PET_HORSE_AFFINATION, CGPetHorseAffination.class);
		map.put(MessageType.CG_PET_HORSE_ARTIFICE, CGPetHorseArtifice.class);
		map.put(MessageType.CG_PET_HORSE_CHANGE_NAME, CGPetHorseChangeName.class);
		map.put(MessageType.CG_PET_HORSE_FIRE, CGPetHorseFire.class);
		map.put(MessageType.CG_PET_HORSE_PERCEPT_ADD_EXP, CGPetHorsePerceptAddExp.class);
		map.put(MessageType.CG_PET_HORSE_REFRESH_TALENT_SKILL, CGPetHorseRefreshTalentSkill.class);
		map.put(MessageType.CG_PET_HORSE_REJUVEN, CGPetHorseRejuven.class);
		map.put(MessageType.CG_PET_HORSE_RIDE, CGPetHorseRide.class);
		map.put(MessageType.CG_PET_HORSE_SOUL_LINK_PET, CGPetHorseSoulLinkPet.class);
		map.put(MessageType.CG_PET_HORSE_STUDY_NORMAL_SKILL, CGPetHorseStudyNormalSkill.class);
		map.put(MessageType.CG_PET_HORSE_TRAIN, CGPetHorseTrain.class);
		map.put(MessageType.CG_PET_HORSE_TRAIN_UPDATE, CGPetHorseTrainUpdate.class);
		map.put(MessageType.CG_PET_LEADER_STUDY_SKILL, CGPetLeaderStudySkill.class);
		map.put(MessageType.CG_PET_OPEN_FRIEND_PANEL, CGPetOpenFriendPanel.class);
		map.put(MessageType.CG_PET_PERCEPT_ADD_EXP, CGPetPerceptAddExp.class);
		map.put(MessageType.CG_PET_REFRESH_TALENT_SKILL, CGPetRefreshTalentSkill.class);
		map.put(MessageType.CG_PET_REJUVEN, CGPetRejuven.class);
		map.put(MessageType.CG_PET_RESET_POINT, CGPetResetPoint.class);
		map.put(MessageType.CG_PET_SKILL_EFFECT_OPEN_POSITION, CGPetSkillEffectOpenPosition.class);
		map.put(MessageType.CG_PET_SKILL_EFFECT_UPLEVEL, CGPetSkillEffectUplevel.class);
		map.put(MessageType.CG_PET_SKILL_OFF_SHORTCUT, CGPetSkillOffShortcut.class);
		map.put(MessageType.CG_PET_SKILL_PUTON_SHORTCUT, CGPetSkillPutonShortcut.class);
		map.put(MessageType.CG_PET_SKILL_SHORTCUT_CHANGE_POSITION, CGPetSkillShortcutChangePosition.class);
		map.put(MessageType.CG_PET_STUDY_NORMAL_SKILL, CGPetStudyNormalSkill.class);
		map.put(MessageType.CG_PET_TRAIN, CGPetTrain.class);
		map.put(MessageType.CG_PET_TRAIN_UPDATE, CGPetTrainUpdate.class);
		map.put(MessageType.CG_PET_UNEMBED_SKILL_EFFECT, CGPetUnembedSkillEffect.class);
		// For each listed class whose getType is shown, the key used here is the same constant
		// that getType returns. Keeping the two in step lets a decoded message report the code it
		// was registered under.
		map.put(MessageType.CG_PET_VARIATION, CGPetVariation.class);
		map.put(MessageType.CG_PUTON_PET_HORSE_PROP_ITEM, CGPutonPetHorsePropItem.class);
		map.put(MessageType.CG_PUTON_PET_PROP_ITEM, CGPutonPetPropItem.class);
		return map;
	}
}
