/*
 * Config row for an enemy army. It holds up to five fixed enemy ids from cells 5 to 9, and up to
 * five random enemy ids from cells 10 to 14 with matching weights from cells 15 to 19. patchUp
 * removes blank fixed slots. check requires the random ids and the weights to line up one to one.
 */
package com.elsabex.lj.gameserver.enemy.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 怪物组模板：固定出现的怪物和按权重随机的怪物
 */
@ExcelRowBinding
public class EnemyArmyTemplate extends TemplateObject {

	/** 名称 */
	@ExcelCellBinding(offset = 1)
	private String name;

	/** 奖励id */
	@ExcelCellBinding(offset = 2)
	private int rewardId;

	/** 是否爬塔怪物，1是 */
	@ExcelCellBinding(offset = 3)
	private int isTower;

	/** 是否有珍兽，1是 */
	@ExcelCellBinding(offset = 4)
	private int hasGoodPet;

	/** 固定怪物id */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "5;6;7;8;9")
	private List<Integer> fixedEnemyIdList;

	/** 随机怪物id */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "10;11;12;13;14")
	private List<Integer> unFixedEnemyIdList;

	/** 随机怪物权重 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "15;16;17;18;19")
	private List<Integer> unFixedEnemyProbList;

	/** 固定怪物只保留填了怪物id的列，列表长度即固定怪物数 */
	@Override
	public void patchUp() {
		// Ids of zero or below mark empty cells. For example, cells 101, 102, 0, 0, 0 become [101,
		// 102], so the list size is the fixed count.
		fixedEnemyIdList.removeIf(enemyId -> enemyId <= 0);
	}

	@Override
	public void check() throws TemplateConfigException {
		// Random ids and weights are paired by index, so the two lists must be the same length.
		// They are not trimmed like the fixed list.
		if (unFixedEnemyIdList.size() != unFixedEnemyProbList.size()) {
			throw new TemplateConfigException(sheetName, id, "随机怪物和权重数量不一致！");
		}
	}

	/** 是否有珍兽 */
	public boolean isHasGoodPet() {
		// Only the value 1 counts; any other number, including 2, reads as false.
		return hasGoodPet == 1;
	}


	public String getName() {
		return name;
	}

	public int getRewardId() {
		return rewardId;
	}

	public int getIsTower() {
		return isTower;
	}

	public List<Integer> getFixedEnemyIdList() {
		return fixedEnemyIdList;
	}

	public List<Integer> getUnFixedEnemyIdList() {
		return unFixedEnemyIdList;
	}

	public List<Integer> getUnFixedEnemyProbList() {
		return unFixedEnemyProbList;
	}
}
