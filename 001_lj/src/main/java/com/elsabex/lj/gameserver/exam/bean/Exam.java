/*
 * Runs the provincial exam for one player. examApply creates an Exam, picks a random question
 * template and stores it in the exam service's map under the player's UUID and this logic's type.
 * examChoseAnswer and examUseItem look that Exam up again to score answers, grant and merge
 * rewards, and move to the next question or end the exam. Every entry point first requires the
 * current time to lie inside today's exam window, and the PROVINCIAL_EXAM_NUM behavior gates
 * whether the player may go on. Replies carry a GCExamInfo snapshot whose leftTime is recomputed
 * from the window end.
 */
package com.elsabex.lj.gameserver.exam.bean;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.LogReasons.ExamLogReason;
import com.elsabex.lj.common.LogReasons.ItemLogReason;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.constants.ResultTypes;
import com.elsabex.lj.core.util.LogUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamAssistItem;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamState;
import com.elsabex.lj.gameserver.exam.ExamDef.ExamType;
import com.elsabex.lj.gameserver.exam.msg.GCExamApply;
import com.elsabex.lj.gameserver.exam.msg.GCExamChose;
import com.elsabex.lj.gameserver.exam.msg.GCExamInfo;
import com.elsabex.lj.gameserver.exam.msg.GCExamUseItem;
import com.elsabex.lj.gameserver.exam.template.ExamSpecialRewardConditionTemplate;
import com.elsabex.lj.gameserver.exam.template.ExamTemplate;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.item.Item;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.title.TitleDef.TitleTemplateType;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 省试
 */
public class Exam extends AbstractExam {
	/**
	 * createExam passes this object's type back in, so every exam made from here shares the same
	 * type key.
	 */
	public Exam(ExamType et) {
		super(et);
	}

	@Override
	public void examApply(Human human, Integer examType) {
		// Only this check answers with a FAIL reply; the later checks log an error or send an
		// error message and return.
		if (!isOpening(human)) {
			human.sendMessage(new GCExamApply(examType,ResultTypes.FAIL.getIndex()));
			return;
		}
		
		if (examType == null||examType<0||ExamType.valueOf(examType)==null ) {
			Loggers.examLogger.error(new StringBuilder(
					"examType is wrong! charId=").append(human.getCharId())
					.append(";petId=").append(human.getUUID()).toString());
			return ;
		}
	
		if (!canDo(human)) {
			human.sendErrorMessage(LangConstants.EXAM_IS_FINISHIED);
			return ;
		}
			
		// A player who already holds an exam of this type gets its current state again, so
		// applying twice neither resets progress nor rerolls the question.
		if (Globals.getExamService().getExamMap().containsKey(human.getUUID())&&
				Globals.getExamService().getExamMap().get(human.getUUID()).containsKey(type)) {
			human.sendMessage(buildGCExamInfo(human, Globals.getExamService().getExamMap().get(human.getUUID()).get(type)));
			human.sendMessage(new GCExamApply(examType, ResultTypes.SUCCESS.getIndex()));
			return ;
		}
		// The exam is stored under this logic's type; examType is only echoed back in the reply.
		Exam exam = createExam();
		// A failed start returns before anything is stored, so the player has no entry and can
		// apply again.
		if (!exam.startExam()) {
			Loggers.examLogger.error(new StringBuilder(
					"examStart fail! charId=").append(human.getCharId())
					.append(";petId=").append(human.getUUID()).toString());
			return;
		}
		// 省试
		exam.getExamInfo().setExamId(
				getARandomExamTemplate(exam, getExamTemplateMap()));
		
		// The per-player inner map is created on first use and reused for other exam types of the
		// same player.
		Map<ExamType, AbstractExam> typeMap = Globals.getExamService().getExamMap().get(human.getUUID());
		if (typeMap == null) {
			typeMap = Maps.newHashMap();
			Globals.getExamService().getExamMap().put(human.getUUID(), typeMap);
		}
		typeMap.put(type, exam);
		human.sendMessage(buildGCExamInfo(human, exam));
		human.sendMessage(new GCExamApply(examType, ResultTypes.SUCCESS.getIndex()));
		// The title and onExamNumRecordDesc run only when a new exam is created, not on the
		// reapply path above.
		Globals.getTitleService().addTitleInfo(human.getCharId(), TitleTemplateType.EXAM_PROVINCIAL.getIndex());
		onExamNumRecordDesc(human);
	}

	@Override
	public void examChoseAnswer(Human human, Integer examType,
			Integer choseAnswer) {
		
		if (!isOpening(human)) {
			human.sendMessage(new GCExamChose(examType, ResultTypes.FAIL.getIndex()));
			return;
		}
		
		// Unlike examApply, this also rejects ExamType.NULL.
		if (examType == null||examType<0||ExamType.valueOf(examType)==null  || ExamType.valueOf(examType)==ExamType.NULL ) {
			Loggers.examLogger.error(new StringBuilder(
					"examType is wrong! charId=").append(human.getCharId())
					.append(";petId=").append(human.getUUID()).toString());
			return ;
		}
		if (choseAnswer == null || choseAnswer < 0) {
			Loggers.examLogger.error(new StringBuilder(
					"exam choseAnswer is wrong! charId=").append(
					human.getCharId()).append(";petId=").append(human.getUUID()).toString());
			return;
		}
		// Answering needs an exam stored by examApply for this type; otherwise it only logs.
		if (!Globals.getExamService().getExamMap().containsKey(human.getUUID())||
				!Globals.getExamService().getExamMap().get(human.getUUID()).containsKey(type)) {
			Loggers.examLogger.error(new StringBuilder(
					"player was not apply exam yet! charId=").append(
					human.getCharId()).append(";petId=").append(human.getUUID()).toString());
			return ;
		}

		Exam exam = (Exam) Globals.getExamService().getExamMap().get(human.getUUID()).get(type);
		if (exam==null) {
			Loggers.examLogger.error(new StringBuilder(
					"getExamMap retuan null! charId=").append(
					human.getCharId()).toString());
			return;
		}
		
		// Answers are taken only in EXAMING; once END is set, by the last question or by the
		// behavior check further down, later answers get EXAM_IS_FINISHIED.
		if (exam.getExamInfo().getExamState() != ExamState.EXAMING.index) {
			human.sendErrorMessage(LangConstants.EXAM_IS_FINISHIED);
			return;
		}
		
		if (!canDo(human)) {
			human.sendErrorMessage(LangConstants.EXAM_IS_FINISHIED);
			return ;
		}
		
		// totalNum counts answered questions. With a question count of 10, answers are scored
		// while totalNum is 0 through 9, and the tenth answer raises it to 10.
		if ((exam.getExamInfo().getTotalNum() >= 0)&&(exam.getExamInfo().getTotalNum() < getQuestionNum())) {
			ExamTemplate tpl = Globals.getTemplateCacheService()
					.getExamTemplateCache()
					.getExamTplById(exam.getExamInfo().getExamId());
			if (tpl == null) {
				Loggers.examLogger.error(new StringBuilder(
						"getExamTplById is null! charId=").append(
						human.getCharId()).append(";examId = ").append(
								exam.getExamInfo().getExamId()).toString());
				return;
			}
			Integer baseRewardId = 0;
			// The counter goes up before scoring, so the log call and the next-or-end decision
			// below see a count that includes this answer.
			exam.getExamInfo().setTotalNum(exam.getExamInfo().getTotalNum() + 1);
			exam.getExamInfo().setExcludeOptions(new int[0]);	//每道题目开始, 排除选项置空
			boolean flag = false;
			// A right answer raises rightNum and uses the template's right-answer reward; any
			// other answer uses the wrong-answer reward.
			if (tpl.getRightAnswerID() == choseAnswer) {
				exam.getExamInfo().setRightNum(exam.getExamInfo().getRightNum() + 1);
				baseRewardId = tpl.getRightAnswerRewardId();
				flag = true;
			} else {
				baseRewardId = tpl.getWrongAnswerRewardId();
				exam.getResults().put(tpl.getId(), false);	//答错的
			}
			
			exam.getResults().put(tpl.getId(), flag);
			
			// The last argument codes the outcome as 1 for right and 2 for wrong.
			Globals.getLogService().sendExamLog(human, ExamLogReason.EXAM_ANSWER, null, exam.getExamInfo().getExamId(), exam.getExamInfo().getTotalNum(), flag ? 1 : 2);
			
			// The special reward is looked up from the running rightNum after each answer. A match
			// is merged into the exam's total and granted at once.
			Integer specialRewardId = triggerTheSpecialReward(exam
					.getExamInfo().getRightNum(), getExamSpecialRewardMap());
			if (specialRewardId != null) {
				Reward spcialRewad = Globals
						.getRewardService()
						.createReward(
								human.getUUID(),
								specialRewardId,
								new StringBuilder(
										"pet gain special exam reward!  petId=")
										.append(human.getUUID())
										.append(",examTempalteId=")
										.append(tpl.getId())
										.append(",specialId=")
										.append(specialRewardId).toString());
				exam.setReward(Globals.getRewardService().mergeReward(
						exam.getReward(), spcialRewad));
				Globals.getRewardService().giveReward(human, spcialRewad, true);
			}
			
			// The player's level and whether the answer was right are passed to createReward
			// together with the base reward id.
			Map<String, Object> baseParams = new HashMap<String, Object>();
			baseParams.put("level", Globals.getOfflineDataService().getUserLevel(human.getUUID()));
			baseParams.put("answer", flag);

			Reward baseRewad = Globals.getRewardService().createReward(
					human.getUUID(),
					baseRewardId,
					new StringBuilder("pet gain exam reward!  petId=").append(
							human.getUUID()).append(",examTempalteId=").append(
							tpl.getId()).toString(), baseParams);
			exam.setReward(Globals.getRewardService().mergeReward(
					exam.getReward(), baseRewad));
			Globals.getRewardService().giveReward(human,baseRewad,true);

			// rewardInfo is rebuilt from the merged total after every answer, so it covers every
			// reward granted in this exam so far.
			exam.getExamInfo().setRewardInfo(
					exam.getReward().toRewardInfo());
			// With a question count of 10: after the third answer totalNum is 3, so a new random
			// template becomes the current question. After the tenth it is 10, and the state
			// becomes END.
			if ((exam.getExamInfo().getTotalNum() > 0)&&(exam.getExamInfo()
					.getTotalNum() < getQuestionNum())) {
				Integer newTplId = getARandomExamTemplate(exam,
						getExamTemplateMap());
				exam.getExamInfo().setExamId(newTplId);
			}else {
				exam.getExamInfo().setExamState(ExamState.END.index);
			}
			// One PROVINCIAL_EXAM_NUM behavior is recorded per scored answer, not per exam.
			doBehavior(human);
		}
		
		// This runs again after recording the behavior. Once the limit is reached the exam is
		// ended here even if questions remain, and the reply below still reports SUCCESS.
		if (!canDo(human)) {
			exam.getExamInfo().setExamState(ExamState.END.index);
			human.sendErrorMessage(LangConstants.EXAM_IS_FINISHIED);
		}
		
		// This is also reached when totalNum was out of range and nothing was scored; the client
		// still gets the current state and a SUCCESS reply.
		human.sendMessage(buildGCExamInfo(human, exam));
		human.sendMessage(new GCExamChose(examType, ResultTypes.SUCCESS.getIndex()));
	}

	@Override
	public void examUseItem(Human human, Integer examType, Integer itemId) {
		if (!isOpening(human)) {
			human.sendMessage(new GCExamChose(examType, ResultTypes.FAIL.getIndex()));
			return;
		}
		
		if (examType == null||examType<0||ExamType.valueOf(examType)==null) {
			Loggers.examLogger.error(new StringBuilder(
					"examType is wrong! charId=").append(human.getCharId())
					.append(";petId=").append(human.getUUID()).toString());
			return ;
		}
		// Only known assist items are accepted, and ExamAssistItem.NULL is excluded.
		if ((itemId == null) || (itemId < 0)
				|| (ExamAssistItem.valueOf(itemId) == null)|| (ExamAssistItem.valueOf(itemId) == ExamAssistItem.NULL)) {
			Loggers.examLogger.error(new StringBuilder(
					"exam use itemId is wrong! charId=").append(
					human.getCharId()).append(";petId=").append(human.getUUID())
					.append(";itemId=").append(itemId).toString());
			return;
		}
		
		if (!Globals.getExamService().getExamMap().containsKey(human.getUUID())||
				!Globals.getExamService().getExamMap().get(human.getUUID()).containsKey(type)) {
			Loggers.examLogger.error(new StringBuilder(
					"player was not apply exam yet! charId=").append(
					human.getCharId()).append(";petId=").append(human.getUUID()).toString());
			return ;
		}

		Exam exam = (Exam) Globals.getExamService().getExamMap().get(human.getUUID()).get(type);
		if (exam==null) {
			Loggers.examLogger.error(new StringBuilder(
					"getExamMap retuan null! charId=").append(
					human.getCharId()).toString());
			return;
		}
		
		// Like examChoseAnswer, this returns once the exam has ended, so no item is used on a
		// finished exam.
		if (exam.getExamInfo().getExamState() != ExamState.EXAMING.index) {
			human.sendErrorMessage(LangConstants.EXAM_IS_FINISHIED);
			return;
		}

		// SONGMULING is refused while options are already excluded. Because examChoseAnswer
		// empties excludeOptions at each answer, it works once per question.
		if (ExamAssistItem.valueOf(itemId) == ExamAssistItem.SONGMULING && (exam.getExamInfo().getExcludeOptions().length != 0 )) { //送目灵
			human.sendErrorMessage(LangConstants.EXAM_SONGMULING_IS_ALREADY_USED);
			return ;
		}
		
		// The holding is checked against useNum first; the item's effect runs only when removeItem
		// returns a non-empty collection.
		if (!human.getInventory().hasItemByTmplId(ExamAssistItem.valueOf(itemId)
				.getItemId(), useNum)) {
			human.sendErrorMessage(LangConstants.EXAM_SPECIAL_ITEM_DEFINCE);
			return ;
		}
		
		Collection<Item> itemList = human.getInventory().removeItem(ExamAssistItem.valueOf(itemId)
				.getItemId(), useNum, ItemLogReason.COST_ITEM_FOR_EXAM,
				LogUtils.genReasonText(ItemLogReason.COST_ITEM_FOR_EXAM, ExamAssistItem.valueOf(itemId).getItemId()),true);
		if ((itemList != null) && (itemList.size() > 0)) {
			if (ExamAssistItem.valueOf(itemId) == ExamAssistItem.SONGMULING) { //送目灵
				// The ids from passedAnswer become the exam's excludeOptions, and the new state is
				// sent at once.
				int[] arr = passedAnswer(exam);
				if ((arr == null)||(arr.length==0)) {
					Loggers.examLogger.error(new StringBuilder(
							"SONGMULING working wrong! charId=").append(
							human.getCharId()).append(";petId=").append(human.getUUID()).toString());
					return ;
				}
				exam.getExamInfo().setExcludeOptions(arr);
				human.sendMessage(buildGCExamInfo(human, exam));
			}
			if (ExamAssistItem.valueOf(itemId) == ExamAssistItem.YUMULING) { //玉目灵
				ExamTemplate et = Globals.getTemplateCacheService().getExamTemplateCache().getExamTplById(exam.getExamInfo().getExamId());
				if (et == null) {
					Loggers.examLogger.error(new StringBuilder(
							"getExamTplById is null! charId=").append(
							human.getCharId()).append(";examId=").append(
									exam.getExamInfo().getExamId()).toString());
					return ;
				}
				// YUMULING answers the current question with the template's right answer through
				// examChoseAnswer, so the same checks, rewards, advance and replies apply. The
				// client then also gets GCExamUseItem.
				examChoseAnswer(human, examType, et.getRightAnswerID());
			}
			human.sendMessage(new GCExamUseItem(examType, ResultTypes.SUCCESS.getIndex()));
		}
	}

	/** 新的一场本类型的科举 */
	protected Exam createExam() {
		// The exam is built with this logic's type, which is the key that examChoseAnswer and
		// examUseItem read back.
		return new Exam(type);
	}

	/** 一场科举的题数 */
	protected int getQuestionNum() {
		// examChoseAnswer compares totalNum with this count to decide between the next question
		// and END.
		return Globals.getGameConstants().getQuestionNumOfProvincialExamination();
	}

	@Override
	public Map<Integer, ExamTemplate> getExamTemplateMap() {
		return Globals.getTemplateCacheService().getExamTemplateCache()
				.getExamMap();
	}

	@Override
	public Map<Integer, ExamSpecialRewardConditionTemplate> getExamSpecialRewardMap() {
		return Globals.getTemplateCacheService().getExamTemplateCache()
				.getRewardMap();
	}

	@Override
	public boolean isOpening(Human human) {
		// The window is open only strictly between start and end. With day start B and start
		// offset S, now = B+S counts as closed and B+S+1 as open.
		if ((Globals.getTimeService().now() > getTodayStartTime())&&(Globals.getTimeService().now()<getTodayEndTime())) {
			return true;
		}
		return false;
	}
	
	public long getTodayStartTime() {
		// Both bounds are offsets added to the beginning of the time service's current day, so the
		// window moves with each new day.
		return TimeUtils.getBeginOfDay(Globals.getTimeService().now())+Globals.getGameConstants().getExamStartTime();
	}
	
	public long getTodayEndTime() {
		return TimeUtils.getBeginOfDay(Globals.getTimeService().now())+Globals.getGameConstants().getExamEndTime();
	}

	@Override
	public boolean canDo(Human human) {
		return human.getBehaviorManager().canDo(BehaviorTypeEnum.PROVINCIAL_EXAM_NUM);
	}

	@Override
	public void doBehavior(Human human) {
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.PROVINCIAL_EXAM_NUM);
	}

	@Override
	public GCExamInfo buildGCExamInfo(Human human, AbstractExam exam) {
		// leftTime stays 0 outside the window. Inside it, leftTime is the end minus now, for
		// example B+E minus B+E-5000 gives 5000, and the clamp keeps it from going negative.
		long leftTime = 0;
		if (isOpening(human)) {
			leftTime = getTodayEndTime()-Globals.getTimeService().now();
		}
		if (leftTime<0) {
			leftTime = 0;
		}
		GCExamInfo msg = new GCExamInfo();
		ExamInfo info = exam.getExamInfo();
		// The exam's own ExamInfo gets the new leftTime and goes into the message, so the stored
		// state keeps the last value sent.
		info.setLeftTime(leftTime);
		msg.setExamInfo(info);
		return msg;
	}
}
