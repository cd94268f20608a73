/*
 * Server-to-client message that sends the full state of a player's exam as one ExamInfo. writeImpl
 * flattens it in a fixed order: type, state, right count, total count, exam id, a length-prefixed
 * list of excluded options, the reward string, then two longs for the timestamp and the time left.
 * readImpl builds a new ExamInfo from that same order. A change to the field order in one method
 * must also be made in the other.
 */
package com.elsabex.lj.gameserver.exam.msg;

import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.core.msg.MessageType;
import com.elsabex.lj.gameserver.common.msg.GCMessage;
import com.elsabex.lj.gameserver.exam.bean.ExamInfo;

/**
 * 科举考试的信息
 * 
 * 
 */
public class GCExamInfo extends GCMessage {

	// 试卷信息
	private ExamInfo examInfo;

	/**
	 * 构造函数
	 */
	public GCExamInfo() {
	}

	/**
	 * @param examInfo
	 */
	public GCExamInfo(ExamInfo examInfo) {
		this.examInfo = examInfo;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#readImpl()
	 */

	protected boolean readImpl() {

		ExamInfo newExamInfo = new ExamInfo();
		int newExamType = readInteger();
		newExamInfo.setExamType(newExamType);
		int newExamState = readInteger();
		newExamInfo.setExamState(newExamState);
		int newRightNum = readInteger();
		newExamInfo.setRightNum(newRightNum);
		int newTotalNum = readInteger();
		newExamInfo.setTotalNum(newTotalNum);
		int newExamId = readInteger();
		newExamInfo.setExamId(newExamId);
		// The list length is read as an unsigned short to match writeShort in writeImpl. For
		// example, excluded options [3, 4] are sent as the length 2, then the ints 3 and 4.
		int excludeOptionsSize = readUnsignedShort();
		int[] newExcludeOptions = new int[excludeOptionsSize];
		for (int index = 0; index < excludeOptionsSize; index++) {
			newExcludeOptions[index] = readInteger();
		}
		newExamInfo.setExcludeOptions(newExcludeOptions);
		// Only the reward string goes over the wire, so the rebuilt RewardInfo holds nothing
		// beyond rewardStr.
		RewardInfo newRewardInfo = new RewardInfo();
		String newRewardStr = readString();
		newRewardInfo.setRewardStr(newRewardStr);
		newExamInfo.setRewardInfo(newRewardInfo);
		long newTimestamp = readLong();
		newExamInfo.setTimestamp(newTimestamp);
		long newLeftTime = readLong();
		newExamInfo.setLeftTime(newLeftTime);
		this.examInfo = newExamInfo;
		return true;
	}

	/**
	 * @see com.elsabex.lj.core.msg.Message#writeImpl()
	 */

	protected boolean writeImpl() {

		int examType = examInfo.getExamType();
		writeInteger(examType);
		int examState = examInfo.getExamState();
		writeInteger(examState);
		int rightNum = examInfo.getRightNum();
		writeInteger(rightNum);
		int totalNum = examInfo.getTotalNum();
		writeInteger(totalNum);
		int examId = examInfo.getExamId();
		writeInteger(examId);
		int[] excludeOptions = examInfo.getExcludeOptions();
		writeShort(excludeOptions.length);
		for (int index = 0, excludeOptionsSize = excludeOptions.length; index < excludeOptionsSize; index++) {
			writeInteger(excludeOptions[index]);
		}
		// examInfo, its excludeOptions array and its RewardInfo must all be non-null by this
		// point, since each is dereferenced without a check.
		RewardInfo rewardInfo = examInfo.getRewardInfo();
		String rewardStr = rewardInfo.getRewardStr();
		writeString(rewardStr);
		long timestamp = examInfo.getTimestamp();
		writeLong(timestamp);
		long leftTime = examInfo.getLeftTime();
		writeLong(leftTime);
		return true;
	}

	@Override
	public short getType() {
		return MessageType.GC_EXAM_INFO;
	}

	@Override
	public String getTypeName() {
		return "GC_EXAM_INFO";
	}

	public ExamInfo getExamInfo() {
		return examInfo;
	}

	public void setExamInfo(ExamInfo examInfo) {
		this.examInfo = examInfo;
	}

}
