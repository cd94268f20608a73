/*
 * Destination met by holding enough of one item. Progress is read live from the owner's inventory
 * rather than from recorded counts, so it can fall back, and finishing the quest takes the
 * required items away. It also carries a map and a monster plan for encounters.
 */
package com.elsabex.lj.gameserver.task.dest;

import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.task.AbstractTask;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;

/**
 * 拥有A道具B个，完成数为背包中的数量，可回退；完成时上交
 */
public class ColletionItemDest extends AbstractQuestDestination implements IMeetFixedMapMonsterDest {
	/** 道具模板id */
	private final int targetId;
	private final int mapId;
	private final int meetMonsterPlanId;

	public ColletionItemDest(int questId, int targetId, int num, int mapId, int meetMonsterPlanId) {
		super(questId, DestType.COLLECTION_ITEM, num);
		this.targetId = targetId;
		this.mapId = mapId;
		this.meetMonsterPlanId = meetMonsterPlanId;
	}

	@Override
	public boolean canStatusBack() {
		return true;
	}

	@Override
	public int getGotNum(AbstractTask<?> task) {
		Human human = task.getOwnerHuman();
		if (human == null) {
			return 0;
		}
		// Progress is capped at the requirement: with 5 required and 8 in the bag it is 5. Without
		// an owner it is 0.
		return Math.min(getRequiredNum(), human.getInventory().getItemCountByTmplId(targetId, false));
	}

	/** 完成时上交所需数量的道具，不足则不可完成 */
	@Override
	public boolean onFinishTask(AbstractTask<?> task) {
		Human human = task.getOwnerHuman();
		// Fails when there is no owner, and succeeds only when the removal call returns a
		// non-empty result.
		return human != null && !human.getInventory()
				.removeItem(targetId, getRequiredNum(), ItemLogReason.QUEST_COST, ItemLogReason.QUEST_COST.getReasonText(), true).isEmpty();
	}

	public int getTargetId() {
		return targetId;
	}

	@Override
	public int getMapId() {
		return mapId;
	}

	@Override
	public int getMeetMonsterPlanId() {
		return meetMonsterPlanId;
	}
}
