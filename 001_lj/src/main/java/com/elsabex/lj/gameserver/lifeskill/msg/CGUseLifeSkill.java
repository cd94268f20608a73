/*
 * Client request to gather at a resource point with a chosen life skill. The payload is two ints,
 * skill id then resource id, and decoding and encoding follow that same order. execute passes the
 * message and the session's player to the life-skill handler.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.lifeskill.handler.LifeskillHandlerFactory;

/**
 * 使用生活技能在资源点采集
 */
public class CGUseLifeSkill extends CGMessage {

	/** 技能id */
	private int skillId;
	/** 资源id(npcId) */
	private int resourceId;

	public CGUseLifeSkill() {
	}

	public CGUseLifeSkill(int skillId, int resourceId) {
		this.skillId = skillId;
		this.resourceId = resourceId;
	}

	@Override
	protected boolean readImpl() {
		// Both fields are read in wire order, skill id before resource id. writeImpl must keep the
		// same order, or a round trip would swap the two values.
		int _skillId = readInteger();
		int _resourceId = readInteger();
		this.skillId = _skillId;
		this.resourceId = _resourceId;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(skillId);
		writeInteger(resourceId);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_USE_LIFE_SKILL;
	}

	@Override
	public String getTypeName() {
		return "CG_USE_LIFE_SKILL";
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	@Override
	public void execute() {
		LifeskillHandlerFactory.getHandler().handleUseLifeSkill(getSession().getPlayer(), this);
	}
}
