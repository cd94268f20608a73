/*
 * Holds the three columns of one special-reward row, bound by ExcelCellBinding offsets 1 to 3, and
 * rejects bad values in two of the setters. The subclass adds further checks in check(), and
 * toString lists all three fields.
 */
package com.elsabex.lj.gameserver.exam.template;

import com.elsabex.lj.common.exception.TemplateConfigException;
import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

@ExcelRowBinding
public abstract class ExamSpecialRewardConditionTemplateVO extends TemplateObject {
	@ExcelCellBinding(offset = 1)
	protected int typeId;
	@ExcelCellBinding(offset = 2)
	protected int rightAnswerNum;
	@ExcelCellBinding(offset = 3)
	protected int rewardId;

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getRightAnswerNum() {
		return rightAnswerNum;
	}

	public void setRightAnswerNum(int rightAnswerNum) {
		// Zero gets its own message, and any other value below 1 fails the second check, so only
		// counts of 1 or more are stored.
		if (rightAnswerNum == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[正确答案数量]rightAnswerNum不可以为0");
		}
		if (rightAnswerNum < 1) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 3, "[正确答案数量]rightAnswerNum的值不得小于1");
		}
		this.rightAnswerNum = rightAnswerNum;
	}

	public int getRewardId() {
		return rewardId;
	}

	public void setRewardId(int rewardId) {
		// As with rightAnswerNum, zero and negative ids throw, so only positive reward ids are
		// kept. Whether the id names a real reward is checked in the subclass's check().
		if (rewardId == 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[奖励ID]rewardId不可以为0");
		}
		if (rewardId < 0) {
			throw new TemplateConfigException(this.getSheetName(), this.getId(), 4, "[奖励ID]rewardId的值不得小于0");
		}
		this.rewardId = rewardId;
	}

	@Override
	public String toString() {
		StringBuilder info = new StringBuilder();
		info.append("ExamSpecialRewardConditionTemplateVO[");
		info.append("typeId=").append(typeId).append(",");
		info.append("rightAnswerNum=").append(rightAnswerNum).append(",");
		info.append("rewardId=").append(rewardId).append(",");
		info.append("]");
		return info.toString();
	}

}
