/*
 * Keeps the server's activity definitions, each player's per-activity records and an index from
 * event types to activities, all in memory. It loads them from the database at start-up. Player
 * events and finished targets go through the index to each activity's per-player data model. A
 * player record is registered and saved only when that model reports a change. A timed
 * checkActivity starts and ends activities, and when one ends, all of its entries are removed from
 * the maps. GM calls create, edit, enable and force-end activities by changing the persisted
 * object and marking it modified.
 */
package com.elsabex.lj.gameserver.goodactivity;

import com.google.common.collect.Maps;
import com.elsabex.lj.common.InitializeRequired;
import com.elsabex.lj.common.LogReasons;
import com.elsabex.lj.common.constants.Loggers;
import com.elsabex.lj.common.model.goodactivity.GoodActivityInfo;
import com.elsabex.lj.core.util.JsonUtils;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.core.uuid.UUIDType;
import com.elsabex.lj.db.model.GoodActivityEntity;
import com.elsabex.lj.db.model.GoodActivityUserEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.func.FuncDef;
import com.elsabex.lj.gameserver.func.FuncDef.FuncTypeEnum;
import com.elsabex.lj.gameserver.goodactivity.activity.AbstractGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.GoodActivityDef;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.BuyMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.DayTotalChargeActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.EveryCostActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.LevelMoneyActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.LevelUpActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.NormalTotalChargeActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.SevenDayLoginActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalChargeBuyActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.TotalCostActivity;
import com.elsabex.lj.gameserver.goodactivity.activity.impl.VipLevelActivity;
import com.elsabex.lj.gameserver.goodactivity.msg.GoodActivityMsgBuilder;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityPO;
import com.elsabex.lj.gameserver.goodactivity.persistance.GoodActivityUserPO;
import com.elsabex.lj.gameserver.goodactivity.template.GoodActivityBaseTemplate;
import com.elsabex.lj.gameserver.goodactivity.useractivity.AbstractUserGoodActivity;
import com.elsabex.lj.gameserver.goodactivity.userdatamodel.AbstractGoodActivityUserDataModel;
import com.elsabex.lj.gameserver.human.Human;
import com.elsabex.lj.gameserver.human.event.Event;
import com.elsabex.lj.gameserver.human.event.EventType;
import com.elsabex.lj.gameserver.player.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONObject;

public class GoodActivityService implements InitializeRequired {
	/** 全服活动定义 */
	protected Map<Long, AbstractGoodActivity> activityMap = Maps.newTreeMap();

	/** 事件与活动的入口 */
	protected Map<EventType, Set<Long>> eventToActivityMap = Maps
			.newHashMap();

	/** 玩家参加的活动记录(charId->activityId->userActivity) */
	protected Map<Long, Map<Long, AbstractUserGoodActivity>> userActivityMap = Maps
			.newHashMap();

	/** 活动的玩家列表(activityId->userActivityList) */
	protected Map<Long, List<AbstractUserGoodActivity>> userJoinActivityMap = Maps
			.newHashMap();

	@Override
	public void init() {
		// Activities must be loaded first, because loadAllUserActivity finds each record's
		// activity in activityMap and drops records whose activity is absent.
		loadAllActivity();
		loadAllUserActivity();
	}

	/**
	 * 加载全服活动
	 */
	protected void loadAllActivity() {
		List<GoodActivityEntity> activityEntityList = Globals.getDaoService()
				.getGoodActivityDao().loadAllEntity();
		GoodActivityDef.GoodActivityType activityType;
		for (GoodActivityEntity entity : activityEntityList) {
			// Rows whose type resolves to null, or whose closed flag is above zero, are never put
			// in memory. Their player rows are then skipped too.
			activityType = GoodActivityDef.GoodActivityType.valueOf(entity
					.getActivityType());
			if (activityType == null) {
				continue;
			}
			if (entity.getIsClosed() > 0) {
				continue;
			}
			GoodActivityPO goodActivityPO = new GoodActivityPO();
			goodActivityPO.fromEntity(entity);
			// buildGoodActivity also registers the activity's event binding, so the event index is
			// filled before the activity is added to activityMap.
			AbstractGoodActivity activity = buildGoodActivity(activityType,
					goodActivityPO);
			addActivity(activity);
		}
	}

	/**
	 * 加载所有玩家参加的活动
	 */
	protected void loadAllUserActivity() {
		List<GoodActivityUserEntity> userEntityList = Globals.getDaoService()
				.getGoodActivityUserDao().loadAllEntity();
		for (GoodActivityUserEntity userEntity : userEntityList) {
			long activityId = userEntity.getActivityId();
			AbstractGoodActivity activity = getGoodActivity(activityId);
			// Missing activities are those closed, of unknown type, or otherwise not loaded; their
			// player rows stay in the database but get no in-memory record.
			if (activity == null) {
				continue;
			}
			if (userEntity.getDeleted() != 0) {
				continue;
			}
			// The record is built by the activity itself, then given a PO filled from the row. It
			// is registered directly, with no new UUID, unlike onUserJoinActivity which creates a
			// fresh PO.
			AbstractUserGoodActivity userGoodActivity = activity
					.buildUserGoodActivity(userEntity.getCharId());
			GoodActivityUserPO userPO = new GoodActivityUserPO(
					userGoodActivity);
			userPO.fromEntity(userEntity);
			userGoodActivity.setGoodActivityUserPO(userPO);
			addToMapOnUserJoinActivity(userGoodActivity);
		}
	}

	/** 获取玩家所有参加过的活动 */
	protected Map<Long, AbstractUserGoodActivity> getUserActivityMap(long uuid) {
		// Returns null, not an empty map, for a player who has never been registered in any
		// activity, so every caller checks for null.
		return userActivityMap.get(uuid);
	}

	/** 获取玩家参加过的活动 */
	public AbstractUserGoodActivity getUserActivity(long uuid, long activityId) {
		Map<Long, AbstractUserGoodActivity> userActivityMap = getUserActivityMap(uuid);
		if (userActivityMap != null) {
			return userActivityMap.get(activityId);
		}
		return null;
	}

	/** 获取事件对应的活动列表 */
	protected Set<Long> getActivitySetByEvent(EventType eventType) {
		return eventToActivityMap.get(eventType);
	}

	/** 添加活动与事件的映射 */
	protected void addActivityToEventMap(AbstractGoodActivity activity) {
		// A null activity is tolerated here because buildGoodActivity returns null for a type its
		// switch does not handle.
		if (activity == null) {
			return;
		}
		EventType eventType = activity.getBindEventType();
		if (eventType == null) {
			return;
		}
		Set<Long> activityIdSet;
		activityIdSet = getActivitySetByEvent(eventType);
		// The set for an event type is created lazily on the first activity bound to it; a HashSet
		// makes re-adding the same id harmless.
		if (activityIdSet == null) {
			activityIdSet = new HashSet<Long>();
			eventToActivityMap.put(eventType, activityIdSet);
		}
		activityIdSet.add(activity.getId());
	}

	public List<AbstractUserGoodActivity> getJoinActivityUserList(
			long activityId) {
		// May return null when nobody has joined, or after the activity's entry was cleared at its
		// end.
		return userJoinActivityMap.get(activityId);
	}

	public boolean hasAnyUserInActivity(long activityId) {
		boolean flag = false;
		List<AbstractUserGoodActivity> userList;

		userList = getJoinActivityUserList(activityId);
		// Both null and an empty list count as no participants.
		if (userList != null && !userList.isEmpty()) {
			flag = true;
		}

		return flag;
	}

	protected Map<Long, AbstractGoodActivity> getAllActivityMap() {
		return activityMap;
	}

	public AbstractGoodActivity getGoodActivity(long activityId) {
		return activityMap.get(activityId);
	}

	protected void addActivity(AbstractGoodActivity activity) {
		// A later put with the same id replaces the earlier activity object in the map.
		activityMap.put(activity.getId(), activity);
	}

	/**
	 * 打开活动面板
	 *
	 * @param human
	 * @param func
	 *            大类
	 */
	public void openGoodActivityPanel(final Human human,
			final FuncTypeEnum func) {
		// The list is sent even when empty, so the client always gets an answer for the category
		// it opened.
		List<GoodActivityInfo> activityInfoList = getActivityInfoList(human,
				func);
		human.sendMessage(GoodActivityMsgBuilder.buildGCGoodActivityList(func,
				activityInfoList));
		if (activityInfoList.isEmpty()) {
			return;
		}
	}

	/**
	 * 获取玩家对应的活动信息
	 *
	 * @param human
	 * @param func
	 *            大类
	 * @return
	 */
	public List<GoodActivityInfo> getActivityInfoList(final Human human,
			final FuncTypeEnum func) {
		long charId = human.getCharId();
		List<GoodActivityInfo> activityInfoList = new ArrayList<>();
		for (AbstractGoodActivity activity : getAllActivityMap().values()) {
			// A null func means no category filter, so every activity type is considered.
			if(func!=null){
				if(activity.getGoodActivityType().getFuncType() != func){
					continue;
				}
			}
			// The filters run in this order: category, opening state, eligibility, then the hide
			// check, which may look at the player's record (null if never joined).
			if (!activity.isOpening()) { // 跳过未开始
				continue;
			}
			if (!activity.canUserJoin(charId)) { // 跳过没有资格的
				continue;
			}
			if (activity.needHide(getUserActivity(charId, activity.getId()))) { // 跳过隐藏的活动
				continue;
			}
			activityInfoList.add(buildGoodActivityInfo(human, activity));
		}
		return activityInfoList;
	}

	public GoodActivityInfo buildGoodActivityInfo(Human human,
			AbstractGoodActivity activity) {
		// The player's UUID is used as the id for bonus and target lookups here, while
		// getActivityInfoList filters with getCharId.
		long charId = human.getUUID();
		GoodActivityInfo info = new GoodActivityInfo();
		info.setActivityId(activity.getId());
		info.setTypeId(activity.getGoodActivityType().getIndex());
		info.setIcon(activity.getIcon());
		info.setName(activity.getName());
		info.setDesc(activity.getDesc());
		info.setLogList(activity.getLogList().toArray(new String[0]));
		info.setNameIcon(activity.getNameIcon());
		info.setTitleIcon(activity.getTitleIcon());
		info.setStartTime(activity.getStartTime());
		info.setEndTime(activity.getEndTime());
		// Boolean states are sent as 1 or 0; for example a new activity with an unclaimed bonus
		// gets isNew=1 and hasUnGotBonus=1.
		info.setIsNew(activity.isNew() ? 1 : 0);
		info.setHasUnGotBonus(activity.hasBonus(charId) ? 1 : 0);
		info.setCountDownTime(activity.getCountDownTime());
		info.setCountDownTimeDesc(activity.getCountDownTimeDesc());
		info.setSelfInfo(activity.getSelfInfo(human));
		info.setTargetInfo(activity.getTargetJsonStr(charId));
		info.setShowTargetType(activity.getShowTargetType());
		info.setIsRecentOpen(activity.isRecentOpen() ? 1 : 0);
		info.setIsRecentClose(activity.isRecentClose() ? 1 : 0);
		info.setNeedHide(activity.needHide(getUserActivity(charId,
				activity.getId())) ? 1 : 0);
		return info;
	}

	/**
	 * 刷新某个活动信息
	 *
	 * @param human
	 * @param activityId
	 * @return
	 */
	public GoodActivityInfo getActivityInfo(final Human human, int activityId) {
		// The int id widens to long for the map lookup.
		AbstractGoodActivity activity = getGoodActivity(activityId);
		if (activity == null || !activity.isOpening()) {
			// A missing or not-opening activity yields an empty info object rather than null, so
			// the caller can always build a reply.
			return new GoodActivityInfo();
		}
		return buildGoodActivityInfo(human, activity);
	}

	/**
	 * 活动结束对内存的清理
	 *
	 * @param activity
	 */
	protected void clearFromMapOnActivityEnd(AbstractGoodActivity activity,String source) {
		// Only memory is touched here: player entries are dropped from both maps and the activity
		// from activityMap and the event index. The player records' onDelete is not called on this
		// path.
		long endActivityId = activity.getId();
		// 清空参与该活动的玩家（所有）
		if (userJoinActivityMap.get(endActivityId) != null) {
			for (AbstractUserGoodActivity userActivity : userJoinActivityMap
					.get(endActivityId)) {
				long charId = userActivity.getCharId();
				Map<Long, AbstractUserGoodActivity> userMap = userActivityMap
						.get(charId);
				// Each removed player entry is logged one at a time, so the logs show which
				// records were dropped when the activity ended.
				if (userMap != null && userMap.containsKey(endActivityId)) {
					userMap.remove(endActivityId);
					Globals.getLogService().sendGoodActivityLog(
							null,
							LogReasons.GoodActivityLogReason.USER_DATE_DEL,
							"userActivity=" + userActivity, endActivityId,
							activity.getTplId(), 0, 0);
				}
			}
			// The participant list is removed after the loop, not inside it, so the list is not
			// changed while it is being iterated.
			userJoinActivityMap.remove(endActivityId);
		}
		// 清空缓存中的活动定义
		activityMap.remove(endActivityId);
		// 从eventToActivityMap中移除
		Set<Long> eventActivitySet = eventToActivityMap.get(activity
				.getBindEventType());
		if (eventActivitySet != null) {
			eventActivitySet.remove(endActivityId);
		}
		Globals.getLogService().sendGoodActivityLog(
				null,
				LogReasons.GoodActivityLogReason.ACTIVITY_END,
				source,
				endActivityId,
				activity.getTplId(), 0, 0);
	}

	// ===========================================================================================
	/**
	 * 登陆时要检测
	 *
	 * @param human
	 */
	public void onPlayerLogin(final Human human) {
		FuncDef.FuncTypeEnum func = FuncDef.FuncTypeEnum.GOOD_ACTIVITY;
		// Players whose activity function is not open get neither auto-join nor the list push.
		if(!Globals.getFuncService().hasOpenedFunc(human, func)){
			return;
		}
		// 检测所有活动是否要加入
		boolean joinFlag = false;
		for (AbstractGoodActivity activity : getAllActivityMap().values()) {
			if (!activity.isOpening()) {
				continue;
			}
			// 检测自动加入
			joinFlag |= checkAutoJoinActivity(human, activity);
		}
		if (joinFlag) {
			// 通知功能变化
			Globals.getFuncService().onFuncChanged(human,
					FuncTypeEnum.GOOD_ACTIVITY);
		}
		// 下发当前开启的活动
		List<GoodActivityInfo> activityInfoList = getActivityInfoList(human,func);
		// Unlike openGoodActivityPanel, login skips the message when no activity is visible.
		if (!activityInfoList.isEmpty()) {
			human.sendMessage(GoodActivityMsgBuilder.buildGCGoodActivityList(func,
					activityInfoList));
		}
	}

	/**
	 * 检测自动加入
	 *
	 * @param human
	 * @param activity
	 * @return 是否自动加入
	 */
	public boolean checkAutoJoinActivity(final Human human,
			AbstractGoodActivity activity) {
		// The function check repeats the one in onPlayerLogin because this method is public and
		// can be called from elsewhere.
		if(!Globals.getFuncService().hasOpenedFunc(human, FuncDef.FuncTypeEnum.GOOD_ACTIVITY)){
			return false;
		}
		if (!activity.needAutoJoin()) {
			return false;
		}
		long charId = human.getCharId();
		if (!activity.canUserJoin(charId)) {
			return false;
		}
		boolean updateFlag = false;
		AbstractUserGoodActivity userGoodActivity = getUserActivity(charId,
				activity.getId());
		// An existing record is not re-registered here, but it is saved when it reports an update.
		if (userGoodActivity != null) {
			updateFlag = userGoodActivity.getUserDataModel().autoJoin(human);
			if (updateFlag) {
				userGoodActivity.getUserDataModel().save();
			}
		} else {
			// For a player without a record, a fresh unregistered record is built. If autoJoin
			// reports no change it is dropped, so nothing is stored or saved.
			userGoodActivity = buildUserGoodActivity(charId, activity);
			updateFlag = userGoodActivity.getUserDataModel().autoJoin(human);
			if (updateFlag) {
				// Registering comes before save because onUserJoinActivity attaches the newly
				// created PO that save works with.
				onUserJoinActivity(userGoodActivity);
				userGoodActivity.getUserDataModel().save();
			}
		}
		return updateFlag;
	}

	/**
	 * 直接达成某个活动的某个目标
	 *
	 * @param charId
	 * @param activity
	 * @param targetId
	 * @return
	 */
	public AbstractUserGoodActivity directReachTargetOfActivity(long charId,
			AbstractGoodActivity activity, int targetId) {
		// This path does not check isOpening, so a target can be reached on an activity that has
		// not started yet, as long as the function is open and the player may join.
		if (!Globals.getFuncService().hasOpenedFunc(charId,
				FuncDef.FuncTypeEnum.GOOD_ACTIVITY)) {
			return null;
		}
		if (!activity.canUserJoin(charId)) {
			return null;
		}
		AbstractUserGoodActivity userGoodActivity = getUserActivity(charId,
				activity.getId());
		// Unlike the event path, the record is registered before the data model is touched,
		// whether or not reaching the target changes anything.
		if (userGoodActivity == null) {
			userGoodActivity = buildUserGoodActivity(charId, activity);
			onUserJoinActivity(userGoodActivity);
		}
		userGoodActivity.getUserDataModel().directReachTarget(targetId);

		// The function-change notice goes only to players found online; offline players get the
		// change with no message.
		Player player = Globals.getOnlinePlayerService().getPlayer(charId);
		if (player != null && player.getHuman() != null) {
			Globals.getFuncService().onFuncChanged(player.getHuman(),
					FuncDef.FuncTypeEnum.GOOD_ACTIVITY);
		}
		return userGoodActivity;
	}

	/** 构建特定玩家的独有活动 */
	protected AbstractUserGoodActivity buildUserGoodActivity(long charId,
			AbstractGoodActivity activity) {
		AbstractUserGoodActivity userActivity = getUserActivity(charId,
				activity.getId());
		// Returns the registered record when one exists. Otherwise it returns a new one that is
		// not yet in any map and has no PO until onUserJoinActivity is called.
		if (userActivity != null) {
			return userActivity;
		}
		AbstractUserGoodActivity userGoodActivity = activity
				.buildUserGoodActivity(charId);
		return userGoodActivity;
	}

	/**
	 * 玩家参与某个活动时，创建对应的玩家活动数据
	 *
	 * @param userGoodActivity
	 * @return 传入的玩家活动对象
	 */
	protected AbstractUserGoodActivity onUserJoinActivity(
			AbstractUserGoodActivity userGoodActivity) {
		long charId = userGoodActivity.getCharId();
		long activityId = userGoodActivity.getGoodActivity().getId();
		// Calling again for an already registered player and activity returns at once, so the
		// event path can call this on every update without creating a second PO.
		if (getUserActivity(charId, activityId) != null) {
			return userGoodActivity;
		}
		// The PO must be set before the record is added to the maps, so every registered record
		// created at runtime has a persistence object.
		GoodActivityUserPO userPO = createGoodActivityUserPO(userGoodActivity);
		userGoodActivity.setGoodActivityUserPO(userPO);
		addToMapOnUserJoinActivity(userGoodActivity);
		return userGoodActivity;
	}

	/**
	 * 当玩家参加某个活动时，加入缓存
	 *
	 * @param userGoodActivity
	 */
	protected void addToMapOnUserJoinActivity(
			AbstractUserGoodActivity userGoodActivity) {
		long charId = userGoodActivity.getCharId();
		long activityId = userGoodActivity.getGoodActivity().getId();
		Map<Long, AbstractUserGoodActivity> userMap = userActivityMap
				.get(charId);
		if (userMap == null) {
			userMap = new HashMap<Long, AbstractUserGoodActivity>();
			userActivityMap.put(charId, userMap);
		}
		// The duplicate check guards both maps together: a record goes into the participant list
		// only when it is newly added to the player's map, so the list never holds two entries for
		// one player.
		if (!userMap.containsKey(activityId)) {
			userMap.put(activityId, userGoodActivity);
			List<AbstractUserGoodActivity> userActivityList = userJoinActivityMap
					.get(activityId);
			if (userActivityList == null) {
				userActivityList = new ArrayList<AbstractUserGoodActivity>();
				userJoinActivityMap.put(activityId, userActivityList);
			}
			userActivityList.add(userGoodActivity);
		}
	}

	/**
	 * 删除参与该活动的所有玩家数据
	 *
	 * @param activity
	 */
	public void clearAllJoinedUserData(AbstractGoodActivity activity) {
		long activityId = activity.getId();
		List<AbstractUserGoodActivity> userActivityList = getJoinActivityUserList(activityId);
		if (userActivityList != null && !userActivityList.isEmpty()) {
			// Each record is deleted through onDelete and taken out of the player's map, and the
			// whole participant list is dropped afterwards. The activity itself stays in
			// activityMap and the event index.
			for (AbstractUserGoodActivity userGoodActivity : userActivityList) {
				removeUserGoodActivity(userGoodActivity);
			}
		}
		if (userJoinActivityMap.containsKey(activityId)) {
			userJoinActivityMap.remove(activityId);
		}
	}

	/**
	 *  移除玩家活动数据和缓存中的映射
	 */
	protected void removeUserGoodActivity(
			AbstractUserGoodActivity userGoodActivity) {
		long activityId = userGoodActivity.getGoodActivity().getId();
		long charId = userGoodActivity.getCharId();
		// onDelete runs before the map removal, while the record is still reachable from the
		// player's map.
		userGoodActivity.onDelete();
		// Expects the player's map to exist, which holds for any record that came from the
		// participant list, since registration creates that map first.
		if(userActivityMap.get(charId).containsKey(activityId)){
			userActivityMap.get(charId).remove(activityId);
		}
	}

	/** 为玩家活动数据创建新的持久化对象 */
	protected GoodActivityUserPO createGoodActivityUserPO(
			AbstractUserGoodActivity userGoodActivity) {
		// The PO starts as not in the database with a new UUID of the user type. Create and update
		// times are both set to the same now. It is activated and marked modified so the
		// persistence layer writes it as a new row.
		GoodActivityUserPO userPO = new GoodActivityUserPO(userGoodActivity);
		userPO.setInDb(false);
		userPO.setDbId(Globals.getUUIDService().getNextUUID(
				UUIDType.GOOD_ACTIVITY_USER));
		userPO.setCharId(userGoodActivity.getCharId());
		userPO.setActivityId(userGoodActivity.getGoodActivity().getId());
		long now = Globals.getTimeService().now();
		userPO.setCreateTime(now);
		userPO.setLastUpdateTime(now);

		userPO.active();
		userPO.setModified();

		return userPO;
	}

	/**
	 * 玩家有重大动作时
	 *
	 * @param human
	 * @param event
	 */
	public void onPlayerDoSth(final Human human, Event<?> event) {
		if (!Globals.getFuncService().hasOpenedFunc(human,
				FuncDef.FuncTypeEnum.GOOD_ACTIVITY)) {
			return;
		}
		// The UUID is the key for the player-record lookups below and for building new records.
		long uuid = human.getUUID();
		EventType eventType = event.getType();
		Set<Long> eventActivitySet = getActivitySetByEvent(eventType);
		if (eventActivitySet == null) { // 没有活动关注该事件
			return;
		}
		AbstractGoodActivity activity;
		AbstractUserGoodActivity userGoodActivity;
		AbstractGoodActivityUserDataModel userDataModel;
		boolean updateFlag; // 是否有达到条件
		boolean funcFlag = false; // 是否通知功能变化
		for (Long activityId : eventActivitySet) {
			activity = getGoodActivity(activityId);
			if (activity == null) {
				continue;
			}
			if (!activity.isOpening()) { // 跳过未开始或已结束的
				continue;
			}
			if (!activity.canUserJoin(uuid)) { // 跳过不能参加的
				continue;
			}
			userGoodActivity = getUserActivity(uuid, activityId);
			// A new record is built only as a candidate; it joins the maps and is saved only if
			// the data model reports the event changed it.
			if (userGoodActivity == null) {
				userGoodActivity = buildUserGoodActivity(uuid, activity);
			}
			userDataModel = userGoodActivity.getUserDataModel();
			// isCareEvent lets a model ignore event types it is bound to but not interested in,
			// before any state change is tried.
			if (userDataModel.isCareEvent(event)) {
				updateFlag = userDataModel.onPlayerDoEvent(event);
				if (updateFlag) {
					onUserJoinActivity(userGoodActivity);
					// 存DB
					userGoodActivity.getUserDataModel().save();
					funcFlag = true;
				}
			}
		}

		if (funcFlag) {
			// 通知功能变化
			Globals.getFuncService().onFuncChanged(human,
					FuncTypeEnum.GOOD_ACTIVITY);
		}
	}

	/**
	 * 玩家完成某个目标时，检查其参加的活动
	 *
	 * @param charId
	 * @param goodActivityId
	 * @param finishTargetId
	 */
	public void onFinishTarget(long charId, long goodActivityId, int finishTargetId){
		// A zero charId or target id is treated as no input and ignored.
		if(charId ==0 || finishTargetId == 0){
			return;
		}
		if(getUserActivityMap(charId) == null || getUserActivityMap(charId).isEmpty()){
			return;
		}
		boolean funcFlag = false; // 是否通知功能变化
		AbstractGoodActivity activity;
		AbstractUserGoodActivity userGoodActivity;
		AbstractGoodActivityUserDataModel userDataModel;
		boolean updateFlag;
		// Only activities the player has already joined are checked. A finished target therefore
		// never creates a new record here, unlike the event path.
		Set<Long> goodActivitySet = getUserActivityMap(charId).keySet();
		for(Long activityId : goodActivitySet){
			activity = getGoodActivity(activityId);
			if(activity == null){
				continue;
			}
			// The cheap pre-target test runs first, so most joined activities are skipped before
			// the opening and eligibility checks.
			if(!activity.isPreTargetId(finishTargetId)){
				continue;
			}
			if(!activity.isOpening()){
				continue;
			}
			if(!activity.canUserJoin(charId)){
				continue;
			}
			userGoodActivity = getUserActivity(charId, activityId);
			if(userGoodActivity == null){
				continue;
			}
			userDataModel = userGoodActivity.getUserDataModel();
			if(userDataModel == null){
				continue;
			}
			// The model both checks and applies the change. Saving is left to the model, since
			// this method never calls save.
			updateFlag = userDataModel.checkOnFinishTarget(activityId, finishTargetId);
			if (updateFlag) {
				funcFlag = true;
			}
		}
		if (funcFlag) {
			// 通知功能变化
			if(Globals.getTeamService().isPlayerOnline(charId)) {
				Player player = Globals.getOnlinePlayerService().getPlayer(charId);
				Globals.getFuncService().onFuncChanged(player.getHuman(),
						FuncTypeEnum.GOOD_ACTIVITY);
			}
		}

	}

	// ===========================================================================================
	/**
	 * 领取奖励
	 *
	 * @param human
	 * @param activityId
	 * @param bonusIndex
	 *            领奖信息
	 */
	public void giveBonus(final Human human, final long activityId,
			int bonusIndex) {
		long charId = human.getUUID();
		AbstractUserGoodActivity userActivity = getUserActivity(charId,
				activityId);
		// Bonuses can only be claimed for an activity the player has already joined; a missing
		// record ends the request silently.
		if (userActivity == null) {
			return;
		}
		AbstractGoodActivity activity = userActivity.getGoodActivity();
		if (activity == null || !activity.isOpening()) {
			return;
		}
		// A bonus index with no target unit is rejected before any eligibility check, so
		// out-of-range indexes from the client do nothing.
		if(activity.getTargetUnit(bonusIndex) == null){
			return;
		}

		// 服务端检查能否领奖
		if (!activity.canGiveBonus(userActivity, bonusIndex, false, human, true)) {
			return;
		}

		// 通用领取奖励
		boolean flag = userActivity.getGoodActivity().giveBonus(userActivity,
				bonusIndex, false, human);
		// A failed give after a passed check is only logged. The refreshed info, function notice
		// and bonus log below are still sent.
		if (!flag) {
			Loggers.goodActivityLogger
					.error(new StringBuilder(
							"#GoodActivityService#giveBonus#return false!")
							.append("charId=").append(charId)
							.append(";activityId=").append(activityId)
							.append(";bonusIndex=").append(bonusIndex)
							.toString());
		}

		// The update message carries the activity's own category and freshly built info, so the
		// client sees the post-claim state of this one activity.
		human.sendMessage(GoodActivityMsgBuilder.buildGCGoodActivityUpdate(
				activity.getGoodActivityType().getFuncType(),
				buildGoodActivityInfo(human, activity)));

		Globals.getFuncService().onFuncChanged(human,
				FuncDef.FuncTypeEnum.GOOD_ACTIVITY);

		Globals.getLogService().sendGoodActivityLog(
				human,
				LogReasons.GoodActivityLogReason.GIVE_BONUS,
				"",
				activityId,
				activity.getTplId(), 0,
				bonusIndex);
	}

	// ===========================================================================================
	/**
	 * 定时检查所有活动 开始，结束，周期 等
	 */
	public void checkActivity() {
		// One now value is used for every activity in this pass, so all start and end tests
		// compare against the same moment.
		long now = Globals.getTimeService().now();
		List<AbstractGoodActivity> closedSet = new ArrayList<AbstractGoodActivity>();
		for (AbstractGoodActivity activity : getAllActivityMap().values()) {
			try {
				// Activities not marked available are skipped entirely: they neither start nor end
				// and are not cleared, even if their end time has passed.
				if (!activity.getGoodActivityPO().isAvailable()) { // 跳过还没准备好的活动啊
					continue;
				}
				// Closed or force-ended activities go straight to cleanup without onActivityEnd,
				// since their end handling is done elsewhere.
				if (activity.getGoodActivityPO().getIsClosed() > 0
						|| activity.getGoodActivityPO().isForceEnd()) { // 跳过已关闭的
					closedSet.add(activity);
					continue;
				}
				// End is tested before start. An activity whose start and end have both passed is
				// ended without ever being started. For example, start 100, end 200 and now 250
				// runs onActivityEnd only, while now 150 on an unstarted activity runs
				// onActivityStart.
				if (activity.getEndTime() <= now) { // 活动结束
					activity.onActivityEnd();
					closedSet.add(activity);
				} else if (!activity.isStarted()
						&& activity.getStartTime() <= now) { // 活动开始
					activity.onActivityStart();
				} else if (activity.isStarted()) { // 活动周期
					activity.checkGiveUnGotRewardPeriod();
				}
			} catch (Exception e) { // 不影响后面的活动检测
				e.printStackTrace();
				Loggers.goodActivityLogger.error(new StringBuilder(
						"#GoodActivityService#checkActivity#ERROR!").append(
						"e=").append(e.getMessage()).append(";")
						.append("activityId=").append(activity.getId())
						.toString());
			}
		} // end of for
		// Cleanup is deferred to this second loop because clearFromMapOnActivityEnd removes from
		// activityMap. Removing while iterating its values would throw
		// ConcurrentModificationException.
		for (AbstractGoodActivity activity : closedSet) {
			// 活动结束，清内存
			clearFromMapOnActivityEnd(activity,"checkActivity");
		}
	}

	// ===========================================================================================
	/** gm */
	/**
	 * gm后台创建活动
	 *
	 * @param goodActivityTplId
	 * @param startTime
	 * @param endTime
	 * @param isAvailable
	 * @return
	 */
	public AbstractGoodActivity createActivity(int goodActivityTplId,
			long startTime, long endTime, boolean isAvailable, String name, String desc,
			int nameIcon, int titleIcon, Set<Integer> serverIdSet) {
		GoodActivityBaseTemplate activityTpl = Globals.getTemplateCacheService()
				.get(goodActivityTplId, GoodActivityBaseTemplate.class);
		if (activityTpl == null) {
			Loggers.goodActivityLogger
					.error(new StringBuilder(
							"#GoodActivityService#createActivity#")
							.append("activityTpl not exist!").append(
									"goodActivityTplId=").append(
									goodActivityTplId).toString());
			return null;
		}
		long now = Globals.getTimeService().now();
		// The start must be positive and the end must be both in the future and after the start.
		// For example, with now 1000, start 500 and end 900 is rejected, but start 500 and end
		// 1500 is accepted even though the start has passed.
		if (startTime <= 0 || endTime <= now || endTime <= startTime) {
			Loggers.goodActivityLogger
					.error(new StringBuilder(
							"#GoodActivityService#createActivity#")
							.append(
									"startTime or endTime is invalid!").append(
									"goodActivityTplId=").append(
									goodActivityTplId).append(";startTime=")
							.append(startTime).append(";endTime=").append(
									endTime).toString());
			return null;
		}
		// 检查服务器ID设置是否有效
		Set<Integer> validServerIdSet = Globals.getServerIdSet();
		// A null or empty server set is rejected outright. Otherwise every given id must be one of
		// this process's server ids, and the first unknown id fails the whole call.
		if (serverIdSet == null || serverIdSet.isEmpty()) {
			Loggers.goodActivityLogger.error(new StringBuilder(
					"#GoodActivityService#createActivity#")
					.append("serverIdSet is invalid!").append(
							"goodActivityTplId=").append(goodActivityTplId)
							.toString());
			return null;
		}
		for (Integer serverId : serverIdSet) {
			if (validServerIdSet.contains(serverId)) {
				continue;
			}
			Loggers.goodActivityLogger.error(new StringBuilder(
					"#GoodActivityService#createActivity#")
					.append("serverIdSet is invalid!")
					.append("goodActivityTplId=").append(goodActivityTplId)
					.append(";").append("startTime=").append(startTime)
					.append(";").append("endTime=").append(endTime).append(";")
					.append("serverIdSet=").append(serverIdSet).append(";")
					.append("validServerIdSet=").append(validServerIdSet)
					.toString());
			return null;
		}
		// 为空时用模板
		if (name == null || name.equalsIgnoreCase("")) {
			name = activityTpl.getName();
			Loggers.goodActivityLogger.warn(new StringBuilder(
					"#GoodActivityService#createActivity#")
					.append("name or desc invalid!").append(
							"goodActivityTplId=").append(goodActivityTplId)
							.append(";").append("name=").append(name)
							.append(";").append("desc=").append(desc)
							.toString());
		}
		if (desc == null || desc.equalsIgnoreCase("")) {
			desc = activityTpl.getDesc();
			Loggers.goodActivityLogger.warn(new StringBuilder(
					"#GoodActivityService#createActivity#")
					.append("name or desc invalid!").append(
							"goodActivityTplId=").append(goodActivityTplId)
							.append(";").append("name=").append(name)
							.append(";").append("desc=").append(desc)
							.toString());
		}
		// 检查完成
		GoodActivityPO goodActivityPO = createGoodActivityPO(activityTpl,
				startTime, endTime, isAvailable, name, desc, nameIcon,
				titleIcon, serverIdSet);
		// The type comes from the template, so the concrete activity class follows the template
		// id. buildGoodActivity also binds the event before the activity is added to the map.
		AbstractGoodActivity activity = buildGoodActivity(
				activityTpl.getActivityType(), goodActivityPO);
		addActivity(activity);
		Loggers.goodActivityLogger.info(new StringBuilder(
				"#GoodActivityService#createActivity#ok.").append(
				"goodActivityTplId=").append(goodActivityTplId)
				.append(";Id=").append(goodActivityPO.getId()).toString());

		return activity;
	}

	/**
	 * gm后台 设置某个活动是否可用
	 *
	 * @param activityId
	 * @param isAvailable
	 * @return 是否正常修改
	 */
	public boolean updateActivityAvailableState(long activityId,
			boolean isAvailable) {
		AbstractGoodActivity activity = getGoodActivity(activityId);
		if (activity == null || activity.getGoodActivityPO() == null) {
			return false;
		}
		GoodActivityPO activityPO = activity.getGoodActivityPO();
		// Returns false when the state already matches, so a repeated call does not mark the PO
		// modified again.
		if (activityPO.isAvailable() == isAvailable) {
			return false;
		}
		activity.getGoodActivityPO().setIsAvailable(
				isAvailable ? GoodActivityDef.GoodActivityStatus.OPENED
						.getIndex()
						: GoodActivityDef.GoodActivityStatus.CLOSED.getIndex());
		activityPO.setModified();
		return true;
	}

	/**
	 * gm后台 强制关闭某个活动
	 *
	 * @param activityId
	 * @return 是否正常修改
	 */
	public boolean gmClose(long activityId) {
		AbstractGoodActivity activity = getGoodActivity(activityId);
		if (activity == null || activity.getGoodActivityPO() == null) {
			return false;
		}
		GoodActivityPO activityPO = activity.getGoodActivityPO();
		// Action is taken only when the closed flag equals the CLOSED status index. The activity
		// is then ended and marked modified but stays in the maps until the timed check or a
		// force-end clears it.
		if (activityPO.getIsClosed() == GoodActivityDef.GoodActivityStatus.CLOSED
				.getIndex()) {
			activity.onActivityEnd();
			activity.getGoodActivityPO().setModified();
			Loggers.goodActivityLogger.warn(new StringBuilder(
					"#GoodActivityService#gmClose#activity is closed!").append(
					"activityId=").append(activity.getId()).toString());
			return true;
		}
		return false;
	}

	/**
	 * gm后台 强制关闭所有活动
	 */
	public void gmCloseAllActivity() {
		// gmClose does not remove anything from activityMap itself, which is what allows calling
		// it while iterating the map's values.
		for (AbstractGoodActivity activity : getAllActivityMap().values()) {
			gmClose(activity.getId());
		}
		Loggers.goodActivityLogger
				.warn("#GoodActivityService#gmCloseAllActivity#end");
	}

	/**
	 * gm后台创建或编辑活动
	 *
	 * @param activityStr
	 * @return
	 */
	public AbstractGoodActivity gmCreateOrUpdateGoodActivity(String activityStr) {
		// The JSON uses numeric string keys, with the field meaning given in the comment on each
		// read. A missing id or an id of 0 or less means create.
		JSONObject json = JSONObject.fromObject(activityStr);
		long id = JsonUtils.getLong(json, "1"); // id
		int tplId = JsonUtils.getInt(json, "4"); // 模板表格id
		int isAvailableInt = JsonUtils.getInt(json, "7"); // 是否生效
		long startTime = JsonUtils.getLong(json, "2"); // 开始时间
		long endTime = JsonUtils.getLong(json, "3"); // 结束时间
		String name = JsonUtils.getString(json, "5"); // 活动名
		String desc = JsonUtils.getString(json, "6"); // 活动描述
		int nameIcon = JsonUtils.getInt(json, "8"); // 活动名图标
		int titleIcon = JsonUtils.getInt(json, "9"); // 标题图标

		boolean isAvailable = isAvailableInt > 0;

		AbstractGoodActivity activity = getGoodActivity(id);
		// An unknown id also creates a new activity, which gets a fresh UUID, not the id that was
		// sent. The new activity targets every server id of this process.
		if (id <= 0 || activity == null) { // 增加活动
			Set<Integer> serverIdSet = Globals.getServerIdSet();
			activity = createActivity(tplId, startTime, endTime, isAvailable,
					name, desc, nameIcon, titleIcon, serverIdSet);
		} else {
			GoodActivityPO activityPO = activity.getGoodActivityPO();
			// Editing is allowed only while the activity is not available and its closed flag is
			// 0; otherwise the unchanged activity is returned and the refusal is logged.
			if (activityPO.isAvailable()
					|| activityPO.getIsClosed() != 0) {
				Loggers.goodActivityLogger
						.error(new StringBuilder(
								"#GoodActivityService#gmCreateOrUpdateGoodActivity#")
								.append("current state can not update!").append(
										"Id=").append(activity.getId()).append(
										";isAvailable=").append(
										activity.getGoodActivityPO()
												.isAvailable())
								.append(";isClosed=").append(
										activity.getGoodActivityPO()
												.getIsClosed()).toString());
				// 当前状态不允许修改
				return activity;
			}
			// The name and description read above are not applied on this path. Only the template
			// id, availability, times and icons are written.
			activityPO.setActivityTplId(tplId);
			activityPO.setIsAvailable(isAvailable ? GoodActivityDef.GoodActivityStatus.OPENED
					.getIndex()
					: GoodActivityDef.GoodActivityStatus.CLOSED.getIndex());
			activityPO.setStartTime(startTime);
			activityPO.setNameIcon(nameIcon);
			activityPO.setTitleIcon(titleIcon);
			// The last refresh time is reset to the new start, matching what createGoodActivityPO
			// sets for a new activity.
			activityPO.setLastRefreshTime(startTime);
			activityPO.setEndTime(endTime);
			activityPO.setModified();
		}
		return activity;
	}

	/**
	 * gm后台活动有效性设置
	 *
	 * @param activityStr
	 * @return
	 */
	public boolean gmGoodActivityAvailable(String activityStr) {
		boolean flag = false;
		JSONObject json = JSONObject.fromObject(activityStr);
		long id = JsonUtils.getLong(json, "1"); // id
		AbstractGoodActivity activity = getGoodActivity(id);
		if (id > 0 && activity != null) {
			GoodActivityPO activityPO = activity.getGoodActivityPO();
			// Enabling proceeds only for an activity that is not yet available and whose closed
			// flag equals the CLOSED status index; any other state is logged and left as is.
			if (activityPO.isAvailable()
					|| activityPO.getIsClosed() != GoodActivityDef.GoodActivityStatus.CLOSED
							.getIndex()) {
				Loggers.goodActivityLogger.error(new StringBuilder(
						"#GoodActivityService#gmGoodActivityAvailable#")
						.append("current state can not update!")
						.append("Id=").append(activity.getId())
						.append(";isAvailable=")
						.append(activity.getGoodActivityPO().isAvailable())
						.append(";").append("isClosed=")
						.append(activity.getGoodActivityPO().getIsClosed())
						.toString());
			} else {
				activityPO
						.setIsAvailable(GoodActivityDef.GoodActivityStatus.OPENED
								.getIndex());
				activityPO.setModified();
				flag = true;
			}
		} else {
			Loggers.goodActivityLogger.error(new StringBuilder(
					"#GoodActivityService#gmGoodActivityAvailable#").append(
					"activity not exist!").append("id=").append(id)
					.toString());
		}
		return flag;
	}

	/**
	 * gm后台活动强制结束
	 *
	 * @param activityStr
	 * @return
	 */
	public boolean gmGoodActivityForceEnd(String activityStr) {
		boolean flag = false;
		JSONObject json = JSONObject.fromObject(activityStr);
		long id = JsonUtils.getLong(json, "1"); // id
		AbstractGoodActivity activity = getGoodActivity(id);
		if (id > 0 && activity != null) {
			long now = Globals.getTimeService().now();
			GoodActivityPO activityPO = activity.getGoodActivityPO();
			// Force-end proceeds only when the closed flag equals the CLOSED status index. The
			// close time is stamped with now, both flags are set to the OPENED index, and the
			// activity is cleared from memory at once instead of waiting for checkActivity.
			if (activityPO.getIsClosed() == GoodActivityDef.GoodActivityStatus.CLOSED
					.getIndex()) {
				activityPO.setCloseTime(now);
				activityPO
						.setIsForceEnd(GoodActivityDef.GoodActivityStatus.OPENED
								.getIndex());
				activityPO
						.setIsClosed(GoodActivityDef.GoodActivityStatus.OPENED
								.getIndex());
				activityPO.setModified();
				clearFromMapOnActivityEnd(activity,"gmGoodActivityForceEnd");
				flag = true;
				Loggers.goodActivityLogger.warn(new StringBuilder(
						"#GoodActivityService#gmGoodActivityForceEnd#").append(
						"activity is force end!").append("id=").append(id)
						.toString());
			} else {
				Loggers.goodActivityLogger.error(new StringBuilder(
						"#GoodActivityService#gmGoodActivityForceEnd#").append(
						"activity is not opened,not need force end!").append(
						"Id=").append(activity.getId()).append(";isAvailable=")
						.append(activity.getGoodActivityPO().isAvailable())
						.append(";").append("isClosed=").append(
								activity.getGoodActivityPO().getIsClosed())
						.toString());
			}
		} else {
			Loggers.goodActivityLogger.error(new StringBuilder(
					"#GoodActivityService#gmGoodActivityForceEnd#").append(
					"activity not exist!").append("id=").append(id).toString());
		}
		return flag;
	}

	/**
	 * gm后台重置所有未领奖的周期性活动
	 */
	public void gmRefreshAllPeriodActivity() {
		for (AbstractGoodActivity activity : getAllActivityMap().values()) {
			// Only activities that report a need for unclaimed-reward periods change. Their last
			// refresh time moves to one TimeUtils.DAY before now, for example 2 DAY becomes 1 DAY
			// with now at 2 DAY.
			if (activity.needGiveUnGotRewardPeriod()) {
				activity.updateLastRefreshTime(Globals.getTimeService().now()
						- TimeUtils.DAY);
			}
		}
	}

	// ===========================================================================================
	/** 功能的构建方法 */
	/**
	 * 创建对应的活动数据
	 *
	 * @param activityType 活动类型
	 * @param goodActivityPO
	 * @return
	 *
	 */
	protected AbstractGoodActivity buildGoodActivity(
			GoodActivityDef.GoodActivityType activityType,
			GoodActivityPO goodActivityPO) {
		AbstractGoodActivity activity = null;
		// Each supported type maps to exactly one implementation built around the same PO. An
		// unhandled type leaves the activity null.
		switch (activityType) {
		case NORMAL_TOTAL_CHARGE: // 普通累充榜
			activity = new NormalTotalChargeActivity(goodActivityPO);
			break;
		case DAY_TOTAL_CHARGE: // 每日累充
			activity = new DayTotalChargeActivity(goodActivityPO);
			break;
		case TOTAL_CHARGE_BUY: // 累充换购
			activity = new TotalChargeBuyActivity(goodActivityPO);
			break;
		case LEVEL_UP: // 升级活动
			activity = new LevelUpActivity(goodActivityPO);
			break;
		case BUY_MONEY: // 购买绑金
			activity = new BuyMoneyActivity(goodActivityPO);
			break;
		case LEVEL_MONEY: // 等级领钱
			activity = new LevelMoneyActivity(goodActivityPO);
			break;
		case VIP_LEVEL: // vip充值
			activity = new VipLevelActivity(goodActivityPO);
			break;
		case TOTAL_COST: // 消费送卡
			activity = new TotalCostActivity(goodActivityPO);
			break;
		case EVERY_COST: // 每次消费送卡
			activity = new EveryCostActivity(goodActivityPO);
			break;
		case SEVEN_LOGIN: // 七天登入送道具
			activity = new SevenDayLoginActivity(goodActivityPO);
			break;
		default:
			break;
		}
		// 添加活动到事件缓存中
		addActivityToEventMap(activity);
		return activity;
	}

	/** 创建POJO */
	protected GoodActivityPO createGoodActivityPO(
			GoodActivityBaseTemplate activityTpl, long startTime, long endTime,
			boolean isAvailable, String name, String desc, int nameIcon,
			int titleIcon, Set<Integer> serverIdSet) {
		// The activity PO starts as not in the database with a new activity UUID. Its last refresh
		// time equals its start time and its availability is stored as a status index, then it is
		// activated and marked modified so it is written as a new row.
		GoodActivityPO activityPO = new GoodActivityPO();
		activityPO.setInDb(false);
		activityPO.setId(Globals.getUUIDService().getNextUUID(
				UUIDType.GOOD_ACTIVITY));
		activityPO.setActivityTplId(activityTpl.getId());
		activityPO.setActivityType(activityTpl.getGoodActivityType());
		activityPO.setStartTime(startTime);
		activityPO.setEndTime(endTime);
		activityPO.setLastRefreshTime(startTime);
		activityPO.setIsAvailable(isAvailable ? GoodActivityDef.GoodActivityStatus.OPENED
				.getIndex()
				: GoodActivityDef.GoodActivityStatus.CLOSED.getIndex());
		activityPO.setActivityName(name);
		activityPO.setActivityDesc(desc);
		activityPO.setNameIcon(nameIcon);
		activityPO.setTitleIcon(titleIcon);
		activityPO.setServerIdSet(serverIdSet);

		activityPO.active();
		activityPO.setModified();

		return activityPO;
	}

	/**
	 * 把事件分发给关注它的已开启活动
	 *
	 * @param event
	 */
	public void onTriggerEvent(Event<?> event) {
		// Unlike onPlayerDoSth, this path has no player, function check or per-player record. Each
		// opening activity that the index lists for this event type receives the event directly.
		EventType eventType = event.getType();
		Set<Long> eventActivitySet = getActivitySetByEvent(eventType);
		if (eventActivitySet == null) { // 没有活动关注该事件
			return;
		}
		AbstractGoodActivity activity;
		for (Long activityId : eventActivitySet) {
			// Ended activities are removed from the event index during cleanup, so ids found here
			// normally still have an activity in activityMap.
			activity = getGoodActivity(activityId);
			if (!activity.isOpening()) { // 跳过未开始或已结束的
				continue;
			}
			activity.onTriggerEvent(event);
		}
	}

	// ===========================================================================================

	/**
	 * 是否有可领取的奖励
	 *
	 * @param human
	 * @param func
	 * @return
	 */
	public boolean hasBonus(final Human human, FuncTypeEnum func) {
		boolean flag = false;
		long charId = human.getUUID();
		AbstractUserGoodActivity userActivity;
		Map<Long, AbstractUserGoodActivity> userMap = getUserActivityMap(charId);
		if (userMap != null && !userMap.isEmpty()) {

			// Only activities the player has joined are checked, filtered by category, a present
			// data model and current eligibility.
			for (Iterator<AbstractUserGoodActivity> it = userMap.values().iterator(); it
					.hasNext();) {

				userActivity = it.next();
				if (userActivity.getGoodActivity().getGoodActivityType().getFuncType() != func) {
					continue;
				}
				if (userActivity.getUserDataModel() == null) {
					// 没有玩家数据时跳过
					continue;
				}
				if (!userActivity.getGoodActivity().canUserJoin(charId)) {
					continue;
				}
				// 找到有奖励的活动即可结束
				flag |= userActivity.getUserDataModel().hasBonus();
				if (flag) {
					break;
				}
			}
		}
		return flag;
	}

}
