/*
 * Represents a corps member or applicant as a persistent object that maps to a CorpsMemberEntity
 * through toEntity and fromEntity. The donation methods update the member's own counters and pass
 * experience up to the owning corps through addExpByCorps. Changes are queued for saving by
 * setModified, which uses the online player's data updater or, for an offline player, the common
 * scene's updater. onDelete destroys the life cycle and then hands the record to CorpsDbManager.
 */
package com.elsabex.lj.gameserver.corps.model;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.CorpsMemberEntity;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.corps.CorpsDbManager;
import com.elsabex.lj.gameserver.corps.CorpsDef.CorpsMemberState;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberAfterBattleStatus;
import com.elsabex.lj.gameserver.corps.CorpsDef.MemberJob;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.player.Player;

/**
 * 军团成员(含申请者)
 */
public class CorpsMember implements PersistanceObject<Long, CorpsMemberEntity> {

	/**
	 * setModified queues this object for saving only while this life cycle reports active;
	 * activate delegates to it.
	 */
	private final LifeCycle lifeCycle;
	/**
	 * fromEntity sets this to true, marking a record that was loaded from storage.
	 */
	private boolean inDb;
	/** 所属军团 */
	private Corps corps;

	private long id;
	private long roleId;
	private String name;
	private int level;
	private long corpsId;
	/** 当天捐献 */
	private long todayDonate;
	/** 总捐献 */
	private long totalDonate;
	/** 捐献时间 */
	private long donateDate;
	/** 转为军团的经验 */
	private long toCorpsExp;
	/** 加入(申请)时间 */
	private long joinDate;
	/** 登出时间 */
	private long logoutTime;
	/**
	 * Starts as NONE for a new object; fromEntity replaces it with the state stored by index.
	 */
	private CorpsMemberState state = CorpsMemberState.NONE;
	/** 本周帮贡 */
	private int weekContribution;
	/** 总帮贡 */
	private int totalContribution;
	/** 贡献时间 */
	private long contributeDate;
	/** 上周帮贡 */
	private int lastWeekContribution;
	/** 领取福利时间 */
	private long benifitDate;
	private PetDef.JobType petJob;
	/**
	 * Starts as NONE; setJob is the path that also notifies the corps service of a change.
	 */
	private MemberJob job = MemberJob.NONE;
	private PetDef.Sex sex;

	/** 是否在线 */
	private boolean online;
	/** 战斗结束后要处理的状态 */
	private MemberAfterBattleStatus afterBattleStatus;

	public CorpsMember(Corps corps) {
		this.corps = corps;
		this.lifeCycle = new LifeCycleImpl(this);
	}

	/**
	 * 捐献绑定货币, 按比例转为帮贡和军团经验
	 */
	public void donateBond(int num) {
		// The daily counter is reset when the previous donation was on another day, so todayDonate
		// covers only today.
		long now = Globals.getTimeService().now();
		if (!TimeUtils.isSameDay(donateDate, now)) {
			todayDonate = 0;
		}
		todayDonate += num;
		totalDonate += num;
		donateDate = now;
		// With a bond-to-contribution rate of 10 and a contribution-to-exp rate of 2, donating 5
		// adds 5 to both donate counters, 50 to the weekly and total contribution, and 100 exp to
		// the corps.
		int contri = num * Globals.getGameConstants().getBondToContributionRate();
		weekContribution += contri;
		totalContribution += contri;
		contributeDate = now;
		corps.addExpByCorps(contri * Globals.getGameConstants().getContributionToExpRate());
		setModified();
	}

	/**
	 * 经验转为军团经验
	 */
	public void donateExp(int exp) {
		// The exp goes to the corps unchanged, with no rate, and is also added to toCorpsExp.
		toCorpsExp += exp;
		corps.addExpByCorps(exp);
		setModified();
	}

	public void activate() {
		lifeCycle.activate();
	}

	/**
	 * 删除记录
	 */
	public void onDelete() {
		// The life cycle is destroyed before the record goes to CorpsDbManager for deletion;
		// setModified queues saves only while the life cycle is active.
		lifeCycle.destroy();
		CorpsDbManager.getInstance().delCorpsMember(this, true);
	}

	@Override
	public void setModified() {
		if (!lifeCycle.isActive()) {
			return;
		}
		// A save is queued whether or not the player is online; only the updater that receives it
		// differs.
		Player player = Globals.getOnlinePlayerService().getPlayer(roleId);
		if (player != null) {
			player.getDataUpdater().addUpdate(lifeCycle);
		} else {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	@Override
	public CorpsMemberEntity toEntity() {
		// online, afterBattleStatus and the corps reference are not written to the entity.
		CorpsMemberEntity entity = new CorpsMemberEntity();
		entity.setId(id);
		entity.setRoleId(roleId);
		entity.setName(name);
		// Goes through getLevel, so the saved level is the offline-data level whenever that is
		// positive.
		entity.setLevel(getLevel());
		entity.setCorpsId(corpsId);
		entity.setTodayDonate(todayDonate);
		entity.setTotalDonate(totalDonate);
		entity.setDonateDate(donateDate);
		entity.setToCorpsExp(toCorpsExp);
		entity.setJoinDate(joinDate);
		entity.setLogoutTime(logoutTime);
		entity.setCorpsMemState(state.getIndex());
		entity.setWeekyContribution(weekContribution);
		entity.setTotalContribution(totalContribution);
		entity.setContributeDate(contributeDate);
		entity.setLastWeekContribution(lastWeekContribution);
		entity.setBenifitDate(benifitDate);
		// A null pet job or sex is written as 0.
		entity.setPetJob(petJob == null ? 0 : petJob.getIndex());
		entity.setMemJob(job.getIndex());
		entity.setSex(sex == null ? 0 : sex.getIndex());
		return entity;
	}

	@Override
	public void fromEntity(CorpsMemberEntity entity) {
		id = entity.getId();
		roleId = entity.getRoleId();
		name = entity.getName();
		level = entity.getLevel();
		corpsId = entity.getCorpsId();
		// The nullable Long columns go through val, which turns null into 0; the int contribution
		// columns are read directly.
		todayDonate = val(entity.getTodayDonate());
		totalDonate = val(entity.getTotalDonate());
		donateDate = val(entity.getDonateDate());
		toCorpsExp = val(entity.getToCorpsExp());
		joinDate = val(entity.getJoinDate());
		logoutTime = val(entity.getLogoutTime());
		state = CorpsMemberState.valueOf(entity.getCorpsMemState());
		weekContribution = entity.getWeekyContribution();
		totalContribution = entity.getTotalContribution();
		contributeDate = val(entity.getContributeDate());
		lastWeekContribution = entity.getLastWeekContribution();
		benifitDate = val(entity.getBenifitDate());
		petJob = PetDef.JobType.valueOf(entity.getPetJob());
		job = MemberJob.valueOf(entity.getMemJob());
		sex = PetDef.Sex.valueOf(entity.getSex());
		// Marks the object as already stored.
		inDb = true;
	}

	private static long val(Long v) {
		return v == null ? 0 : v;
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
		// The id is joined to a fixed prefix; db id 42 gives CorpsMember#42.
		return "CorpsMember#" + id;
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
		return roleId;
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	public Corps getCorps() {
		return corps;
	}

	public void setCorps(Corps corps) {
		this.corps = corps;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** 玩家等级, 取离线数据中的最新值 */
	public int getLevel() {
		// The offline-data level wins when it is above 0; with an offline level of 0 and a stored
		// level of 35, the result is 35.
		int lv = Globals.getOfflineDataService().getUserLevel(roleId);
		return lv > 0 ? lv : level;
	}

	/** 玩家模板id */
	public int getTplId() {
		return Globals.getOfflineDataService().getUserTplId(roleId);
	}

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public long getTodayDonate() {
		return todayDonate;
	}

	public void setTodayDonate(long todayDonate) {
		this.todayDonate = todayDonate;
	}

	public long getTotalDonate() {
		return totalDonate;
	}

	public void setTotalDonate(long totalDonate) {
		this.totalDonate = totalDonate;
	}

	public void setDonateDate(long donateDate) {
		this.donateDate = donateDate;
	}

	public long getJoinDate() {
		return joinDate;
	}

	public void setJoinDate(long joinDate) {
		this.joinDate = joinDate;
	}

	public long getLogoutTime() {
		return logoutTime;
	}

	public void setLogoutTime(long logoutTime) {
		this.logoutTime = logoutTime;
	}

	public CorpsMemberState getState() {
		return state;
	}

	public void setState(CorpsMemberState state) {
		this.state = state;
	}

	public Integer getWeekContribution() {
		return weekContribution;
	}

	public void setWeekContribution(int weekContribution) {
		this.weekContribution = weekContribution;
	}

	public Integer getTotalContribution() {
		return totalContribution;
	}

	public void setTotalContribution(int totalContribution) {
		this.totalContribution = totalContribution;
	}

	public void setContributeDate(long contributeDate) {
		this.contributeDate = contributeDate;
	}

	public int getLastWeekContribution() {
		return lastWeekContribution;
	}

	public void setLastWeekContribution(int lastWeekContribution) {
		this.lastWeekContribution = lastWeekContribution;
	}

	public long getBenifitDate() {
		return benifitDate;
	}

	public void setBenifitDate(long benifitDate) {
		this.benifitDate = benifitDate;
	}

	public PetDef.JobType getPetJob() {
		return petJob;
	}

	public void setPetJob(PetDef.JobType petJob) {
		this.petJob = petJob;
	}

	/**
	 * 设置职位, 涉及会长、副会长时通知申请提示变化
	 */
	public void setJob(MemberJob job) {
		// The change is always marked for saving. The corps service is told only when a corps is
		// set, the job actually changed and the member is in NORMAL state, so applicants and
		// unchanged jobs raise no notice.
		MemberJob old = this.job;
		this.job = job;
		setModified();
		if (corps != null && old != job && state == CorpsMemberState.NORMAL) {
			Globals.getCorpsService().onMemberJobChanged(corps, old, job);
		}
	}

	public MemberJob getJob() {
		return job;
	}

	public PetDef.Sex getSex() {
		return sex;
	}

	public void setSex(PetDef.Sex sex) {
		this.sex = sex;
	}

	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	public MemberAfterBattleStatus getAfterBattleStatus() {
		return afterBattleStatus;
	}

	public void setAfterBattleStatus(MemberAfterBattleStatus afterBattleStatus) {
		this.afterBattleStatus = afterBattleStatus;
	}
}
