/*
 * Client-to-server message with a player's answer choice in an exam. On the wire it is two ints in
 * a fixed order, exam type then chosen answer, and both reading and writing use that order.
 * execute passes the session's player and this message to the handler from ExamHandlerFactory.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.exam.handler.ExamHandlerFactory;

/**
 * 科举考试选择选项消息
 * 
 * 
 */
public class CGExamChose extends CGMessage {

	// 科举考试类型
	private int examType;
	// 选择的答案
	private int choseAnswer;

	public CGExamChose() {
	}

	/**
	 * @param examType
	 * @param choseAnswer
	 */
	public CGExamChose(int examType, int choseAnswer) {
		this.examType = examType;
		this.choseAnswer = choseAnswer;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#readImpl()
	 */

	protected boolean readImpl() {
		// Both values are read into locals before being assigned, and the read order must match
		// writeImpl: type first, then answer. Swapping the order would put the answer into
		// examType.
		int newExamType = readInteger();
		int newChoseAnswer = readInteger();
		this.examType = newExamType;
		this.choseAnswer = newChoseAnswer;
		return true;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#writeImpl()
	 */

	protected boolean writeImpl() {
		writeInteger(examType);
		writeInteger(choseAnswer);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_EXAM_CHOSE;
	}

	@Override
	public String getTypeName() {
		return "CG_EXAM_CHOSE";
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	public int getChoseAnswer() {
		return choseAnswer;
	}

	public void setChoseAnswer(int choseAnswer) {
		this.choseAnswer = choseAnswer;
	}

	@Override
	public void execute() {
		ExamHandlerFactory.getHandler().handleExamChose(getSession().getPlayer(), this);
	}

}
