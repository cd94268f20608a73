/*
 * Validates one siege demon row against other loaded templates. check requires the type id to
 * resolve to a SiegeDemonType, the task id to name an existing QuestTemplate, and the NPC id to
 * name an NpcTemplate of type RAID_FIGHT_TARGET. It stops at the first failure with a
 * TemplateConfigException.
 */
package com.elsabex.lj.gameserver.siegedemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.gameserver.npc.NpcDef;
import com.elsabex.lj.gameserver.npc.template.NpcTemplate;
import com.elsabex.lj.gameserver.siegedemon.SiegeDemonDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

/**
 * 讨伐魔族配置表
 */
@ExcelRowBinding
public class SiegeDemonTemplate extends SiegeDemonTemplateVO {

	@Override
	public void check() throws TemplateConfigException {
		// The type setter has no bound, so this is the only place an unknown siegeTypeId is
		// rejected; a null lookup result fails the row.
		if( SiegeDemonDef.SiegeDemonType.valueOf(siegeTypeId)==null ){
			throw new TemplateConfigException(this.sheetName, this.id, "siegeTypeId is invalid!" + siegeTypeId);
		}
		
		QuestTemplate tplId =  templateService.get(taskId, QuestTemplate.class);
		if( tplId == null ){
			throw new TemplateConfigException(sheetName, id, "taskId is not exist!" + taskId);
		}
	
		// Existence is checked before the NPC type so getNpcType is never called on null.
		NpcTemplate npcId = templateService.get(siegeNpcId, NpcTemplate.class);
		if (npcId == null){
			throw new TemplateConfigException(this.sheetName, this.id, "siegeNpcId is not exist!" + siegeNpcId);
		}
		if (npcId.getNpcType() != NpcDef.NpcType.RAID_FIGHT_TARGET){
			throw new TemplateConfigException(this.sheetName, this.id, "siegeNpcId is not fight target!" + siegeNpcId);
		}
		
	}
	
	/**
	 * Resolves the enum on every call rather than storing it; rows that passed check always yield
	 * a non-null type.
	 */
	public SiegeDemonDef.SiegeDemonType getSiegeDemonType() {
		return SiegeDemonDef.SiegeDemonType.valueOf(siegeTypeId);
	}
}
