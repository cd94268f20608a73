package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Holds the keys for player-facing messages. Each annotated field pairs a key with its default
 * text. The {0} and {1} markers in that text are positional slots, so callers must pass their
 * arguments in the same order the text uses them.
 */
public class LangConstants {

    /**
     * {0} is the required hall level. Pass only the number, because the text already adds the
     * level unit after the slot.
     */
    @SysI18nString(content = "朱雀堂等级不足{0}级,无法修炼")
    public static final Integer CORPSCULTIVATE_ZQ_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "技能等级不足{0}级,无法修炼")
    public static final Integer CORPSCULTIVATE_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "银票不足,无法修炼")
    public static final Integer CORPSCULTIVATE_CURRENCY_NOT_ENOUGH;
    @SysI18nString(content = "帮贡不足,无法修炼")
    public static final Integer CORPSCULTIVATE_CONTI_NOT_ENOUGH;
    /**
     * This text names a fixed 24-hour span and has no slot. If the join-time rule changes, this
     * text must be edited to match.
     */
    @SysI18nString(content = "加入帮派未超过24小时,无法修炼")
    public static final Integer CORPSCULTIVATE_JOIN_DATE_NOT_ENOUGH;

    /**
     * This field is private, carries no annotation and is never assigned here. It only opens the
     * next group of keys, so new entries for this group belong below it and above the next marker.
     */
    private static Integer CORPSASSIST;
    @SysI18nString(content = "已达修炼上限")
    public static final Integer CORPSASSIST_MAX_LEVEL;
    @SysI18nString(content = "玩家等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_PLAYER_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "帮派等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_CORPS_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "侍剑堂等级不足{0}级,无法学习")
    public static final Integer CORPSASSIST_SJ_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "银票不足,无法学习")
    public static final Integer CORPSASSIST_CURRENCY_NOT_ENOUGH;
    @SysI18nString(content = "帮贡不足,无法学习")
    public static final Integer CORPSASSIST_CONTI_NOT_ENOUGH;
    @SysI18nString(content = "请加入一个帮派,获得帮贡后继续学习")
    public static final Integer CORPSASSIST_CORSP_NOT_ENOUGH;
    @SysI18nString(content = "技能等级不足{0}级,无法制作")
    public static final Integer CORPSASSIST_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "活力不足,无法制作")
    public static final Integer CORPSASSIST_ENERGY_NOT_ENOUGH;

    /**
     * This is the marker for the gift-package group. Its keys run down to the next private marker.
     */
    private static Integer REDENVELOPE;
    @SysI18nString(content = "当前帮派礼包数量已达最大数量!")
    public static final Integer SEND_CORPS_RED_ENVELOPE_MAX_NUM;

    @SysI18nString(content = "当前礼包金额数量不足!")
    public static final Integer SEND_CORPS_RED_ENVELOPE_NOT_ENOUGH;

    @SysI18nString(content = "发放帮派礼包金额最小不得少于{0}!")
    public static final Integer SEND_A_RED_ENVELOPE_MIN_BONUS;

    /**
     * {0} is the sending player's name. This text reads as an announcement to the whole group
     * rather than a reply to one player.
     */
    @SysI18nString(content = "{0}玩家发放了帮派礼包，大家快去抢礼包吧!")
    public static final Integer SEND_A_RED_ENVELOPE;

    @SysI18nString(content = "恭喜您领取了帮派的礼包!")
    public static final Integer CORPS_RED_ENVELOPE_MAIL_TITLE;

    /**
     * Slot order matters here. {0} is whose package was opened and {1} is the amount received, so
     * swapping the arguments gives a wrong sentence.
     */
    @SysI18nString(content = "您领取了{0}的礼包，获得了{1}的红包")
    public static final Integer OPEN_RED_ENVELOPE_OK;

    @SysI18nString(content = "礼包只可以领取一次哦！")
    public static final Integer OPEN_RED_ENVELOPE_REPEATLY;

    @SysI18nString(content = "这个礼包已经抢光了，下次手要快哦！")
    public static final Integer OPEN_RED_ENVELOPE_NOT_ENOUGH;

    @SysI18nString(content = "该礼包不存在！")
    public static final Integer RED_ENVELOPE_NOT_EXIST;

    @SysI18nString(content = "红包类型不存在！")
    public static final Integer RED_ENVELOPE_TYPE_NOT_EXIST;

    private static Integer PLOTDUNGEON;
    @SysI18nString(content = "当前为组队状态,无法进入剧情副本!")
    public static final Integer PLOT_DUNGEON_NOT_PERMIT_TEAM;
    @SysI18nString(content = "挑战成功!")
    public static final Integer PLOT_DUNGEON_BATTLE_OK;
    @SysI18nString(content = "挑战失败!")
    public static final Integer PLOT_DUNGEON_BATTLE_FAIL;
    @SysI18nString(content = "已领取完该奖励!")
    public static final Integer PLOT_DUNGEON_GET_REWARD_REPEATLY;
    @SysI18nString(content = "未通过{0}任务,无法进入该副本!")
    public static final Integer PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH;
    @SysI18nString(content = "剧情副本关数错误,重新输入!")
    public static final Integer PLOT_DUNGEON_INPUT_INVALID;

    private static Integer SIEGEDEMONTASK;
    /**
     * The normal task limits are counted per day, while the hard limits further down are counted
     * per week. Keep each text matched to the period its rule actually uses.
     */
    @SysI18nString(content = "本日您已经完成{0}个围剿魔族普通副本任务")
    public static final Integer SIEGEDEMONTASK_NORMAL_FINISH_ALL;
    @SysI18nString(content = "本日已经完成{0}个围剿魔族普通族副本任务，不能继续领取")
    public static final Integer SIEGEDEMONTASK_NORMAL_MAX_NUM;
    @SysI18nString(content = "本周您已经完成{0}个围剿魔族困难副本任务")
    public static final Integer SIEGEDEMONTASK_HARD_FINISH_ALL;
    @SysI18nString(content = "本周已经完成{0}个围剿魔族困难副本任务，不能继续领取")
    public static final Integer SIEGEDEMONTASK_HARD_MAX_NUM;

    private static Integer SIEGEDEMON;
    @SysI18nString(content = "只有队长可以请求挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_LEADER;
    @SysI18nString(content = "队伍人数不足{0}人，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ENOUGH_MEMBER;
    /**
     * The {0} slot in this and the next few texts sits inside brackets and expects a player name.
     */
    @SysI18nString(content = "【{0}】当前不在线，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ONLINE_NOW;
    @SysI18nString(content = "【{0}】当前暂离，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_VALID_STATUS;
    @SysI18nString(content = "【{0}】等级不符合副本要求，无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_VALID_LEVEL;
    @SysI18nString(content = "【{0}】拒绝挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_AGREE;
    @SysI18nString(content = "只有队长可进行此操作！")
    public static final Integer SIEGE_DEMON_NOT_PERMIT;
    @SysI18nString(content = "围剿魔族副本中刷新出一只【{0}】！")
    public static final Integer SIEGE_DEMON_GEN_MONSTER;
    @SysI18nString(content = "恭喜你完成围剿魔族副本！")
    public static final Integer SIEGE_DEMON_SUCCESS_FINISH;
    @SysI18nString(content = "副本次数已用完,无法挑战副本！")
    public static final Integer SIEGE_DEMON_NOT_ENOUGH_COUNT;

    private static Integer XIANHU;
    /**
     * The FAIL-numbered keys share one prefix but mean different things. Pick the key by its text,
     * not by its number.
     */
    @SysI18nString(content = "少侠背包已满，请整理背包后再来！")
    public static final Integer XIANHU_FAIL;
    @SysI18nString(content = "已达开启次数上限！")
    public static final Integer XIANHU_FAIL1;
    @SysI18nString(content = "银子不足，不能开启仙葫！")
    public static final Integer XIANHU_FAIL2;
    @SysI18nString(content = "金子不足，不能开启仙葫！")
    public static final Integer XIANHU_FAIL3;
    @SysI18nString(content = "没有可领取的仙葫！")
    public static final Integer XIANHU_FAIL4;
    @SysI18nString(content = "您没有可领取的仙葫排名奖励！")
    public static final Integer XIANHU_FAIL5;
    @SysI18nString(content = "恭喜您获得{0}奖励！")
    public static final Integer XIANHU_RANK_REWARD_NOTICE;
    /**
     * These name texts are ranking titles, not errors. TODAY and YESTODAY pair with the daily
     * boards, and WEEK and LASTWEEK with the weekly board.
     */
    @SysI18nString(content = "祈福仙葫今日排行")
    public static final Integer XIANHU_NAME_NORMAL_TODAY;
    @SysI18nString(content = "祈福仙葫昨日排行")
    public static final Integer XIANHU_NAME_NORMAL_YESTODAY;
    @SysI18nString(content = "灵犀祈福今日排行")
    public static final Integer XIANHU_NAME_LINGXI_TODAY;
    @SysI18nString(content = "灵犀祈福昨日排行")
    public static final Integer XIANHU_NAME_LINGXI_YESTODAY;
    @SysI18nString(content = "灵犀祈福本周排行")
    public static final Integer XIANHU_NAME_LINGXI_WEEK;
    @SysI18nString(content = "灵犀祈福上周排行")
    public static final Integer XIANHU_NAME_LINGXI_LASTWEEK;
    @SysI18nString(content = "您已领取了该排名奖励！")
    public static final Integer XIANHU_FAIL6;
    @SysI18nString(content = "仙葫排行中，请稍后再试！")
    public static final Integer XIANHU_FAIL7;

    private static Integer GUAJI;
    /**
     * {0} is the number of points that must be added before the action can start.
     */
    @SysI18nString(content = "需要充入{0}挂机点数才能开始挂机")
    public static final Integer GUA_JI_POINT_NOT_ENOUGH;
    @SysI18nString(content = "组队状态下非队长无法开启挂机")
    public static final Integer GUA_JI_NOT_LEADER;
    @SysI18nString(content = "当前地图无法开启挂机")
    public static final Integer GUA_JI_IN_SAFE_MAP;
    @SysI18nString(content = "请升级到{0}级后开启挂机")
    public static final Integer GUA_JI_MAP_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "未通过该层NPC,无法开启挂机")
    public static final Integer GUA_JI_NOT_PASS_TOWER;
    @SysI18nString(content = "该状态下,无法开启挂机")
    public static final Integer GUA_JI_NOT_OK;

    private static Integer LIFE_SKILL;
    @SysI18nString(content = "角色等级不足,无法使用")
    public static final Integer USE_LIFE_BOOK_HUMAN_LEVEL_NOT_ENOUGH;
    /**
     * This text has two slots. {0} is the current layer and {1} is the required layer.
     */
    @SysI18nString(content = "当前技能层数为{0}层,需要修习到{1}层")
    public static final Integer LAYER_NOT_ENOUGH;
    @SysI18nString(content = "当前技能熟练度值未全满")
    public static final Integer PROFICIENCY_NOT_ENOUGH;
    @SysI18nString(content = "前提技能不符,无法使用学习")
    public static final Integer USE_LIFE_BOOK_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "没到资源区还是不要轻举妄动的好")
    public static final Integer USE_LIFE_SKILL_NOT_IN_AREA;
    @SysI18nString(content = "资源类型不符")
    public static final Integer USE_LIFE_SKILL_NOT_OK_RESOURCE;
    @SysI18nString(content = "产出资源未定义")
    public static final Integer USE_LIFE_SKILL_NOT_GEN_RESOURCE;
    @SysI18nString(content = "找不到对应资源ID")
    public static final Integer USE_LIFE_SKILL_NOT_OK_RESOURCE_ID;
    @SysI18nString(content = "MP不足无法使用技能")
    public static final Integer USE_LIFE_SKILL_MP_NOT_ENOUGH;
    @SysI18nString(content = "CD时间过短")
    public static final Integer USE_LIFE_SKILL_CD_NOT_ENOUGH;
    @SysI18nString(content = "技能级别不够")
    public static final Integer USE_LIFE_SKILL_LEVEL_NOT_ENOUGH;
    @SysI18nString(content = "背包已满无法使用技能")
    public static final Integer USE_LIFE_SKILL_SPACE_NOT_ENOUGH;
    @SysI18nString(content = "组队状态不可使用生活技能")
    public static final Integer USE_LIFE_SKILL_IN_TEAM;
    /**
     * {0} is the skill or tool used and {1} is the proficiency gained.
     */
    @SysI18nString(content = "你使用{0},获得{1}点熟练度")
    public static final Integer USE_LIFE_SKILL_ADD_PROFICIENCY;
    @SysI18nString(content = "{0}熟练度未满,无法升级")
    public static final Integer UPGRADE_LIFE_SKILL_NOT_ENOUGH_PROFICIENCY;
    /**
     * {0} is the item and {1} is the count, shown as "item × count".
     */
    @SysI18nString(content = "你获得了{0}×{1}")
    public static final Integer USE_LIFE_SKILL_ITEM_DES;
    @SysI18nString(content = "正在开采中,无法操作")
    public static final Integer USE_LIFE_SKILL_DOING;

    private static Integer RINGTASK;
    @SysI18nString(content = "今天您已经完成{0}个跑环任务")
    public static final Integer RINGTASK_FINISH_ALL;
    /**
     * The completion limit and the give-up limit are separate keys, so callers must pick the one
     * that matches the limit that was actually hit.
     */
    @SysI18nString(content = "今天已经完成{0}个跑环任务，不能继续领取")
    public static final Integer RINGTASK_MAX_NUM;
    @SysI18nString(content = "今天已经放弃{0}个跑环任务，不能继续领取")
    public static final Integer RINGTASK_GIVE_UP_MAX_NUM;
}
