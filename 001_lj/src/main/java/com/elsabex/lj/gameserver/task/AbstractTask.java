/*
 * Tracks one player's or other owner's progress on a single quest built from a QuestTemplate, and
 * drives it through the TaskStatus states INIT, ACCEPTED, CAN_FINISH, FINISHED and GIVEUP. init
 * builds one DestCounter per template destination in recordMap, and increaseOne advances those
 * counters. isReachAllDest re-evaluates every destination against this task and, when all are met,
 * onTaskCanFinish moves the task to CAN_FINISH. If the template is auto-finish, it then goes on to
 * onFinishTask, which pays the rewards. Subclasses react to changes through updateStatusImpl and
 * onUpdateRecordMap. Progress is saved and restored as a JSON list of {type, instKey, gotNum}
 * entries.
 */
package com.elsabex.lj.gameserver.task;

import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.quest.QuestInfo;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.offlinedata.UserSnap;
import com.elsabex.lj.gameserver.offlinereward.OfflineRewardDef.OfflineRewardType;
import com.elsabex.lj.gameserver.pet.PetDef.JobType;
import com.elsabex.lj.gameserver.pet.PetDef.Sex;
import com.elsabex.lj.gameserver.quest.msg.GCAcceptQuest;
import com.elsabex.lj.gameserver.reward.Reward;
import com.elsabex.lj.gameserver.task.TaskDef.DestType;
import com.elsabex.lj.gameserver.task.TaskDef.QuestType;
import com.elsabex.lj.gameserver.task.TaskDef.TaskStatus;
import com.elsabex.lj.gameserver.task.dest.IQuestDestination;
import com.elsabex.lj.gameserver.task.template.QuestTemplate;

import java.awt.Point;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 任务基类
 */
public abstract class AbstractTask<T extends ITaskOwner> {
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	protected String id;
	protected T owner;

	protected QuestTemplate template;

	// Map<目标类型，Map<目标实例Key,依次作完成判断的次数或者"时间"等>>
	protected EnumMap<DestType, Map<Object, DestCounter>> recordMap;
	/**
	 * Set to INIT by init; every later change should go through updateStatus so the subclass hook
	 * runs.
	 */
	protected TaskStatus status;
	protected long startTime;
	protected long lastUpdateTime;

	public AbstractTask() {
	}

	public AbstractTask(T owner, QuestTemplate template) {
		this.owner = owner;
		this.template = template;
		this.init();
	}

	/**
	 * Discards any earlier counts: the status goes back to INIT and every counter restarts at 0,
	 * so load saved progress with recordMapFromJsonStr only after this has run.
	 */
	protected void init() {
		this.setStatus(TaskStatus.INIT);
		this.recordMap = new EnumMap<DestType, Map<Object, DestCounter>>(DestType.class);
		List<IQuestDestination> dests = this.template.getQuestDestList();
		if (dests != null) {
			for (IQuestDestination dest : dests) {
				this.genTypeMap(dest.getDestType(), dest.getInstKey(), dest.getRequiredNum(), dest);
			}
		}
	}

	/**
	 * Counters are grouped by destination type and then by instance key; a second destination with
	 * the same type and key replaces the first one's counter.
	 */
	protected void genTypeMap(DestType type, Object instKey, int reqNum, IQuestDestination dest) {
		Map<Object, DestCounter> typeMap = recordMap.get(type);
		if (typeMap == null) {
			typeMap = new HashMap<Object, DestCounter>();
			recordMap.put(type, typeMap);
		}
		typeMap.put(instKey, new DestCounter(dest, reqNum));
	}

	/**
	 * 将任务的状态，从Json格式的字符串转化为任务状态对象
	 * 
	 * @param jsonStr
	 */
	protected void recordMapFromJsonStr(String jsonStr) {
		// Only restores gotNum into counters that init already created, so entries whose type or
		// key no longer appear in the template are silently dropped. The key read from JSON must
		// equal the template's key for its count to be restored.
		List<Map<String, Object>> list = JsonUtils.jsonToList(jsonStr);
		for (Map<String, Object> map : list) {
			int index = Integer.valueOf(map.get("type").toString());
			DestType type = DestType.valueOf(index);
			int gotNum = Integer.valueOf(map.get("gotNum").toString());
			Object instKey = map.get("instKey");
			if (type != null) {
				Map<Object, DestCounter> typeMap = this.recordMap.get(type);
				if (typeMap != null) {
					DestCounter dest = typeMap.get(instKey);
					if (dest != null) {
						dest.setGotNum(gotNum);
					}
				}
			}
		}
	}

	/**
	 * 将任务的状态，组装为Json格式的字符串
	 * 
	 * @return
	 */
	public String recordMapToJsonStr() {
		// Only gotNum is written; reqNum and the destination object are rebuilt from the template
		// on load.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// 遍历recordMap，生成List<Map>数据结构
		Iterator<Map.Entry<DestType, Map<Object, DestCounter>>> iter = this.recordMap.entrySet()
				.iterator();
		while (iter.hasNext()) {
			Map.Entry<DestType, Map<Object, DestCounter>> entry = iter.next();
			int type = entry.getKey().getType();
			Iterator<Entry<Object, DestCounter>> destIter = entry.getValue().entrySet().iterator();
			while (destIter.hasNext()) {
				Entry<Object, DestCounter> destEntry = destIter.next();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("type", type);// 对应DestType.type
				map.put("instKey", destEntry.getKey());// 对应instKey
				map.put("gotNum", destEntry.getValue().getGotNum());// 对应该目标已完成的数量
				list.add(map);
			}
		}
		return JsonUtils.listToJson(list);
	}

	/**
	 * 重置，使用template重新初始化
	 * 
	 * @param tpl
	 */
	public void reset(QuestTemplate tpl) {
		// A null template is ignored and the task keeps its current state; otherwise all progress
		// and the status are reset by init.
		if (tpl != null) {
			this.template = tpl;
			this.init();
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public TaskStatus getStatus() {
		return status;
	}

	public void setStatus(TaskStatus status) {
		this.status = status;
	}

	public T getOwner() {
		return owner;
	}

	/**
	 * Returns null for non-Human owners, and the client messages, reporting, area checks and
	 * rewards below are all skipped in that case.
	 */
	public Human getOwnerHuman() {
		if (this.owner instanceof Human) {
			return (Human) this.owner;
		}
		return null;
	}

	public QuestTemplate getTemplate() {
		return this.template;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * Converts the template's numeric quest type through QuestType.indexOf.
	 */
	public QuestType getQuestType() {
		int questType = this.template.getQuestType();
		return QuestType.indexOf(questType);
	}

	/**
	 * 获取目标计数
	 * 
	 * @param type
	 * @param instKey
	 * @return
	 */
	public int getCount(DestType type, Object instKey) {
		// Returns 0 for a type or key the template never declared, as well as for a counter with
		// no progress.
		if (!this.recordMap.containsKey(type)) {
			return 0;
		}
		Map<Object, DestCounter> typeMap = this.recordMap.get(type);
		if (!typeMap.containsKey(instKey)) {
			return 0;
		}
		return typeMap.get(instKey).getGotNum();
	}

	/**
	 * 自增1
	 * 
	 * @param destType
	 * @param instKey
	 * @return 返回true表示进行了自增
	 */
	public boolean increaseOne(DestType destType, Object instKey) {
		// Returns false without touching anything when the type or key is untracked or the task is
		// already FINISHED.
		boolean updateFlag = false;
		Map<Object, DestCounter> countMap = null;
		if (this.recordMap.containsKey(destType)) {
			countMap = this.recordMap.get(destType);
		} else {
			return updateFlag;
		}
		if (!countMap.containsKey(instKey)) {
			return updateFlag;
		}
		if (hasFinished()) {
			return updateFlag;
		}

		DestCounter counter = countMap.get(instKey);
		int oldGotNum = counter.getGotNum();

		// Counters whose destination can fall back are never incremented here; isReachAllDest
		// recomputes them from the destination. Other counters stop at reqNum and are frozen once
		// the task is CAN_FINISH. For example, reqNum 3 and gotNum 2 becomes 3 and returns true.
		if (!counter.canStatusBack()) {
			// 上一次target的完成状态为true时，表示不能继续增加自己，而需等待任务的自动完成或手动完成
			if (canFinishTask()) {
				return updateFlag;
			}
			// getGotNum是指已完成的次数，getReqNum是指需要完成的次数
			if (counter.getGotNum() < counter.getReqNum()) {
				counter.setGotNum(counter.getGotNum() + 1);
				updateFlag = true;
			}
		}

		// The old status is captured so a status change alone still counts as an update, even when
		// gotNum stays the same.
		TaskStatus oldStatus = this.getStatus();
		if (this.isReachAllDest()) {
			this.onTaskCanFinish();
		} else {
			// A fall-back destination that stopped being met takes a CAN_FINISH task back to
			// ACCEPTED.
			if (counter.canStatusBack() && oldStatus == TaskStatus.CAN_FINISH) {
				this.updateStatus(TaskStatus.ACCEPTED);
			}
		}
		TaskStatus newStatus = this.getStatus();

		// gotNum can also change inside isReachAllDest for fall-back counters, so the before/after
		// comparison catches changes the increment branch did not make.
		if (countMap != null && (oldGotNum != counter.getGotNum() || oldStatus != newStatus)) {
			updateFlag = true;
		}
		if (updateFlag) {
			// If auto-finish already moved the task to FINISHED, the record-change hook is not
			// fired.
			if (newStatus != TaskStatus.FINISHED) {
				onUpdateRecordMap();
			}
		}
		return updateFlag;
	}

	/**
	 * 检测是否达成全部目标
	 * 
	 * @return
	 */
	public boolean isReachAllDest() {
		// Returns false for an empty destination list, because the flag starts false and the loop
		// never runs.
		boolean flag = false;
		List<IQuestDestination> dests = this.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			flag = false;
			DestType destType = dest.getDestType();
			Object instKey = dest.getInstKey();
			if (this.recordMap.get(destType) != null) {
				// 检测是否真的达成，若真正达成目标，使用dest的evaluate方法，返回true
				DestCounter destCounter = this.recordMap.get(destType).get(instKey);
				if (destCounter != null) {
					flag = destCounter.getDest().evaluate(this);
					// Side effect: fall-back counters are resynced from their destination, but
					// only for destinations checked before the loop stops at the first unmet one.
					if (destCounter.canStatusBack()) {
						destCounter.setGotNum(destCounter.getDestGotNum(this));
					}
				}
			}
			if (!flag) {
				break;
			}
		}

		return flag;
	}

	/**
	 * 是否已经完成任务
	 * 
	 * @return
	 */
	public boolean hasFinished() {
		if (this.status == TaskStatus.FINISHED) {
			return true;
		}
		return false;
	}

	/**
	 * The status is stored before the hook runs, so updateStatusImpl already sees the new value.
	 */
	public final void updateStatus(TaskStatus taskStatus) {
		this.setStatus(taskStatus);
		updateStatusImpl(taskStatus);
	}

	/**
	 * 状态变更后的具体操作
	 * 
	 * @param taskStatus
	 */
	public abstract void updateStatusImpl(TaskStatus taskStatus);

	/**
	 * 目标记录变化后的操作
	 */
	protected abstract void onUpdateRecordMap();

	/**
	 * 当任务可以完成时的操作
	 */
	protected void onTaskCanFinish() {
		// Only an ACCEPTED, valid task moves to CAN_FINISH, so calling this again on a CAN_FINISH
		// or FINISHED task does nothing.
		if (!this.isTaskValid()) {
			return;
		}
		if (this.getStatus() != TaskStatus.ACCEPTED) {
			return;
		}
		this.updateStatus(TaskStatus.CAN_FINISH);
		// Auto-finish runs the full finish path at once, including the rewards; checkEndNpc does
		// not require the end NPC area for auto-finish templates.
		if (this.getTemplate().isAutoFinish()) {
			this.onFinishTask();
		}
	}

	public boolean canAcceptTask() {
		if (!this.isTaskValid()) {
			return false;
		}
		// INIT, GIVEUP and any other non-active, valid status may be accepted again.
		if (this.getStatus() == TaskStatus.CAN_FINISH || this.getStatus() == TaskStatus.FINISHED
				|| this.getStatus() == TaskStatus.ACCEPTED) {
			return false;
		} else {
			final QuestTemplate questTemplate = this.getTemplate();
			if (questTemplate != null && !this.getTemplate().isAutoAccept()
					&& this.getOwnerHuman() != null) {
				// The area check applies only to Human owners of non-auto-accept templates whose
				// start NPC id is positive.
				if (questTemplate.getStartNpc() > 0) {
					// 人物须在起始NPC所在区域内
					Point point = Globals
							.getTemplateCacheService()
							.getMapTemplateCache()
							.getNpcPoint(questTemplate.getStartNpcMapId(),
									questTemplate.getStartNpc());
					if (!Globals.getMapService().isInArea(this.getOwnerHuman(),
							questTemplate.getStartNpcMapId(), point.x, point.y)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public boolean canFinishTask() {
		if (!this.isTaskValid()) {
			return false;
		}
		if (this.getStatus() != TaskStatus.CAN_FINISH) {
			return false;
		}
		return true;
	}

	/**
	 * 当接受任务时调用
	 */
	protected final boolean onAcceptTask(boolean noticeClient) {
		// Each destination's init runs in list order; the first failure aborts while the status is
		// still unchanged, but destinations already initialised are not undone.
		if (!canAcceptTask()) {
			return false;
		}
		// 目标初始化
		List<IQuestDestination> dests = this.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			boolean dFlag = dest.init(this);
			if (!dFlag) {
				return false;
			}
		}
		// The client and reporting are told before the immediate completion check, so a task whose
		// goals are already met is announced as accepted and then moved to CAN_FINISH.
		this.updateStatus(TaskStatus.ACCEPTED);
		if (this.getOwnerHuman() != null) {
			if (noticeClient) {
				this.getOwnerHuman().sendMessage(new GCAcceptQuest(this.getQuestId()));
			}
			Globals.getReyunService().reportQuest(this.getOwnerHuman().getPlayer(), this);
		}

		// Goals may already be met at accept time, so they are checked right away instead of
		// waiting for the first increaseOne.
		if (this.isReachAllDest()) {
			this.onTaskCanFinish();
		}
		boolean flag = onAcceptTaskImpl();
		return flag;
	}

	public final boolean onAcceptTask() {
		return onAcceptTask(true);
	}

	public final boolean onAcceptTaskNotNotice() {
		return onAcceptTask(false);
	}

	/**
	 * 接受任务力附加操作
	 * 
	 * @return
	 */
	public boolean onAcceptTaskImpl() {
		return true;
	}

	public boolean checkEndNpc() {
		boolean flag = true;
		final QuestTemplate questTemplate = this.getTemplate();
		// Returns true for auto-finish templates, non-Human owners, or an end NPC id of 0 or less.
		if (questTemplate != null && !questTemplate.isAutoFinish() && this.getOwnerHuman() != null) {
			if (questTemplate.getEndNpc() > 0) {
				// 人物须在结束NPC所在区域内
				Point point = Globals.getTemplateCacheService().getMapTemplateCache()
						.getNpcPoint(questTemplate.getEndNpcMapId(), questTemplate.getEndNpc());
				if (!Globals.getMapService().isInArea(this.getOwnerHuman(),
						questTemplate.getEndNpcMapId(), point.x, point.y)) {
					flag = false;
				}
			}
		}
		return flag;
	}

	/**
	 * 遂行任务完成后调用
	 */
	public final boolean onFinishTask() {
		// Rewards are only paid from CAN_FINISH, which is then replaced by FINISHED, so a second
		// call returns false and cannot pay twice.
		if (!canFinishTask()) {
			return false;
		}
		// 完成任务需在结束NPC所在区域
		if (!checkEndNpc()) {
			Loggers.questLogger.error("human not in end npc area!questId=" + this.getQuestId());
			return false;
		}

		// 遂行任务中任务完成确认前的方法
		boolean dFlag = onFinishTaskAddition();
		if (!dFlag) {
			return false;
		}

		// The status is set before the rewards are given, so a failed reward is only logged and
		// the task still stays FINISHED.
		this.updateStatus(TaskStatus.FINISHED);
		// 任务发奖
		giveTaskReward();

		if (this.getOwnerHuman() != null) {
			Globals.getReyunService().reportQuest(this.getOwnerHuman().getPlayer(), this);
			Globals.getDataEyeService().finishTaskLog(this.getOwnerHuman(), this);
		}
		// The task's result is the subclass hook's result, even though the task is already
		// finished and rewarded at this point.
		return onFinishTaskImpl();
	}

	/**
	 * 遂行附加操作
	 * 
	 * @return
	 */
	protected boolean onFinishTaskAddition() {
		boolean flag = true;
		List<IQuestDestination> dests = this.getTemplate().getQuestDestList();
		for (IQuestDestination dest : dests) {
			// The bitwise &= calls every destination's onFinishTask even after one has returned
			// false.
			flag &= dest.onFinishTask(this);
		}
		return flag;
	}

	protected void giveTaskReward() {
		// Both rewards are keyed by the character id, so they work whether or not the player is
		// online.
		if (this.getOwnerHuman() != null) {
			giveBaseReward(this.getOwnerHuman().getCharId());
			giveConditionReward(this.getOwnerHuman().getCharId());
		}
	}

	protected void giveBaseReward(long roleId) {
		Reward baseReward = Globals.getRewardService().createReward(roleId,
				this.getTemplate().getRewardId(), "taskId = " + this.getQuestId());
		boolean giveRewardFlag = false;
		// 完成任务的时候，如果人物在线，发送Reward，不在线则走OfflineRewardService的接口处理
		if (Globals.getTeamService().isPlayerOnline(roleId)) {
			Human human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
			giveRewardFlag = Globals.getRewardService().giveReward(human, baseReward, true);
		} else {
			giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
					OfflineRewardType.TASK, baseReward, "");

		}
		// A failure is only logged, and nothing is retried.
		if (!giveRewardFlag) {
			// 发奖失败，记录日志
			Loggers.questLogger
					.error("#AbstractTask#onFinishTask#ERROR!giveBaseReward failed!humanId="
							+ roleId + ";rewardId=" + this.getTemplate().getRewardId());
		}

	}

	protected void giveConditionReward(long roleId) {
		/**
		 * 此处按性别、职业取条件奖励
		 */
		if (this.getTemplate().hasConditionReward()) {
			Sex sex = null;
			JobType job = null;
			Human human = null;
			if (Globals.getTeamService().isPlayerOnline(roleId)) {
				human = Globals.getOnlinePlayerService().getPlayer(roleId).getHuman();
				sex = human.getSex();
				job = human.getJobType();
			} else {
				UserSnap userSnap = Globals.getOfflineDataService().getUserSnap(roleId);
				sex = userSnap.getHumanSex();
				job = userSnap.getHumanJobType();
			}
			// Offline players' sex and job come from their stored snapshot.
			int index = calculateArrayIndex(sex, job);
			// 下标越界时不予发放奖励
			if (index >= 0 && index < this.getTemplate().getRewardIdOnCondition().size()) {
				Integer rewardId = this.getTemplate().getRewardIdOnCondition().get(index);
				Reward condReward = Globals.getRewardService().createReward(roleId, rewardId,
						"taskId=" + this.getQuestId());
				boolean giveRewardFlag = false;
				if (human != null) {
					giveRewardFlag = Globals.getRewardService().giveReward(human, condReward, true);
				} else {
					giveRewardFlag = Globals.getOfflineRewardService().sendOfflineReward(roleId,
							OfflineRewardType.TASK, condReward, "");
				}
				if (!giveRewardFlag) {
					// 发奖失败，记录日志
					Loggers.questLogger
							.error("#AbstractTask#onFinishTask#ERROR!giveConditionReward failed!humanId="
									+ roleId + ";rewardId=" + rewardId);
				}
			} else {
				Loggers.questLogger
						.error("#AbstractTask#onFinishTask#ERROR!conditionReward search failed!humanId="
								+ roleId + ";TaskId=" + this.getTemplate().getId());
			}
		}
	}

	/**
	 * 计算数组下标
	 * 
	 * @param sex
	 * @param jobType
	 * @return
	 */
	private static Integer calculateArrayIndex(Sex sex, JobType jobType) {
		int sexIndex = 0;
		int jobIndex = 0;
		// 当前有四个职业的任务
		int sexStride = 4;
		switch (sex) {
		case MALE: {
			sexIndex = 2;
			break;
		}
		case FEMALE: {
			sexIndex = 1;
			break;
		}
		default:
			break;
		}
		switch (jobType) {
		case XIAKE: {
			jobIndex = 1;
			break;
		}
		case CIKE: {
			jobIndex = 2;
			break;
		}
		case SHUSHI: {
			jobIndex = 3;
			break;
		}
		case XIUZHEN: {
			jobIndex = 4;
			break;
		}
		default: {
			break;
		}
		}
		// Lays out the list as four jobs per sex, with female first: FEMALE+XIAKE is 4*0+1-1=0,
		// FEMALE+XIUZHEN is 3, MALE+XIAKE is 4*1+1-1=4, and MALE+XIUZHEN is 7. An unmatched sex
		// gives 4*(-1)+job-1, which is negative.
		return (sexStride * (sexIndex - 1) + jobIndex - 1);
	}

	/**
	 * 遂行任务完成后的方法，可用作处理特殊遂行的方法
	 * 
	 * @return
	 */
	protected boolean onFinishTaskImpl() {
		return true;
	}

	public boolean canGiveUpTask() {
		// Only active tasks can be given up; the stored progress is left as it is.
		if (this.getStatus() == TaskStatus.ACCEPTED || this.getStatus() == TaskStatus.CAN_FINISH) {
			return true;
		}
		return false;
	}

	/**
	 * 放弃任务时调用
	 */
	public final boolean onGiveUpTask() {
		if (!canGiveUpTask()) {
			return false;
		}
		// The status changes before logging and the subclass hook, so the hook sees GIVEUP.
		this.updateStatus(TaskStatus.GIVEUP);
		if (this.getOwnerHuman() != null) {
			Globals.getDataEyeService().giveupTaskLog(this.getOwnerHuman(), this);
		}
		return onGiveupTaskImpl();
	}

	protected boolean onGiveupTaskImpl() {
		return true;
	}

	public boolean isGiveup() {
		if (this.status == TaskStatus.GIVEUP) {
			return true;
		}
		return false;
	}

	public boolean isDoing() {
		if (this.status == TaskStatus.ACCEPTED || this.status == TaskStatus.CAN_FINISH) {
			return true;
		}
		return false;
	}

	public boolean isTaskValid() {
		if (this.getStatus() == TaskStatus.INVALID) {
			return false;
		}

		return true;
	}

	/**
	 * 获取当前Quest的ID
	 * 
	 * @return
	 */
	public int getQuestId() {
		// Returns 0 when no template is set, for example after the no-argument constructor.
		if (this.template != null) {
			return template.getId();
		}
		return 0;
	}

	/**
	 * 根据当前Quest所含的内容，构建QuestInfo对象
	 * 
	 * @return
	 */
	public QuestInfo buildQuestInfo() {
		QuestInfo questInfo = new QuestInfo();
		questInfo.setQuestId(template.getId());
		int gotNum = 0;
		List<IQuestDestination> dests = this.template.getQuestDestList();
		for (IQuestDestination iq : dests) {
			gotNum = this.getCount(iq.getDestType(), iq.getInstKey());
			// A destination that evaluates as met reports its required number, whatever the stored
			// count says.
			if (iq.evaluate(this)) {
				gotNum = iq.getRequiredNum();
			}
			questInfo.setDestGotNum(gotNum);
			questInfo.setDestReqNum(iq.getRequiredNum());
		}

		// 当任务为已接取状态时候，进行判断，如果任务目标已经达到，需改变任务状态
		if (getStatus() == TaskStatus.ACCEPTED && this.isReachAllDest()) {
			// Building the info can itself move the task to CAN_FINISH, or auto-finish it and pay
			// the rewards, before the status is read below.
			this.onTaskCanFinish();
		}

		questInfo.setQuestStatus(this.getStatus().getOrder());
		return questInfo;
	}

	/**
	 * 对未接取的任务，创建其QuestInfo
	 * 
	 * @param questId
	 *            任务Id
	 * @param taskStatus
	 *            任务状态
	 * @return
	 */
	public static QuestInfo buildNotAcceptQuestInfo(int questId, TaskStatus taskStatus) {
		// Carries only the id and status, with no destination counts.
		QuestInfo info = new QuestInfo();
		info.setQuestId(questId);
		info.setQuestStatus(taskStatus.getOrder());
		return info;
	}

}
