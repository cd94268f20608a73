/*
 * Stores one role's arena state: rank, best rank, win/loss counters and streak, cooldown, opponent
 * ids, a capped fight log, and daily purchase counters. It is mapped to and from ArenaSnapEntity,
 * with the two lists stored as JSON array text. Purchase counters reset lazily through checkBuyDay
 * whenever they are read or changed on a new day. setModified queues a save only after the life
 * cycle is active, which happens through active() or fromEntity.
 */
package com.elsabex.lj.gameserver.arena.model;

import com.elsabex.lj.common.model.arena.ArenaReportHistoryInfo;
import com.elsabex.lj.core.object.LifeCycle;
import com.elsabex.lj.core.object.LifeCycleImpl;
import com.elsabex.lj.core.object.PersistanceObject;
import com.elsabex.lj.core.util.TimeUtils;
import com.elsabex.lj.db.model.ArenaSnapEntity;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;

/**
 * 玩家的竞技场数据，id即角色id
 */
public class ArenaSnap implements PersistanceObject<Long, ArenaSnapEntity> {
	/** 保留的战斗记录条数 */
	private static final int FIGHT_LOG_MAX = 10;

	/**
	 * The role id, which also serves as the database id and the char id.
	 */
	private long id;
	private int rank;
	/**
	 * snapLevel and snapRank are set only by snapRank when daily rank rewards go out.
	 */
	private int snapLevel;
	private int snapRank;
	/** 最高排名 */
	private int rankMax;
	private int conWinTimes;
	private int winTimes;
	private int lossTimes;
	private int attackTotalTimes;
	/** 冷却结束时间 */
	private long attackCdTime;
	/** 对手的角色id */
	private List<Long> opList = new ArrayList<Long>();
	/** 战斗记录，新的在前 */
	private List<ArenaReportHistoryInfo> fightLog = new ArrayList<ArenaReportHistoryInfo>();
	/** 今日已购买次数 */
	private int buyTimes;
	/** 今日购买得到的剩余挑战次数 */
	private int extraTimes;
	/** 上次购买时间 */
	private long lastBuyTime;

	/**
	 * Set to true by fromEntity for rows loaded from the database.
	 */
	private boolean isInDb;
	private final LifeCycle lifeCycle = new LifeCycleImpl(this);

	public ArenaSnap() {
	}

	public ArenaSnap(long roleId, int rank) {
		this.id = roleId;
		this.rank = rank;
		this.rankMax = rank;
	}

	/** 跨天清零购买 */
	private void checkBuyDay() {
		// lastBuyTime of 0 means nothing bought since the last reset. A purchase from any earlier
		// day clears all three purchase fields.
		if (lastBuyTime > 0 && !TimeUtils.isSameDay(lastBuyTime, Globals.getTimeService().now())) {
			buyTimes = 0;
			extraTimes = 0;
			lastBuyTime = 0;
		}
	}

	public int getBuyTimes() {
		checkBuyDay();
		return buyTimes;
	}

	public int getExtraTimes() {
		checkBuyDay();
		return extraTimes;
	}

	/** 购买一次，增加挑战次数 */
	public void onBuy(int addTimes) {
		// The day check runs first, so the first purchase of a new day counts as purchase 1.
		checkBuyDay();
		buyTimes++;
		extraTimes += addTimes;
		lastBuyTime = Globals.getTimeService().now();
	}

	/** 用掉一次购买的挑战次数 */
	public void useExtraTimes() {
		// No day check here; ArenaService reads getExtraTimes through getLeftTimes before calling
		// this, which resets stale values first.
		extraTimes--;
	}

	public void addFightLog(ArenaReportHistoryInfo info) {
		// Newest first; when an 11th entry arrives the oldest at the tail is dropped.
		fightLog.add(0, info);
		while (fightLog.size() > FIGHT_LOG_MAX) {
			fightLog.remove(fightLog.size() - 1);
		}
	}

	public List<ArenaReportHistoryInfo> getFightLog() {
		return fightLog;
	}

	public List<Long> getOpList() {
		return opList;
	}

	public void setOpList(List<Long> opList) {
		this.opList = opList;
	}

	public long getId() {
		return id;
	}

	public int getRank() {
		return rank;
	}

	/** 设置排名，并刷新最高排名 */
	public void setRank(int rank) {
		this.rank = rank;
		// A lower number is better: with rankMax 5, setting 3 stores 3, while a later 7 leaves it
		// at 3; a non-positive rankMax is always replaced.
		if (rankMax <= 0 || rank < rankMax) {
			rankMax = rank;
		}
	}

	/** 发排名奖励时记下当时的排名和等级 */
	public void snapRank(int level) {
		this.snapRank = rank;
		this.snapLevel = level;
	}

	public int getRankMax() {
		return rankMax;
	}

	public int getConWinTimes() {
		return conWinTimes;
	}

	public void setConWinTimes(int conWinTimes) {
		this.conWinTimes = conWinTimes;
	}

	public int getWinTimes() {
		return winTimes;
	}

	public void setWinTimes(int winTimes) {
		this.winTimes = winTimes;
	}

	public int getLossTimes() {
		return lossTimes;
	}

	public void setLossTimes(int lossTimes) {
		this.lossTimes = lossTimes;
	}

	public int getAttackTotalTimes() {
		return attackTotalTimes;
	}

	public void setAttackTotalTimes(int attackTotalTimes) {
		this.attackTotalTimes = attackTotalTimes;
	}

	public long getAttackCdTime() {
		return attackCdTime;
	}

	public void setAttackCdTime(long attackCdTime) {
		this.attackCdTime = attackCdTime;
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
		return "ArenaSnap#" + id;
	}

	@Override
	public boolean isInDb() {
		return isInDb;
	}

	@Override
	public void setInDb(boolean inDb) {
		this.isInDb = inDb;
	}

	@Override
	public long getCharId() {
		return id;
	}

	@Override
	public ArenaSnapEntity toEntity() {
		ArenaSnapEntity entity = new ArenaSnapEntity();
		entity.setId(id);
		entity.setRank(rank);
		entity.setSnapLevel(snapLevel);
		entity.setSnapRank(snapRank);
		entity.setRankMax(rankMax);
		entity.setConWinTimes(conWinTimes);
		entity.setWinTimes(winTimes);
		entity.setLossTimes(lossTimes);
		entity.setAttackTotalTimes(attackTotalTimes);
		entity.setAttackCdTime(attackCdTime);
		// Both lists are stored as JSON array text and parsed back in fromEntity.
		entity.setOpList(JSONArray.fromObject(opList).toString());
		entity.setFightLog(JSONArray.fromObject(fightLog).toString());
		entity.setBuyTimes(buyTimes);
		entity.setExtraTimes(extraTimes);
		entity.setLastBuyTime(lastBuyTime);
		return entity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fromEntity(ArenaSnapEntity entity) {
		id = entity.getId();
		rank = entity.getRank();
		snapLevel = entity.getSnapLevel();
		snapRank = entity.getSnapRank();
		rankMax = entity.getRankMax();
		conWinTimes = entity.getConWinTimes();
		winTimes = entity.getWinTimes();
		lossTimes = entity.getLossTimes();
		attackTotalTimes = entity.getAttackTotalTimes();
		attackCdTime = entity.getAttackCdTime();
		buyTimes = entity.getBuyTimes();
		extraTimes = entity.getExtraTimes();
		lastBuyTime = entity.getLastBuyTime();
		// Null list columns give empty lists.
		opList = new ArrayList<Long>();
		if (entity.getOpList() != null) {
			JSONArray arr = JSONArray.fromObject(entity.getOpList());
			for (int i = 0; i < arr.size(); i++) {
				opList.add(arr.getLong(i));
			}
		}
		fightLog = new ArrayList<ArenaReportHistoryInfo>();
		if (entity.getFightLog() != null) {
			fightLog.addAll(JSONArray.toCollection(JSONArray.fromObject(entity.getFightLog()),
					ArenaReportHistoryInfo.class));
		}
		// Loaded snaps are marked as stored and activated, so setModified works on them at once.
		setInDb(true);
		active();
	}

	@Override
	public LifeCycle getLifeCycle() {
		return lifeCycle;
	}

	@Override
	public void setModified() {
		// Changes to an inactive snap are not queued for saving.
		if (lifeCycle.isActive()) {
			Globals.getSceneService().getCommonScene().getCommonDataUpdater().addUpdate(lifeCycle);
		}
	}

	public void active() {
		lifeCycle.activate();
	}
}
