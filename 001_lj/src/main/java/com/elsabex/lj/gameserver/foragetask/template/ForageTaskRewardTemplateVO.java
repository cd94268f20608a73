/*
 * Spreadsheet row binding for forage rewards, keyed by forage star. It holds a base deposit and
 * its type code, then two base rewards, each with a currency type code and an amount, plus a
 * deduction value on the first reward and a bonus value on the second. Cells 1 to 9 map to the
 * fields in declaration order. Setters that validate throw TemplateConfigException with the sheet,
 * the row id and a column equal to the cell offset plus one.
 */
package com.elsabex.lj.gameserver.foragetask.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class ForageTaskRewardTemplateVO extends TemplateObject{
	/**
	 * 粮草品质
	 */
	@ExcelCellBinding(offset = 1)
	protected int forageStar;

	/**
	 * 基础押金
	 */
	@ExcelCellBinding(offset = 2)
	protected int deposit;

	/**
	 * 押金类型
	 */
	@ExcelCellBinding(offset = 3)
	protected int depositType;

	/**
	 * 基础奖励类型1
	 */
	@ExcelCellBinding(offset = 4)
	protected int rewardType1;

	/**
	 * 基础奖励1
	 */
	@ExcelCellBinding(offset = 5)
	protected int rewardNum1;

	/**
	 * 粮草奖励扣减1
	 */
	@ExcelCellBinding(offset = 6)
	protected int deductProp1;

	/**
	 * 基础奖励类型2
	 */
	@ExcelCellBinding(offset = 7)
	protected int rewardType2;

	/**
	 * 基础奖励2
	 */
	@ExcelCellBinding(offset = 8)
	protected int rewardNum2;

	/**
	 * 粮草奖励加成2
	 */
	@ExcelCellBinding(offset = 9)
	protected int rewardProp2;



	public int getForageStar() {
		return forageStar;
	}

	public void setForageStar(int forageStar) {
		if(forageStar < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 2, "[粮草品质]forageStar的值不得小于1");
		}
		this.forageStar = forageStar;
	}

	public int getDeposit() {
		return deposit;
	}

	public void setDeposit(int deposit) {
		// A deposit of 0 is rejected and reported as column 3, which is cell offset 2 plus one.
		if(deposit < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 3, "[押金]deposit的值不得小于1");
		}
		this.deposit = deposit;
	}

	public int getDepositType() {
		return depositType;
	}

	public void setDepositType(int depositType) {
		if(depositType < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 4, "[押金类型]depositType的值不得小于1");
		}
		this.depositType = depositType;
	}

	public int getRewardType1() {
		return rewardType1;
	}

	public void setRewardType1(int rewardType1) {
		// Here the type codes only have to be 1 or more; whether they name a currency is checked
		// by ForageTaskRewardTemplate.check.
		if(rewardType1 < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 5, "[基础奖励类型1]rewardType1的值不得小于1");
		}
		this.rewardType1 = rewardType1;
	}

	public int getRewardNum1() {
		return rewardNum1;
	}

	public void setRewardNum1(int rewardNum1) {
		// Both reward amounts must be at least 1, so a zero-amount reward cannot be configured.
		if(rewardNum1 < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 6, "[基础奖励1]rewardNum1的值不得小于1");
		}
		this.rewardNum1 = rewardNum1;
	}

	public int getDeductProp1() {
		return deductProp1;
	}

	/**
	 * Unlike the other numeric fields, this deduction value accepts any int, including 0 and
	 * negatives.
	 */
	public void setDeductProp1(int deductProp1) {
		this.deductProp1 = deductProp1;
	}

	public int getRewardType2() {
		return rewardType2;
	}

	public void setRewardType2(int rewardType2) {
		if(rewardType2 < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 8, "[基础奖励类型2]rewardType2的值不得小于1");
		}
		this.rewardType2 = rewardType2;
	}

	public int getRewardNum2() {
		return rewardNum2;
	}

	public void setRewardNum2(int rewardNum2) {
		if(rewardNum2 < 1) {
			throw new TemplateConfigException(this.getSheetName(), getId(), 9, "[基础奖励2]rewardNum2的值不得小于1");
		}
		this.rewardNum2 = rewardNum2;
	}

	public int getRewardProp2() {
		return rewardProp2;
	}

	/**
	 * Like deductProp1, the second reward's bonus value is stored without a range check.
	 */
	public void setRewardProp2(int rewardProp2) {
		this.rewardProp2 = rewardProp2;
	}



	/**
	 * Appends all nine fields in declaration order, each with a trailing comma, e.g.
	 * ForageTaskRewardTemplateVO[forageStar=1,deposit=500,...,rewardProp2=0,].
	 */
	public String toString() {
		StringBuilder result = new StringBuilder();
        result.append("ForageTaskRewardTemplateVO[");

        result.append("forageStar=").append(forageStar).append(",");
result.append("deposit=").append(deposit).append(",");
result.append("depositType=").append(depositType).append(",");
result.append("rewardType1=").append(rewardType1).append(",");
result.append("rewardNum1=").append(rewardNum1).append(",");
result.append("deductProp1=").append(deductProp1).append(",");
result.append("rewardType2=").append(rewardType2).append(",");
result.append("rewardNum2=").append(rewardNum2).append(",");
result.append("rewardProp2=").append(rewardProp2).append(",");
result.append("]");
return result.toString();
	}
}
