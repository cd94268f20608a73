/*
 * Carries a player's choices for the next PvE battle round from client to server: an auto flag,
 * the player's skill, target and item, the pet's skill, target and item, and a pet id to summon.
 * readImpl and writeImpl use the same field order, seven ints and then one long. execute hands the
 * decoded message, with the session's player, to the handler obtained from BattleHandlerFactory.
 * The Pvp and Team variants below share this exact layout and differ only in type code and handler
 * method.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

/**
 * CG : 发送pve战斗下一回合选择
 * 
 */

public class CGBattleNextRound extends CGMessage {

	/**
	 * Kept as the int read from the wire; this class gives its values no meaning and passes it on
	 * unchanged.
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
	public CGBattleNextRound() {
	}

	// 可设置参数构造器
	public CGBattleNextRound(int isAuto, int selSkillId, int selTarget,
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

	protected boolean readImpl() {
		// Reads into locals first and assigns the fields only after all eight reads have returned.
		// The order here must match writeImpl exactly, because one swap shifts the later values;
		// for example, swapping the third and fourth reads puts the item id into selTarget.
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
		// Writes in the same order readImpl reads, so a message encoded here decodes back to the
		// same eight values.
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
	 * Must equal the key BattleMsgMappingProvider uses for this class, CG_BATTLE_NEXT_ROUND.
	 */
	public short getType() {
		return MessageType.CG_BATTLE_NEXT_ROUND;
	}

	public String getTypeName() {
		return "CG_BATTLE_NEXT_ROUND";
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
	 * Dispatches to handleBattleNextRound, passing the player taken from this message's session.
	 */
	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleNextRound(
				getSession().getPlayer(), this);
	}
}
