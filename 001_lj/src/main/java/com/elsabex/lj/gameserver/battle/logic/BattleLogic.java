/*
 * Runs a whole battle as a chain of rounds. initialize stores the given units by identifier and
 * puts clones of them into the live attacker and defender maps, which effects and rounds then
 * change. start runs the battle-start effects, marks the battle in progress and has the config
 * build the first round. next is called when a round has finished: it files that round's report
 * and either ends the battle or builds the following round. end runs the battle-end effects and
 * drops generally dead units from the live maps. Calls must go initialize, start, then next;
 * subclasses hook in through the before/after methods.
 */
package com.elsabex.lj.gameserver.battle.logic;

import com.elsabex.lj.gameserver.battle.core.BattleDef;
import com.elsabex.lj.gameserver.battle.core.BattleDef.BattleStatus;
import com.elsabex.lj.gameserver.battle.core.BattleDef.BattleType;
import com.elsabex.lj.gameserver.battle.core.BattleDef.Phase;
import com.elsabex.lj.gameserver.battle.core.BattleDef.RoundStatus;
import com.elsabex.lj.gameserver.battle.core.FightUnit;
import com.elsabex.lj.gameserver.battle.core.IBattle;
import com.elsabex.lj.gameserver.battle.core.IFightConfig;
import com.elsabex.lj.gameserver.battle.core.IRound;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.report.BattleReportRecord;
import com.elsabex.lj.gameserver.battle.report.RecordContent;
import com.elsabex.lj.gameserver.battle.report.ReportItem;
import com.elsabex.lj.gameserver.battle.report.RoundReportRecord;
import com.elsabex.lj.gameserver.pet.PetDef;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 战斗逻辑
 */
public abstract class BattleLogic extends LogicBase implements IBattle {

	/**
	 * Set at construction; it builds every round through buildCurrentRound, while maxRound comes
	 * from the config given to initialize.
	 */
	private final IFightConfig config;
	private int maxRound;
	private BattleStatus status = BattleStatus.PREPARE;
	/**
	 * Round being played; null until start builds the first one, so next must not run before
	 * start.
	 */
	private IRound current;
	/**
	 * One-based number of the current round; next compares it to maxRound and increments it just
	 * before building the following round.
	 */
	private int round = 1;
	/**
	 * Units as passed to initialize, keyed by identifier in input order; a repeated identifier
	 * keeps its first position but holds the later unit. They are not cloned and serve as the
	 * pre-battle roster for getBattleFU.
	 */
	private LinkedHashMap<String, FightUnit> initialAttackers;
	private LinkedHashMap<String, FightUnit> initialDefenders;
	/**
	 * Live units, holding clones of the initial ones; next ends the battle when either map is
	 * empty.
	 */
	private LinkedHashMap<String, FightUnit> attackers;
	private LinkedHashMap<String, FightUnit> defenders;
	/**
	 * Nothing in this class adds to these maps; they are reached through the getters and lose a
	 * unit only in delFightUnit.
	 */
	private Map<String, FightUnit> deadAttackers;
	private Map<String, FightUnit> deadDefenders;
	private Map<String, FightUnit> escapeAttackers;
	private Map<String, FightUnit> escapeDefenders;

	/**
	 * Side-wide effects, added to every executeEffects run in this class whatever units are
	 * passed; as sets they collapse duplicates.
	 */
	private Set<IEffect> attackerEffects = new HashSet<IEffect>();
	private Set<IEffect> defenderEffects = new HashSet<IEffect>();

	/**
	 * Leader identifiers taken at initialize; null when a side has no leader, and with several
	 * leaders the last one in input order wins.
	 */
	private String attackerLeaderId;
	private String defenderLeaderId;

	/**
	 * One report per finished round, appended by next in round order.
	 */
	private List<RoundReportRecord> roundReports = new ArrayList<RoundReportRecord>();
	/**
	 * Guards that let start and end do their work only once.
	 */
	private boolean start;
	private boolean end;

	/**
	 * Per-side counts read through getUseDrugsTimes and raised by addUseDrugsTimes; nothing here
	 * resets them.
	 */
	private int attackerUseDrugsTimes;
	private int defenderUseDrugsTimes;

	private BattleType type;

	public BattleLogic(IFightConfig config) {
		super(new BattleReportRecord());
		this.config = config;
	}

	@Override
	public void initialize(List<FightUnit> attackers,
			List<IEffect> attackerEffects, List<FightUnit> defenders,
			List<IEffect> defenderEffects, IFightConfig config) {
		if (logger.isDebugEnabled()) {
			logger.debug("战斗:初始化");
		}
		initialAttackers = new LinkedHashMap<String, FightUnit>();
		for (FightUnit u : attackers) {
			initialAttackers.put(u.getIdentifier(), u);
		}
		initialDefenders = new LinkedHashMap<String, FightUnit>();
		for (FightUnit u : defenders) {
			initialDefenders.put(u.getIdentifier(), u);
		}
		// The live map gets clones so that changes during the fight leave the initial units as
		// they were; the leader id is read from the original but keys the clone, since both share
		// an identifier.
		this.attackers = new LinkedHashMap<String, FightUnit>(
				initialAttackers.size());
		for (FightUnit u : initialAttackers.values()) {
			String id = u.getIdentifier();
			this.attackers.put(id, u.clone());
			if (u.isLeader()) {
				attackerLeaderId = id;
			}
		}
		this.defenders = new LinkedHashMap<String, FightUnit>(
				initialDefenders.size());
		for (FightUnit u : initialDefenders.values()) {
			String id = u.getIdentifier();
			this.defenders.put(id, u.clone());
			if (u.isLeader()) {
				defenderLeaderId = id;
			}
		}
		// maxRound comes from the config argument here, not from the field set by the constructor.
		maxRound = config.getMaxRound();
		// addAll copies the given lists into the sets rather than keeping the lists themselves.
		this.attackerEffects.addAll(attackerEffects);
		this.defenderEffects.addAll(defenderEffects);

		deadAttackers = new HashMap<String, FightUnit>();
		deadDefenders = new HashMap<String, FightUnit>();
		escapeAttackers = new HashMap<String, FightUnit>();
		escapeDefenders = new HashMap<String, FightUnit>();
		// Links the battle report to this battle.
		reportRecord.setBattle(this);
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
	public void next() {
		if (logger.isDebugEnabled()) {
			logger.debug("战斗:下一回合");
		}
		IRound round = getCurrent();
		// 当前回合状态必须为结束状态
		if (round.getStatus() != RoundStatus.END) {
			// A round that has not ended is only logged; the method carries on and files its
			// report anyway.
			String message = MessageFormat.format(
					"当前回合的状态[{0}]不是[{1}]状态", round.getStatus(),
					BattleDef.RoundStatus.END);
			logger.error(message);

		}
		// 收集战报
		roundReports.add(((RoundReportRecord) round.getReportRecord()));
		// 攻击方无单位存活
		if (attackers.size() == 0) {
			// Checks run in order: no attackers, no defenders, then the round limit. With maxRound
			// 3, after round 2 ends round becomes 3 and a third round is built; after round 3 ends
			// round equals 3 and the battle ends.
			end();
		} else if (defenders.size() == 0) {// 防御方无单位存活
			end();
		} else if (this.round == maxRound) {// 回合数已耗尽
			end();
		} else {
			this.round += 1;
			// The number is raised before building, so a round that reads getRound, as
			// RoundLogic.initialize does, sees its own number.
			current = config.buildCurrentRound(this);
		}
	}

	@Override
	public boolean inProgress() {
		// True only between start and end, while status is IN_PROGRESS.
		if (status == BattleDef.BattleStatus.PREPARE) {
			return false;
		} else if (status == BattleDef.BattleStatus.END) {
			return false;
		}
		return true;
	}

	@Override
	public void start() {
		// A second call returns at once.
		if (start) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("战斗:开始");
		}
		// 战斗开始前事件
		beforeStart();

		// Attackers are listed before defenders, but the order in which effects run comes from
		// sorting the effects, not from this list.
		List<FightUnit> units = new ArrayList<FightUnit>(attackers.size()
				+ defenders.size());
		units.addAll(attackers.values());
		units.addAll(defenders.values());

		// 执行战前技能effect
		saveReports(Phase.BATTLE_START,
				executeEffects(Phase.BATTLE_START, units));
		// saveReports drops an empty effect result, so a start with no firing effects leaves no
		// BATTLE_START entry.
		afterStart();
		start = true;
		status = BattleDef.BattleStatus.IN_PROGRESS;
		// The first round is built last, after start is set and the status is IN_PROGRESS.
		current = config.buildCurrentRound(this);
	}

	@Override
	public void end() {
		// Later calls return at once.
		if (end) {
			return;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("战斗:结束");
		}
		beforeEnd();

		// Battle-end effects run while dead units are still in the live maps, so they can still
		// act on them.
		List<FightUnit> units = new ArrayList<FightUnit>(attackers.size()
				+ defenders.size());
		units.addAll(attackers.values());
		units.addAll(defenders.values());

		// 战斗后buff debuff 计算
		saveReports(Phase.BATTLE_END,
				executeEffects(Phase.BATTLE_END, units));
		// 移除已死亡的单位
		units.clear();
		// Removal loops over a copied list, since removing from the map while iterating its values
		// would throw ConcurrentModificationException.
		units.addAll(attackers.values());
		for (FightUnit unit : units) {
			if (unit.isGeneralDead()) {
				attackers.remove(unit.getIdentifier());
			}
		}
		units.clear();
		units.addAll(defenders.values());
		for (FightUnit unit : units) {
			if (unit.isGeneralDead()) {
				defenders.remove(unit.getIdentifier());
			}
		}
		afterEnd();
		// The flags are set only after afterEnd, so the hooks still see the battle as unfinished.
		end = true;
		status = BattleDef.BattleStatus.END;
	}

	/**
	 * 执行当前状态的effect，相比较基类的方法不包含选中技能的effect，
	 * 但会同时执行攻击方和防御方的全局effect
	 */
	@Override
	protected List<RecordContent> executeEffects(Phase phase,
			List<FightUnit> units) {
		// Unlike the base version, each call also runs both sides' global effects, so they fire
		// even for an empty unit list; all effects are sorted by their natural order before
		// running.
		List<IEffect> effects = new ArrayList<IEffect>();
		for (FightUnit u : units) {
			effects.addAll(u.getEffectsForExec(phase));
		}
		effects.addAll(attackerEffects);
		effects.addAll(defenderEffects);
		Collections.sort(effects);

		List<RecordContent> result = new ArrayList<RecordContent>();
		for (IEffect e : effects) {
			// Only effects valid for this phase run, and one with null or empty report items adds
			// nothing; each kept content carries the owner's identifier and the skill id.
			if (e.isVaild(phase, this)) {
				List<ReportItem> reportItems = e.execute(phase, this);
				if (reportItems == null || reportItems.isEmpty()) {
					continue;
				}
				int skillId = e.getSkillId();
				String owner = e.getOwner().getIdentifier();
				RecordContent recordContent = new RecordContent(owner, skillId,
						reportItems);
				result.add(recordContent);
			}
		}
		return result;
	}

	@Override
	public Collection<FightUnit> getInitialAttackers() {
		return initialAttackers.values();
	}

	@Override
	public Collection<FightUnit> getInitialDefenders() {
		return initialDefenders.values();
	}

	@Override
	public Map<String, FightUnit> getAttackers() {
		return attackers;
	}

	@Override
	public Map<String, FightUnit> getDefenders() {
		return defenders;
	}

	@Override
	public int getRound() {
		return round;
	}

	@Override
	public BattleType getType() {
		return type;
	}

	@Override
	public void setType(BattleType type) {
		this.type = type;
	}

	@Override
	public BattleStatus getStatus() {
		return status;
	}

	@Override
	public int getMaxRound() {
		return maxRound;
	}

	public boolean isStart() {
		return start;
	}

	@Override
	public boolean isEnd() {
		return end;
	}

	@Override
	public IRound getCurrent() {
		return current;
	}

	public IFightConfig getConfig() {
		return config;
	}

	public FightUnit getAttakcerLeader() {
		// Looks the leader up in the live map, so this is null when no leader was found or the
		// leader has been removed, for example by end after dying.
		return attackers.get(attackerLeaderId);
	}

	public FightUnit getDefenderLeader() {
		return defenders.get(defenderLeaderId);
	}

	/**
	 * 还可操作的死亡攻击者名单
	 * 
	 * @return list
	 */
	@Override
	public List<FightUnit> getCanOpDeadAttackers() {
		return getCanOpList(deadAttackers.values());
	}

	@Override
	public List<FightUnit> getCanOpDeadDefenders() {
		return getCanOpList(deadDefenders.values());
	}

	private List<FightUnit> getCanOpList(Collection<FightUnit> col) {
		// Copies the dead units into a new list, then drops those whose canOp is false, leaving
		// the dead map untouched.
		List<FightUnit> mList = new ArrayList<FightUnit>();
		mList.addAll(col);
		Iterator<FightUnit> it = mList.iterator();
		while (it.hasNext()) {
			FightUnit fu = it.next();
			if (!fu.canOp()) {
				it.remove();
			}
		}
		return mList;
	}

	@Override
	public Map<String, FightUnit> getDeadAttackers() {
		return deadAttackers;
	}

	@Override
	public Map<String, FightUnit> getDeadDefenders() {
		return deadDefenders;
	}

	@Override
	public Map<String, FightUnit> getEscapeAttackers() {
		return escapeAttackers;
	}

	@Override
	public Map<String, FightUnit> getEscapeDefenders() {
		return escapeDefenders;
	}

	@Override
	public void addEscapeAttacker(FightUnit fu) {
		escapeAttackers.put(fu.getIdentifier(), fu);
	}

	@Override
	public void addEscapeDefender(FightUnit fu) {
		escapeDefenders.put(fu.getIdentifier(), fu);
	}

	@Override
	public RoundReportRecord getLastRoundReport() {
		// Null until the first round has finished.
		if (roundReports.size() > 0) {
			return roundReports.get(roundReports.size() - 1);
		}
		return null;
	}

	@Override
	public int getUseDrugsTimes(boolean isAttacker) {
		if (isAttacker) {
			return attackerUseDrugsTimes;
		} else {
			return defenderUseDrugsTimes;
		}
	}

	@Override
	public void addUseDrugsTimes(boolean isAttacker) {
		if (isAttacker) {
			attackerUseDrugsTimes++;
		} else {
			defenderUseDrugsTimes++;
		}
	}

	@Override
	public void delFightUnit(FightUnit fu, boolean isAttacker) {
		// Removes the unit by identifier from the initial, live and dead maps of one side; the
		// escape maps are left as they are.
		String id = fu.getIdentifier();
		if (isAttacker) {
			initialAttackers.remove(id);
			attackers.remove(id);
			deadAttackers.remove(id);
		} else {
			initialDefenders.remove(id);
			defenders.remove(id);
			deadDefenders.remove(id);
		}
	}

	@Override
	public void addFightUnit(FightUnit fu, boolean isAttacker) {
		// The same instance goes into both the initial and the live map, unlike initialize, which
		// clones, so changes made during the fight also show in the initial map.
		String id = fu.getIdentifier();
		if (isAttacker) {
			initialAttackers.put(id, fu);
			attackers.put(id, fu);
		} else {
			initialDefenders.put(id, fu);
			defenders.put(id, fu);
		}
	}

	@Override
	public FightUnit getBattleFU(boolean isAttacker, boolean leaderOrPet,
			long ownerId) {
		// Searches the initial roster, not the live clones, and returns the first unit with this
		// owner id whose type is LEADER when leaderOrPet is true or PET when false; null if none
		// match.
		FightUnit fu = null;
		Collection<FightUnit> fuCol = isAttacker ? getInitialAttackers()
				: getInitialDefenders();
		for (FightUnit f : fuCol) {
			if (ownerId == f.getOwnerId()
					&& (leaderOrPet && f.getUnitType() == PetDef.PetType.LEADER 
							|| (!leaderOrPet)
							&& f.getUnitType() == PetDef.PetType.PET)) {
				fu = f;
				break;
			}
		}
		return fu;
	}
}
