/*
 * Holds the ten bound cells of a gem cost row, keyed by character level. The row gives a per-gem
 * value, the currency type and amount for inlaying, the currency type and amount for removing,
 * and, for synthesis, the gem count, the currency type, the currency amount and the success rate.
 * The setters for the level, the value and the three currency types throw TemplateConfigException
 * with the sheet name, the row id and a column index one past the cell offset. The remaining
 * setters store any int. GemCostTemplate.check then confirms that all three currency types exist.
 */
package com.elsabex.lj.gameserver.equip.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 镶嵌花费模板->值对象
 */
@ExcelRowBinding
public abstract class GemCostTemplateVO extends TemplateObject {

	/**人物等级*/
	@ExcelCellBinding(offset = 1)
	protected int humanLevel;
	
	/**单颗价值*/
	@ExcelCellBinding(offset = 2)
	protected int value;
	
	/**镶嵌花费货币类型*/
	@ExcelCellBinding(offset = 3)
	protected int currencyType1;
	
	/**货币1花费量*/
	@ExcelCellBinding(offset = 4)
	protected int currencyNum1;
	
	/**取下花费货币类型*/
	@ExcelCellBinding(offset = 5)
	protected int currencyType2;
	
	/**货币2花费量*/
	@ExcelCellBinding(offset = 6)
	protected int currencyNum2;
	
	/**合成花费宝石数量*/
	@ExcelCellBinding(offset = 7)
	protected int synthesisCostGemNum;
	
	/**合成花费货币类型*/
	@ExcelCellBinding(offset = 8)
	protected int synthesisCostCurrencyType;
	
	/**合成花费货币量*/
	@ExcelCellBinding(offset = 9)
	protected int synthesisCostCurrencyNum;
	
	/**合成成功率*/
	@ExcelCellBinding(offset = 10)
	protected int synthesisProb;
	
	public GemCostTemplateVO() {
	}

	public int getHumanLevel() {
		return humanLevel;
	}

	public void setHumanLevel(int humanLevel) {
		// Zero and negative levels get separate messages, and only levels of 1 or more are stored.
		// For example, 0 throws the first message and -3 throws the second.
		if (humanLevel == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[人物等级]humanLevel不可以为0");
		}
		if (humanLevel < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 2, "[人物等级]humanLevel的值不得小于1");
		}
		this.humanLevel = humanLevel;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		// Only zero is rejected here, so a negative per-gem value is stored.
		if (value == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[单颗价值]value不可以为0");
		}
		this.value = value;
	}

	public int getCurrencyType1() {
		return currencyType1;
	}

	public void setCurrencyType1(int currencyType1) {
		// This is the inlay currency type. Both 0 and negative values throw with column 4, which
		// leaves only codes of 1 or more.
		if (currencyType1 == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[镶嵌花费货币类型]currencyType1不可以为0");
		}
		if (currencyType1 < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[镶嵌花费货币类型]currencyType1的值不得小于1");
		}
		this.currencyType1 = currencyType1;
	}

	public int getCurrencyNum1() {
		return currencyNum1;
	}

	public void setCurrencyNum1(int currencyNum1) {
		// The amounts for both currencies are stored without any check.
		this.currencyNum1 = currencyNum1;
	}

	public int getCurrencyType2() {
		return currencyType2;
	}

	public void setCurrencyType2(int currencyType2) {
		// The removal currency type follows the same rule as currencyType1 but reports column 6.
		if (currencyType2 == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6, "[取下花费货币类型]currencyType2不可以为0");
		}
		if (currencyType2 < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 6, "[取下花费货币类型]currencyType2的值不得小于1");
		}
		this.currencyType2 = currencyType2;
	}

	public int getCurrencyNum2() {
		return currencyNum2;
	}

	public void setCurrencyNum2(int currencyNum2) {
		this.currencyNum2 = currencyNum2;
	}

	public int getSynthesisCostGemNum() {
		return synthesisCostGemNum;
	}

	/**
	 * The gem count is stored without a range check, so a count of zero or a negative count
	 * passes.
	 */
	public void setSynthesisCostGemNum(int synthesisCostGemNum) {
		this.synthesisCostGemNum = synthesisCostGemNum;
	}

	public int getSynthesisCostCurrencyType() {
		return synthesisCostCurrencyType;
	}

	public void setSynthesisCostCurrencyType(int synthesisCostCurrencyType) {
		// This is the synthesis currency type, reported as column 9. It is the third code that
		// GemCostTemplate.check passes to Currency.valueOf.
		if (synthesisCostCurrencyType == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 9, "[合成花费货币类型]synthesisCostCurrencyType不可以为0");
		}
		if (synthesisCostCurrencyType < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 9, "[合成花费货币类型]synthesisCostCurrencyType的值不得小于1");
		}
		this.synthesisCostCurrencyType = synthesisCostCurrencyType;
	}

	public int getSynthesisCostCurrencyNum() {
		return synthesisCostCurrencyNum;
	}

	public void setSynthesisCostCurrencyNum(int synthesisCostCurrencyNum) {
		this.synthesisCostCurrencyNum = synthesisCostCurrencyNum;
	}

	public int getSynthesisProb() {
		return synthesisProb;
	}

	/**
	 * The success rate is stored as given, with no bounds, and its scale is not fixed here.
	 */
	public void setSynthesisProb(int synthesisProb) {
		this.synthesisProb = synthesisProb;
	}
	
	@Override
	public String toString() {
		// Each field, the last one included, is followed by a comma, e.g.
		// GemCostTemplateVO[humanLevel=10,value=1,currencyType1=1,currencyNum1=5,currencyType2=1,currencyNum2=2,synthesisCostGemNum=3,synthesisCostCurrencyType=1,synthesisCostCurrencyNum=20,synthesisProb=50,].
		StringBuilder sb = new StringBuilder("GemCostTemplateVO[");
		sb.append("humanLevel=").append(humanLevel).append(",");
		sb.append("value=").append(value).append(",");
		sb.append("currencyType1=").append(currencyType1).append(",");
		sb.append("currencyNum1=").append(currencyNum1).append(",");
		sb.append("currencyType2=").append(currencyType2).append(",");
		sb.append("currencyNum2=").append(currencyNum2).append(",");
		sb.append("synthesisCostGemNum=").append(synthesisCostGemNum).append(",");
		sb.append("synthesisCostCurrencyType=").append(synthesisCostCurrencyType).append(",");
		sb.append("synthesisCostCurrencyNum=").append(synthesisCostCurrencyNum).append(",");
		sb.append("synthesisProb=").append(synthesisProb).append(",");
		sb.append("]");
		return sb.toString();
	}
}
