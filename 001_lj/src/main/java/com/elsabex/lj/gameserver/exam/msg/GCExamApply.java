/*
 * Server-to-client reply to an exam sign-up, holding the exam type and an int result code. Its
 * wire form is two ints, type then result, read and written in the same order. This class defines
 * no execute of its own and only carries the two values.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 科举考试报名消息
 * 
 * 
 */
public class GCExamApply extends GCMessage {

	/**
	 * The exam type the result belongs to; it goes on the wire before result.
	 */
	private int examType;

	// 结果
	private int result;

	/**
	 * 构造函数
	 */
	public GCExamApply() {
	}

	/**
	 * @param examType
	 * @param result
	 */
	public GCExamApply(int examType, int result) {
		this.examType = examType;
		this.result = result;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#readImpl()
	 */

	protected boolean readImpl() {
		int newExamType = readInteger();
		int newResult = readInteger();
		this.examType = newExamType;
		this.result = newResult;
		return true;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#writeImpl()
	 */

	protected boolean writeImpl() {
		writeInteger(examType);
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_EXAM_APPLY;
	}

	@Override
	public String getTypeName() {
		return "GC_EXAM_APPLY";
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

}
