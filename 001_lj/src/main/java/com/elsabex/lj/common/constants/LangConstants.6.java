package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
* Localized message constants covering corps, relations, battle results,
* formations and missions.
*/
public class LangConstants {
    /************************************军团聊天*********************************************/

    @SysI18nString(content = "在线")
    public static final Integer NOW_ONLINE;

    @SysI18nString(content = "全部拒绝")
    public static final Integer IGNORE_ALL_APPLY;

    /************************************军团聊天*******************************************/

    @SysI18nString(content = "创建帮派需要花费100000银票")
    public static final Integer CREATE_CORPS_TIPS;

    /**
     * The exchange rate shown here is fixed text. It has to be kept in step by hand with whatever
     * rate the donation logic uses.
     */
    @SysI18nString(content = "捐献1银票，帮派可获得500经验！")
    public static final Integer CORPS_DONATE_TIPS;

    @SysI18nString(content = "权限不足！")
    public static final Integer PERMISSION_NOT_ENOUGH;

    /**
     * This text is shown when the list of items to allocate is empty.
     */
    @SysI18nString(content = "请选择分配的物品！")
    public static final Integer ALLOCATION_ITEM_LIST_EMPTY;

    @SysI18nString(content = "分配对象已退出")
    public static final Integer ALLOCATION_TARGET_DOES_EXIST;

    @SysI18nString(content = "QQ格式不正确")
    public static final Integer FORMAT_IS_ERROR;

    @SysI18nString(content = "你获得帮派分配物品，请领取。")
    public static final Integer CORPS_MAIL_CONTENT;

    @SysI18nString(content = "很遗憾，你被帮主剔除帮派")
    public static final Integer FIRE_MEMBER_BOX;

    /**
     * {0} is placed before the bracketed corps name in {1}. Swapping the arguments puts the name
     * in the wrong slot.
     */
    @SysI18nString(content = "你已经被{0}开除出【{1}】帮派。")
    public static final Integer FIRE_MEMBER_MAIL_CONTENT;

    @SysI18nString(content = "已经被拒绝")
    public static final Integer HAS_BEEN_DENIED;

    @SysI18nString(content = "你已经是团长了")
    public static final Integer PRESIDENT_APPLY_PRESIDENT_TIPS;

    @SysI18nString(content = "你确定从帮派中开除该成员？")
    public static final Integer CONFIRM_FIRE_MEMBER;

    /**
     * The sign-up hours are fixed in the text itself. Changing the schedule elsewhere leaves this
     * default notice unchanged.
     */
    @SysI18nString(content = "无兄弟，不三国，一起打造最强帮派！每晚7：30-7:50帮派战报名，奖励丰厚，希望大家踊跃参加！")
    public static final Integer DEF_CORPS_NOTICE;

    @SysI18nString(content = "帮派达到{0}级即可修改帮派公告")
    public static final Integer CHANGE_NOTICE_LIMIT;

    @SysI18nString(content = "因本帮派内存在恶意聊天且该聊天内容对玩家体验游戏产生不良影响，故系统将本帮派解散，还望各位明君能够健康游戏，维护游戏良好环境")
    public static final Integer GM_DISBAND_MAIL_CONTENT;

    @SysI18nString(content = "是否添加本帮派所有玩家为好友？")
    public static final Integer CONFIRM_CORPS_ADD_MEM_TO_FRIEND;

    @SysI18nString(content = "您没有帮派成员需要添加到好友列表")
    public static final Integer CONFIRM_CORPS_NO_MEM_CAN_ADD_TO_FRIEND;

    @SysI18nString(content = "团长分配职务，精英")
    public static final Integer SET_MEMBER_TYPE_ELITE;
    @SysI18nString(content = "团长分配职务，副团长")
    public static final Integer SET_MEMBER_TYPE_VICE_CHAIRMAN;
    @SysI18nString(content = "团长分配职务，帮众")
    public static final Integer SET_MEMBER_TYPE_NORMAL;
    /**
     * {0} appears twice, so the single first argument fills both places. The job name is shown
     * once as the full position and once as the position that cannot be assigned.
     */
    @SysI18nString(content = "{0}人数已满，不可再任命为{0}")
    public static final Integer MEMBER_JOB_HAS_NOT_ENOUGH_SPACE;

    @SysI18nString(content = "解散帮派")
    public static final Integer DISBAND_CORPS;
    @SysI18nString(content = "确认解散")
    public static final Integer CONFIRM_DISBAND_CORPS;
    @SysI18nString(content = "撤销解散")
    public static final Integer CANCLE_DISBAND_CORPS;
    @SysI18nString(content = "批量剔除成员")
    public static final Integer BATCH_FIRE_MEMBER;
    @SysI18nString(content = "您所在的帮派已经解散。")
    public static final Integer YOUR_CORPS_IS_DISBAND;
    @SysI18nString(content = "您所在的帮派即将在24小时内解散。")
    public static final Integer YOUR_CORPS_IS_DISBAND_IN_HOURS;
    @SysI18nString(content = "因本帮派帮众级帮主长期未上线,故系统将帮派解散")
    public static final Integer IMPEACH_DISBAND_MAIL_CONTENT;
    @SysI18nString(content = "系统弹劾成功，【{0}】已经被任命为新帮主")
    public static final Integer IMPEACH_SUCCESS;
    @SysI18nString(content = "批量添加成员")
    public static final Integer BATCH_ADD_MEMBER;
    @SysI18nString(content = "清空申请列表")
    public static final Integer CLEAR_CORPS_MEMBER_APPLY_LIST;
    /**
     * This text takes three arguments in order. The first two are joined with no separator before
     * the bracketed job name in {2}.
     */
    @SysI18nString(content = "恭喜你被{0}{1}任命为【{2}】")
    public static final Integer CORPS_JOB_CHANGED_NOTICE_UP;
    @SysI18nString(content = "很遗憾，你被降为帮众")
    public static final Integer CORPS_JOB_CHANGED_NOTICE_DOWN;

    @SysI18nString(content = "帮派资金值")
    public static final Integer CORPS_FUND_NAME;
    @SysI18nString(content = "帮派贡献值")
    public static final Integer CORPS_CONTRIBUTION_NAME;
    @SysI18nString(content = "【{0}】状态异常，无法回到帮派！")
    public static final Integer CORPS_MEMBER_NOT_VALID_STATUSE;
    @SysI18nString(content = "只有帮主或副帮主才能升级")
    public static final Integer CORPS_UPGRADE_AUTHORITY_NOT_ENOUGH;
    @SysI18nString(content = "当前帮派经验不足，无法升级帮派")
    public static final Integer CORPS_UPGRADE_EXP_NOT_ENOUGH;
    @SysI18nString(content = "当前帮派资金不足，无法升级帮派")
    public static final Integer CORPS_UPGRADE_FUND_NOT_ENOUGH;
    /**
     * {0} is the number of notices allowed before the corps drops a level. That count comes from
     * the caller, not from this text.
     */
    @SysI18nString(content = "当前帮派资金不足，通知一次，满{0}次之后帮派降级")
    public static final Integer CORPS_MAINTENANCE_COST_NOT_ENOUGH;
    /**
     * {0} is the rank and {1} is the reward text. CORPS_BOSS_COUNT_RANK_REWARD and
     * WAR_RANK_ALLOCATE_REWARD use the same order.
     */
    @SysI18nString(content = "帮派进度榜获得第{0}名，奖励{1}")
    public static final Integer CORPS_BOSS_RANK_REWARD;
    @SysI18nString(content = "帮派竞赛排行榜获得第{0}名，奖励{1}")
    public static final Integer WAR_RANK_ALLOCATE_REWARD;
    @SysI18nString(content = "获得帮派竞赛奖励")
    public static final Integer ALLOCATE_CORPS_WAR_REWARD_TITLE;
    @SysI18nString(content = "获得帮派竞赛奖励,{0}")
    public static final Integer ALLOCATE_CORPS_WAR_REWARD_CONTENT;

    @SysI18nString(content = "帮派BOSS进度榜录像为空!")
    public static final Integer CORPS_BOSS_REPLAY_IS_ENPTY;

    @SysI18nString(content = "挑战次数榜获得第{0}名，奖励{1}")
    public static final Integer CORPS_BOSS_COUNT_RANK_REWARD;

    @SysI18nString(content = "成员【{0}】战斗结束后，自动退出帮派！！")
    public static final Integer CORPS_FIRE_FAIL_BY_FIGHT;
    /*帮派建筑*/
    @SysI18nString(content = "聚义堂")
    public static final Integer JUYI;
    @SysI18nString(content = "青龙堂")
    public static final Integer QINGLONG;
    @SysI18nString(content = "白虎堂")
    public static final Integer BAIHU;
    @SysI18nString(content = "朱雀堂")
    public static final Integer ZHUQUE;
    @SysI18nString(content = "玄武堂")
    public static final Integer XUANWU;
    @SysI18nString(content = "养生堂")
    public static final Integer YANGSHENG;
    @SysI18nString(content = "侍剑堂")
    public static final Integer SHIJIAN;
    @SysI18nString(content = "该建筑等级不可以超过聚义堂的等级")
    public static final Integer NOT_ENOUGH_JUYI_LEVEL;


    /********************************好友黑名单***********************************/
    // 关系名单基准码
    private static Integer RELATION_BASE;
    @SysI18nString(content = "无")
    public static final Integer RELATION_NONE;

    @SysI18nString(content = "好友")
    public static final Integer RELATION_FRIEND;

    @SysI18nString(content = "黑名单")
    public static final Integer RELATION_BLACK_LIST;

    // --- 以下为操作提示相关
    @SysI18nString(content = "【{0}】已经在您的{1}中，无需再次添加！")
    public static final Integer RELATION_ADD_ERROR_ALREADY_EXIST;

    /**
     * {0} is a relation name such as RELATION_FRIEND or RELATION_BLACK_LIST. The relation texts
     * below fill their list slot in the same way.
     */
    @SysI18nString(content = "您的{0}数量已达上限，不能继续添加！")
    public static final Integer RELATION_ADD_ERROR_NUM_LIMIT;

    @SysI18nString(content = "成功添加【{0}】至{1}中")
    public static final Integer RELATION_ADD_OK;

    @SysI18nString(content = "【{0}】不在您的{1}中")
    public static final Integer RELATION_DEL_ERROR_NOT_EXIST;

    @SysI18nString(content = "【{0}】从您的{1}中删除成功")
    public static final Integer RELATION_DEL_OK;

    @SysI18nString(content = "玩家不存在")
    public static final Integer RELATION_ADD_ERROR_NOT_EXIST;

    @SysI18nString(content = "添加已在另一关系名单中的玩家")
    public static final Integer RELATION_ADD_EXIST_IN_OPPO;

    @SysI18nString(content = "删除关系")
    public static final Integer RELATION_REMOVE_RELATION;

    @SysI18nString(content = "添加黑名单")
    public static final Integer RELATION_ADD_BLACK_LIST;

    // --- 以下为弹框信息相关
    @SysI18nString(content = "【{0}】已经在您的{1}中，是否要添加{2}？")
    public static final Integer RELATION_ADD_EXIST_IN_OPPO_INFO;

    @SysI18nString(content = "您确定要把【{0}】从您的{1}中删除？")
    public static final Integer RELATION_REMOVE_RELATION_INFO;

    @SysI18nString(content = "您确定将【{0}】添加至{1}中？")
    public static final Integer RELATION_ADD_BLACK_LIST_INFO;

    /**
     * The text carries markup with escaped quotes, so it must reach a client that renders these
     * tags. {0} fills the visible text and {1} is placed inside the link target after "3-", so the
     * two arguments must be passed in that order.
     */
    @SysI18nString(content = "{0}添加你为好友。<color=\"#FFFF00\"><a href=\"event:3-{1}\"><u>【加为好友】</u></a></color>")
    public static final Integer RELATION_ADD_FRIEND_INFO;

    @SysI18nString(content = "添加好友成功！")
    public static final Integer RELATION_BATCH_ADD_FRIEND_OK;

    /**
     * This field has no annotation and is neither final nor initialized here, so it carries no
     * message text of its own.
     */
    public static Integer DRILL_GROUND;

    @SysI18nString(content = "{1}")
    public static final Integer NAME_PATTERN;

    //---------------------------------------------------------
    @SysI18nString(content = "你挑战{0}获胜，赢得了")
    public static final Integer AOTU_GAME_TIPS;

    /**
     * The text starts with a comma because it is appended after the AOTU_GAME_TIPS text, which
     * ends with "赢得了" followed by the reward.
     */
    @SysI18nString(content = "，连胜额外奖励{0}！")
    public static final Integer LIANSHENG_TIPS;

    @SysI18nString(content = "不分胜负")
    public static final Integer TIE_TIPS;

    @SysI18nString(content = "战术胜利！获得{0}")
    public static final Integer WIN_TIPS;

    @SysI18nString(content = "你被{0}打得灰头土脸，校场校尉见你可怜，返还你{1}。")
    public static final Integer LOSE_TIPS;

    @SysI18nString(content = "首次完胜{0}！")
    public static final Integer FIRST_PERFECT_TIPS;

    //---------------------------------------------------------
    @SysI18nString(content = "可携带武将数已达上限")
    public static final Integer PET_NUM_REACH_UPPER;

    /**
     * {0} is the player and {1} is the hired pet. The argument order follows the sentence.
     */
    @SysI18nString(content = "{0}准备大展宏图，将名将{1}召入麾下")
    public static final Integer WORLD_HIRE_LOG;

    @SysI18nString(content = "{0}不够，请充值!")
    public static final Integer MONEY_NOT_ENOUGH;


    /**
     * The text ends with "返还" and no object, so the returned reward text must follow it directly.
     */
    @SysI18nString(content = "你挑战{0}惨败，返还")
    public static final Integer AOTU_GAME_FAIL_TIPS;

    /**
     * The count of ten challenges is fixed text, not a placeholder.
     */
    @SysI18nString(content = "黄沙百战穿金甲，狭路相逢勇者胜。你一口气挑战了10名武将，获得")
    public static final Integer AOTU_GAME_NOTICE;

    //---------------------------------------------------------
    @SysI18nString(content = "{1}")
    public static final Integer LINK_PATTERN;

    //---------------------------------------------------------

    @SysI18nString(content = "该武将已招募")
    public static final Integer PET_HIRED;

    /**
     * {0} is the name of the pet being dismissed. The rest of the text describes what is kept and
     * what goes to the bag, so it should match the dismissal logic.
     */
    @SysI18nString(content = "确定要解雇{0}，返还部分虎符和全部剑气？武将的等级，培养，渡劫将会保留，装备、神器、饰品将放入背包。")
    public static final Integer PET_FIRE;

    /**
     * {0} is the pet name and {1} is the returned reward text.
     */
    @SysI18nString(content = "成功解聘{0}，返还{1}")
    public static final Integer PET_FIRE_RETURN;

    //---------------------------------------------------------
    public static Integer FORMATION;

    //---------------------------------------------------------

    @SysI18nString(content = "速度增幅 增加{0}")
    public static final Integer SPEED_ADDED_DESC;

    /**
     * The text says the value lowers damage, unlike the other entries in this group, which raise
     * their value by {0}.
     */
    @SysI18nString(content = "攻击伤害 降低{0}")
    public static final Integer ATTACK_DAMAGE_ADDED_DESC;

    @SysI18nString(content = "生命增幅 增加{0}")
    public static final Integer LIFE_ADDED_DESC;

    @SysI18nString(content = "免伤率增幅 增加{0}")
    public static final Integer MIANSHANG_ADDED_DESC;

    @SysI18nString(content = "治疗加血效果 增加{0}")
    public static final Integer RECOVER_ADDED_DESC;

    @SysI18nString(content = "上阵人数已达上限")
    public static final Integer FORMATION_NUMBER_REACHED_UPPER;

    @SysI18nString(content = "主武将不能下阵")
    public static final Integer LEADER_CAN_NOT_XIAZHEN;

    @SysI18nString(content = "武将上阵完成")
    public static final Integer FORMATION_POP_TIPS_SHANGZHEN;
    //----------------------------------------------

    public static Integer MISSION;

    /**
     * {0} is the gold cost and {1} is the number of rounds. Both arguments must be passed in that
     * order.
     */
    @SysI18nString(content = "您是否花费{0}金子完成{1}轮挂机？")
    public static final Integer CLEAN_MISSION_SPEEDUP_CONFIRM;
}
