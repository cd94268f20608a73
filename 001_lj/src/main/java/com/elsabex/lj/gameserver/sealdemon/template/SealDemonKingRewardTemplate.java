/*
 * Row-bound config for the demon-king reward: a character level range, experience for teams of
 * three, four and five, and one reward item id. Cells 1 to 6 map to the fields in order. check
 * rejects a row whose range is inverted or whose item id has no ItemTemplate.
 */
package com.elsabex.lj.gameserver.sealdemon.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

/**
 * 妖王奖励：等级区间内按队伍人数的经验和道具
 */
@ExcelRowBinding
public class SealDemonKingRewardTemplate extends TemplateObject {
	/** 人物等级下限 */
	@ExcelCellBinding(offset = 1)
	protected int levelMin;

	/** 人物等级上限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMax;

	/** 3人经验 */
	@ExcelCellBinding(offset = 3)
	protected long threeExp;

	/** 4人经验 */
	@ExcelCellBinding(offset = 4)
	protected long fourExp;

	/** 5人经验 */
	@ExcelCellBinding(offset = 5)
	protected long fiveExp;

	/** 奖励道具 */
	@ExcelCellBinding(offset = 6)
	protected int itemId;

	@Override
	public void check() throws TemplateConfigException {
		// Equal bounds pass, so 30 to 30 is a valid one-level band, while levelMin 31 with
		// levelMax 30 throws.
		if (levelMin > levelMax) {
			throw new TemplateConfigException(sheetName, id, "等级下限超过了上限！");
		}
		if (templateService.get(itemId, ItemTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "道具不存在！" + itemId);
		}
	}

	public int getLevelMin() {
		return levelMin;
	}

	public int getLevelMax() {
		return levelMax;
	}

	public long getThreeExp() {
		return threeExp;
	}

	public long getFourExp() {
		return fourExp;
	}

	public long getFiveExp() {
		return fiveExp;
	}

	public int getItemId() {
		return itemId;
	}
}
