/*
 * Holds a ring task pool row: a level range and a round number, plus up to five candidate quest
 * ids. patchUp keeps only the positive ids in ringTaskList. check then verifies that each kept id
 * is a QuestTemplate of type RING.
 */
package com.elsabex.lj.gameserver.ringtask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 环任务模板：等级区间、轮数下可随机的任务
 */
@ExcelRowBinding
public class RingTaskTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 轮数 */
	@ExcelCellBinding(offset = 3)
	protected int roundNum;

	/** 任务id，0为空 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "4;5;6;7;8")
	protected List<Integer> questIds;

	/**
	 * patchUp fills this list, and check and getRingTaskList read it rather than questIds.
	 */
	private final List<Integer> ringTaskList = new ArrayList<Integer>();

	@Override
	public void patchUp() {
		for (Integer questId : questIds) {
			// Ids of 0 or below mark empty columns and are skipped. For example, 101,0,102,0,0
			// yields [101, 102].
			if (questId > 0) {
				ringTaskList.add(questId);
			}
		}
	}

	@Override
	public void check() throws TemplateConfigException {
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		for (Integer questId : ringTaskList) {
			QuestTemplate questTpl = templateService.get(questId, QuestTemplate.class);
			// A missing quest and a quest of the wrong type are reported with the same message.
			if (questTpl == null || questTpl.getQuestTypeEnum() != QuestType.RING) {
				throw new TemplateConfigException(sheetName, id, "任务Id不存在或类型不是环任务！" + questId);
			}
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public int getRoundNum() {
		return roundNum;
	}

	/** 有效的任务id列表 */
	public List<Integer> getRingTaskList() {
		return ringTaskList;
	}
}
