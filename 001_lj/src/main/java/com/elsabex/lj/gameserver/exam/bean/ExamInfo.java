/*
 * Holds one exam's progress, kept inside the player's stored exam and sent to the client in
 * GCExamInfo. Exam updates its counters, current question and reward summary after each answer,
 * and sets leftTime just before each snapshot.
 */
package com.elsabex.lj.gameserver.exam.bean;

import com.elsabex.lj.common.model.reward.RewardInfo;

/**
 * 会试或省试结果信息
 */
public class ExamInfo {

	/**
	 * 科举类型, 请参考ExamType
	 */
	private Integer examType;
	
	/**
	 * 科举状态,请参考 ExamState
	 */
	private Integer examState;
	
	/**
	 * 答对数
	 */
	private Integer rightNum;
	
	/**
	 * 已答问题数(包括答对和答错)
	 */
	private Integer totalNum;
	
	/**
	 * 当前正在回答的问题Id
	 */
	private Integer examId;
	
	/**
	 * 排除的干扰选项ID列表
	 */
	private int[] excludeOptions;
	
	/**
	 * 已获得的奖励信息
	 */
	private RewardInfo rewardInfo;
	
	/**
	 * 开始的时间戳
	 */
	private long timestamp;
	
	/**
	 * 剩余时间
	 */
	private long leftTime;
	
	public ExamInfo() {
	}
	
	/**
	 * Sets every field except leftTime, which Exam fills in when it builds each GCExamInfo. The
	 * arrays and rewardInfo are kept as passed, not copied.
	 */
	public ExamInfo(
			Integer examType,
			Integer examState,
			Integer rightNum,
			Integer totalNum,
			Integer examId,
			int[] excludeOptions,
			RewardInfo rewardInfo,
			long timestamp) {
		this.examType = examType;
		this.examState = examState;
		this.rightNum = rightNum;
		this.totalNum = totalNum;
		this.examId = examId;
		this.excludeOptions = excludeOptions;
		this.rewardInfo = rewardInfo;
		this.timestamp = timestamp;
	}
	
	public Integer getExamType() {
		return examType;
	}
	public void setExamType(Integer examType) {
		this.examType = examType;
	}
	/**
	 * Exam compares this with ExamState index values; answers and items are accepted only in
	 * EXAMING.
	 */
	public Integer getExamState() {
		return examState;
	}
	public void setExamState(Integer examState) {
		this.examState = examState;
	}
	public Integer getRightNum() {
		return rightNum;
	}
	public void setRightNum(Integer rightNum) {
		this.rightNum = rightNum;
	}
	public Integer getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}
	public Integer getExamId() {
		return examId;
	}
	public void setExamId(Integer examId) {
		this.examId = examId;
	}
	public int[] getExcludeOptions() {
		return excludeOptions;
	}
	/**
	 * Exam sets an empty array at each answer, and a non-empty array blocks a second SONGMULING on
	 * the same question.
	 */
	public void setExcludeOptions(int[] excludeOptions) {
		this.excludeOptions = excludeOptions;
	}
	public RewardInfo getRewardInfo() {
		return rewardInfo;
	}
	public void setRewardInfo(RewardInfo rewardInfo) {
		this.rewardInfo = rewardInfo;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}

}
