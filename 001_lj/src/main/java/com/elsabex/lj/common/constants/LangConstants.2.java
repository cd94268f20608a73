package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Holds the ids of player-facing text. Each annotated field pairs a constant with its default
 * wording; {n} marks are filled by argument position, so callers must pass arguments in that
 * order.
 */
public class LangConstants {
    /**
     * 防沉迷注册系统
     */

    @SysI18nString(content = "您的账号已经锁定，暂时无法登录.原因({0})")
    public final static Integer LOGIN_ERROR_ACCOUNT_LOCKED;
    /**
     * Unlike the locked-account text above, this one takes no argument, so no reason can be shown
     * for this state.
     */
    @SysI18nString(content = "您的账号状态异常，暂时无法登录")
    public final static Integer LOGIN_ERROR_ACCOUNT_STATE;
    @SysI18nString(content = "当前服务器人数过多，请稍后再试")
    public final static Integer LOGIN_ERROR_SERVER_FULL;
    @SysI18nString(content = "您是防沉迷用户，无法登录")
    public final static Integer LOGIN_ERROR_WALLOW;
    @SysI18nString(content = "请输入名字")
    public final static Integer NULL_ROLE_NAME;

    /**
     * {0} is hours and {1} is minutes of total online time, so 2 hours 30 minutes gives {0}=2 and
     * {1}=30. The three-hour limit is fixed in the wording and does not follow any configured
     * value.
     */
    @SysI18nString(content = "您累计在线时间已满{0}小时{1}分钟,如果你在线满3小时，将被系统强制断开游戏连接下线休息。", comment = "{0}小时数{1}分钟数")
    public final static Integer WALLOW_SAFE_STATUS;

    /**
     * {0} is the minutes left before disconnect. The next entry covers the case under five minutes
     * and takes no argument.
     */
    @SysI18nString(content = "您即将进入游戏疲劳期，请立即下线休息，5小时后即可再次上线。断开连接倒计时：{0}分钟。")
    public final static Integer WALLOW_ENTERING_WARN_STATUS;
    @SysI18nString(content = "您即将进入游戏疲劳期，请立即下线休息，5小时后即可再次上线。与服务器断开时间小于5分钟。")
    public final static Integer WALLOW_BEING_KICK_OFF_STATUS;
    @SysI18nString(content = "您正处于疲劳时间,不能登录游戏,直到您累计的下线时间满5小时,才能恢复正常。享受健康游戏。")
    public final static Integer WALLOW_CANNOT_LOGIN_STATUS;
    /**
     * Both this text and the next state the 50% income cut as fixed wording. If the rate changes,
     * edit these strings along with it.
     */
    @SysI18nString(content = "您累计在线时间已满3小时，请您下线休息，做适当身体活动,您已经进入疲劳游戏时间，您的游戏收益将降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_ENTER_WARN_STATUS;
    @SysI18nString(content = "您已经进入疲劳游戏时间，您的游戏收益将降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_WARN_STATUS;
    /**
     * The five-hour offline recovery period appears in several wallow texts. Keep them all the
     * same if it changes.
     */
    @SysI18nString(content = "您已进入不健康游戏时间，为了您的健康，请您立即下线休息。如不下线，您的身体将受到损害，您的收益已降为零，直到您的累计下线时间满5小时后,才能恢复正常。")
    public final static Integer WALLOW_DANGE_STATUS;
    @SysI18nString(content = "防沉迷控制关闭，您已经恢复正常收益")
    public final static Integer WALLOW_CLOSE_NORMAL;
    @SysI18nString(content = "防沉迷控制开启，您累计在线时间已满3小时，收益降为正常值的50％，为了您的健康，请尽快下线休息，做适当身体活动，合理安排学习生活")
    public final static Integer WALLOW_OPEN_WARN;
    @SysI18nString(content = "防沉迷控制开启，您累计在线时间已满5小时,您的收益已降为零，直到您的累计下线时间满5小时后,才能恢复正常。")
    public final static Integer WALLOW_OPEN_DANGER;
    /**
     * {0} takes the place to complete the details. WALLOW_AUTH_PLAT below is one text that fits
     * here.
     */
    @SysI18nString(content = "您的账号已经被纳入防沉迷系统,在游戏内的收益将会受到限制,请到{0}立即完善您的防沉迷认证资料,通过防沉迷系统论证后,您的收益限制将会被解除")
    public final static Integer WALLOW_FILL_INFOR;
    @SysI18nString(content = "认证平台")
    public final static Integer WALLOW_AUTH_PLAT;
    @SysI18nString(content = "防沉迷认证成功")
    public final static Integer WALLOW_CERTIFIED_SUCC;

    /**
     * 玩家举报
     */
    @SysI18nString(content = "举报成功")
    public final static Integer REPORT_PLAYER_SUCC;
    @SysI18nString(content = "举报失败")
    public final static Integer REPORT_PLAYER_FAIL;

    /**
     * 登录
     */
    @SysI18nString(content = "系统繁忙，请稍后登陆")
    public final static Integer POSSPORTID_NOT_EQUAL_FAIL;

    @SysI18nString(content = "为了您的账号安全，请稍后登陆")
    public final static Integer REPEAT_LOGIN;

    @SysI18nString(content = "角色创建中，请耐心等待")
    public final static Integer DUPLICATE_CREATE_ROLE;
    @SysI18nString(content = "您已经有创建角色了，请重新登陆进入游戏")
    public final static Integer CREATE_EXIST_ROLE_ERROR;
    @SysI18nString(content = "您的身份信息不完整，按照政策要求会受到防沉迷系统限制，请尽快完善身份信息")
    public final static Integer WALLOW_PLAYER_LOGIN_NOTICE;

    /**
     * This has no annotation and is not final, so it is not a text entry. It only stands at the
     * head of the chat group.
     */
    public static Integer CHAT_BASE;
    @SysI18nString(content = "您说话太快")
    public final static Integer CHAT_TOO_FAST;
    @SysI18nString(content = "玩家已下线或者不存在")
    public final static Integer CHAT_PLAYER_NOTEXIST;

    /**
     * The content ends with a trailing space, and that space is part of the shown text.
     */
    @SysI18nString(content = "司令部等级达到{0}级后才可以使用世界频道 ", comment = "{0}世界聊天需要的最小级别")
    public final static Integer CHAT_WORLD_MIN_LEVEL;

    @SysI18nString(content = "世界频道")
    public final static Integer CHAT_WORLD_CHANNEL;

    @SysI18nString(content = "当前频道")
    public final static Integer CHAT_MAP_CHANNEL;

    @SysI18nString(content = "帮派频道")
    public final static Integer CHAT_GUILD_CHANNEL;
    @SysI18nString(content = "组队频道")
    public final static Integer CHAT_COMMON_TEAM_CHANNEL;
    @SysI18nString(content = "队伍频道")
    public final static Integer CHAT_TEAM_CHANNEL;
    /**
     * {0} is a channel name, such as one of the channel texts above, and {1} is the interval in
     * seconds. The content also ends with a trailing space.
     */
    @SysI18nString(content = "{0}的最小发言间隔为{1}秒 ")
    public final static Integer CHAT_WORLD_TOO_FAST;

    @SysI18nString(content = "您已被禁言")
    public final static Integer CHAT_FORIBED_TALK;
    @SysI18nString(content = "您已被取消禁言")
    public final static Integer CHAT_FORIBED_TALK_CACLE;
    @SysI18nString(content = "您未通过关卡【{0}】，不能进行世界发言")
    public final static Integer CHAT_FORIBED_MISSION_NOT_PASS;
    /**
     * This is the source label added to terminal chat. {0} is the sender.
     */
    @SysI18nString(content = "[ 来自{0} ]", comment = "用于终端聊天")
    public final static Integer TERMINAL_MSG_SOURCE;

    /**
     * The wording says an offline recipient gets a mail-style note instead, so it should only be
     * used where that really happens.
     */
    @SysI18nString(content = "对方暂时离线，以发送小信封进行留言！")
    public final static Integer CHAT_PLAYER_NOT_ONLINE;
    @SysI18nString(content = "聊天玩家不存在！")
    public final static Integer CHAT_PLAYER_NOT_EXIST;
    @SysI18nString(content = "您已屏蔽了对方！")
    public final static Integer CHAT_PLAYER_IN_BLACK_LIST;
    @SysI18nString(content = "未达到发言要求，不能进行发言")
    public final static Integer POWER_IS_NOT_ENOUGH;
    @SysI18nString(content = "您今天的私聊对象已满，无法与其他人继续私聊")
    public final static Integer PRIVATE_CHAT_ROLE_NUM_REACH_UPPER;
    @SysI18nString(content = "活力值不足，不能发言！")
    public final static Integer CHAT_NOT_ENOUGH_ENERGY;

    /**
     * Like CHAT_BASE, this is an unannotated marker at the head of the item group, not a text
     * entry.
     */
    public static Integer ITEM_BASE;

    @SysI18nString(content = "道具包")
    public final static Integer BAG_NAME_PRIM;
    @SysI18nString(content = "临时包裹")
    public final static Integer BAG_NAME_TEMP;
    @SysI18nString(content = "武将身上装备")
    public final static Integer BAG_NAME_PET_EQUIP;
    @SysI18nString(content = "武将身上宝石")
    public final static Integer BAG_NAME_PET_GEM;
    @SysI18nString(content = "包裹")
    public final static Integer BAG_NAME_STORAGE;
    @SysI18nString(content = "此道具当前不可用")
    public final static Integer ITEM_NOT_AVAILABLE;
    @SysI18nString(content = "您的背包没有足够的空间")
    public final static Integer ITEM_NOT_ENOUGH_SPACE;
    /**
     * {0} is a bag name, usually one of the BAG_NAME texts, and {1} is the number of free slots
     * needed.
     */
    @SysI18nString(content = "{0}中需要{1}个空位", comment = "{0}需要腾出空间的包的名字{1}留出空位个数")
    public final static Integer ITEM_MAKE_SPACE;
    @SysI18nString(content = "该道具不能丢弃")
    public final static Integer ITEM_CANNOT_DROP;
    @SysI18nString(content = "等级不足，不能使用该物品！")
    public final static Integer ITEM_USEFAIL_LEVEL;
    @SysI18nString(content = "该武将阵营不符合要求")
    public final static Integer ITEM_USEFAIL_JOB;
    @SysI18nString(content = "该武将性别不符合要求")
    public final static Integer ITEM_USEFAIL_SEX;
    @SysI18nString(content = "装备已经损坏，请修理后再使用")
    public final static Integer ITEM_NEED_REPIRE;
    @SysI18nString(content = "当前不需要恢复")
    public final static Integer ITEM_NO_NEED_TO_RECOVER;
    @SysI18nString(content = "该物品不存在")
    public final static Integer ITEM_NOT_EXIST;
    /**
     * {0} is the item name.
     */
    @SysI18nString(content = "您的{0}因过使用期限而被删除", comment = "{0}道具名称")
    public final static Integer ITEM_DELETE_SINCE_EXPIRED;
    /**
     * {0} is the whole number of days left. When less than one day remains, use
     * ITEM_LESS_THAN_ONE_DAY instead, so this text never shows 0.
     */
    @SysI18nString(content = "还可以使用{0}天", comment = "{0}剩余使用天数")
    public final static Integer ITEM_LEFT_DAYS;
    @SysI18nString(content = "还可以使用不足1天")
    public final static Integer ITEM_LESS_THAN_ONE_DAY;
    @SysI18nString(content = "已过期，即将被删除")
    public final static Integer ITEM_EXPIRED;
    /**
     * {0} is the expiry moment, already formatted by the caller.
     */
    @SysI18nString(content = "该物品在{0}后过期")
    public final static Integer ITEM_EXPIRED_DEADLINE;
    @SysI18nString(content = "当前状态不可以拆分道具")
    public final static Integer ITEM_CANNOT_SLIT;
    @SysI18nString(content = "当前状态不可以整理包裹")
    public final static Integer ITEM_CANNOT_TIDY_BAG;
    @SysI18nString(content = "当前状态不可以丢弃道具")
    public final static Integer ITEM_CANNOT_DROP_NOW;

    /**
     * {0} is the count and {1} is the item name. The two texts that follow use the same order.
     */
    @SysI18nString(content = "您获得了{0}个{1}")
    public final static Integer GET_SOMETHING;
    /**
     * This covers overflow from the main bag into the temporary bag. The next text covers the step
     * after that, when the temporary bag is also full and the items are discarded.
     */
    @SysI18nString(content = "主包裹已满，已经{0}个{1}放入临时包裹中")
    public final static Integer ADD_TO_TEMP_BAG;
    @SysI18nString(content = "临时包裹已满，已经{0}个{1}丢弃")
    public final static Integer DROP_ADD_ITEM;
    @SysI18nString(content = "卖出物品非法")
    public final static Integer INVAILD_SELL_ITEM;
    @SysI18nString(content = "卖出物品失败")
    public final static Integer SELL_ITEM_FAILED;
    @SysI18nString(content = "丢弃物品非法")
    public final static Integer INVAILD_DROP_ITEM;
    @SysI18nString(content = "此物品不能丢弃")
    public final static Integer CAN_NOT_DROP_ITEM;
    @SysI18nString(content = "已经把{0}个{1}丢弃")
    public final static Integer DROP_ITEM_SUCCESS;
    @SysI18nString(content = "移动道具失败")
    public final static Integer MOVE_ITEM_FAIL;
    @SysI18nString(content = "出售失败")
    public final static Integer SHOP_SELL_FAIL;

}
