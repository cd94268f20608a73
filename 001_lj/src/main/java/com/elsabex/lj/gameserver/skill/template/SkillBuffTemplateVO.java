/*
 * Base row for buff types. Offsets 1 to 5 bind a name language id, a name, an effect string, a
 * display mode and a catalog id. String setters trim and keep null. Int setters throw
 * TemplateConfigException, with the sheet, the row id and a column number, when a value is under
 * its limit.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 角色buff模板（定义buff的类型）VO
 */
@ExcelRowBinding
abstract public class SkillBuffTemplateVO extends TemplateObject {
	/**nameLangId*/
	@ExcelCellBinding(offset = 1)
	protected long nameLangId;

	/**name*/
	@ExcelCellBinding(offset = 2)
	protected String name;

	/**effect*/
	@ExcelCellBinding(offset = 3)
	protected String effect;

	/**特效显示方式(int)1、头上，2、脚下*/
	@ExcelCellBinding(offset = 4)
	protected int effectShowType;

	/**公式类型Id*/
	@ExcelCellBinding(offset = 5)
	protected int buffCatalogId;


	public long getNameLangId() {
		return nameLangId;
	}

	/**
	 * There is no check, so any long is accepted, including negatives.
	 */
	public void setNameLangId(long nameLangId) {
		this.nameLangId = nameLangId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Trims whitespace. A null name is kept as null.
	 */
	public void setName(String name) {
		if (name != null) {
			this.name = name.trim();
		} else {
			this.name = name;
		}
	}

	public String getEffect() {
		return effect;
	}

	/**
	 * Trims whitespace like name does. A null effect is kept as null.
	 */
	public void setEffect(String effect) {
		if (effect != null) {
			this.effect = effect.trim();
		} else {
			this.effect = effect;
		}
	}

	public int getEffectShowType() {
		return effectShowType;
	}

	/**
	 * Only negatives are rejected, so 0 or any value above 2 is accepted even though the field
	 * comment lists only modes 1 and 2.
	 */
	public void setEffectShowType(int effectShowType) {
		if (effectShowType < 0) {
			throw new TemplateConfigException(getSheetName(), getId(), 5, "[特效显示方式(int)1、头上，2、脚下]effectShowType的值不得小于0");
		}
		this.effectShowType = effectShowType;
	}

	public int getBuffCatalogId() {
		return buffCatalogId;
	}

	/**
	 * Must be at least 1. Whether a catalog has this id is checked later in
	 * SkillBuffTemplate.check().
	 */
	public void setBuffCatalogId(int buffCatalogId) {
		if (buffCatalogId < 1) {
			throw new TemplateConfigException(getSheetName(), getId(), 6, "[公式类型Id]buffCatalogId的值不得小于1");
		}
		this.buffCatalogId = buffCatalogId;
	}

	/**
	 * Prints the five bound fields, with a comma left before the bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillBuffTemplateVO[")
			.append("nameLangId=").append(nameLangId).append(",")
			.append("name=").append(name).append(",")
			.append("effect=").append(effect).append(",")
			.append("effectShowType=").append(effectShowType).append(",")
			.append("buffCatalogId=").append(buffCatalogId).append(",")
		.append("]").toString();
	}
}
