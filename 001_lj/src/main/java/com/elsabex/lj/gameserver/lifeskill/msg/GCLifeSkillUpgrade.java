/*
 * Server reply to a life-skill upgrade, carrying one int result that is both written and read as a
 * single integer.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 生活技能升级结果
 */
public class GCLifeSkillUpgrade extends GCMessage {

	/**
	 * The whole payload of the message; readImpl overwrites it from the stream.
	 */
	private int result;

	public GCLifeSkillUpgrade() {
	}

	public GCLifeSkillUpgrade(int result) {
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		int _result = readInteger();
		this.result = _result;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_LIFE_SKILL_UPGRADE;
	}

	@Override
	public String getTypeName() {
		return "GC_LIFE_SKILL_UPGRADE";
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
