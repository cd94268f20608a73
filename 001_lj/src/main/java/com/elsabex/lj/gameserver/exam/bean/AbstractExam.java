/*
 * Base state for a run through one exam type. It holds an ExamInfo record with counters, the
 * current question id, excluded options and a timestamp, plus a map of question template ids
 * already used and a separately accumulated Reward. The type-only constructor builds this in the
 * PREPARE state, and startExam moves it to EXAMING and stamps the time. Subclasses supply the
 * question and special-reward tables and the apply, answer and item handlers. The shared helpers
 * here pick an unused question, match a special reward to a right-answer count, and choose two
 * wrong options to hide.
 */
package com.elsabex.lj.gameserver.exam.bean;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.reward.RewardInfo;
import com.elsabex.lj.gameserver.battle.helper.RandomUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.exam.msg.GCExamInfo;
import com.elsabex.lj.gameserver.exam.template.ExamSpecialRewardConditionTemplate;
import com.elsabex.lj.gameserver.exam.template.ExamTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科举虚基类
 */
public abstract class AbstractExam {

	/*
	 * 科举类型 
	 */
	protected ExamDef.ExamType type;

	/*
	 * 科举信息 
	 */
	protected ExamInfo examInfo;
	
	/*
	 * 已答题库 
	 */
	protected HashMap<Integer, Boolean> results = Maps.newHashMap();

	/**
	 * 本次科举累积的奖励
	 */
	protected Reward reward;
	/**
	 * 本次科举累积的奖励是否需要通知客户端
	 */
	protected boolean rewardNeedNotify = true;

	/**
	 * 点击乡试种类，即第几次乡试
	 */
	protected Integer useNum = 1;

	public ExamDef.ExamType getType() {
		return type;
	}

	public void setType(ExamDef.ExamType type) {
		this.type = type;
	}

	public AbstractExam() {
	}

	/**
	 * 构造函数
	 * 
	 * @param et
	 *            科举类型
	 */
	public AbstractExam(ExamDef.ExamType et) {
		this.type = et;
		// Resets each ExamInfo field to a fresh PREPARE state, so startExam succeeds on this
		// object.
		init(et);
	}
	
	
	/**
	 * 初始化 科举信息
	 * 
	 * @param et
	 *            科举类型
	 */
	private void init(ExamDef.ExamType et) {
		this.examInfo = new ExamInfo();
		this.examInfo.setExamType(et.index);

		this.examInfo.setExamState(ExamDef.ExamState.PREPARE.index);

		this.examInfo.setRightNum(0);
		this.examInfo.setTotalNum(0);
		this.examInfo.setExamId(null);
		this.examInfo.setExcludeOptions(new int[0]);
		// The reward shown inside ExamInfo and the reward field set below come from two separate
		// createEmptyReward calls, so they are two distinct objects.
		this.examInfo.setRewardInfo(Globals.getRewardService()
				.createEmptyReward().toRewardInfo());
		this.examInfo.setTimestamp(0l);

		this.reward = Globals.getRewardService().createEmptyReward();
	}

	/**
	 * 科举类型参与申请
	 * 
	 * @param human
	 * @param examNum
	 */
	public abstract void examApply(Human human, Integer examNum);

	/**
	 * 科举答题
	 * 
	 * @param human
	 * @param answerIndex
	 * @param examTimes
	 */
	public abstract void examChoseAnswer(Human human, Integer answerIndex,
			Integer examTimes);

	/**
	 * 科举时使用道具
	 * 
	 * @param human
	 * @param toolId
	 * @param examNum
	 */
	public abstract void examUseItem(Human human, Integer toolId,
			Integer examNum);

	/**
	 * 获取科举题库
	 * 
	 * @return
	 */
	public abstract Map<Integer, ExamTemplate> getExamTemplateMap();

	/**
	 * 获取科举特别奖励题库
	 * 
	 * @return
	 */
	public abstract Map<Integer, ExamSpecialRewardConditionTemplate> getExamSpecialRewardMap();

	/**
	 * 科举是否开启
	 * 
	 * @param human
	 * @return
	 */
	public abstract boolean isOpening(Human human);

	/**
	 * 是否可参加
	 * 
	 * @param human
	 * @return
	 */
	public abstract boolean canDo(Human human);
	
	
	/**
	 * 执行科举相关处理
	 * @param human
	 */
	public abstract void doBehavior(Human human);
	

	public abstract GCExamInfo buildGCExamInfo(Human human,
			AbstractExam unquieExam);

	/**
	 * 参加科举
	 * 
	 * @param human
	 */
	public void onExamNumRecordDesc(Human human) {
		// Reports one exam entry to the task listener under ENTER_EXAM.
		human.getTaskListener().onNumRecordDest(
				TaskDef.NumRecordType.ENTER_EXAM, 0, 1);
	}
	
	/**
	 * 随机获取未做过的题目
	 * @param exam
	 * @param examTemplateMap
	 * @return
	 */
	public Integer getARandomExamTemplate(AbstractExam exam,Map<Integer, ExamTemplate> examTemplateMap) {
		// Copies all question ids, then removes those already recorded in results. With keys
		// {101,102,103} and 102 answered, the draw is between 101 and 103.
		List<Integer> resList=new ArrayList<Integer>();
		resList.addAll(examTemplateMap.keySet());
		for (Integer tpId : exam.getResults().keySet()) {
			if (examTemplateMap.containsKey(tpId)) {
				// tpId is an Integer, so this calls remove(Object) and deletes by value, not by
				// list position.
				resList.remove(tpId);
			}
		}
		if (resList.size()>0) {
			int res = RandomUtils.betweenInt(0, resList.size()-1, true);
			return resList.get(res);
		}else {
			// Null means every question in the table has already been used.
			return null;
		}
	}

	/**
	 * Returns the reward id of the first entry, in the map's iteration order, whose required
	 * right-answer count equals rightAnswerNum exactly; for example, 10 right answers matches only
	 * an entry set to 10. Returns null when no entry matches.
	 */
	public Integer triggerTheSpecialReward(Integer rightAnswerNum,Map<Integer, ExamSpecialRewardConditionTemplate> examSpecialRewardMap) {
		for (Map.Entry<Integer, ExamSpecialRewardConditionTemplate> entry : examSpecialRewardMap.entrySet()) {
			if (entry.getValue().getRightAnswerNum()==rightAnswerNum.intValue()) {
				return entry.getValue().getRewardId();
			}
		}
		return null;
	}

	/**
	 * 用来给沧海一声笑提问使用的,作弊总得付出点代价的, 这里设置--使用沧海一声笑之后,将四个答案中的两个
	 * 设置为不正确的答案,剩下的就看你的了.
	 */
	public int[] passedAnswer(Exam exam) {
		if (exam == null) {
			return null;
		}
		if (exam.getExamInfo()==null) {
			return null;
		}
		
		ExamTemplate et = Globals.getTemplateCacheService()
				.getExamTemplateCache().getExamTplById(
						exam.getExamInfo().getExamId());
		if (et == null) {
			Loggers.examLogger.error("getExamTplById is null! examId="
					+ exam.getExamInfo().getExamId());
			return null;
		}
		List<Integer> res = new ArrayList<Integer>();
		// Collects each option id that differs from the right answer; with options 1,2,3,4 and
		// right answer 3, this gives [1,2,4].
		if (et.getFirstAnswerID() != et.getRightAnswerID()) {
			res.add(et.getFirstAnswerID());
		}
		if (et.getSecendAnswerID() != et.getRightAnswerID()) {
			res.add(et.getSecendAnswerID());
		}
		if (et.getThirdAnswerID() != et.getRightAnswerID()) {
			res.add(et.getThirdAnswerID());
		}
		if (et.getFourthAnswerID() != et.getRightAnswerID()) {
			res.add(et.getFourthAnswerID());
		}
		Integer index = RandomUtils.betweenInt(0, res.size() - 1, true);
		// get returns an Integer, so remove(Object) drops that value. Removing 2 from [1,2,4]
		// leaves [1,4], the two wrong options to exclude.
		res.remove(res.get(index.intValue()));

		int[] resArr = new int[2];

		for (int i = 0; i < res.size(); i++) {
			resArr[i] = res.get(i);
		}
		return resArr;
	}
	public ExamInfo getExamInfo() {
		return this.examInfo;
	}

	public void setExamInfo(ExamInfo examInfo) {
		this.examInfo = examInfo;
	}

	/**
	 * 开始科举
	 * 
	 * @return
	 */
	public boolean startExam() {
		// Only a PREPARE exam can start; in any other state this returns false and leaves the
		// timestamp unchanged.
		if (this.examInfo.getExamState().intValue() == ExamDef.ExamState.PREPARE.index) {
			this.examInfo.setExamState(ExamDef.ExamState.EXAMING.index);
			this.examInfo.setTimestamp(Globals.getTimeService().now());
			return true;
		}
		return false;
	}

	public AbstractExam(ExamDef.ExamType examType, Integer examState, Integer rightNum,
			Integer totalNum, Integer examId, int[] excludeOptions,
			RewardInfo rewardInfo, long timestamp) {

		// Restores an exam from stored values; the type is kept here only as its index inside
		// ExamInfo.
		this.examInfo = new ExamInfo(examType.index, examState, rightNum,
				totalNum, examId, excludeOptions, rewardInfo, timestamp);

	}

	public HashMap<Integer, Boolean> getResults() {
		return results;
	}

	public void setResults(HashMap<Integer, Boolean> results) {
		this.results = results;
	}

	public Reward getReward() {
		return reward;
	}

	public void setReward(Reward reward) {
		this.reward = reward;
	}

	@Override
	public String toString() {
		return "AbstractExam [type=" + type + ", examInfo=" + examInfo
				+ ", results=" + results + ", reward=" + reward + "]";
	}

}
