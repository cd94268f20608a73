/*
 * Server-to-client reply to an answer choice, carrying the exam type and an int result. Both
 * fields go over the wire as two ints, type first. readImpl restores them in that same order, so a
 * message that is written and then read back keeps its values.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 科举考试选择选项消息
 * 
 * 
 */
public class GCExamChose extends GCMessage {

	// 科举考试类型
	private int examType;

	/**
	 * Result code for the choice; this class defines none of its values and only passes it
	 * through.
	 */
	private int result;

	public GCExamChose() {
	}

	public GCExamChose(int examType, int result) {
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
		return MessageType.GC_EXAM_CHOSE;
	}

	@Override
	public String getTypeName() {
		return "GC_EXAM_CHOSE";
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
