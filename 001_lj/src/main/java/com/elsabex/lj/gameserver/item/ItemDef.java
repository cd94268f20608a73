/*
 * Collects the item enums used by templates and bags. Each constant carries a fixed int index, and
 * each enum builds an index list once so that valueOf(int) can map a stored or configured number
 * back to its constant through EnumUtil.
 */
package com.elsabex.lj.gameserver.item;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 道具定义
 */
public interface ItemDef {

	/** 道具身份类型，决定模板类 */
	public static enum IdentityType implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 普通 */
		NORMAL(1),
		/** 消耗品 */
		CONSUMABLE(2),
		/** 装备 */
		EQUIP(3),
		/** 宠物技能书 */
		PET_SKILL_BOOK(4),
		/** 宝石 */
		GEM(5),
		/** 任务道具 */
		TASK(6),
		/** 技能效果道具 */
		SKILL_EFFECT_ITEM(7),
		/** 主角技能书 */
		LEADER_SKILL_BOOK(8),
		/** 打造装备材料 */
		CRAFT_EQUIP_ITEM(9),
		/** 生活技能书 */
		LIFE_SKILL_BOOK(10),
		/** 坐骑技能书 */
		PET_HORSE_SKILL_BOOK(11),
		;

		/**
		 * The index, not ordinal(), is the value that gets stored. A new constant needs a fresh
		 * index, and existing constants must keep theirs.
		 */
		private final int index;

		IdentityType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		/**
		 * Built once from values() when the enum class loads, and shared by every valueOf call.
		 */
		private static final List<IdentityType> indexes = IndexedEnumUtil.toIndexes(IdentityType.values());

		/**
		 * Looks the index up in the prepared list; for example, 3 maps to EQUIP.
		 */
		public static IdentityType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 道具分类 */
	public static enum ItemType implements IndexedEnum {
		/** 无 */
		NULL(0, false),
		/** 普通 */
		NORMAL(1, false),
		/** 药品 */
		MEDICINE(2, false),
		/** 需钥匙开启的宝箱 */
		BOX(3, true),
		/** 装备 */
		EQUIP(4, false),
		/** 技能书 */
		SKILL_BOOK(5, false),
		/** 宝石 */
		GEM(6, false),
		/** 生活技能书 */
		LIFE_SKILL_BOOK(7, false),
		;

		private final int index;
		private final boolean needKey;

		/**
		 * needKey is fixed per constant at declaration; among these types only BOX sets it.
		 */
		ItemType(int index, boolean needKey) {
			this.index = index;
			this.needKey = needKey;
		}

		public boolean isNeedKey() {
			return needKey;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<ItemType> indexes = IndexedEnumUtil.toIndexes(ItemType.values());

		/**
		 * For example, valueOf(3) gives BOX, whose isNeedKey is true.
		 */
		public static ItemType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 绑定类型 */
	public static enum BindType implements IndexedEnum {
		/** 不绑定 */
		NOT_BIND(0),
		/** 绑定 */
		BIND(1),
		/** 获得后绑定 */
		GOT_BIND(2),
		/** 装备后绑定 */
		EQUIP_BIND(3),
		;

		private final int index;

		BindType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<BindType> indexes = IndexedEnumUtil.toIndexes(BindType.values());

		/**
		 * For example, a configured 2 maps to GOT_BIND.
		 */
		public static BindType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 稀有程度 */
	public static enum Rarity implements IndexedEnum {
		/** 白 */
		WHITE(1),
		/** 绿 */
		GREEN(2),
		/** 蓝 */
		BLUE(3),
		/** 紫 */
		PURPLE(4),
		/** 橙 */
		ORANGE(5),
		;

		private final int index;

		/**
		 * Rarity has no 0 or NULL constant; its indexes run from 1 to 5, white to orange.
		 */
		Rarity(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<Rarity> indexes = IndexedEnumUtil.toIndexes(Rarity.values());

		public static Rarity valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 装备位置 */
	public static enum Position implements IndexedEnum {
		/** 不可装备 */
		NULL(0),
		/** 武器 */
		WEAPON(1),
		/** 头 */
		HEAD(2),
		/** 衣服 */
		CLOTHES(3),
		/** 鞋 */
		SHOES(4),
		/** 项链 */
		NECKLACE(5),
		/** 戒指 */
		RING(6),
		;

		private final int index;

		/**
		 * NULL(0) is what Item.getPosition returns for an empty slot.
		 */
		Position(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<Position> indexes = IndexedEnumUtil.toIndexes(Position.values());

		public static Position valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 消耗品的使用功能，决定使用算法 */
	public static enum ConsumableFunc implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 传送 */
		MOVE(1),
		/** 给钱 */
		GIVE_MONEY(2),
		/** 雇佣宠物 */
		HIRE_PET(3),
		/** 雇佣坐骑 */
		HIRE_PET_HORSE(4),
		/** 礼包 */
		GIFT_PACK(5),
		/** 消耗钥匙使用 */
		COST_KEY_USE_ITEM(6),
		/** 藏宝图 */
		TREASURE_MAP(7),
		/** 加入道具池 */
		PROP_POOL_ADD(8),
		/** 在指定地点使用的任务道具 */
		QUEST_AT_PLACE_USED(9),
		/** 给翅膀 */
		GIVE_WING(10),
		/** 给称号 */
		GIVE_TITLE(11),
		/** 给坐骑道具 */
		GIVE_PET_HORSE_PROP(12),
		/** 给经验 */
		GIVE_EXP(13),
		/** 主宠经验卡 */
		MAIN_PET_EXP_CARD(14),
		/** 其他宠物经验卡 */
		OTHER_PET_EXP_CARD(15),
		;

		private final int index;

		/**
		 * Indexes run from 0 to 15 without gaps; for example, valueOf(5) gives GIFT_PACK.
		 */
		ConsumableFunc(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<ConsumableFunc> indexes = IndexedEnumUtil.toIndexes(ConsumableFunc.values());

		public static ConsumableFunc valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 使用消耗类型 */
	public static enum CostType implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 道具 */
		ITEM(1),
		/** 货币 */
		MONEY(2),
		;

		private final int index;

		CostType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<CostType> indexes = IndexedEnumUtil.toIndexes(CostType.values());

		/**
		 * For example, 2 maps to MONEY.
		 */
		public static CostType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 战斗药品类型 */
	public static enum FightDrugsType implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 生命 */
		HP(1),
		/** 法力 */
		MP(2),
		;

		private final int index;

		/**
		 * HP and MP have the same indexes, 1 and 2, as in PoolAddType, but the two enums are
		 * separate types.
		 */
		FightDrugsType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<FightDrugsType> indexes = IndexedEnumUtil.toIndexes(FightDrugsType.values());

		public static FightDrugsType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}

	/** 道具池类型 */
	public static enum PoolAddType implements IndexedEnum {
		/** 无 */
		NULL(0),
		/** 生命池 */
		HP(1),
		/** 法力池 */
		MP(2),
		/** 寿命池 */
		LIFE(3),
		;

		private final int index;

		/**
		 * LIFE(3) is the one pool with no counterpart in FightDrugsType.
		 */
		PoolAddType(int index) {
			this.index = index;
		}

		@Override
		public int getIndex() {
			return index;
		}

		private static final List<PoolAddType> indexes = IndexedEnumUtil.toIndexes(PoolAddType.values());

		public static PoolAddType valueOf(int index) {
			return EnumUtil.valueOf(indexes, index);
		}
	}
}
