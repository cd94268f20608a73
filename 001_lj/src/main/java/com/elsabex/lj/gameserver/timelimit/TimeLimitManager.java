/*
 * Keeps one character's current timed push (type, start time, quest id, finished-task count) and
 * persists it as a JSON string through toJsonProp and loadJsonProp. The constructor gives each
 * manager its own heartbeat executor holding a TimeLimitChecker, so calling onHeatBeat lets the
 * checker call back into checkTimeout. checkTimeout compares the time since the push started with
 * the configured existence time; for an expired quiz, monster or NPC push it closes the quiz or
 * gives up the task, then clears all four fields through resetTimeLimit, refreshes the activity UI
 * and sends the timeout notice. TimeLimitService fills these fields when it pushes a play.
 */
package com.elsabex.lj.gameserver.timelimit;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.activity.function.ActivityDef;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutor;
import com.elsabex.lj.gameserver.common.heartbeat.HeartbeatTaskExecutorImpl;
import com.elsabex.lj.gameserver.exam.ExamDef;
import com.elsabex.lj.gameserver.exam.bean.AbstractExam;
import com.elsabex.lj.gameserver.exam.bean.ExamInfo;
import com.elsabex.lj.gameserver.exam.bean.ExamTimeLimit;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.JsonPropDataHolder;
import com.elsabex.lj.gameserver.timelimit.monster.TimeLimitMonster;
import com.elsabex.lj.gameserver.timelimit.npc.TimeLimitNpc;

import java.util.Map;

import net.sf.json.JSONObject;

/**
 * 限时玩法管理器
 * <p>
 * 管理角色的限时玩法推送状态及超时检测
 */
public class TimeLimitManager implements JsonPropDataHolder {
	/**
	 * 推送类型
	 * */
	public static final String PUSH_TYPE = "pushType";

	/**
	 * 推送开始时间
	 * */
	public static final String START_TIME = "startTime";

	/**
	 * 怪物和玩家NPC类型对应的任务Id
	 * */
	public static final String PUSH_QUEST_ID = "pushQuestId";

	/**
	 * 本次推送已完成的任务数
	 * */
	public static final String FINISH_TASK_NUM = "finishTaskNum";

	/** 拥有该管理器的角色对象 */
	private Human owner;

	/**
	 * 推送类型
	 * */
	private int pushType;

	/**
	 * 推送开始时间
	 * */
	private long startTime;

	/**
	 * 怪物和玩家NPC类型对应的任务Id
	 * */
	private int pushQuestId;

	/**
	 * 本次推送已完成的任务数
	 * */
	private int finishTaskNum;

	/** 心跳任务执行器 */
	private HeartbeatTaskExecutor hbTaskExecutor;

	/**
	 * 构造限时玩法管理器
	 * 
	 * @param human 拥有该管理器的角色
	 */
	public TimeLimitManager(Human human) {
		this.owner = human;
		// Timeout checks run only through this executor, which the manager drives from onHeatBeat.
		hbTaskExecutor = new HeartbeatTaskExecutorImpl();
		hbTaskExecutor.submit(new TimeLimitChecker(this));
	}

	/**
	 * 获取所有需要存储的属性
	 */
	public String toJsonProp() {
		JSONObject obj = new JSONObject();
		obj.put(PUSH_TYPE, pushType);
		obj.put(START_TIME, startTime);
		obj.put(PUSH_QUEST_ID, pushQuestId);
		obj.put(FINISH_TASK_NUM, finishTaskNum);
		return obj.toString();
	}

	/**
	 * 读取数据加载
	 */
	public void loadJsonProp(String value) {
		// A null or empty string leaves every field at its current value, which is 0 on a fresh
		// manager, meaning no active push.
		if (value == null || value.isEmpty()) {
			return;
		}
		JSONObject obj = JSONObject.fromObject(value);
		if (obj != null && !obj.isEmpty()) {
			pushType = JsonUtils.getInt(obj, PUSH_TYPE);
			startTime = JsonUtils.getLong(obj, START_TIME);
			pushQuestId = JsonUtils.getInt(obj, PUSH_QUEST_ID);
			finishTaskNum = JsonUtils.getInt(obj, FINISH_TASK_NUM);
		}
	}

	/**
	 * 获取拥有该管理器的角色
	 */
	public Human getOwner() {
		return owner;
	}

	public void checkTimeout() {
		long roleId = owner.getCharId();
		// A push type of 0, the default before any push or load, skips all three expiry checks.
		if (pushType == 0) {
			return;
		}
		// Expiry uses a strict greater-than: with startTime 1000 and an existence time of 600000,
		// now = 601000 gives 600000, which is not expired, while 601001 is.
		if (ActivityDef.TimeLimitType.DT.index == pushType && Globals.getTimeService().now() - startTime > Globals.getGameConstants().getTimeLimitExistenceTime()) {
			Map<Long, Map<ExamDef.ExamType, AbstractExam>> examMap = Globals.getExamService().getExamMap();
			//答题状态修改为已关闭
			if (examMap.containsKey(roleId) && examMap.get(roleId).containsKey(ExamDef.ExamType.TIME_LIMIT)) {
				// The cast relies on the TIME_LIMIT entry being an ExamTimeLimit.
				ExamTimeLimit exam = (ExamTimeLimit) (examMap.get(roleId).get(ExamDef.ExamType.TIME_LIMIT));
				ExamInfo info = exam.getExamInfo();
				if (info != null) {
					Loggers.timeLimitLogger.info(new StringBuilder("timelimit exam state=").append(info.getExamState()).toString());
					// The quiz is marked END and sent to the client before resetTimeLimit below
					// removes it from the exam map.
					info.setExamState(ExamDef.ExamState.END.index);
					exam.setExamInfo(info);
					//发送信息
					owner.sendMessage(exam.buildGCExamInfo(owner, exam));
				}
			}
			// Runs after the quiz message because the reset drops the TIME_LIMIT exam and sets
			// pushType to the NULL index.
			resetTimeLimit(owner);
			Globals.getActivityUIService().freshActivityUI(owner);
			owner.sendErrorMessage(LangConstants.TIMELIMIT_TIME_OUT);
		}
		// Each branch reads pushType afresh, and a preceding reset in this call has already
		// overwritten it.
		if (ActivityDef.TimeLimitType.SG.index == pushType && Globals.getTimeService().now() - startTime > Globals.getGameConstants().getTimeLimitExistenceTime()) {
			// 删除当前任务
			TimeLimitMonster task = owner.getTimeLimitMonsterManager().getCurTask();
			if (task != null) {
				Loggers.timeLimitLogger.info(new StringBuilder("timelimit monster task state=").append(task.getStatus()).toString());
			}
			// resetTimeLimit also calls giveUpTask on both the monster and NPC services, so the
			// monster service is called twice on this path.
			Globals.getTimeLimitMonsterTaskService().giveUpTask(owner);
			resetTimeLimit(owner);
			Globals.getActivityUIService().freshActivityUI(owner);
			owner.sendErrorMessage(LangConstants.TIMELIMIT_TIME_OUT);
		}
		if (ActivityDef.TimeLimitType.NPC.index == pushType && Globals.getTimeService().now() - startTime > Globals.getGameConstants().getTimeLimitExistenceTime()) {
			// 删除当前任务
			TimeLimitNpc task = owner.getTimeLimitNpcManager().getCurTask();
			if (task != null) {
				Loggers.timeLimitLogger.info(new StringBuilder("timelimit npc task state=").append(task.getStatus()).toString());
			}
			Globals.getTimeLimitNpcTaskService().giveUpTask(owner);
			resetTimeLimit(owner);
			// 刷新活动面板
			Globals.getActivityUIService().freshActivityUI(owner);
			owner.sendErrorMessage(LangConstants.TIMELIMIT_TIME_OUT);
		}
	}

	/**
	 * Works on the given human's own manager rather than on this instance, and does nothing when
	 * the human or its manager is null. It gives up any monster and NPC task, drops the
	 * time-limited quiz, sets the type to the NULL index, zeroes quest id, start time and finished
	 * count, and marks the human modified so the cleared state is saved.
	 */
	public void resetTimeLimit(Human human) {
		if (human == null || human.getTimeLimitManager() == null) {
			return;
		}
		// 本次推送给的任务和答题随之结束
		Globals.getTimeLimitMonsterTaskService().giveUpTask(human);
		Globals.getTimeLimitNpcTaskService().giveUpTask(human);
		// A character with no exam entry yields null here, so the removal is skipped.
		Map<ExamDef.ExamType, AbstractExam> exams = Globals.getExamService().getExamMap().get(human.getCharId());
		if (exams != null) {
			exams.remove(ExamDef.ExamType.TIME_LIMIT);
		}
		human.getTimeLimitManager().setPushType(ActivityDef.TimeLimitType.NULL.index);
		human.getTimeLimitManager().setPushQuestId(0);
		human.getTimeLimitManager().setStartTime(0L);
		human.getTimeLimitManager().setFinishTaskNum(0);
		human.setModified();
	}

	/**
	 * 获取pushType
	 * 
	 * @return pushType
	 */
	public int getPushType() {
		return pushType;
	}

	/**
	 * 设置pushType
	 */
	public void setPushType(int pushType) {
		this.pushType = pushType;
	}

	/**
	 * 获取startTime
	 * 
	 * @return startTime
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * 设置startTime
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * 获取pushQuestId
	 * 
	 * @return pushQuestId
	 */
	public int getPushQuestId() {
		return pushQuestId;
	}

	/**
	 * 设置pushQuestId
	 */
	public void setPushQuestId(int pushQuestId) {
		this.pushQuestId = pushQuestId;
	}

	/**
	 * 本次推送已完成的任务数
	 */
	public int getFinishTaskNum() {
		return finishTaskNum;
	}

	public void setFinishTaskNum(int finishTaskNum) {
		this.finishTaskNum = finishTaskNum;
	}

	/**
	 * The owner must call this regularly; without it the submitted TimeLimitChecker never gets a
	 * chance to run.
	 */
	public void onHeatBeat() {
		hbTaskExecutor.onHeartBeat();
	}

}
