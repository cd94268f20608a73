package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * Click handler tied to one exam type; clicking currently does nothing.
 */
public class ExamActivityFunction implements ActivityFunction {

	/** 考试类型 */
	private ExamDef.ExamType examType;

	public ExamActivityFunction(ExamDef.ExamType examType) {
		this.examType = examType;
	}

	@Override
	public void onClick(Human human) {

	}

	public ExamDef.ExamType getExamType() {
		return examType;
	}

	public void setExamType(ExamDef.ExamType examType) {
		this.examType = examType;
	}

}
