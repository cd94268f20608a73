/*
 * Carries a player's choices for the next team battle round: an auto flag, the player's skill,
 * target and item, the pet's skill, target and item, and a pet id to summon. Its wire layout
 * matches the PvE and PvP next-round messages, seven ints followed by one long, read and written
 * in that order. execute gives the message, with the session's player, to
 * handleBattleNextRoundTeam on the handler from BattleHandlerFactory. Since the payload cannot
 * tell the three round messages apart, getType's code is what separates them.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 发送team下一回合选择
 * 
 */

public class CGBattleNextRoundTeam extends CGMessage {

	/**
	 * An int as received; no range or meaning is enforced in this class.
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
	public CGBattleNextRoundTeam() {
	}

	// 可设置参数构造器
	public CGBattleNextRoundTeam(int isAuto, int selSkillId, int selTarget,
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
	 * Values are gathered into locals, and the fields are set only once every read has returned.
	 * Keep this order identical to writeImpl, since a single swap shifts all later fields.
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
	 * Returns CG_BATTLE_NEXT_ROUND_TEAM, the key that BattleMsgMappingProvider maps to this class.
	 */
	public short getType() {
		return MessageType.CG_BATTLE_NEXT_ROUND_TEAM;
	}

	public String getTypeName() {
		return "CG_BATTLE_NEXT_ROUND_TEAM";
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
	 * Calls handleBattleNextRoundTeam with the player from this message's session.
	 */
	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleNextRoundTeam(
				getSession().getPlayer(), this);
	}
}
