package com.elsabex.lj.gameserver.human.event;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * Event kinds, each with a fixed integer index used for lookup by number through valueOf(int).
 * Indexes run from 1 to 34, with 29 left unassigned.
 */
public enum EventType implements IndexedEnum {
	/**
	 * 玩家充值钻石事件
	 */
	PlayerChargeDiamondEvent(1),
	/**
	 * 玩家完成任务事件
	 */
	PlayerFinishQuest(2),
	/**
	 * 玩家获得货币事件
	 */
	GiveMoney(3),
	/**
	 * 玩家获得宠物事件
	 */
	GetPet(4),
	/**
	 * 玩家获得技能事件
	 */
	GetSkill(5),
	/**
	 * 玩家PVE战斗完毕事件
	 */
	PveFightEnd(6),
	//增加物品事件
	MainBagGetItem(7),
	/**
	 * 主角升级
	 */
	LeaderLevelUp(8),
	/**
	 * 没有足够的货币
	 */
	NotEnoughMoney(9),
	/**
	 * 接受任务事件
	 */
	AcceptQuest(10),

	/**
	 * 玩家PVE战斗即将结束的事件
	 */
	PveBeforeFightEnd(11),
	
	/**
	 * 通关关卡
	 */
	PassMission(12),
	
	/**
	 * 开启功能
	 */
	OpenFunc(13),

	/**
	 * 登录天数增加事件
	 */
	LoginDaysAdd(14),
	
	/**
	 * VIP状态改变事件
	 */
	VipStateChange(15),

	/**
	 * 玩家场景更新事件
	 */
	PlayerSceneDataChange(16),

	/**
	 * 世界BOSS活动结束事件
	 */
	WorldBossWarEnd(17),
	
	/**
	 * 军团战斗结束事件
	 */
	CorpsWarEnd(18),
	
	/**
	 * 坐骑升级事件
	 */
	HorseLevelUp(19),
	
	/**
	 * 竞技场刷新事件
	 */
	ArenaRefresh(20),
	
	/**
	 * 玩家战力改变事件
	 */
	FightPowerChange(21),
	
	LandlordGetExp(22),
	
	/**
	 * 军衔提升事件
	 */
	ArmyTitleLevelUp(23),
	
	/**
	 * 商城购买事件
	 */
	MallBuyItem(24),
	CostMoney(25),
	
	/**
	 * 特殊状态改变
	 */
	TimeFuncChange(26),
	
	/**
	 * 有玩家协议回复前
	 */
	BeforcePlayerMsgExcute(27),
	
	/**
	 * 装备套装有变化
	 */
	SuitChange(28),
	
	/**
	 * 战斗逃跑
	 */
	BattleEscape(30),
	
	/**
	 * 组队成员改变
	 */
	TeamMemberChange(31),
	
	/**
	 * 玩家军团改变消息
	 */
	PlayerCorpsChanged(32),
	
	/**
	 * 主背包物品减少
	 */
	MainBagRemoveItem(33),
	/**
	 * 活动完成目标
	 */
	GoodActivityFinishTarget(34), ;


	/**
	 * Public and final, so callers may read the index directly; getIndex returns the same value.
	 */
	public final int index;

	private EventType(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Index list built once when the enum class is initialised from values(); valueOf(int) hands
	 * it with the requested index to EnumUtil.valueOf.
	 */
	private static final List<EventType> values = IndexedEnumUtil.toIndexes(values());

	/**
	 * Overloads the enum's built-in valueOf(String): this one takes the numeric index, for example
	 * 15 for VipStateChange, not the constant name.
	 */
	public static EventType valueOf(int index) {
		return EnumUtil.valueOf(values, index);
	}
}
