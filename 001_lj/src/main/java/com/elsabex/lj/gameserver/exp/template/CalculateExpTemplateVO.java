/*
 * Maps a calculation row to six int fields at column offsets 1 to 6: experience type, level range,
 * rounding flag, exponent and base. Setters validate as values are bound and throw
 * TemplateConfigException naming the sheet, row id and a column number of offset plus one.
 * roundFlag accepts 0 and up, and every other field must be at least 1. No setter compares fields
 * with each other.
 */
package com.elsabex.lj.gameserver.exp.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 经验计算模板
 *
 */
@ExcelRowBinding
public abstract class CalculateExpTemplateVO extends TemplateObject {

	public CalculateExpTemplateVO() {
		super();
	}

	/** 经验类型 */
	@ExcelCellBinding(offset = 1)
	protected int expType;

	/** 主将等级下限 */
	@ExcelCellBinding(offset = 2)
	protected int levelMin;

	/** 主将等级上限 */
	@ExcelCellBinding(offset = 3)
	protected int levelMax;

	/** 取整方式,0-四舍五入,1-向下取整 */
	@ExcelCellBinding(offset = 4)
	protected int roundFlag;

	/** 指数幂 */
	@ExcelCellBinding(offset = 5)
	protected int power;

	/** 经验基数 */
	@ExcelCellBinding(offset = 6)
	protected int expBase;

	/**
	 * 获取经验类型
	 * 
	 * @return 返回经验类型
	 */
	public int getExpType() {
		return expType;
	}

	/**
	 * 设置经验类型
	 * 
	 * @param expType
	 *            经验类型
	 */
	public void setExpType(int expType) {
		if (expType < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2,
					"[经验类型]expType的值不得小于1");
		}

		this.expType = expType;
	}

	/**
	 * 获取主将等级下限
	 * 
	 * @return 返回主将等级下限
	 */
	public int getLevelMin() {
		return levelMin;
	}

	/**
	 * 设置主将等级下限
	 * 
	 * @param levelMin
	 *            主将等级下限
	 */
	public void setLevelMin(int levelMin) {
		// Checked only against 1, never against levelMax, so a row with levelMin above levelMax
		// loads without error.
		if (levelMin < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3,
					"[主将等级下限]levelMin的值不得小于1");
		}

		this.levelMin = levelMin;
	}

	/**
	 * 获取主将等级上限
	 * 
	 * @return 返回主将等级上限
	 */
	public int getLevelMax() {
		return levelMax;
	}

	/**
	 * 设置主将等级上限
	 * 
	 * @param levelMax
	 *            主将等级上限
	 */
	public void setLevelMax(int levelMax) {
		// Column number 4 matches offset 3 plus one, as in the other setters.
		if (levelMax < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4,
					"[主将等级上限]levelMax的值不得小于1");
		}

		this.levelMax = levelMax;
	}

	/**
	 * 获取取整方式,0-四舍五入,1-向下取整
	 * 
	 * @return 返回取整方式,0-四舍五入,1-向下取整
	 */
	public int getRoundFlag() {
		return roundFlag;
	}

	/**
	 * 设置取整方式,0-四舍五入,1-向下取整
	 * 
	 * @param roundFlag
	 *            取整方式,0-四舍五入,1-向下取整
	 */
	public void setRoundFlag(int roundFlag) {
		// Only negative values are rejected; 0 and 1 are the codes RoundType defines.
		if (roundFlag < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 5,
					"[取整方式,0-四舍五入,1-向下取整]roundFlag的值不得小于0");
		}

		this.roundFlag = roundFlag;
	}

	/**
	 * 获取指数幂
	 * 
	 * @return 返回指数幂
	 */
	public int getPower() {
		return power;
	}

	/**
	 * 设置指数幂
	 * 
	 * @param power
	 *            指数幂
	 */
	public void setPower(int power) {
		// Zero and negative exponents are rejected.
		if (power < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6,
					"[指数幂]power的值不得小于1");
		}

		this.power = power;
	}

	/**
	 * 获取经验基数
	 * 
	 * @return 返回经验基数
	 */
	public int getExpBase() {
		return expBase;
	}

	/**
	 * 设置经验基数
	 * @param expBase
	 *            经验基数
	 */
	public void setExpBase(int expBase) {
		// Zero and negative bases are rejected.
		if (expBase < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 7,
					"[经验基数]expBase的值不得小于1");
		}

		this.expBase = expBase;
	}

	@Override
	public String toString() {
		// As in the bonus template, a comma is left before the closing bracket.
		return new StringBuilder()
				.append("CalculateExpTemplateVO[")
				.append("expType=").append(expType)
				.append(",")
				.append("levelMin=").append(levelMin)
				.append(",")
				.append("levelMax=").append(levelMax)
				.append(",")
				.append("roundFlag=").append(roundFlag)
				.append(",")
				.append("power=").append(power)
				.append(",")
				.append("expBase=").append(expBase)
				.append(",")
				.append("]")
				.toString();
	}

	

}
