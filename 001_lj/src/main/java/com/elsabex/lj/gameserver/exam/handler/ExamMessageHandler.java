/*
 * Routes client exam requests to the logic object for the exam type the message names. A request
 * is dropped silently when the player or character is missing or the type has no logic.
 */
package com.elsabex.lj.gameserver.exam.handler;

import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.bean.AbstractExam;
import com.elsabex.lj.gameserver.exam.msg.CGExamApply;
import com.elsabex.lj.gameserver.exam.msg.CGExamChose;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 科举消息处理
 */
public class ExamMessageHandler {

	public void handleExamApply(Player player, CGExamApply msg) {
		AbstractExam exam = Globals.getExamService().getExamLogic(msg.getExamType());
		if (player != null && player.getHuman() != null && exam != null) {
			// The raw int type is passed on with the request, so one logic object can tell which
			// type it serves.
			exam.examApply(player.getHuman(), msg.getExamType());
		}
	}

	public void handleExamChose(Player player, CGExamChose msg) {
		AbstractExam exam = Globals.getExamService().getExamLogic(msg.getExamType());
		if (player != null && player.getHuman() != null && exam != null) {
			exam.examChoseAnswer(player.getHuman(), msg.getExamType(), msg.getChoseAnswer());
		}
	}
}
