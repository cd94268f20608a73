/*
 * Holds one combatant's battle state and the operations the action code runs on it. Attributes
 * live in a string-keyed map, where a key with a matching "_max" entry is capped by it. Status is
 * a long bitmask tested with any-bit checks, and skills, cooldowns and use counts are maps keyed
 * by skill id. Action reads the selected skill, pays costs through updateAttr, starts cooldowns
 * with onUseSkill and pulls effects from getEffectsForExec and getSelSkillEffectList.
 * getSelSkillEffectList builds the selected skill's main effect on first use and caches it per
 * skill id.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.gameserver.battle.effect.AbstractEffect;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.helper.EffectFactory;
import com.elsabex.lj.gameserver.battlereport.BattleReportDefine;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.pet.PetDef;
import com.elsabex.lj.gameserver.skill.SkillPetHorseAddTemplateVO;
import com.elsabex.lj.gameserver.skill.template.SkillBuffTemplate;
import com.elsabex.lj.gameserver.skill.template.SkillEffectTemplate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.sf.json.JSONObject;

/**
 * 战斗单位：一个参战的主将、宠物或怪物，带属性、状态、技能和效果
 */
public class FightUnit implements Identifier, Cloneable {

	/** 出手顺序：速度高者先，同速攻方先，再按站位 */
	public static final Comparator<FightUnit> COMPARATOR = new Comparator<FightUnit>() {
		@Override
		public int compare(FightUnit o1, FightUnit o2) {
			// The arguments are swapped so that higher speed sorts first: 120 against 100 gives a
			// negative result with the 120 unit as o1. A missing speed counts as 0.
			int c = Double.compare(o2.getAttr("speed"), o1.getAttr("speed"));
			if (c != 0) {
				return c;
			}
			// At equal speed an attacker goes before a defender, and after that the lower position
			// goes first.
			if (o1.isAttacker() != o2.isAttacker()) {
				return o1.isAttacker() ? -1 : 1;
			}
			return Integer.compare(o1.getPosition(), o2.getPosition());
		}
	};

	/** 战斗中的标识，如a1 */
	private String id;
	private int position;
	private boolean attacker;
	/**
	 * Defaults to MONSTER, the only type Action.onDead can knock away.
	 */
	private PetDef.PetType unitType = PetDef.PetType.MONSTER;
	/** 所属玩家id */
	private long ownerId;
	private long petUUId;
	private int templateId;
	private int modelId;
	private String name = "";
	private int level;
	private int normalAttackTypeId;
	/** 可被捕捉时对应的宠物模板id */
	private int catchPetId;
	/** 被谁捕捉 */
	private long caughtBy;
	/**
	 * Bitmask of FightUnitStatus flags; addStatus and removeStatus set or clear bits without
	 * touching the others.
	 */
	private long status = FightUnitStatus.NORMAL;
	/**
	 * Missing keys read as 0 through getAttr. Maxima sit beside the base key with a "_max" suffix,
	 * which is how updateAttr and toMap read them.
	 */
	private Map<String, Double> attrs = new HashMap<String, Double>();
	/** 技能id -> 技能等级 */
	private Map<Integer, Integer> skillMap = new LinkedHashMap<Integer, Integer>();
	/** 常驻效果（被动技能、内嵌效果） */
	private List<IEffect> effects = new ArrayList<IEffect>();
	/** 身上的buff */
	private List<IEffect> addEffectList = new ArrayList<IEffect>();
	/** 已选技能的效果缓存 */
	private Map<Integer, List<IEffect>> skillEffectMap = new HashMap<Integer, List<IEffect>>();
	/**
	 * Defaults to skill 1, which is what Action.prepareSkill falls back to.
	 */
	private int selSkillId = 1;
	private int selTarget;
	private int selItemId;
	private long summonPetId;
	private boolean autoSelSkill;
	private int escapeTimes;
	private int chivalricTimes;
	/** 技能id -> 使用次数 */
	private Map<Integer, Integer> usedSkillCountMap = new HashMap<Integer, Integer>();
	/** 技能id -> 可再次使用的回合 */
	private Map<Integer, Integer> skillCdMap = new HashMap<Integer, Integer>();
	/** 复活时设置的属性 */
	private Map<String, Double> reviveAttrMap = new HashMap<String, Double>();
	/** 骑宠驱策：驱策模板id -> 生效技能id */
	private Map<Integer, Integer> petHorseAddMap = new HashMap<Integer, Integer>();
	private int petHorseSkillLevel;
	/** 提示给玩家的错误 */
	private String showError;
	/**
	 * Unseeded, one per unit; Action.onDead rolls the knock-away chance with it.
	 */
	private Random random = new Random();

	@Override
	public String getIdentifier() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/** 属性值，不存在为0 */
	public Double getAttr(String key) {
		Double v = attrs.get(key);
		return v == null ? Double.valueOf(0) : v;
	}

	/**
	 * Stores the value as given, with no cap or floor; Action.adjust writes revive values this
	 * way.
	 */
	public void setAttr(String key, double value) {
		attrs.put(key, value);
	}

	/** 属性增减，hp/mp/sp限制在[0, 上限] */
	public void updateAttr(String key, int delta) {
		// Deltas are whole numbers. hp 180 with hp_max 200 plus 50 gives 200, and hp 30 minus 50
		// gives 0. Keys without a _max entry have no cap, and keys other than hp, mp and sp may go
		// negative.
		double v = getAttr(key) + delta;
		if (attrs.containsKey(key + "_max")) {
			v = Math.min(v, getAttr(key + "_max"));
		}
		if ("hp".equals(key) || "mp".equals(key) || "sp".equals(key)) {
			v = Math.max(v, 0);
		}
		attrs.put(key, v);
	}

	/**
	 * Truncates the stored double toward zero.
	 */
	public int getHp() {
		return getAttr("hp").intValue();
	}

	public void addStatus(long s) {
		status |= s;
	}

	public void removeStatus(long s) {
		status &= ~s;
	}

	/**
	 * True if any bit of s is set, so a mask of several flags asks whether at least one applies.
	 */
	public boolean hasStatus(long s) {
		return (status & s) != 0;
	}

	public long getStatus() {
		return status;
	}

	public boolean isDead() {
		return hasStatus(FightUnitStatus.DEAD);
	}

	/** 已不在战场上：死亡、逃跑或被捕捉 */
	public boolean isGeneralDead() {
		return hasStatus(FightUnitStatus.DEAD | FightUnitStatus.ESCAPE | FightUnitStatus.BE_CAUGHT);
	}

	/** 还能被操作（复活、选为目标）：没有飞出、逃跑或被捕捉 */
	public boolean canOp() {
		return !hasStatus(FightUnitStatus.DEAD_FLY | FightUnitStatus.ESCAPE | FightUnitStatus.BE_CAUGHT);
	}

	public boolean canBeCaught() {
		// Needs a catch pet template id above 0 and the unit still on the field.
		return catchPetId > 0 && !isGeneralDead();
	}

	/** 被捕捉 */
	public void onBeCaught(long catcherId) {
		// Action.adjust later sends the unit to the battle's escape list, because BE_CAUGHT counts
		// as having left the field.
		caughtBy = catcherId;
		addStatus(FightUnitStatus.BE_CAUGHT);
	}

	public long getCaughtBy() {
		return caughtBy;
	}

	public boolean isLeader() {
		return unitType == PetDef.PetType.LEADER;
	}

	public boolean isPet() {
		return unitType == PetDef.PetType.PET;
	}

	public boolean hasSkill(int skillId) {
		return skillMap.containsKey(skillId);
	}

	public int getSkillLevel(int skillId) {
		// Returns 0 for skills the unit does not own, including skill 1 when it is not in the map.
		Integer level = skillMap.get(skillId);
		return level == null ? 0 : level;
	}

	public Set<Integer> getSkillIdSet() {
		// Live key view of skillMap, so removals through it reach the unit.
		return skillMap.keySet();
	}

	public void addSkill(int skillId, int level) {
		skillMap.put(skillId, level);
	}

	/** 常驻效果和buff */
	public List<IEffect> getEffectsForExec(BattleDef.Phase phase) {
		// The phase argument is not used. Permanent effects come before buffs, in a new list the
		// caller may change.
		List<IEffect> list = new ArrayList<IEffect>(effects);
		list.addAll(addEffectList);
		return list;
	}

	public void addEffect(IEffect effect) {
		effects.add(effect);
	}

	/** 所选技能的效果 */
	public List<IEffect> getSelSkillEffectList(BattleDef.Phase phase) {
		// The cache is keyed by skill id only, and the phase argument is ignored. On a miss, the
		// main effect template for the current level is built into a one-element list, or an empty
		// list when there is no template or effect. Empty results are cached too.
		List<IEffect> list = skillEffectMap.get(selSkillId);
		if (list == null) {
			list = new ArrayList<IEffect>();
			int level = getSkillLevel(selSkillId);
			SkillEffectTemplate tpl = Globals.getTemplateCacheService().getBattleTemplateCache().getSkillMainEffectTpl(selSkillId, level, 0, 0);
			if (tpl != null) {
				AbstractEffect e = EffectFactory.buildEffect(tpl.getId(), this, selSkillId, level, tpl.getEffectLevel(), false);
				if (e != null) {
					list.add(e);
				}
			}
			skillEffectMap.put(selSkillId, list);
		}
		// Returns the cached list itself, so callers that add to it change the cache;
		// Action.getEffects copies it first.
		return list;
	}

	/** 身上某类buff */
	public List<IEffect> getBuffEffectByCatalog(BattleDef.BuffCatalog catalog) {
		List<IEffect> list = new ArrayList<IEffect>();
		for (IEffect e : addEffectList) {
			// Effects with no effect template, or whose buff type has no buff template, are
			// skipped.
			SkillBuffTemplate buffTpl = e.getEffectTpl() == null ? null : Globals.getTemplateCacheService().get(
					e.getEffectTpl().getBuffTypeId(), SkillBuffTemplate.class);
			if (buffTpl != null && buffTpl.getBuffCatalog() == catalog) {
				list.add(e);
			}
		}
		return list;
	}

	public List<IEffect> getAddEffectList() {
		return addEffectList;
	}

	/** 使用技能：计数并进入冷却 */
	public void onUseSkill(int skillId, int round, int cdRound) {
		Integer count = usedSkillCountMap.get(skillId);
		// Counts every use, starting at 1.
		usedSkillCountMap.put(skillId, count == null ? 1 : count + 1);
		if (cdRound > 0) {
			// Stores the first round the skill is usable again. Used in round 3 with cdRound 2, it
			// stores 6, so isSkillInCdRound is true for rounds 3 to 5.
			skillCdMap.put(skillId, round + cdRound + 1);
		}
	}

	public boolean isSkillInCdRound(Integer skillId, int round) {
		Integer r = skillCdMap.get(skillId);
		// Skills never put on cooldown are never blocked.
		return r != null && round < r;
	}

	public Map<Integer, Integer> getUsedSkillCountMap() {
		return usedSkillCountMap;
	}

	/** 骑宠驱策中生效技能为skillId的模板 */
	public SkillPetHorseAddTemplateVO getPetHorseAddTpl(FightUnit unit, int skillId) {
		// Searches the passed unit's map, not this one's, and returns the first entry whose value
		// equals skillId. HashMap order decides which entry that is when several match; returns
		// null when none does.
		for (Map.Entry<Integer, Integer> e : unit.getPetHorseAddMap().entrySet()) {
			if (e.getValue() == skillId) {
				return Globals.getTemplateCacheService().get(e.getKey(), SkillPetHorseAddTemplateVO.class);
			}
		}
		return null;
	}

	/** 战报中的单位信息（json的key须为字符串，JSONObject按字符串存整型key） */
	public JSONObject toMap() {
		// Missing attributes appear as 0; hp, mp and sp values and maxima are truncated to int.
		JSONObject m = new JSONObject();
		m.put(BattleReportDefine.FIGHTUNIT_TYPE, unitType.getIndex());
		m.put(BattleReportDefine.FIGHTUNIT_ID, id);
		m.put(BattleReportDefine.FIGHTUNIT_TPLID, templateId);
		m.put(BattleReportDefine.FIGHTUNIT_POSITION, position);
		m.put(BattleReportDefine.FIGHTUNIT_ATTACKTYPE, normalAttackTypeId);
		m.put(BattleReportDefine.FIGHTUNIT_LEVEL, level);
		m.put(BattleReportDefine.FIGHTUNIT_HP, getAttr("hp").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_HP_MAX, getAttr("hp_max").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_MP, getAttr("mp").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_MP_MAX, getAttr("mp_max").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_SP, getAttr("sp").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_SP_MAX, getAttr("sp_max").intValue());
		m.put(BattleReportDefine.FIGHTUNIT_STATUS, status);
		// Sent as 1 or 0 rather than a boolean.
		m.put(BattleReportDefine.FIGHTUNIT_CAN_BE_CAUGHT, canBeCaught() ? 1 : 0);
		m.put(BattleReportDefine.FIGHTUNIT_NAME, name);
		m.put(BattleReportDefine.FIGHTUNIT_PETUUID, petUUId);
		m.put(BattleReportDefine.FIGHTUNIT_OWERID, ownerId);
		return m;
	}

	/** 复制一个单位，属性、状态和buff各自独立 */
	@Override
	public FightUnit clone() {
		try {
			// super.clone copies fields shallowly, so skillMap, petHorseAddMap and random stay
			// shared with the original unless replaced below.
			FightUnit u = (FightUnit) super.clone();
			u.attrs = new HashMap<String, Double>(attrs);
			// The buff list is new but holds the same effect objects as the original's.
			u.addEffectList = new ArrayList<IEffect>(addEffectList);
			// Emptied so that the copy builds its own skill effects, bound to itself, on first
			// use.
			u.skillEffectMap = new HashMap<Integer, List<IEffect>>();
			u.usedSkillCountMap = new HashMap<Integer, Integer>(usedSkillCountMap);
			u.skillCdMap = new HashMap<Integer, Integer>(skillCdMap);
			u.reviveAttrMap = new HashMap<String, Double>(reviveAttrMap);
			u.effects = new ArrayList<IEffect>();
			for (IEffect e : effects) {
				// Each permanent effect is rebuilt for the copy from its id, skill, levels and
				// embed flag, and effects the factory cannot build are dropped. The casts assume
				// every permanent effect is an AbstractEffect.
				AbstractEffect copy = EffectFactory.buildEffect(e.getId(), u, e.getSkillId(), ((AbstractEffect) e).getSkillLevel(),
						((AbstractEffect) e).getEffectLevel(), ((AbstractEffect) e).isEmbedEffect());
				if (copy != null) {
					u.effects.add(copy);
				}
			}
			return u;
		} catch (CloneNotSupportedException e) {
			// Cannot happen, since the class implements Cloneable; it is wrapped as unchecked.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "FightUnit[" + id + "," + name + ",hp=" + getHp() + ",status=" + status + "]";
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public boolean isAttacker() {
		return attacker;
	}

	public void setAttacker(boolean attacker) {
		this.attacker = attacker;
	}

	public PetDef.PetType getUnitType() {
		return unitType;
	}

	public void setUnitType(PetDef.PetType unitType) {
		this.unitType = unitType;
	}

	public long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public long getPetUUId() {
		return petUUId;
	}

	public void setPetUUId(long petUUId) {
		this.petUUId = petUUId;
	}

	public int getTemplateId() {
		return templateId;
	}

	/**
	 * Returns the same value as getTemplateId.
	 */
	public int getTplId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getNormalAttackTypeId() {
		return normalAttackTypeId;
	}

	public void setNormalAttackTypeId(int normalAttackTypeId) {
		this.normalAttackTypeId = normalAttackTypeId;
	}

	public int getCatchPetId() {
		return catchPetId;
	}

	public void setCatchPetId(int catchPetId) {
		this.catchPetId = catchPetId;
	}

	public int getSelSkillId() {
		return selSkillId;
	}

	public void setSelSkillId(int selSkillId) {
		this.selSkillId = selSkillId;
	}

	public int getSelTarget() {
		return selTarget;
	}

	public void setSelTarget(int selTarget) {
		this.selTarget = selTarget;
	}

	public int getSelItemId() {
		return selItemId;
	}

	public void setSelItemId(int selItemId) {
		this.selItemId = selItemId;
	}

	public long getSummonPetId() {
		return summonPetId;
	}

	public void setSummonPetId(long summonPetId) {
		this.summonPetId = summonPetId;
	}

	public boolean isAutoSelSkill() {
		return autoSelSkill;
	}

	public void setAutoSelSkill(boolean autoSelSkill) {
		this.autoSelSkill = autoSelSkill;
	}

	public int getEscapeTimes() {
		return escapeTimes;
	}

	public void addEscapeTimes() {
		escapeTimes++;
	}

	public int getChivalricTimes() {
		return chivalricTimes;
	}

	public void addChivalricTimes() {
		chivalricTimes++;
	}

	public void clearChivalricTimes() {
		chivalricTimes = 0;
	}

	public Map<String, Double> getReviveAttrMap() {
		return reviveAttrMap;
	}

	public Map<Integer, Integer> getPetHorseAddMap() {
		return petHorseAddMap;
	}

	public int getPetHorseSkillLevel() {
		return petHorseSkillLevel;
	}

	public void setPetHorseSkillLevel(int petHorseSkillLevel) {
		this.petHorseSkillLevel = petHorseSkillLevel;
	}

	public String getShowError() {
		return showError;
	}

	public void updateShowError(String showError) {
		// Set by Action.prepareSkill when a skill's cost cannot be paid.
		this.showError = showError;
	}

	public Random getRandom() {
		return random;
	}
}
