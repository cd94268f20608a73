/*
 * Server-wide event activity built from a persisted record and its target templates. It decides
 * whether a player may claim a target and pays the claim out. The constructor keeps each template
 * whose activity id matches this record and turns it into a target unit through the subclass
 * hooks. Per-player progress comes from the good activity service as an AbstractUserGoodActivity.
 * canGiveBonus is the gate, and giveBonus performs the claim. When the activity ends, or on a new
 * day for subclasses that opt in, unclaimed rewards that need no cost are mailed to participants.
 */
package com.elsabex.lj.gameserver.goodactivity.activity;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.common.event.GoodActivityFinishTargetEvent;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.target.AbstractGoodActivityTargetUnit;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityBaseTemplate;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityTargetTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.mail.MailDef;
import com.elsabex.lj.gameserver.reward.Reward;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * 全服精彩活动：时间、状态、目标列表，以及领奖的判断和发放
 */
public abstract class AbstractGoodActivity {
	/** 保留的日志条数 */
	private static final int MAX_LOG_NUM = 20;

	/**
	 * Persisted state of the activity; the times, name, closed flag, server set and refresh time
	 * are all read from it.
	 */
	private final GoodActivityPO goodActivityPO;
	/** 目标id -> 目标 */
	private final Map<Integer, AbstractGoodActivityTargetUnit> targetMap = new LinkedHashMap<Integer, AbstractGoodActivityTargetUnit>();
	/** 活动日志，如获奖记录 */
	private final LinkedList<String> logList = new LinkedList<String>();
	/** 是否已开始 */
	private boolean started;

	public AbstractGoodActivity(GoodActivityPO goodActivityPO) {
		// Assigned before the loop because getTplId, which runs inside the loop, reads this
		// record. The LinkedHashMap keeps template order, and two templates with the same target
		// id leave only the later one.
		this.goodActivityPO = goodActivityPO;
		for (GoodActivityTargetTemplate tpl : Globals.getTemplateCacheService().getAll(getTargetTplClass()).values()) {
			if (tpl.getActivityTplId() == getTplId()) {
				AbstractGoodActivityTargetUnit unit = buildTargetUnit(tpl);
				targetMap.put(unit.getTargetId(), unit);
			}
		}
	}

	/** 活动类型 */
	public abstract GoodActivityDef.GoodActivityType getGoodActivityType();

	/** 目标模板的类 */
	protected abstract Class<? extends GoodActivityTargetTemplate> getTargetTplClass();

	/** 由目标模板构建目标 */
	protected abstract AbstractGoodActivityTargetUnit buildTargetUnit(GoodActivityTargetTemplate tpl);

	/** 为玩家构建活动数据 */
	public abstract AbstractUserGoodActivity buildUserGoodActivity(long charId);

	public GoodActivityPO getGoodActivityPO() {
		return goodActivityPO;
	}

	public GoodActivityBaseTemplate getTemplate() {
		return Globals.getTemplateCacheService().get(getTplId(), GoodActivityBaseTemplate.class);
	}

	public long getId() {
		return goodActivityPO.getId();
	}

	public int getTplId() {
		return goodActivityPO.getActivityTplId();
	}

	public String getName() {
		return goodActivityPO.getActivityName();
	}

	public String getDesc() {
		return goodActivityPO.getActivityDesc();
	}

	public String getIcon() {
		return getTemplate().getIcon();
	}

	public int getNameIcon() {
		return goodActivityPO.getNameIcon();
	}

	public int getTitleIcon() {
		return goodActivityPO.getTitleIcon();
	}

	public long getStartTime() {
		return goodActivityPO.getStartTime();
	}

	public long getEndTime() {
		return goodActivityPO.getEndTime();
	}

	public int getShowTargetType() {
		return getTemplate().getShowTargetType();
	}

	public List<String> getLogList() {
		return logList;
	}

	/** 添加一条日志，只保留最近的若干条 */
	public void addLog(String log) {
		// Newest entries go to the front, and the oldest is dropped once there are more than 20.
		// So the 21st add removes the first entry logged.
		logList.addFirst(log);
		if (logList.size() > MAX_LOG_NUM) {
			logList.removeLast();
		}
	}

	public Collection<AbstractGoodActivityTargetUnit> getTargetList() {
		return targetMap.values();
	}

	public AbstractGoodActivityTargetUnit getTargetUnit(int targetId) {
		return targetMap.get(targetId);
	}

	/** 是否有以它为前置的目标 */
	public boolean isPreTargetId(int targetId) {
		// Linear scan over all targets; returns true as soon as any target names this id as its
		// prerequisite.
		for (AbstractGoodActivityTargetUnit unit : targetMap.values()) {
			if (unit.getPreTargetId() == targetId) {
				return true;
			}
		}
		return false;
	}

	/** 关注的事件，由玩家数据模型决定 */
	public EventType getBindEventType() {
		// Builds a throwaway user activity for char id 0 only to read the event type of its data
		// model; each call creates a new one.
		return buildUserGoodActivity(0).getUserDataModel().getBindEventType();
	}

	/** 玩家登录时是否检测自动加入 */
	public boolean needAutoJoin() {
		return true;
	}

	public boolean isStarted() {
		return started;
	}

	/** 已生效、未关闭且在活动时间内 */
	public boolean isOpening() {
		long now = Globals.getTimeService().now();
		// A closed flag of 0 means the activity is still open. The time window includes the start
		// instant and excludes the end.
		return goodActivityPO.isAvailable() && goodActivityPO.getIsClosed() == 0 && getStartTime() <= now && now < getEndTime();
	}

	/** 开始不到一天 */
	public boolean isRecentOpen() {
		return Globals.getTimeService().now() - getStartTime() < TimeUtils.DAY;
	}

	/** 结束不到一天 */
	public boolean isRecentClose() {
		// Also true once the end has passed, because the difference is then negative.
		return getEndTime() - Globals.getTimeService().now() < TimeUtils.DAY;
	}

	public boolean isNew() {
		return isRecentOpen();
	}

	public long getCountDownTime() {
		// Clamped at zero after the end.
		return Math.max(0, getEndTime() - Globals.getTimeService().now());
	}

	public String getCountDownTimeDesc() {
		return Globals.getLangService().readSysLang(LangConstants.GOOD_ACTIVITY_COUNT_DOWN_TIME_DESC_DEFAULT);
	}

	/** 玩家所在的服是否参加此活动 */
	public boolean canUserJoin(long charId) {
		Human human = Globals.getHumanCacheService().getHumanOnlineOrCache(charId);
		// An empty server id set means every server takes part. A character that is neither online
		// nor cached cannot join.
		return human != null && (goodActivityPO.getServerIdSet().isEmpty()
				|| goodActivityPO.getServerIdSet().contains(human.getServerId()));
	}

	private AbstractGoodActivityUserDataModel getUserDataModel(long charId) {
		AbstractUserGoodActivity userActivity = Globals.getGoodActivityService().getUserActivity(charId, getId());
		return userActivity == null ? null : userActivity.getUserDataModel();
	}

	public boolean hasBonus(long charId) {
		AbstractGoodActivityUserDataModel model = getUserDataModel(charId);
		return model != null && model.hasBonus();
	}

	/** 玩家自己的活动数据 */
	public String getSelfInfo(Human human) {
		AbstractGoodActivityUserDataModel model = getUserDataModel(human.getCharId());
		return model == null ? "" : model.paramToJsonStr();
	}

	/**
	 * 各目标的显示数据：id、分组、进度、需要数量、状态（0未达成，1可领取，2已领取）
	 */
	public String getTargetJsonStr(long charId) {
		AbstractUserGoodActivity userActivity = Globals.getGoodActivityService().getUserActivity(charId, getId());
		JSONArray arr = new JSONArray();
		for (AbstractGoodActivityTargetUnit unit : targetMap.values()) {
			int targetId = unit.getTargetId();
			AbstractGoodActivityUserDataModel model = userActivity == null ? null : userActivity.getUserDataModel();
			JSONObject obj = new JSONObject();
			obj.put("id", targetId);
			obj.put("group", unit.getShowGroupId());
			obj.put("cur", unit.getCurNum(userActivity));
			obj.put("cur2", unit.getCurNumSecond(userActivity));
			obj.put("need", unit.getShowNeedNum());
			obj.put("need2", unit.getShowNeedNumSecond());
			// A target with an unclaimed bonus shows 1 even if it was claimed before. Only when
			// nothing is waiting does a past claim show 2, and without user data every target
			// shows 0.
			obj.put("state", model == null ? 0 : model.hasUnGiveBonus(targetId) ? 1 : model.hasGiveReward(targetId) ? 2 : 0);
			arr.add(obj);
		}
		return arr.toString();
	}

	/** 没有可做的事时隐藏：所有目标都已领奖 */
	public boolean needHide(AbstractUserGoodActivity userActivity) {
		// Never hides unless the player's data model opts in; then it hides only when every target
		// has been claimed.
		if (userActivity == null || !userActivity.getUserDataModel().needHideOnNothingToDo()) {
			return false;
		}
		for (Integer targetId : targetMap.keySet()) {
			if (!userActivity.getUserDataModel().hasGiveReward(targetId)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 能否领取目标的奖励
	 */
	public boolean canGiveBonus(AbstractUserGoodActivity userActivity, int targetId, boolean isGm, Human human, boolean notice) {
		AbstractGoodActivityTargetUnit unit = getTargetUnit(targetId);
		if (unit == null || userActivity == null) {
			return false;
		}
		// GM claims skip only the time limit. The VIP, prerequisite, condition and cost checks
		// still run, in that order.
		if (!isGm && !unit.isTimeLimitOK()) {
			return false;
		}
		if (unit.getVipLimit() != null && !Globals.getVipService().checkVipRule(userActivity.getCharId(), unit.getVipLimit())) {
			return false;
		}
		// A target with a prerequisite can be claimed only after the prerequisite's reward has
		// been claimed.
		if (unit.getPreTargetId() > 0 && !userActivity.getUserDataModel().hasGiveReward(unit.getPreTargetId())) {
			return false;
		}
		return unit.condCheck(userActivity, notice, human) && unit.isCostEnough(human, notice);
	}

	/**
	 * 发放目标的奖励：扣除花费、记录领取、发奖，并通知目标完成
	 */
	public boolean giveBonus(AbstractUserGoodActivity userActivity, int targetId, boolean isGm, Human human) {
		AbstractGoodActivityTargetUnit unit = getTargetUnit(targetId);
		AbstractGoodActivityUserDataModel model = userActivity.getUserDataModel();
		// Targets with a cost pay one unit per claim; others pay every unclaimed unit at once. For
		// example, 3 waiting units give 3 rewards merged into one delivery.
		int num = unit.isNeedCost() ? 1 : model.getUnGiveBonusNum(targetId);
		// The cost is taken here, before the claim is recorded; nothing is taken when num is zero
		// or less.
		if (num <= 0 || unit.isNeedCost() && !unit.costOnGiveBonus(human)) {
			return false;
		}
		// The claim is recorded before any reward is built, and a false result from delivery does
		// not undo it.
		model.onGiveBonus(targetId, num);
		boolean flag = true;
		if (unit.getRewardId() > 0) {
			List<Reward> rewards = new ArrayList<Reward>();
			for (int i = 0; i < num; i++) {
				rewards.add(Globals.getRewardService().createReward(human.getCharId(), unit.getRewardId(),
						"good activity " + getId() + " target " + targetId));
			}
			flag = Globals.getRewardService().giveReward(human, Globals.getRewardService().mergeReward(rewards), true);
		}
		// The special reward is given even when the normal reward returned false. The result is
		// true only if both succeeded, and the finish event fires either way.
		flag &= unit.giveSpecialReward(human, num);
		Globals.getEventService().fireEvent(new GoodActivityFinishTargetEvent(human.getCharId(), getId(), targetId));
		return flag;
	}

	public void onActivityStart() {
		started = true;
		Loggers.goodActivityLogger.info("#AbstractGoodActivity#onActivityStart#id=" + getId());
	}

	/**
	 * 活动结束：未领取的奖励以邮件发给玩家，活动标记为关闭
	 */
	public void onActivityEnd() {
		giveUnGotReward();
		// Storing a nonzero closed flag makes isOpening() return false from then on.
		goodActivityPO.setIsClosed(GoodActivityDef.GoodActivityStatus.OPENED.getIndex());
		goodActivityPO.setCloseTime(Globals.getTimeService().now());
		goodActivityPO.setModified();
	}

	/** 是否按天补发未领取的奖励 */
	public boolean needGiveUnGotRewardPeriod() {
		return false;
	}

	/**
	 * 周期检查：跨天时补发上个周期未领取的奖励
	 */
	public void checkGiveUnGotRewardPeriod() {
		long now = Globals.getTimeService().now();
		// Runs only for subclasses that opt in, and only when the last refresh fell on a different
		// day. Moving the refresh time to now limits it to once per day.
		if (needGiveUnGotRewardPeriod() && !TimeUtils.isSameDay(now, goodActivityPO.getLastRefreshTime())) {
			giveUnGotReward();
			updateLastRefreshTime(now);
		}
	}

	public void updateLastRefreshTime(long time) {
		goodActivityPO.setLastRefreshTime(time);
		goodActivityPO.setModified();
	}

	/** 把参加者已达成未领取的奖励以邮件发放 */
	protected void giveUnGotReward() {
		List<AbstractUserGoodActivity> users = Globals.getGoodActivityService().getJoinActivityUserList(getId());
		if (users == null) {
			return;
		}
		for (AbstractUserGoodActivity userActivity : users) {
			AbstractGoodActivityUserDataModel model = userActivity.getUserDataModel();
			for (AbstractGoodActivityTargetUnit unit : targetMap.values()) {
				int targetId = unit.getTargetId();
				int num = model.getUnGiveBonusNum(targetId);
				// Targets that need a cost, have no reward id or have nothing waiting are skipped,
				// so cost-based rewards are never mailed.
				if (unit.isNeedCost() || unit.getRewardId() <= 0 || num <= 0) {
					continue;
				}
				// Each unit becomes its own mail, so 2 waiting units send 2 mails carrying the
				// activity's name and description.
				model.onGiveBonus(targetId, num);
				for (int i = 0; i < num; i++) {
					Reward reward = Globals.getRewardService().createReward(userActivity.getCharId(), unit.getRewardId(),
							"good activity un got reward " + getId());
					Globals.getMailService().sendSysMail(userActivity.getCharId(), MailDef.MailType.SYSTEM, getName(),
							getDesc(), reward);
				}
			}
		}
	}

	/** 全服事件，默认不处理 */
	public void onTriggerEvent(Event<?> event) {
		// The default only logs at debug level.
		Loggers.goodActivityLogger.debug("#AbstractGoodActivity#onTriggerEvent#id=" + getId() + ";event=" + event.getType());
	}
}
