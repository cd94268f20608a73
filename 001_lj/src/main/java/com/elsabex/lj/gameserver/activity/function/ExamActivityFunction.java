/*
 * Handles a click on the exam activity by applying the clicking human to the exam of the
 * configured type.
 */
package com.elsabex.lj.gameserver.activity.function;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.human.Human;

/**
 * 点击科举活动：报名参加该类型的科举
 */
public class ExamActivityFunction implements ActivityFunction {

	/** 考试类型 */
	private ExamDef.ExamType examType;

	public ExamActivityFunction(ExamDef.ExamType examType) {
		this.examType = examType;
	}

	@Override
	public void onClick(Human human) {
		// The exam type's index both selects the exam logic and is passed as the type to apply
		// for; ActivityService.init builds this with PROVINCIAL.
		Globals.getExamService().getExamLogic(examType.getIndex()).examApply(human, examType.getIndex());
	}

	public ExamDef.ExamType getExamType() {
		return examType;
	}

	public void setExamType(ExamDef.ExamType examType) {
		this.examType = examType;
	}

}
