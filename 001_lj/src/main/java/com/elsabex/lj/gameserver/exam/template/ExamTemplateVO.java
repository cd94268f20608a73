/*
 * Abstract value object for one exam question row. Cell 1 holds the exam type and cell 2 the
 * question text. Cells 3 to 6 hold four answer ids and cell 7 the correct answer id. Cells 8 and 9
 * hold the reward ids for a right and a wrong answer. Answers are stored as ids rather than text.
 * The class defines no check, and each getter returns its cell as loaded.
 */
package com.elsabex.lj.gameserver.exam.template;

import com.elsabex.lj.core.annotation.ExcelCellBinding;
import com.elsabex.lj.core.annotation.ExcelRowBinding;
import com.elsabex.lj.core.template.TemplateObject;

/**
 * 科举试题VO：题目、四个答案id、正确答案id及答对答错的奖励
 */
@ExcelRowBinding
public abstract class ExamTemplateVO extends TemplateObject {
	/** 科举类型 */
	@ExcelCellBinding(offset = 1)
	protected int typeId;

	/** 题目 */
	@ExcelCellBinding(offset = 2)
	protected String question;

	/** 答案1 */
	@ExcelCellBinding(offset = 3)
	protected int firstAnswerID;

	/** 答案2 */
	@ExcelCellBinding(offset = 4)
	protected int secendAnswerID;

	/** 答案3 */
	@ExcelCellBinding(offset = 5)
	protected int thirdAnswerID;

	/** 答案4 */
	@ExcelCellBinding(offset = 6)
	protected int fourthAnswerID;

	/** 正确答案 */
	@ExcelCellBinding(offset = 7)
	protected int rightAnswerID;

	/** 答对奖励id */
	@ExcelCellBinding(offset = 8)
	protected int rightAnswerRewardId;

	/** 答错奖励id */
	@ExcelCellBinding(offset = 9)
	protected int wrongAnswerRewardId;

	public int getTypeId() {
		return typeId;
	}

	public String getQuestion() {
		return question;
	}

	public int getFirstAnswerID() {
		return firstAnswerID;
	}

	public int getSecendAnswerID() {
		return secendAnswerID;
	}

	public int getThirdAnswerID() {
		return thirdAnswerID;
	}

	public int getFourthAnswerID() {
		return fourthAnswerID;
	}

	/**
	 * Compared by id, so it is meant to equal one of the four answer ids above.
	 */
	public int getRightAnswerID() {
		return rightAnswerID;
	}

	public int getRightAnswerRewardId() {
		return rightAnswerRewardId;
	}

	public int getWrongAnswerRewardId() {
		return wrongAnswerRewardId;
	}
}
