/*
 * Drives a player's ring-task cycle: accepting a randomly picked quest for the current round,
 * giving it up, and finishing it for a reward before chaining into the next one. Daily limits come
 * from two behavior counters, RING_TASK_NUM for rings run and RING_TASK_GIVE_UP_NUM for give-ups,
 * and the manager's ringNum is refreshed from the first. The actions acceptTask, giveUpTask and
 * finishTask hand off to RingTask callbacks. The on...Impl methods apply the state change, send
 * the panel and update messages as a pair, and write the log.
 */
package com.elsabex.lj.gameserver.ringtask;

import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.KeyUtil;
import com.elsabex.lj.gameserver.behavior.BehaviorTypeEnum;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.ringtask.msg.GCOpenRingtaskPanel;
import com.elsabex.lj.gameserver.ringtask.msg.GCRingtaskUpdate;
import com.elsabex.lj.gameserver.task.TaskDef;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * 环任务服务类
 */
public class RingTaskService implements InitializeRequired {

	@Override
	public void init() {

	}

	/**
	 * Both conditions must hold: no task in progress, and the RING_TASK_NUM counter still allowing
	 * another ring.
	 */
	public boolean canAcceptTask(Human human, int questId) {
		checkHumanValid(human);
		if (human.getRingTaskManager().isDoing()) {
			// 已经有任务，不能再接了
			return false;
		}
		boolean canDoFlag = human.getBehaviorManager().canDo(
				BehaviorTypeEnum.RING_TASK_NUM);
		if (!canDoFlag) {
			return false;
		}
		return true;
	}

	/**
	 * 随机一个环任务并接取.
	 * 
	 * @param human
	 */
	public void acceptTask(Human human) {
		checkHumanValid(human);

		// 还可以放弃的次数
		boolean canGiveUpFlag = human.getBehaviorManager().canDo(
				BehaviorTypeEnum.RING_TASK_GIVE_UP_NUM);
		// 已经用完放弃的机会
		if (!canGiveUpFlag) {
			human.sendErrorMessage(
					LangConstants.RINGTASK_GIVE_UP_MAX_NUM,
					(human.getBehaviorManager()
							.getMaxCount(BehaviorTypeEnum.RING_TASK_GIVE_UP_NUM)));
			return;
		}

		// 这里判断每日是否已达上限
		boolean canDoFlag = human.getBehaviorManager().canDo(
				BehaviorTypeEnum.RING_TASK_NUM);
		// 已经用完机会
		if (!canDoFlag) {
			human.sendErrorMessage(
					LangConstants.RINGTASK_MAX_NUM,
					(human.getBehaviorManager()
							.getMaxCount(BehaviorTypeEnum.RING_TASK_NUM)));
			return;
		}
		
		// A quest is picked only when there is no current task or that task is not in CAN_ACCEPT.
		// If a CAN_ACCEPT task is already held, qstId stays 0 and the method returns below without
		// touching any counter.
		RingTask curTask = human.getRingTaskManager().getCurTask();
		int qstId = 0;
		int roundNum = 0;
		// 以计数加一作为当前的环数
		int ringNum = human.getBehaviorManager().getCount(BehaviorTypeEnum.RING_TASK_NUM) + 1;
		if (curTask == null || curTask.getStatus() != TaskDef.TaskStatus.CAN_ACCEPT){
			// 根据跑的环数进行换算，当前属于第几轮
			roundNum = getRoundNumByRingNum(ringNum) ;
			// 根据轮数随机该角色可以接的环任务Id
			qstId = Globals.getTemplateCacheService().getRingTaskTemplateCache()
					.getRandomRingTask(human.getLevel(), roundNum);
			
		}
		// A non-positive id from the random pick, or the skipped pick above, ends the call here.
		if (qstId <= 0) {
			return;
		}

		QuestTemplate questTpl = Globals.getTemplateCacheService().get(qstId,
				QuestTemplate.class);
		if (questTpl == null) {
			Loggers.ringTaskLogger
					.error("#RingTaskService#acceptTask get QuestTemplate is null!questId="
							+ qstId);
			return;
		}

		// 计数加一，并以此作为当前的环数
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.RING_TASK_NUM);
		// The counter is advanced only after a valid template is found, so a failed pick does not
		// consume a ring. ringNum is read back from the counter rather than taken from the local
		// value, which was computed before the increment.
		human.getRingTaskManager().setRingNum(human.getBehaviorManager().getCount(BehaviorTypeEnum.RING_TASK_NUM));

		// buildInitTask does not register the task with the manager; setCurTask happens in
		// onAcceptTaskImpl.
		RingTask task = buildInitTask(human, questTpl, ringNum);
		// 接任务，后续处理由任务回调完成
		task.onAcceptTask();
	}

	/**
	 * Ceiling division of the ring number by the ring-to-round coefficient. With a coefficient of
	 * 10, rings 1 to 10 are round 1 and ring 11 is round 2. A coefficient of zero would throw
	 * ArithmeticException.
	 */
	private int getRoundNumByRingNum(int ringNum) {
		return ringNum % Globals.getGameConstants().getRingToRoundNumCoef() == 0 ? 
				ringNum / Globals.getGameConstants().getRingToRoundNumCoef() :
				ringNum / Globals.getGameConstants().getRingToRoundNumCoef() + 1;
	}

	protected void checkHumanValid(Human human) {
		if (human != null && human.getRingTaskManager() != null) {
			return;
		}
	}

	/**
	 * Gives the task a fresh UUID key and equal start and update times, then activates it and
	 * marks it modified.
	 */
	protected RingTask buildInitTask(Human human, QuestTemplate questTpl, int ringNum) {
		checkHumanValid(human);
		RingTask task = new RingTask(human, questTpl);
		task.setStatus(TaskDef.TaskStatus.CAN_ACCEPT);
		task.setId(KeyUtil.UUIDKey());
		task.setStartTime(Globals.getTimeService().now());
		task.setLastUpdateTime(Globals.getTimeService().now());
		task.active();
		task.setModified();
		return task;
	}

	/**
	 * 接任务成功后的处理.
	 * 
	 * @param human
	 * @param ringTask
	 * @return
	 */
	public boolean onAcceptTaskImpl(Human human, RingTask ringTask) {
		checkHumanValid(human);
		if (human.getRingTaskManager().isDoing()) {
			// 已经有任务，不能再接了
			return false;
		}
		
		human.getRingTaskManager().setCurTask(ringTask);
		human.setModified();

		// 通知客户端开启面板
		human.sendMessage(buildGCOpenRingtaskPanel(human));
		human.sendMessage(buildGCRingtaskUpdate(ringTask));

		// 写日志
		Globals.getLogService().sendRingTaskLog(human,
				LogReasons.RingTaskLogReason.ACCEPT_TASK, "", ringTask.getQuestId(),
				ringTask.getStatus().getIndex());

		return true;
	}

	protected GCRingtaskUpdate buildGCRingtaskUpdate(RingTask task) {
		GCRingtaskUpdate msg = new GCRingtaskUpdate();
		msg.setQuestInfo(task.buildQuestInfo());
		return msg;
	}

	protected GCOpenRingtaskPanel buildGCOpenRingtaskPanel(Human human) {

		// finishTimes is the stored ringNum, shown against the daily maximum; the give-up figures
		// come straight from their counter.
		int finishTimes = human.getRingTaskManager().getRingNum();
		int totalTimes = human.getBehaviorManager().getMaxCount(
				BehaviorTypeEnum.RING_TASK_NUM);

		int giveUpTimes = human.getBehaviorManager().getCount(
				BehaviorTypeEnum.RING_TASK_GIVE_UP_NUM);
		int giveUpTotalTimes = human.getBehaviorManager().getMaxCount(
				BehaviorTypeEnum.RING_TASK_GIVE_UP_NUM);

		GCOpenRingtaskPanel msg = new GCOpenRingtaskPanel();
		msg.setFinishTimes(finishTimes);
		msg.setTotalTimes(totalTimes);
		msg.setGiveUpTimes(giveUpTimes);
		msg.setGiveUpTotalTimes(giveUpTotalTimes);
		return msg;
	}

	/**
	 * 放弃当前的任务.
	 * 
	 * @param human
	 */
	public void giveUpTask(Human human) {
		checkHumanValid(human);
		if (!human.getRingTaskManager().isDoing()) {
			// 当前没有正在执行的任务，不用管。
			return;
		}

		RingTask curTask = human.getRingTaskManager().getCurTask();
		// isDoing already ensures a non-null task; the deciding check is whether the task's
		// current state allows giving up.
		if (curTask == null || !curTask.canGiveUpTask()) {
			// 当前所处的状态是不能够放弃任务的状态。
			return;
		}

		// Quest id and status are read before onGiveUpTask, so the log records the task as it was
		// when given up.
		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();

		curTask.onGiveUpTask();

		// 写日志
		Globals.getLogService().sendRingTaskLog(human,
				LogReasons.RingTaskLogReason.GIVEUP_TASK, "", questId, status);
	}

	/**
	 * 放弃任务后的处理.没有当前任务时返回false.
	 * 
	 * @param human
	 * @return
	 */
	public boolean onGiveupTaskImpl(Human human) {
		checkHumanValid(human);
		
		// The give-up counter advances before the null check, so a give-up is counted even when no
		// current task is found. ringNum is refreshed from the ring counter, which this method
		// does not change.
		human.getBehaviorManager().doBehavior(BehaviorTypeEnum.RING_TASK_GIVE_UP_NUM);
		human.getRingTaskManager().setRingNum(human.getBehaviorManager().getCount(BehaviorTypeEnum.RING_TASK_NUM));
		
		RingTask curTask = human.getRingTaskManager().getCurTask();
		if (curTask == null) {
			return false;
		}
		// 通知客户端开启面板
		human.sendMessage(buildGCOpenRingtaskPanel(human));
		human.sendMessage(buildGCRingtaskUpdate(curTask));

		human.getRingTaskManager().clearCurTask();

		human.setModified();
		return true;
	}

	/**
	 * 玩家提交当前任务
	 * 
	 * @param human
	 */
	public void finishTask(Human human) {
		checkHumanValid(human);
		if (!human.getRingTaskManager().isDoing()) {
			// 当前没有正在执行的任务，不用管。
			return;
		}

		RingTask curTask = human.getRingTaskManager().getCurTask();
		if (curTask == null || !curTask.canFinishTask()) {
			// 当前所处的状态是不能够提交任务的状态。
			return;
		}

		// A false result from the task callback is only logged as an attempt to finish a task that
		// cannot be finished.
		boolean flag = curTask.onFinishTask();
		if (!flag) {
			Loggers.questLogger
					.error("玩家试图完成一个不可完成的任务！humanId=" + human.getCharId()
							+ ";questId=" + curTask.getQuestId());
			return;
		}
	}

	/**
	 * 玩家成功提交任务后触发的事件
	 * 
	 * @param human
	 * @return
	 */
	public boolean onFinishTaskImpl(Human human) {
		checkHumanValid(human);

		RingTask curTask = human.getRingTaskManager().getCurTask();
		if (curTask == null) {
			return false;
		}

		int questId = curTask.getQuestId();
		int status = curTask.getStatus().getIndex();
		
		// The reward id and the VIP check are both keyed by player level, the current ringNum and
		// VIP level. They run before acceptTask below, which raises ringNum for the next ring.
		int rewardId = Globals.getTemplateCacheService()
						.getRingTaskTemplateCache()
						.getRewardId(human.getLevel(), 
									human.getRingTaskManager().getRingNum(), 
									Globals.getVipService().getCurVipLevel(human.getUUID()));
		
		boolean vipOk = Globals.getTemplateCacheService()
					.getRingTaskTemplateCache()
					.vipIsOk(human.getLevel(), 
							human.getRingTaskManager().getRingNum(),
							Globals.getVipService().getCurVipLevel(human.getUUID()));
		Reward reward = getRingCalculateReward(human, human.getRingTaskManager().getRingNum(), vipOk, rewardId);
		Globals.getRewardService().giveReward(human, reward, true);
	
		// 通知客户端开启面板
		human.sendMessage(buildGCOpenRingtaskPanel(human));
		human.sendMessage(buildGCRingtaskUpdate(curTask));

		// 接下个任务
		boolean canDo = human.getBehaviorManager().canDo(
				BehaviorTypeEnum.RING_TASK_NUM);
		// When the daily ring count is used up, the player gets the finished-all message instead
		// of a new task. Otherwise the next ring is accepted at once, subject to acceptTask's own
		// give-up and count checks.
		if (!canDo) {
			// 已经完成用完
			human.sendErrorMessage(
					LangConstants.RINGTASK_FINISH_ALL,
					(human.getBehaviorManager()
							.getMaxCount(BehaviorTypeEnum.RING_TASK_NUM)));
		} else {
			acceptTask(human);
		}

		// 写日志
		Globals.getLogService().sendRingTaskLog(human,
				LogReasons.RingTaskLogReason.FINISH_TASK, "", questId, status);

		// 成功完成任务
		return true;
	}
	

	private Reward getRingCalculateReward(Human human,
										  int ringNum, 
										  boolean vipOk, 
										  int rewardId) {
		Map<String, Object> baseParams = new HashMap<String, Object>();
		// Level here comes from the offline data service, not from human.getLevel as used for the
		// reward id.
		baseParams.put("level", Globals.getOfflineDataService().getUserLevel(human.getUUID()));
		baseParams.put("ringnum", ringNum);
		baseParams.put("vip", vipOk);
		Reward baseRewad = Globals.getRewardService().createReward(
				human.getUUID(), rewardId, "pet gain reward!  petId="
						+ human.getUUID(), baseParams);
		return baseRewad;
	}

	/**
	 * 发送当前任务信息
	 * 
	 * @param human
	 */
	public void sendCurRingTaskMsg(Human human) {
		checkHumanValid(human);
		if (!human.getRingTaskManager().isDoing()) {
			// 当前没有正在执行的任务，不用管。
			return;
		}
		RingTask curTask = human.getRingTaskManager().getCurTask();
		if (curTask == null) {
			return;
		}

		human.sendMessage(buildGCOpenRingtaskPanel(human));

		human.sendMessage(buildGCRingtaskUpdate(curTask));
	}

}
