/*
 * Server-to-client message reporting the result of using an item during an exam. It carries the
 * exam type and a result code as two ints. The no-argument constructor is used when decoding.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;

/**
 * 科举使用道具结果
 */
public class GCExamUseItem extends GCMessage {

	/** 科举类型 */
	private int examType;

	/** 结果 */
	private int result;

	public GCExamUseItem() {
	}

	public GCExamUseItem(int examType, int result) {
		this.examType = examType;
		this.result = result;
	}

	@Override
	protected boolean readImpl() {
		// The order must match writeImpl, with the type first and the result second, or the fields
		// swap on the other side.
		examType = readInteger();
		result = readInteger();
		return true;
	}

	@Override
	protected boolean writeImpl() {
		writeInteger(examType);
		writeInteger(result);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_EXAM_USE_ITEM;
	}

	@Override
	public String getTypeName() {
		return "GC_EXAM_USE_ITEM";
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
