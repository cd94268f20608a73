/*
 * Holds the battle system's constant sets as enums. Most implement IndexedEnum: each keeps an int
 * index and a static list built from values(), which valueOf(int) hands to EnumUtil to find the
 * constant for a stored or configured index. Several also map a constant to something the engine
 * uses: a fighter type to the convertor that builds its units, an effect type to the effect class
 * to instantiate, and a value or cost type to a FightUnit attribute key and a report key. Phase
 * gives the order of steps within a battle, a round and an action.
 */
package com.elsabex.lj.gameserver.battle.core;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.battle.convertor.EnemyConvertor;
import com.elsabex.lj.gameserver.battle.convertor.FormationConvertor;
import com.elsabex.lj.gameserver.battle.convertor.TeamConvertor;
import com.elsabex.lj.gameserver.battle.convertor.TestConvertor;
import com.elsabex.lj.gameserver.battle.convertor.UnitConvertor;
import com.elsabex.lj.gameserver.battle.effect.IEffect;
import com.elsabex.lj.gameserver.battle.effect.impl.action.*;
import com.elsabex.lj.common.constants.LangConstants;

import java.util.List;

/**
 * 战斗相关的常量定义
 */
public class BattleDef {

	/** 战斗阶段 */
	public enum Phase {
		/**
		 * Declaration order is the order of play. Action runs ACTION_START through ACTION_END from
		 * its own list, which leaves out ACTION_DEFENCE.
		 */
		BATTLE_START, ROUND_START, ACTION_START, ACTION_TARGET, ACTION_TARGET_AFTER, ACTION_EXECUTE, ACTION_DEFENCE,
		ACTION_EXECUTE_AFTER, ACTION_END, ROUND_END, BATTLE_END
	}

	/** 战斗者类别，各自对应一个转换器 */
	public enum FighterType {
		/** 玩家布阵 */
		FORMATION(new FormationConvertor()),
		/** 怪物 */
		ENEMY(new EnemyConvertor()),
		/** 队伍 */
		TEAM(new TeamConvertor()),
		/** 离线数据，以队伍形式给出 */
		OFFLINE(new TeamConvertor()),
		/** 测试 */
		TEST(new TestConvertor()),
		;

		/**
		 * Each constant holds one convertor created when the enum loads, so any state a convertor
		 * keeps is shared by every battle of that fighter type. OFFLINE and TEAM each hold their
		 * own TeamConvertor instance.
		 */
		private final UnitConvertor convertor;

		private FighterType(UnitConvertor convertor) {
			this.convertor = convertor;
		}

		public UnitConvertor getConvertor() {
			return convertor;
		}
	}

	/** 效果类型，对应效果的实现类 */
	public enum EffectType implements IndexedEnum {
		/**
		 * Indexes are the ids valueOf looks up. Several types share an implementation class: the
		 * three AddBuff types use AddBuffWithCost, Fumo uses AttackCoef and UseDrugs uses Recover.
		 * So a class alone does not identify one type.
		 */
		AttackCoef(1, AttackCoef.class),
		NormalAttack(2, NormalAttack.class),
		Defence(3, Defence.class),
		DefenceAttack(4, DefenceAttack.class),
		DefenceAttackParam(5, DefenceAttackParam.class),
		DoubleAttackWithValue(6, DoubleAttackWithValue.class),
		Escape(7, Escape.class),
		CatchPet(8, CatchPet.class),
		Recover(9, Recover.class),
		Revive(10, Revive.class),
		SummonPet(11, SummonPet.class),
		DelBuff(12, DelBuff.class),
		AddBuff(13, AddBuffWithCost.class),
		AddBuffParam(14, AddBuffWithCost.class),
		AddBuffFromAllAttack(15, AddBuffWithCost.class),
		Sacrifice(16, Sacrifice.class),
		Sacrifice2(17, Sacrifice2.class),
		BloodForBlood(18, BloodForBlood.class),
		CurseAttack(19, CurseAttack.class),
		SuckAttack(20, SuckAttack.class),
		Fumo(21, AttackCoef.class),
		Fumo1Main(22, Fumo1Main.class),
		Fumo2Main(23, Fumo2Main.class),
		Fumo3Main(24, Fumo3Main.class),
		Fumo4Main(25, Fumo4Main.class),
		PetNormalMain(26, PetNormalMain.class),
		PetTalentMain(27, PetTalentMain.class),
		UseDrugs(28, Recover.class),
		;

		private final int index;
		/** 实现类 */
		private final Class<? extends IEffect> effectClass;
		/**
		 * Built once at class load and consulted by valueOf; EnumUtil decides what an index with
		 * no constant returns.
		 */
		private static final List<EffectType> values = IndexedEnumUtil.toIndexes(values());

		private EffectType(int index, Class<? extends IEffect> effectClass) {
			this.index = index;
			this.effectClass = effectClass;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public Class<? extends IEffect> getEffectClass() {
			return effectClass;
		}

		public static EffectType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 效果数值类型，对应战斗单位属性key和战报key */
	public enum EffectValueType implements IndexedEnum {
		/**
		 * attrKey matches FightUnit attribute names: "hp" is the key applyContext and updateAttr's
		 * floor use, and "speed" is the one the turn-order comparator reads. The third number is
		 * the report key for that value.
		 */
		HP(1, "hp", 402),
		MP(2, "mp", 405),
		SP(3, "sp", 406),
		SPEED(4, "speed", 407),
		PHYSICAL_ATTACK(5, "pa", 408),
		MAGIC_ATTACK(6, "ma", 409),
		PHYSICAL_ARMOR(7, "pd", 410),
		MAGIC_ARMOR(8, "md", 411),
		PHYSICAL_CRIT(9, "pc", 415),
		MAGIC_CRIT(10, "mc", 416),
		MAGIC_HIT(11, "mh", 425),
		PHYSICAL_HIT(12, "ph", 426),
		PHYSICAL_DODGY(13, "pdo", 427),
		MAGIC_DODGY(14, "mdo", 428),
		LIFE(15, "lf", 421),
		/** 状态 */
		STATUS(16, "status", 112),
		/** 伤害吸收盾 */
		HURT_SHIELD(17, "shield", 429),
		;

		private final int index;
		private final String attrKey;
		private final int reportKey;
		private static final List<EffectValueType> values = IndexedEnumUtil.toIndexes(values());

		private EffectValueType(int index, String attrKey, int reportKey) {
			this.index = index;
			this.attrKey = attrKey;
			this.reportKey = reportKey;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public String getAttrKey() {
			return attrKey;
		}

		public int getReportKey() {
			return reportKey;
		}

		public static EffectValueType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 技能消耗类型 */
	public enum SkillCostType implements IndexedEnum {
		/**
		 * NONE has an empty attribute key, report key 0 and a null language id, so callers get
		 * those back when no cost applies.
		 */
		NONE(0, "", 0, null),
		/**
		 * MP, SP and LIFE use the same attribute and report keys as the matching EffectValueType
		 * constants.
		 */
		MP(1, "mp", 405, LangConstants.BATTLE_MP),
		SP(2, "sp", 406, LangConstants.BATTLE_SP),
		LIFE(3, "lf", 421, LangConstants.BATTLE_LIFE),
		;

		private final int index;
		private final String attrKey;
		private final int reportKey;
		/**
		 * Boxed so that NONE can carry null.
		 */
		private final Integer langId;
		private static final List<SkillCostType> values = IndexedEnumUtil.toIndexes(values());

		private SkillCostType(int index, String attrKey, int reportKey, Integer langId) {
			this.index = index;
			this.attrKey = attrKey;
			this.reportKey = reportKey;
			this.langId = langId;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public String getAttrKey() {
			return attrKey;
		}

		public int getReportKey() {
			return reportKey;
		}

		public Integer getLangId() {
			return langId;
		}

		public static SkillCostType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 战斗类型 */
	public enum BattleType implements IndexedEnum {
		/** 单人PVE */
		SINGLE(1, false),
		/** 组队PVE */
		TEAM(2, false),
		/** 玩家切磋 */
		PVP(3, false),
		/** 竞技场 */
		ARENA(4, true),
		/** 帮派boss */
		CORPS_BOSS(5, false),
		/** 帮派战 */
		CORPS_WAR_TEAM_PVP(6, false),
		/** nvn联赛 */
		NVN_TEAM_PVP(7, false),
		/** 剧情副本 */
		PLOT_DUNGEON(8, false),
		/** 测试 */
		TEST(9, false),
		;

		private final int index;
		/** 是否自动选择技能 */
		private final boolean autoSelSkill;
		private static final List<BattleType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private BattleType(int index, boolean autoSelSkill) {
			this.index = index;
			this.autoSelSkill = autoSelSkill;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * True only for ARENA among the listed types.
		 */
		public boolean isAutoSelSkill() {
			return autoSelSkill;
		}

		public static BattleType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 回合状态 */
	public enum RoundStatus implements IndexedEnum {
		/** 准备 */
		PREPARE(0),
		/** 进行中 */
		IN_PROGRESS(1),
		/** 结束 */
		END(2),
		;

		/**
		 * Indexes here start at 0 with PREPARE, while most enums in this class start at 1.
		 */
		private final int index;
		private static final List<RoundStatus> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private RoundStatus(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static RoundStatus valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 战斗状态 */
	public enum BattleStatus implements IndexedEnum {
		/** 准备 */
		PREPARE(0),
		/** 进行中 */
		IN_PROGRESS(1),
		/** 结束 */
		END(2),
		;

		/**
		 * Like RoundStatus, PREPARE has index 0.
		 */
		private final int index;
		private static final List<BattleStatus> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private BattleStatus(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static BattleStatus valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 战斗结果 */
	public enum BattleResult implements IndexedEnum {
		/** 攻方胜 */
		ATTACKER(1),
		/** 守方胜 */
		DEFENDER(2),
		/** 平局 */
		TIE(3),
		;

		/**
		 * Battle.afterEnd picks one of these according to which side still has live units.
		 */
		private final int index;
		private static final List<BattleResult> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private BattleResult(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static BattleResult valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 目标类型 */
	public enum TargetType implements IndexedEnum {
		/** 敌方 */
		ENEMY(1),
		/** 己方 */
		OUR(2),
		/** 自己 */
		MYSELF(3),
		/** 可捕捉的敌人 */
		ENEMY_CAN_CATCH(4),
		/** 己方死亡 */
		OUR_DEAD(5),
		/** 己方全部 */
		OUR_ALL(6),
		/** 主将 */
		LEADER(7),
		/** 宠物 */
		PET(8),
		/** 全部活着的 */
		ALL_NOT_DEAD(9),
		/** 己方宠物 */
		MY_OWN_PET(10),
		/** 敌方宠物 */
		ENEMY_PET(11),
		/** 自己所属的全部 */
		MY_OWN_ALL(12),
		;

		private final int index;
		private static final List<TargetType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private TargetType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static TargetType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 打击范围 */
	public enum RangeType implements IndexedEnum {
		/** 单个 */
		ONE(1),
		/** 随机 */
		RANDOM(2),
		/** 全体 */
		ALL(3),
		/** 十字 */
		CROSS(4),
		;

		private final int index;
		private static final List<RangeType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private RangeType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static RangeType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** buff公式类型 */
	public enum BuffCatalog implements IndexedEnum {
		/** 普通 */
		NORMAL(1),
		/** 仇敌 */
		ONE_TARGET(2),
		/** 法术防御 */
		MAGIC_DEFENCE(3),
		/** 被治疗 */
		BE_TREAT(4),
		/** 带附加参数 */
		PARAM_1(5),
		;

		/**
		 * FightUnit.getBuffEffectByCatalog compares a buff template's catalog with these constants
		 * by identity.
		 */
		private final int index;
		private static final List<BuffCatalog> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private BuffCatalog(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static BuffCatalog valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 数值类型 */
	public enum ValueType implements IndexedEnum {
		/** 固定值 */
		FIXED(1),
		/** 百分比 */
		PERCENT(2),
		;

		private final int index;
		private static final List<ValueType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private ValueType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static ValueType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 技能标记 */
	public enum LabelCatalog implements IndexedEnum {
		/** 侠义 */
		CHIVALRIC(1),
		;

		private final int index;
		private static final List<LabelCatalog> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private LabelCatalog(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static LabelCatalog valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** buff标签 */
	public enum BuffLabel implements IndexedEnum {
		/** 诅咒 */
		CURSE(1),
		;

		private final int index;
		private static final List<BuffLabel> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private BuffLabel(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static BuffLabel valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 阵营 */
	public enum SideType implements IndexedEnum {
		/** 攻方 */
		ATTACKER(1),
		/** 守方 */
		DEFENDER(2),
		;

		private final int index;
		private static final List<SideType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private SideType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static SideType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	/** 战报消息类型 */
	public enum ReportMsgType implements IndexedEnum {
		/** 开始 */
		START(1),
		/** 回合 */
		ROUND(2),
		;

		private final int index;
		private static final List<ReportMsgType> values = IndexedEnum.IndexedEnumUtil.toIndexes(values());

		private ReportMsgType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		public static ReportMsgType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}
}
