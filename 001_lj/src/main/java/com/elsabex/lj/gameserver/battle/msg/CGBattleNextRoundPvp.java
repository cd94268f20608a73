/*
 * Carries a player's choices for the next PvP battle round: an auto flag, the player's skill,
 * target and item, the pet's skill, target and item, and a pet id to summon. The payload layout is
 * the same as in CGBattleNextRound, seven ints and then a long, and readImpl and writeImpl both
 * use that order. execute passes the message, with the session's player, to
 * handleBattleNextRoundPvp on the handler from BattleHandlerFactory. Because the payload is
 * identical to the PvE and team messages, only getType and the handler method tell them apart.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 发送pvp下一回合选择
 * 
 */

public class CGBattleNextRoundPvp extends CGMessage {

	/**
	 * Stored as read and not checked here; the handler receives it unchanged through getIsAuto.
	 */
	private int isAuto;
	private int selSkillId;
	private int selTarget;
	private int selItemId;
	private int petSelSkillId;
	private int petSelTarget;
	private int petSelItemId;

	private long summonPetId;

	// 默认构造器
	public CGBattleNextRoundPvp() {
	}

	// 可设置参数构造器
	public CGBattleNextRoundPvp(int isAuto, int selSkillId, int selTarget,
			int selItemId, int petSelSkillId, int petSelTarget,
			int petSelItemId, long summonPetId) {
		this.isAuto = isAuto;
		this.selSkillId = selSkillId;
		this.selTarget = selTarget;
		this.selItemId = selItemId;
		this.petSelSkillId = petSelSkillId;
		this.petSelTarget = petSelTarget;
		this.petSelItemId = petSelItemId;
		this.summonPetId = summonPetId;
	}

	/**
	 * All eight values are read into locals before any field is set. The order must stay the same
	 * as in writeImpl, or every value after a mismatch lands in the wrong field.
	 */
	protected boolean readImpl() {
		int _isAuto = readInteger();
		int _selSkillId = readInteger();
		int _selTarget = readInteger();
		int _selItemId = readInteger();
		int _petSelSkillId = readInteger();
		int _petSelTarget = readInteger();
		int _petSelItemId = readInteger();
		long _summonPetId = readLong();
		this.isAuto = _isAuto;
		this.selSkillId = _selSkillId;
		this.selTarget = _selTarget;
		this.selItemId = _selItemId;
		this.petSelSkillId = _petSelSkillId;
		this.petSelTarget = _petSelTarget;
		this.petSelItemId = _petSelItemId;
		this.summonPetId = _summonPetId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(isAuto);
		writeInteger(selSkillId);
		writeInteger(selTarget);
		writeInteger(selItemId);
		writeInteger(petSelSkillId);
		writeInteger(petSelTarget);
		writeInteger(petSelItemId);
		writeLong(summonPetId);
		return true;
	}

	/**
	 * Returns CG_BATTLE_NEXT_ROUND_PVP, the key BattleMsgMappingProvider maps to this class.
	 */
	public short getType() {
		return MessageType.CG_BATTLE_NEXT_ROUND_PVP;
	}

	public String getTypeName() {
		return "CG_BATTLE_NEXT_ROUND_PVP";
	}

	public int getIsAuto() {
		return isAuto;
	}

	public void setIsAuto(int isAuto) {
		this.isAuto = isAuto;
	}

	public int getSelSkillId() {
		return selSkillId;
	}

	public void setSelSkillId(int selSkillId) {
		this.selSkillId = selSkillId;
	}

	public int getSelTarget() {
		return selTarget;
	}

	public void setSelTarget(int selTarget) {
		this.selTarget = selTarget;
	}

	public int getSelItemId() {
		return selItemId;
	}

	public void setSelItemId(int selItemId) {
		this.selItemId = selItemId;
	}

	public int getPetSelSkillId() {
		return petSelSkillId;
	}

	public void setPetSelSkillId(int petSelSkillId) {
		this.petSelSkillId = petSelSkillId;
	}

	public int getPetSelTarget() {
		return petSelTarget;
	}

	public void setPetSelTarget(int petSelTarget) {
		this.petSelTarget = petSelTarget;
	}

	public int getPetSelItemId() {
		return petSelItemId;
	}

	public void setPetSelItemId(int petSelItemId) {
		this.petSelItemId = petSelItemId;
	}

	public long getSummonPetId() {
		return summonPetId;
	}

	public void setSummonPetId(long summonPetId) {
		this.summonPetId = summonPetId;
	}

	/**
	 * Routes to handleBattleNextRoundPvp with the player of the session this message came in on.
	 */
	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleNextRoundPvp(
				getSession().getPlayer(), this);
	}
}
