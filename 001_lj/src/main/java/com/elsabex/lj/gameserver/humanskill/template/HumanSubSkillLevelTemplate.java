/*
 * Holds one row per sub-skill id and level: ten layer proficiency thresholds from spreadsheet
 * columns 3 to 12, and the upgrade book id from column 13. canMindSkillUpgrade finds rows by skill
 * id and current level.
 */
package com.elsabex.lj.gameserver.humanskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 主将副技能（心法）各等级的配置：每层升层所需熟练度
 */
@ExcelRowBinding
public class HumanSubSkillLevelTemplate extends TemplateObject {

	/** 技能id */
	@ExcelCellBinding(offset = 1)
	protected int skillId;

	/** 技能等级 */
	@ExcelCellBinding(offset = 2)
	protected int level;

	/** 第i项为升到第i+1层所需熟练度 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "3;4;5;6;7;8;9;10;11;12")
	protected List<Integer> layerProficiencyList;

	/** 升到下一级所需的技能书，0为不能再升 */
	@ExcelCellBinding(offset = 13)
	protected int upgradeBookId;

	public int getSkillId() {
		return skillId;
	}

	public int getLevel() {
		return level;
	}

	public List<Integer> getLayerProficiencyList() {
		return layerProficiencyList;
	}

	public int getUpgradeBookId() {
		return upgradeBookId;
	}

	@Override
	public void check() throws TemplateConfigException {
		// A null or non-positive entry anywhere in the list fails the check, and column 3 is
		// reported whichever entry it was.
		for (Integer exp : layerProficiencyList) {
			if (exp == null || exp <= 0) {
				throw new TemplateConfigException(getSheetName(), getId(), 3, "熟练度须大于0");
			}
		}
	}
}
