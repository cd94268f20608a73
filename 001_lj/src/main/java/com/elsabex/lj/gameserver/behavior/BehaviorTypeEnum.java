/*
 * Lists the daily-limited action types, each with a fixed integer index. valueOf(int) maps an
 * index back to its constant through a list built once from values().
 */
package com.elsabex.lj.gameserver.behavior;

import com.elsabex.lj.core.enums.IndexedEnum;
import com.elsabex.lj.core.util.EnumUtil;

import java.util.List;

/**
 * 每日限次行为类型，index即行为模板id，也是存库的json键
 */
public enum BehaviorTypeEnum implements IndexedEnum {
	/** 购买体力次数 */
	BUY_POWER_NUM(1),
	/** 竞技场挑战次数 */
	ARENA_CHALLENGE_NUM(2),
	/** 酒馆任务次数 */
	PUB_TASK_NUM(3),
	/** 跑环任务次数 */
	RING_TASK_NUM(4),
	/** 跑环任务放弃次数 */
	RING_TASK_GIVE_UP_NUM(5),
	/** 运粮任务次数 */
	FORAGE_TASK_NUM(6),
	/** 除暴安良任务次数 */
	THESWEENEY_TASK_NUM(7),
	/** 守城普通任务次数 */
	SIEGE_DEMON_NORMAL(8),
	/** 守城困难任务次数 */
	SIEGE_DEMON_HARD(9),
	/** 神秘商店免费刷新次数 */
	MYSTERY_SHOP_NUM(10),
	/** 乡试次数 */
	PROVINCIAL_EXAM_NUM(11),
	/** vip每日奖励 */
	VIP_DAY_REWARD(12),
	/** 封妖奖励次数 */
	SEAL_DEMON_REWARD(13),
	/** 封妖魔王奖励次数 */
	SEAL_DEMON_KING_REWARD(14),
	/** 封妖魔王最佳奖励次数 */
	SEAL_DEMON_KING_BEST_REWARD(15),
	/** 魔王化身奖励次数 */
	DEVIL_INCARNATE_REWARD(16),
	/** 发送邮件次数 */
	MAIL_SEND(17),
	/** 绝情谷进入次数 */
	WIZARDRAID_ENTER_TIMES(18),
	/**
	 * Changing an existing index would make saved counts load under another type, or be skipped
	 * when no type has that index.
	 */
	;

	private final int index;

	BehaviorTypeEnum(int index) {
		this.index = index;
	}

	@Override
	public int getIndex() {
		return index;
	}

	/**
	 * Static fields of an enum initialize after its constants, so values() is complete here.
	 */
	private static final List<BehaviorTypeEnum> indexes = IndexedEnumUtil.toIndexes(BehaviorTypeEnum.values());

	public static BehaviorTypeEnum valueOf(int index) {
		return EnumUtil.valueOf(indexes, index);
	}
}
