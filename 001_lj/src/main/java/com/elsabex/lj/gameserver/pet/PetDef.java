/*
 * Groups the pet system's fixed codes as nested enums, plus a few skill defaults and JSON key
 * strings. Each enum implements IndexedEnum with an explicit int index, which is the value stored
 * or sent. Each enum builds a static list from its constants, and its valueOf(int) turns an index
 * back into a constant through EnumUtil. JobType ties the others together: each job names a
 * PetAttackType, two MainSkillType choices and a FightPowerType. Job and main-skill names are
 * language ids, resolved through the language service in Globals each time they are asked for.
 */
package com.elsabex.lj.gameserver.pet;

import com.elsabex.lj.common.constants.LangConstants;
import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;
import com.elsabex.lj.gameserver.common.Globals;
import com.elsabex.lj.gameserver.vip.VipDef;

import java.util.List;

/**
 * 宠物常量枚举总集合
 */
public class PetDef {

	public static enum Sex implements IndexedEnum {
		FEMALE(1), MALE(2);
		public final int index;

		private Sex(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Enum static fields initialize only after all constants exist, so this list can safely
		 * read values(); every valueOf(int) lookup depends on it.
		 */
		private static final List<Sex> values = IndexedEnumUtil
				.toIndexes(Sex.values());

		/**
		 * Overloads the compiler-generated valueOf(String); this one finds a constant by its
		 * stored index, not by name or ordinal.
		 */
		public static Sex valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}
	}

	// 职业类型
	public static enum JobType implements IndexedEnum {
		/**
		 * Indexes are 1, 2, 4 and 8 rather than consecutive, so conversion must go through
		 * valueOf(int) and never through ordinal(). XIAKE and CIKE use STRENGTH, while SHUSHI and
		 * XIUZHEN use INTELLECT.
		 */
		XIAKE(1, PetAttackType.STRENGTH, LangConstants.XIAKE,
				MainSkillType.YINGYONG, MainSkillType.JIANREN,
				FightPowerType.XIAKE), CIKE(2, PetAttackType.STRENGTH,
				LangConstants.CIKE, MainSkillType.ZIXIN, MainSkillType.DONGCHA,
				FightPowerType.CIKE), SHUSHI(4, PetAttackType.INTELLECT,
				LangConstants.SHUSHI, MainSkillType.RECHENG,
				MainSkillType.MIHUO, FightPowerType.SHUSHI), XIUZHEN(8,
				PetAttackType.INTELLECT, LangConstants.XIUZHEN,
				MainSkillType.CIBEI, MainSkillType.LIANMIN,
				FightPowerType.XIUZHEN);

		public final int index;
		private final int jobNameLangId;
		public final PetAttackType petType;
		public final MainSkillType mainSkill1;
		public final MainSkillType mainSkill2;
		public final FightPowerType fightPowerType;

		/**
		 * Arguments come as index, attack type, name language id, then the two main skills and the
		 * power type, which differs from the field order above, so keep that order when adding a
		 * job.
		 */
		private JobType(int index, PetAttackType petType, int jobNameLangId,
				MainSkillType mainSkill1, MainSkillType mainSkill2,
				FightPowerType fightPowerType) {
			this.index = index;
			this.petType = petType;
			this.jobNameLangId = jobNameLangId;
			this.mainSkill1 = mainSkill1;
			this.mainSkill2 = mainSkill2;
			this.fightPowerType = fightPowerType;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<JobType> values = IndexedEnumUtil
				.toIndexes(JobType.values());

		public static JobType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		/**
		 * Looks the name up through the language service on every call, so Globals must be set up
		 * before this is used.
		 */
		public String getJobName() {
			return Globals.getLangService().readSysLang(jobNameLangId);
		}

		public PetAttackType getPetType() {
			return petType;
		}

		/**
		 * True when the argument is either of the job's two skills; for example CIKE accepts ZIXIN
		 * and DONGCHA but not YINGYONG. No job lists MainSkillType.NULL, so NULL or a null
		 * argument gives false for every job.
		 */
		public boolean containsMainSkillType(MainSkillType mainSkill) {
			return mainSkill1 == mainSkill || mainSkill2 == mainSkill;
		}

		/**
		 * The first skill listed is the default, for example RECHENG for SHUSHI.
		 */
		public MainSkillType getDefaultMainSkillType() {
			return mainSkill1;
		}

		/**
		 * Job and power-type indexes do not line up: SHUSHI is job index 4 but FightPowerType
		 * index 3, so map through this field, never by index.
		 */
		public FightPowerType getFightPowerType() {
			return fightPowerType;
		}
	}

	public static enum PetType implements IndexedEnum {
		/**
		 * NULL is a real constant with index 0, distinct from a Java null reference.
		 */
		NULL(0), LEADER(1), PET(2), FRIEND(3), MONSTER(4), HORSE(5);
		public final int index;

		private PetType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<PetType> values = IndexedEnumUtil
				.toIndexes(PetType.values());

		public static PetType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

	}

	// 宠物状态 正常 解雇
	public static enum PetState implements IndexedEnum {
		NORMAL(1), FIRED(2);
		public final int index;

		private PetState(int index) {
			this.index = index;
		}

		private static final List<PetState> values = IndexedEnumUtil
				.toIndexes(PetState.values());

		public static PetState valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}

	// 培养类型， 普通 良好 完美

	public static enum PetTrainType implements IndexedEnum {
		/**
		 * NORMAL carries no VIP function, so getVipFuncTypeEnum returns null for it. GOOD and BEST
		 * each name the VIP function tied to that training grade.
		 */
		NORMAL(1, null), GOOD(2, VipDef.VipFuncTypeEnum.PET_TRAIN_GOOD), BEST(3,
				VipDef.VipFuncTypeEnum.PET_TRAIN_BEST);
		public final int index;
		VipDef.VipFuncTypeEnum vipFuncTypeEnum;

		private PetTrainType(int index, VipDef.VipFuncTypeEnum vipFuncTypeEnum) {
			this.index = index;
			this.vipFuncTypeEnum = vipFuncTypeEnum;
		}

		private static final List<PetTrainType> values = IndexedEnumUtil
				.toIndexes(PetTrainType.values());

		public static PetTrainType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Returns null for NORMAL, so callers must check before using the result.
		 */
		public VipDef.VipFuncTypeEnum getVipFuncTypeEnum() {
			return vipFuncTypeEnum;
		}

	}

	// 属性类型
	public static enum PetPropAddType implements IndexedEnum {
		/**
		 * Indexes run from 6 to 10 rather than from 1, so small numbers such as 1 match no
		 * constant here.
		 */
		STRENGTH(6), AGILITY(7), INTELLECT(8), FAITH(9), STAMINA(10);
		public final int index;

		private PetPropAddType(int index) {
			this.index = index;
		}

		private static final List<PetPropAddType> values = IndexedEnumUtil
				.toIndexes(PetPropAddType.values());

		public static PetPropAddType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}

	// 基因类型
	public static enum GeneType implements IndexedEnum {
		/**
		 * TRANSFORM's bonus is read from the game constants once, when GeneType is first
		 * initialized. Those constants must therefore be loaded before any code touches GeneType,
		 * and the bonus then stays at that value. NORMAL adds 0.
		 */
		NORMAL(0, 0), TRANSFORM(1, Globals.getGameConstants().getPetGeneAdd1());

		public final int index;

		private int add;

		private GeneType(int index, int add) {
			this.index = index;
			this.add = add;
		}

		private static final List<GeneType> values = IndexedEnumUtil
				.toIndexes(GeneType.values());

		public static GeneType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		public int getAdd() {
			return add;
		}
	}

	// 宠物品级类型
	public static enum PetPetType implements IndexedEnum {
		/**
		 * Indexes start at 0, and each grade carries only a language id, which getNameLangId
		 * returns unresolved.
		 */
		NORMAL(0, LangConstants.PET_NORMAL), GOOD(1, LangConstants.PET_GOOD), BEST(
				2, LangConstants.PET_BEST);
		public final int index;
		private int nameLangId;

		private PetPetType(int index, int nameLangId) {
			this.index = index;
			this.nameLangId = nameLangId;

		}

		private static final List<PetPetType> values = IndexedEnumUtil
				.toIndexes(PetPetType.values());

		public static PetPetType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		public int getNameLangId() {

			return nameLangId;
		}
	}

	// 类型
	public static enum PetPetKind implements IndexedEnum {
		BEAST(1), MONSTER(2), SPIRIT(3), HUMANLIKE(4), SHENSHOU(5)
		;

		public final int index;

		private PetPetKind(int index) {
			this.index = index;
		}

		private static final List<PetPetKind> values = IndexedEnumUtil
				.toIndexes(PetPetKind.values());

		public static PetPetKind valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	// 品质
	public static enum PetQuality implements IndexedEnum {
		/**
		 * Colors are #RRGGBB hex strings, and the index rises with rank from WHITE at 1 to RED at
		 * 6.
		 */
		WHITE(1, "#FFFFFF"), GREEN(2, "#37EE38"), BLUE(3, "#0069E0"), PURPLE(
				4, "#9D36FF"), ORANGE(5, "#FF8523"), RED(6, "#FF0000");

		public final int index;
		public final String color;

		private PetQuality(int index, String color) {
			this.index = index;
			this.color = color;
		}

		private static final List<PetQuality> values = IndexedEnumUtil
				.toIndexes(PetQuality.values());

		public static PetQuality valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		public String getColor() {
			return color;
		}
	}

	// 宠物仙宠成长品质
	public static enum PetGrowthColor implements IndexedEnum {
		/**
		 * Uses the same #RRGGBB form as PetQuality but its own palette, ranked from ORDINARY at 1
		 * to TRANSCENDENCY at 6.
		 */
		ORDINARY(1, "#FFFFFF"), SUPERIOR(2, "#00FF00"), OUTSTANDING(3,
				"#2AACFF"), EXCELLENT(4, "#FF66F6"), PERFECT(5, "#FF6500"), TRANSCENDENCY(
				6, "#FF0000");

		public final int index;
		public final String growthColor;

		private PetGrowthColor(int index, String growthColor) {
			this.index = index;
			this.growthColor = growthColor;
		}

		private static final List<PetGrowthColor> values = IndexedEnumUtil
				.toIndexes(PetGrowthColor.values());

		public static PetGrowthColor valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		// 颜色字符串
		public String getColor() {
			return growthColor;
		}
	}

	// 宠物的主技能类型
	public static enum MainSkillType implements IndexedEnum {
		/**
		 * NULL at index 0 means no main skill. The other eight fill the two skill slots of the
		 * four JobType constants, two per job.
		 */
		NULL(0, LangConstants.NULL), YINGYONG(1, LangConstants.YINGYONG), JIANREN(
				2, LangConstants.JIANREN), ZIXIN(3, LangConstants.ZIXIN), DONGCHA(
				4, LangConstants.DONGCHA), RECHENG(5, LangConstants.RECHENG), MIHUO(
				6, LangConstants.MIHUO), CIBEI(7, LangConstants.CIBEI), LIANMIN(
				8, LangConstants.LIANMIN);

		public final int index;
		private final int mainSkillNameLangId;

		private MainSkillType(int index, int mainSkillNameLangId) {
			this.index = index;
			this.mainSkillNameLangId = mainSkillNameLangId;
		}

		private static final List<MainSkillType> values = IndexedEnumUtil
				.toIndexes(MainSkillType.values());

		public static MainSkillType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Resolves the localized name on each call, while getMainSkillNameLangId returns the raw
		 * id for callers that need the id itself.
		 */
		public String getMainSKillName() {

			return Globals.getLangService().readSysLang(mainSkillNameLangId);
		}

		public int getMainSkillNameLangId() {
			return mainSkillNameLangId;
		}
	}

	// 技能默认等级、层数、熟练度
	public static final int DEFAULT_SKILL_LEVEL = 1;
	public static final int DEFAULT_SKILL_LAYER = 1;
	public static final int DEFAULT_SKILL_PROFICIENCY = 0;

	// 宠物道具属性key
	public static final String PET_PROP_ITEM_INDEX_KEY = "1";
	/**
	 * PET_PROP_ITEM_INDEX_KEY shares the string "1" with PET_TRAIN_PROP_KEY, and this key shares
	 * "2" with PET_TRAIN_TEMP_PROP_KEY, so one map can hold only one key from each pair.
	 */
	public static final String PET_ITEM_PROP_KEY = "2";

	// 技能类型
	public static enum SkillType implements IndexedEnum {
		/**
		 * Indexes run from 0 to 7 with no gaps. Pet and horse skills have separate talent and
		 * normal kinds.
		 */
		NORMAL(0), PET_TALENT(1), PET_NORMAL(2), MIND_A(3), MIND_B(4), LEADER_STUDY(
				5), PET_HORSE_TALENT(6), PET_HORSE_NORMAL(7);
		public final int index;

		private SkillType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<SkillType> values = IndexedEnumUtil
				.toIndexes(SkillType.values());

		public static SkillType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

	}

	// 培养属性key
	public static final String PET_TRAIN_PROP_KEY = "1";

	public static enum PetAttackType implements IndexedEnum {
		/**
		 * No JobType uses DEFAULT (index 0); every job uses STRENGTH or INTELLECT.
		 */
		DEFAULT(0), STRENGTH(1), INTELLECT(2);

		public final int index;

		private PetAttackType(int index) {
			this.index = index;
		}

		private static final List<PetAttackType> values = IndexedEnumUtil
				.toIndexes(PetAttackType.values());

		public static PetAttackType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	// 出战 休息
	public static enum PetFightState implements IndexedEnum {
		/**
		 * REST has index 0, so a stored zero maps to resting.
		 */
		REST(0), FIGHT(1);
		public final int index;

		private PetFightState(int index) {
			this.index = index;
		}

		private static final List<PetFightState> values = IndexedEnumUtil
				.toIndexes(PetFightState.values());

		public static PetFightState valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}

	// 成长权重类型
	public static enum GrowthWeightType implements IndexedEnum {
		NORMAL(0), RUBBISHY(1), TRANSFORM(2);
		public final int index;

		private GrowthWeightType(int index) {
			this.index = index;
		}

		private static final List<GrowthWeightType> values = IndexedEnumUtil
				.toIndexes(GrowthWeightType.values());

		public static GrowthWeightType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}

	public static final String PET_TRAIN_TEMP_PROP_KEY = "2";

	// 招聘状态
	public static enum HireType implements IndexedEnum {
		SELECT(0), HIRE(1),
		OTHER(2);

		public final int index;

		private HireType(int index) {
			this.index = index;
		}

		private static final List<HireType> values = IndexedEnumUtil
				.toIndexes(HireType.values());

		public static HireType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	public static enum PetFriendUnlockType implements IndexedEnum {
		DAY7(1), DAY30(2), FOREVER(3);

		public final int index;

		private PetFriendUnlockType(int index) {
			this.index = index;
		}

		private static final List<PetFriendUnlockType> values = IndexedEnumUtil
				.toIndexes(PetFriendUnlockType.values());

		public static PetFriendUnlockType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	// 仙宠属性计算类型
	public static enum FightPowerType implements IndexedEnum {
		/**
		 * GENERAL (index 5) is set on no JobType; the other four are reached through
		 * JobType.getFightPowerType.
		 */
		XIAKE(1), CIKE(2), SHUSHI(3), XIUZHEN(4), GENERAL(5);

		public final int index;

		private FightPowerType(int index) {
			this.index = index;
		}

		private static final List<FightPowerType> values = IndexedEnumUtil
				.toIndexes(FightPowerType.values());

		public static FightPowerType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}
	}

	// 坐骑灵魂链接类型 增加 取消
	public static enum PetHorseSoulLinkType implements IndexedEnum {
		CANCEL(0), ADD(1);
		public final int index;

		private PetHorseSoulLinkType(int index) {
			this.index = index;
		}

		private static final List<PetHorseSoulLinkType> values = IndexedEnumUtil
				.toIndexes(PetHorseSoulLinkType.values());

		public static PetHorseSoulLinkType valueOf(int index) {
			return EnumUtil.valueOf(values, index);
		}

		@Override
		public int getIndex() {
			return index;
		}

	}
}
