/*
 * Server message listing life skills. Encoding writes an unsigned-short count, then for each entry
 * the skill id, level and layer as ints and the proficiency as a long. readImpl rebuilds a new
 * LifeSkillInfo per entry in exactly that order.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.common.model.human.LifeSkillInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 生活技能列表：每个技能依次为技能id、等级、层数、熟练度
 */
public class GCLifeSkillInfo extends GCMessage {

	private LifeSkillInfo[] lifeSkillInfos;

	public GCLifeSkillInfo() {
	}

	@Override
	protected boolean readImpl() {
		// The count is read unsigned, so it ranges from 0 to 65535. A count of 0 yields an empty
		// array, not null.
		LifeSkillInfo[] _lifeSkillInfos = new LifeSkillInfo[readUnsignedShort()];
		for (int i = 0; i < _lifeSkillInfos.length; i++) {
			_lifeSkillInfos[i] = new LifeSkillInfo();
			_lifeSkillInfos[i].setSkillId(readInteger());
			_lifeSkillInfos[i].setLevel(readInteger());
			_lifeSkillInfos[i].setLayer(readInteger());
			_lifeSkillInfos[i].setProficiency(readLong());
		}
		this.lifeSkillInfos = _lifeSkillInfos;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		// The length is written as a short that the reader decodes unsigned, so the array should
		// stay within 65535 entries. lifeSkillInfos must be set before writing, since a null array
		// throws here.
		writeShort(lifeSkillInfos.length);
		for (LifeSkillInfo info : lifeSkillInfos) {
			writeInteger(info.getSkillId());
			writeInteger(info.getLevel());
			writeInteger(info.getLayer());
			writeLong(info.getProficiency());
		}
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_LIFE_SKILL_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_LIFE_SKILL_INFO";
	}

	public LifeSkillInfo[] getLifeSkillInfos() {
		return lifeSkillInfos;
	}

	public void setLifeSkillInfos(LifeSkillInfo[] lifeSkillInfos) {
		this.lifeSkillInfos = lifeSkillInfos;
	}
}
