/*
 * Quest item that works only inside the area given by the template's map and tile coordinates;
 * each use consumes one item and reports one map use to the task listener.
 */
package com.elsabex.lj.gameserver.item.operation.impl;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.item.ItemDef;
import com.elsabex.lj.gameserver.item.template.ConsumeItemTemplate;
import com.elsabex.lj.gameserver.role.Role;
import com.elsabex.lj.gameserver.task.TaskDef;

/**
 * 任务道具：须在模板指定的地点使用
 */
public class QuestAtPlaceUsed extends AbstractConsumeOperation {

	@Override
	public ItemDef.ConsumableFunc getConsumableFunc() {
		return ItemDef.ConsumableFunc.QUEST_AT_PLACE_USED;
	}

	@Override
	protected <T extends Role> boolean useImpl(Human user, Item item, int num, T role) {
		ConsumeItemTemplate temp = (ConsumeItemTemplate) item.getTemplate();
		// Checked before removal, so trying it elsewhere costs nothing.
		if (!Globals.getMapService().isInArea(user, temp.getMapId(), temp.getTileX(), temp.getTileY())) {
			return false;
		}
		// Exactly one is removed whatever num was requested.
		if (!removeUsed(user, item, 1)) {
			return false;
		}
		user.getTaskListener().onNumRecordDest(TaskDef.NumRecordType.MAP_USE_ITEM, temp.getId(), 1);
		return true;
	}
}
