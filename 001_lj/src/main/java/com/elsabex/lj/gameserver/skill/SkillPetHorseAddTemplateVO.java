/*
 * Base row for a mount and partner skill bonus sheet, with fields filled from spreadsheet cells by
 * annotation: offsets 1 to 8 give a name, an affected skill id, a scenario code and five extra
 * coefficients, and columns 9 through 18 form a list of ten level bonuses. Each int setter rejects
 * negative values, and the list setter rejects null. It throws TemplateConfigException with the
 * sheet name, the row id and a column number. The class is abstract, so only a subclass can be
 * created.
 */
package com.elsabex.lj.gameserver.skill;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.ExcelCollectionMapping;
import com.elsabex.lj.core.template.TemplateObject;

import java.util.List;

/**
 * 坐骑与伙伴技能加成模板VO
 */
@ExcelRowBinding
abstract public class SkillPetHorseAddTemplateVO extends TemplateObject {
	/**name*/
	@ExcelCellBinding(offset = 1)
	protected String name;

	/**影响技能Id*/
	@ExcelCellBinding(offset = 2)
	protected int effectSkillId;

	/**技能应用场景*/
	@ExcelCellBinding(offset = 3)
	protected int scenarios;

	/**附加参数1*/
	@ExcelCellBinding(offset = 4)
	protected int extraCoef1;

	/**附加参数2*/
	@ExcelCellBinding(offset = 5)
	protected int extraCoef2;

	/**附加参数3*/
	@ExcelCellBinding(offset = 6)
	protected int extraCoef3;

	/**附加参数4*/
	@ExcelCellBinding(offset = 7)
	protected int extraCoef4;

	/**附加参数5*/
	@ExcelCellBinding(offset = 8)
	protected int extraCoef5;

	/**骑宠技能等级加成列表*/
	@ExcelCollectionMapping(clazz = Integer.class, collectionNumber = "9;10;11;12;13;14;15;16;17;18")
	protected List<Integer> levelAddList;


	/**
	 * Returns the name after the trimming done by setName.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Leading and trailing whitespace is stripped. A null name is stored as null and does not
	 * throw, so this column is not required.
	 */
	public void setName(String name) {
		if (name != null) {
			this.name = name.trim();
		} else {
			this.name = name;
		}
	}

	/**
	 * Id of the skill that the bonus applies to.
	 */
	public int getEffectSkillId() {
		return effectSkillId;
	}

	/**
	 * Zero passes and only negatives throw. The column number reported is the binding offset plus
	 * one (offset 2 is reported as 3), and the same shift holds for every setter below.
	 */
	public void setEffectSkillId(int effectSkillId) {
		if (effectSkillId < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 3, "[影响技能Id]effectSkillId的值不得小于0");
		}
		this.effectSkillId = effectSkillId;
	}

	/**
	 * Raw scenario code as configured; it is not converted to SkillDef.ScenariosType here.
	 */
	public int getScenarios() {
		return scenarios;
	}

	/**
	 * Only the sign is checked, so a code that matches no scenario is still accepted.
	 */
	public void setScenarios(int scenarios) {
		if (scenarios < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 4, "[技能应用场景]scenarios的值不得小于0");
		}
		this.scenarios = scenarios;
	}

	/**
	 * The five extra coefficients share one rule: zero or more, reported as columns 5 through 9.
	 */
	public int getExtraCoef1() {
		return extraCoef1;
	}

	/**
	 * Reported as column 5, which matches binding offset 4.
	 */
	public void setExtraCoef1(int extraCoef1) {
		if (extraCoef1 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[附加参数1]extraCoef1的值不得小于0");
		}
		this.extraCoef1 = extraCoef1;
	}

	public int getExtraCoef2() {
		return extraCoef2;
	}

	/**
	 * Reported as column 6, which matches binding offset 5.
	 */
	public void setExtraCoef2(int extraCoef2) {
		if (extraCoef2 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[附加参数2]extraCoef2的值不得小于0");
		}
		this.extraCoef2 = extraCoef2;
	}

	public int getExtraCoef3() {
		return extraCoef3;
	}

	/**
	 * Reported as column 7, which matches binding offset 6.
	 */
	public void setExtraCoef3(int extraCoef3) {
		if (extraCoef3 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 7, "[附加参数3]extraCoef3的值不得小于0");
		}
		this.extraCoef3 = extraCoef3;
	}

	public int getExtraCoef4() {
		return extraCoef4;
	}

	/**
	 * Reported as column 8, which matches binding offset 7.
	 */
	public void setExtraCoef4(int extraCoef4) {
		if (extraCoef4 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 8, "[附加参数4]extraCoef4的值不得小于0");
		}
		this.extraCoef4 = extraCoef4;
	}

	public int getExtraCoef5() {
		return extraCoef5;
	}

	/**
	 * Reported as column 9, which matches binding offset 8.
	 */
	public void setExtraCoef5(int extraCoef5) {
		if (extraCoef5 < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 9, "[附加参数5]extraCoef5的值不得小于0");
		}
		this.extraCoef5 = extraCoef5;
	}

	/**
	 * Holds one entry for each of the ten mapped columns, 9 to 18.
	 */
	public List<Integer> getLevelAddList() {
		return levelAddList;
	}

	/**
	 * Only null is rejected. An empty list or negative entries pass, because the elements are
	 * never inspected.
	 */
	public void setLevelAddList(List<Integer> levelAddList) {
		if (levelAddList == null) {
			throw new TemplateConfigException(getSheetName(), getId(), 10, "[骑宠技能等级加成列表]levelAddList不可以为空");
		}
		this.levelAddList = levelAddList;
	}

	/**
	 * Prints every bound field in declaration order, so a comma is left before the closing
	 * bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillPetHorseAddTemplateVO[")
			.append("name=").append(name).append(",")
			.append("effectSkillId=").append(effectSkillId).append(",")
			.append("scenarios=").append(scenarios).append(",")
			.append("extraCoef1=").append(extraCoef1).append(",")
			.append("extraCoef2=").append(extraCoef2).append(",")
			.append("extraCoef3=").append(extraCoef3).append(",")
			.append("extraCoef4=").append(extraCoef4).append(",")
			.append("extraCoef5=").append(extraCoef5).append(",")
			.append("levelAddList=").append(levelAddList).append(",")
		.append("]").toString();
	}
}
