package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/*
 * Localized system message constants, covering the sword tower, classic
 * battle, sword soul, practice, accumulated cost, exam, main skill, sub skill
 * and trade messages.
 */
public class LangConstants {

    // 每日首充礼包邮件标题
    @SysI18nString(content = "每日首充礼包")
    public static final Integer EVERYDAY_CHARGE_REWARD_MAIL_TITLE;
    // 每日首充礼包邮件内容
    @SysI18nString(content = "每日首充礼包")
    public static final Integer EVERYDAY_CHARGE_REWARD_MAIL_CONTENT;
    // 领取奖励，条件尚未达到
    @SysI18nString(content = "领取奖励，条件尚未达到")
    public static final Integer EVERYDAY_CHARGE_NO_REACH_CONDITION;

    // 剑气塔
    private static Integer SWORD_TOWER;
    // 召唤剑气
    @SysI18nString(content = "召唤剑气")
    public static final Integer SWORD_TOWER_BUY_SOUL;
    // 花费{0}金子召唤{1}{2}，有一定几率出现暴击，获得双倍剑气
    @SysI18nString(content = "花费{0}金子召唤{1}{2}，有一定几率出现暴击，获得双倍剑气")
    public static final Integer SWORD_TOWER_BUY_SOUL_CONFIRM;
    // 达到最大次数，不能再召唤剑气！
    @SysI18nString(content = "达到最大次数，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_MAX_TIMES;
    // 金子不足，不能再召唤剑气！
    @SysI18nString(content = "金子不足，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_NOT_ENOUGH_MONEY;
    // 您的{0}已满，不能再召唤剑气！
    @SysI18nString(content = "您的{0}已满，不能再召唤剑气！")
    public static final Integer SWORD_TOWER_BUY_MAX_SOUL;
    // 达到最大次数，不能再收集剑气！
    @SysI18nString(content = "达到最大次数，不能再收集剑气！")
    public static final Integer SWORD_TOWER_BOX_MAX_TIMES;
    // 您获得{0}{1}！
    @SysI18nString(content = "您获得{0}{1}！")
    public static final Integer SWORD_TOWER_BUY_SOUL_NOTICE;
    // 您获得{0}{1}，触发暴击！
    @SysI18nString(content = "您获得{0}{1}，触发暴击！")
    public static final Integer SWORD_TOWER_BUY_SOUL_CRIT_NOTICE;

    // 经典战役
    private static Integer CLASSIC_BATTLE;
    // 攻击关卡没找到关卡模板
    @SysI18nString(content = "攻击关卡没找到关卡模板")
    public static final Integer CLASSIC_BATTLE_FIGHT_NO_TEMPLATE;
    // 本关卡进入次数已用完
    @SysI18nString(content = "本关卡进入次数已用完")
    public static final Integer CLASSIC_BATTLE_ENTER_NUM_NOT_ENOUGH;
    // 已经在经典战役中，不能再次进入
    @SysI18nString(content = "已经在经典战役中，不能再次进入")
    public static final Integer CLASSIC_BATTLE_FIGHT_IS_DOING;
    // 经典战役攻击地图错误,您尚未进入战役
    @SysI18nString(content = "经典战役攻击地图错误,您尚未进入战役")
    public static final Integer CLASSIC_BATTLE_FIGHT_NOT_IN_THE_SAME_BATTLE_MAP;
    // 请按照顺序依次挑战
    @SysI18nString(content = "请按照顺序依次挑战")
    public static final Integer CLASSIC_BATTLE_PROPOSE_UN_PASS;
    // 你不在经典战役中，不能攻击关卡
    @SysI18nString(content = "你不在经典战役中，不能攻击关卡")
    public static final Integer CLASSIC_BATTLE_FIGHT_NOT_IN_BATTLE_MAP;
    // 行动力不足，无法移动
    @SysI18nString(content = "行动力不足，无法移动")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_NO_ACTION_POWER;
    // 未创建战役，不需要重置
    @SysI18nString(content = "未创建战役，不需要重置")
    public static final Integer CLASSIC_BATTLE_UN_CREATE_RECORD_CANNOT_RESET;
    // 购买副本进入次数
    @SysI18nString(content = "购买副本进入次数")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM;
    // 购买1次进入次数,花费{0}{1}，今日还可以购买{2}次
    @SysI18nString(content = "购买1次进入次数,花费{0}{1}，今日还可以购买{2}次")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM_CONSUME_CONFIRM;
    // 购买副本进入次数已用完
    @SysI18nString(content = "购买副本进入次数已用完")
    public static final Integer CLASSIC_BATTLE_BUY_ENTER_NUM_FINISH;
    // 购买行动力
    @SysI18nString(content = "购买行动力")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER;
    // 购买1点行动力，花费{0}{1},还可以购买{2}次
    @SysI18nString(content = "购买1点行动力，花费{0}{1},还可以购买{2}次")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER_CONSUME_CONFIRM;
    // 未在副本中，不需要购买行动力
    @SysI18nString(content = "未在副本中，不需要购买行动力")
    public static final Integer CLASSIC_BATTLE_NOT_IN_INSTANCE;
    // 不在相同的副本中，不能买行动力
    @SysI18nString(content = "不在相同的副本中，不能买行动力")
    public static final Integer CLASSIC_BATTLE_NOT_IN_SAME_INSTANCE;
    // 购买行动力次数已用完
    @SysI18nString(content = "购买行动力次数已用完")
    public static final Integer CLASSIC_BATTLE_BUY_ACTION_POWER_NUM_FINISH;
    // 等级不足{0}，无法进入战役
    @SysI18nString(content = "等级不足{0}，无法进入战役")
    public static final Integer CLASSIC_BATTLE_LEVEL_LIMIT;
    // 今日总挑战次数已达上限
    @SysI18nString(content = "今日总挑战次数已达上限")
    public static final Integer CLASSIC_BATTLE_TOTAL_NUM_IS_MAX;
    // 关卡点已经完成，不可以再次攻击
    @SysI18nString(content = "关卡点已经完成，不可以再次攻击")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_IS_FINISH;
    // 平安度过此处，什么都没有发生
    @SysI18nString(content = "平安度过此处，什么都没有发生")
    public static final Integer CLASSIC_BATTLE_FIGHT_PASS_ROLL_NULL;
    // 重置成功！
    @SysI18nString(content = "重置成功！")
    public static final Integer CLASSIC_BATTLE_RESET_SUCC;
    // 在战斗中不能自动战斗！
    @SysI18nString(content = "在战斗中不能自动战斗！")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_IN_DOING;
    // 请先通关本层
    @SysI18nString(content = "请先通关本层")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_UN_PASS;
    // 已经创建了战役，不能自动战斗！
    @SysI18nString(content = "已经创建了战役，不能自动战斗！")
    public static final Integer CLASSIC_BATTLE_AUTO_FAIL_EXIST_PROGRESS;
    // 正在进行攻击关卡中，不能再次攻击其他关卡！
    @SysI18nString(content = "正在进行攻击关卡中，不能再次攻击其他关卡！")
    public static final Integer CLASSIC_BATTLE_ON_ATTACK_PASS;
    // 获得{0}点行动力
    @SysI18nString(content = "获得{0}点行动力")
    public static final Integer CLASSIC_BATTLE_REWARD_ACTION_POWER;
    // 您没有足够的{0}
    @SysI18nString(content = "您没有足够的{0}")
    public static final Integer CLASSIC_BATTLE_NO_ENOUGH_CURRENCY;

    // 剑魂
    private static Integer SWORD_SOUL;
    // 需要消耗{0}激活【{1}】， 是否确认
    @SysI18nString(content = "需要消耗{0}激活【{1}】， 是否确认")
    public static final Integer ACTIVATE_SWORD_SOUL;
    // 没有足够的剑气
    @SysI18nString(content = "没有足够的剑气")
    public static final Integer SWORD_SOUL_NOT_ENOUGH;
    // 剑气已经返还，{0}
    @SysI18nString(content = "剑气已经返还，{0}")
    public static final Integer PET_FIRE_RETURN_SWORD_SOUL;

    // 演武
    private static Integer PRACTICE;
    // 本次演武获得经验{0}
    @SysI18nString(content = "本次演武获得经验{0}")
    public static final Integer PRACTICE_ONLINE_GET_EXP;
    // 演武离线奖励
    @SysI18nString(content = "演武离线奖励")
    public static final Integer PRACTICE_MAIL_TITLE;

    // 累计消费
    private static Integer ACCUCOSTACTIVITY;
    // 您已经购买了所有的礼包
    @SysI18nString(content = "您已经购买了所有的礼包")
    public static final Integer BUY_ALL_GIFT_PACK;
    // 您现在可以购买所有礼包（已经购买的不可重复购买）
    @SysI18nString(content = "您现在可以购买所有礼包（已经购买的不可重复购买）")
    public static final Integer CAN_BUY_ALL_GIFT_PACK;
    // 继续消费{0}即可购买{1}
    @SysI18nString(content = "继续消费{0}即可购买{1}")
    public static final Integer ALL_CAN_NOT_BUY;
    // 累计花费{0}即可许愿此愿望，当前还需消费{1}
    @SysI18nString(content = "累计花费{0}即可许愿此愿望，当前还需消费{1}")
    public static final Integer JU_BAO_PEN_CAN_NOT_RECEIVE;
    // 您已可以许下此愿望，点击许愿即可以收获丰厚回报！
    @SysI18nString(content = "您已可以许下此愿望，点击许愿即可以收获丰厚回报！")
    public static final Integer JU_BAO_PEN_CAN_RECEIVE;
    // 继续消费{0}即可满足条件
    @SysI18nString(content = "继续消费{0}即可满足条件")
    public static final Integer ACCU_COST_NOT_ENOUGH;

    // 科举
    private static Integer EXAM;
    // 科举还未开始
    @SysI18nString(content = "科举还未开始")
    public static final Integer EXAM_IS_CLOSE;
    // 您已经答完题了
    @SysI18nString(content = "您已经答完题了")
    public static final Integer EXAM_IS_FINISHIED;
    // 特殊道具不足
    @SysI18nString(content = "特殊道具不足")
    public static final Integer EXAM_SPECIAL_ITEM_DEFINCE;
    // 本题已经用过松木令了
    @SysI18nString(content = "本题已经用过松木令了")
    public static final Integer EXAM_SONGMULING_IS_ALREADY_USED;

    // 主角武功
    private static Integer HUMANSKILL;
    // 心法类型不正确
    @SysI18nString(content = "心法类型不正确")
    public static final Integer MAINSKILL_TYPE_ILLEGAL;
    // 心法类型与角色职业不匹配
    @SysI18nString(content = "心法类型与角色职业不匹配")
    public static final Integer MAINSKILL_TYPE_IS_NOT_MATCH_JOB_TYPE;
    // 心法等级不可超过人物等级
    @SysI18nString(content = "心法等级不可超过人物等级")
    public static final Integer MAINSKILL_LEVEL_LIMIT_BY_HUMAN_LEVEL;
    // 心法等级已经达到上限或未开启
    @SysI18nString(content = "心法等级已经达到上限或未开启")
    public static final Integer MAINSKILL_LEVEL_IS_MAX;
    // 银票不足，不能提升心法等级
    @SysI18nString(content = "银票不足，不能提升心法等级")
    public static final Integer GOLD_DEFICE_UPGRADE_MAINSKILL_LEVEL;
    // 技能经验不足，不能提升心法等级
    @SysI18nString(content = "技能经验不足，不能提升心法等级")
    public static final Integer SKILL_POINT_DEFICE_UPGRADE_MAINSKILL_LEVEL;
    // 由于未知原因心法等级提升失败_01
    @SysI18nString(content = "由于未知原因心法等级提升失败_01")
    public static final Integer UNKNOW_01_FAIL_MAINSKILL_LEVEL_UPGRADE;
    // 由于未知原因心法等级提升失败_02
    @SysI18nString(content = "由于未知原因心法等级提升失败_02")
    public static final Integer UNKNOW_02_FAIL_MAINSKILL_LEVEL_UPGRADE;
    // 找不到对应的技能
    @SysI18nString(content = "找不到对应的技能")
    public static final Integer SUBSKILL_IS_NOT_SKILL;
    // 该技能不在当前开启的心法下
    @SysI18nString(content = "该技能不在当前开启的心法下")
    public static final Integer SUBSKILL_IS_NOT_OPEN_FROM_RUNNING_MAINSKILL;
    // 技能还未开启
    @SysI18nString(content = "技能还未开启")
    public static final Integer SUBSKILL_IS_NOT_OPEN_BY_MAINSKILL_OR_HUMAN_LEVEL;
    // {0}技能等级不能大于角色等级
    @SysI18nString(content = "{0}技能等级不能大于角色等级")
    public static final Integer SUBSKILL_LEVEL_BIGGER_THAN_HUMAN_LEVEL;
    // 心法等级不满足,无法升级
    @SysI18nString(content = "心法等级不满足,无法升级")
    public static final Integer SUBSKILL_LEVEL_NOT_ENOUGH_MAIN_SKILL_LEVEL;
    // 货币不足,无法升级技能
    @SysI18nString(content = "货币不足,无法升级技能")
    public static final Integer CURRENCY_DEFICE_TO_UPGRADE_SUBSKILL_LEVEL;
    // 由于未知原因人物技能等级提升失败_01
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_01")
    public static final Integer UNKNOW_01_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // 由于未知原因人物技能等级提升失败_02
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_02")
    public static final Integer UNKNOW_02_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // 由于未知原因人物技能等级提升失败_03
    @SysI18nString(content = "由于未知原因人物技能等级提升失败_03")
    public static final Integer UNKNOW_03_FAIL_SUBSKILL_LEVEL_UPGRADE;
    // {0}技能等级升级所需层数小于{1}层
    @SysI18nString(content = "{0}技能等级升级所需层数小于{1}层")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH;
    // {0}技能等级已达最大等级
    @SysI18nString(content = "{0}技能等级已达最大等级")
    public static final Integer SUBSKILL_LEVEL_IS_MAX_LEVEL;
    // {0}技能等级升级所需技能书不足!
    @SysI18nString(content = "{0}技能等级升级所需技能书不足!")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_BOOK_NOT_ENOUGH;
    // 已学习该技能!
    @SysI18nString(content = "已学习该技能!")
    public static final Integer SUBSKILL_LEVEL_UPGRADE_ITEM_ID_NOT_OK;
    // 你使用【{0}】,获得{1}点熟练度
    @SysI18nString(content = "你使用【{0}】,获得{1}点熟练度")
    public static final Integer SUBSKILL_ADD_PROFICIENCY;
    // 恭喜您增加{0}点熟练度
    @SysI18nString(content = "恭喜您增加{0}点熟练度")
    public static final Integer USE_GIVE_SKILL_PROFICIENCY_OK;
    // 提升熟练度道具不足!
    @SysI18nString(content = "提升熟练度道具不足!")
    public static final Integer ADD_PROFICIENCY_NOT_ENOUGH;
    // 恭喜新学习{0}技能!
    @SysI18nString(content = "恭喜新学习{0}技能!")
    public static final Integer STUDY_NEW_SUBSKILL;
    // 恭喜技能升级!
    @SysI18nString(content = "恭喜技能升级!")
    public static final Integer UPGRADE_SUBSKILL_OK;
    // 快捷栏已存在该技能!
    @SysI18nString(content = "快捷栏已存在该技能!")
    public static final Integer SUBSKILL_IS_REPEAT;
    // 请使用对应技能书学习!
    @SysI18nString(content = "请使用对应技能书学习!")
    public static final Integer USE_SKILL_BOOK_NOT_OK;
    // 人物等级或层数不满足要求,请重新输入!
    @SysI18nString(content = "人物等级或层数不满足要求,请重新输入!")
    public static final Integer UPGRADE_SKILL_NOT_OK_FOR_GM;
    // 角色等级不足,无法使用!
    @SysI18nString(content = "角色等级不足,无法使用!")
    public static final Integer UPGRADE_SKILL_HUMAN_LEVEL_NOT_ENOUGH;
    // 恭喜该心法升级到{0}级!
    @SysI18nString(content = "恭喜该心法升级到{0}级!")
    public static final Integer UPGRADE_MAINSKILL_LEVEL_OK;

    // 交易
    private static Integer TRADE;
    // 手续费不足
    @SysI18nString(content = "手续费不足")
    public static final Integer LISTING_FEE_IS_NOT_ENOUGH;
    // 摊位位置不正确
    @SysI18nString(content = "摊位位置不正确")
    public static final Integer BOOTH_INDEX_OUT_LIMIT;
}
