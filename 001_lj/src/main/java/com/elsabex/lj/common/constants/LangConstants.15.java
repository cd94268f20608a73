package com.elsabex.lj.common.constants;

import com.elsabex.lj.core.annotation.SysI18nString;

/**
 * Holds the integer keys for localized text. Each key is grouped into a numbered range, and every
 * key in a range is derived from that range's base.
 */
public class LangConstants
{
    /**
     * Left non-final because the static block uses it as a running counter. After class
     * initialization it holds the last common code handed out, not the base.
     */
    public static Integer COMMON_BASE;
    /**
     * The annotation carries the default text for this key; {0} marks the slot the caller fills
     * in.
     */
    @SysI18nString(content = "您的{0}不足", comment = "{0}某种属性，例如金钱、声望等等")
    public static final Integer COMMON_NOT_ENOUGH;

    /** {0}:角色名或宠物名或签名 */
    @SysI18nString(content = "{0}为空", comment = "{0}角色名或宠物名或签名")
    public static final Integer GAME_INPUT_NULL;
    /** {0}:输入项 */
    @SysI18nString(content = "{0}包含异常字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR1;
    /** {0}:输入项 */
    @SysI18nString(content = "{0}包含屏蔽字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR2;
    /** {0}:输入项 */
    @SysI18nString(content = "{0}包含非法字符", comment = "{0}输入项")
    public static final Integer GAME_INPUT_ERROR3;
    /** {0}:数量 {1}货币名 */
    @SysI18nString(content = "您获得了{0}{1}")
    public static final Integer GIVE_MONEY_REASON;
    @SysI18nString(content = "角色名")
    public static final Integer GAME_INPUT_TYPE_CHARACTER_NAME;
    @SysI18nString(content = "您的账号已经从另一个客户端登录")
    public static final Integer LOGIN_ON_ANOTHER_CLIENT;
    @SysI18nString(content = "加载角色列表错误")
    public static final Integer LOAD_PLAYER_ROLES;
    @SysI18nString(content = "加载角色信息错误")
    public static final Integer LOAD_PLAYER_SELECTED_ROLE;
    @SysI18nString(content = "功能未开放")
    public static final Integer FUNC_INVALID;
    @SysI18nString(content = "GM踢人")
    public static final Integer GM_KICK;
    @SysI18nString(content = "无国家")
    public static final Integer ALLIANCE_LESS;
    @SysI18nString(content = "魏国")
    public static final Integer ALLIANCE_WEI;
    @SysI18nString(content = "蜀国")
    public static final Integer ALLIANCE_SHU;
    @SysI18nString(content = "吴国")
    public static final Integer ALLIANCE_WU;
    @SysI18nString(content = "军令已满无法增加")
    public static final Integer POWER_IS_MAX;
    @SysI18nString(content = "双倍经验值点已达到上限,无法增加")
    public static final Integer DOUBLE_POINT_IS_MAX;
    @SysI18nString(content = "战斗冷却中，请稍后再试")
    public static final Integer BATTLE_HAVE_CD_TIME;
    @SysI18nString(content = "系统")
    public static final Integer SYSTEM_MAIL_SENDER_NAME;
    @SysI18nString(content = "帮派")
    public static final Integer GUILD_MAIL_SENDER_NAME;
    @SysI18nString(content = "经验值")
    public static final Integer EXP_NAME;
    @SysI18nString(content = "帮派经验值")
    public static final Integer CORPS_EXP_NAME;
    @SysI18nString(content = "帐号未激活")
    public static final Integer ACCOUNT_NOT_ACTIVITED;
    @SysI18nString(content = "帐号已激活")
    public static final Integer ACCOUNT_ACTIVITED;
    @SysI18nString(content = "激活成功")
    public static final Integer ACTIVITY_SUCC;
    @SysI18nString(content = "帮派名称")
    public static final Integer GAME_INPUT_TYPE_GUILD_NAME;
    @SysI18nString(content = "神兽")
    public static final Integer PET_BEST;

    // Each code range starts at its base value; every code is the previous one plus one.
    static {
        // Must be set before the first ++. Incrementing a null Integer would throw
        // NullPointerException while the class initializes.
        COMMON_BASE = 0;
        // Pre-increment hands out the value after adding one, so the first code in a range is base
        // + 1 (1 here) and the base value itself is never used as a key.
        COMMON_NOT_ENOUGH = ++COMMON_BASE;
        GAME_INPUT_NULL = ++COMMON_BASE;
        // {0}:角色名或宠物名或签名
        GAME_INPUT_TOO_SHORT = ++COMMON_BASE;
        // {0}:角色名或宠物名或签名
        GAME_INPUT_TOO_LONG = ++COMMON_BASE;
        // Two codes without annotations come between the null and error keys, so this one is 5:
        // null is 2, the next two are 3 and 4.
        GAME_INPUT_ERROR1 = ++COMMON_BASE;
        GAME_INPUT_ERROR2 = ++COMMON_BASE;
        GAME_INPUT_ERROR3 = ++COMMON_BASE;
        GIVE_MONEY_REASON = ++COMMON_BASE;
        GAME_INPUT_TYPE_CHARACTER_NAME = ++COMMON_BASE;
        LOGIN_ON_ANOTHER_CLIENT = ++COMMON_BASE;
        LOAD_PLAYER_ROLES = ++COMMON_BASE;
        LOAD_PLAYER_SELECTED_ROLE = ++COMMON_BASE;
        FUNC_INVALID      = ++COMMON_BASE;
        GM_KICK = ++COMMON_BASE;
        ALLIANCE_LESS     = ++COMMON_BASE;
        ALLIANCE_WEI      = ++COMMON_BASE;
        ALLIANCE_SHU      = ++COMMON_BASE;
        ALLIANCE_WU       = ++COMMON_BASE;
        POWER_IS_MAX      = ++COMMON_BASE;
        DOUBLE_POINT_IS_MAX = ++COMMON_BASE;
        BATTLE_HAVE_CD_TIME = ++COMMON_BASE;
        SYSTEM_MAIL_SENDER_NAME = ++COMMON_BASE;
        GUILD_MAIL_SENDER_NAME = ++COMMON_BASE;
        EXP_NAME                 = ++COMMON_BASE;
        CORPS_EXP_NAME    = ++COMMON_BASE;
        ACCOUNT_NOT_ACTIVITED = ++COMMON_BASE;
        ACCOUNT_ACTIVITED = ++COMMON_BASE;
        ACTIVITY_SUCC = ++COMMON_BASE;
        // Inserting a line above shifts every later code in this range up by one. New keys belong
        // at the end of their range.
        GAME_INPUT_TYPE_GUILD_NAME = ++COMMON_BASE;

        // 当前场景人数已经达到上限
        SCENE_USER_REACH_UPPER = ++COMMON_BASE;
        // {0}:name
        PUB_EXP_NAME             = ++COMMON_BASE;

        // Codes keep counting from the same common counter even after a blank line or comment;
        // grouping in the source does not start a new range.
        MAP_ENTER_FAIL      = ++COMMON_BASE;// 进入地图失败
        MAP_ENTER_FAIL_BY_LEVEL      = ++COMMON_BASE;// 由于低于地图要求的等级，不能进入该地图
        MAP_ENTER_REPEAT_      = ++COMMON_BASE; // 已经在该地图
        MAP_PETISLAND_NPC_IN_BATTLE      = ++COMMON_BASE; // 该npc处于战斗状态
        MAP_PETISLAND_GOOD_PET_BATTLE_NOT_OPEN      = ++COMMON_BASE; // 仙山传说以及珍稀岛不能召唤珍稀宠物
        POOL_PROP_HP = ++COMMON_BASE; // 小池塘增加HP
        POOL_PROP_MP = ++COMMON_BASE; // 小池塘增加MP
        POOL_PROP_LIFE = ++COMMON_BASE; // 小池塘增加寿命
        MAP_FIGHT_NPC_FAIL_IN_BATTLE = ++COMMON_BASE; // 该NPC正在战斗中
        PET_NORMAL = ++COMMON_BASE;
        PET_GOOD = ++COMMON_BASE;
        PET_BEST = ++COMMON_BASE;
        NO_TITLE = ++COMMON_BASE;
        MAP_PETISLAND_NOT_ALLOW_TEAM = ++COMMON_BASE; // 珍稀岛不能组队
        PET_NOT_EXIST = ++COMMON_BASE; // 该宠物已经离开当前地图

        /*
        **充值部分
        */
        CHARGE_BASE                  = 20000;
        // First charge code, 20001. The charge range sits far above the common codes, so the two
        // cannot collide while the common range stays below 20000.
        GAME_QUERY_ACCOUNT_FAIL = ++CHARGE_BASE;
        GAME_QUERY_ACCOUNT_INVOKE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_INVOKE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_SUCCESS = ++CHARGE_BASE;
        GAME_BEFORE_CHARGE_DIAMOND_OVER_FLOW = ++CHARGE_BASE;
        GAME_AFTER_CHARGE_DIAMOND_OVER_FLOW = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_MM_TOO_MANY = ++CHARGE_BASE;
        GAME_CHARGE_DIAMOND_MM_ILLEGAL = ++CHARGE_BASE;
        GAME_CHARGE_SWITCH_CLOSED = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL = ++CHARGE_BASE;
        // The number in the name is not the code; this key is 20012, the twelfth after the charge
        // base.
        IOS_CHARGE_CHECK_FAIL_5000 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5001 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5002 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5003 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5004 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_FAIL_5005 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_SUCCESS_5999 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_1 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_2 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_3 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_4 = ++CHARGE_BASE;
        IOS_CHARGE_CHECK_ERROR_OTHER = ++CHARGE_BASE;
        // 玩家在充值的黑名单中
        IOS_CHARGE_USER_IN_BLACKLIST = ++CHARGE_BASE;
        // Still counts from the charge base, continuing right after the blacklist key.
        IPAD_CHARGE_SUCCESS = ++CHARGE_BASE;
        IPAD_CHARGE_FAIL = ++CHARGE_BASE;
        GAME_CHARGE_FIRST_GIVE = ++CHARGE_BASE;
        GAME_CHARGE_GIFT_GIVE = ++CHARGE_BASE;
        /*
        **充值部分结束
        */
        CHARGE_NO_OPEN = ++CHARGE_BASE;

        // Local codes start at 21001. The charge range therefore holds at most 999 keys before it
        // would run into this one.
        LOCAL_BASE                  = 21000;
        LOCAL_TURN_OFF = ++LOCAL_BASE;
        LOCAL_LOGIN_SIGN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_TIMESTAMP_EXPIRSE = ++LOCAL_BASE;
        LOCAL_LOGIN_PARAM_FORMAT_ERROR = ++LOCAL_BASE;
        LOCAL_LOGIN_PASS_ERR = ++LOCAL_BASE;
        LOCAL_LOGIN_ACCOUNT_BLOCK = ++LOCAL_BASE;
        LOCAL_LOGIN_PASS_PROTECT_ERR = ++LOCAL_BASE;
        LOCAL_LOGIN_COOKIE_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_TOKEN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_REGION_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_LOGIN_INACTIVE_FAIL = ++LOCAL_BASE;

        // Charge-related local keys share the local counter with the login keys above, so their
        // values follow on without a gap.
        LOCAL_CHARGE_SIGN_AUTH_FAIL = ++LOCAL_BASE;
        LOCAL_CHARGE_TIMESTAMP_EXPIRSE = ++LOCAL_BASE;
        LOCAL_CHARGE_PARAM_FORMAT_ERROR = ++LOCAL_BASE;
        LOCAL_CHARGE_BALANCE_ERR = ++LOCAL_BASE;

        LOCAL_WALLOW_TRUE_NAME_ERROR = ++LOCAL_BASE;
        LOCAL_WALLOW_IDCARD_ERROR = ++LOCAL_BASE;
        LOCAL_WALLOW_INFO_ERROR = ++LOCAL_BASE;

        PROBE_LOG = ++LOCAL_BASE;

        // The player range starts at 22001; the counter name is spelled with a lowercase l and
        // must be used exactly as written.
        PlAYER_BASE                  = 22000;
        LOGIN_UNKOWN_ERROR = ++PlAYER_BASE;
        LOGIN_CANT_LOGIN = ++PlAYER_BASE;
        LOGIN_ERROR_LOCALNET_BREAK = ++PlAYER_BASE;
        LOGIN_VALIDATE_ERROR = ++PlAYER_BASE;
        LOGIN_ERROR_WALL_CLOSED = ++PlAYER_BASE;
        LOGIN_ONLINE_ERROR = ++PlAYER_BASE;
        ROLE_CREATE_ERROR_MAX = ++PlAYER_BASE;
        DUPLICATE_ROLE_NAME = ++PlAYER_BASE;
        LOGIN_ERROR_ACCOUNT_LOCKED = ++PlAYER_BASE;
        LOGIN_ERROR_ACCOUNT_STATE = ++PlAYER_BASE;
        LOGIN_ERROR_SERVER_FULL = ++PlAYER_BASE;
        LOGIN_ERROR_WALLOW = ++PlAYER_BASE;
        // 玩家名字为null
        NULL_ROLE_NAME   = ++PlAYER_BASE;

        //未成年安全状态
        WALLOW_SAFE_STATUS = ++PlAYER_BASE;
        //未成年警告状态
        WALLOW_ENTERING_WARN_STATUS = ++PlAYER_BASE;
        //未成年即将被踢出游戏
        WALLOW_BEING_KICK_OFF_STATUS = ++PlAYER_BASE;
        //未成年不能登陆游戏
        WALLOW_CANNOT_LOGIN_STATUS = ++PlAYER_BASE;
        //进入游戏时警告
        WALLOW_ENTER_WARN_STATUS = ++PlAYER_BASE;
        //游戏时间不足一小时提示
        WALLOW_WARN_STATUS = ++PlAYER_BASE;
        //游戏时间不足半小时提示
        WALLOW_DANGE_STATUS = ++PlAYER_BASE;
        //关闭防沉迷系统提示
        WALLOW_CLOSE_NORMAL = ++PlAYER_BASE;
        //开启防沉迷提示
        WALLOW_OPEN_WARN = ++PlAYER_BASE;
        //立刻开启提示
        WALLOW_OPEN_DANGER = ++PlAYER_BASE;

        // Part of the same player counter as the wallow status keys above; its value depends on
        // all of them staying in order.
        WALLOW_FILL_INFOR = ++PlAYER_BASE;
        //已经认证
        WALLOW_AUTH_PLAT = ++PlAYER_BASE;

        //防沉迷认证成功
        WALLOW_CERTIFIED_SUCC = ++PlAYER_BASE;

        REPORT_PLAYER_SUCC = ++PlAYER_BASE;
        REPORT_PLAYER_FAIL = ++PlAYER_BASE;

        POSSPORTID_NOT_EQUAL_FAIL = ++PlAYER_BASE;

        REPEAT_LOGIN = ++PlAYER_BASE;

        DUPLICATE_CREATE_ROLE = ++PlAYER_BASE;

        CREATE_EXIST_ROLE_ERROR = ++PlAYER_BASE;

        WALLOW_PLAYER_LOGIN_NOTICE = ++PlAYER_BASE;

        // Chat codes start at 23001.
        CHAT_BASE                  = 23000;
        CHAT_TOO_FAST = ++CHAT_BASE;
        CHAT_PLAYER_NOTEXIST = ++CHAT_BASE;
        CHAT_WORLD_MIN_LEVEL = ++CHAT_BASE;
        CHAT_WORLD_CHANNEL = ++CHAT_BASE;
        CHAT_MAP_CHANNEL = ++CHAT_BASE;
        CHAT_GUILD_CHANNEL = ++CHAT_BASE;
        CHAT_COMMON_TEAM_CHANNEL = ++CHAT_BASE;
        CHAT_TEAM_CHANNEL = ++CHAT_BASE;
        CHAT_WORLD_TOO_FAST = ++CHAT_BASE;

        CHAT_FORIBED_TALK = ++CHAT_BASE;
        CHAT_FORIBED_TALK_CACLE = ++CHAT_BASE;

        CHAT_FORIBED_MISSION_NOT_PASS = ++CHAT_BASE;

        TERMINAL_MSG_SOURCE = ++CHAT_BASE;

        CHAT_PLAYER_NOT_ONLINE = ++CHAT_BASE;

        CHAT_PLAYER_NOT_EXIST = ++CHAT_BASE;

        CHAT_PLAYER_IN_BLACK_LIST = ++CHAT_BASE;

        // Despite its name, this key takes its value from the chat counter, like every line in
        // this block.
        POWER_IS_NOT_ENOUGH = ++CHAT_BASE;

        PRIVATE_CHAT_ROLE_NUM_REACH_UPPER = ++CHAT_BASE;

        // 您的体力不足
        CHAT_NOT_ENOUGH_ENERGY =  ++CHAT_BASE;

        // Item codes start at 24001. This range holds the most keys of the early ranges and still
        // ends well below 25000.
        ITEM_BASE                  = 24000;
        BAG_NAME_PRIM = ++ITEM_BASE;
        BAG_NAME_TEMP = ++ITEM_BASE;
        BAG_NAME_PET_EQUIP = ++ITEM_BASE;
        BAG_NAME_PET_GEM = ++ITEM_BASE;
        BAG_NAME_STORAGE = ++ITEM_BASE;
        ITEM_NOT_AVAILABLE = ++ITEM_BASE;
        ITEM_NOT_ENOUGH_SPACE = ++ITEM_BASE;
        ITEM_MAKE_SPACE = ++ITEM_BASE;
        ITEM_CANNOT_DROP = ++ITEM_BASE;
        ITEM_USEFAIL_LEVEL = ++ITEM_BASE;
        ITEM_USEFAIL_JOB = ++ITEM_BASE;
        ITEM_USEFAIL_SEX = ++ITEM_BASE;
        ITEM_NEED_REPIRE = ++ITEM_BASE;
        ITEM_NO_NEED_TO_RECOVER = ++ITEM_BASE;
        ITEM_NOT_EXIST = ++ITEM_BASE;
        ITEM_DELETE_SINCE_EXPIRED = ++ITEM_BASE;
        ITEM_LEFT_DAYS = ++ITEM_BASE;
        ITEM_LESS_THAN_ONE_DAY = ++ITEM_BASE;
        ITEM_EXPIRED = ++ITEM_BASE;
        ITEM_EXPIRED_DEADLINE = ++ITEM_BASE;
        ITEM_CANNOT_SLIT = ++ITEM_BASE;
        ITEM_CANNOT_TIDY_BAG = ++ITEM_BASE;
        ITEM_CANNOT_DROP_NOW = ++ITEM_BASE;
        // 您获得了物品：{0}
        GET_SOMETHING       = ++ITEM_BASE;
        ADD_TO_TEMP_BAG = ++ITEM_BASE;
        DROP_ADD_ITEM = ++ITEM_BASE;
        INVAILD_SELL_ITEM       = ++ITEM_BASE;
        SELL_ITEM_FAILED = ++ITEM_BASE;
        INVAILD_DROP_ITEM       = ++ITEM_BASE;
        CAN_NOT_DROP_ITEM       = ++ITEM_BASE;
        DROP_ITEM_SUCCESS       = ++ITEM_BASE;
        MOVE_ITEM_FAIL = ++ITEM_BASE;
        SHOP_SELL_FAIL             = ++ITEM_BASE;
        TEMP_BAG_2_PRIM_BAG_FAIL       = ++ITEM_BASE;
        TEMP_BAG_2_PRIM_BAG_SUCCESS       = ++ITEM_BASE;

        INVAILD_USE_ITEM = ++ITEM_BASE;
        INVAILD_PUT_ON_ITEM = ++ITEM_BASE;

        NOT_ENOUGH_ITEM_CAN_OPEN_BAG = ++ITEM_BASE;
        CONFIRM_SELL_ITEM_SELECT = ++ITEM_BASE;
        CONFIRM_OPEN_SELECT = ++ITEM_BASE;
        OPEN_BAG_OK_TEXT = ++ITEM_BASE;
        JOB_CAN_NOT_PUT_ON       = ++ITEM_BASE;
        SHOW_ITEM_TOO_FAST = ++ITEM_BASE;
        ITEM_CAN_NOT_SHOW = ++ITEM_BASE;
        RARITY_CAN_NOT_PUTON     = ++ITEM_BASE;
        CAN_USE_FOR_MAIN_PET       = ++ITEM_BASE;
        CAN_NOT_USE_FOR_MAIN_PET       = ++ITEM_BASE;
        MAIN_PET_EXP_IS_ENOUGH      = ++ITEM_BASE;
        OTHER_PET_EXP_IS_ENOUGH        = ++ITEM_BASE;
        HIRE_PET_SUCC = ++ITEM_BASE;
        PRIM_BAG_IS_NOT_ENOUGH = ++ITEM_BASE;
        BAG_NAME_HORSE_EQUIP = ++ITEM_BASE;
        BAG_NAME_GOD_HERO = ++ITEM_BASE;
        //等级不足,无法使用
        USE_ITEM_FAIL_NOT_ENOUGH_LEVEL = ++ITEM_BASE;
        //没穿装备，无法卸下
        HAS_NOT_EQUIP_CAN_NOT_TAKE_OFF = ++ITEM_BASE;
        PRIM_BAG_NOT_ENOUGH_SPACE = ++ITEM_BASE;
        TEMP_BAG_IS_EMPTY = ++ITEM_BASE;

        AOTU_PICKUP_ALL_SUCC = ++ITEM_BASE;
        AOTU_PICKUP_All_ERROR = ++ITEM_BASE;

        //超过物品可使用上限
        OPEN_BAG_FAIL_REACH_MAX = ++ITEM_BASE;
        OPEN_BAG_OK = ++ITEM_BASE;

        // 此物品不可放入临时背包
        ITEM_INOT_TEMP_BAG = ++ITEM_BASE;
        TEMP_BAG_IS_ENOUGH = ++ITEM_BASE;
        USE_GIVE_MONEY_ITEM_FAIL = ++ITEM_BASE;
        BAG_NAME_CARD = ++ITEM_BASE;
        PRIM_AND_TEMP_BAG_BOTH_FULL = ++ITEM_BASE;
        PUTON_EQUIP_FAIL_NO_FIXED_ITEM = ++ITEM_BASE;
        // 你无法在 {0} 使用物品
        ITEM_NOT_AVAILABLE_IN_WRONG_PLACE = ++ITEM_BASE;
        // 恭喜，成功使用了 [{0}]
        ITEM_USE_OK       = ++ITEM_BASE;
        ITEM_USE_FAILED       = ++ITEM_BASE;
        //{0}增加{1}次使用次数
        ITEM_POOL_ADD_USE_OK       = ++ITEM_BASE;
        BAG_NAME_STORE = ++ITEM_BASE;

        STORE_BAG_2_PRIM_BAG_FAIL = ++ITEM_BASE;
        STORE_BAG_2_PRIM_BAG_SUCCESS = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_FAIL = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_SUCCESS = ++ITEM_BASE;
        SHOW_ITEM_NOT_EXIST = ++ITEM_BASE;
        PRIM_BAG_2_STORE_BAG_FAIL_NO_TIMELIMIT_ITEM = ++ITEM_BASE;
        SKILL_EFFECT_BAG = ++ITEM_BASE;
        BAG_FULL_ITEM_SEND_MAIL_TITLE = ++ITEM_BASE;
        BAG_FULL_ITEM_SEND_MAIL_CONTENT = ++ITEM_BASE;
        ATTR_CAN_NOT_PUT_ON = ++ITEM_BASE;
        // 材料不足，无法合成
        ITEM_COMPOSE_FAIL1 = ++ITEM_BASE;
        // 您的背包和临时包裹都满了
        ITEM_COMPOSE_FAIL2 = ++ITEM_BASE;

        // Currency codes start at 25001. The trailing comments name the currency each key labels.
        CURRENCY_BASE = 25000;
        CURRENCY_INFO = ++CURRENCY_BASE;
        CURRENCY_NAME_GOLD = ++CURRENCY_BASE;// 金钱
        CURRENCY_NAME_BOND = ++CURRENCY_BASE;// 绑定元宝
        CURRENCY_NAME_SYS_BOND = ++CURRENCY_BASE;// 系统绑定元宝:代金券
        CURRENCY_NAME_POWER = ++CURRENCY_BASE;// 兵力
        CURRENCY_NAME_GIFT_BOND = ++CURRENCY_BASE;// 礼券
        CURRENCY_NAME_HONOR = ++CURRENCY_BASE;// 荣誉值
        CURRENCY_NAME_SKILL_POINT = ++CURRENCY_BASE;// 技能点
        CURRENCY_NAME_GOLD2 = ++CURRENCY_BASE;// 礼金
        CURRENCY_NAME_ENERGY = ++CURRENCY_BASE;// 体力
        RED_ENVELOPE = ++CURRENCY_BASE;// 代金券名称
        CURRENCY_NAME_GUA_JI_POINT = ++CURRENCY_BASE;// 杀敌点
        CURRENCY_NAME_GUA_JI_POINT2 = ++CURRENCY_BASE;// 杀敌点
        CURRENCY_COST_NOTICE = ++CURRENCY_BASE;// 消费风险提示

        // Time-string codes start at 26001.
        TIME_UTIL_BASE   = 26000;
        TIME_CURRENT_DIR_STR = ++TIME_UTIL_BASE;
        TIME_HALFHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_ONHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_THREEHOUR_DIR_STR = ++TIME_UTIL_BASE;
        TIME_HALFDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_ONEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_TWODAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_THREEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_OUTTHREEDAY_DIR_STR = ++TIME_UTIL_BASE;
        TIME_UTSEVENDAY_DIR_STR = ++TIME_UTIL_BASE;
        HOUR_TIME_STR = ++TIME_UTIL_BASE;
        MINUTE_TIME_STR = ++TIME_UTIL_BASE;
        SECOND_TIME_STR = ++TIME_UTIL_BASE;

        // Human codes start at 27001, so VIP0 is 27001 and VIP15 is 27016.
        HUMAN_BASE         = 27000;
        VIP0 = ++HUMAN_BASE;
        VIP1 = ++HUMAN_BASE;
        VIP2 = ++HUMAN_BASE;
        VIP3 = ++HUMAN_BASE;
        VIP4 = ++HUMAN_BASE;
        VIP5 = ++HUMAN_BASE;
        VIP6 = ++HUMAN_BASE;
        VIP7 = ++HUMAN_BASE;
        VIP8 = ++HUMAN_BASE;
        VIP9 = ++HUMAN_BASE;
        VIP10 = ++HUMAN_BASE;
        VIP11 = ++HUMAN_BASE;
        VIP12 = ++HUMAN_BASE;
        VIP13 = ++HUMAN_BASE;
        VIP14 = ++HUMAN_BASE;
        VIP15 = ++HUMAN_BASE;
        // Follows VIP15 directly, so it is 27017. The number in the name has no relation to the
        // value.
        VIP90 = ++HUMAN_BASE;

        // Takes the next human code after the VIP keys, 27018.
        TODAY_TRANSFER_PRIZE_INFO = ++HUMAN_BASE;
        // 您的当前兵力为{0}，请选择购买兵力的数量
        BUY_POWER_NUM                           = ++HUMAN_BASE;
        // 购买兵力失败，您的VIP等级不足，今天可以购买{0}次，您的已经购买了{1}次，还能购买{2}次
        BUY_POWER_FAIL_NOT_ENOUGH_TIMES         = ++HUMAN_BASE;
        // 购买兵力：{0}，金币：{1}，购买以后的总兵力：{2}
        BUY_POWER_NUM_CONFIRM = ++HUMAN_BASE;
        // 购买兵力失败，您的兵力已经达到了上限
        BUY_POWER_FAIL_REACH_MAX  = ++HUMAN_BASE;
        // 购买兵力失败，您待购买的数量：{0}，需要{1}元宝，您的元宝不足
        BUY_POWER_FAIL_NOT_ENOUGH_MONEY = ++HUMAN_BASE;
        // 购买兵力成功，兵力加{0}，花费元宝{1}
        BUY_POWER_OK   = ++HUMAN_BASE;
        // {0} 您的当前兵力为{1}，请选择购买兵力的数量
        BUY_POWER_TIPS = ++HUMAN_BASE;
        // 您的当前技能点数为{0}，请选择购买技能点数的数量
        BUY_SKILL_POINT   = ++HUMAN_BASE;
        // 购买技能点数失败，您的VIP等级不足，今天可以购买{0}次，您的已经购买了{1}次，还能购买{2}次
        BUY_SKILL_POINT_FAIL_NOT_ENOUGH_TIMES   = ++HUMAN_BASE;
        // 购买技能点数失败，您的技能点数已经达到了上限
        BUY_SKILL_POINT_FAIL_REACH_MAX   = ++HUMAN_BASE;
        // 货币转换失败
        CURRENCY_EXCHANGE_FAIL = ++HUMAN_BASE;

        // Battle codes start at 28001.
        BATTLE_BASE       = 28000;
        BATTLE_ERR_ARRAY_IS_EMPTY           = ++BATTLE_BASE;
        BATTLE_REPORT_ERR_LOAD_FAIL           = ++BATTLE_BASE;
        BATTLE_RESULT_DESC_BATTLE_WIN = ++BATTLE_BASE;
        BATTLE_RESULT_DESC_BATTLE_LOSS = ++BATTLE_BASE;

        BATTLE_PVP_TARGET_NOT_ONLINE           = ++BATTLE_BASE;

        BATTLE_PVP_TARGET_IN_BATTLE           = ++BATTLE_BASE;

        BATTLE_PVP_MAP_NOT_ALLOW           = ++BATTLE_BASE;
        BATTLE_NOT_ALLOW_OP           = ++BATTLE_BASE;
        BATTLE_PVP_WAIT           = ++BATTLE_BASE;

        BATTLE_PVP_FAIL           = ++BATTLE_BASE;
        BATTLE_PVP_DENY           = ++BATTLE_BASE;
        BATTLE_PVP_FAIL1           = ++BATTLE_BASE;
        BATTLE_MP           = ++BATTLE_BASE;
        BATTLE_SP           = ++BATTLE_BASE;
        BATTLE_LIFE           = ++BATTLE_BASE;
        BATTLE_SKILL_COST_FAIL           = ++BATTLE_BASE;
        BATTLE_PVP_FAIL_IN_TEAM           = ++BATTLE_BASE;

        BATTLE_PVP_FAIL_TARGET_IN_TEAM           = ++BATTLE_BASE;
        BATTLE_SPEEDUP_FAIL           = ++BATTLE_BASE;
        BATTLE_SKILL_CATCH_PET_FAIL           = ++BATTLE_BASE;

        // Pet codes start at 29001, and the first key below is that value.
        PET_BASE                            = 29000;

        // 技能升级失败，您的技能点不足
        SKILL_UPGRADE_FAILED_NOT_ENOUGH_POINT   = ++PET_BASE;
        // 技能{0}升级失败，金钱不足
        SKILL_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY    = ++PET_BASE;
        // 技能{0}升级失败，红蓝条技能的等级不能高于主技能
        SKILL_UPGRADE_FAILED_REACH_MAX   = ++PET_BASE;
        // 提升星级失败，该武将的等级已经升到极限
        STAR_UPGRADE_FAILED_REACH_MAX     = ++PET_BASE;
        // 提升星级失败，没有足够的召唤符
        STAR_UPGRADE_FAILED_NOT_ENOUGH_ITEM   = ++PET_BASE;
        // 提升星级失败，没有足够的金钱
        STAR_UPGRADE_FAILED_NOT_ENOUGH_CURRENCY   = ++PET_BASE;
        // 提升星级失败，没有足够的召唤符
        SUMMON_FAILED_NOT_ENOUGH_ITEM    = ++PET_BASE;
        // 重置技能点失败，你已经达到上限
        SKILL_POINT_IS_MAX = ++PET_BASE;
        // 提升品阶失败，武将的品阶已经达到上限
        COLOR_UPGRADE_FAILED_REACH_MAX = ++PET_BASE;
        // 提升品阶失败，武将背包不足
        COLOR_UPGRADE_FAILED_BAG_NOT_FULL = ++PET_BASE;
        // Each of these keys takes the next pet code in source order; swapping any two swaps their
        // values.
        XIAKE       = ++PET_BASE;
        CIKE       = ++PET_BASE;
        SHUSHI       = ++PET_BASE;
        XIUZHEN       = ++PET_BASE;
        YINGYONG       = ++PET_BASE;
        JIANREN       = ++PET_BASE;
        ZIXIN       = ++PET_BASE;
        DONGCHA       = ++PET_BASE;
        RECHENG       = ++PET_BASE;
        MIHUO       = ++PET_BASE;
        CIBEI       = ++PET_BASE;
        LIANMIN       = ++PET_BASE;

        PET_FIGHT_FAIL_NOT_ENOUGH_LIFE       = ++PET_BASE;
        PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LIFE       = ++PET_BASE;

        //重置绝技栏栏位不足
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_SKILLBAR     = ++PET_BASE;
        //学习普通技能栏位不足
        PET_STUDY_NORMAL_SKILL_NOT_ENOUGH_SKILLBAR     = ++PET_BASE;
        //{0}岁以上的英雄才能重置绝技技能
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_LIFE     = ++PET_BASE;
        //重置所需的{0}不足
        PET_RESET_TALENT_SKILL_NOT_ENOUGH_ITEM     = ++PET_BASE;
        //该绝技技能不可重置
        PET_RESET_TALENT_SKILL_NOT_OK     = ++PET_BASE;
        //该绝技技能重置之后与现有技能重复，请重新重置！
        PET_RESET_TALENT_SKILL_REPEAT     = ++PET_BASE;
        //绝技重置成功！
        PET_RESET_TALENT_SKILL_OK     = ++PET_BASE;
        //该普通技能栏学习技能所需的{0}不足
        PET_NORMAL_SKILL_STUDY_NOT_ENOUGH_ITEM     = ++PET_BASE;
        PET_REJUVEN_GOLD_DEFICI       = ++PET_BASE;
        PET_REJUVEN_ITEM_DEFICI       = ++PET_BASE;
        PET_REJUVEN_GOLD_COST_FAIL       = ++PET_BASE;
        PET_REJUVEN_ITEM_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_LEVEL_DEFICI       = ++PET_BASE;
        PET_VARIATION_GOLD_DEFICI       = ++PET_BASE;
        PET_VARIATION_ITEM_DEFICI       = ++PET_BASE;
        PET_VARIATION_GOLD_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_ITEM_COST_FAIL       = ++PET_BASE;
        PET_VARIATION_ALREADY       = ++PET_BASE;
        PET_ARTIFICE_LEVEL_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_GOLD_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_PERCEPT_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_ITEM_DEFICI       = ++PET_BASE;
        PET_HORSE_ARTIFICE_ITEM_DEFICI       = ++PET_BASE;
        PET_ARTIFICE_GOLD_COST_FAIL       = ++PET_BASE;
        PET_ARTIFICE_ITEM_COST_FAIL       = ++PET_BASE;
        PET_ARTIFICE_QUALITY_OVER_LIMIT       = ++PET_BASE;
        PET_PERCEPT_LEVEL_UPGRADE_UNABLE       = ++PET_BASE;
        PET_PERCEPT_CURRENCY_DEFICI       = ++PET_BASE;
        PET_PERCEPT_ITEM_DEFICI       = ++PET_BASE;
        PET_PERCEPT_GOLD_COST_FAIL       = ++PET_BASE;
        PET_PERCEPT_ITEM_COST_FAIL       = ++PET_BASE;
        PET_PERCEPT_IS_NOT_OPEN       = ++PET_BASE;

        //宠物修习失败，金钱不足{0}
        PET_TRAIN_FAIL_NOT_ENOUGH_MONEY     = ++PET_BASE;
        //最多可以携带{0}个坐骑
        PET_HORSE_MAX_NUM    = ++PET_BASE;

        PET_FRIEND_PUTON_FAILED = ++PET_BASE;
        PET_FRIEND_UNLOCK_FAILED    = ++PET_BASE;

        //等级不足，最高出战等级为{0}
        PET_FIGHT_FAIL_NOT_ENOUGH_LEVEL = ++PET_BASE;
        //宠物不能出战，因为{0}已经在战斗中
        PET_FIGHT_FAIL_IN_BATTLE = ++PET_BASE;
        //重置点数失败，重置点数道具不足
        PET_RESET_POINT_FAILED_NO_ITEM = ++PET_BASE;
        //重置点数失败，没有需要重置的点数
        PET_RESET_POINT_FAILED_NO_NEED = ++PET_BASE;
        //该操作需要等级上限达到{0}级才能做操作
        PET_LEVEL_TOPLIMIT_FAILED_NO_NEED = ++PET_BASE;
        //你的宠物数目已经达到上限{0}个
        PET_NUM_IS_FULL = ++PET_BASE;
        PET_HORSE_NUM_IS_FULL = ++PET_BASE;
        PET_HORSE_FIGHT_FAIL_NOT_ENOUGH_LEVEL = ++PET_BASE;
        PET_HORSE_NOT_ENOUGH_LOY = ++PET_BASE;
        PET_FIRE_FAIL_IN_FIGHT = ++PET_BASE;
        PET_HORSE_FIRE_FAIL_IN_FIGHT = ++PET_BASE;
        PET_HORSE_LEVEL_TOPLIMIT_FAILED_NO_NEED = ++PET_BASE;
        PET_HORSE_UPGRADE_LEVEL = ++PET_BASE;
        PET_LEADER_STUDY_SKILL_FAIL1 = ++PET_BASE;
        PET_LEADER_STUDY_SKILL_FAIL2 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_OPEN_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_EMBED_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL1 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_LEADER_UP_SKILL_EFFECT_FAIL3 = ++PET_BASE;
        PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL = ++PET_BASE;
        PET_LEADER_UNEMBED_SKILL_EFFECT_FAIL2 = ++PET_BASE;
        PET_AFFINATION_GOLD_DEFICI       = ++PET_BASE;
        PET_AFFINATION_ITEM_DEFICI       = ++PET_BASE;
        PET_AFFINATION_GOLD_COST_FAIL       = ++PET_BASE;
        PET_AFFINATION_ITEM_COST_FAIL       = ++PET_BASE;

        //装备附加道具不足
        PET_PUTON_PROP_ITEM_NOT_ENOUGH = ++PET_BASE;
        //装备附加道具不能附加在已经达到最大星级的武将上
        PET_PUTON_PROP_ITEM_INVALID = ++PET_BASE;

        PET_ADD_SKILL_BAR_NOT_ENOUGH = ++PET_BASE;
        PET_ADD_SKILL_BAR_IS_MAX = ++PET_BASE;
        PET_VARIATION_NOT_OK = ++PET_BASE;
        PET_VARIATION_OK = ++PET_BASE;
        EXPER_PET_HORSE_NOT_OK = ++PET_BASE;
        LOY_PET_HORSE_FULL = ++PET_BASE;
        CLO_PET_HORSE_FULL = ++PET_BASE;
        LOY_PET_HORSE_ADD = ++PET_BASE;
        CLO_PET_HORSE_ADD = ++PET_BASE;
        EXPER_PET_HORSE_ADD = ++PET_BASE;
        EXPER_PET_HORSE_TIME_NOT_ENOUGH = ++PET_BASE;
        RELET_EXPER_PET_HORSE_NOT_OK = ++PET_BASE;
        FULL_TALENT_SKILL_NUM = ++PET_BASE;
        SOUL_LINK_NOT_OK_LOY = ++PET_BASE;
        SOUL_LINK_NOT_OK_CLO = ++PET_BASE;

        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        /// 对话框按钮的国际化
        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        CONFIRM_BASE = 30000;
        // Dialog-button codes start at 30001.
        CONFIRM_OK_TEXT = ++CONFIRM_BASE;
        CONFIRM_CANCEL_TEXT = ++CONFIRM_BASE;
        CONFIRM_CONFIRM_TEXT = ++CONFIRM_BASE;

        // 确认要出售物品 {0} 吗？
        CONFIRM_SELL_ITEM = ++CONFIRM_BASE;
        CONFIRM_OPEN_BAG = ++CONFIRM_BASE;
        //确定要把【{0}】踢出商会么？
        COMMERCE_DEL_MEMBER = ++CONFIRM_BASE;
        //确认退出商会么？
        COMMERCE_QUIT = ++CONFIRM_BASE;
        //确定要把【{0}】设为商会会长么？
        COMMERCE_ASSIGNMENT = ++CONFIRM_BASE;
        //确认要更换国家么？
        CHOOSE_COUNTRY = ++CONFIRM_BASE;

        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        /// 物品LINK的国际化
        /// ////////////////////////////////////////////////////////////////////////////////////////////////
        LINK_BASE    = 31000;
        // The only key in the link range, 31001.
        ITEM_LINK       = ++LINK_BASE;

        // Quest codes start at 32001.
        QUEST_BASE  = 32000;
        QUEST_CANNOT_ACCEPT = ++QUEST_BASE;
        QUEST_CANNOT_FINISH = ++QUEST_BASE;
        QUEST_ALLIANCE_NOT_SUIT = ++QUEST_BASE;
        QUEST_FINISH_A_QUEST = ++QUEST_BASE;
        QUEST_LEVEL_NOT_REACH = ++QUEST_BASE;
        DAILY_QUEST_REFRESH_DIAMOND_COST_NOT_ENOUGH = ++QUEST_BASE;
        DAILY_QUEST_FINISHNOW_DIAMOND_COST_NOT_ENOUGH = ++QUEST_BASE;

        DAILY_QUEST_ACCEPT_ERR_TODAY_FULL = ++QUEST_BASE;
        DAILY_QUEST_ACCEPT_ERR_ACCEPTED_BEFORE = ++QUEST_BASE;
        PUB_TASK_MAX_NUM = ++QUEST_BASE;
        PUB_TASK_REFRESH_FAILED  = ++QUEST_BASE;
        THE_SWEENEY_TASK_MAX_NUM = ++QUEST_BASE;
        THE_SWEENEY_TASK_MAX_SPECIAL = ++QUEST_BASE;
        TREASURE_MAP_MAX_NUM = ++QUEST_BASE;
        TREASURE_MAP_REWARD  = ++QUEST_BASE;
        //需要道具才能完成任务
        QUEST_CAN_NOT_FINISH_NO_ITEM  = ++QUEST_BASE;
        //七日乐不能结束日常任务
        QUEST_DAY7_FINISH_FAIL = ++QUEST_BASE;

        // Corps codes start at 33001.
        CORPS_BASE  = 33000;
        CORPS_NONE_MEMBER = ++CORPS_BASE;

        // 自由人
        CORPS_MEMBER      = ++CORPS_BASE;
        CORPS_ELITE           = ++CORPS_BASE;
        // 副团长
        CORPS_VICE_CHAIRMAN    = ++CORPS_BASE;

        CORPS_PRESIDENT           = ++CORPS_BASE;
        // 你没有权限执行该操作
        CAN_NOT_EXEC               = ++CORPS_BASE;
        // 帮派已经被解散
        CORPS_DISBAND               = ++CORPS_BASE;
        // 已经达到最大申请数
        REACH_MAX_APPLY_NUM               = ++CORPS_BASE;

        // 人数已经达到上限
        CORPS_MEM_NUM_REACH_UPPER   = ++CORPS_BASE;
        // 已经申请过帮派
        SEND_APPLY_ALREADY   = ++CORPS_BASE;
        // 申请帮派
        CORPS_APPLY   = ++CORPS_BASE;
        // 取消申请
        CACEL_CORPS_APPLY   = ++CORPS_BASE;
        // 创建帮派
        CREATE_CORPS   = ++CORPS_BASE;
        // 邮件帮派
        CORPS_MAIL   = ++CORPS_BASE;
        // 帮派公告更新
        CORPS_NOTICE_UPDATE =++CORPS_BASE;
        // 退出帮派
        EXIT_CORPS   = ++CORPS_BASE;
        // 申请帮主
        APPLY_PRESIDENT   = ++CORPS_BASE;

        // 同意
        APPLY_PASS   = ++CORPS_BASE;

        // 拒绝
        APPLY_REFUSE   = ++CORPS_BASE;

        // 加入一个帮派
        JOINED_CORPS_ALREADY   = ++CORPS_BASE;
        // 你成功的拒绝了玩家 {0} 的申请请求。
        APPLY_REFUSE_TIPS   = ++CORPS_BASE;
        // 你成功的同意了玩家 {0} 的申请请求。
        APPLY_PASS_TIPS   = ++CORPS_BASE;
        // 帮派名字不能为空
        CORPS_NAME_EMPTY   = ++CORPS_BASE;
        // 有同名帮派存在
        CORPS_NAME_EXIST   = ++CORPS_BASE;
        // 帮派名字超过了  {0} 个字的长度
        CORPS_NAME_TOO_LONG   = ++CORPS_BASE;
        // 帮派名字包含非法的字符
        CORPS_NAME_HAS_DIRT_WORD   = ++CORPS_BASE;
        // 金币不足
        CREATE_NOT_ENOUGH_GOLD   = ++CORPS_BASE;
        // 帮派公告不能为空
        CORPS_NOTICE_EMPTY   = ++CORPS_BASE;
        // 帮派公告包含屏蔽字。
        CORPS_NOTICE_HAS_DIRT_WORD   = ++CORPS_BASE;
        // 帮主不能退出帮派，请先转让帮主。
        CORPS_PRESIDENT_CAN_NOT_EXIT = ++CORPS_BASE;
        // 确定要退出{0}么？退出帮派会丧失所有在该帮派的贡献。
        CONFIRM_CORPS_EXIT           = ++CORPS_BASE;
        // 确定要解散{0}么？
        CONFIRM_CORPS_DISBAND        = ++CORPS_BASE;
        // 确定要踢{0}出帮派么？
        CONFIRM_FIRE_CORPS_MEMBER        = ++CORPS_BASE;
        // 你成功解散了帮派。
        CORPS_DISBAND_TIPS        = ++CORPS_BASE;
        // 你准备解散帮派: {0}，该帮派将在24小时之后正式解散。
        CORPS_READY_DISBAND_TIPS        = ++CORPS_BASE;
        // 你成功的退出了帮派：{0}
        CORPS_EXIT_TIPS        = ++CORPS_BASE;

        // 参加帮派事件模板 donate (帮派名字 上缴的金铢)
        EVENT_DONATE_PATTERN   = ++CORPS_BASE;
        // 参加帮派事件模板 new_member_join(帮派名字 加入的人物)
        EVENT_NEW_MEMBER_JOIN_PATTERN = ++CORPS_BASE;
        // 参加帮派事件模板 member_exit (帮派名字 退出的人物)
        EVENT_MEMBER_EXIT_PATTERN  = ++CORPS_BASE;
        // 参加帮派事件模板 decapitate_member (帮派名字 将要开除的人 开除的人)
        EVENT_DECAPITATE_MEMBER_PATTERN = ++CORPS_BASE;
        // 参加帮派事件模板 job_change(帮派名字 提升的人 从原来的什么职位 调整到什么职位)
        EVENT_JOB_CHANGE_PATTERN  = ++CORPS_BASE;

        // 参加帮派事件模板 distribute_item (帮派名字 获奖人物 获得来源 物品名字 )
        EVENT_DISTRIBUTE_ITEM_PATTERN = ++CORPS_BASE;

        // 参加帮派事件模板 upgrade跨人 (帮派名字、xx修习至n级)
        EVENT_UPGRADE_CORPS_PATTERN = ++CORPS_BASE;

        // 参加帮派事件模板 degrade跨人 (帮派名字、xx修习至n级)
        EVENT_DEGRADE_CORPS_PATTERN = ++CORPS_BASE;

        // 红包已经过期。
        EVENT_RED_ENVELOPE_OVER_DUE = ++CORPS_BASE;

        // 广播红包。
        BROADCAST_RED_ENVELOPE = ++CORPS_BASE;

        // 上次击杀的时候获得的经验
        CORPS_EXP_TIPS = ++CORPS_BASE;

        // 查看帮派成员的详细信息
        SEE_DETAIL_CORPS_MEMBER_INFO = ++CORPS_BASE;
        // 加为好友
        ADD_FRIEND = ++CORPS_BASE;
        // 对话
        PRIVATE_CHAT = ++CORPS_BASE;
        // 邮件
        SEND_MAIL = ++CORPS_BASE;
        // 开除帮派
        FIRE_MEMBER = ++CORPS_BASE;
        // 转让帮主
        TRANSFER_PRESIDENT = ++CORPS_BASE;

        // 确认申请帮主么
        APPLY_PRESIDENT_TIPS = ++CORPS_BASE;
        // 成功开除：{0}
        FIRE_MEMBER_TIPS = ++CORPS_BASE;
        // 在线
        NOW_ONLINE = ++CORPS_BASE;
        // 忽略全部
        IGNORE_ALL_APPLY = ++CORPS_BASE;
        // 招募成员
        CREATE_CORPS_TIPS = ++CORPS_BASE;
        // 已成功向您的帮派{0}捐赠了{1}物品。
        CORPS_DONATE_TIPS = ++CORPS_BASE;
        // 权限不够。
        PERMISSION_NOT_ENOUGH = ++CORPS_BASE;
        // 由你分配的物品列表为空。
        ALLOCATION_ITEM_LIST_EMPTY = ++CORPS_BASE;
        // 目标玩家已经不存在。
        ALLOCATION_TARGET_DOES_EXIST = ++CORPS_BASE;
        // 格式错误。
        FORMAT_IS_ERROR = ++CORPS_BASE;
        // 您的帮派“{0}”有新的成员“{1}”加入，赶快展开联谊大会吧.
        CORPS_MAIL_CONTENT = ++CORPS_BASE;
        // 您已经被踢出了帮派。
        FIRE_MEMBER_BOX = ++CORPS_BASE;
        // 您已经被踢出了帮派。原因是：{0};
        FIRE_MEMBER_MAIL_CONTENT = ++CORPS_BASE;
        // 你已经拒绝过该玩家的申请请求。
        HAS_BEEN_DENIED = ++CORPS_BASE;
        // 目前帮派人数最多的人自动当帮主：发布帮主任命通告
        PRESIDENT_APPLY_PRESIDENT_TIPS = ++CORPS_BASE;
        // 确认要剔除么？
        CONFIRM_FIRE_MEMBER = ++CORPS_BASE;
        // 欢迎来到我们的帮派～
        DEF_CORPS_NOTICE = ++CORPS_BASE;
        // 限制编辑公告
        CHANGE_NOTICE_LIMIT = ++CORPS_BASE;
        // 由于帮派过期造成帮派解散，您拥有的所有职位已被删除，欢迎您召集更多的志同道合之人，重建您的帮派，谱写更辉煌的篇章。
        GM_DISBAND_MAIL_CONTENT = ++CORPS_BASE;

        // Keys without comments are still numbered. Removing any line here renumbers everything
        // that follows up to the end of the corps range.
        CONFIRM_CORPS_ADD_MEM_TO_FRIEND = ++CORPS_BASE;
        CONFIRM_CORPS_NO_MEM_CAN_ADD_TO_FRIEND = ++CORPS_BASE;
        // 设置成员职位：精英：{0} 副团长：{1} 普通成员：{2} 是否确定？
        SET_MEMBER_TYPE_ELITE = ++CORPS_BASE;
        SET_MEMBER_TYPE_VICE_CHAIRMAN = ++CORPS_BASE;
        SET_MEMBER_TYPE_NORMAL = ++CORPS_BASE;
        // 当前职位数已经超过限制，请调整你的任免操作。
        MEMBER_JOB_HAS_NOT_ENOUGH_SPACE = ++CORPS_BASE;
        // 解散帮派
        DISBAND_CORPS = ++CORPS_BASE;

        CONFIRM_DISBAND_CORPS = ++CORPS_BASE;

        CANCLE_DISBAND_CORPS = ++CORPS_BASE;

        BATCH_FIRE_MEMBER = ++CORPS_BASE;

        // 由于帮派已经被解散，你所在的帮派已经无法继续存活，其拥有的所有资产和物品也都灰飞烟灭，而你所拥有的职务也已被扫除，请你重新建立或加入新的帮派。
        // 或者重建帮派。
        YOUR_CORPS_IS_DISBAND   = ++CORPS_BASE;
        YOUR_CORPS_IS_DISBAND_IN_HOURS   = ++CORPS_BASE;
        IMPEACH_DISBAND_MAIL_CONTENT   = ++CORPS_BASE;
        IMPEACH_SUCCESS   = ++CORPS_BASE;
        BATCH_ADD_MEMBER   = ++CORPS_BASE;

        CLEAR_CORPS_MEMBER_APPLY_LIST   = ++CORPS_BASE;
        CORPS_JOB_CHANGED_NOTICE_UP   = ++CORPS_BASE;
        CORPS_JOB_CHANGED_NOTICE_DOWN   = ++CORPS_BASE;
        CORPS_FUND_NAME   = ++CORPS_BASE;
        CORPS_CONTRIBUTION_NAME   = ++CORPS_BASE;

        CORPS_MEMBER_NOT_VALID_STATUSE = ++CORPS_BASE;
        CORPS_UPGRADE_AUTHORITY_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_UPGRADE_EXP_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_UPGRADE_FUND_NOT_ENOUGH = ++CORPS_BASE;
        CORPS_MAINTENANCE_COST_NOT_ENOUGH = ++CORPS_BASE;

        //上期联盟荣誉青墙荣誉墙排名{0}，</br>上期本联盟荣誉墙排名{1}
        CORPS_BOSS_RANK_REWARD = ++CORPS_BASE;
        //恭喜您获得了杀敌排行台 {0} 名。
        WAR_RANK_ALLOCATE_REWARD = ++CORPS_BASE;
        //仙宗战排名失败奖励
        ALLOCATE_CORPS_WAR_REWARD_TITLE = ++CORPS_BASE;
        //恭喜您获得了上期联盟争霸荣誉墙榜 {0} 名。
        ALLOCATE_CORPS_WAR_REWARD_CONTENT = ++CORPS_BASE;

        CORPS_BOSS_REPLAY_IS_ENPTY = ++CORPS_BASE;

        // 排名：{0}</br>击杀青龙次数：{1}
        CORPS_BOSS_COUNT_RANK_REWARD = ++CORPS_BASE;

        CORPS_FIRE_FAIL_BY_FIGHT = ++CORPS_BASE;
        // These keys continue the corps counter; their values depend on all corps keys above.
        JUYI = ++CORPS_BASE;
        QINGLONG = ++CORPS_BASE;
        BAIHU = ++CORPS_BASE;
        ZHUQUE = ++CORPS_BASE;
        XUANWU = ++CORPS_BASE;
        YANGSHENG = ++CORPS_BASE;
        SHIJIAN = ++CORPS_BASE;
        NOT_ENOUGH_JUYI_LEVEL = ++CORPS_BASE;

        // Relation codes start at 34001.
        RELATION_BASE  = 34000;
        RELATION_NONE = ++RELATION_BASE;
        RELATION_FRIEND = ++RELATION_BASE;
        RELATION_BLACK_LIST = ++RELATION_BASE;
        RELATION_ADD_ERROR_ALREADY_EXIST = ++RELATION_BASE;
        RELATION_ADD_ERROR_NUM_LIMIT = ++RELATION_BASE;

        RELATION_ADD_OK = ++RELATION_BASE;
        RELATION_DEL_ERROR_NOT_EXIST = ++RELATION_BASE;
        RELATION_DEL_OK = ++RELATION_BASE;
        RELATION_ADD_ERROR_NOT_EXIST=++RELATION_BASE;

        RELATION_ADD_EXIST_IN_OPPO = ++RELATION_BASE;
        RELATION_REMOVE_RELATION = ++RELATION_BASE;
        RELATION_ADD_BLACK_LIST = ++RELATION_BASE;
        RELATION_ADD_EXIST_IN_OPPO_INFO= ++RELATION_BASE;
        RELATION_REMOVE_RELATION_INFO= ++RELATION_BASE;
        RELATION_ADD_BLACK_LIST_INFO= ++RELATION_BASE;
        RELATION_ADD_FRIEND_INFO= ++RELATION_BASE;
        RELATION_BATCH_ADD_FRIEND_OK = ++RELATION_BASE;

        // This base and the ones that follow lack the _BASE suffix but work the same way: the
        // first key is the base plus one.
        DRILL_GROUND = 35000;
        NAME_PATTERN = ++DRILL_GROUND;
        AOTU_GAME_TIPS = ++DRILL_GROUND;
        LIANSHENG_TIPS = ++DRILL_GROUND;
        TIE_TIPS = ++DRILL_GROUND;
        WIN_TIPS = ++DRILL_GROUND;
        LOSE_TIPS = ++DRILL_GROUND;
        FIRST_PERFECT_TIPS = ++DRILL_GROUND;
        PET_NUM_REACH_UPPER = ++DRILL_GROUND;
        WORLD_HIRE_LOG = ++DRILL_GROUND;
        MONEY_NOT_ENOUGH = ++DRILL_GROUND;
        AOTU_GAME_FAIL_TIPS = ++DRILL_GROUND;
        AOTU_GAME_NOTICE = ++DRILL_GROUND;

        LINK_PATTERN = ++DRILL_GROUND;
        PET_HIRED = ++DRILL_GROUND;
        PET_FIRE = ++DRILL_GROUND;
        PET_FIRE_RETURN = ++DRILL_GROUND;
        // The next base is set right after the previous range with no blank line, so the formation
        // range starts at 36001.
        FORMATION = 36000;
        SPEED_ADDED_DESC = ++FORMATION;
        ATTACK_DAMAGE_ADDED_DESC = ++FORMATION;
        LIFE_ADDED_DESC = ++FORMATION;
        MIANSHANG_ADDED_DESC = ++FORMATION;
        RECOVER_ADDED_DESC = ++FORMATION;
        FORMATION_NUMBER_REACHED_UPPER = ++FORMATION;
        LEADER_CAN_NOT_XIAZHEN = ++FORMATION;
        //点击您的宠物进行上/下阵操作
        FORMATION_POP_TIPS_SHANGZHEN = ++FORMATION;
        // Mission codes are 37001 and 37002.
        MISSION                 = 37000;
        CLEAN_MISSION_SPEEDUP_CONFIRM = ++MISSION;
        CLEAN_MISSION_SPEEDUP = ++MISSION;
        // Raid codes start at 38001.
        RAID = 38000;
        CLEAN_RAID_SPEEDUP_CONFIRM = ++RAID;
        CLEAN_RAID_SPEEDUP = ++RAID;
        RAID_OPEN_BOX_LOG = ++RAID;
        SEE_BOX_DETAIL_SUCC = ++RAID;
        RAID_RESET = ++RAID;
        RAID_RESET_CONFIRM = ++RAID;

        // Corps-war codes start at 39001.
        CORPSWAR = 39000;
        CORPSWAR_NOT_VALID_STATUS = ++CORPSWAR;
        CORPSWAR_MEMBER_NOT_JOIN = ++CORPSWAR;
        CORPSWAR_CORPS_NOT_JOIN = ++CORPSWAR;
        CORPSWAR_CAN_NOT_FIGHT = ++CORPSWAR;
        CORPSWAR_NOT_OPEN = ++CORPSWAR;
        CORPSWAR_CAN_NOT_LEAVE = ++CORPSWAR;
        CORPSWAR_RANK_ISEMPTY = ++CORPSWAR;
        CORPSWAR_GO_FIGHT_FAIL = ++CORPSWAR;
        CORPSWAR_CANNOT_ENTER = ++CORPSWAR;

        // MAIL_TYPE
        MAIL_BASE                  = 40000;
        // Mail type, status, error and other keys all share one counter, so MAIL_TYPE_NONE is
        // 40001.
        MAIL_TYPE_NONE = ++MAIL_BASE;// 未选择
        MAIL_TYPE_PRIVATE = ++MAIL_BASE;// 私人邮箱
        MAIL_TYPE_GUILD = ++MAIL_BASE;// 帮派邮箱
        MAIL_TYPE_SYSTEM = ++MAIL_BASE;// 系统邮箱
        MAIL_TYPE_BATTLE = ++MAIL_BASE;// 战斗邮箱
        MAIL_TYPE_STORY = ++MAIL_BASE;// 故事邮箱

        // MAIL_STATUS
        MAIL_STATUS_UNREAD = ++MAIL_BASE;// 未阅读
        MAIL_STATUS_READED = ++MAIL_BASE;// 已阅读
        MAIL_STATUS_SAVED = ++MAIL_BASE;// 已收藏
        MAIL_STATUS_SENDED = ++MAIL_BASE;// 已发送
        // MAIL_EXCEPTION
        MAIL_SEND_ERROR_RECID_NOEXIST = ++MAIL_BASE;// 收件人不存在
        MAIL_SEND_ERROR_ALLIANCE = ++MAIL_BASE;// 收件人与发件人所属阵营不同
        SAVE_MAIL_BOX_IS_FULL = ++MAIL_BASE; //收藏邮箱已经满
        // MAIL_OTHERS
        MAIL_SEND_SUCCESS_INFO = ++MAIL_BASE;
        GAME_INPUT_TYPE_MAIL_TITLE = ++MAIL_BASE;
        GAME_INPUT_TYPE_MAIL_CONTENT = ++MAIL_BASE;
        GET_MAIL_ATTACHMENT_SUCCESS = ++MAIL_BASE;
        GET_MAIL_ATTACHMENT_ERROR = ++MAIL_BASE;
        MAIL_DATE_SEND_FORMAT = ++MAIL_BASE;//发送日期格式
        MAIL_DATE_DEL_TIME_FORMAT = ++MAIL_BASE;//删除时间格式
        MAIL_SEND_FAIL_IN_BLACKLIST = ++MAIL_BASE;//被对方拉进黑名单
        MAIL_SAVE_FAILED_HAS_ATTACHMENT = ++MAIL_BASE;//该邮件有附件不能收藏
        MAIL_DEL_HAS_ATTACHMENT = ++MAIL_BASE;//有未领取的附件的邮件是否删除
        MAIL_DEL_HAS_ATTACHMENT_CONFIRM = ++MAIL_BASE;//是否删除的确认按钮
        MAIL_SEND_TIMES_LIMIT = ++MAIL_BASE;//当天发送邮件已到达上限
        MAIL_SEND_FAIL_NO_SELF = ++MAIL_BASE;//不能自己给自己发邮件
        MAIL_SEND_FAIL_IN_MY_BLACKLIST = ++MAIL_BASE;//对方在你的黑名单里面
        MAIL_SAVE_FAIL_NO_VALIDE = ++MAIL_BASE;//该邮件无效
        MAIL_SAVE_OK = ++MAIL_BASE;//邮件收藏成功
        FORIBED_SEND_MAIL = ++MAIL_BASE;//您被禁止群发邮件
        POWER_IS_NOT_ENOUGH_FOR_SEND_MAIL = ++MAIL_BASE;//您的兵力不足不能发信
        GET_MAIL_ATTACHMENT_FAIL_FULL_BAG = ++MAIL_BASE;//背包已满不能领取

        // Arena codes start at 41001.
        ARENA_BASE = 41000;
        ARENA_BATTLE_HAVE_CD_TIME = ++ARENA_BASE;
        ARENA_CHALLENGE_TIME_IS_EMPTY = ++ARENA_BASE;
        ARENA_ERR_BATTLE_TIME_CANNOT_BUY = ++ARENA_BASE;
        ARENA_BUY_CHALLENGE_TIMES = ++ARENA_BASE;
        ARENA_BUY_CHALLENGE_TIMES_CONFIRM = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_WIN_UP = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_WIN = ++ARENA_BASE;
        ARENA_CHALLENGE_REPORT_LOSS = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_WIN = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_WIN_CHATMSG = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_DOWN_CHATMSG = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS = ++ARENA_BASE;
        ARENA_BE_CHALLENGED_REPORT_LOSS_CHATMSG = ++ARENA_BASE;
        ARENA_LOG_TOP_CHANGED = ++ARENA_BASE;
        ARENA_KILL_CHALLENGE_TIME = ++ARENA_BASE;
        ARENA_RANK_REWARD_MAIL_TITLE = ++ARENA_BASE;
        ARENA_RANK_REWARD_MAIL_CONTENT = ++ARENA_BASE;
        ARENA_ATTACK_FAIL_INBATTLE = ++ARENA_BASE;
        ARENA_BATTLE_END_NOTICE_WIN = ++ARENA_BASE;
        ARENA_BATTLE_END_NOTICE_LOSS = ++ARENA_BASE;

        // TEAM
        TEAM_BASE                      = 42000;
        // The team base is 42000, so this key is 42001.
        TEAM_CREATE_TEAM_FAIL = ++TEAM_BASE;
        TEAM_OP_FAIL = ++TEAM_BASE;
        TEAM_JOIN_FAIL1 = ++TEAM_BASE;
        TEAM_JOIN_FAIL2 = ++TEAM_BASE;
        TEAM_JOIN_FAIL3 = ++TEAM_BASE;
        TEAM_JOIN_FAIL4 = ++TEAM_BASE;
        TEAM_JOIN_FAIL5 = ++TEAM_BASE;
        TEAM_JOIN_FAIL6 = ++TEAM_BASE;
        TEAM_NOT_EXIST = ++TEAM_BASE;
        TEAM_IS_FULL = ++TEAM_BASE;
        TEAM_INVITE_FAIL1 = ++TEAM_BASE;
        TEAM_INVITE_FAIL2 = ++TEAM_BASE;
        TEAM_INVITE_TARGET_DENY = ++TEAM_BASE;
        TEAM_INVITE_TARGET_HAD_JOIN = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_FAIL = ++TEAM_BASE;
        TEAM_LEADER_IN_CORPS_MAP_JOIN_FAIL = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_OK = ++TEAM_BASE;
        TEAM_INVITE_TARGET_JOIN_FAIL1 = ++TEAM_BASE;
        TEAM_RETURN_FAIL1 = ++TEAM_BASE;
        TEAM_RETURN_FAIL2 = ++TEAM_BASE;
        TEAM_RETURN_FAIL3 = ++TEAM_BASE;
        TEAM_AWAY_FAIL = ++TEAM_BASE;
        TEAM_LEAVE_FAIL = ++TEAM_BASE;
        TEAM_CALL_BACK_MEMBER = ++TEAM_BASE;
        TEAM_NEED_TARGET = ++TEAM_BASE;
        TEAM_CHANGE_LEADER_FAIL = ++TEAM_BASE;
        TEAM_KICK_FAIL = ++TEAM_BASE;
        TEAM_ENTER_MAP_FAIL = ++TEAM_BASE;
        TEAM_ACCEPT_TASK_FAIL = ++TEAM_BASE;
        TEAM_ACCEPT_TASK_FAIL2 = ++TEAM_BASE;
        TEAM_OP_FAIL1 = ++TEAM_BASE;
        TEAM_OP_FAIL2 = ++TEAM_BASE;
        TEAM_CREATE_OK = ++TEAM_BASE;
        TEAM_QUIT_OK = ++TEAM_BASE;
        TEAM_IS_ALREADY_AUTO_MATCH = ++TEAM_BASE;

        // The equipment base is 44000, so the first equipment key is 44001.
        EQUIP_BASE = 44000;
        KILL_ENHANCE_CD = ++EQUIP_BASE;
        // 不能强化超过主角等级的装备
        ENHANCE_REACHED_LEADER_LEVEL = ++EQUIP_BASE;
        // 强化已经达到最大级数
        REACHED_MAX_ENHANCE_LEVEL = ++EQUIP_BASE;
        // {0}炉火过旺，无法继续强化
        ENHANCE_TOO_HOT = ++EQUIP_BASE;
        // 洗练属性已达最佳，不需洗练
        EQUIP_NOT_NEED_WASH = ++EQUIP_BASE;
        // 单次操作金币洗练
        DIRECT_SINGLE_WASH = ++EQUIP_BASE;

        WEAPON_SKILL_WASH = ++EQUIP_BASE;

        // 多次操作金币洗练
        DIRECT_BATCH_WASH = ++EQUIP_BASE;
        // 普通洗练
        NORMAL_WASH = ++EQUIP_BASE;

        NORMAL_WASH_TIPS = ++EQUIP_BASE;
        // 金币洗练
        DIRECT_WASH = ++EQUIP_BASE;

        DIRECT_WASH_TIPS = ++EQUIP_BASE;
        // 改入洗练
        SKILL_WASH = ++EQUIP_BASE;

        SKILL_WASH_TIPS = ++EQUIP_BASE;

        INHEIRT_TIPS = ++EQUIP_BASE;
        // 高级武魂达到当前主角等级装备强化上限
        REACHED_CURR_MAX_ENHANCE_LEVEL = ++EQUIP_BASE;
        // 您的金币不足，没有操作成功
        COST_NOT_ENOUGH = ++EQUIP_BASE;
        // 传承成功！
        INHERIT_SUCC = ++EQUIP_BASE;
        // 镶嵌不等阶
        HOLED_DIFF = ++EQUIP_BASE;
        // 已经达到装备孔数的上限
        REACHED_MAX_HOLED_NUM = ++EQUIP_BASE;
        // 强化石数量不足
        HOLED_STONE_NUM_NOT_ENOUGH = ++EQUIP_BASE;
        // 镶嵌成功
        HOLED_SUCC = ++EQUIP_BASE;
        // 已经达到宝石级别的上限
        REACHED_MAX_GEM_LEVEL = ++EQUIP_BASE;
        // NORMAL宝石数量不足
        GEM_COMPOSITE_NUM_NOT_ENOUGH = ++EQUIP_BASE;
        // NEXT级宝石不存在
        NEXT_LEVEL_GEM_NOT_EXIST = ++EQUIP_BASE;
        // 合成成功
        GEM_COMPOSITE_SUCC = ++EQUIP_BASE;
        // 已经镶嵌了同类型的宝石
        HAS_SAME_TYPE_GEM = ++EQUIP_BASE;
        // 宝石已经镶满
        HOLED_IS_FULL = ++EQUIP_BASE;
        // 主角等级不足此装备等级，无法补材
        FUMO_EQUIP_LEVEL_NOT_ENOUGH = ++EQUIP_BASE;
        // 物品不足
        ITEM_NOT_ENOUGH = ++EQUIP_BASE;
        // 补材失败
        FUMO_FAIL = ++EQUIP_BASE;
        // 补材成功
        FUMO_SUCC = ++EQUIP_BASE;
        // 装备打造成功
        EQUIP_BUILD_SUCC = ++EQUIP_BASE;
        // 神匠免费强化冷却中
        ENHANCE_FREE_CD_TIPS = ++EQUIP_BASE;
        // 材料不足，无法合成
        BATCH_COMPOSITE_NOT_HAS_MATERIAL = ++EQUIP_BASE;
        // 您的金币不足，洗练失败。
        WASH_FAIL_NOT_ENOUGH_MONEY = ++EQUIP_BASE;
        // 只有蓝色以上的武器或者防具才能镶嵌宝石
        EQUIP_CAN_NOT_INLAID = ++EQUIP_BASE;
        // 您的绑定元宝不足，无法为该装备镶嵌宝石
        BOND_NOT_ENOUGH = ++EQUIP_BASE;
        // VIP等级大于{0}才能拖动装备
        VIP_LEVEL_NOT_ENOUGH = ++EQUIP_BASE;
        // 替换当前装备,将删除该件装备所有强化等级.装备等级小于角色等级，将只进行部分洗练属性传承。
        BATCH_WASH_REPLACE_CONFIRM = ++EQUIP_BASE;
        EQUIP_EXCHANGE_ERROR = ++EQUIP_BASE;
        EQUIP_EXCHANGE_SUCC = ++EQUIP_BASE;
        DOUBLE_EXCHANGE_SUCC = ++EQUIP_BASE;
        HAS_GEM_EUQIP_NOT_SELL = ++EQUIP_BASE;
        BATCH_FUMO_TIPS = ++EQUIP_BASE;

        // 神工锻造当前装备不可制作，宝石被卸下；
        NOT_AVAILABLE_CRAFT_EQUIP = ++EQUIP_BASE;
        // 主角等级不足{0}级，无法进行神工锻造操作；
        LEVEL_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 锻造石不足，无法神工锻造；
        MATERIAL_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 仙衍不足，无法神工锻造。
        GOLD_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 恭喜您！神工锻造成功获得 {0} 个锻造石！
        SUCCESS_CRAFT_EQUIP = ++EQUIP_BASE;
        // 锻造失败！
        FAIL_CRAFT_EQUIP = ++EQUIP_BASE;
        // 学习此技能，需要消耗{0}点技能点，退隐消耗{1}点技能点，请先确保您的剩余不低于{2}点！
        GIFT_BOND_DEFICIT_CRAFT_EQUIP = ++EQUIP_BASE;
        // 当前装备已达上限，无法再提升。
        OVER_LIMIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 主角等级不足上限，无法提升装备星级。
        LEVEL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 仙衍不足，无法提升。
        GOLD_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 无主装备不足，无法提升。
        BASE_MATERIAL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 您未放入品加成材料。
        EXTRA_MATERIAL_DEFICIT_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_01_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_02_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_03_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;
        // 操作失败。
        UNKNOW_04_FAIL_UPSTAR_EQUIP = ++EQUIP_BASE;

        //宝石不在包裹里
        GEM_IS_NOT_IN_PRIM_BAG = ++EQUIP_BASE;
        //目标道具不是宝石
        TARGET_ITEM_IS_NOT_A_GEM = ++EQUIP_BASE;
        //宝石孔未开启
        GEM_HOLE_IS_NOT_OPEN = ++EQUIP_BASE;
        //道具模板为空
        ITEM_TEMPLATE_IS_NULL = ++EQUIP_BASE;
        //宝石已达最高等级
        GEM_LEVEL_OVER_LIMIT = ++EQUIP_BASE;
        //镶嵌宝石时消耗货币不足
        CURRENCY_DEFICIENT_TO_SET_GEM = ++EQUIP_BASE;
        //设置宝石失败
        GEM_SET_FAIL = ++EQUIP_BASE;
        //设置宝石时消耗货币不足，设置宝石失败
        GEM_SET_FAIL_BY_COST_CURRENCY = ++EQUIP_BASE;
        //道具不在指定的位置上
        GEM_IS_NOT_IN_POSITION = ++EQUIP_BASE;
        //宝石合成时,背包没有足够的空间
        PRIM_BAG_IS_FULL = ++EQUIP_BASE;
        //宝石位置已经被占用
        GEM_POSITION_IS_ALREADY_USED = ++EQUIP_BASE;
        //宝石合成时输入的材料宝石数量不够
        GEM_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS = ++EQUIP_BASE;
        //宝石合成时，输入的道具不是宝石类型
        SYMBOL_NUM_IS_NOT_ENOUGH_FOR_SYNTHESIS = ++EQUIP_BASE;
        //合成宝石时，货币不足，合成失败。
        CURRENCY_DEFICIENT_TO_SYNTHESIS_GEM = ++EQUIP_BASE;
        //宝石合成时，由于消耗金钱操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_CURRENCY = ++EQUIP_BASE;
        //宝石合成时，由于消耗宝石操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_GEM = ++EQUIP_BASE;
        //宝石合成时，由于消耗辅助符操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_COST_SYMBOL = ++EQUIP_BASE;
        //宝石合成时,由于奖励物品操作失败,合成失败。
        GEM_SYNTHESIS_FAIL_BY_REWARD = ++EQUIP_BASE;
        //宝石合成成功！结果{0}个{1}
        GEM_SYNTHESIS_RESULT = ++EQUIP_BASE;
        //装备不存在！
        EQUIP_NOT_EXSITS = ++EQUIP_BASE;
        //物品不是装备
        TARGET_IS_NOT_EQUIP = ++EQUIP_BASE;
        //重铸所消耗的点券不足，重铸操作失败！
        RECAST_GOLD_NOT_ENOUGH = ++EQUIP_BASE;
        //锻造石不足，无法重铸。
        MATERIAL_DEFICIT_RECAST_EQUIP = ++EQUIP_BASE;
        //当前装备颜色无法重铸。
        EQUIP_COLOR_RECAST_NOT_AVAILABLE = ++EQUIP_BASE;
        //当前装备颜色无法分解。
        IS_NOT_AVAILABLE_TO_DECOMPOSE = ++EQUIP_BASE;
        //装备属性有误，分解出错！
        EQUIP_PROP_WRONG = ++EQUIP_BASE;
        //分解消耗点券不足，分解失败。
        CURRENCY_IS_NOT_ENOUGH_TO_DECOMPSE = ++EQUIP_BASE;
        //背包空间不足，恭喜你， 锻造分解成功获得 {0} 个锻造石！
        DECOMPOSE_FAIL_TO_GAIN = ++EQUIP_BASE;
        //装备重锻不能完全锁定，只能锁定 {0} 个重锻属性，重锻失败。
        EQUIP_LOCK_MAX_RECAST_NOT_AVAILABLE = ++EQUIP_BASE;
        //当前装备属性已达最高，无需精炼
        REFINERY_EQUIP_TALLEST = ++EQUIP_BASE;
        //您确定要精炼吗？
        REFINERY_EQUIP_TTRIBUTE_FIXED = ++EQUIP_BASE;
        //您的{0}不足，精炼失败
        GOLD_DEFICIT_REFINERY_EQUIP = ++EQUIP_BASE;
        //精炼所需的 {0} 数量不足，精炼失败。
        MATERIAL_DEFICIT_REFINERY_EQUIP = ++EQUIP_BASE;
        //装备无法锻造，系统随机到其它装备。
        CRAFT_EQUIP_SIMULATE_FAIL = ++EQUIP_BASE;
        //需要装备的镶嵌已达最大
        EQUIP_HOLE_MAX = ++EQUIP_BASE;
        //镶嵌需要金币不足
        EQUIP_HOLE_NOT_ENOUGH_MONEY = ++EQUIP_BASE;
        //镶嵌时，材料物品不足
        EQUIP_HOLE_NOT_ENOUGH_ITEM =  ++EQUIP_BASE;
        //刷新镶嵌的时候，金币不足
        EQUIP_HOLE_REFRESH_NOT_ENOUGH_MONEY =  ++EQUIP_BASE;
        //刷新镶嵌的时候材料不足,不允许刷新
        EQUIP_HOLE_REFRESH_NOT_ENOUGH_ITEM = ++EQUIP_BASE;
        //镶嵌宝石升级所需材料是不一致的
        GEM_UP_FAIL1 = ++EQUIP_BASE;
        //镶嵌宝石升级时达到最高等级
        GEM_UP_FAIL2 = ++EQUIP_BASE;
        //镶嵌宝石升级时，材料不足
        GEM_UP_FAIL3 = ++EQUIP_BASE;
        //镶嵌宝石合成时放入的材料宝石级别高于目标宝石级别
        GEM_UP_FAIL4 = ++EQUIP_BASE;
        //镶嵌宝石分解时材料不足或材料不在背包中
        GEM_DOWN_FAIL1 = ++EQUIP_BASE;
        //镶嵌分解时目前镶嵌的宝石等级不足以分解
        GEM_DOWN_FAIL2 = ++EQUIP_BASE;
        //镶嵌分解时所需金币不足
        GEM_DOWN_FAIL3 = ++EQUIP_BASE;
        //镶嵌分解时，宝石不在孔中
        GEM_DOWN_FAIL4 = ++EQUIP_BASE;
        //物品不在背包中！见于强化同步装备物品不存在的情况
        EQUIP_OP_FAIL = ++EQUIP_BASE;
        //由于您的背包空间不足，合成仙殊成功！获得{0}
        GEM_SYNTHESIS_OK = ++EQUIP_BASE;
        //由于消耗{0}仙衍不足，仙殊合成失败{1}。
        GEM_SYNTHESIS_FAIL = ++EQUIP_BASE;
        // Mind codes start at 48001.
        MIND_BASE = 48000;
        MIND_OPEN_OK = ++MIND_BASE;
        MIND_UP_LEVEL = ++MIND_BASE;
        MIND_UP_FINISH = ++MIND_BASE;
        // Land codes start at 50001.
        LAND_BASE = 50000;
        LAND_RPDUCT_FAIL_IN_PRODUCING = ++LAND_BASE;
        LAND_RPDUCT_FAIL_HAS_UNGOT_PRODUCT = ++LAND_BASE;
        LAND_GIVE_PRODUCT_FAIL_NO_PRODUCT = ++LAND_BASE;
        LAND_REFRESH_FAIL_IN_PRODUCING = ++LAND_BASE;
        LAND_REFRESH_FAIL_HAS_UNGOT_PRODUCT = ++LAND_BASE;
        LAND_REFRESH_FAIL_MAX_STEP = ++LAND_BASE;
        LAND_REFRESH_FAIL_NOT_ENOUGH_BOND = ++LAND_BASE;
        LAND_REFRESH = ++LAND_BASE;
        LAND_FINISH_INSTANT = ++LAND_BASE;
        LAND_REFRESH_CONFIRM = ++LAND_BASE;
        LAND_FINISH_INSTANT_CONFIRM = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_NOT_PRODUCING = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_NO_TIMES = ++LAND_BASE;
        LAND_SPEEDUP_FAIL_IN_CD = ++LAND_BASE;
        LAND_FINISH_INSTANT_FAIL_NOT_ENOUGH_BOND = ++LAND_BASE;
        LAND_LOG_CONTENT = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPEN_NO_FRIEND_INFO = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPEN_NO_FRIEND_RELATION = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPERATE_NO_COUNT = ++LAND_BASE;
        LAND_OFFER_ADIVE_OPERATE_FRIEND_NO_COUNT = ++LAND_BASE;
        LAND_OFFER_ADVICE_LOG_CONTENT = ++LAND_BASE;

        LAND_OFFER_ADVICE_GET_OWNER_REWARD = ++LAND_BASE;         //$land_offer_adive_get_owner_reward

        LAND_OFFER_ADVICE_ACCEPT_NOT_MAX = ++LAND_BASE;         //$land_offer_adive_accept_not_max

        LAND_PRODUCE_TIP          = ++LAND_BASE;

        LAND_OFFER_ADIVE_BACK_FINISH = ++LAND_BASE;

        LAND_OFFER_ADIVE_BACK_OVER_TIME = ++LAND_BASE;

        // Pass-task codes start at 51001.
        PASSTASK_BASE = 51000;
        PASSTASK_FINISH_INSTANT_FAIL_NOT_ENOUGH_MONEY = ++PASSTASK_BASE;
        PASSTASK_FINISH_INSTANT = ++PASSTASK_BASE;
        PASSTASK_GIVEUP = ++PASSTASK_BASE;
        PASSTASK_FINISH_INSTANT_CONFIRM = ++PASSTASK_BASE;
        PASSTASK_GIVEUP_CONFIRM = ++PASSTASK_BASE;
        // Lucky-draw codes start at 52001.
        LUCKYDRAW_BASE = 52000;
        LUCKYDRAW_NOT_ENOUGH_LEVEL = ++LUCKYDRAW_BASE;
        LUCKYDRAW_NOT_ENOUGH_BOND = ++LUCKYDRAW_BASE;
        LUCKYDRAW_SELF_LOG = ++LUCKYDRAW_BASE;
        LUCKYDRAW_ALL_LOG = ++LUCKYDRAW_BASE;
        LUCKYDRAW_EXCHANGE_FAIL_NOT_ENOUGH_CHIP = ++LUCKYDRAW_BASE;
        LUCKYDRAW_EXCHANGE_FAIL_MAX_TIMES = ++LUCKYDRAW_BASE;

        // VIP codes start at 54001.
        VIP_BASE = 54000;
        VIP_FUNC_NOT_OPEN = ++VIP_BASE;
        REWARD_HAS_RECEIVED = ++VIP_BASE;
        ONCE_DAY_REWARD_HAS_RECEIVED = ++VIP_BASE;
        ONCE_DAY_REWARD_HAS_FLUSH = ++VIP_BASE;
        USE_SUCC = ++VIP_BASE;
        BUY_VIP_CARD_SUCC = ++VIP_BASE;
        VIP_NOT_ENOUGH = ++VIP_BASE;
        // Prize codes start at 55001.
        PRIZE_BASE = 55000;
        PRIZE_GET_FAIL=++PRIZE_BASE;
        PRIZE_USER_NOT_EXIST=++PRIZE_BASE;
        PRIZE_USER_ALREADY_FETCHED=++PRIZE_BASE;
        PRIZE_USER_FETCH_SUCCESS=++PRIZE_BASE;
        PRIZE_PLATFORM_FETCH_SUCCESS=++PRIZE_BASE;
        PRIZE_CONTINUOUS_LOGIN_PRIZE_OUTTIME=++PRIZE_BASE;
        PRIZE_CONTINUOUS_LOGIN_PRIZE_GETED=++PRIZE_BASE;
        // 激活码验证失败
        PRIZE_ACTICATION_USE_CODE_VALADATE_FAIL=++PRIZE_BASE;
        // 激活码不存在
        PRIZE_ACTICATION_USE_CODE_NOT_EXIST=++PRIZE_BASE;
        PRIZE_ACTICATION_USE_CODE_OP_SUCCESS=++PRIZE_BASE;
        // VIP通讯录信息提交成功
        VIP_ADDRESS_BOOK_COMMIT_SUCCESS= ++PRIZE_BASE;
        // 激活码已被使用，请更换其他激活码
        PRIZE_ACTICATION_USE_CODE_OP_FAILED=++PRIZE_BASE;
        // 激活码已被使用，请更换其他激活码
        PRIZE_ACTICATION_USE_CODE_OP_FAILED1=++PRIZE_BASE;

        PRIZE_USE_CODE_MAIL_TITLE = ++PRIZE_BASE;
        PRIZE_USE_CODE_MAIL_CONTENT = ++PRIZE_BASE;

        // Mystery-shop codes start at 56001.
        MYSTERY_SHOP_BASE = 56000;
        MS_HAS_RECOMMEND_ITEM = ++MYSTERY_SHOP_BASE;
        MS_BOND_OR_NOTE_FLUSH = ++MYSTERY_SHOP_BASE;
        MS_VIP_FLUSH = ++MYSTERY_SHOP_BASE;
        NOTE_OR_BOND_NOT_ENOUTH = ++MYSTERY_SHOP_BASE;
        FLUSH_SUCC = ++MYSTERY_SHOP_BASE;
        NOT_HAS_RECOMMEND_ITEM = ++MYSTERY_SHOP_BASE;
        MS_BAG_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_BOND_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_CURRENCY_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_FLUSH_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;
        MS_BUY_ITEM = ++MYSTERY_SHOP_BASE;
        MS_ITEM_EXPIRE = ++MYSTERY_SHOP_BASE;
        VIP_FLUSH_TIPS = ++MYSTERY_SHOP_BASE;

        // Mall codes start at 57001.
        MALL_BASE = 57000;
        MALL_PURCHASE_REACH_UPPER = ++MALL_BASE;
        MALL_STOCK_IS_EMPTY = ++MALL_BASE;
        CURRENCY_IS_NOT_ENOUGH = ++MALL_BASE;
        MALL_BUY_ITEM = ++MYSTERY_SHOP_BASE;
        MALL_ITEM_IS_DOWN = ++MYSTERY_SHOP_BASE;
        EXCHANGE_ITEM_IS_NOT_ENOUGH = ++MYSTERY_SHOP_BASE;

        // Army-title codes start at 58001.
        ARMY_TITLE_BASE = 58000;
        ARMY_TITLE_SALARY_ALREADY_TAKEN = ++ARMY_TITLE_BASE;
        ARMY_TITLE_TEMPLATE_ERROR = ++ARMY_TITLE_BASE;
        ARMY_TITLE_TEMPLATE_IS_END = ++ARMY_TITLE_BASE;
        ARMY_TITLE_NO_ACTIVITY = ++ARMY_TITLE_BASE;
        ARMY_TITLE_NO_ACTIVITY_TALENT= ++ARMY_TITLE_BASE;

        // Activity codes start at 59001.
        GOOD_ACTIVITY_BASE = 59000;
        GOOD_ACTIVITY_COUNT_DOWN_TIME_DESC_DEFAULT = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_START_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_END_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_ONGOING_DESC = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_RANK = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_NOT_START = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_NO_RANK= ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_RANK_NUM= ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_CORPS_RANK = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_MY_HORSE = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_MY_HORSE_STAR = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_MY_FIGHT_POWER = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_NO_DATA = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_RANK_NOT_REFRESH = ++GOOD_ACTIVITY_BASE;

        GOOD_ACTIVITY_LEVEL_MONEY_FAIL1 = ++GOOD_ACTIVITY_BASE;
        GOOD_ACTIVITY_TOTOAL_CHARGE_BUY_FAIL1 = ++GOOD_ACTIVITY_BASE;

        // Cleaning codes start at 60001.
        ON_CLEANING = 60000;
        MISSION_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        MISSION_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;
        RAID_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        RAID_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;
        HERO_MISSION_SERVICE_ON_CLEANING_MISSION = ++ON_CLEANING;
        HERO_MISSION_SERVICE_ON_CLEANING_RAID = ++ON_CLEANING;

        // Codes in this range start at 61001.
        BUN        = 61000;
        BUN_SERVICE_BUN_HAS_FINISH = ++BUN;
        BUN_SERVICE_BUN_ACTIVITY_UN_START = ++BUN;
        BUN_SERVICE_BUN_UN_EAT = ++BUN;
        BUN_SERVICE_ROLL_FINISH = ++BUN;
        BUN_SERVICE_END = ++BUN;
        //@SMS验证码
        SMS_CHECKCODE = 62000;
        //无效手机号
        SMS_CHECKCODE_INVALIDE_PHONE_NUM = ++SMS_CHECKCODE;
        //无效QQ号
        SMS_CHECKCODE_INVALIDE_QQ_NUM = ++SMS_CHECKCODE;
        //无效验证码
        SMS_CHECKCODE_INVALIDE_CHECKCODE = ++SMS_CHECKCODE;
        //验证码错误
        SMS_CHECKCODE_CHECKCODE_WRONG = ++SMS_CHECKCODE;
        //验证码已经发送
        SMS_CHECKCODE_CHECKCODE_SENDED = ++SMS_CHECKCODE;
        //获取验证码接口失败
        SMS_CHECKCODE_GET_CHECKCODE_FAIL = ++SMS_CHECKCODE;
        //验证验证码接口失败
        SMS_CHECKCODE_CHECK_FAIL = ++SMS_CHECKCODE;
        //验证成功
        SMS_CHECKCODE_CHECK_OK = ++SMS_CHECKCODE;
        //验证码请求已经提交
        SMS_CHECKCODE_CHECKCODE_REQUEST_SENDED = ++SMS_CHECKCODE;
        //您的手机号今天已经申请过三次验证码了!
        SMS_CHECKCODE_TOO_MUCH = ++SMS_CHECKCODE;

        // Weekly-bank codes start at 63001; the level-up bank keys share this counter.
        BANK_WEEK = 63000;
        BANK_WEEK_PARAM_ERROR_NO_TEMPLATE = ++BANK_WEEK;
        BANK_WEEK_ALREADY_BUY = ++BANK_WEEK;
        BANK_WEEK_NO_FIND_CHARGE = ++BANK_WEEK;
        BANK_WEEK_HAS_TAKEN_PAY_BACK = ++BANK_WEEK;
        BANK_WEEK_BUY_LOG_BUY = ++BANK_WEEK;
        BANK_WEEK_BUY_LOG_TAKE = ++BANK_WEEK;
        BANK_LEVLE_UP_NO_ACTIVITY = ++BANK_WEEK;
        BANK_LEVLE_UP_ALREADY_BUY = ++BANK_WEEK;
        BANK_LEVLE_UP_ADDITIONAL_ERROR = ++BANK_WEEK;
        BANK_LEVLE_UP_NO_ENOUGH_MONEY = ++BANK_WEEK;
        BANK_WEEK_ERROR_DAY = ++BANK_WEEK;
        BANK_WEEK_CAN_NOT_USE_ITEM = ++BANK_WEEK;
        BANK_LEVLE_CAN_NOT_USE_ITEM = ++BANK_WEEK;

        // This range starts at 64001.
        MONSTER_WAR = 64000;
        MONSTER_WAR_BET_FEED_BACK = ++MONSTER_WAR;
        MONSTER_WAR_KILL_FEED_BACK = ++MONSTER_WAR;
        // 鼓励次数已经用完
        ENCOURAGE_NUM_REACH_UPPER = ++MONSTER_WAR;
        RANK_REWARD_DESC = ++MONSTER_WAR;
        // 当前鼓励次数已达上限，每次鼓励需要消耗{0}绑定元宝，是否确定继续？
        CONFIRM_BOND_ENCOURAGE = ++MONSTER_WAR;
        PLAYER_NOT_IN_MONSTER_WAR_SCENE = ++MONSTER_WAR;

        // Loop-task codes start at 71001.
        LOOP_TASK = 71000;
        LOOP_TASK_FINISH_ONE_CONFIRM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ONE_CONFIRM_CONSUME_ITEM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM_ITEM = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_CONFIRM_GIFT_BOND = ++LOOP_TASK;

        LOOP_TASK_ONE_FINISH_NO_ENOUGH_BOND = ++LOOP_TASK;
        LOOP_TASK_IS_NULL = ++LOOP_TASK;
        LOOP_TASK_IS_NOT_MATCH = ++LOOP_TASK;
        LOOP_TASK_FINISH_ALL_REMOVE_ITEM_FAIL = ++LOOP_TASK;
        LOOP_TASK_ALL_FINISH_NO_ENOUGH_BOND = ++LOOP_TASK;

        // @CDKEY 礼包系统国际化
        CDKEY = 72000;
        // The CDKEY base is 72000, so this first key is 72001.
        CDKEY_CHECK_FAIL_REASON_ALREADY_TAKEN = ++CDKEY; // 已经领取礼包
        CDKEY_CHECK_FAIL_REASON_EFFECTIVE_TIME_OUT = ++CDKEY; // 激活码超过有效时间
        CDKEY_CHECK_FAIL_REASON_NULL = ++CDKEY; // 激活码不存在
        CDKEY_FAIL_REASON_HAD_TAKEN_SAME_PLANSID_AND_GIFTID = ++CDKEY; // 已经领了相同礼包id，powsportid，planid不同的礼包

        // @累计充值的国际化
        EVERYDAYCHARGE = 73000;
        // 充值数组为空
        EVERYDAY_CHARGE_TEMP_ERROR = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_ALREADY_TAKE = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_REWARD_MAIL_TITLE = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_REWARD_MAIL_CONTENT = ++EVERYDAYCHARGE;
        EVERYDAY_CHARGE_NO_REACH_CONDITION = ++EVERYDAYCHARGE;

        // This range starts at 76001.
        SWORD_TOWER = 76000;
        SWORD_TOWER_BUY_SOUL = ++SWORD_TOWER;
        SWORD_TOWER_BUY_SOUL_CONFIRM = ++SWORD_TOWER;
        SWORD_TOWER_BUY_MAX_TIMES = ++SWORD_TOWER;
        SWORD_TOWER_BUY_NOT_ENOUGH_MONEY = ++SWORD_TOWER;
        SWORD_TOWER_BUY_MAX_SOUL = ++SWORD_TOWER;
        SWORD_TOWER_BOX_MAX_TIMES = ++SWORD_TOWER;
        SWORD_TOWER_BUY_SOUL_NOTICE = ++SWORD_TOWER;

        SWORD_TOWER_BUY_SOUL_CRIT_NOTICE = ++SWORD_TOWER;

        // Classic-battle codes start at 77001.
        CLASSIC_BATTLE = 77000;
        CLASSIC_BATTLE_FIGHT_NO_TEMPLATE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_ENTER_NUM_NOT_ENOUGH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_IS_DOING = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_NOT_IN_THE_SAME_BATTLE_MAP = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_PROPOSE_UN_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_NOT_IN_BATTLE_MAP = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_NO_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_UN_CREATE_RECORD_CANNOT_RESET = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM_CONSUME_CONFIRM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ENTER_NUM_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER_CONSUME_CONFIRM = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NOT_IN_INSTANCE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NOT_IN_SAME_INSTANCE = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_BUY_ACTION_POWER_NUM_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_LEVEL_LIMIT = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_TOTAL_NUM_IS_MAX = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_IS_FINISH = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_FIGHT_PASS_ROLL_NULL = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_RESET_SUCC = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_IN_DOING = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_UN_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_AUTO_FAIL_EXIST_PROGRESS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_ON_ATTACK_PASS = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_REWARD_ACTION_POWER = ++CLASSIC_BATTLE;
        CLASSIC_BATTLE_NO_ENOUGH_CURRENCY = ++CLASSIC_BATTLE;

        // Sword-soul codes start at 78001.
        SWORD_SOUL = 78000;
        ACTIVATE_SWORD_SOUL = ++SWORD_SOUL;
        SWORD_SOUL_NOT_ENOUGH = ++SWORD_SOUL;
        PET_FIRE_RETURN_SWORD_SOUL = ++SWORD_SOUL;

        // Practice codes start at 79001.
        PRACTICE = 79000;
        PRACTICE_ONLINE_GET_EXP = ++PRACTICE;
        // 【修习经验奖励】
        PRACTICE_MAIL_TITLE = ++PRACTICE;

        // @ACCUCOSTACTIVITY 累计消费的国际化
        ACCUCOSTACTIVITY = 80000;
        // The ACCUCOSTACTIVITY base is 80000, so this key is 80001.
        BUY_ALL_GIFT_PACK = ++ACCUCOSTACTIVITY;
        CAN_BUY_ALL_GIFT_PACK = ++ACCUCOSTACTIVITY;
        ALL_CAN_NOT_BUY = ++ACCUCOSTACTIVITY;
        JU_BAO_PEN_CAN_NOT_RECEIVE = ++ACCUCOSTACTIVITY;
        JU_BAO_PEN_CAN_RECEIVE = ++ACCUCOSTACTIVITY;
        ACCU_COST_NOT_ENOUGH = ++ACCUCOSTACTIVITY;

        // Exam codes start at 81001.
        EXAM = 81000;
        EXAM_IS_CLOSE = ++EXAM;
        EXAM_IS_FINISHIED = ++EXAM;
        EXAM_SPECIAL_ITEM_DEFINCE = ++EXAM;
        EXAM_SONGMULING_IS_ALREADY_USED = ++EXAM;

        // Human-skill codes start at 82001.
        HUMANSKILL = 82000;
        MAINSKILL_TYPE_ILLEGAL = ++HUMANSKILL;
        MAINSKILL_TYPE_IS_NOT_MATCH_JOB_TYPE = ++HUMANSKILL;
        MAINSKILL_LEVEL_LIMIT_BY_HUMAN_LEVEL = ++HUMANSKILL;
        MAINSKILL_LEVEL_IS_MAX = ++HUMANSKILL;
        GOLD_DEFICE_UPGRADE_MAINSKILL_LEVEL = ++HUMANSKILL;
        SKILL_POINT_DEFICE_UPGRADE_MAINSKILL_LEVEL = ++HUMANSKILL;
        UNKNOW_01_FAIL_MAINSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_02_FAIL_MAINSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        SUBSKILL_IS_NOT_SKILL = ++HUMANSKILL;
        SUBSKILL_IS_NOT_OPEN_FROM_RUNNING_MAINSKILL = ++HUMANSKILL;
        SUBSKILL_IS_NOT_OPEN_BY_MAINSKILL_OR_HUMAN_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_BIGGER_THAN_HUMAN_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_NOT_ENOUGH_MAIN_SKILL_LEVEL = ++HUMANSKILL;
        CURRENCY_DEFICE_TO_UPGRADE_SUBSKILL_LEVEL = ++HUMANSKILL;
        UNKNOW_01_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_02_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        UNKNOW_03_FAIL_SUBSKILL_LEVEL_UPGRADE = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_LAYER_NOT_ENOUGH = ++HUMANSKILL;
        SUBSKILL_LEVEL_IS_MAX_LEVEL = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_BOOK_NOT_ENOUGH = ++HUMANSKILL;
        SUBSKILL_LEVEL_UPGRADE_ITEM_ID_NOT_OK = ++HUMANSKILL;
        SUBSKILL_ADD_PROFICIENCY = ++HUMANSKILL;
        USE_GIVE_SKILL_PROFICIENCY_OK = ++HUMANSKILL;
        ADD_PROFICIENCY_NOT_ENOUGH = ++HUMANSKILL;
        STUDY_NEW_SUBSKILL = ++HUMANSKILL;
        UPGRADE_SUBSKILL_OK = ++HUMANSKILL;
        SUBSKILL_IS_REPEAT = ++HUMANSKILL;
        USE_SKILL_BOOK_NOT_OK = ++HUMANSKILL;
        UPGRADE_SKILL_NOT_OK_FOR_GM = ++HUMANSKILL;
        UPGRADE_SKILL_HUMAN_LEVEL_NOT_ENOUGH = ++HUMANSKILL;
        UPGRADE_MAINSKILL_LEVEL_OK = ++HUMANSKILL;

        // Trade codes start at 83001.
        TRADE = 83000;
        LISTING_FEE_IS_NOT_ENOUGH = ++TRADE;
        BOOTH_INDEX_OUT_LIMIT = ++TRADE;
        BOOTH_INDEX_IS_ALREADY_IN_USE = ++TRADE;
        COMMODITY_CAN_NOT_BE_SALE = ++TRADE;
        COMMODITY_IS_NOT_YOURS = ++TRADE;
        COMMODITY_REMOVE_FAIL = ++TRADE;
        COMMODITY_CAN_NOT_BE_FOUND = ++TRADE;
        COMMODITY_IS_NOT_ENOUGH = ++TRADE;
        COMMODITY_IS_ALREADY_SOLD_OUT = ++TRADE;
        COMMODITY_CURRENCY_IS_NOT_ENOUGH = ++TRADE;
        COST_COMMODITY_CURRENCY_IS_FAIL = ++TRADE;
        SEND_COMMODITY_FAIL = ++TRADE;
        COMMODITY_SET_DOWN_FAIL = ++TRADE;
        NOT_ENOUGH_SPACE_TO_PUT_COMMODITY = ++TRADE;
        COMMODITY_PRICE_IS_ILLEGLE = ++TRADE;
        ALL_COMMODITY_IS_SOLD_OUT_IN_PAGE = ++TRADE;
        TRADE_OVERDUE_MAIL_TITLE = ++TRADE;
        TRADE_OVERDUE_MAIL_CONTENT = ++TRADE;

        // Activity-UI codes start at 84001.
        ACTIVITYUI = 84000;
        REWARD_IS_NOT_EXTIS = ++ACTIVITYUI;
        VITALITY_IS_NOT_ENOUGH = ++ACTIVITYUI;
        REWARD_IS_ALREADY_GAIN = ++ACTIVITYUI;

        // Gift codes start at 85001.
        GIFT = 85000;
        TODAY_IS_ALREADY_SIGN = ++GIFT;
        CAN_NOT_RETROACTIVE = ++GIFT;

        // Life-skill codes in this range start at 86001.
        LIFESKILL = 86000;
        THIS_PIT_IS_NOT_OPEN_YET = ++LIFESKILL;
        THIS_PIT_IS_ALREADY_USING = ++LIFESKILL;
        THIS_MINE_IS_NOT_EXTIS = ++LIFESKILL;
        MINE_LEVEL_IS_NOT_ENOUGH = ++LIFESKILL;
        VITALITY_DEFICIENT_TO_MINING = ++LIFESKILL;
        GOLD_DEFICIENT_TO_MINING = ++LIFESKILL;
        MINER_IS_ALREADY_WORKING = ++LIFESKILL;
        MINER_IS_NOT_BASE_OR_FRIEND = ++LIFESKILL;
        THIS_PIT_IS_NOT_PRODUCTING = ++LIFESKILL;
        THIS_PIT_IS_NOT_FINISHED = ++LIFESKILL;

        // Raid codes here start at 87001.
        WIZARD_RAID = 87000;
        WIZARD_RAID_NOT_LEADER = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_MEMBER = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ONLINE_NOW = ++WIZARD_RAID;
        WIZARD_RAID_NOT_VALID_STATUS = ++WIZARD_RAID;
        WIZARD_RAID_NOT_VALID_LEVEL = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_TIMES = ++WIZARD_RAID;
        WIZARD_RAID_NOT_AGREE = ++WIZARD_RAID;
        WIZARD_RAID_NOT_PERMIT = ++WIZARD_RAID;
        WIZARD_RAID_SUCCESS_FINISH = ++WIZARD_RAID;
        WIZARD_RAID_FAIL_FINISH = ++WIZARD_RAID;
        WIZARD_RAID_NOT_ENOUGH_TIMES1 = ++WIZARD_RAID;
        WIZARD_RAID_GEN_MONSTER = ++WIZARD_RAID;
        WIZARD_RAID_GEN_MONSTER_PUMPKIN = ++WIZARD_RAID;
        WIZARD_RAID_FUNC_NOT_OPEN = ++WIZARD_RAID;

        // Title codes start at 88001.
        TITLE = 88000;
        TITLE_HAD_USE = ++TITLE;
        TITLE_HAVE = ++TITLE;
        TITLE_NOT_HAVE = ++TITLE;

        // Forage codes start at 89001.
        FORAGE = 89000;
        FORAGE_TASK_ACTION_WITH_YP = ++FORAGE;
        CONFIRM_DEPOSIT_WITH_YZ = ++FORAGE;
        FORAGE_TASK_ACTION_WITH_YP_AND_YZ = ++FORAGE;
        FORAGE_TASK_DEPOSIT_NOT_ENOUGH = ++FORAGE;
        FORAGE_TASK_BATTLE_WIN = ++FORAGE;
        FORAGE_TASK_BATTLE_FAIL = ++FORAGE;
        FORAGE_TASK_END_REWARD_YP = ++FORAGE;
        FORAGE_TASK_END_REWARD_YP_AND_YZ = ++FORAGE;
        FORAGE_TASK_MAX_NUM = ++FORAGE;
        FORAGE_TASK_REFRESH_FAILED = ++FORAGE;

        // Overman codes start at 90001.
        OVERMAN = 90000;
        LOWER_LEVEL_MAX = ++OVERMAN;
        NOT_OVERMAN_INFO = ++OVERMAN;
        OVERMAN_MAX_LOWERMAN_COUNT = ++OVERMAN;
        OVERMAN_MIN_OVERMAN_LEVEL = ++OVERMAN;
        OVERMAN_IS_LOWERMAN = ++OVERMAN;
        OVERMAN_LOWERMAN_LEVEL_NOT_IN_RANGE = ++OVERMAN;
        OVERMAN_LOWERMAN_HAD_OVERMAN = ++OVERMAN;
        OVERMAN_NOT_OVERMAN = ++OVERMAN;
        OVERMAN_OVER_LOWERMAN = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_NOT_LOWERMAN = ++OVERMAN;
        OVERMAN_NOT_ENOUGH_CURRENT = ++OVERMAN;
        OVERMAN_HAD_GET_REWARD = ++OVERMAN;
        OVERMAN_LOWERMAN_LEVEL_IS_LOWER = ++OVERMAN;
        OVERMAN_NOT_LOVERMAN = ++OVERMAN;
        OVERMAN_FORCE_OVERMAN_MAIL_TITLE = ++OVERMAN;
        OVERMAN_FORCE_OVERMAN_MAIL_CONTENT = ++OVERMAN;
        OVERMAN_NOT_TEAM = ++OVERMAN;
        OVERMAN_ONLINE = ++OVERMAN;
        OVERMAN_FIRE_NOT_TEAM = ++OVERMAN;
        OVERMAN_FIRE_ONLINE = ++OVERMAN;
        OVERMAN_IN_FORCE_FIRE = ++OVERMAN;
        OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN = ++OVERMAN;
        OVERMAN_LOWERNAM_NOT_APPLY_FIRE_OVERMAN = ++OVERMAN;
        OVERMAN_OVERMAN_LOWERNAM_NOT_APPLY_OVERMAN = ++OVERMAN;
        OVERMAN_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_LOWERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FIRE_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_SUCCESS = ++OVERMAN;
        OVERMAN_FORCE_FIRE_OVERMAN_INCD = ++OVERMAN;

        // Marry codes start at 91001.
        MARRY = 91000;
        MARRY_SEX_DIFFERENT = ++MARRY;
        MARRY_IS_MATEY = ++MARRY;
        MARRY_GRADE_FALL_SHORT_OF = ++MARRY;
        LEADER_MARRY_GOLD_LACKING = ++MARRY;
        MARRY_BEFORE_SET_UP_TEAM = ++MARRY;
        FORCE_FIRE_MARRY = ++MARRY;
        MARRY_NEED_ON_LINE = ++MARRY;
        MARRY_NEED_TWO_PEOPLE_SINGLEHOOD = ++MARRY;
        MARRY_SINGLEHOOD_NOT_DIVORCE = ++MARRY;
        NOT_MAIN_AND_WIFE = ++MARRY;
        FORCE_MARRY_MAIL_TITLE = ++MARRY;
        MARRY_FORCE_MARRY_MAIL_CONTENT = ++MARRY;
        MARRY_NOT_AGREE_MARRY = ++MARRY;
        MARRY_TEAM_FORCE_FIRE_NOT_AGREE = ++MARRY;
        MARRY_HUMAN_IN_CD = ++MARRY;
        MARRY_SERVER_NOTICE = ++MARRY;
        MARRY_HAD_FORCE_MARRY = ++MARRY;

        // NVN codes start at 92001.
        NVN = 92000;
        NVN_ENTER_FAIL_TEAM_MEMBER_LESS = ++NVN;
        NVN_NO_MATCH_LOG = ++NVN;
        NVN_FIGHT_WIN_LOG = ++NVN;
        NVN_FIGHT_LOSS_LOG = ++NVN;
        NVN_OP_FAILED = ++NVN;
        NVN_NOT_OPENED = ++NVN;
        NVN_ONLY_LEADER_CAN_OP = ++NVN;

        // Wing codes start at 93001.
        WING = 93000;
        WING_EQUIP_SUCCESS = ++WING;
        WING_UPGRADE_NOT_ENOUGH = ++WING;
        WING_UPGRADE_FAILED = ++WING;
        WING_UPGRADE_SUCCESS = ++WING;
        WING_REPEAT = ++WING;

        // Corps-task codes start at 94001.
        CORPSTASK = 94000;
        CORPSTASK_FINISH_ALL = ++CORPSTASK;
        CORPSTASK_MAX_NUM = ++CORPSTASK;

        // Tower codes start at 95001.
        TOWER        = 95000;
        DOUBLE_POINT_NOT_ENOUGH = ++TOWER;
        NPC_BATTLE_OK     = ++TOWER;
        NPC_BATTLE_FAIL      = ++TOWER;
        NPC_LEADER_NOT_PASS  = ++TOWER;
        NPC_TEAM_LEADER_NOT_PASS  = ++TOWER;
        TOWER_NEW_TEAM_LEADER = ++TOWER;
        TOWER_BATTLE_NOT_TEAM = ++TOWER;
        TOWER_NPC_ALREADY_PASS = ++TOWER;
        ALREADY_OPEN_DOUBLE_STATUS = ++TOWER;
        DOUBLE_POINT_IS_EMPTY = ++TOWER;
        ALREADY_CLOSE_DOUBLE_STATUS = ++TOWER;
        FIRST_KILLER_NOT_EXIST = ++TOWER;
        BEST_KILLER_NOT_EXIST = ++TOWER;
        MAP_NOT_SUPPORT_GUAJI = ++TOWER;
        TOWER_LEVEL_LIMIT = ++TOWER;
        TOWER_ASSIST_REWARD = ++TOWER;
        CAN_NOT_JUMP_TOWER_LEVEL = ++TOWER;
        DOUBLE_POINT_IS_FULL = ++TOWER;
        USE_GIVE_DOUBLE_POINT_OK = ++TOWER;

        // Corps-boss codes start at 96001.
        CORPSBOSS = 96000;
        CORPS_BOSS_NOT_LEADER = ++CORPSBOSS;
        CORPS_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_NUM_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_CORPS_LEVEL_NOT_ENOUGH = ++CORPSBOSS;
        MEMBER_JOIN_DATE_IN_WEEK = ++CORPSBOSS;
        CORPS_BOSS_NOT_ONLINE_NOW = ++CORPSBOSS;
        CORPS_BOSS_NOT_VALID_STATUS = ++CORPSBOSS;
        CORPS_BOSS_NOT_AGREE = ++CORPSBOSS;
        CORPSBOSS_RANK_ISEMPTY = ++CORPSBOSS;
        CORPSBOSS_COUNT_RANK_ISEMPTY = ++CORPSBOSS;
        CORPSBOSS_BEST_REPLAY = ++CORPSBOSS;
        CORPSBOSS_BEST_REPLAY_NOT_EXIST = ++CORPSBOSS;
        CORPS_BOSS_FIGHT_CD = ++CORPSBOSS;

        // Seal-demon codes start at 97001.
        SEALDEMON = 97000;

        DEMON_COUNT_IN_FULL = ++SEALDEMON;
        DEMON_KING_COUNT_IN_FULL = ++SEALDEMON;
        DEVIL_COUNT_IN_FULL = ++SEALDEMON;

        DEMON_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEMON_KING_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEMON_KING_MEMBER_NUM_FAIL = ++SEALDEMON;

        DEVIL_MIN_LEVEL_FAIL = ++SEALDEMON;
        DEVIL_MEMBER_NUM_FAIL =++SEALDEMON;

        SEAL_DEMON_KING_NOT_LEADER = ++SEALDEMON;
        DEVIL_NOT_LEADER = ++SEALDEMON;

        DEMON_NPC_IN_BATTLE = ++SEALDEMON;
        DEMON_TEAM_IN_BATTLE = ++SEALDEMON;
        DEVIL_NPC_IN_BATTLE = ++SEALDEMON;
        DEVIL_TEAM_IN_BATTLE = ++SEALDEMON;
        DEMON_PLAYER_IN_BATTLE = ++SEALDEMON;

        //限时任务
        TIMELIMIT = 98000;
        // From here the bases are only 100 apart, so each of these ranges must stay at 99 keys or
        // fewer. This one starts at 98001.
        TIMELIMIT_MONSTER_FINISH_ALL = ++TIMELIMIT;
        TIMELIMIT_MONSTER_MAX_NUM = ++TIMELIMIT;
        TIMELIMIT_NPC_FINISH_ALL = ++TIMELIMIT;
        TIMELIMIT_NPC_MAX_NUM = ++TIMELIMIT;
        TIMELIMIT_ACCEPT_OK = ++TIMELIMIT;
        TIMELIMIT_TIME_OUT = ++TIMELIMIT;

        // Starts at 98101, right after the 100-wide slot used by the time-limit keys.
        CORPSCULTIVATE = 98100;
        CORPSCULTIVATE_MAX_LEVEL = ++CORPSCULTIVATE;
        CORPSCULTIVATE_PLAYER_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CORPS_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_ZQ_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_SKILL_LEVEL_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CURRENCY_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_CONTI_NOT_ENOUGH = ++CORPSCULTIVATE;
        CORPSCULTIVATE_JOIN_DATE_NOT_ENOUGH = ++CORPSCULTIVATE;

        //帮派求助
        CORPSASSIST = 98200;
        // The assist base is 98200, so this key is 98201.
        CORPSASSIST_MAX_LEVEL = ++CORPSASSIST;
        CORPSASSIST_PLAYER_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CORPS_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_SJ_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CURRENCY_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CONTI_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_CORSP_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_SKILL_LEVEL_NOT_ENOUGH = ++CORPSASSIST;
        CORPSASSIST_ENERGY_NOT_ENOUGH = ++CORPSASSIST;

        // Red-envelope codes start at 98301.
        REDENVELOPE = 98300;
        SEND_CORPS_RED_ENVELOPE_MAX_NUM = ++REDENVELOPE;
        SEND_CORPS_RED_ENVELOPE_NOT_ENOUGH = ++REDENVELOPE;
        SEND_A_RED_ENVELOPE_MIN_BONUS = ++REDENVELOPE;
        SEND_A_RED_ENVELOPE = ++REDENVELOPE;
        CORPS_RED_ENVELOPE_MAIL_TITLE = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_OK = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_REPEATLY = ++REDENVELOPE;
        OPEN_RED_ENVELOPE_NOT_ENOUGH = ++REDENVELOPE;
        RED_ENVELOPE_NOT_EXIST = ++REDENVELOPE;
        RED_ENVELOPE_TYPE_NOT_EXIST = ++REDENVELOPE;

        //副本
        PLOTDUNGEON = 98400;

        // The dungeon base is 98400, so this key is 98401.
        PLOT_DUNGEON_NOT_PERMIT_TEAM = ++PLOTDUNGEON;

        PLOT_DUNGEON_BATTLE_OK = ++PLOTDUNGEON;

        PLOT_DUNGEON_BATTLE_FAIL = ++PLOTDUNGEON;

        PLOT_DUNGEON_GET_REWARD_REPEATLY = ++PLOTDUNGEON;

        PLOT_DUNGEON_QUEST_ID_NOT_ENOUGH = ++PLOTDUNGEON;

        PLOT_DUNGEON_INPUT_INVALID = ++PLOTDUNGEON;

        // Starts at 98501.
        SIEGEDEMONTASK = 98500;
        SIEGEDEMONTASK_NORMAL_FINISH_ALL = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_NORMAL_MAX_NUM = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_HARD_FINISH_ALL = ++SIEGEDEMONTASK;
        SIEGEDEMONTASK_HARD_MAX_NUM = ++SIEGEDEMONTASK;

        // Starts at 98601.
        SIEGEDEMON = 98600;
        SIEGE_DEMON_NOT_LEADER = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ENOUGH_MEMBER = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ONLINE_NOW = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_VALID_STATUS = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_VALID_LEVEL = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_AGREE = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_PERMIT = ++SIEGEDEMON;
        SIEGE_DEMON_GEN_MONSTER = ++SIEGEDEMON;
        SIEGE_DEMON_SUCCESS_FINISH = ++SIEGEDEMON;
        SIEGE_DEMON_NOT_ENOUGH_COUNT = ++SIEGEDEMON;

        // Starts at 98701. These keys run through 98715 and must stay below the next base at
        // 98800.
        XIANHU = 98700;
        XIANHU_FAIL = ++XIANHU;
        XIANHU_FAIL1 = ++XIANHU;
        XIANHU_FAIL2 = ++XIANHU;
        XIANHU_FAIL3 = ++XIANHU;
        XIANHU_FAIL4 = ++XIANHU;
        XIANHU_FAIL5 = ++XIANHU;
        XIANHU_RANK_REWARD_NOTICE = ++XIANHU;
        XIANHU_NAME_NORMAL_TODAY = ++XIANHU;
        XIANHU_NAME_NORMAL_YESTODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_TODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_YESTODAY = ++XIANHU;
        XIANHU_NAME_LINGXI_WEEK = ++XIANHU;
        XIANHU_NAME_LINGXI_LASTWEEK = ++XIANHU;
        XIANHU_FAIL6 = ++XIANHU;
        XIANHU_FAIL7 = ++XIANHU;

        // Starts at 98801.
        GUAJI = 98800;
        GUA_JI_POINT_NOT_ENOUGH = ++GUAJI;
        GUA_JI_NOT_LEADER = ++GUAJI;
        GUA_JI_IN_SAFE_MAP = ++GUAJI;
        GUA_JI_MAP_LEVEL_NOT_ENOUGH = ++GUAJI;
        GUA_JI_NOT_PASS_TOWER = ++GUAJI;
        GUA_JI_NOT_OK = ++GUAJI;

        // Starts at 98901. Its last key, 98917, leaves room for 82 more before reaching the
        // ring-task base.
        LIFE_SKILL = 98900;
        USE_LIFE_BOOK_HUMAN_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        LAYER_NOT_ENOUGH = ++LIFE_SKILL;
        PROFICIENCY_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_BOOK_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_IN_AREA = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_OK_RESOURCE = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_GEN_RESOURCE = ++LIFE_SKILL;
        USE_LIFE_SKILL_NOT_OK_RESOURCE_ID = ++LIFE_SKILL;
        USE_LIFE_SKILL_MP_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_CD_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_LEVEL_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_SPACE_NOT_ENOUGH = ++LIFE_SKILL;
        USE_LIFE_SKILL_IN_TEAM = ++LIFE_SKILL;
        USE_LIFE_SKILL_ADD_PROFICIENCY = ++LIFE_SKILL;
        UPGRADE_LIFE_SKILL_NOT_ENOUGH_PROFICIENCY = ++LIFE_SKILL;
        USE_LIFE_SKILL_ITEM_DES = ++LIFE_SKILL;
        USE_LIFE_SKILL_DOING = ++LIFE_SKILL;

        // Ring-task codes start at 99001.
        RINGTASK = 99000;
        RINGTASK_FINISH_ALL = ++RINGTASK;
        RINGTASK_MAX_NUM = ++RINGTASK;
        RINGTASK_GIVE_UP_MAX_NUM = ++RINGTASK;
    }
}
