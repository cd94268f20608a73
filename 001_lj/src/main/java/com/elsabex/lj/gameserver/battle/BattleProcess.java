/*
 * Runs one battle from creation to result. The constructor turns each Fighter into fight units
 * through the unit service, rejects an empty side and builds the IBattle from a TestFightConfig.
 * start records the opening report and round runs one whole round; each appends a JSON string to
 * reportList and refreshes lastReport and beforeRoundReport. The other methods read unit state,
 * capture results and playback timing derived from the last round's perform time and speed.
 */
package com.elsabex.lj.gameserver.battle;

import com.elsabex.lj.common.constants.SharedConstants;
import com.elsabex.lj.common.exception.BattleCreateException;
import com.elsabex.lj.gameserver.battle.config.TestFightConfig;
import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.FightUnitStatus;
import com.elsabex.lj.gameserver.battle.core.Fighter;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battle.core.IFightConfig;
import com.elsabex.lj.gameserver.battle.core.IRound;
import com.elsabex.lj.gameserver.battle.pvp.PvpPlayerInfo;
import com.elsabex.lj.gameserver.battle.report.BattleReportRecord;
import com.elsabex.lj.gameserver.battle.report.IReportRecord;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.sf.json.JSONObject;

/**
 * 一场战斗的进程：由双方战斗者生成单位，逐回合推进，生成并保存每部分战报
 */
public class BattleProcess {

	/**
	 * Shared by every instance, so each BattleProcess in this JVM gets a distinct increasing id,
	 * the first being 1.
	 */
	private static final AtomicInteger ID_GEN = new AtomicInteger();

	private final int battleId;
	/** 发起者 */
	private final long attackerId;
	private final BattleDef.BattleType battleType;
	private final Fighter<?> attacker;
	private final Fighter<?> defender;
	/** 是否生成战报以便保存 */
	private final boolean genReport;
	private final IBattle battle;
	private Object param;
	/**
	 * Stays 0 until setReportId is called; nothing in this class assigns it.
	 */
	private long reportId;
	private final long startTime;
	/** 已生成的战报，开始和各回合 */
	private final List<String> reportList = new ArrayList<String>();
	/** 当前回合开始前的战报（单位当前状态），供重新登录时发送 */
	private String beforeRoundReport;
	private String lastReport;
	private long lastRoundStartTime;
	/** 上回合表现时间（秒）*/
	private int lastRoundPerformTime;
	/** 上回合表现时间（分）*/
	private int lastRoundPerformTimeMin;

	public BattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender)
			throws BattleCreateException {
		this(attackerId, type, attacker, defender, true);
	}

	public BattleProcess(long attackerId, BattleDef.BattleType type, Fighter<?> attacker, Fighter<?> defender,
			boolean genReport) throws BattleCreateException {
		this.battleId = ID_GEN.incrementAndGet();
		this.attackerId = attackerId;
		this.battleType = type;
		this.attacker = attacker;
		this.defender = defender;
		this.genReport = genReport;
		this.startTime = Globals.getTimeService().now();
		UnitService us = Globals.getUnitService();
		List<FightUnit> attackers = us.transform(attacker, type);
		List<FightUnit> defenders = us.transform(defender, type);
		// Both sides need at least one unit; a null or empty list on either side aborts
		// construction before the battle object is built.
		if (attackers == null || attackers.isEmpty() || defenders == null || defenders.isEmpty()) {
			throw new BattleCreateException("battle units are empty!type=" + type + ";attackerId=" + attackerId);
		}
		IFightConfig config = new TestFightConfig();
		this.battle = config.buildBattle(attackers, us.getAttackerEffects(attacker), defenders, us.getDefenderEffects(defender));
		this.battle.setType(type);
	}

	/**
	 * 开始战斗，返回开始战报
	 */
	public String start() {
		// A repeat call never restarts the battle; it returns the stored unit-state report, which
		// after any round is the snapshot taken at the end of that round.
		if (battle.inProgress() || battle.isEnd()) {
			return beforeRoundReport;
		}
		battle.start();
		JSONObject report = battle.getReportRecord().toJson();
		report.put(BattleReportDefine.BATTLE_SPEED, getSpeed());
		String str = report.toString();
		reportList.add(str);
		beforeRoundReport = str;
		lastReport = str;
		// Resetting the clock here makes getLastRoundEndTime measure from the opening report; with
		// perform time still 0, that end time equals this instant until a round runs.
		lastRoundStartTime = Globals.getTimeService().now();
		return str;
	}

	/**
	 * 执行一个回合，返回回合战报，战斗结束时含结果
	 */
	public String round() {
		// Returns null before start and after the battle has ended, so callers must handle null.
		if (!battle.inProgress()) {
			return null;
		}
		IRound round = battle.getCurrent();
		round.start();
		// Actions run one at a time, execute then next, until the round stops reporting itself in
		// progress.
		while (round.inProgress()) {
			round.getCurrent().execute();
			round.next();
		}
		JSONObject report = round.getReportRecord().toJson();
		report.put(BattleReportDefine.BATTLE_LEFT_USEDRUGS_NUM, battle.getUseDrugsTimes(true));
		// Only the final round's report gains the battle-level record and the result index, so the
		// outcome arrives in the same message as the last round.
		if (battle.isEnd()) {
			report.put(BattleReportDefine.BATTLE_END, battle.getReportRecord().toJson());
			report.put(BattleReportDefine.BATTLE_RESULT, getBattleResult().getIndex());
		}
		String str = report.toString();
		reportList.add(str);
		lastReport = str;
		lastRoundPerformTime = round.getPerformTime();
		lastRoundPerformTimeMin = round.getPerformTimeMin();
		lastRoundStartTime = Globals.getTimeService().now();
		// Taken after the round, this snapshot describes unit state before the next round and is
		// what a repeat start returns.
		beforeRoundReport = battle.getReportRecord().toJson().toString();
		return str;
	}

	/**
	 * 不经玩家操作打完剩余回合，用于离线战斗
	 */
	public void makeFinalReport() {
		// Each round call advances the battle; the returned strings are dropped here but are still
		// appended to reportList.
		while (battle.inProgress()) {
			round();
		}
	}

	public boolean isBattleEnd() {
		return battle.isEnd();
	}

	public BattleDef.BattleResult getBattleResult() {
		// Requires the battle's report record to be a BattleReportRecord, or the cast throws
		// ClassCastException.
		return ((BattleReportRecord) battle.getReportRecord()).getBattleResult();
	}

	/** 战报附加信息：播放速度 */
	public String buildAdditionPack() {
		JSONObject obj = new JSONObject();
		obj.put(BattleReportDefine.BATTLE_SPEED, getSpeed());
		return obj.toString();
	}

	/** 播放速度，取发起者的设置 */
	public int getSpeed() {
		int speed = Globals.getBattleService().getBattleSpeedByRoleId(attackerId);
		// A stored speed of 0 or below falls back to SharedConstants.REPORT_SPEED_DEFAULT.
		return speed > 0 ? speed : SharedConstants.REPORT_SPEED_DEFAULT;
	}

	/** 某玩家的战斗信息，单人战斗没有 */
	public PvpPlayerInfo getPlayerInfo(long roleId) {
		// Fixed answers for a single-player battle: no per-player info, and both readiness checks
		// below always return true.
		return null;
	}

	/** 所有玩家是否都已选好操作 */
	public boolean isAllSet() {
		return true;
	}

	/** 所有玩家是否都已看完上回合战报 */
	public boolean isAllReadLast() {
		return true;
	}

	/** 上回合战报播放结束的时间 */
	public long getLastRoundEndTime() {
		// Perform time is scaled down by speed: with a round started at T, perform time 6 and
		// speed 2, the end is T + 6 * 1000 / 2 = T + 3000 ms; Math.max keeps the divisor at least
		// 1.
		return lastRoundStartTime + lastRoundPerformTime * 1000L / Math.max(getSpeed(), 1);
	}

	/** 按播放速度计算的上回合播放结束时间（按分计时） */
	public long getLastRoundEndTimeMin(int speed) {
		return lastRoundStartTime + lastRoundPerformTimeMin * 1000L / Math.max(speed, 1);
	}

	/** 某方某玩家的主将(leaderOrPet为true)或宠物，含已死亡 */
	public FightUnit getBattleFU(boolean isAttacker, boolean leaderOrPet, long ownerId) {
		FightUnit fu = battle.getBattleFU(isAttacker, leaderOrPet, ownerId);
		if (fu == null) {
			return null;
		}
		// The unit from getBattleFU is looked up again by identifier to get its present state; the
		// original object is returned only when no current one exists.
		FightUnit cur = battle.getCurrentFU(fu.getIdentifier(), isAttacker);
		return cur != null ? cur : fu;
	}

	/** 某方某玩家还活着的主将或宠物 */
	public FightUnit getAttackerFULive(boolean leaderOrPet, long ownerId) {
		return getFULive(true, leaderOrPet, ownerId);
	}

	public FightUnit getDefenderFULive(boolean leaderOrPet, long ownerId) {
		return getFULive(false, leaderOrPet, ownerId);
	}

	private FightUnit getFULive(boolean isAttacker, boolean leaderOrPet, long ownerId) {
		FightUnit fu = battle.getBattleFU(isAttacker, leaderOrPet, ownerId);
		// The lookup goes through the side's live map, so a unit that getBattleFU finds but that
		// is no longer in that map yields null.
		return fu == null ? null : (isAttacker ? battle.getAttackers() : battle.getDefenders()).get(fu.getIdentifier());
	}

	/** 某方全部单位的当前状态（活着、死亡、逃跑） */
	public Collection<FightUnit> getAllFUs(boolean isAttacker) {
		List<FightUnit> list = new ArrayList<FightUnit>();
		// Walking the initial roster keeps starting order and drops no unit; each entry is
		// replaced by its current state when one exists.
		for (FightUnit u : isAttacker ? battle.getInitialAttackers() : battle.getInitialDefenders()) {
			FightUnit cur = battle.getCurrentFU(u.getIdentifier(), isAttacker);
			list.add(cur != null ? cur : u);
		}
		return list;
	}

	/** 某方活着的或死亡的单位 */
	public Collection<FightUnit> getFUs(boolean isLive, boolean isAttacker) {
		if (isLive) {
			return (isAttacker ? battle.getAttackers() : battle.getDefenders()).values();
		}
		return (isAttacker ? battle.getDeadAttackers() : battle.getDeadDefenders()).values();
	}

	/** 某方活着的和还能操作的死亡单位 */
	public Collection<FightUnit> getAllCanOpFUs(boolean isAttacker) {
		List<FightUnit> list = new ArrayList<FightUnit>(getFUs(true, isAttacker));
		// Live units come first, then dead units that may still act; the result is a new list, so
		// changing it leaves the battle untouched.
		list.addAll(isAttacker ? battle.getCanOpDeadAttackers() : battle.getCanOpDeadDefenders());
		return list;
	}

	/** 攻方捕捉到的宠物模板id，没有为0 */
	public int getAttackerCatchPetTplId() {
		FightUnit u = getCaughtUnit();
		return u == null ? 0 : u.getCatchPetId();
	}

	/** 捕捉到宠物的玩家 */
	public long getAttackerCatchPetOwnerId() {
		FightUnit u = getCaughtUnit();
		return u == null ? 0 : u.getCaughtBy();
	}

	private FightUnit getCaughtUnit() {
		// Scans defenders in initial order and returns the first whose current state has
		// BE_CAUGHT, so at most one catch is reported.
		for (FightUnit u : battle.getInitialDefenders()) {
			FightUnit cur = battle.getCurrentFU(u.getIdentifier(), false);
			if (cur == null) {
				cur = u;
			}
			if (cur.hasStatus(FightUnitStatus.BE_CAUGHT)) {
				return cur;
			}
		}
		return null;
	}

	public IReportRecord getReportRecord() {
		return battle.getReportRecord();
	}

	public Object getDefenderContent() {
		return defender.getContent();
	}

	public Object getAttackerContent() {
		return attacker.getContent();
	}

	public int getBattleId() {
		return battleId;
	}

	public long getAttackerId() {
		return attackerId;
	}

	public BattleDef.BattleType getBattleType() {
		return battleType;
	}

	public IBattle getBattle() {
		return battle;
	}

	public Object getParam() {
		return param;
	}

	public void setParam(Object param) {
		this.param = param;
	}

	public long getReportId() {
		return reportId;
	}

	public void setReportId(long reportId) {
		this.reportId = reportId;
	}

	public boolean isGenReport() {
		return genReport;
	}

	/**
	 * Returns the live list rather than a copy, so callers also see reports added by later rounds.
	 */
	public List<String> getReportList() {
		return reportList;
	}

	public String getBeforeRoundReport() {
		return beforeRoundReport;
	}

	public String getLastReport() {
		return lastReport;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getLastRoundStartTime() {
		return lastRoundStartTime;
	}

	public int getLastRoundPerformTimeMin() {
		return lastRoundPerformTimeMin;
	}

	@Override
	public String toString() {
		return "BattleProcess[id=" + battleId + ",type=" + battleType + ",attackerId=" + attackerId + "]";
	}
}
