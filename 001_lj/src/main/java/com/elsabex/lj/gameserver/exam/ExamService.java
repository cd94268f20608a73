/*
 * Holds each player's exams in progress, keyed by role id and then by exam type. It also routes
 * requests to one shared logic object for each exam type. init must run first, because until then
 * no type has a logic object.
 */
package com.elsabex.lj.gameserver.exam;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.exam.bean.AbstractExam;
import com.elsabex.lj.gameserver.exam.bean.Exam;
import com.elsabex.lj.gameserver.exam.bean.ExamTimeLimit;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * 科举服务：保存各玩家进行中的科举，并按类型分派申请和答题
 */
public class ExamService implements InitializeRequired {
	/** 角色id -> (科举类型 -> 科举) */
	private final Map<Long, Map<ExamType, AbstractExam>> examMap = new HashMap<Long, Map<ExamType, AbstractExam>>();
	/** 各类型科举的处理逻辑 */
	private final Map<ExamType, AbstractExam> examLogics = new EnumMap<ExamType, AbstractExam>(ExamType.class);

	@Override
	public void init() {
		examLogics.put(ExamType.PROVINCIAL, new Exam(ExamType.PROVINCIAL));
		examLogics.put(ExamType.TIME_LIMIT, new ExamTimeLimit());
	}

	public Map<Long, Map<ExamType, AbstractExam>> getExamMap() {
		return examMap;
	}

	/**
	 * 科举类型的处理逻辑，类型不存在时为null
	 */
	public AbstractExam getExamLogic(int examType) {
		ExamType type = ExamType.valueOf(examType);
		// Returns null for an index unknown to ExamType, for NULL, or before init; message
		// handlers skip the request in those cases.
		return type == null ? null : examLogics.get(type);
	}
}
