/*
 * Validates client requests about pets, pet horses, pet friends and leader skill effects, and
 * forwards each accepted request to the pet service or pet-skill service reached through Globals.
 * Each public handler follows the same path. It rejects a missing player or human, then checks the
 * request's ids, indices and enum codes against fixed bounds or game constants. Most handlers then
 * refuse the request while the human is in any battle, and finally make one service call. Argument
 * failures return without any reply to the client, and only the battle check sends an error
 * message back.
 */
package com.elsabex.lj.gameserver.pet.handler;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.pet.msg.CGAddPetHorseSkillbarNum;
import com.elsabex.lj.gameserver.pet.msg.CGAddPetSkillbarNum;
import com.elsabex.lj.gameserver.pet.msg.CGPetAddPoint;
import com.elsabex.lj.gameserver.pet.msg.CGPetAffination;
import com.elsabex.lj.gameserver.pet.msg.CGPetArtifice;
import com.elsabex.lj.gameserver.pet.msg.CGPetChangeFightState;
import com.elsabex.lj.gameserver.pet.msg.CGPetChangeName;
import com.elsabex.lj.gameserver.pet.msg.CGPetEmbedSkillEffect;
import com.elsabex.lj.gameserver.pet.msg.CGPetFire;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendChangeArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendChangePosition;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendInfo;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendOffArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendPutonArray;
import com.elsabex.lj.gameserver.pet.msg.CGPetFriendUnlock;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseAffination;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseArtifice;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseChangeName;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseFire;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorsePerceptAddExp;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseRefreshTalentSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseRejuven;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseRide;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseSoulLinkPet;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseTrain;
import com.elsabex.lj.gameserver.pet.msg.CGPetHorseTrainUpdate;
import com.elsabex.lj.gameserver.pet.msg.CGPetLeaderStudySkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetOpenFriendPanel;
import com.elsabex.lj.gameserver.pet.msg.CGPetPerceptAddExp;
import com.elsabex.lj.gameserver.pet.msg.CGPetRefreshTalentSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetRejuven;
import com.elsabex.lj.gameserver.pet.msg.CGPetResetPoint;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillEffectOpenPosition;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillEffectUplevel;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillOffShortcut;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillPutonShortcut;
import com.elsabex.lj.gameserver.pet.msg.CGPetSkillShortcutChangePosition;
import com.elsabex.lj.gameserver.pet.msg.CGPetStudyNormalSkill;
import com.elsabex.lj.gameserver.pet.msg.CGPetTrain;
import com.elsabex.lj.gameserver.pet.msg.CGPetTrainUpdate;
import com.elsabex.lj.gameserver.pet.msg.CGPetUnembedSkillEffect;
import com.elsabex.lj.gameserver.pet.msg.CGPetVariation;
import com.elsabex.lj.gameserver.pet.msg.CGPutonPetHorsePropItem;
import com.elsabex.lj.gameserver.pet.msg.CGPutonPetPropItem;
import com.elsabex.lj.gameserver.pet.prop.PetAProperty;
import com.elsabex.lj.gameserver.player.Player;

/**
 * Holds no fields, so each handler is independent and can run in any order. In every handler the
 * battle check comes after the argument checks, so a malformed request is dropped without an error
 * message even while the human is fighting.
 */
public class PetMessageHandler {

	/**
	 * Shared gate for the two percept handlers, combining the usual null checks with a check that
	 * the PERCEPT function is open for this human. It returns false on the first failing
	 * condition, and only the unopened-function case leaves a trace in the human log.
	 */
	protected boolean checkRoleAndFuncForPercept(Player player) {
		if (player == null) {
			return false;
		}
		if (player.getHuman() == null) {
			return false;
		}
		// The function check needs a non-null human, which is why it runs after the two null
		// checks above.
		if (!Globals.getFuncService().hasOpenedFunc(player.getHuman(), FuncDef.FuncTypeEnum.PERCEPT)) {
			Loggers.humanLogger.warn("player not open func " + FuncDef.FuncTypeEnum.PERCEPT);
			return false;
		}
		return true;
	}

	/**
	 * Takes one point value per entry of the client's array and passes the array through unchanged
	 * once every entry has passed the checks below.
	 */
	public void handlePetAddPoint(Player player, CGPetAddPoint cgPetAddPoint) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetAddPoint.getPetId() <= 0) {
			return;
		}
		// The array must have exactly PetAProperty._END / 2 entries. For example, if _END were 10,
		// only 5-element arrays would pass, and any other length is dropped.
		if (cgPetAddPoint.getAddArr().length != (PetAProperty._END / 2)) {
			return;
		}
		int[] arr = cgPetAddPoint.getAddArr();
		// Per-entry ceiling: the maximum level times the points added per leader level-up. For
		// example, a level cap of 100 with 5 points per level gives 500, so an entry of 501 or of
		// -1 rejects the whole request.
		int maxPoint = Globals.getGameConstants().getLevelMax() * Globals.getGameConstants().getLeaderLevelUpAddPoint();
		for (int i = 0; i < arr.length; i++) {
			// Each entry is bounded on its own; no total across entries is computed here.
			if (arr[i] < 0 || arr[i] > maxPoint) {
				return;
			}
		}

		// Battle check used by most handlers: the client is told the operation is not allowed in
		// battle, and the service is not called.
		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petAddPoint(player.getHuman(), cgPetAddPoint.getPetId(), cgPetAddPoint.getAddArr());
	}

	/**
	 * Changing fight state needs a positive pet id and a non-negative state code. The state is
	 * passed to the service as a raw int, without any enum lookup here.
	 */
	public void handlePetChangeFightState(Player player, CGPetChangeFightState cgPetChangeFightState) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetChangeFightState.getPetId() <= 0 || cgPetChangeFightState.getState() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().changeFightState(player.getHuman(), cgPetChangeFightState.getPetId(),
				cgPetChangeFightState.getState());
	}

	/**
	 * Renaming is rejected for a non-positive pet id or an empty name. This handler has no battle
	 * check, so a rename reaches the service even during a fight.
	 */
	public void handlePetChangeName(Player player, CGPetChangeName cgPetChangeName) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetChangeName.getPetId() <= 0 || cgPetChangeName.getNewName().isEmpty()) {
			return;
		}

		Globals.getPetService().changeName(player.getHuman(), cgPetChangeName.getPetId(), cgPetChangeName.getNewName());
	}

	/**
	 * Releasing a pet needs a positive pet id and the human out of battle.
	 */
	public void handlePetFire(Player player, CGPetFire cgPetFire) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFire.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().firePet(player.getHuman(), cgPetFire.getPetId());
	}

	/**
	 * Talent skill refresh passes only the pet id; any cost or randomness is decided by the
	 * service.
	 */
	public void handlePetRefreshTalentSkill(Player player, CGPetRefreshTalentSkill cgPetRefreshTalentSkill) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetRefreshTalentSkill.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().refreshPetTalentSkill(player.getHuman(), cgPetRefreshTalentSkill.getPetId());
	}

	/**
	 * Both the pet id and the skill item template id must be positive before the study request
	 * reaches the service.
	 */
	public void handlePetStudyNormalSkill(Player player, CGPetStudyNormalSkill cgPetStudyNormalSkill) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetStudyNormalSkill.getPetId() <= 0) {
			return;
		}
		if (cgPetStudyNormalSkill.getItemTplId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petStudyNormalSkill(player.getHuman(), cgPetStudyNormalSkill.getPetId(),
				cgPetStudyNormalSkill.getItemTplId());
	}

	/**
	 * Rejuvenation is keyed only by the pet id.
	 */
	public void handlePetRejuven(Player player, CGPetRejuven cgPetRejuven) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetRejuven.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petRejuvenation(player.getHuman(), cgPetRejuven.getPetId());
	}

	/**
	 * Variation is keyed only by the pet id.
	 */
	public void handlePetVariation(Player player, CGPetVariation cgPetVariation) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetVariation.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petVariation(player.getHuman(), cgPetVariation.getPetId());
	}

	/**
	 * Artifice requests from this path always forward a constant 0 as the service's third
	 * argument, whatever the client sent.
	 */
	public void handlePetArtifice(Player player, CGPetArtifice cgPetArtifice) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetArtifice.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petArtifice(player.getHuman(), cgPetArtifice.getPetId(), 0);
	}

	/**
	 * A training request must name a positive training type id that maps to a known PetTrainType.
	 */
	public void handlePetTrain(Player player, CGPetTrain cgPetTrain) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetTrain.getPetId() <= 0) {
			return;
		}
		if (cgPetTrain.getTrainTypeId() <= 0) {
			return;
		}
		// valueOf returning null marks an id with no matching training type, and the request is
		// dropped. The resolved enum is passed on rather than the raw id.
		PetDef.PetTrainType trainType = PetDef.PetTrainType.valueOf(cgPetTrain.getTrainTypeId());
		if (trainType == null) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petTrain(player.getHuman(), cgPetTrain.getPetId(), trainType);
	}

	/**
	 * Applying a training result is keyed only by the pet id.
	 */
	public void handlePetTrainUpdate(Player player, CGPetTrainUpdate cgPetTrainUpdate) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetTrainUpdate.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petTrainUpdate(player.getHuman(), cgPetTrainUpdate.getPetId());
	}

	/**
	 * Adds percept experience to a pet, gated by the PERCEPT function check instead of the plain
	 * null checks.
	 */
	public void handlePetPerceptAddExp(Player player, CGPetPerceptAddExp cgPetPerceptAddExp) {
		if (!checkRoleAndFuncForPercept(player)) {
			return;
		}
		if (cgPetPerceptAddExp.getPetId() <= 0) {
			return;
		}
		if (cgPetPerceptAddExp.getAddType() <= 0) {
			return;
		}
		// The batch flag accepts only 1 or 2, which become true and false in the service call. A
		// value of 0 or 3 is dropped.
		if (cgPetPerceptAddExp.getIsBatch() <= 0 || cgPetPerceptAddExp.getIsBatch() >= 3) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petPerceptAddExp(player.getHuman(), cgPetPerceptAddExp.getPetId(),
				cgPetPerceptAddExp.getAddType(), cgPetPerceptAddExp.getIsBatch() == 1);
	}

	/**
	 * Horse rename mirrors the pet rename: there is no battle check, and empty names are rejected.
	 */
	public void handlePetHorseChangeName(Player player, CGPetHorseChangeName cgPetHorseChangeName) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseChangeName.getPetId() <= 0 || cgPetHorseChangeName.getNewName().isEmpty()) {
			return;
		}

		Globals.getPetService().petHorseChangeName(player.getHuman(), cgPetHorseChangeName.getPetId(),
				cgPetHorseChangeName.getNewName());
	}

	/**
	 * Releasing a horse needs a positive id and the human out of battle.
	 */
	public void handlePetHorseFire(Player player, CGPetHorseFire cgPetHorseFire) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseFire.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().firePetHorse(player.getHuman(), cgPetHorseFire.getPetId());
	}

	/**
	 * Riding uses the same rules as the pet fight-state change: a positive id and a non-negative
	 * state code, forwarded as a raw int.
	 */
	public void handlePetHorseRide(Player player, CGPetHorseRide cgPetHorseRide) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseRide.getPetId() <= 0 || cgPetHorseRide.getState() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().horseRide(player.getHuman(), cgPetHorseRide.getPetId(), cgPetHorseRide.getState());
	}

	/**
	 * Horse counterpart of the pet percept handler, with the same function gate and the same
	 * 1-or-2 batch flag mapping to true or false.
	 */
	public void handlePetHorsePerceptAddExp(Player player, CGPetHorsePerceptAddExp cgPetHorsePerceptAddExp) {
		if (!checkRoleAndFuncForPercept(player)) {
			return;
		}
		if (cgPetHorsePerceptAddExp.getPetId() <= 0) {
			return;
		}
		if (cgPetHorsePerceptAddExp.getAddType() <= 0) {
			return;
		}
		if (cgPetHorsePerceptAddExp.getIsBatch() <= 0 || cgPetHorsePerceptAddExp.getIsBatch() >= 3) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petHorsePerceptAddExp(player.getHuman(), cgPetHorsePerceptAddExp.getPetId(),
				cgPetHorsePerceptAddExp.getAddType(), cgPetHorsePerceptAddExp.getIsBatch() == 1);
	}

	/**
	 * Horse training resolves the type through the same PetTrainType enum as pet training, and
	 * passes the enum rather than the id.
	 */
	public void handlePetHorseTrain(Player player, CGPetHorseTrain cgPetHorseTrain) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseTrain.getPetId() <= 0) {
			return;
		}
		if (cgPetHorseTrain.getTrainTypeId() <= 0) {
			return;
		}
		PetDef.PetTrainType trainType = PetDef.PetTrainType.valueOf(cgPetHorseTrain.getTrainTypeId());
		if (trainType == null) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petHorseTrain(player.getHuman(), cgPetHorseTrain.getPetId(), trainType);
	}

	/**
	 * Applying a horse training result is keyed only by the horse id.
	 */
	public void handlePetHorseTrainUpdate(Player player, CGPetHorseTrainUpdate cgPetHorseTrainUpdate) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseTrainUpdate.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petHorseTrainUpdate(player.getHuman(), cgPetHorseTrainUpdate.getPetId());
	}

	/**
	 * Horse rejuvenation is keyed only by the horse id.
	 */
	public void handlePetHorseRejuven(Player player, CGPetHorseRejuven cgPetHorseRejuven) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseRejuven.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petHorseRejuvenation(player.getHuman(), cgPetHorseRejuven.getPetId());
	}

	/**
	 * As with pet artifice, the third service argument is the constant 0.
	 */
	public void handlePetHorseArtifice(Player player, CGPetHorseArtifice cgPetHorseArtifice) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseArtifice.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petHorseArtifice(player.getHuman(), cgPetHorseArtifice.getPetId(), 0);
	}

	/**
	 * Opening the friend panel carries no request fields to validate and has no battle check.
	 */
	public void handlePetOpenFriendPanel(Player player, CGPetOpenFriendPanel cgPetOpenFriendPanel) {
		if (player == null || player.getHuman() == null) {
			return;
		}

		Globals.getPetService().openFriendPanel(player.getHuman());
	}

	/**
	 * Viewing a friend's info needs only a positive template id and is allowed during battle.
	 */
	public void handlePetFriendInfo(Player player, CGPetFriendInfo cgPetFriendInfo) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFriendInfo.getTplId() <= 0) {
			return;
		}

		Globals.getPetService().friendInfo(player.getHuman(), cgPetFriendInfo.getTplId());
	}

	/**
	 * Switching the active friend formation only checks that the index is non-negative. Upper
	 * bounds are left to the service.
	 */
	public void handlePetFriendChangeArray(Player player, CGPetFriendChangeArray cgPetFriendChangeArray) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFriendChangeArray.getArrayIndex() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().friendChangeArray(player.getHuman(), cgPetFriendChangeArray.getArrayIndex());
	}

	/**
	 * Placing a friend needs a non-negative formation index and position index, a positive
	 * template id, and the human out of battle.
	 */
	public void handlePetFriendPutonArray(Player player, CGPetFriendPutonArray cgPetFriendPutonArray) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		// 阵容和位置索引从0开始
		if (cgPetFriendPutonArray.getArrayIndex() < 0 || cgPetFriendPutonArray.getTargetPosIndex() < 0) {
			return;
		}
		if (cgPetFriendPutonArray.getTplId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().friendPutOnArray(player.getHuman(), cgPetFriendPutonArray.getArrayIndex(),
				cgPetFriendPutonArray.getTplId(), cgPetFriendPutonArray.getTargetPosIndex());
	}

	/**
	 * Removing a friend from a formation is addressed by formation and position alone, so no
	 * template id is sent.
	 */
	public void handlePetFriendOffArray(Player player, CGPetFriendOffArray cgPetFriendOffArray) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFriendOffArray.getArrayIndex() < 0 || cgPetFriendOffArray.getTargetPosIndex() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().friendOffArray(player.getHuman(), cgPetFriendOffArray.getArrayIndex(),
				cgPetFriendOffArray.getTargetPosIndex());
	}

	/**
	 * Moving a friend within a formation uses the same checks as placing one: non-negative indices
	 * and a positive template id.
	 */
	public void handlePetFriendChangePosition(Player player, CGPetFriendChangePosition cgPetFriendChangePosition) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFriendChangePosition.getArrayIndex() < 0 || cgPetFriendChangePosition.getTargetPosIndex() < 0) {
			return;
		}
		if (cgPetFriendChangePosition.getTplId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().friendChangePosition(player.getHuman(), cgPetFriendChangePosition.getArrayIndex(),
				cgPetFriendChangePosition.getTplId(), cgPetFriendChangePosition.getTargetPosIndex());
	}

	/**
	 * Unlocking a friend needs a positive template id and an unlock type that maps to a
	 * PetFriendUnlockType.
	 */
	public void handlePetFriendUnlock(Player player, CGPetFriendUnlock cgPetFriendUnlock) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetFriendUnlock.getTplId() <= 0) {
			return;
		}
		// The enum lookup is used only for validation; the raw unlock type int is what the service
		// receives.
		if (PetDef.PetFriendUnlockType.valueOf(cgPetFriendUnlock.getUnlockType()) == null) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().friendUnlock(player.getHuman(), cgPetFriendUnlock.getTplId(),
				cgPetFriendUnlock.getUnlockType());
	}

	/**
	 * Resetting allocated points is keyed only by the pet id.
	 */
	public void handlePetResetPoint(Player player, CGPetResetPoint cgPetResetPoint) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetResetPoint.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petResetPoint(player.getHuman(), cgPetResetPoint.getPetId());
	}

	/**
	 * Leader skill study goes to the pet-skill service instead of the pet service, and it needs no
	 * pet id, only a positive item template id.
	 */
	public void handlePetLeaderStudySkill(Player player, CGPetLeaderStudySkill cgPetLeaderStudySkill) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetLeaderStudySkill.getItemTplId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetSkillService().leaderStudySkill(player.getHuman(), cgPetLeaderStudySkill.getItemTplId());
	}

	/**
	 * Opening a skill-effect position needs only a positive skill id and the human out of battle.
	 */
	public void handlePetSkillEffectOpenPosition(Player player,
			CGPetSkillEffectOpenPosition cgPetSkillEffectOpenPosition) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetSkillEffectOpenPosition.getSkillId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetSkillService().leaderSkillOpenPosition(player.getHuman(),
				cgPetSkillEffectOpenPosition.getSkillId());
	}

	/**
	 * Embedding requires a positive skill id and position id, while the item index may be zero.
	 * Position 0 is rejected, but bag slot 0 is accepted.
	 */
	public void handlePetEmbedSkillEffect(Player player, CGPetEmbedSkillEffect cgPetEmbedSkillEffect) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetEmbedSkillEffect.getSkillId() <= 0) {
			return;
		}
		if (cgPetEmbedSkillEffect.getPosId() <= 0) {
			return;
		}
		if (cgPetEmbedSkillEffect.getItemIndex() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetSkillService().leaderSkillEmbed(player.getHuman(), cgPetEmbedSkillEffect.getSkillId(),
				cgPetEmbedSkillEffect.getPosId(), cgPetEmbedSkillEffect.getItemIndex());
	}

	/**
	 * Unembedding uses the same positive skill and position checks as embedding, but needs no item
	 * index because nothing is taken from the bag.
	 */
	public void handlePetUnembedSkillEffect(Player player, CGPetUnembedSkillEffect cgPetUnembedSkillEffect) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetUnembedSkillEffect.getSkillId() <= 0) {
			return;
		}
		if (cgPetUnembedSkillEffect.getPosId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetSkillService().leaderSkillUnEmbed(player.getHuman(), cgPetUnembedSkillEffect.getSkillId(),
				cgPetUnembedSkillEffect.getPosId());
	}

	/**
	 * Levelling a skill effect consumes several bag items, given as a list of indices.
	 */
	public void handlePetSkillEffectUplevel(Player player, CGPetSkillEffectUplevel cgPetSkillEffectUplevel) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetSkillEffectUplevel.getSkillId() <= 0) {
			return;
		}
		if (cgPetSkillEffectUplevel.getPosId() <= 0) {
			return;
		}
		int len = cgPetSkillEffectUplevel.getItemIndexList().length;
		// The list must hold at least one index and no more than the skill effect bag's capacity.
		// For example, with a capacity of 40, an empty list or a list of 41 indices is dropped.
		// The index values themselves are not checked here.
		if (len <= 0 || len > player.getHuman().getInventory().getSkillEffectBag().getCapacity()) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetSkillService().leaderSkillEffectUpLevel(player.getHuman(), cgPetSkillEffectUplevel.getSkillId(),
				cgPetSkillEffectUplevel.getPosId(), cgPetSkillEffectUplevel.getItemIndexList());
	}

	/**
	 * Affination is keyed only by the pet id.
	 */
	public void handlePetAffination(Player player, CGPetAffination cgPetAffination) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetAffination.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().petAffination(player.getHuman(), cgPetAffination.getPetId());
	}

	/**
	 * Adding a skill bar slot is keyed only by the pet id.
	 */
	public void handleAddPetSkillbarNum(Player player, CGAddPetSkillbarNum cgAddPetSkillbarNum) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgAddPetSkillbarNum.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().addPetSkillBarNum(player.getHuman(), cgAddPetSkillbarNum.getPetId());
	}

	/**
	 * Equipping a property item needs a positive pet id, a target index that maps to a
	 * PetPropAddType, and a non-negative bag index.
	 */
	public void handlePutonPetPropItem(Player player, CGPutonPetPropItem cgPutonPetPropItem) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPutonPetPropItem.getPetId() <= 0) {
			return;
		}
		// The target index is validated as an enum code, but the raw int is what gets forwarded.
		PetDef.PetPropAddType type = PetDef.PetPropAddType.valueOf(cgPutonPetPropItem.getTargetIndex());
		if (type == null) {
			return;
		}
		if (cgPutonPetPropItem.getPropItemIndex() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().putOnPetPropItem(player.getHuman(), cgPutonPetPropItem.getPetId(),
				cgPutonPetPropItem.getTargetIndex(), cgPutonPetPropItem.getPropItemIndex());
	}

	/**
	 * The three shortcut handlers have no battle check, so shortcut changes reach the service even
	 * during a fight.
	 */
	public void handlePetSkillPutonShortcut(Player player, CGPetSkillPutonShortcut cgPetSkillPutonShortcut) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetSkillPutonShortcut.getPetId() <= 0) {
			return;
		}
		if (cgPetSkillPutonShortcut.getSkillId() <= 0) {
			return;
		}
		int targetPosIndex = cgPetSkillPutonShortcut.getTargetPosIndex();
		// Valid slots form a half-open range from the minimum index up to, but not including, the
		// maximum. With a minimum of 1 and a maximum of 5, slots 1 to 4 pass, and 0 or 5 are
		// dropped.
		if (targetPosIndex < Globals.getGameConstants().getSubSKillMinShortcutIndex()
				|| targetPosIndex >= Globals.getGameConstants().getSubSkillMaxShortcutNum()) {
			return;
		}

		Globals.getPetService().skillPutOnShortcut(player.getHuman(), cgPetSkillPutonShortcut.getPetId(),
				cgPetSkillPutonShortcut.getSkillId(), targetPosIndex);
	}

	/**
	 * Clearing a shortcut needs no skill id, only the pet and a slot within the same half-open
	 * range.
	 */
	public void handlePetSkillOffShortcut(Player player, CGPetSkillOffShortcut cgPetSkillOffShortcut) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetSkillOffShortcut.getPetId() <= 0) {
			return;
		}

		int targetPosIndex = cgPetSkillOffShortcut.getTargetPosIndex();
		if (targetPosIndex < Globals.getGameConstants().getSubSKillMinShortcutIndex()
				|| targetPosIndex >= Globals.getGameConstants().getSubSkillMaxShortcutNum()) {
			return;
		}

		Globals.getPetService().skillOffShortcut(player.getHuman(), cgPetSkillOffShortcut.getPetId(), targetPosIndex);
	}

	/**
	 * Moving a skill to another shortcut slot uses the same range check, plus positive pet and
	 * skill ids.
	 */
	public void handlePetSkillShortcutChangePosition(Player player,
			CGPetSkillShortcutChangePosition cgPetSkillShortcutChangePosition) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetSkillShortcutChangePosition.getPetId() <= 0) {
			return;
		}
		if (cgPetSkillShortcutChangePosition.getSkillId() <= 0) {
			return;
		}

		int targetPosIndex = cgPetSkillShortcutChangePosition.getTargetPosIndex();
		if (targetPosIndex < Globals.getGameConstants().getSubSKillMinShortcutIndex()
				|| targetPosIndex >= Globals.getGameConstants().getSubSkillMaxShortcutNum()) {
			return;
		}

		Globals.getPetService().skillShortcutChangePosition(player.getHuman(),
				cgPetSkillShortcutChangePosition.getPetId(), cgPetSkillShortcutChangePosition.getSkillId(),
				targetPosIndex);
	}

	/**
	 * Adding a horse skill bar slot is the horse counterpart of the pet version, keyed only by the
	 * horse id.
	 */
	public void handleAddPetHorseSkillbarNum(Player player, CGAddPetHorseSkillbarNum cgAddPetHorseSkillbarNum) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgAddPetHorseSkillbarNum.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetService().addPetHorseSkillBarNum(player.getHuman(), cgAddPetHorseSkillbarNum.getPetId());
	}

	/**
	 * Horse affination is keyed only by the horse id.
	 */
	public void handlePetHorseAffination(Player player, CGPetHorseAffination cgPetHorseAffination) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseAffination.getPetId() <= 0) {
			return;
		}
		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetService().petHorseAffination(player.getHuman(), cgPetHorseAffination.getPetId());
	}

	/**
	 * Refreshing a horse's talent skill is keyed only by the horse id.
	 */
	public void handlePetHorseRefreshTalentSkill(Player player,
			CGPetHorseRefreshTalentSkill cgPetHorseRefreshTalentSkill) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseRefreshTalentSkill.getPetId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetService().refreshPetHorseTalentSkill(player.getHuman(),
				cgPetHorseRefreshTalentSkill.getPetId());
	}

	/**
	 * Horse skill study needs positive horse and item template ids, like the pet version.
	 */
	public void handlePetHorseStudyNormalSkill(Player player, CGPetHorseStudyNormalSkill cgPetHorseStudyNormalSkill) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseStudyNormalSkill.getPetId() <= 0) {
			return;
		}
		if (cgPetHorseStudyNormalSkill.getItemTplId() <= 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}
		Globals.getPetService().petHorseStudyNormalSkill(player.getHuman(), cgPetHorseStudyNormalSkill.getPetId(),
				cgPetHorseStudyNormalSkill.getItemTplId());
	}

	/**
	 * Horse counterpart of the pet property-item handler, with the same enum validation of the
	 * target index and the raw int forwarded.
	 */
	public void handlePutonPetHorsePropItem(Player player, CGPutonPetHorsePropItem cgPutonPetHorsePropItem) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPutonPetHorsePropItem.getPetId() <= 0) {
			return;
		}
		PetDef.PetPropAddType type = PetDef.PetPropAddType.valueOf(cgPutonPetHorsePropItem.getTargetIndex());
		if (type == null) {
			return;
		}
		if (cgPutonPetHorsePropItem.getPropItemIndex() < 0) {
			return;
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		Globals.getPetService().putOnPetHorsePropItem(player.getHuman(), cgPutonPetHorsePropItem.getPetId(),
				cgPutonPetHorsePropItem.getTargetIndex(), cgPutonPetHorsePropItem.getPropItemIndex());
	}

	/**
	 * Links pets to a horse using two parallel arrays from the client: pet ids and per-entry link
	 * flags.
	 */
	public void handlePetHorseSoulLinkPet(Player player, CGPetHorseSoulLinkPet cgPetHorseSoulLinkPet) {
		if (player == null || player.getHuman() == null) {
			return;
		}
		if (cgPetHorseSoulLinkPet.getPetHorseId() <= 0) {
			return;
		}
		// Pet ids are only required to be non-negative, so a zero id passes here. An empty array
		// passes the loop.
		long[] petIdArr = cgPetHorseSoulLinkPet.getPetId();
		for (int i = 0; i < petIdArr.length; i++) {
			if (petIdArr[i] < 0) {
				return;
			}
		}
		// Each flag must map to a PetHorseSoulLinkType, and one unknown code rejects the whole
		// request. The two arrays' lengths are not compared in this handler.
		int[] flagArr = cgPetHorseSoulLinkPet.getFlag();
		for (int i = 0; i < flagArr.length; i++) {
			if (PetDef.PetHorseSoulLinkType.valueOf(flagArr[i]) == null) {
				return;
			}
		}

		if (player.getHuman().isInAnyBattle()) {
			player.sendErrorMessage(LangConstants.BATTLE_NOT_ALLOW_OP);
			return;
		}

		// Both arrays are passed as received, without copying, after every check has passed.
		Globals.getPetService().petHorseSoulLinkPet(player.getHuman(), cgPetHorseSoulLinkPet.getPetHorseId(), petIdArr,
				flagArr);
	}
}
