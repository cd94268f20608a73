package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

public class LangConstants {

	// ================= 战斗相关
	/**
	 * 魔法
	 */
	@SysI18nString(content = "魔法")
	public static final Integer BATTLE_MP;
	/**
	 * 怒气
	 */
	@SysI18nString(content = "怒气")
	public static final Integer BATTLE_SP;
	/**
	 * 寿命
	 */
	@SysI18nString(content = "寿命")
	public static final Integer BATTLE_LIFE;
	/**
	 * 使用技能失败
	 */
	@SysI18nString(content = "{0}不足，释放【{1}】失败！")
	public static final Integer BATTLE_SKILL_COST_FAIL;
	/**
	 * 组队中，不能进行pvp战斗
	 */
	@SysI18nString(content = "组队中，不能进行pvp战斗！")
	public static final Integer BATTLE_PVP_FAIL_IN_TEAM;
	/**
	 * 对方在队伍中，不能进行pvp战斗
	 */
	@SysI18nString(content = "对方正在队伍中，不能进行pvp战斗！")
	public static final Integer BATTLE_PVP_FAIL_TARGET_IN_TEAM;
	/**
	 * 战斗加速失败
	 */
	@SysI18nString(content = "战斗加速失败！您的角色等级不足{0}级或VIP等级不足{1}级！")
	public static final Integer BATTLE_SPEEDUP_FAIL;
	/**
	 * 捕捉技能失败
	 */
	@SysI18nString(content = "道具【{0}】不足，释放【捕捉】技能失败！")
	public static final Integer BATTLE_SKILL_CATCH_PET_FAIL;
	/**
	 * 技能点已满，无法增加
	 */
	@SysI18nString(content = "技能点已满无法增加")
	public static final Integer SKILL_POINT_IS_MAX;

	/**
	 * Unlike the keys around it, this field is neither final nor annotated, so it has no message
	 * text of its own. Any code can reassign it. It sits in the battle section but does not follow
	 * that section's key pattern. Nothing in this class gives it a value.
	 */
	public static Integer PET_BASE;

	// ============ ↓↓↓↓↓↓ ==================== 以下技能相关 ====================
	// ==================================================================================
	/**
	 * 技能点数不足，不能升级！
	 */
	@SysI18nString(content = "技能点数不足，不能升级！")
	public static final Integer SKILL_UPGRADE_FAILED_NOT_ENOUGH_POINT;
	/**
	 * 升级货币{0}不足，不能升级！
	 */
	@SysI18nString(content = "{0}不足，不能升级！")
	public static final Integer SKILL_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY;
	/**
	 * 技能等级已达上限！
	 */
	@SysI18nString(content = "技能等级已达上限！")
	public static final Integer SKILL_UPGRADE_FAILED_REACH_MAX;
	// ============ ↓↓↓↓↓↓ ==================== 战灵相关
	// ====================
	// ==================================================================================
	/**
	 * 星级已达上限！
	 */
	@SysI18nString(content = "星级已达上限！")
	public static final Integer STAR_UPGRADE_FAILED_REACH_MAX;
	/**
	 * 升星道具不足，不能升星！
	 */
	@SysI18nString(content = "灵魂石不足，不能升星！" )
	public static final Integer STAR_UPGRADE_FAILED_NOT_ENOUGH_ITEM;
        /**
         * 战灵升星 货币不足
         */
        @SysI18nString(content = "{0}不足，不能升星！")
        public static final Integer STAR_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY;
	/**
	 * 灵魂石不足，不能召唤
	 */
	@SysI18nString(content = "灵魂石不足，不能召唤！")
	public static final Integer SUMMON_FAILED_NOT_ENOUGH_ITEM;

	// ==================================================================================
	/**
	 * 品阶已达上限
	 */
	@SysI18nString(content = "品阶已达上限！")
	public static final Integer COLOR_UPGRADE_FAILED_REACH_MAX;
	/**
	 * 英雄未全副武装，不能进阶
	 */
	@SysI18nString(content = "英雄未全副武装，不能进阶！")
	public static final Integer COLOR_UPGRADE_FAILED_BAG_NOT_FULL;
	// ============ ↓↓↓↓↓↓ ==================== 英灵相关
	// ====================
	// ==================================================================================
	/**
	 * 侠客
	 */
	@SysI18nString(content = "侠客")
	public static final Integer XIAKE;
	/**
	 * 刺客
	 */
	@SysI18nString(content = "刺客")
	public static final Integer CIKE;
	/**
	 * 术士
	 */
	@SysI18nString(content = "术士")
	public static final Integer SHUSHI;
	/**
	 * 修真
	 */
	@SysI18nString(content = "修真")
	public static final Integer XIUZHEN;
	/**
	 * 侠客-英勇
	 */
	@SysI18nString(content = "侠客-英勇")
	public static final Integer YINGYONG;
	/**
	 * 侠客-坚韧
	 */
	@SysI18nString(content = "侠客-坚韧")
	public static final Integer JIANREN;
	/**
	 * 刺客-自信
	 */
	@SysI18nString(content = "刺客-自信")
	public static final Integer ZIXIN;
	/**
	 * 刺客-洞察
	 */
	@SysI18nString(content = "刺客-洞察")
	public static final Integer DONGCHA;
	/**
	 * 术士-热诚
	 */
	@SysI18nString(content = "术士-热诚")
	public static final Integer RECHENG;
	/**
	 * 术士-迷惑
	 */
	@SysI18nString(content = "术士-迷惑")
	public static final Integer MIHUO;
	/**
	 * 修真-慈悲
	 */
	@SysI18nString(content = "修真-慈悲")
	public static final Integer CIBEI;
	/**
	 * 修真-怜悯
	 */
	@SysI18nString(content = "修真-怜悯")
	public static final Integer LIANMIN;

	// 宠物相关
	/**
	 * 寿命不足，不能出战！
	 */
	@SysI18nString(content = "寿命值过低，不能出战！")
	public static final Integer PET_FIGHT_FAIL_NOT_ENOUGH_LIFE;
	/**
	 * 寿命不足，不能骑乘！
	 */
	@SysI18nString(content = "寿命值过低，不能骑乘！")
	public static final Integer PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LIFE;
	/**
	 * 技能栏，空间不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "技能栏空间不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_SKILLBAR;
	/**
	 * 技能栏，空间不足，不能学习普通技能！
	 */
	@SysI18nString(content = "技能栏空间不足，不能学习普通技能！")
	public static final Integer PET_STUDY_NORMAL_SKILL_NOT_ENOUGH_SKILLBAR;
	/**
	 * 寿命不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "寿命不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_LIFE;
	/**
	 * 道具不足，不能领悟天赋技能！
	 */
	@SysI18nString(content = "道具不足，不能领悟天赋技能！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM;
	/**
	 * 本次没有领悟到新技能
	 */
	@SysI18nString(content = "运气不好，本次没有领悟到新技能。提升悟性可提高成功率！")
	public static final Integer PET_RESET_TALENT_SKILL_NOT_OK;
	/**
	 * 本次领悟的是已学会的技能，不消耗寿命！
	 */
	@SysI18nString(content = "本次领悟的是已学会的技能，不消耗寿命！")
	public static final Integer PET_RESET_TALENT_SKILL_REPEAT;
	/**
	 * 本次领悟了{0}技能
	 */
	@SysI18nString(content = "本次领悟了{0}技能！")
	public static final Integer PET_RESET_TALENT_SKILL_OK;
	/**
	 * 技能书不足，不能学习此技能！
	 */
	@SysI18nString(content = "技能书不足，不能学习此技能！")
	public static final Integer PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM;
	/**
	 * 银票不足，不能洗资质！
	 */
	@SysI18nString(content = "银票不足，不能洗资质！")
	public static final Integer PET_REJUVEN_GOLD_DEFICI;
	/**
	 * 材料不足，不能洗资质！
	 */
	@SysI18nString(content = "材料不足，不能洗资质！")
	public static final Integer PET_REJUVEN_ITEM_DEFICI;
	/**
	 * 洗资质银票扣除失败！
	 */
	@SysI18nString(content = "洗资质银票扣除失败！")
	public static final Integer PET_REJUVEN_GOLD_COST_FAIL;
	/**
	 * 洗资质材料扣除失败！
	 */
	@SysI18nString(content = "洗资质材料扣除失败！")
	public static final Integer PET_REJUVEN_ITEM_COST_FAIL;
	/**
	 * 等级不足,不能变异！
	 */
	@SysI18nString(content = "等级不足,不能变异！")
	public static final Integer PET_VARIATION_LEVEL_DEFICI;
	/**
	 * 银票不足，不能变异！
	 */
	@SysI18nString(content = "银票不足，不能变异！")
	public static final Integer PET_VARIATION_GOLD_DEFICI;
	/**
	 * 材料不足，不能变异！
	 */
	@SysI18nString(content = "材料不足，不能变异！")
	public static final Integer PET_VARIATION_ITEM_DEFICI;
	/**
	 * 变异银票扣除失败！
	 */
	@SysI18nString(content = "变异银票扣除失败！")
	public static final Integer PET_VARIATION_GOLD_COST_FAIL;
	/**
	 * 变异材料扣除失败！
	 */
	@SysI18nString(content = "变异材料扣除失败！")
	public static final Integer PET_VARIATION_ITEM_COST_FAIL;
	/**
	 * 宠物已经变异，不能变异！
	 */
	@SysI18nString(content = "宠物已经变异，不能变异！")
	public static final Integer PET_VARIATION_ALREADY;
	/**
	 * 等级不足,不能炼化或提升！
	 */
	@SysI18nString(content = "等级不足,不能炼化或提升！")
	public static final Integer PET_ARTIFICE_LEVEL_DEFICI;
	/**
	 * 金币不足，无法提升！
	 */
	@SysI18nString(content = "金币不足，无法提升！")
	public static final Integer PET_ARTIFICE_GOLD_DEFICI;
	/**
	 * 悟性等级不足{0}级，无法提升！
	 */
	@SysI18nString(content = "悟性等级不足{0}级，无法提升！")
	public static final Integer PET_ARTIFICE_PERCEPT_DEFICI;
	/**
	 * 炼化丹不足，无法提升！
	 */
	@SysI18nString(content = "炼化丹不足，无法提升！")
	public static final Integer PET_ARTIFICE_ITEM_DEFICI;
	/**
	 * {0}不足，无法提升！
	 */
	@SysI18nString(content = "{0}不足，无法提升！")
	public static final Integer PET_HORSE_ARTIFICE_ITEM_DEFICI;
	/**
	 * 炼化或提升银票扣除失败！
	 */
	@SysI18nString(content = "炼化或提升银票扣除失败！")
	public static final Integer PET_ARTIFICE_GOLD_COST_FAIL;
	/**
	 * 炼化或提升材料扣除失败！
	 */
	@SysI18nString(content = "炼化或提升材料扣除失败！")
	public static final Integer PET_ARTIFICE_ITEM_COST_FAIL;
	/**
	 * 品质等级不能炼化或提升！
	 */
	@SysI18nString(content = "品质等级不能炼化或提升！")
	public static final Integer PET_ARTIFICE_QUALITY_OVER_LIMIT;
	/**
	 * 悟性等级不能提升！
	 */
	@SysI18nString(content = "悟性等级不能提升！")
	public static final Integer PET_PERCEPT_LEVEL_UPGRADE_UNABLE;
	/**
	 * 悟性升级货币不足！
	 */
	@SysI18nString(content = "悟性升级货币不足！")
	public static final Integer PET_PERCEPT_CURRENCY_DEFICI;
	/**
	 * 悟性升级材料不足！
	 */
	@SysI18nString(content = "悟性升级材料不足！")
	public static final Integer PET_PERCEPT_ITEM_DEFICI;
	/**
	 * 悟性提升银票扣除失败！
	 */
	@SysI18nString(content = "悟性提升银票扣除失败！")
	public static final Integer PET_PERCEPT_GOLD_COST_FAIL;
	/**
	 * 悟性提升材料扣除失败！
	 */
	@SysI18nString(content = "悟性提升材料扣除失败！")
	public static final Integer PET_PERCEPT_ITEM_COST_FAIL;
	/**
	 * 悟性功能尚未开启！
	 */
	@SysI18nString(content = "悟性功能尚未开启！")
	public static final Integer PET_PERCEPT_IS_NOT_OPEN;
	/**
	 * 升级经验{0}不足，不能升级！
	 */
	@SysI18nString(content = "{0}不足，不能升级！")
	public static final Integer PET_TRAIN_FAIL_NOT_ENOUGH_MONEY;
	/**
	 * 拥有骑宠数量达到上限！
	 */
	@SysI18nString(content = "拥有骑宠数量达到上限！")
	public static final Integer PET_HORSE_MAX_NUM;
	/**
	 * 伙伴未解锁，不能上阵！
	 */
	@SysI18nString(content = "伙伴未解锁，不能上阵！")
	public static final Integer PET_FRIEND_PUTON_FAILED;
	/**
	 * 银票不足，不能解锁！
	 */
	@SysI18nString(content = "银票不足，不能解锁！")
	public static final Integer PET_FRIEND_UNLOCK_FAILED;
	/**
	 * 角色{0}级后可携带该宠物出战
	 */
	@SysI18nString(content = "角色{0}级后可携带该宠物出战" )
	public static final Integer PET_FIGHT_FAIL_NOT_ENOUGH_LEVEL;
	/**
	 * 战斗中不允许宠物出战！
	 */
	@SysI18nString(content = "战斗中不允许宠物出战！" )
	public static final Integer PET_FIGHT_FAIL_IN_BATTLE;
	/**
	 * 道具不足，无法洗点！
	 */
	@SysI18nString(content = "道具不足，无法洗点！" )
	public static final Integer PET_RESET_POINT_FAILED_NO_ITEM;
	/**
	 * 当前没有已分配点数，无法洗点！
	 */
	@SysI18nString(content = "当前没有已分配点数，无法洗点！" )
	public static final Integer PET_RESET_POINT_FAILED_NO_NEED;
	/**
	 * 宠物等级已达上限，无法继续获得经验！
	 */
	@SysI18nString(content = "宠物等级已达上限，无法继续获得经验！" )
	public static final Integer PET_LEVEL_TOPLIMIT_FAILED_NO_NEED;
	/**
	 * 拥有宠物数量已达上限！
	 */
	@SysI18nString(content = "拥有宠物数量已达上限！" )
	public static final Integer PET_NUM_IS_FULL;
	/**
	 * 拥有骑宠数量已达上限！
	 */
	@SysI18nString(content = "拥有骑宠数量已达上限！" )
	public static final Integer PET_HORSE_NUM_IS_FULL;
	/**
	 * 角色{0}级后可携带该骑宠出战！
	 */
	@SysI18nString(content = "角色{0}级后可携带该骑宠出战！" )
	public static final Integer PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LEVEL;
	/**
	 * 骑宠忠诚度过低,无法出战！
	 */
	@SysI18nString(content = "骑宠忠诚度过低,无法出战！" )
	public static final Integer PET_HORSE_NOT_ENOUGH_LOY;
	/**
	 * 出战中的宠物不能放生！
	 */
	@SysI18nString(content = "出战中的宠物不能放生！" )
	public static final Integer PET_FIRE_FAIL_IN_FIGHT;
	/**
	 * 出战中的骑宠不能放生！
	 */
	@SysI18nString(content = "出战中的骑宠不能放生！" )
	public static final Integer PET_HORSE_FIRE_FAIL_IN_FIGHT;
	/**
	 * 骑宠等级已达上限，无法继续获得经验！
	 */
	@SysI18nString(content = "骑宠等级已达上限，无法继续获得经验！" )
	public static final Integer PET_HORSE_LEVEL_TOPLIMIT_FAILED_NO_NEED;
	/**
	 * 恭喜骑宠{0}提升等级！
	 */
	@SysI18nString(content = "恭喜骑宠{0}提升等级！" )
	public static final Integer PET_HORSE_UPGRADE_LEVEL;
	/**
	 * 您的职业不满足技能书的要求，不能学习！
	 */
	@SysI18nString(content = "您的职业不满足技能书的要求，不能学习！" )
	public static final Integer PET_LEADER_STUDY_SKILL_FAIL1;
	/**
	 * 您已学习了该技能！
	 */
	@SysI18nString(content = "您已学习了该技能！" )
	public static final Integer PET_LEADER_STUDY_SKILL_FAIL2;
	/**
	 * 该技能的仙符位置均已开启！
	 */
	@SysI18nString(content = "该技能的仙符位置均已开启！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL1;
	/**
	 * 该技能不能镶嵌仙符！
	 */
	@SysI18nString(content = "该技能不能镶嵌仙符！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL2;
	/**
	 * 道具不足，不能开启仙符位置！
	 */
	@SysI18nString(content = "道具不足，不能开启仙符位置！" )
	public static final Integer PET_LEADER_OPEN_SKILL_EFFECT_FAIL3;
	/**
	 * 目标位置未开启，不能镶嵌仙符！
	 */
	@SysI18nString(content = "目标位置未开启，不能镶嵌仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL1;
	/**
	 * 每个技能只能镶嵌1个稀有仙符！
	 */
	@SysI18nString(content = "每个技能只能镶嵌1个稀有仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL2;
	/**
	 * 技能不能镶嵌相同类型仙符！
	 */
	@SysI18nString(content = "技能不能镶嵌相同类型仙符！" )
	public static final Integer PET_LEADER_EMBED_SKILL_EFFECT_FAIL3;
	/**
	 * 目标位置没有仙符，不能升级！
	 */
	@SysI18nString(content = "目标位置没有仙符，不能升级！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL1;
	/**
	 * 目标仙符等级已达上限！
	 */
	@SysI18nString(content = "目标仙符等级已达上限！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL2;
	/**
	 * 不能使用比当前仙符品质高的仙符升级！
	 */
	@SysI18nString(content = "不能使用比当前仙符品质高的仙符升级！" )
	public static final Integer PET_LEADER_UP_SKILL_EFFECT_FAIL3;
	/**
	 * 卸下仙符失败，目标位置非法！
	 */
	@SysI18nString(content = "卸下仙符失败，目标位置非法！" )
	public static final Integer PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL;
	/**
	 * 卸下仙符失败，仙符背包已满！
	 */
	@SysI18nString(content = "卸下仙符失败，仙符背包已满！" )
	public static final Integer PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2;
	/**
	 * 银票不足，不能洗资质！
	 */
	@SysI18nString(content = "银票不足，不能洗资质！" )
	public static final Integer PET_AFFINATION_GOLD_DEFICI;
}
