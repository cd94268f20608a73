/*
 * In-memory corps that mirrors one CorpsEntity row and owns the corps' member list, applicant
 * list, storage, buildings and recent events. loadCorpsMember needs the id that fromEntity sets,
 * and setModified has no effect until activate has made the lifecycle active. Once active, changes
 * queue the whole corps with the common scene's data updater, and toEntity rebuilds a full row
 * with buildings, events and storage written as JSON text. join, addCorpsMember, exit and
 * onDisband keep the corps service's apply and join records in step with the two member managers.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.CorpsEntity;
import com.elsabex.lj.db.model.CorpsMemberEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDbManager;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsMemberState;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.corps.CorpsService;
import com.elsabex.lj.gameserver.corps.template.CorpsUpgradeTemplate;
import com.elsabex.lj.gameserver.map.model.CorpsMainMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.json.JSONArray;

/**
 * 军团
 */
public class Corps implements PersistanceObject<Long, CorpsEntity> {

	private final LifeCycle lifeCycle;
	/**
	 * Set true by fromEntity; a corps built in memory stays false until setInDb is called.
	 */
	private boolean inDb;

	private long id;
	private String name;
	private int country;
	private int level;
	private long currExp;
	private long currFund;
	/**
	 * A stored member count kept apart from the member manager; size() and isEnough use the
	 * manager. Within this class only exit changes it, apart from the setter and fromEntity.
	 */
	private int currMemNum;
	/**
	 * Character id of the president. getCharId returns it, and checkToImpeach finds the
	 * president's member record by it.
	 */
	private long president;
	private String presidentName;
	private long creater;
	private long createDate;
	private String notice;
	private int rank;
	/** 欠费次数 */
	private int delinquentNum;
	private int weekBossLevel;
	/**
	 * Never null in memory, because fromEntity replaces a null column with an empty string.
	 */
	private String weekBossLevelReplay = "";
	private int weekBossRound;
	private int weekBossCount;
	private long weekBossUpdateTime;
	/** QQ群 */
	private String qq = "";
	/** 解散确认时间, 小于等于0表示没有在解散 */
	private long disbandConfirmDate = -1;

	/** 建筑类型 -> 建筑 */
	private Map<Integer, CorpsBuildData> buildingMap = new TreeMap<Integer, CorpsBuildData>();
	/**
	 * Holds NORMAL-state members; corpsMemberApplyManager below holds WAIT_APPLY applicants.
	 */
	private final CorpsMemberManager corpsMemberManager = new CorpsMemberManager();
	private final CorpsMemberManager corpsMemberApplyManager = new CorpsMemberManager();
	private final CorpsStorage storage = new CorpsStorage();
	/** 最近的事件, 新的在前 */
	private final LinkedList<CorpsEvent> corpsEventList = new LinkedList<CorpsEvent>();
	/**
	 * Not written by toEntity or read by fromEntity; it is only set through setMainMap.
	 */
	private CorpsMainMap mainMap;

	public Corps() {
		// The lifecycle is the handle passed to the data updater for both updates and deletes.
		this.lifeCycle = new LifeCycleImpl(this);
	}

	/**
	 * 加载军团成员和申请者, 出错时返回错误描述
	 */
	public String loadCorpsMember() {
		List<CorpsMemberEntity> list;
		try {
			// A failed query returns an error text with the corps id instead of throwing, and
			// leaves both managers untouched.
			list = CorpsDbManager.getInstance().loadCorpsMembers(id);
		} catch (Exception e) {
			return "corpsId=" + id + ";" + e;
		}
		List<CorpsMember> applies = new ArrayList<CorpsMember>();
		for (CorpsMemberEntity entity : list) {
			CorpsMember mem = new CorpsMember(this);
			mem.fromEntity(entity);
			// Each row's member is activated before any state check, including rows that end up in
			// neither list.
			mem.activate();
			// Rows in any state other than NORMAL and WAIT_APPLY are read but kept in neither
			// manager.
			if (mem.getState() == CorpsMemberState.NORMAL) {
				corpsMemberManager.add(mem);
			} else if (mem.getState() == CorpsMemberState.WAIT_APPLY) {
				applies.add(mem);
			}
		}
		for (CorpsMember mem : applies) {
			// Applicants are registered with the service's apply list only after every row is
			// read; an applicant the service refuses is also left out of this corps' apply list.
			if (Globals.getCorpsService().addApplyList(mem)) {
				corpsMemberApplyManager.add(mem);
			}
		}
		// The list is sorted once, after all members are added, rather than on each add.
		corpsMemberManager.sortCorpsMember();
		// null signals success; only a failed query produces a message.
		return null;
	}

	/**
	 * 加入申请列表, 已申请或申请数已满时返回false
	 */
	public boolean addApplyCorpsMember(CorpsMember mem) {
		// The local duplicate check runs first, so a repeat application never touches the
		// service's apply list.
		if (corpsMemberApplyManager.isInApplicantList(mem.getRoleId())) {
			return false;
		}
		if (!Globals.getCorpsService().addApplyList(mem)) {
			return false;
		}
		corpsMemberApplyManager.add(mem);
		return true;
	}

	/**
	 * 申请者正式加入军团
	 */
	public boolean join(CorpsMember mem) {
		CorpsService service = Globals.getCorpsService();
		// A player already in any corps is refused and remains in this corps' apply list.
		if (service.inCorps(mem.getRoleId())) {
			return false;
		}
		// The application is removed both here and from the service's records before the member's
		// state changes.
		corpsMemberApplyManager.remove(mem.getRoleId());
		service.deleteApplyCorpsMemberInfo(mem.getRoleId(), id);
		mem.setState(CorpsMemberState.NORMAL);
		mem.setJob(MemberJob.MEMBER);
		mem.setJoinDate(Globals.getTimeService().now());
		// The online flag depends on whether the online player service currently has the player.
		mem.setOnline(Globals.getOnlinePlayerService().getPlayer(mem.getRoleId()) != null);
		mem.setModified();
		// addCorpsMember also adds the member to the service's join records; the corps itself is
		// then queued for saving.
		addCorpsMember(mem);
		setModified();
		return true;
	}

	/**
	 * 成员直接加入(创建军团时的军团长)
	 */
	public void addCorpsMember(CorpsMember mem) {
		// Adds the member without touching its state, job or dates; callers such as join set those
		// first.
		corpsMemberManager.add(mem);
		Globals.getCorpsService().addJoinCorpsMap(mem);
	}

	/**
	 * 成员退出
	 */
	public void exit(CorpsMember mem) {
		corpsMemberManager.remove(mem.getRoleId());
		// Clamped at zero: with currMemNum already 0 the result stays 0 instead of -1.
		currMemNum = Math.max(0, currMemNum - 1);
		Globals.getCorpsService().deleteJoinCorpsMemberInfo(mem.getRoleId());
		mem.setJob(MemberJob.NONE);
		mem.setState(CorpsMemberState.NONE);
		mem.onDelete();
		setModified();
	}

	/**
	 * 军团解散: 删除全部成员、申请和军团本身
	 */
	public void onDisband() {
		CorpsService service = Globals.getCorpsService();
		// Iterates over a copy because the loop removes members from the manager it is reading.
		for (CorpsMember mem : new ArrayList<CorpsMember>(corpsMemberManager.getCorpsMemberList())) {
			corpsMemberManager.remove(mem.getRoleId());
			service.deleteJoinCorpsMemberInfo(mem.getRoleId());
			mem.onDelete();
		}
		// Applicants are cleared from memory in one step.
		corpsMemberApplyManager.clear();
		// Assigned directly rather than through setDisbandConfirmDate, so no update is queued for
		// a corps that is being deleted.
		disbandConfirmDate = -1;
		service.deleteCorpsInfo(this);
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().getCommonDataUpdater().addDelete(lifeCycle);
	}

	/**
	 * 弹劾检查: 会长长期离线时, 转给近期活跃且贡献最高的成员, 无人可接任则解散
	 */
	public void checkToImpeach() {
		CorpsMember pre = corpsMemberManager.getCorpsMemberByRoleId(president);
		// Nothing happens if the president has no member record or is online.
		if (pre == null || pre.isOnline()) {
			return;
		}
		long now = Globals.getTimeService().now();
		// Example: with ImpeachCheckDays 7 and the president logged out 5 days ago, 5 days is less
		// than 7 days, so the check stops here.
		if (now - pre.getLogoutTime() < Globals.getGameConstants().getImpeachCheckDays() * TimeUtils.DAY) {
			return;
		}
		long activeTime = Globals.getGameConstants().getImpeachValidDay() * TimeUtils.DAY;
		CorpsMember target = null;
		for (CorpsMember mem : corpsMemberManager.getCorpsMemberList()) {
			// A candidate must be online or have logged out less than ImpeachValidDay days ago;
			// the president is always skipped.
			if (mem == pre || (!mem.isOnline() && now - mem.getLogoutTime() >= activeTime)) {
				continue;
			}
			// Strict greater-than keeps the earlier member on a tie. Example with ImpeachValidDay
			// 3: A is online with 100, B logged out 2 days ago with 300, C logged out 10 days ago
			// with 900. C is skipped and B wins.
			if (target == null || mem.getTotalContribution() > target.getTotalContribution()) {
				target = mem;
			}
		}
		if (target != null) {
			Globals.getCorpsService().transferPresidentByImpeach(pre, target);
		} else if (corpsMemberManager.size() <= 1) {
			Globals.getCorpsService().disbandCorpsByImpeach(id);
		}
	}

	public void addEvent(CorpsEvent event) {
		corpsEventList.addFirst(event);
		// Trims from the old end. Example: with a maximum of 50, the 51st event removes the oldest
		// one.
		while (corpsEventList.size() > Globals.getGameConstants().getCorpsEventMaxSize()) {
			corpsEventList.removeLast();
		}
		setModified();
	}

	public List<CorpsEvent> getCorpsEventList() {
		return corpsEventList;
	}

	public void addExpByCorps(int exp) {
		// No level-up or cap is applied; the value only grows, and the corps is queued for saving.
		currExp += exp;
		setModified();
	}

	public void addFund(int fund) {
		currFund += fund;
		setModified();
	}

	/** 当前等级的升级模板 */
	public CorpsUpgradeTemplate getCorpsUpgradeTemplate() {
		return Globals.getTemplateCacheService().get(level, CorpsUpgradeTemplate.class);
	}

	/** 成员上限 */
	public int capacity() {
		CorpsUpgradeTemplate tpl = getCorpsUpgradeTemplate();
		// Returns 0 when the level has no upgrade template, and then isEnough is true even for an
		// empty corps.
		return tpl == null ? 0 : tpl.getMaxMemberNum();
	}

	/** 成员是否已满 */
	public boolean isEnough() {
		return size() >= capacity();
	}

	public int size() {
		return corpsMemberManager.size();
	}

	/**
	 * 职位是否还有空缺, 普通成员不限
	 */
	public boolean hasEnoughJobSpace(MemberJob job) {
		int limit;
		CorpsUpgradeTemplate tpl = getCorpsUpgradeTemplate();
		switch (job) {
		case MEMBER:
			return true;
		case ELITE:
			// A missing template gives a limit of 0, which refuses the job.
			limit = tpl == null ? 0 : tpl.getMaxEliteNum();
			break;
		case VICE_CHAIRMAN:
			limit = tpl == null ? 0 : tpl.getMaxViceChairmanNum();
			break;
		// Any job other than MEMBER, ELITE and VICE_CHAIRMAN has no slot here and is refused.
		default:
			return false;
		}
		int num = 0;
		for (CorpsMember mem : corpsMemberManager.getCorpsMemberList()) {
			if (mem.getJob() == job) {
				num++;
			}
		}
		// Example: the template allows 2 elites and 2 members already hold ELITE, so 2 < 2 is
		// false.
		return num < limit;
	}

	/** 副会长id, 没有时为0 */
	public long getViceChairman() {
		// Returns the first vice chairman in the manager's list order, even if the template allows
		// several.
		for (CorpsMember mem : corpsMemberManager.getCorpsMemberList()) {
			if (mem.getJob() == MemberJob.VICE_CHAIRMAN) {
				return mem.getRoleId();
			}
		}
		return 0;
	}

	public CorpsBuildData getCorpsBuildingByType(int type) {
		return buildingMap.get(type);
	}

	public void addCorpsBuildingData(int type, CorpsBuildData data) {
		// Replaces any building of the same type and does not queue a save.
		buildingMap.put(type, data);
	}

	/**
	 * This getter and getBuildingMap return the same live map, so changes made through either show
	 * up in the next toEntity.
	 */
	public Map<Integer, CorpsBuildData> getCorpsBuildingMap() {
		return buildingMap;
	}

	public Map<Integer, CorpsBuildData> getBuildingMap() {
		return buildingMap;
	}

	public void setBuildingMap(Map<Integer, CorpsBuildData> buildingMap) {
		// Swaps the map reference without calling setModified.
		this.buildingMap = buildingMap;
	}

	public void activate() {
		lifeCycle.activate();
	}

	@Override
	public void setModified() {
		// Updates are queued only while the lifecycle is active, so changes made before activate
		// are not queued.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public CorpsEntity toEntity() {
		CorpsEntity entity = new CorpsEntity();
		entity.setId(id);
		entity.setName(name);
		entity.setCountry(country);
		entity.setLevel(level);
		entity.setCurrExp(currExp);
		entity.setCurrFund(currFund);
		entity.setCurrMemNum(currMemNum);
		entity.setPresident(president);
		entity.setPresidentName(presidentName);
		entity.setCreater(creater);
		entity.setCreateDate(createDate);
		entity.setNotice(notice);
		entity.setRank(rank);
		entity.setDelinquentNum(delinquentNum);
		entity.setWeekBossLevel(weekBossLevel);
		entity.setWeekBossLevelReplay(weekBossLevelReplay);
		entity.setWeekBossRound(weekBossRound);
		entity.setWeekBossCount(weekBossCount);
		entity.setWeekBossUpdateTime(weekBossUpdateTime);
		JSONArray arr = new JSONArray();
		// Buildings are written in ascending type order because the map is a TreeMap.
		for (CorpsBuildData data : buildingMap.values()) {
			arr.add(data.toJson());
		}
		entity.setBuildings(arr.toString());
		entity.setQq(qq);
		entity.setDisbandConfirmDate(disbandConfirmDate);
		JSONArray events = new JSONArray();
		// Events are written newest first, the list's own order; fromEntity appends them in array
		// order, so the order survives a round trip.
		for (CorpsEvent event : corpsEventList) {
			events.add(event.toJson());
		}
		entity.setEvents(events.toString());
		entity.setStorage(storage.toJSON());
		return entity;
	}

	@Override
	public void fromEntity(CorpsEntity entity) {
		id = entity.getId();
		name = entity.getName();
		country = entity.getCountry();
		level = entity.getLevel();
		currExp = entity.getCurrExp();
		currFund = entity.getCurrFund();
		currMemNum = entity.getCurrMemNum();
		president = entity.getPresident();
		presidentName = entity.getPresidentName();
		creater = entity.getCreater();
		createDate = entity.getCreateDate();
		notice = entity.getNotice();
		rank = entity.getRank();
		delinquentNum = entity.getDelinquentNum();
		weekBossLevel = entity.getWeekBossLevel();
		// A null replay column becomes an empty string, matching the field's initial value.
		weekBossLevelReplay = entity.getWeekBossLevelReplay() == null ? "" : entity.getWeekBossLevelReplay();
		weekBossRound = entity.getWeekBossRound();
		weekBossCount = entity.getWeekBossCount();
		weekBossUpdateTime = entity.getWeekBossUpdateTime();
		// Clearing first makes a reload replace the earlier buildings instead of merging with
		// them.
		buildingMap.clear();
		if (entity.getBuildings() != null && !entity.getBuildings().isEmpty()) {
			JSONArray arr = JSONArray.fromObject(entity.getBuildings());
			for (int i = 0; i < arr.size(); i++) {
				CorpsBuildData data = CorpsBuildData.fromJson(id, arr.getJSONObject(i));
				// Keyed by the type stored in each entry, so if two entries share a type only the
				// last one remains.
				buildingMap.put(data.getBuildType(), data);
			}
		}
		qq = entity.getQq() == null ? "" : entity.getQq();
		// A null column becomes -1, the same value as the field's initial state.
		disbandConfirmDate = entity.getDisbandConfirmDate() == null ? -1 : entity.getDisbandConfirmDate();
		corpsEventList.clear();
		if (entity.getEvents() != null && !entity.getEvents().isEmpty()) {
			JSONArray arr = JSONArray.fromObject(entity.getEvents());
			for (int i = 0; i < arr.size(); i++) {
				corpsEventList.add(CorpsEvent.fromJson(arr.getJSONObject(i)));
			}
		}
		// Members are not restored here; loadCorpsMember reads them separately, using the id set
		// above.
		storage.fromJSON(entity.getStorage());
		// Any corps built from a row counts as already stored.
		inDb = true;
	}

	@Override
	public void setDbId(Long id) {
		this.id = id;
	}

	@Override
	public Long getDbId() {
		return id;
	}

	@Override
	public String getGUID() {
		// Example: corps id 12 gives Corps#12.
		return "Corps#" + id;
	}

	@Override
	public boolean isInDb() {
		return inDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.inDb = inDb;
	}

	@Override
	public long getCharId() {
		// The president's id is reported as the owner character id.
		return president;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	public CorpsMemberManager getCorpsMemberManager() {
		return corpsMemberManager;
	}

	public CorpsMemberManager getCorpsMemberApplyManager() {
		return corpsMemberApplyManager;
	}

	public CorpsStorage getStorage() {
		return storage;
	}

	public CorpsMainMap getMainMap() {
		return mainMap;
	}

	public void setMainMap(CorpsMainMap mainMap) {
		this.mainMap = mainMap;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public long getCurrExp() {
		return currExp;
	}

	public void setCurrExp(long currExp) {
		this.currExp = currExp;
	}

	public long getCurrFund() {
		return currFund;
	}

	public void setCurrFund(long currFund) {
		this.currFund = currFund;
	}

	public int getCurrMemNum() {
		return currMemNum;
	}

	public void setCurrMemNum(int currMemNum) {
		this.currMemNum = currMemNum;
	}

	public long getPresident() {
		return president;
	}

	public void setPresident(long president) {
		this.president = president;
	}

	public String getPresidentName() {
		return presidentName;
	}

	public void setPresidentName(String presidentName) {
		this.presidentName = presidentName;
	}

	public void setCreater(long creater) {
		this.creater = creater;
	}

	public void setCreateDate(long createDate) {
		this.createDate = createDate;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getDelinquentNum() {
		return delinquentNum;
	}

	public void setDelinquentNum(int delinquentNum) {
		this.delinquentNum = delinquentNum;
	}

	public int getWeekBossLevel() {
		return weekBossLevel;
	}

	public void setWeekBossLevel(int weekBossLevel) {
		this.weekBossLevel = weekBossLevel;
	}

	public String getWeekBossLevelReplay() {
		return weekBossLevelReplay;
	}

	public void setWeekBossLevelReplay(String weekBossLevelReplay) {
		this.weekBossLevelReplay = weekBossLevelReplay;
	}

	public int getWeekBossRound() {
		return weekBossRound;
	}

	public void setWeekBossRound(int weekBossRound) {
		this.weekBossRound = weekBossRound;
	}

	public void setWeekBossCount(int weekBossCount) {
		this.weekBossCount = weekBossCount;
	}

	public void setWeekBossUpdateTime(long weekBossUpdateTime) {
		this.weekBossUpdateTime = weekBossUpdateTime;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public long getDisbandConfirmDate() {
		return disbandConfirmDate;
	}

	public void setDisbandConfirmDate(long disbandConfirmDate) {
		this.disbandConfirmDate = disbandConfirmDate;
		// Unlike the other setters, this one queues an update itself; after using the others,
		// callers must call setModified.
		setModified();
	}
}
