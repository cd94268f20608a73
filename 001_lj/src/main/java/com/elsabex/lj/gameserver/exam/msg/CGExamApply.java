/*
 * Client-to-server request to sign up for an exam, carrying one int: the exam type the player
 * wants to enter. readImpl and writeImpl use the same one-integer layout. execute passes the
 * session's player and this message to the handler returned by ExamHandlerFactory.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.CGMessage;
import com.elsabex.lj.gameserver.exam.handler.ExamHandlerFactory;

/**
 * 科举考试报名消息
 * 
 * 
 */
public class CGExamApply extends CGMessage {

	// 玩家要参加的科举考试类型
	private int examType;

	/**
	 * 构造函数
	 */
	public CGExamApply() {
	}

	/**
	 * @param examType
	 */
	public CGExamApply(int examType) {
		this.examType = examType;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#readImpl()
	 */

	protected boolean readImpl() {
		// Reads exactly one int and always returns true, so no range check on examType is made
		// here.
		int newExamType = readInteger();
		this.examType = newExamType;
		return true;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#writeImpl()
	 */

	protected boolean writeImpl() {
		writeInteger(examType);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.CG_EXAM_APPLY;
	}

	@Override
	public String getTypeName() {
		return "CG_EXAM_APPLY";
	}

	public int getExamType() {
		return examType;
	}

	public void setExamType(int examType) {
		this.examType = examType;
	}

	@Override
	public void execute() {
		// The player is taken from this message's session when it executes.
		ExamHandlerFactory.getHandler().handleExamApply(getSession().getPlayer(), this);
	}

}
