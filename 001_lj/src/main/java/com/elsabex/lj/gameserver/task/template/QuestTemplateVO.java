/*
 * Abstract row of the quest main sheet. Each plain field is bound to one column offset, and each
 * list field gathers several columns into a single list; for example, columns 16 to 23 become
 * eight reward ids. SpecialCondition has two numbered fields, which matches its two columns, 27
 * and 28. The getters return the stored values and lists as they are, without copying.
 */
package com.elsabex.lj.gameserver.task.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 任务主表VO
 */
@ExcelRowBinding
public abstract class QuestTemplateVO extends TemplateObject {
	/** 任务名称 */
	@ExcelCellBinding(offset = 1)
	protected String name;

	/** 任务类型，见TaskDef.QuestType */
	@ExcelCellBinding(offset = 2)
	protected int questType;

	/** 前置任务id，0为无 */
	@ExcelCellBinding(offset = 3)
	protected int preQuestId;

	/** 接取最低等级 */
	@ExcelCellBinding(offset = 4)
	protected int acceptMinLevel;

	/** 最少队伍人数 */
	@ExcelCellBinding(offset = 5)
	protected int minTeamMemberNum;

	/** 接取npc所在地图 */
	@ExcelCellBinding(offset = 6)
	protected int startNpcMapId;

	/** 接取npc */
	@ExcelCellBinding(offset = 7)
	protected int startNpc;

	/** 交付npc所在地图 */
	@ExcelCellBinding(offset = 8)
	protected int endNpcMapId;

	/** 交付npc */
	@ExcelCellBinding(offset = 9)
	protected int endNpc;

	/** 是否自动接取，1为是 */
	@ExcelCellBinding(offset = 10)
	protected int autoAccept;

	/** 是否自动完成，1为是 */
	@ExcelCellBinding(offset = 11)
	protected int autoFinish;

	/** 奖励id */
	@ExcelCellBinding(offset = 12)
	protected int rewardId;

	/** 显示奖励id */
	@ExcelCellBinding(offset = 13)
	protected int showRewardId;

	/** 任务敌军掉落奖励id */
	@ExcelCellBinding(offset = 14)
	protected int taskDropRewardId;

	/** 完成描述 */
	@ExcelCellBinding(offset = 15)
	protected String finishDesc;

	/** 按性别、职业的条件奖励id：女侠客,女刺客,女术士,女修真,男侠客,男刺客,男术士,男修真 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "16;17;18;19;20;21;22;23")
	protected List<Integer> rewardIdOnCondition;

	/** 任务敌军id */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "24;25;26")
	protected List<Integer> enemyArmyIdList;

	/** 特殊条件 */
	@ExcelCollectionMapping(clazz = SpecialCondition.class, collectionNumber = "27,28")
	protected List<SpecialCondition> specialCondition;

	/** 任务目标 */
	@ExcelCollectionMapping(clazz = SpecialDestination.class, collectionNumber = "29,30,31,32,33,34")
	protected List<SpecialDestination> specialDestination;

	public String getName() {
		return name;
	}

	public int getQuestType() {
		return questType;
	}

	public int getPreQuestId() {
		return preQuestId;
	}

	public int getAcceptMinLevel() {
		return acceptMinLevel;
	}

	public int getMinTeamMemberNum() {
		return minTeamMemberNum;
	}

	public int getStartNpcMapId() {
		return startNpcMapId;
	}

	public int getStartNpc() {
		return startNpc;
	}

	public int getEndNpcMapId() {
		return endNpcMapId;
	}

	public int getEndNpc() {
		return endNpc;
	}

	public int getRewardId() {
		return rewardId;
	}

	public int getShowRewardId() {
		return showRewardId;
	}

	public int getTaskDropRewardId() {
		return taskDropRewardId;
	}

	public String getFinishDesc() {
		return finishDesc;
	}

	/**
	 * The list is indexed in the column order given by the field comment, so index 0 is the first
	 * female entry and index 4 the first male one. It is the field itself, so a caller that edits
	 * it changes the template.
	 */
	public List<Integer> getRewardIdOnCondition() {
		return rewardIdOnCondition;
	}

	/**
	 * Holds up to three ids, from columns 24 to 26, and is returned without copying.
	 */
	public List<Integer> getEnemyArmyIdList() {
		return enemyArmyIdList;
	}
}
