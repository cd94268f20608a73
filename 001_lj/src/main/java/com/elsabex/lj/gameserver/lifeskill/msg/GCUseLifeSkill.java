/*
 * Server message whose single int payload is the resource type currently being gathered. readImpl
 * and writeImpl share that one-field layout.
 */
package com.elsabex.lj.gameserver.lifeskill.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 正在采集的资源类型，0为停止采集
 */
public class GCUseLifeSkill extends GCMessage {

	/**
	 * LifeSkillTemplate.check rejects resource types of 0 or below. That leaves 0 free to mean
	 * that gathering has stopped.
	 */
	private int resourceType;

	public GCUseLifeSkill() {
	}

	public GCUseLifeSkill(int resourceType) {
		this.resourceType = resourceType;
	}

	@Override
	protected boolean readImpl() {
		int _resourceType = readInteger();
		this.resourceType = _resourceType;
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(resourceType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_USE_LIFE_SKILL;
	}

	@Override
	public String getTypeName() {
		return "GC_USE_LIFE_SKILL";
	}

	public int getResourceType() {
		return resourceType;
	}

	public void setResourceType(int resourceType) {
		this.resourceType = resourceType;
	}
}
