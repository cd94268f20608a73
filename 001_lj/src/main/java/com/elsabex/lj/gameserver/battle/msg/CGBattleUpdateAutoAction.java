/*
 * Carries a request to change the automatic battle action as two ints, petTypeId and then
 * selSkillId, read and written in that order. execute passes the message, with the session's
 * player, to handleBattleUpdateAutoAction on the handler from BattleHandlerFactory.
 */
package com.elsabex.lj.gameserver.battle.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.battle.handler.BattleHandlerFactory;
import com.elsabex.lj.gameserver.common.msg.CGMessage;

public class CGBattleUpdateAutoAction extends CGMessage {

	private int petTypeId;

	private int selSkillId;

	// 默认构造器
	public CGBattleUpdateAutoAction() {
	}

	// 可设置参数构造器
	public CGBattleUpdateAutoAction(int petTypeId, int selSkillId) {
		this.petTypeId = petTypeId;
		this.selSkillId = selSkillId;
	}

	/**
	 * Both values are taken as read, without validation. Swapping these two reads without also
	 * swapping writeImpl would put the skill id into petTypeId.
	 */
	protected boolean readImpl() {
		int _petTypeId = readInteger();
		int _selSkillId = readInteger();
		this.petTypeId = _petTypeId;
		this.selSkillId = _selSkillId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(petTypeId);
		writeInteger(selSkillId);
		return true;
	}

	/**
	 * Matches the CG_BATTLE_UPDATE_AUTO_ACTION key in BattleMsgMappingProvider.
	 */
	public short getType() {
		return MessageType.CG_BATTLE_UPDATE_AUTO_ACTION;
	}

	public String getTypeName() {
		return "CG_BATTLE_UPDATE_AUTO_ACTION";
	}

	public int getPetTypeId() {
		return petTypeId;
	}

	public void setPetTypeId(int petTypeId) {
		this.petTypeId = petTypeId;
	}

	public int getSelSkillId() {
		return selSkillId;
	}

	public void setSelSkillId(int selSkillId) {
		this.selSkillId = selSkillId;
	}

	@Override
	public void execute() {
		// 默认的战斗处理器
		BattleHandlerFactory.getHandler().handleBattleUpdateAutoAction(
				getSession().getPlayer(), this);
	}
}
