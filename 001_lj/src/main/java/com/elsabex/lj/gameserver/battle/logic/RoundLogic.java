/*
 * Runs one round of a battle as a series of actions. initialize takes the battle and its round
 * number, then hands off to the subclass's initialize(IBattle), which must fill the unit maps
 * before start. start runs the round-start effects, orders the units with the config's comparator
 * and builds the first action. next is called after each action: it files the action's report and
 * either builds another action or ends the round. end attaches the action reports, runs the
 * round-end effects, marks the round END and calls battle.next(), which is how the battle moves
 * on.
 */
package com.elsabex.lj.gameserver.battle.logic;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.core.BattleDef.RoundStatus;
import com.elsabex.lj.gameserver.battle.core.Context;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.IAction;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battle.core.IFightConfig;
import com.elsabex.lj.gameserver.battle.core.IRound;
import com.elsabex.lj.gameserver.battle.report.ActionReportRecord;
import com.elsabex.lj.gameserver.battle.report.RoundReportRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 回合逻辑
 */
public abstract class RoundLogic extends LogicBase implements IRound {

	private final IFightConfig config;
	private IBattle battle;
	private int round;
	private RoundStatus status = RoundStatus.PREPARE;

	/**
	 * Null until set through the setters or the subclass initialize; start and next read attackers
	 * and defenders directly.
	 */
	private Map<String, FightUnit> attackers;
	private Map<String, FightUnit> defenders;
	private Map<String, FightUnit> deadAttackers;
	private Map<String, FightUnit> deadDefenders;
	private Map<String, FightUnit> escapeAttackers;
	private Map<String, FightUnit> escapeDefenders;

	/**
	 * Units in acting order, filled once by start; this class removes entries only through
	 * removeFightUnitFromSequence, and next ends the round once the list is empty.
	 */
	private List<FightUnit> sequence = new ArrayList<FightUnit>();

	/**
	 * Action being played; null until start builds the first one.
	 */
	private IAction current;
	private Context context = new Context();

	private List<ActionReportRecord> actionReports = new ArrayList<ActionReportRecord>();
	private boolean start;
	private boolean end;

	/**
	 * Running totals raised by callers; nothing here resets them.
	 */
	private int performTime;
	private int performTimeMin;

	public RoundLogic(IFightConfig config) {
		super(new RoundReportRecord());
		this.config = config;
	}

	@Override
	public void initialize(IBattle owner, IFightConfig config) {
		if (logger.isDebugEnabled()) {
			logger.debug("回合:初始化");
		}
		battle = owner;
		// The battle and the round number are set before the subclass initialize runs, so it can
		// read them.
		round = battle.getRound();
		((RoundReportRecord) reportRecord).setRoundNum(round);
		initialize(owner);
	}

	public abstract void initialize(IBattle owner);

	@Override
	public void next() {
		if (logger.isDebugEnabled()) {
			logger.debug("回合:下一次行动");
		}
		// An action without a report record is skipped, so actionReports may hold fewer entries
		// than the actions played.
		if (current.getReportRecord() != null) {
			actionReports.add(((ActionReportRecord) current.getReportRecord()));
		}
		// The round ends when the sequence is empty or either side's live map is empty; otherwise
		// the config builds the next action.
		if (sequence.size() == 0) {
			end();
		} else if (attackers.isEmpty() || defenders.isEmpty()) {
			end();
		} else {
			current = config.buildCurrentAction(this);
		}
	}

	@Override
	public boolean inProgress() {
		if (status == BattleDef.RoundStatus.PREPARE) {
			return false;
		} else if (status == BattleDef.RoundStatus.END) {
			return false;
		}
		return true;
	}

	@Override
	public void start() {
		if (start) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("回合:开始");
		}
		// 回合开始前事件
		beforeStart();

		// 执行回合开始技能
		List<FightUnit> units = new ArrayList<FightUnit>(attackers.size()
				+ defenders.size());
		units.addAll(attackers.values());
		units.addAll(defenders.values());
		saveReports(Phase.ROUND_START,
				executeEffects(Phase.ROUND_START, units));

		afterStart();
		start = true;
		// Ordering comes after the round-start effects, so it reflects the units' state after
		// them; the status becomes IN_PROGRESS before the first action is built.
		sequence();
		status = BattleDef.RoundStatus.IN_PROGRESS;
		current = config.buildCurrentAction(this);
	}

	private void sequence() {
		// Attackers are added before defenders; Collections.sort is stable, so when the comparator
		// ties two units, an attacker still comes first.
		sequence.addAll(attackers.values());
		sequence.addAll(defenders.values());
		Collections.sort(sequence, config.getUnitComparator());
		// The speed listing is only built when debug logging is on.
		if (logger.isDebugEnabled()) {
			String ss = "";
			for (FightUnit unit : sequence) {
				ss = ss + unit.getIdentifier() + "=" + unit.getAttr("speed")
						+ "; ";
			}
			logger.debug("回合出手顺序为：" + ss);
		}
	}

	private void end() {
		if (end) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("回合:结束");
		}

		RoundReportRecord report = (RoundReportRecord) getReportRecord();
		// Action reports are attached before the round-end effects run; those effects add their
		// output to the round record under ROUND_END.
		report.addActionRecodes(actionReports);
		beforeEnd();

		// 执行回合结束后相应的技能
		List<FightUnit> units = new ArrayList<FightUnit>(attackers.size()
				+ defenders.size());
		units.addAll(attackers.values());
		units.addAll(defenders.values());
		saveReports(Phase.ROUND_END,
				executeEffects(Phase.ROUND_END, units));

		afterEnd();
		end = true;
		// The status must be END before battle.next(), since BattleLogic.next logs an error for a
		// round that is not in END.
		status = BattleDef.RoundStatus.END;
		battle.next();
	}

	protected void beforeStart() {
	}

	protected void afterStart() {
	}

	protected void beforeEnd() {
	}

	protected void afterEnd() {
	}

	@Override
	public int getMaxAction() {
		return config.getMaxAction();
	}

	@Override
	public RoundStatus getStatus() {
		return status;
	}

	@Override
	public Context getContext() {
		return context;
	}

	@Override
	public IBattle getBattle() {
		return battle;
	}

	public void setBattle(IBattle battle) {
		this.battle = battle;
	}

	@Override
	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public Map<String, FightUnit> getAttackers() {
		return attackers;
	}

	public void setAttackers(Map<String, FightUnit> attackers) {
		this.attackers = attackers;
	}

	public Map<String, FightUnit> getDefenders() {
		return defenders;
	}

	public void setDefenders(Map<String, FightUnit> defenders) {
		this.defenders = defenders;
	}

	public void addAttacker(FightUnit fu) {
		this.attackers.put(fu.getIdentifier(), fu);
	}

	public void addDefender(FightUnit fu) {
		this.defenders.put(fu.getIdentifier(), fu);
	}

	public Map<String, FightUnit> getDeadAttackers() {
		return deadAttackers;
	}

	public void setDeadAttackers(Map<String, FightUnit> deadAttackers) {
		this.deadAttackers = deadAttackers;
	}

	public Map<String, FightUnit> getDeadDefenders() {
		return deadDefenders;
	}

	public void setDeadDefenders(Map<String, FightUnit> deadDefenders) {
		this.deadDefenders = deadDefenders;
	}

	public void addDeadAttacker(FightUnit deadUnit) {
		this.deadAttackers.put(deadUnit.getIdentifier(), deadUnit);
	}

	public void addDeadDefender(FightUnit deadUnit) {
		this.deadDefenders.put(deadUnit.getIdentifier(), deadUnit);
	}

	/**
	 * 返回死亡unit
	 * 
	 * @param id 单位标识
	 * @return 死亡的攻击方单位
	 */
	public FightUnit getDeadAttacker(String id) {
		return deadAttackers.get(id);
	}

	/**
	 * 返回死亡unit
	 * 
	 * @param id 单位标识
	 * @return 死亡的防御方单位
	 */
	public FightUnit getDeadDefender(String id) {
		return deadDefenders.get(id);
	}

	public void addEscapeAttacker(FightUnit fu) {
		escapeAttackers.put(fu.getIdentifier(), fu);
	}

	public void addEscapeDefender(FightUnit fu) {
		escapeDefenders.put(fu.getIdentifier(), fu);
	}

	public Map<String, FightUnit> getEscapeAttackers() {
		return escapeAttackers;
	}

	public void setEscapeAttackers(Map<String, FightUnit> escapeAttackers) {
		this.escapeAttackers = escapeAttackers;
	}

	public Map<String, FightUnit> getEscapeDefenders() {
		return escapeDefenders;
	}

	public void setEscapeDefenders(Map<String, FightUnit> escapeDefenders) {
		this.escapeDefenders = escapeDefenders;
	}

	public List<FightUnit> getSequence() {
		return sequence;
	}

	public void setSequence(List<FightUnit> sequence) {
		this.sequence = sequence;
	}

	@Override
	public void removeFightUnitFromSequence(FightUnit fu) {
		// Matches by identifier rather than by instance and removes only the first match; an
		// absent unit leaves the sequence unchanged.
		int index = -1;
		for (int i = 0; i < sequence.size(); i++) {
			FightUnit f = sequence.get(i);
			if (Objects.equals(f.getIdentifier(), fu.getIdentifier())) {
				index = i;
				break;
			}
		}
		if (index >= 0) {
			sequence.remove(index);
		}
	}

	@Override
	public IAction getCurrent() {
		return current;
	}

	public void setCurrent(IAction current) {
		this.current = current;
	}

	public boolean isStart() {
		return start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public boolean isEnd() {
		return end;
	}

	public void setEnd(boolean end) {
		this.end = end;
	}

	public IFightConfig getConfig() {
		return config;
	}

	public void setStatus(RoundStatus status) {
		this.status = status;
	}

	@Override
	public int getPerformTime() {
		return performTime;
	}

	@Override
	public void addPerformTime(int time) {
		performTime += time;
	}

	@Override
	public int getPerformTimeMin() {
		return performTimeMin;
	}

	@Override
	public void addPerformTimeMin(int time) {
		performTimeMin += time;
	}
}
