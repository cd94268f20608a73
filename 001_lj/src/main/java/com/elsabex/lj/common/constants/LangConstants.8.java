package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Every field below is a blank static final Integer, so Java requires each one to be assigned
 * exactly once during class initialization, and reading one before then fails to compile. Each
 * value is a key whose user-facing text is the content of its SysI18nString annotation. Renaming a
 * field or editing its content changes what players see, so keep the two in step.
 */
public class LangConstants {

	/**
	 * TEAM_RETURN_FAIL2, TEAM_RETURN_FAIL3, TEAM_AWAY_FAIL and TEAM_LEAVE_FAIL differ only by
	 * suffix. Callers choose between them by name, so reordering or merging them changes which
	 * message is sent.
	 */
	@SysI18nString(content = "队伍战斗结束后，自动归队！")
	public static final Integer TEAM_RETURN_FAIL2;
	@SysI18nString(content = "无法进入队伍所在地图，不能归队！")
	public static final Integer TEAM_RETURN_FAIL3;
	@SysI18nString(content = "队伍战斗结束后，自动暂离！")
	public static final Integer TEAM_AWAY_FAIL;
	@SysI18nString(content = "队伍战斗结束后，自动退队！")
	public static final Integer TEAM_LEAVE_FAIL;

	@SysI18nString(content = "正在召回队员，请稍后")
	public static final Integer TEAM_CALL_BACK_MEMBER;

	@SysI18nString(content = "请设置队伍目标！")
	public static final Integer TEAM_NEED_TARGET;

	@SysI18nString(content = "玩家当前状态不能设置为队长！")
	public static final Integer TEAM_CHANGE_LEADER_FAIL;

	@SysI18nString(content = "请战斗结束后再进行此操作！")
	public static final Integer TEAM_KICK_FAIL;

	/**
	 * {0} is a positional placeholder filled by the caller's first argument, for example a player
	 * name giving "Alice不能进入地图！". Adding or removing placeholders here requires changing every
	 * caller that formats this key.
	 */
	@SysI18nString(content = "{0}不能进入地图！")
	public static final Integer TEAM_ENTER_MAP_FAIL;
	@SysI18nString(content = "{0}不满足接受任务条件！")
	public static final Integer TEAM_ACCEPT_TASK_FAIL;
	@SysI18nString(content = "队伍有效人数不足，不能接受任务！")
	public static final Integer TEAM_ACCEPT_TASK_FAIL2;

	@SysI18nString(content = "该玩家当前不能加入队伍！")
	public static final Integer TEAM_OP_FAIL1;

	@SysI18nString(content = "只有队长才能进行此操作！")
	public static final Integer TEAM_OP_FAIL2;

	@SysI18nString(content = "创建队伍成功！")
	public static final Integer TEAM_CREATE_OK;

	@SysI18nString(content = "您已退出队伍！")
	public static final Integer TEAM_QUIT_OK;

	@SysI18nString(content = "当前已经是自动匹配状态！")
	public static final Integer TEAM_IS_ALREADY_AUTO_MATCH;

	/**
	 * This is the only field that is private and not final, so it carries no annotation and is not
	 * exposed as a message key.
	 */
	private static Integer EQUIP_BASE;

	// 需要花费是多少金子，是否加速？
	@SysI18nString(content = "需要花费{0}金子，是否加速？")
	public static final Integer KILL_ENHANCE_CD;

	@SysI18nString(content = "强化等级不能大于主武将等级")
	public static final Integer ENHANCE_REACHED_LEADER_LEVEL;
	
	@SysI18nString(content = "达到最大强化等级")
	public static final Integer REACHED_MAX_ENHANCE_LEVEL;
	
	@SysI18nString(content = "强化冷却中，稍后再试。")
	public static final Integer ENHANCE_TOO_HOT;

	@SysI18nString(content = "该装备无附加属性，无需洗炼。")
	public static final Integer EQUIP_NOT_NEED_WASH;

	// {0}是消耗的金子数目
	@SysI18nString(content = "确定要花费{0}金子进行定向洗炼？")
	public static final Integer DIRECT_SINGLE_WASH;

	@SysI18nString(content = "确定要花费{0}金子进行技能洗炼？")
	public static final Integer WEAPON_SKILL_WASH;

	@SysI18nString(content = "确定要花费{0}金子进行定向批量洗炼？")
	public static final Integer DIRECT_BATCH_WASH;

	@SysI18nString(content = "普通洗炼")
	public static final Integer NORMAL_WASH;

	@SysI18nString(content = "重新获得所有附加属性种类与种类的数值")
	public static final Integer NORMAL_WASH_TIPS;

	@SysI18nString(content = "定向洗炼")
	public static final Integer DIRECT_WASH;

	@SysI18nString(content = "不改变装备的属性各类，只洗炼其数值")
	public static final Integer DIRECT_WASH_TIPS;
	
	@SysI18nString(content = "技能洗炼")
	public static final Integer SKILL_WASH;

	@SysI18nString(content = "重新获得装备附加的武器技")
	public static final Integer SKILL_WASH_TIPS;
	
	/**
	 * The text contains <br/> markup, so it is meant for a client that renders HTML line breaks;
	 * plain-text output would show the tags.
	 */
	@SysI18nString(content = "新装备强化等级升至{0}级<br/>旧装备强化等级清零<br/>是否执行装备继承？")
	public static final Integer INHEIRT_TIPS;
	@SysI18nString(content = "新装备已达到当前最大强化等级")
	public static final Integer REACHED_CURR_MAX_ENHANCE_LEVEL;
	@SysI18nString(content = "旧装备强化费用不够新装备强化一次")
	public static final Integer COST_NOT_ENOUGH;
	
	@SysI18nString(content = "继承成功")
	public static final Integer INHERIT_SUCC;
	
	@SysI18nString(content = "装备开孔不同， 无法交换")
	public static final Integer HOLED_DIFF;
	@SysI18nString(content = "该装备无可打孔数")
	public static final Integer REACHED_MAX_HOLED_NUM;
	@SysI18nString(content = "打孔石数量不足")
	public static final Integer HOLED_STONE_NUM_NOT_ENOUGH;
	@SysI18nString(content = "打孔成功！")
	public static final Integer HOLED_SUCC;
	@SysI18nString(content = "已达到最高级别")
	public static final Integer REACHED_MAX_GEM_LEVEL;
	@SysI18nString(content = "合成材料不足")
	public static final Integer GEM_COMPOSITE_NUM_NOT_ENOUGH;
	@SysI18nString(content = "下一级宝石不存在")
	public static final Integer NEXT_LEVEL_GEM_NOT_EXIST;
	@SysI18nString(content = "合成成功")
	public static final Integer GEM_COMPOSITE_SUCC;
	@SysI18nString(content = "不能镶嵌同类型的多个宝石")
	public static final Integer HAS_SAME_TYPE_GEM;
	
	@SysI18nString(content = "宝石孔已满。")
	public static final Integer HOLED_IS_FULL;
	
	/**
	 * The level threshold of 80 is written into the text itself, so changing the real enchant
	 * level requirement also means editing this string.
	 */
	@SysI18nString(content = "80级以上的装备才能进行附魔")
	public static final Integer FUMO_EQUIP_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content = "道具数量不足。")
	public static final Integer ITEM_NOT_ENOUGH;
	

	@SysI18nString(content = "附魔失败")
	public static final Integer FUMO_FAIL;

	@SysI18nString(content = "附魔成功")
	public static final Integer FUMO_SUCC;

	@SysI18nString(content = "打造完成")
	public static final Integer EQUIP_BUILD_SUCC;
	
	/**
	 * {0} is the minimum VIP level that waives the enhancement cooldown, for example 3 gives
	 * "VIP3及其以上的玩家可免除强化CD".
	 */
	@SysI18nString(content = "VIP{0}及其以上的玩家可免除强化CD")
	public static final Integer ENHANCE_FREE_CD_TIPS;
	
	@SysI18nString(content = "没有可合成的宝石")
	public static final Integer BATCH_COMPOSITE_NOT_HAS_MATERIAL;
	
	/**
	 * {0} names the missing currency rather than an amount, so callers pass a currency name here.
	 */
	@SysI18nString(content = "{0}不足，不能洗炼！")
	public static final Integer WASH_FAIL_NOT_ENOUGH_MONEY;
	
	@SysI18nString(content = "此装备不可镶嵌")
	public static final Integer EQUIP_CAN_NOT_INLAID;
	
	@SysI18nString(content = "金子不足")
	public static final Integer BOND_NOT_ENOUGH;
	
	@SysI18nString(content = "VIP等级不足")
	public static final Integer VIP_LEVEL_NOT_ENOUGH;
	
	@SysI18nString(content = "确定要替换选择属性？")
	public static final Integer BATCH_WASH_REPLACE_CONFIRM;
	
	@SysI18nString(content = "装备或神器或饰品不满足穿戴条件！")
	public static final Integer EQUIP_EXCHANGE_ERROR;
	
	@SysI18nString(content = "交换成功！")
	public static final Integer EQUIP_EXCHANGE_SUCC;
	
	@SysI18nString(content = "双倍强化成功！")
	public static final Integer DOUBLE_EXCHANGE_SUCC;
	
	@SysI18nString(content = "该装备已镶嵌宝石，摘除后方可出售！")
	public static final Integer HAS_GEM_EUQIP_NOT_SELL;
	
	/**
	 * There are two placeholders in this order: {0} is the success count and {1} is the failure
	 * count, for example 3 and 2 give "附魔成功3次，失败2次。". Swapping the arguments silently swaps the
	 * numbers.
	 */
	@SysI18nString(content = "附魔成功{0}次，失败{1}次。")
	public static final Integer BATCH_FUMO_TIPS;
	
	@SysI18nString(content = "这件装备不可打造")
	public static final Integer NOT_AVAILABLE_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的等级不够打造这件装备")
	public static final Integer LEVEL_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的材料不够打造这件装备")
	public static final Integer MATERIAL_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的游戏币不够打造这件装备")
	public static final Integer GOLD_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "装备打造成功")
	public static final Integer SUCCESS_CRAFT_EQUIP;
	
	@SysI18nString(content = "装备打造失败")
	public static final Integer FAIL_CRAFT_EQUIP;
	
	@SysI18nString(content = "您的金子不够打造这件装备")
	public static final Integer GIFT_BOND_DEFICIT_CRAFT_EQUIP;
	
	@SysI18nString(content = "该装备位等级超出可升级范围")
	public static final Integer OVER_LIMIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的等级不够升级该装备位")
	public static final Integer LEVEL_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的游戏币不够打造这件装备")
	public static final Integer GOLD_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的基础材料不够")
	public static final Integer BASE_MATERIAL_DEFICIT_UPSTAR_EQUIP;
	
	@SysI18nString(content = "您的额外材料不够")
	public static final Integer EXTRA_MATERIAL_DEFICIT_UPSTAR_EQUIP;
	
	/**
	 * These four keys share the same text apart from the trailing number. The number is what lets
	 * a report of an unknown upgrade failure be traced to the branch that produced it.
	 */
	@SysI18nString(content = "由于未知原因装备位升星失败_01")
	public static final Integer UNKNOW_01_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_02")
	public static final Integer UNKNOW_02_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_03")
	public static final Integer UNKNOW_03_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "由于未知原因装备位升星失败_04")
	public static final Integer UNKNOW_04_FAIL_UPSTAR_EQUIP;
	
	@SysI18nString(content = "宝石不在主背包当中!")
	public static final Integer GEM_IS_NOT_IN_PRIM_BAG;
	
	@SysI18nString(content = "目标不是一块宝石!")
	public static final Integer TARGET_ITEM_IS_NOT_A_GEM;
	
	@SysI18nString(content = "要镶嵌的宝石孔还未开启!")
	public static final Integer GEM_HOLE_IS_NOT_OPEN;
	
	@SysI18nString(content = "物品对应模板为空!")
	public static final Integer ITEM_TEMPLATE_IS_NULL;
	
	@SysI18nString(content = "宝石等级超过限制,无法操作!")
	public static final Integer GEM_LEVEL_OVER_LIMIT;
	
	@SysI18nString(content = "货币不足,无法镶嵌!")
	public static final Integer CURRENCY_DEFICIENT_TO_SET_GEM;
	
	@SysI18nString(content = "镶嵌失败!")
	public static final Integer GEM_SET_FAIL;
	
	@SysI18nString(content = "镶嵌宝石扣除货币失败!")
	public static final Integer GEM_SET_FAIL_BY_COST_CURRENCY;
	
	@SysI18nString(content = "该位置没有宝石!")
	public static final Integer GEM_IS_NOT_IN_POSITION;
	
	@SysI18nString(content = "主背包已经满了!")
	public static final Integer PRIM_BAG_IS_FULL;
	
	@SysI18nString(content = "不能镶嵌，请先卸下对应位置的宝石!")
	public static final Integer GEM_POSITION_IS_ALREADY_USED;
	
	@SysI18nString(content = "宝石数量不足，无法升级!")
	public static final Integer GEM_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS;
	
	@SysI18nString(content = "低级/高级宝石升级符不足,无法升级!")
	public static final Integer SYMBOL_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS;
	
	@SysI18nString(content = "银票不足，无法升级!")
	public static final Integer CURRENCY_DEFICIENT_TO_SYNTHESIS_GEM;
	
	@SysI18nString(content = "合成宝石扣除货币失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_CURRENCY;
	
	@SysI18nString(content = "合成宝石扣除宝石失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_GEM;
	
	@SysI18nString(content = "合成宝石扣除合成符失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_COST_SYMBOL;
	
	@SysI18nString(content = "合成宝石返回奖励失败,无法升级!")
	public static final Integer GEM_SYNTHESIS_FAIL_BY_REWARD;
	
	/**
	 * {0} is the number of gems upgraded and {1} is the number that failed. The argument order
	 * must match, as it does in BATCH_FUMO_TIPS.
	 */
	@SysI18nString(content = "升级成功{0}个，升级失败{1}个!")
	public static final Integer GEM_SYNTHESIS_RESULT;
	
	@SysI18nString(content = "装备不存在!")
	public static final Integer EQUIP_NOT_EXSITS;
	
	@SysI18nString(content = "目标不是装备!")
	public static final Integer TARGET_IS_NOT_EQUIP;
	
	@SysI18nString(content = "重铸货币不足!")
	public static final Integer RECAST_GOLD_NOT_ENOUGH;
	

}
