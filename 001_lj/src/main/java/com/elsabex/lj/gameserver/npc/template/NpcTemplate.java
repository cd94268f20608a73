/*
 * Binds one row of the NPC config sheet, cells 1 to 4, to a name, a type index, an enemy group id
 * and a pet template id, and validates the row at load. getNpcType resolves the stored index again
 * on each call, so both isFightNpc and check depend on NpcDef.NpcType.valueOf.
 */
package com.elsabex.lj.gameserver.npc.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.npc.NpcDef;

/**
 * npc配置表
 */
@ExcelRowBinding
public class NpcTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** npc类型 */
	@ExcelCellBinding(offset = 2)
	protected int npcTypeId;

	/** 战斗时的敌人军团id */
	@ExcelCellBinding(offset = 3)
	protected int enemyGroupId;

	/** 对应的宠物模板id（宠物岛神兽） */
	@ExcelCellBinding(offset = 4)
	protected int petTplId;

	public String getName() {
		return name;
	}

	public NpcDef.NpcType getNpcType() {
		return NpcDef.NpcType.valueOf(npcTypeId);
	}

	public int getEnemyGroupId() {
		return enemyGroupId;
	}

	public int getPetTplId() {
		return petTplId;
	}

	/** 是否为可点击战斗的npc */
	public boolean isFightNpc() {
		return getNpcType() == NpcDef.NpcType.FIGHT && enemyGroupId > 0;
	}

	@Override
	public void check() throws TemplateConfigException {
		if (getNpcType() == null) {
			throw new TemplateConfigException(sheetName, id, "npc类型不存在！" + npcTypeId);
		}
		// A FIGHT row whose enemy group is 0 or less fails loading, which is the same group test
		// that isFightNpc applies.
		if (getNpcType() == NpcDef.NpcType.FIGHT && enemyGroupId <= 0) {
			throw new TemplateConfigException(sheetName, id, "战斗npc没有敌人军团！");
		}
	}
}
