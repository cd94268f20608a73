/*
 * Pairs one map npc with its raid monster type. The key is the npc's uuid, the same string the
 * raid uses to store the monster and to remove the npc from the map. The type can be changed,
 * while the npc is fixed for the monster's life.
 */
package com.elsabex.lj.gameserver.wizardraid.model;

import com.elsabex.lj.common.model.NpcInfo;
import com.elsabex.lj.gameserver.wizardraid.WizardRaidDef.WRMonsterType;

/**
 * 仙踪林副本中的一只怪物，对应地图上的一个npc
 */
public class WizardRaidMonster {
	/** 怪物类型 */
	private WRMonsterType type;
	/** 地图上的npc */
	private final NpcInfo npcInfo;

	public WizardRaidMonster(WRMonsterType type, NpcInfo npcInfo) {
		this.type = type;
		this.npcInfo = npcInfo;
	}

	/** 怪物key，即npc的uuid */
	public String getKey() {
		return npcInfo.getUuid();
	}

	public WRMonsterType getType() {
		return type;
	}

	public void setType(WRMonsterType type) {
		this.type = type;
	}

	public NpcInfo getNpcInfo() {
		return npcInfo;
	}
}
