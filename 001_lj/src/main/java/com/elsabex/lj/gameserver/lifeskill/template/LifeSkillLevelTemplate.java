/*
 * Spreadsheet row for one level of one life skill, bound by column offsets. It holds the owning
 * skill, the required human level, the book that upgrades the skill, the per-gather item cap, the
 * proficiency needed for each of eight layers, and up to three gatherable items. check runs on the
 * loaded row and rejects it if the skill or book template is absent or the item cap is below 1.
 */
package com.elsabex.lj.gameserver.lifeskill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;
import com.elsabex.lj.gameserver.item.template.ItemTemplate;

import java.util.List;

/**
 * 生活技能等级模板：某技能某等级的升级书、各层熟练度和可采集的物品
 */
@ExcelRowBinding
public class LifeSkillLevelTemplate extends TemplateObject {

	/** 技能id */
	@ExcelCellBinding(offset = 1)
	protected int skillId;

	/** 技能等级 */
	@ExcelCellBinding(offset = 2)
	protected int lifeSkillLevel;

	/** 名称 */
	@ExcelCellBinding(offset = 3)
	protected String name;

	/** 升级所需人物等级 */
	@ExcelCellBinding(offset = 4)
	protected int needHumanLevel;

	/** 升到下一级的技能书，0为不能升级 */
	@ExcelCellBinding(offset = 5)
	protected int lifeSkillBookId;

	/** 每次采集最多得到的物品数 */
	@ExcelCellBinding(offset = 6)
	protected int maxResNum;

	/** 第1到8层（生活技能最大层数）所需熟练度 */
	@ExcelCollectionMapping(clazz = Long.class, collectionNumber = "7;8;9;10;11;12;13;14")
	protected List<Long> layerProficiencyList;

	/** 可采集的物品，0为空 */
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "15;16;17")
	protected List<Integer> genResList;

	public int getSkillId() {
		return skillId;
	}

	public int getLifeSkillLevel() {
		return lifeSkillLevel;
	}

	public String getName() {
		return name;
	}

	public int getNeedHumanLevel() {
		return needHumanLevel;
	}

	public int getLifeSkillBookId() {
		return lifeSkillBookId;
	}

	public int getMaxResNum() {
		return maxResNum;
	}

	public List<Long> getLayerProficiencyList() {
		return layerProficiencyList;
	}

	public List<Integer> getGenResList() {
		return genResList;
	}

	@Override
	public void check() throws TemplateConfigException {
		// skillId must name an existing LifeSkillTemplate row in templateService, otherwise
		// loading fails with the sheet name and row id.
		if (templateService.get(skillId, LifeSkillTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "生活技能不存在 " + skillId);
		}
		// Only a positive book id is looked up, so 0 or a negative id means no upgrade and skips
		// the check. For example, book id 0 passes, while book id 5 with no ItemTemplate 5 throws.
		if (lifeSkillBookId > 0 && templateService.get(lifeSkillBookId, ItemTemplate.class) == null) {
			throw new TemplateConfigException(sheetName, id, "技能书不存在 " + lifeSkillBookId);
		}
		// maxResNum must be at least 1; a value of 0 or below fails the load with a config
		// exception.
		if (maxResNum < 1) {
			throw new TemplateConfigException(sheetName, id, "采集数量至少为1");
		}
	}
}
