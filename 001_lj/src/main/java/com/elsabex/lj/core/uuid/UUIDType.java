package com.elsabex.lj.core.uuid;

/**
 * 需要生成UUID的对象类型，每种类型单独计数
 */
public enum UUIDType {
	/** 角色 */
	HUMAN,
	/** 宠物 */
	PET,
	/** 场景 */
	SCENE,
	/** 离线奖励 */
	OFFLINEREWARD,
	/** 系统邮件 */
	SYSMAIL,
	/** 精彩活动 */
	GOOD_ACTIVITY,
	/** 精彩活动玩家数据 */
	GOOD_ACTIVITY_USER,
	/** 道具消耗记录 */
	MONEY_REPORT_ITEM_COST,
	/** 交易 */
	TRADE,
	/** 军团成员 */
	CORPS_MEMBER,
	/** 军团 */
	CORPS,
	/** 军团战排行 */
	CORPSWAR_RANK,
	/** 车轮战排行 */
	NVN_RANK,
	/** 军团boss排行 */
	CORPSBOSS_RANK,
	/** 军团boss击杀数排行 */
	CORPSBOSS_COUNT_RANK,
	/** 活动分配仓库 */
	ALLOCATE_ACTIVITY_STORAGE,
	/** 仙葫排行 */
	XIANHU_RANK,
	/** 仙葫 */
	XIANHU;
}
