/*
 * Holds one corps's boss ranking record and converts it to and from a CorpsBossRankEntity. Along
 * with rank and corps level, it keeps the best boss level, the last killer's name, and running
 * round, power, member and level totals. fromEntity copies every field back, marks the record as
 * stored and activates its life cycle. Only an active record passes changes on: setModified then
 * queues its life cycle with the common scene's data updater, and onDelete destroys the life cycle
 * and queues a delete there. A record built in code must call active() before setModified does
 * anything, and the setters never queue changes on their own.
 */
package com.elsabex.lj.gameserver.corpsboss;

import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.db.model.CorpsBossRankEntity;
import com.elsabex.lj.gameserver.common.Globals;

/**
 * 帮派毁灭谁排行
 * 
 */
public class CorpsBossRank implements PersistanceObject<Long, CorpsBossRankEntity> {
	
	private long id;
	private long corpsId;//帮派id

	private int rank;     //当前排名
	private int level;// 帮派等级
	private int bossBestLevel; //当击杀boss排行第一的时候  记录boss的级别
	/**
	 * These counters and sums are plain ints set only through their setters; unlike the count
	 * rank's kill total, no add method or cap exists here, so accumulation is the caller's job.
	 */
	private int bossKillRound; //一周内排行第一的击杀boss的次数
	private int bossKillPowerSum; //一周内哥哥排行第一时的战斗力总和
	private int bossKillMemberNum; //一周内团队击杀boss时总的帮会成员数量
	private int bossKillLevelSum; //一周内团队击杀boss时总的帮会等级数量
	
	/**
	 * Stays null until set or loaded, and toEntity and toString pass that null along as it is.
	 */
	private String bossBestKiller;//当击杀boss排行第一的时候  谁是最后击杀boss的角色

	private long lastUpdateTime;  //上次记录排名的时间

	private boolean isInDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getCorpsId() {
		return corpsId;
	}

	public void setCorpsId(long corpsId) {
		this.corpsId = corpsId;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getBossBestLevel() {
		return bossBestLevel;
	}

	public void setBossBestLevel(int bossBestLevel) {
		this.bossBestLevel = bossBestLevel;
	}

	public int getBossKillRound() {
		return bossKillRound;
	}

	public void setBossKillRound(int bossKillRound) {
		this.bossKillRound = bossKillRound;
	}

	public int getBossKillPowerSum() {
		return bossKillPowerSum;
	}

	public void setBossKillPowerSum(int bossKillPowerSum) {
		this.bossKillPowerSum = bossKillPowerSum;
	}

	public int getBossKillMemberNum() {
		return bossKillMemberNum;
	}

	public void setBossKillMemberNum(int bossKillMemberNum) {
		this.bossKillMemberNum = bossKillMemberNum;
	}

	public int getBossKillLevelSum() {
		return bossKillLevelSum;
	}

	public void setBossKillLevelSum(int bossKillLevelSum) {
		this.bossKillLevelSum = bossKillLevelSum;
	}

	public String getBossBestKiller() {
		return bossBestKiller;
	}

	public void setBossBestKiller(String bossBestKiller) {
		this.bossBestKiller = bossBestKiller;
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * Unboxes into the primitive id, so a null argument throws NullPointerException.
	 */
	public void setDbId(Long id) {
		setId(id);
	}

	public Long getDbId() {
		return getId();
	}

	/**
	 * The GUID is the fixed prefix plus the database id, so id 42 gives CorpsBossRank#42.
	 */
	public String getGUID() {
		return new StringBuilder("CorpsBossRank#").append(getDbId())
				.toString();
	}
	
	public boolean isInDb() {
		return isInDb;
	}

	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	/**
	 * Returns the record's own database id.
	 */
	public long getCharId() {
		return getDbId();
	}

	public CorpsBossRankEntity toEntity() {
		CorpsBossRankEntity entity = new CorpsBossRankEntity();
		entity.setId(getId());
		entity.setCorpsId(getCorpsId());
		entity.setRank(getRank());
		entity.setLevel(getLevel());
		entity.setBossBestLevel(getBossBestLevel());
		entity.setBossKillRound(getBossKillRound());
		entity.setBossKillPowerSum(getBossKillPowerSum());
		entity.setBossKillMemberNum(getBossKillMemberNum());
		entity.setBossKillLevelSum(getBossKillLevelSum());
		entity.setBossBestKiller(getBossBestKiller());
		entity.setLastUpdateTime(getLastUpdateTime());
		return entity;
	}

	/**
	 * Fields are copied first, then the record is flagged as stored, and only then activated, so
	 * setModified starts queuing updates from this point on.
	 */
	public void fromEntity(CorpsBossRankEntity entity) {
		setId(entity.getId());
		setCorpsId(entity.getCorpsId());
		setRank(entity.getRank());
		setLevel(entity.getLevel());
		setBossBestLevel(entity.getBossBestLevel());
		setBossKillRound(entity.getBossKillRound());
		setBossKillPowerSum(entity.getBossKillPowerSum());
		setBossKillMemberNum(entity.getBossKillMemberNum());
		setBossKillLevelSum(entity.getBossKillLevelSum());
		setBossBestKiller(entity.getBossBestKiller());
		setLastUpdateTime(entity.getLastUpdateTime());
		setInDb(true);
		active();
	}

	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	/**标记数据已经被修改了**/
	public void setModified() {
		// Changes to an inactive record are silently not queued, so no save follows for them.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().
					getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
	}
	
	/**
	 * The life cycle is destroyed before the delete is queued, so the updater receives the already
	 * destroyed life cycle.
	 */
	public void onDelete() {
		lifeCycle.destroy();
		Globals.getSceneService().getCommonScene().
				getCommonDataUpdater().addDelete(lifeCycle);
	}
	
	@Override
	public String toString() {
		return new StringBuilder("CorpsBossRank [id=").append(id)
				.append(", corpsId=").append(corpsId).append(", rank=")
				.append(rank).append(", level=").append(level)
				.append(", bossBestLevel=").append(bossBestLevel)
				.append(", bossKillRound=").append(bossKillRound)
				.append(", bossKillPowerSum=").append(bossKillPowerSum)
				.append(", bossKillMemberNum=").append(bossKillMemberNum)
				.append(", bossKillLevelSum=").append(bossKillLevelSum)
				.append(", bossBestKiller=").append(bossBestKiller)
				.append(", lastUpdateTime=").append(lastUpdateTime)
				.append("]").toString();
	}
	
	

}
