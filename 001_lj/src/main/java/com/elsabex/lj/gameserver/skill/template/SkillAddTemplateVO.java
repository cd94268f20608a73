/*
 * Base row for mind skill-add config. Offsets 1 to 6 bind the skill id, a mind id and the min/max
 * pairs for mind level and skill level, and columns 7 to 11 form a list of five effect ids.
 * Setters reject values below their limit with TemplateConfigException, giving the sheet, the row
 * id and a column number. Rules that span fields are checked in SkillAddTemplate.check().
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 心法相关技能添加模板VO
 */
@ExcelRowBinding
abstract public class SkillAddTemplateVO extends TemplateObject {
	/**技能Id*/
	@ExcelCellBinding(offset = 1)
	protected int skillId;

	/**心法Id*/
	@ExcelCellBinding(offset = 2)
	protected int mindId;

	/**心法等级下限*/
	@ExcelCellBinding(offset = 3)
	protected int mindLevelMin;

	/**心法等级上限*/
	@ExcelCellBinding(offset = 4)
	protected int mindLevelMax;

	/**技能等级下限*/
	@ExcelCellBinding(offset = 5)
	protected int skillLevelMin;

	/**技能等级上限*/
	@ExcelCellBinding(offset = 6)
	protected int skillLevelMax;

	/**技能效果Id列表*/
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "7;8;9;10;11")
	protected List<Integer> effectIdList;


	public int getSkillId() {
		return skillId;
	}

	/**
	 * This is the only int here that must be at least 1, because check() looks it up as a
	 * SkillTemplate id.
	 */
	public void setSkillId(int skillId) {
		if (skillId < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 2, "[技能Id]skillId的值不得小于1");
		}
		this.skillId = skillId;
	}

	public int getMindId() {
		return mindId;
	}

	/**
	 * Zero is allowed and only negatives throw.
	 */
	public void setMindId(int mindId) {
		if (mindId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[心法Id]mindId的值不得小于0");
		}
		this.mindId = mindId;
	}

	public int getMindLevelMin() {
		return mindLevelMin;
	}

	/**
	 * Only the sign is checked; its relation to mindLevelMax is not checked here.
	 */
	public void setMindLevelMin(int mindLevelMin) {
		if (mindLevelMin < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[心法等级下限]mindLevelMin的值不得小于0");
		}
		this.mindLevelMin = mindLevelMin;
	}

	public int getMindLevelMax() {
		return mindLevelMax;
	}

	/**
	 * Zero is allowed and only negatives throw.
	 */
	public void setMindLevelMax(int mindLevelMax) {
		if (mindLevelMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[心法等级上限]mindLevelMax的值不得小于0");
		}
		this.mindLevelMax = mindLevelMax;
	}

	public int getSkillLevelMin() {
		return skillLevelMin;
	}

	/**
	 * Zero here, together with a zero maximum, means the skill has no level band; the
	 * both-or-neither rule is applied in check().
	 */
	public void setSkillLevelMin(int skillLevelMin) {
		if (skillLevelMin < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[技能等级下限]skillLevelMin的值不得小于0");
		}
		this.skillLevelMin = skillLevelMin;
	}

	public int getSkillLevelMax() {
		return skillLevelMax;
	}

	/**
	 * The rule that the minimum must not exceed this value is applied in check(), not here.
	 */
	public void setSkillLevelMax(int skillLevelMax) {
		if (skillLevelMax < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 7, "[技能等级上限]skillLevelMax的值不得小于0");
		}
		this.skillLevelMax = skillLevelMax;
	}

	public List<Integer> getEffectIdList() {
		return effectIdList;
	}

	/**
	 * Only null is rejected. check() later requires the first entry to be positive and skips any
	 * entry of zero or less.
	 */
	public void setEffectIdList(List<Integer> effectIdList) {
		if (effectIdList == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 8, "[技能效果Id列表]effectIdList不可以为空");
		}
		this.effectIdList = effectIdList;
	}

	/**
	 * Prints the fields in declaration order, with a comma left before the bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillAddTemplateVO[")
			.append("skillId=").append(skillId).append(",")
			.append("mindId=").append(mindId).append(",")
			.append("mindLevelMin=").append(mindLevelMin).append(",")
			.append("mindLevelMax=").append(mindLevelMax).append(",")
			.append("skillLevelMin=").append(skillLevelMin).append(",")
			.append("skillLevelMax=").append(skillLevelMax).append(",")
			.append("effectIdList=").append(effectIdList).append(",")
		.append("]").toString();
	}
}
