/*
 * Base row for skill effect display text. Offsets 1 to 3 bind a name, bubble text and a
 * description, and offsets 4 to 6 bind three float parameters. No setter here throws: string
 * setters trim and keep null, and float setters store the value as given.
 */
package com.elsabex.lj.gameserver.skill.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 技能效果描述信息VO
 */
@ExcelRowBinding
abstract public class SkillEffectDescTemplateVO extends TemplateObject {
	/**技能效果名字*/
	@ExcelCellBinding(offset = 1)
	protected String name;

	/**技能效果泡泡*/
	@ExcelCellBinding(offset = 2)
	protected String bubble;

	/**技能效果描述*/
	@ExcelCellBinding(offset = 3)
	protected String descInfo;

	/**技能参数1描述*/
	@ExcelCellBinding(offset = 4)
	protected float coef1Desc;

	/**技能参数2描述*/
	@ExcelCellBinding(offset = 5)
	protected float coef2Desc;

	/**技能参数3描述*/
	@ExcelCellBinding(offset = 6)
	protected float coef3Desc;


	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (name != null) {
			this.name = name.trim();
		} else {
			this.name = name;
		}
	}

	public String getBubble() {
		return bubble;
	}

	/**
	 * Trims whitespace. A null bubble is kept as null.
	 */
	public void setBubble(String bubble) {
		if (bubble != null) {
			this.bubble = bubble.trim();
		} else {
			this.bubble = bubble;
		}
	}

	public String getDescInfo() {
		return descInfo;
	}

	/**
	 * Trims whitespace. A null description is kept as null.
	 */
	public void setDescInfo(String descInfo) {
		if (descInfo != null) {
			this.descInfo = descInfo.trim();
		} else {
			this.descInfo = descInfo;
		}
	}

	public float getCoef1Desc() {
		return coef1Desc;
	}

	/**
	 * The three float setters accept any value, including zero and negatives.
	 */
	public void setCoef1Desc(float coef1Desc) {
		this.coef1Desc = coef1Desc;
	}

	public float getCoef2Desc() {
		return coef2Desc;
	}

	public void setCoef2Desc(float coef2Desc) {
		this.coef2Desc = coef2Desc;
	}

	public float getCoef3Desc() {
		return coef3Desc;
	}

	public void setCoef3Desc(float coef3Desc) {
		this.coef3Desc = coef3Desc;
	}

	/**
	 * Prints the six bound fields, with a comma left before the bracket.
	 */
	@Override
	public String toString() {
		return new StringBuilder("SkillEffectDescTemplateVO[")
			.append("name=").append(name).append(",")
			.append("bubble=").append(bubble).append(",")
			.append("descInfo=").append(descInfo).append(",")
			.append("coef1Desc=").append(coef1Desc).append(",")
			.append("coef2Desc=").append(coef2Desc).append(",")
			.append("coef3Desc=").append(coef3Desc).append(",")
		.append("]").toString();
	}
}
