/*
 * Configuration row for one corps cultivation level, where the row id is the skill level. Columns
 * 1 to 6 give the exp needed for the next level, the contribution cost per cultivation, the
 * cultivation cap, and the minimum character, corps and hall levels. check only requires each of
 * these numbers to be zero or above.
 */
package com.elsabex.lj.gameserver.corpscultivate.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 军团修炼消耗模板, id为技能等级
 */
@ExcelRowBinding
public class CorpsCultivateCostTemplate extends TemplateObject {

	/** 升到下一级所需经验 */
	@ExcelCellBinding(offset = 1)
	protected long needExp;

	/** 每次修炼消耗帮贡 */
	@ExcelCellBinding(offset = 2)
	protected int costContri;

	/** 修炼等级上限 */
	@ExcelCellBinding(offset = 3)
	protected int cultivateLimit;

	/** 所需角色等级 */
	@ExcelCellBinding(offset = 4)
	protected int playerLevel;

	/** 所需军团等级 */
	@ExcelCellBinding(offset = 5)
	protected int corpsLevel;

	/** 所需朱雀堂等级 */
	@ExcelCellBinding(offset = 6)
	protected int zqLevel;

	public long getNeedExp() {
		return needExp;
	}

	public int getCostContri() {
		return costContri;
	}

	public int getCultivateLimit() {
		return cultivateLimit;
	}

	public int getPlayerLevel() {
		return playerLevel;
	}

	public int getCorpsLevel() {
		return corpsLevel;
	}

	public int getZqLevel() {
		return zqLevel;
	}

	@Override
	public void check() throws TemplateConfigException {
		// Each failure passes its field's column offset, from 1 to 6, to the exception, so the
		// error names the exact cell. Zero passes every test.
		if (needExp < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 1, "needExp < 0");
		}
		if (costContri < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "costContri < 0");
		}
		if (cultivateLimit < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "cultivateLimit < 0");
		}
		if (playerLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "playerLevel < 0");
		}
		if (corpsLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "corpsLevel < 0");
		}
		if (zqLevel < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "zqLevel < 0");
		}
	}
}
